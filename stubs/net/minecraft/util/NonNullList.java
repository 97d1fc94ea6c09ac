// Stand-in for NonNullList of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraft.util;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.Validate;

/**
 * Without set or remove overrides, both throw UnsupportedOperationException, unlike the game's
 * list.
 */
public class NonNullList<E> extends AbstractList<E> {
    private final List<E> list = new ArrayList<>();

    public static <E> NonNullList<E> create() {
        return new NonNullList<>();
    }

    @Override
    public E get(int index) {
        return list.get(index);
    }

    @Override
    public void add(int index, E element) {
        list.add(index, Validate.notNull(element));
    }

    @Override
    public int size() {
        return list.size();
    }
}
