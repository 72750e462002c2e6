// Stand-in for the game's ResourceKey: the id of an entry in one of its registries.
package net.minecraft.resources;

public record ResourceKey<T>(Identifier identifier) {
}
