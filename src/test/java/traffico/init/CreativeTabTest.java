/*
 * Checks the creative tabs built from the registered blocks and the counter that groups their
 * entries. It asserts tab labels and order, item counts per tab, that each road tab holds only
 * roads of its colour and the sidewalk tab only sidewalks with an empty stack closing each row of
 * nine, and that every tab's icon is one of its listed blocks.
 */
package traffico.init;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import traffico.TestGame;
import traffico.feature.road.BlockRoadBase;
import traffico.feature.road.RoadColor;
import traffico.feature.sidewalk.BlockSidewalkBase;

class CreativeTabTest {
    @BeforeAll
    static void load() throws ReflectiveOperationException {
        TestGame.client();
    }

    /** Each tab lists its own blocks' items, the sidewalk tab with a blank after every 8, and shows one of them as icon. */
    @Test
    void tabsListTheirBlocks() {
        assertEquals("[traffico.traffic_stuff, traffico.road_blocks_painted_white, traffico.road_blocks_painted_yellow,"
                + " traffico.road_blocks_painted_blue, traffico.sidewalk]",
                CreativeTabs.TABS.stream().map(CreativeTabs::getLabel).collect(Collectors.toList()).toString());
        // The first tab holds 4 more entries when TROLL_MODE is on.
        int[] counts = {Traffico.TROLL_MODE ? 114 : 110, 376, 376, 376, 144};
        RoadColor[] colors = {RoadColor.WHITE, RoadColor.YELLOW, RoadColor.BLUE};
        for (int t = 0; t < 5; t++) {
            NonNullList<ItemStack> stacks = NonNullList.create();
            CreativeTabs.TABS.get(t).func_78018_a(stacks);
            assertEquals(counts[t], stacks.size());
            List<Block> blocks = new ArrayList<>();
            for (int i = 0; i < stacks.size(); i++) {
                // In the sidewalk tab indices 8, 17, 26 and so on are blanks: 128 blocks plus 16
                // blanks make 144.
                if (t == 4 && i % 9 == 8) {
                    assertSame(ItemStack.field_190927_a, stacks.get(i));
                } else {
                    Block block = ((ItemBlock) stacks.get(i).func_77973_b()).func_179223_d();
                    assertTrue(t == 0 || (t == 4 ? block instanceof BlockSidewalkBase
                            : ((BlockRoadBase) block).color == colors[t - 1]), block.getRegistryName().toString());
                    blocks.add(block);
                }
            }
            // Distinct count equal to the entry count means no block is listed twice; the sidewalk
            // tab counts 128 once blanks are left out.
            assertEquals(t == 4 ? 128 : counts[t], blocks.stream().distinct().count());
            // The icon is asked for 20 times so an icon chosen anew on each call must still come
            // from the tab.
            for (int i = 0; i < 20; i++) {
                assertTrue(blocks.contains(((ItemBlock) CreativeTabs.TABS.get(t).func_78016_d().func_77973_b())
                        .func_179223_d()));
            }
        }
    }

    /** The counter signals after every maxCount - 1 updates, and never when built with 1 or less. */
    @Test
    void counterSignalsGroups() {
        CreativeTabFactory.Counter counter = new CreativeTabFactory.Counter(3);
        CreativeTabFactory.Counter one = new CreativeTabFactory.Counter(1);
        for (int i = 1; i <= 6; i++) {
            // With 3 the counter answers true on calls 2, 4 and 6, i.e. every 2 updates; with 1 it
            // never does.
            assertEquals(i % 2 == 0, counter.update());
            assertFalse(one.update());
        }
    }
}
