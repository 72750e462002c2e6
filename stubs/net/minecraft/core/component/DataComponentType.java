// Stand-in for the game's DataComponentType: a kind of data an item stack can carry.
package net.minecraft.core.component;

public final class DataComponentType<T> {
}
