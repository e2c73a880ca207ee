// Stand-in for Fabric API's CommonLifecycleEvents: the tag-load event.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;

public class CommonLifecycleEvents {
    public static final Event<TagsLoaded> TAGS_LOADED = new Event<>();

    public interface TagsLoaded {
        /** registries: the game's registries, not rebuilt here; client: whether the client loaded the tags. */
        void onTagsLoaded(Object registries, boolean client);
    }
}
