/*
 * Checks once per game session whether this build is the latest release. On the first qualifying
 * player tick it starts a background thread that reads the first line of a text file from a URL,
 * which the system property "traffico.latest_version_url" can override. Ticks return early while
 * the thread is alive, and the first tick after it ends reads the result. If the line differs from
 * this build's version string, the player gets a bold, underlined translated chat message whose
 * click opens the project page. The check then never runs again.
 */
package traffico.client;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.event.ClickEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import traffico.init.Traffico;

public enum VersionChecker
{
    INSTANCE;

    private static final String LATEST_VERSION_FILE_URL = "https://downloads.example/traffico/latest_version.txt";
    private static final String PROJECT_TRAFFICO_URL = "https://downloads.example/projects/traffico";
    /**
     * Stays false if the thread fails, so any network or read error also ends in the message being
     * shown.
     */
    private static boolean isLatestVersion = false;
    /**
     * Set only after the finished thread's result has been handled, so at most one message is
     * sent.
     */
    private static boolean wasCheckRun = false;
    private static Thread checkThread = null;

    @SubscribeEvent
    public void checkVersion(TickEvent.PlayerTickEvent event)
    {
        // Returns for the rest of the session once the check is done, and on ticks whose player
        // world fails the checked flag.
        if (wasCheckRun || !event.player.field_70170_p.field_72995_K)
            return;

        // The request runs on its own thread, started on the first tick, so no tick waits for it;
        // isLatestVersion is read below on the first tick after the thread has ended.
        if (checkThread == null)
        {
            checkThread = new Thread()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // The system property, when set, replaces the default URL; a malformed
                        // value is reported through the MalformedURLException branch.
                        InputStream stream = new URL(System.getProperty("traffico.latest_version_url", LATEST_VERSION_FILE_URL)).openStream();
                        try
                        {
                            BufferedReader reader = new BufferedReader(new InputStreamReader(stream));

                            // Compares the published version against this build's version string
                            isLatestVersion = "pre-release 2".equals(reader.readLine());
                        }
                        finally
                        {
                            // The stream is closed whether or not readLine throws.
                            try
                            {
                                stream.close();
                            }
                            catch (IOException e)
                            {
                                // A failure to close is only logged, and the result already read
                                // is kept.
                                Traffico.error("Unable to close InputStream for Version Checker!");
                            }
                        }
                    }
                    catch (MalformedURLException e)
                    {
                        Traffico.error("Malformed URL passed to Version Checker!");
                        e.printStackTrace();
                    }
                    catch (IOException e)
                    {
                        // Connection or read failures leave isLatestVersion false, so the player
                        // is still told to update.
                        Traffico.error("Unable to make an InputStream for Version Checker!");
                        e.printStackTrace();
                    }
                }
            };
            checkThread.start();
        }
        // Seeing the thread as no longer alive guarantees, under the Java memory model, that its
        // write to isLatestVersion is visible here.
        if (checkThread.isAlive())
            return;

        // An empty file makes readLine return null, which fails the equals test and also shows the
        // message.
        if (!isLatestVersion)
        {
            ITextComponent message = new TextComponentTranslation("traffico.version_checker.message")
                    .func_150255_a(new Style().func_150227_a(true).func_150228_d(true)
                            .func_150241_a(new ClickEvent(ClickEvent.Action.OPEN_URL, PROJECT_TRAFFICO_URL)));

            // The click event opens PROJECT_TRAFFICO_URL and the text comes from the translation
            // key.
            event.player.func_145747_a(message);
        }
        wasCheckRun = true;
    }
}
