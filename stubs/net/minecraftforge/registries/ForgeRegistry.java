// Stand-in for ForgeRegistry of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

/** Entries keyed by registry name; a name is taken once. */
public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    @Override
    public void register(V value) {
        ResourceLocation key = value.getRegistryName();
        if (key == null)
            throw new IllegalArgumentException("Cannot register " + value + " without a registry name");
        if (entries.putIfAbsent(key, value) != null)
            throw new IllegalArgumentException("The name " + key + " is registered twice");
    }

    @Override
    public V getValue(ResourceLocation key) {
        return entries.get(key);
    }

    @Override
    public Collection<V> getValuesCollection() {
        return entries.values();
    }
}
