// Stand-in for the game's DataComponents: only the component that the mod reads.
package net.minecraft.core.component;

import net.minecraft.world.item.equipment.trim.ArmorTrim;

public final class DataComponents {
    public static final DataComponentType<ArmorTrim> TRIM = new DataComponentType<>();

    private DataComponents() {
    }
}
