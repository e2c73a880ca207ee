/*
 * Entry point run by the Fabric loader through ModInitializer: it logs a load message, delays
 * cauldron behavior registration until tags have loaded, and calls
 * ModItemGroups.modifyVanillaItemGroups right away.
 */
package net.garvovo.bestbundles;

import net.garvovo.bestbundles.block.cauldron.ModCauldronBehavior;
import net.garvovo.bestbundles.item.ModItemGroups;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.CommonLifecycleEvents;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BestBundlesMod implements ModInitializer {
	public static final String MOD_ID = "bestbundles";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Loading " + MOD_ID);

		// Registration waits for TAGS_LOADED because ModCauldronBehavior checks each item's tag
		// membership; if the listener runs more than once, put replaces the same keys, so repeated
		// runs overwrite rather than duplicate.
		CommonLifecycleEvents.TAGS_LOADED.register((dynamicRegistryManager, client) -> {
			ModCauldronBehavior.registerModCauldronBehavior();
		});
		ModItemGroups.modifyVanillaItemGroups();
	}
}
