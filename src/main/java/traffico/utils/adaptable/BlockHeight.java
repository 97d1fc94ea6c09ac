package traffico.utils.adaptable;

import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;

import traffico.init.Traffico;

public enum BlockHeight
{
    BLOCK("block", 1.0F),
    CUBOID("cuboid", 0.75F),
    SLAB("slab", 0.5F),
    HALFSLAB("halfslab", 0.25F),
    /**
     * Upside-down heights sit against the top: minY is raised while maxY stays 1.0, and volume
     * equals the filled fraction.
     */
    UPSIDE_DOWN_CUBOID("upside_down_cuboid", 0.25F, 1.0F, 0.75F),
    UPSIDE_DOWN_SLAB("upside_down_slab", 0.5F, 1.0F, 0.5F),
    UPSIDE_DOWN_HALFSLAB("upside_down_halfslab", 0.75F, 1.0F, 0.25F);

    /**
     * Cached once so fromID and the lookups do not copy the array on each call.
     */
    public static final BlockHeight[] VALUES = values();
    public static final BlockHeight[] DEFAULT_HEIGHTS = new BlockHeight[]{BLOCK, CUBOID, SLAB, HALFSLAB};

    public final String name;

    public final float minY;
    public final float maxY;

    /**
     * Defines the volume of the block necessary to place a block made of this type of {@link BlockHeight}.
     */
    public final float volume;


    BlockHeight(String name, float height)
    {
        // Normal heights start at the floor, so their volume equals their height.
        this(name, 0.0F, height, height);
    }

    BlockHeight(String name, float minY, float maxY, float volume)
    {
        this.name = name;
        this.minY = minY;
        this.maxY = maxY;
        this.volume = volume;
    }

    public BlockHeight getUpsideDownVersion()
    {
        switch (this)
        {
            // Each height maps to its mirror, so applying this twice returns the original; BLOCK
            // is its own mirror.
            case UPSIDE_DOWN_HALFSLAB: return HALFSLAB;
            case HALFSLAB: return UPSIDE_DOWN_HALFSLAB;

            case UPSIDE_DOWN_SLAB: return SLAB;
            case SLAB: return UPSIDE_DOWN_SLAB;

            case UPSIDE_DOWN_CUBOID: return CUBOID;
            case CUBOID: return UPSIDE_DOWN_CUBOID;

            case BLOCK: return BLOCK;
            default: return BLOCK;
        }
    }

    /**
     * Gets whether the current {@link BlockHeight} instance is considered to be upside down.
     *
     * @return <code>true</code> if the block is indeed upside down; <strong>false</strong> otherwise.
     */
    public boolean isUpsideDown()
    {
        // Relies on only the upside-down constants having a non-zero minY.
        return minY > 0.0F;
    }

    /**
     * Gets a block height instance from a lookup of VALUES, wrapping the ID around the number of values.
     *
     * @param ID The ID of the block height.
     * @return Returns the block height instance at the wrapped ID.
     */
    public static BlockHeight fromID(int ID)
    {
        // Wraps positive IDs, so 7 gives BLOCK; a negative ID gives a negative index and throws.
        return VALUES[ID % VALUES.length];
    }

    /**
     * Gets the axis aligned bounding box.
     */
    public AxisAlignedBB getAABB()
    {
        return new AxisAlignedBB(0.0D, minY, 0.0D, 1.0D, maxY, 1.0D);
    }

    /**
     * Gets the block face shape of a specific block height.
     */
    public BlockFaceShape getBlockFaceShape(EnumFacing face)
    {
        // A height fills the face it rests against, the top when upside down and the bottom
        // otherwise, but only a full BLOCK gives solid sides and both faces.
        return (face == (isUpsideDown() ? EnumFacing.UP : EnumFacing.DOWN) || this == BLOCK) ? BlockFaceShape.SOLID : BlockFaceShape.UNDEFINED;
    }

    /**
     * Gets the name of this block height.
     *
     * @return The name of this block height.
     */
    @Override
    public String toString()
    {
        return name;
    }

    /**
     * Finds the {@link BlockHeight} whose name is contained in the given string, preferring the longest such name.
     *
     * @param string The string being searched for a {@link BlockHeight}.
     * @return Returns the block height. If the string is null or contains no name it goes to {@link #BLOCK} which is
     * the default type.
     */
    public static BlockHeight find(String string)
    {
        BlockHeight fallback = BLOCK;
        if (string == null)
        {
            Traffico.warnNullArgument("BlockHeight.find", "string");
            return fallback;
        }
        BlockHeight found = null;
        // The longest match wins because "slab" is contained in "halfslab" and in the upside-down
        // names; "upside_down_halfslab" resolves to itself, not SLAB.
        for (BlockHeight height : VALUES)
        {
            if (string.contains(height.name) && (found == null || height.name.length() > found.name.length()))
                found = height;
        }
        if (found != null)
            return found;
        // Warns, unlike parse, which reports an error.
        Traffico.parsingWarning(string, fallback);
        return fallback;
    }

    /**
     * Parses a {@link BlockHeight} whose name exactly equals the given string.
     *
     * @param string The string being parsed for a {@link BlockHeight}.
     * @return Returns the block height. If no name matches it goes to {@link #BLOCK} which is the default type.
     */
    public static BlockHeight parse(String string)
    {
        BlockHeight fallback = BLOCK;
        for (BlockHeight height : VALUES)
        {
            // Calling equals on the constant's name keeps a null string from throwing; it just
            // falls back.
            if (height.name.equals(string))
                return height;
        }
        Traffico.parsingError(string, fallback);
        return fallback;
    }
}
