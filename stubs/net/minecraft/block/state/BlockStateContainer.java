// Stand-in for BlockStateContainer of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraft.block.state;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraftforge.common.property.IExtendedBlockState;
import net.minecraftforge.common.property.IUnlistedProperty;

/**
 * Every combination of the listed values is made once, so equal states are the same object. With
 * unlisted properties every state is extended.
 */
public class BlockStateContainer {
    private final Block block;
    private final ImmutableList<IProperty<?>> properties;
    private final ImmutableList<IUnlistedProperty<?>> unlisted;
    private final Map<List<Object>, StateImplementation> states = new HashMap<>();
    private final ImmutableList<IBlockState> validStates;

    public BlockStateContainer(Block block, IProperty<?>... properties) {
        this(block, properties, new IUnlistedProperty<?>[0]);
    }

    private BlockStateContainer(Block block, IProperty<?>[] properties, IUnlistedProperty<?>[] unlisted) {
        this.block = block;
        // Properties keep the order given; the game sorts them by name, so getValidStates and
        // toString list them in another order, though the first state, the default, is the same.
        this.properties = ImmutableList.copyOf(properties);
        this.unlisted = ImmutableList.copyOf(unlisted);
        List<List<Object>> allowed = new ArrayList<>();
        // No property is checked here; the game throws IllegalArgumentException for a property
        // name outside lowercase letters, digits and underscores, or for a property with fewer
        // than two values.
        for (IProperty<?> property : properties)
            allowed.add(ImmutableList.copyOf(property.getAllowedValues()));
        ImmutableList.Builder<IBlockState> valid = ImmutableList.builder();
        for (List<Object> values : Lists.cartesianProduct(allowed)) {
            StateImplementation state = unlisted.length == 0 ? new StateImplementation(values)
                    : new ExtendedStateImplementation(values, ImmutableMap.of());
            states.put(values, state);
            valid.add(state);
        }
        validStates = valid.build();
    }

    public IBlockState func_177621_b() {
        return validStates.get(0);
    }

    public ImmutableList<IBlockState> getValidStates() {
        return validStates;
    }

    public static class Builder {
        private final Block block;
        private final List<IProperty<?>> listed = new ArrayList<>();
        private final List<IUnlistedProperty<?>> unlisted = new ArrayList<>();

        public Builder(Block block) {
            this.block = block;
        }

        public Builder add(IProperty<?>... properties) {
            Collections.addAll(listed, properties);
            return this;
        }

        public Builder add(IUnlistedProperty<?>... properties) {
            Collections.addAll(unlisted, properties);
            return this;
        }

        public BlockStateContainer build() {
            return new BlockStateContainer(block, listed.toArray(new IProperty<?>[0]),
                    unlisted.toArray(new IUnlistedProperty<?>[0]));
        }
    }

    private class StateImplementation implements IBlockState {
        protected final List<Object> values;

        StateImplementation(List<Object> values) {
            this.values = values;
        }

        @Override
        public Block func_177230_c() {
            return block;
        }

        private int indexOf(IProperty<?> property) {
            int index = properties.indexOf(property);
            if (index < 0)
                throw new IllegalArgumentException("Cannot use property " + property + " as it does not exist in " + block.getRegistryName());
            return index;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
            return (T) values.get(indexOf(property));
        }

        @Override
        public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
            int index = indexOf(property);
            if (!property.getAllowedValues().contains(value))
                throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block.getRegistryName());
            List<Object> changed = new ArrayList<>(values);
            changed.set(index, value);
            return states.get(changed);
        }

        @Override
        public <T extends Comparable<T>> IBlockState func_177231_a(IProperty<T> property) {
            List<T> allowed = new ArrayList<>(property.getAllowedValues());
            return func_177226_a(property, allowed.get((allowed.indexOf(func_177229_b(property)) + 1) % allowed.size()));
        }

        @Override
        public String toString() {
            // Prints only the values, such as [true, north]; the game prints each as name=value.
            return block.getRegistryName() + values.toString();
        }
    }

    private class ExtendedStateImplementation extends StateImplementation implements IExtendedBlockState {
        private final ImmutableMap<IUnlistedProperty<?>, Object> unlistedValues;

        ExtendedStateImplementation(List<Object> values, ImmutableMap<IUnlistedProperty<?>, Object> unlistedValues) {
            super(values);
            this.unlistedValues = unlistedValues;
        }

        private IBlockState with(List<Object> values, Map<IUnlistedProperty<?>, Object> unlistedValues) {
            StateImplementation clean = states.get(values);
            return unlistedValues.isEmpty() ? clean : new ExtendedStateImplementation(values, ImmutableMap.copyOf(unlistedValues));
        }

        @Override
        public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
            return with(((StateImplementation) super.func_177226_a(property, value)).values, unlistedValues);
        }

        @Override
        @SuppressWarnings("unchecked")
        public <V> V getValue(IUnlistedProperty<V> property) {
            if (!unlisted.contains(property))
                throw new IllegalArgumentException("Cannot get unlisted property " + property + " as it does not exist in " + block.getRegistryName());
            return (V) unlistedValues.get(property);
        }

        @Override
        public <V> IExtendedBlockState withProperty(IUnlistedProperty<V> property, V value) {
            if (!unlisted.contains(property))
                throw new IllegalArgumentException("Cannot set unlisted property " + property + " as it does not exist in " + block.getRegistryName());
            if (value != null && !property.isValid(value))
                throw new IllegalArgumentException("Cannot set unlisted property " + property + " to " + value);
            Map<IUnlistedProperty<?>, Object> changed = new HashMap<>(unlistedValues);
            if (value == null)
                changed.remove(property);
            else
                changed.put(property, value);
            return (IExtendedBlockState) with(values, changed);
        }

        @Override
        public String toString() {
            return super.toString() + unlistedValues;
        }
    }
}
