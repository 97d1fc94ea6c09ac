// Stand-in for ModelResourceLocation of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {
    private final String variant;

    public ModelResourceLocation(ResourceLocation location, String variant) {
        super(location.func_110624_b(), location.func_110623_a());
        // Kept as given; the game lowercases the variant and makes an empty one "normal".
        this.variant = variant;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModelResourceLocation && super.equals(other)
                && variant.equals(((ModelResourceLocation) other).variant);
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + variant.hashCode();
    }

    @Override
    public String toString() {
        return super.toString() + "#" + variant;
    }
}
