/*
 * Checks item display text against the language file. Names come from each item's translation key
 * plus .name, looked up through I18n. Tooltips come from calling the item's tooltip method on a
 * fresh stack. Two items are checked for exact text, then every registered item is checked for
 * resolved text and a single tooltip line.
 */
package traffico;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.translation.I18n;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import traffico.init.Registry;

class ItemNamesTest {
    @BeforeAll
    static void load() throws ReflectiveOperationException {
        TestGame.client();
    }

    private static List<String> tooltip(String name) {
        Item item = Registry.ITEMS.get(name);
        List<String> lines = new ArrayList<>();
        // World and flag are passed as null, so every item's tooltip code must cope with both
        // being null.
        item.func_77624_a(new ItemStack(item), null, lines, null);
        return lines;
    }

    private static String name(String name) {
        Item item = Registry.ITEMS.get(name);
        return I18n.func_74838_a(item.func_77667_c(new ItemStack(item)) + ".name");
    }

    /** Items show the name and tooltip text of the language file. */
    @Test
    void itemsShowLanguageText() {
        assertEquals("Traffic Cone", name("cone_giant_blue"));
        assertEquals("[Giant cone]", tooltip("cone_giant_blue").toString());
        assertEquals("Sidewalk Half Slab", name("sidewalk_halfslab_grass"));
        assertEquals("[Grass]", tooltip("sidewalk_halfslab_grass").toString());
    }

    /** Every registered item's name and tooltip resolve to text of the language file. */
    @Test
    void everyItemHasText() {
        Registry.ITEMS.forEach((name, item) -> {
            String key = item.func_77667_c(new ItemStack(item)) + ".name";
            // I18n returns an untranslated key unchanged, so equality here means the name is
            // missing from the language file.
            assertNotEquals(key, I18n.func_74838_a(key), name);
            List<String> lines = tooltip(name);
            assertEquals(1, lines.size(), name);
            // A line that still ends in .tooltip is treated as an unresolved tooltip key.
            assertFalse(lines.get(0).endsWith(".tooltip"), lines.get(0));
        });
    }
}
