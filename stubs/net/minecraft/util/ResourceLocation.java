// Stand-in for ResourceLocation of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraft.util;

import java.util.Locale;

public class ResourceLocation {
    protected final String namespace;
    protected final String path;

    /** "domain:path", or a path alone in the "minecraft" domain. */
    public ResourceLocation(String location) {
        this(location.contains(":") ? location.substring(0, location.indexOf(':')) : "minecraft",
                location.substring(location.indexOf(':') + 1));
    }

    public ResourceLocation(String namespace, String path) {
        // An empty namespace, as from ":stone", stays empty here; the game puts such a location in
        // "minecraft" instead.
        this.namespace = namespace.toLowerCase(Locale.ROOT);
        this.path = path.toLowerCase(Locale.ROOT);
    }

    public String func_110624_b() {
        return namespace;
    }

    public String func_110623_a() {
        return path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceLocation && namespace.equals(((ResourceLocation) other).namespace)
                && path.equals(((ResourceLocation) other).path);
    }

    @Override
    public int hashCode() {
        return 31 * namespace.hashCode() + path.hashCode();
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
