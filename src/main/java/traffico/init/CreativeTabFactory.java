/*
 * Builds the mod's creative tabs, each backed by a public, insertion-ordered set of blocks. init()
 * makes five tabs. Each anonymous tab returns a stack of a random block from its set in
 * func_78016_d. In func_78018_a it hands its set and the caller's list to a displayer that appends
 * one ItemStack per block. The sidewalk tab uses a displayer that relies on Counter to append
 * ItemStack.field_190927_a after each group of blocks.
 */
package traffico.init;

import java.util.LinkedHashSet;
import java.util.Random;
import java.util.function.BiConsumer;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.apache.logging.log4j.util.TriConsumer;

/**
 * Easily create tabs, as long as they will all have similar features:
 * 
 * 1- minimal tailoring needs
 * 
 * 2- will only provide block items
 */
public enum CreativeTabFactory {
    INSTANCE;
    
    /**
     * Tabs read these sets each time they are called, not when init() runs, so blocks added after
     * init() still show. Iteration follows insertion order.
     */
    public static LinkedHashSet<Block> LIST_TRAFFIC_STUFF = new LinkedHashSet<>();
    public static LinkedHashSet<Block> LIST_WHITE_ROAD_BLOCKS = new LinkedHashSet<>();
    public static LinkedHashSet<Block> LIST_YELLOW_ROAD_BLOCKS = new LinkedHashSet<>();
    public static LinkedHashSet<Block> LIST_BLUE_ROAD_BLOCKS = new LinkedHashSet<>();
    public static LinkedHashSet<Block> LIST_SIDEWALK = new LinkedHashSet<>();
    
    public void init() {
        createTab("traffic_stuff", DEFAULT_ITEM_DISPLAYER, LIST_TRAFFIC_STUFF);
        createTab("road_blocks_painted_white", DEFAULT_ITEM_DISPLAYER, LIST_WHITE_ROAD_BLOCKS);
        createTab("road_blocks_painted_yellow", DEFAULT_ITEM_DISPLAYER, LIST_YELLOW_ROAD_BLOCKS);
        createTab("road_blocks_painted_blue", DEFAULT_ITEM_DISPLAYER, LIST_BLUE_ROAD_BLOCKS);
        // The sidewalk has a lot of blocks so we want to separate each block variant groups
        createTab("sidewalk", ITEM_DISPLAYER_WITH_COUNTER, LIST_SIDEWALK, 9);
    }

    /**
     * Signals the end of each group. The constructor stores maxCount - 1, so with 9, update()
     * returns true on calls 8, 16, 24 and so on: eight blocks plus the extra stack fill nine
     * slots. With 1 or less the stored limit is 0 or negative, and count is already above it after
     * the first increment, so update() practically never returns true.
     */
    public static class Counter {
        
        private int count;
        private int maxCount;
        
        public Counter(int maxCount) {
            this.maxCount = maxCount - 1;
        }
        
        public boolean update() {
            count++;
            if (count == maxCount) {
                count = 0;
                return true;
            }
            return false;
        }
        
    }
    
    /**
     * Adds every block of the set to the tab's item list.
     */
    private static final BiConsumer<LinkedHashSet<Block>, NonNullList<ItemStack>> DEFAULT_ITEM_DISPLAYER;
    static {
        DEFAULT_ITEM_DISPLAYER = (items, list) -> {
            for (Block block: items) {
                list.add(new ItemStack(block));
            }
        };
    }
    
    /**
     * Adds every block of the set to the tab's item list, inserting an empty slot after each group of blocks.
     */
    private static final TriConsumer<LinkedHashSet<Block>, NonNullList<ItemStack>, Integer> ITEM_DISPLAYER_WITH_COUNTER;
    static {
        ITEM_DISPLAYER_WITH_COUNTER = (items, list, itemsInRow) -> {
            // A fresh Counter for each call restarts the grouping every time the tab fills a list,
            // so groups always start with the first block of the set.
            Counter counter = new Counter(itemsInRow);
            for (Block block: items) {
                list.add(new ItemStack(block));
                if (counter.update()) {
                    list.add(ItemStack.field_190927_a);
                }
            }
        };
    }
    
    private void createTab(String name, BiConsumer<LinkedHashSet<Block>, NonNullList<ItemStack>> itemDisplayer, LinkedHashSet<Block> items) {
        new CreativeTabs(Traffico.ID + "." + name) {
            @Override public ItemStack func_78016_d() {
                // nextInt throws IllegalArgumentException when the set is empty, so each tab's set
                // needs at least one block by the time this is called.
                return new ItemStack((Block) items.toArray()[new Random().nextInt(items.size())]);
            }
            @Override @SideOnly(Side.CLIENT) public void func_78018_a(NonNullList<ItemStack> list) {
                itemDisplayer.accept(items, list);
            }
        };
    }
    
    private void createTab(String name, TriConsumer<LinkedHashSet<Block>, NonNullList<ItemStack>, Integer> itemDisplayer, LinkedHashSet<Block> items, int counter) {
        new CreativeTabs(Traffico.ID + "." + name) {
            @Override public ItemStack func_78016_d() {
                // The same empty-set rule holds for this overload.
                return new ItemStack((Block) items.toArray()[new Random().nextInt(items.size())]);
            }
            @Override @SideOnly(Side.CLIENT) public void func_78018_a(NonNullList<ItemStack> list) {
                itemDisplayer.accept(items, list, counter);
            }
        };
    }
    
}
