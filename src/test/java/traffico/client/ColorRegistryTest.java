/*
 * Checks the colour handlers the mod registers. A placed grass sidewalk takes the grass colour for
 * the world's temperature and humidity. As an item, it takes the colour for 0.5 and 1.0. A
 * stone-tile sidewalk returns -1 in both places.
 */
package traffico.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.color.BlockColors;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ColorizerGrass;
import net.minecraft.world.World;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import traffico.TestGame;

class ColorRegistryTest {
    @BeforeAll
    static void load() throws ReflectiveOperationException {
        TestGame.client();
    }

    /** A grass sidewalk takes the biome grass colour in a world and the fixed grass colour as an item; other blocks have none. */
    @Test
    void grassSidewalkTakesGrassColour() {
        World world = new World(true);
        BlockPos pos = new BlockPos(0, 64, 0);
        Block grass = TestGame.block("sidewalk_block_grass");
        world.func_175656_a(pos, grass.func_176223_P());
        BlockColors colors = Minecraft.func_71410_x().func_184125_al();
        int before = colors.func_186724_a(world.func_180495_p(pos), world, pos, 0);
        // A fresh test world starts with its own climate values, so the expected colour is
        // computed from those values rather than fixed.
        assertEquals(ColorizerGrass.func_77480_a(world.temperature, world.humidity), before);
        world.temperature = 0.2;
        world.humidity = 0.9;
        int after = colors.func_186724_a(world.func_180495_p(pos), world, pos, 0);
        assertEquals(ColorizerGrass.func_77480_a(0.2, 0.9), after);
        // Ensures the new climate really changes the colour; otherwise the two equalities above
        // could pass for a handler that ignores the world.
        assertNotEquals(before, after);
        assertEquals(ColorizerGrass.func_77480_a(0.5, 1.0), Minecraft.func_71410_x().getItemColors().getColor(new ItemStack(grass), 0));

        Block stone = TestGame.block("sidewalk_block_stone_tiles");
        world.func_175656_a(pos, stone.func_176223_P());
        assertEquals(-1, colors.func_186724_a(world.func_180495_p(pos), world, pos, 0));
        assertEquals(-1, Minecraft.func_71410_x().getItemColors().getColor(new ItemStack(stone), 0));
    }
}
