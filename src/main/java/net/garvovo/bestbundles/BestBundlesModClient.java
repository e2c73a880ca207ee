/*
 * Client-side entry point required by ClientModInitializer; its onInitializeClient does nothing.
 */
package net.garvovo.bestbundles;

import net.fabricmc.api.ClientModInitializer;

public class BestBundlesModClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}
