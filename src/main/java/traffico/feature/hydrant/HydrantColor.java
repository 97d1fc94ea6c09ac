/*
 * Lists the hydrant colors, each with a lowercase name, a map color and a spray strength. The
 * strength comes from running a per-color constant through MathUtils.hydrantStrength, and
 * BlockHydrant uses it for the particles' upward speed and count. The name drives texture paths,
 * tooltips and lookups, where find matches loosely and parse matches exactly. Both lookups fall
 * back to RED.
 */
package traffico.feature.hydrant;

import com.google.common.collect.ImmutableMap;

import java.util.HashSet;

import net.minecraft.block.material.MapColor;
import net.minecraft.util.ResourceLocation;

import traffico.init.Traffico;
import traffico.utils.MathUtils;
import traffico.utils.Utils;

public enum HydrantColor {
    BLUE("blue", MapColor.field_151649_A, 6.0F),
    GREEN("green", MapColor.field_151651_C, 5.5F),
    ORANGE("orange", MapColor.field_151676_q, 5.0F),
    WHITE("white", MapColor.field_151666_j, 4.0F),
    RED("red", MapColor.field_151645_D, 3.5F),
    YELLOW("yellow", MapColor.field_151673_t, 3.0F),
    PURPLE("purple", MapColor.field_151678_z, 2.0F);

    public static final HydrantColor[] VALUES = values();
    public final String name;
    public final MapColor mapColor;

    public final float strength;

    /**
     * The constants fall from 6.0 for BLUE to 2.0 for PURPLE, and strength holds the value
     * hydrantStrength derives from them.
     */
    HydrantColor(String name, MapColor color, float constant) {
        this.name = name;
        this.mapColor = color;
        this.strength = MathUtils.hydrantStrength(constant);
    }

    public String getItemDescription() {
        return Utils.generateTooltip("hydrant", this);
    }

    public String getTexture() {
        return "traffico:block/hydrant/" + name;
    }

    public ImmutableMap<String, String> getTextureMap() {
        return ImmutableMap.of("color", getTexture());
    }

    /**
     * Each call builds a new set holding one texture location per color, filled in an anonymous
     * subclass's initializer.
     */
    public static HashSet<ResourceLocation> getTextures() {
        return new HashSet<ResourceLocation>() {
            {
                for (HydrantColor color : VALUES)
                    add(new ResourceLocation(color.getTexture()));
            }
        };
    }

    @Override public String toString() {
        return name;
    }

    /**
     * Substring match in VALUES order, so the first color whose name appears anywhere in the
     * string wins; for example "light_blue" returns BLUE. Null or no match logs a warning and
     * returns RED.
     */
    public static HydrantColor find(String string) {
        HydrantColor fallback = RED;

        if (string == null) {
            Traffico.warnNullArgument("HydrantColor.find", "string");
            return fallback;
        }

        for (HydrantColor color : VALUES)
            if (string.contains(color.name))
                return color;

        Traffico.parsingWarning(string, fallback);
        return fallback;
    }

    /**
     * Exact match only. Null never equals a name, so it ends up in parsingError and returns RED,
     * just like an unknown name.
     */
    public static HydrantColor parse(String string) {
        HydrantColor fallback = RED;

        for (HydrantColor type : VALUES)
            if (type.name.equals(string)) return type;

        Traffico.parsingError(string, fallback);
        return fallback;
    }

}
