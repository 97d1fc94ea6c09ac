/*
 * Lists the wall materials and holds each one's hardness and its pixel-scaled thickness and
 * height. From these the constructor precomputes five boxes: a centre post and one arm per side.
 * getBox merges the centre with the arms whose BlockWall flags are set in an extended state.
 * getTexture and getTextures give the texture paths the client model needs. find and parse turn
 * strings into variants, falling back to CONCRETE with a warning or an error when nothing matches.
 */
package traffico.feature.wall;

import java.util.HashMap;
import java.util.HashSet;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.common.property.IExtendedBlockState;

import traffico.init.Traffico;
import traffico.utils.TRSR;
import traffico.utils.Utils;
import traffico.utils.adaptable.AdaptationType;
import traffico.utils.adaptable.BlockAdaptable;
import traffico.utils.adaptable.IBoxProvider;

public enum WallVariant implements IBoxProvider {

    CONCRETE("concrete", 15f, 12f, 17f),
    REINFORCED_CONCRETE("reinforced_concrete", 30f, 10f, 16f);

    public static final WallVariant[] VALUES = values();

    public HashMap<String, AxisAlignedBB> BOUNDING_BOXES = new HashMap<>();

    public final String name;
    public final float hardness;
    public final float thickness;
    public final float height;
    public final AxisAlignedBB[] boxes;

    WallVariant(String name, float hardness, float thickness, float height) {
        this.name = name;
        this.hardness = hardness;
        // Thickness and height arrive in pixels and are stored scaled by TRSR.PIXEL, so the boxes
        // and getBox work in those scaled units.
        this.thickness = thickness * TRSR.PIXEL;
        this.height = height * TRSR.PIXEL;

        boxes = new AxisAlignedBB[] {
                new AxisAlignedBB(MINUS.apply(this.thickness), 0, MINUS.apply(this.thickness), PLUS.apply(this.thickness), this.height, PLUS.apply(this.thickness)), // Center
                new AxisAlignedBB(MINUS.apply(this.thickness), 0, 0,                            PLUS.apply(this.thickness), this.height, MINUS.apply(this.thickness)), // North
                new AxisAlignedBB(PLUS.apply(this.thickness),  0, MINUS.apply(this.thickness),  1,                          this.height, PLUS.apply(this.thickness)),  // East
                new AxisAlignedBB(MINUS.apply(this.thickness), 0, PLUS.apply(this.thickness),   PLUS.apply(this.thickness), this.height, 1),                           // South
                new AxisAlignedBB(0,                           0, MINUS.apply(this.thickness),  MINUS.apply(this.thickness), this.height, PLUS.apply(this.thickness))   // West
        };
    }

    public String getItemDescription() {
        return Utils.generateTooltip("wall", name);
    }

    public String getTexture() {
        return "traffico:block/wall/" + name;
    }

    public static HashSet<ResourceLocation> getTextures() {
        // An anonymous HashSet subclass filled by its initializer, holding one texture location
        // per variant.
        return new HashSet<ResourceLocation>() {{
            for (WallVariant variant : VALUES) {
                add(new ResourceLocation(variant.getTexture()));
            }
        }};
    }

    @Override
    public AxisAlignedBB getBox(IExtendedBlockState state) {
        // Starts from the centre post's footprint and widens it by each connected arm, so the
        // result is the single rectangle around all the parts; a north plus east joint, for
        // instance, also covers the empty corner between the two arms.
        double minX = boxes[0].field_72340_a;
        double minZ = boxes[0].field_72339_c;
        double maxX = boxes[0].field_72336_d;
        double maxZ = boxes[0].field_72334_f;

        AdaptationType type = state.getValue(BlockAdaptable.ADAPTATION_TYPE);

        if (state.func_177229_b(BlockWall.NORTH)) {
            AxisAlignedBB box = boxes[1];

            minX = Math.min(box.field_72340_a, minX);
            maxX = Math.max(box.field_72336_d, maxX);
            minZ = Math.min(box.field_72339_c, minZ);
            maxZ = Math.max(box.field_72334_f, maxZ);
        }

        if (state.func_177229_b(BlockWall.EAST)) {
            AxisAlignedBB box = boxes[2];

            minX = Math.min(box.field_72340_a, minX);
            maxX = Math.max(box.field_72336_d, maxX);
            minZ = Math.min(box.field_72339_c, minZ);
            maxZ = Math.max(box.field_72334_f, maxZ);
        }

        // With NORTH and SOUTH both set, the Z range grows to take in 0 and 1 from the north and
        // south arms, while X keeps the post's width.
        if (state.func_177229_b(BlockWall.SOUTH)) {
            AxisAlignedBB box = boxes[3];

            minX = Math.min(box.field_72340_a, minX);
            maxX = Math.max(box.field_72336_d, maxX);
            minZ = Math.min(box.field_72339_c, minZ);
            maxZ = Math.max(box.field_72334_f, maxZ);
        }

        if (state.func_177229_b(BlockWall.WEST)) {
            AxisAlignedBB box = boxes[4];

            minX = Math.min(box.field_72340_a, minX);
            maxX = Math.max(box.field_72336_d, maxX);
            minZ = Math.min(box.field_72339_c, minZ);
            maxZ = Math.max(box.field_72334_f, maxZ);
        }

        // Y always spans 0 to the variant height before the adaptation type's heightReduction is
        // applied as the Y argument, the same amount the baked model translates by.
        return new AxisAlignedBB(minX, 0, minZ, maxX, height, maxZ)
                .func_72317_d(0, type.heightReduction, 0);
    }

    @Override
    public String toString() {
        // The model paths in ModelWall concatenate the variant directly, so they depend on this
        // returning the plain name.
        return name;
    }

    public static WallVariant find(String string) {
        // A null string logs a warning and gives CONCRETE.
        WallVariant fallback = CONCRETE;

        if (string == null) {
            Traffico.warnNullArgument("WallVariant.find", "string");
            return fallback;
        }

        // Prefer the longest matching name, since one variant name can contain another
        WallVariant found = null;

        // For "reinforced_concrete_wall" both names match, and the longer reinforced_concrete
        // replaces concrete, so REINFORCED_CONCRETE is returned whatever order VALUES is in.
        for (WallVariant variant : VALUES) {
            if (string.contains(variant.name) && (found == null || variant.name.length() > found.name.length())) {
                found = variant;
            }
        }

        if (found != null) {
            return found;
        }

        // A string that contains no variant name logs a parsing warning and falls back to
        // CONCRETE.
        Traffico.parsingWarning(string, fallback);
        return fallback;
    }

    public static WallVariant parse(String string) {
        WallVariant fallback = CONCRETE;

        // Unlike find, only an exact name match counts; a null string matches nothing and ends in
        // the parsing error with CONCRETE.
        for (WallVariant variant : VALUES) {
            if (variant.name.equals(string)) {
                return variant;
            }
        }

        Traffico.parsingError(string, fallback);
        return fallback;
    }
}
