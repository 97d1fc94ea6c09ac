// Stand-in for TextComponentTranslation of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraft.util.text;

public class TextComponentTranslation implements ITextComponent {
    private final String key;
    private Style style = new Style();

    public TextComponentTranslation(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    @Override
    public ITextComponent func_150255_a(Style style) {
        this.style = style;
        return this;
    }

    @Override
    public Style getStyle() {
        return style;
    }
}
