// Stand-in for SideOnly of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraftforge.fml.relauncher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Nothing strips marked code here; Forge removes it on the other side.
 */
@Retention(RetentionPolicy.CLASS)
public @interface SideOnly {
    Side value();
}
