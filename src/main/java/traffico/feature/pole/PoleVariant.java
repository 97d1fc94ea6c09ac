package traffico.feature.pole;

import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.common.property.IExtendedBlockState;
import net.minecraftforge.common.property.IUnlistedProperty;

import traffico.init.Traffico;
import traffico.utils.TRSR;
import traffico.utils.Utils;
import traffico.utils.adaptable.AdaptationType;
import traffico.utils.adaptable.BlockAdaptable;
import traffico.utils.adaptable.IBoxProvider;

/**
 * A variant that defines the basic properties of a pole.
 * Each variant has a certain thickness as well as an {@link AxisAlignedBB} array that holds the bounding boxes of its pieces.
 * {@link #generateBoxes()}, the method that sets these bounding boxes, has to be called after setting {@link #thickness}.
 */
public enum PoleVariant implements IBoxProvider
{
	/**
	 * The number is the thickness in sixteenths of a block: 8 gives 0.5 and 4 gives 0.25.
	 */
	ROUND_THICK(	"round_thick",		8),
	
	ROUND_THIN(		"round_thin",		4),
	
	SQUARE_THICK(	"square_thick",		8),
	
	SQUARE_THIN(	"square_thin",		4);
	
	/**
	 * Used to cache a constant array of the values.
	 * This is only useful to avoid unnecessary calls to {@link #values()}.
	 */
	public static final PoleVariant[] VALUES = values();
	
	public final String name;
	
	/**
	 * The thickness of the pole piece.
	 */
	public final float thickness;
	
	/**
	 * An array of all {@link AxisAlignedBB}es of the pole's pieces.
	 */
	public final AxisAlignedBB[] boxes = new AxisAlignedBB[14];
	
	/**
	 * The boxes array is already allocated by its field initializer. thickness must be assigned
	 * before generateBoxes, which reads it.
	 */
	private PoleVariant(String name, int thickness)
	{
		this.name = name;
		this.thickness = thickness * TRSR.PIXEL;
		generateBoxes();
	}
	
	/**
	 * Generates all bounding boxes for this pole.<br>
	 */
	private void generateBoxes()
	{
		final float minus = MINUS.apply(thickness);
		final float plus = PLUS.apply(thickness);
		
		// Indices 1 to 10 must follow the order of BlockPole.PROPERTIES; 11 to 13 are reached via
		// 10 + AdaptationType.ID.
		boxes[0] = new AxisAlignedBB(minus, minus, minus,
									 plus, plus, plus);											// Center
		boxes[1] = new AxisAlignedBB(minus, minus, 0.0D,
				 					 plus, plus, minus);										// North
		boxes[2] = new AxisAlignedBB(plus, minus, 0.0D,
				 				     1.0D, plus, minus);										// North-East
		boxes[3] = new AxisAlignedBB(plus, minus, minus,
				 					 1.0D, plus, plus);											// East
		boxes[4] = new AxisAlignedBB(plus, minus, plus,
				 				     1.0D, plus, 1.0D);											// South-East
		boxes[5] = new AxisAlignedBB(minus, minus, plus,
				 					 plus, plus, 1.0D);											// South
		boxes[6] = new AxisAlignedBB(0.0D, minus, plus,
				 				     minus, plus, 1.0D);										// South-West
		boxes[7] = new AxisAlignedBB(0.0D, minus, minus,
				 					 minus, plus, plus);										// West
		boxes[8] = new AxisAlignedBB(0.0D, minus, 0.0D,
									 minus, plus, minus);										// North-West
		boxes[9] = new AxisAlignedBB(minus, 0.0D, minus,
									 plus, minus, plus);										// Bottom
		
		boxes[10] = new AxisAlignedBB(minus, plus, minus,
				 					  plus, 1.0D, plus);										// Top
		
		// Used for block adaption
		boxes[11] = new AxisAlignedBB(minus, AdaptationType.CUBOID.heightReduction, minus,
									  plus, 0.0F, plus);
		boxes[12] = new AxisAlignedBB(minus, AdaptationType.SLAB.heightReduction, minus,
									  plus, 0.0F, plus);
		boxes[13] = new AxisAlignedBB(minus, AdaptationType.HALFSLAB.heightReduction, minus,
				  					  plus, 0.0F, plus);
	}
	
	/**
	 * The tooltip that should be displayed while hovering the given pole's item.
	 */
	public String getItemDescription()
	{
		return Utils.generateTooltip("pole", this);
	}
	
	@Override
	public AxisAlignedBB getBox(IExtendedBlockState state)
	{
		// Starts from the center box and widens it to enclose every connected piece, giving one
		// enclosing box.
		double minX = boxes[0].field_72340_a, minY = boxes[0].field_72338_b, minZ = boxes[0].field_72339_c,
				maxX = boxes[0].field_72336_d, maxY = boxes[0].field_72337_e, maxZ = boxes[0].field_72334_f;
		
		int i = 1;
		// i must stay in step with PROPERTIES so that each flag widens its own box.
		for(IUnlistedProperty<Boolean> property : BlockPole.PROPERTIES) {
			if(state.getValue(property)) {
				AxisAlignedBB box = boxes[i];
				
				minX = Math.min(box.field_72340_a, minX);
				minY = Math.min(box.field_72338_b, minY);
				minZ = Math.min(box.field_72339_c, minZ);
				
				maxX = Math.max(box.field_72336_d, maxX);
				maxY = Math.max(box.field_72337_e, maxY);
				maxZ = Math.max(box.field_72334_f, maxZ);
			}
			i++;
		}
		
		// The bottom is lowered by the adaptation height so the enclosing box also covers the part
		// below the block.
		final float heightReduction = state.getValue(BlockAdaptable.ADAPTATION_TYPE).heightReduction;
		return new AxisAlignedBB(minX, minY + heightReduction, minZ, maxX, maxY, maxZ);
	}
	
	@Override
	public String toString()
	{
		return this.name;
	}
	
	/**
	 * Takes the given string and returns the {@link PoleVariant} it is containing (i. e. it searches for contained names).
	 * 
	 * @param string - The {@code String} that should be searched for {@link PoleVariant} names.
	 */
	public static PoleVariant find(String string)
	{
		// Substring search: declaration order decides, and a null or unmatched string yields
		// ROUND_THICK with a warning.
		PoleVariant fallback = ROUND_THICK;
		
		if(string == null) {
			Traffico.warnNullArgument("PoleVariant.find", "string");
			return fallback;
		} else for(PoleVariant variant : VALUES)
			if(string.contains(variant.name))
				return variant;
		
		Traffico.parsingWarning(string, fallback);
		return fallback;
	}
	
	/**
	 * Parses the given string into a {@link PoleVariant}.
	 * 
	 * @param string - The name of a {@link PoleVariant} that should be parsed.
	 */
	public static PoleVariant parse(String string)
	{
		PoleVariant fallback = ROUND_THICK;
		
		// Exact match only; anything else reports a parsing error and yields ROUND_THICK.
		for(PoleVariant variant : VALUES)
			if(variant.name.equals(string))
				return variant;
		
		Traffico.parsingError(string, fallback);
		return fallback;
	}
}
