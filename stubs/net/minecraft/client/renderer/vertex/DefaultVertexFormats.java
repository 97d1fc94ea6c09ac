// Stand-in for DefaultVertexFormats of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats {
    /**
     * An empty format, unlike the game's.
     */
    public static final VertexFormat field_176599_b = new VertexFormat();
}
