// Stand-in for I18n of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraft.util.text.translation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.fml.common.Loader;

public class I18n {
    private static Map<String, String> entries;

    /** The text of the key in the en_us language files of the game and the loaded mods; the key when absent. */
    public static String func_74838_a(String key) {
        if (entries == null) {
            entries = new HashMap<>();
            read("minecraft");
            Loader.loadedModIds().forEach(I18n::read);
        }
        return entries.getOrDefault(key, key);
    }

    private static void read(String domain) {
        InputStream stream = I18n.class.getResourceAsStream("/assets/" + domain + "/lang/en_us.lang");
        if (stream == null)
            return;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int split = line.indexOf('=');
                if (!line.startsWith("#") && split > 0)
                    entries.put(line.substring(0, split), line.substring(split + 1));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
