// Stand-in for the game's ArmorTrim: the trim on an armor piece, by its material.
package net.minecraft.world.item.equipment.trim;

import net.minecraft.core.Holder;

public record ArmorTrim(Holder<TrimMaterial> material) {
}
