/*
 * Posts Forge missing-mapping events on the event bus and checks how MissingMappingFixer answers
 * them. Block mappings under trafficstuffmod that are keys of its TRAFFICSTUFFMOD table are
 * remapped to the named block, or ignored when the table gives an empty name. Other names under
 * that domain are ignored, while other domains and item mappings keep the default action.
 */
package traffico.init;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static net.minecraftforge.event.RegistryEvent.MissingMappings.Action.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent.MissingMappings;
import net.minecraftforge.event.RegistryEvent.MissingMappings.Mapping;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import traffico.TestGame;

class MissingMappingTest {
    @BeforeAll
    static void load() throws ReflectiveOperationException {
        TestGame.client();
    }

    /** Old trafficstuffmod names are remapped to their blocks or ignored; other domains are left alone. */
    @Test
    void remapsOldBlocks() {
        List<Mapping<Block>> mappings = new ArrayList<>();
        // One mapping per table key, added first so the subList below covers exactly these.
        for (String name : MissingMappingFixer.TRAFFICSTUFFMOD.keySet()) {
            mappings.add(new Mapping<>(new ResourceLocation("trafficstuffmod", name)));
        }
        Mapping<Block> unknown = new Mapping<>(new ResourceLocation("trafficstuffmod:unknown"));
        Mapping<Block> other = new Mapping<>(new ResourceLocation("minecraft:cone_small_red"));
        mappings.addAll(Arrays.asList(unknown, other));
        MinecraftForge.EVENT_BUS.post(new MissingMappings<>(Block.class, mappings));
        for (Mapping<Block> mapping : mappings.subList(0, MissingMappingFixer.TRAFFICSTUFFMOD.size())) {
            String target = MissingMappingFixer.TRAFFICSTUFFMOD.get(mapping.key.func_110623_a());
            // An empty target name means the old block is dropped, so IGNORE; any other name means
            // REMAP.
            assertEquals(target.isEmpty() ? IGNORE : REMAP, mapping.getAction(), target);
            assertSame(Registry.BLOCKS.get(target), mapping.getTarget());
        }
        // The minecraft-domain mapping has the same path but was added later, so this relies on
        // findAny of the sequential stream returning the earlier trafficstuffmod match.
        assertSame(TestGame.block("cone_normal_red"),
                mappings.stream().filter(m -> m.key.func_110623_a().equals("cone_small_red")).findAny().get().getTarget());
        assertEquals(IGNORE, unknown.getAction());
        assertEquals(DEFAULT, other.getAction());
    }

    /** Missing items do not reach the block handler. */
    @Test
    void leavesItems() {
        Mapping<Item> item = new Mapping<>(new ResourceLocation("trafficstuffmod:cone_small_red"));
        // The same old name, posted as an item, must stay DEFAULT.
        MinecraftForge.EVENT_BUS.post(new MissingMappings<>(Item.class, Arrays.asList(item)));
        assertEquals(DEFAULT, item.getAction());
    }
}
