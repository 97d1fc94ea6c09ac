// Stand-in for ItemOverrideList of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraft.client.renderer.block.model;

/**
 * No methods here; the game's list resolves item models.
 */
public class ItemOverrideList {
    public static final ItemOverrideList field_188022_a = new ItemOverrideList();
}
