// Stand-in for the game's TrimMaterial: an entry of the trim material registry, known by its key.
package net.minecraft.world.item.equipment.trim;

public final class TrimMaterial {
}
