/*
 * Drives VersionChecker through player tick events on the Forge event bus. The
 * traffico.latest_version_url system property points it at a file in a per-test temporary
 * directory, or at a local socket. VersionChecker keeps static state for the whole JVM, so each
 * test first clears its two flags and its check thread by reflection. The check runs on the thread
 * stored in checkThread, so the helper ticks, waits for that thread and ticks again before reading
 * the player's messages.
 */
package traffico.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.event.ClickEvent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import traffico.TestGame;

class VersionCheckerTest {
    @TempDir
    Path dir;

    @BeforeAll
    static void load() throws ReflectiveOperationException {
        TestGame.client();
    }

    @BeforeEach
    void newSession() throws ReflectiveOperationException {
        for (String name : new String[] {"wasCheckRun", "isLatestVersion"}) {
            Field field = VersionChecker.class.getDeclaredField(name);
            field.setAccessible(true);
            // These are static fields, hence the null target.
            field.setBoolean(null, false);
        }
        checkThread().set(null, null);
    }

    private static Field checkThread() throws ReflectiveOperationException {
        Field field = VersionChecker.class.getDeclaredField("checkThread");
        field.setAccessible(true);
        return field;
    }

    private void latest(String version) throws Exception {
        File file = dir.resolve("latest_version.txt").toFile();
        // With a null version no file is written, so the URL names a file that does not exist.
        if (version != null)
            Files.write(file.toPath(), version.getBytes());
        System.setProperty("traffico.latest_version_url", file.toURI().toURL().toString());
    }

    /** Ticks the player, and once more after the check it started, if any, has ended. */
    private static List<ITextComponent> tick(EntityPlayer player) throws Exception {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(player));
        Thread check = (Thread) checkThread().get(null);
        // check is null when the tick started no check, as for a server-side world.
        if (check != null)
            check.join();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(player));
        // messages keeps every message the player has been sent, across calls.
        return player.messages;
    }

    /** A newer version gives the player one bold, underlined link to the project page, once a session. */
    @Test
    void newerVersionLinksProjectPage() throws Exception {
        latest("pre-release 3");
        EntityPlayer player = new EntityPlayer(new World(true));
        List<ITextComponent> messages = tick(player);
        assertEquals(1, messages.size());
        assertEquals("traffico.version_checker.message", ((TextComponentTranslation) messages.get(0)).getKey());
        Style style = messages.get(0).getStyle();
        assertTrue(style.getBold());
        assertTrue(style.getUnderlined());
        assertEquals(ClickEvent.Action.OPEN_URL, style.getClickEvent().getAction());
        assertEquals("https://downloads.example/projects/traffico", style.getClickEvent().getValue());
        // Two more ticks in the same session add no second message.
        assertEquals(1, tick(player).size());
    }

    /** An unreadable address gives the message too. */
    @Test
    void unreadableAddressGivesMessage() throws Exception {
        latest(null);
        // A missing file still yields one message, the same as a newer version does.
        assertEquals(1, tick(new EntityPlayer(new World(true))).size());
    }

    /** The current version gives no message. */
    @Test
    void currentVersionGivesNone() throws Exception {
        // A file reading pre-release 2 counts as the current version.
        latest("pre-release 2");
        assertEquals(0, tick(new EntityPlayer(new World(true))).size());
    }

    /** A server-world tick neither checks nor uses up the session's check. */
    @Test
    void serverTickDoesNothing() throws Exception {
        latest("pre-release 3");
        assertEquals(0, tick(new EntityPlayer(new World(false))).size());
        // The client tick afterwards still runs the check and gets the message.
        assertEquals(1, tick(new EntityPlayer(new World(true))).size());
    }

    /** A server that does not answer holds up no tick; the message comes once the check fails. */
    @Test
    void slowServerHoldsUpNoTick() throws Exception {
        EntityPlayer player = new EntityPlayer(new World(true));
        // Port 0 picks a free port. Nothing ever accepts from this socket, so a request to it gets
        // no answer.
        try (ServerSocket server = new ServerSocket(0)) {
            System.setProperty("traffico.latest_version_url", "http://localhost:" + server.getLocalPort() + "/");
            // The tick must return within five seconds while the request hangs, which holds only
            // if the check runs off the tick's thread.
            assertTimeoutPreemptively(Duration.ofSeconds(5),
                    () -> MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(player)));
            assertEquals(0, player.messages.size());
        }
        // Leaving the block closes the socket, so the pending request fails. The next tick, after
        // joining the check thread, then delivers the message.
        assertEquals(1, tick(player).size());
    }
}
