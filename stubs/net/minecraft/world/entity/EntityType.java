// Stand-in for the game's EntityType: a kind of entity, known by its id.
package net.minecraft.world.entity;

import net.minecraft.resources.Identifier;

public record EntityType(Identifier id) {
    public static final EntityType PLAYER = new EntityType(Identifier.parse("player"));
    public static final EntityType ARMOR_STAND = new EntityType(Identifier.parse("armor_stand"));
}
