// Stand-in for RegistryEvent of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraftforge.event;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.eventhandler.GenericEvent;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class RegistryEvent<T extends IForgeRegistryEntry<T>> extends GenericEvent<T> {
    RegistryEvent(Class<T> type) {
        super(type);
    }

    public static class Register<T extends IForgeRegistryEntry<T>> extends RegistryEvent<T> {
        private final IForgeRegistry<T> registry;

        public Register(Class<T> type, IForgeRegistry<T> registry) {
            super(type);
            this.registry = registry;
        }

        public IForgeRegistry<T> getRegistry() {
            return registry;
        }
    }

    /** Names a saved world holds that no registry knows any more. */
    public static class MissingMappings<T extends IForgeRegistryEntry<T>> extends RegistryEvent<T> {
        private final ImmutableList<Mapping<T>> mappings;

        public MissingMappings(Class<T> type, List<Mapping<T>> mappings) {
            super(type);
            this.mappings = ImmutableList.copyOf(mappings);
        }

        public ImmutableList<Mapping<T>> getAllMappings() {
            return mappings;
        }

        public enum Action {
            /**
             * Forge's Action also has WARN and FAIL, which this stub leaves out.
             */
            DEFAULT, IGNORE, REMAP
        }

        public static class Mapping<T extends IForgeRegistryEntry<T>> {
            public final ResourceLocation key;
            private Action action = Action.DEFAULT;
            private T target;

            public Mapping(ResourceLocation key) {
                this.key = key;
            }

            public void ignore() {
                action = Action.IGNORE;
            }

            /**
             * Any target, null included, is taken here; Forge's remap rejects a null target or one
             * its registry lacks.
             */
            public void remap(T target) {
                action = Action.REMAP;
                this.target = target;
            }

            public Action getAction() {
                return action;
            }

            public T getTarget() {
                return target;
            }
        }
    }
}
