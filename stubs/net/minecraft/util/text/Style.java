// Stand-in for Style of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraft.util.text;

import net.minecraft.util.text.event.ClickEvent;

public class Style {
    private boolean bold;
    private boolean underlined;
    private ClickEvent clickEvent;

    public Style func_150227_a(Boolean bold) {
        // Null throws here; the game's Style keeps null to inherit from parents.
        this.bold = bold;
        return this;
    }

    public Style func_150228_d(Boolean underlined) {
        this.underlined = underlined;
        return this;
    }

    public Style func_150241_a(ClickEvent event) {
        this.clickEvent = event;
        return this;
    }

    public boolean getBold() {
        return bold;
    }

    public boolean getUnderlined() {
        return underlined;
    }

    public ClickEvent getClickEvent() {
        return clickEvent;
    }
}
