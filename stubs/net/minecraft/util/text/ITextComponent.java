// Stand-in for ITextComponent of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraft.util.text;

public interface ITextComponent {
    ITextComponent func_150255_a(Style style);

    Style getStyle();
}
