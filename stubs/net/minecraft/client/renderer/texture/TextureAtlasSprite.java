// Stand-in for TextureAtlasSprite of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraft.client.renderer.texture;

/**
 * A name only, without size or UV coordinates.
 */
public class TextureAtlasSprite {
    private final String name;

    public TextureAtlasSprite(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
