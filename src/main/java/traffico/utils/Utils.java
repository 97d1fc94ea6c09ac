package traffico.utils;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.function.Function;

import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.text.translation.I18n;

public class Utils
{
    /**
     * Maps a size to the upper bound of a box centred at 0.5: for 0.5 it gives 0.75.
     */
    public static final Function<Double, Double> PLUS = a -> (1 + a) * 0.5;
    /**
     * Maps a size to the lower bound of a box centred at 0.5: for 0.5 it gives 0.25.
     */
    public static final Function<Double, Double> MINUS = a -> (1 - a) * 0.5;

    /**
     * Combines an array of objects as a string.</br></br>
     *
     * IMPORTANT: If an empty string is put in, such as an empty vehicle type, <strong>no "_" separator</strong> is
     * appended after it.
     *
     * @param objects The objects being converted to a string with "_" in between every element.
     * @return The combined string of elements in the array.
     */
    public static String combineToString(Object... objects)
    {
        // The separator test uses String.valueOf, so a null element prints "null" and still gets a
        // "_" after it.
        StringBuilder output = new StringBuilder();
        for (int i = 0; i < objects.length; i++)
        {
            // No "_" follows the last element or an empty one, so ("a", "", "b") gives "ab" and
            // ("a", "b") gives "a_b".
            output.append((objects[i] == null ? "null" : objects[i].toString()) +
                    ((i == objects.length - 1 || "".equals(String.valueOf(objects[i])) ? "" : "_")));
        }
        return output.toString();
    }

    /**
     * Gets a simple symmetrical box based on a center.
     *
     * @param length The length, horizontally.
     * @param height The height, vertically.
     * @param width  The width, horizontally.
     * @return A centered box.
     */
    public static AxisAlignedBB getCenteredBox(float length, float height, float width)
    {
        // Scale 1.0 leaves the size unchanged.
        return getCenteredBox(length, height, width, 1.0);
    }

    /**
     * Gets a simple symmetrical box based on a center and scale.
     *
     * @param length The length, horizontally.
     * @param height The height, vertically.
     * @param width  The width, horizontally.
     * @param scalar The scalar which scales the length and width of the box.
     * @return A centered and scaled box.
     */
    public static AxisAlignedBB getCenteredBox(double length, double height, double width, double scalar)
    {
        // Height is never scaled; only length and width are. A length of 0.5 at scalar 2 spans x
        // from 0 to 1.
        return new AxisAlignedBB(MINUS.apply(length * scalar), MINUS.apply(height), MINUS.apply(width * scalar),
                PLUS.apply(length * scalar), PLUS.apply(height), PLUS.apply(width * scalar));
    }

    /**
     * Generates a tooltip at the default path for Traffico, which looks like "traffico.type.object.tooltip".</br>
     *
     * @param type   The type part of the translation key.
     * @param object - Generates the tooltip for any object.
     * @return The generated tooltip.
     */
    public static String generateTooltip(String type, Object object)
    {
        // The object is joined through its toString, so enums contribute their name.
        return I18n.func_74838_a("traffico." + type + "." + object + ".tooltip");
    }

    /**
     * Scales a box and scales it from the instacenter (0.5, 0.5, 0.5).
     *
     * @param box    The box to scale from the instacenter.
     * @param scalar The value to multiply it by. Note that 1.0 would result in no change whatsoever.
     * @return The new scaled {@link AxisAlignedBB}.
     */
    public static AxisAlignedBB scaleCenteredAABB(AxisAlignedBB box, float scalar)
    {
        // Only the box's sizes are kept; its old position is dropped and the result is centred at
        // 0.5 again.
        return getCenteredBox(box.field_72336_d - box.field_72340_a,
                box.field_72337_e - box.field_72338_b,
                box.field_72334_f - box.field_72339_c,
                scalar);
    }

    /**
     * Combines several String[] instances into one.
     *
     * @param arrays Arrays of string objects which need to be combined into one.
     * @return A combined list of strings.
     */
    public static List<String> combine(String[]... arrays)
    {
        // An empty varargs call gives an empty list; a null inner array throws.
        List<String> list = Lists.newArrayList();
        for (String[] array : arrays)
        {
            for (String string : array)
            {
                list.add(string);
            }
        }
        return list;
    }
}
