// Stand-in for the game's ItemStack: a piece that carries data components, or EMPTY.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.component.DataComponentType;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack();

    private final Map<DataComponentType<?>, Object> components = new HashMap<>();

    public boolean isEmpty() {
        return this == EMPTY;
    }

    /** The component's value, or null where the stack carries none. */
    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<T> type) {
        return (T) components.get(type);
    }

    public <T> void set(DataComponentType<T> type, T value) {
        components.put(type, value);
    }
}
