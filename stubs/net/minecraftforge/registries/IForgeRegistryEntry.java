// Stand-in for IForgeRegistryEntry of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;

public interface IForgeRegistryEntry<V> {
    ResourceLocation getRegistryName();

    class Impl<V> implements IForgeRegistryEntry<V> {
        private ResourceLocation registryName;

        /** A name without a domain takes the id of the mod being loaded. */
        public final V setRegistryName(String name) {
            return setRegistryName(new ResourceLocation(name.contains(":") ? name : Loader.activeModId() + ":" + name));
        }

        @SuppressWarnings("unchecked")
        public final V setRegistryName(ResourceLocation name) {
            // This stub overwrites silently; Forge throws when a name is already set.
            registryName = name;
            return (V) this;
        }

        @Override
        public final ResourceLocation getRegistryName() {
            return registryName;
        }
    }
}
