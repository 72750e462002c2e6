// Stand-in for the dynamic lights library's EntityLuminance: the light an entity gives off.
package dev.lambdaurora.lambdynlights.api.entity.luminance;

import java.util.HashMap;
import java.util.Map;

import dev.lambdaurora.lambdynlights.api.item.ItemLightSourceManager;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Entity;

public interface EntityLuminance {
    Type type();

    int getLuminance(ItemLightSourceManager itemLightSourceManager, Entity entity);

    /** A registered kind of luminance: its id and the luminance it stands for. */
    record Type(Identifier id, EntityLuminance luminance) {
        public static final Map<Identifier, Type> REGISTRY = new HashMap<>();

        public static Type registerSimple(Identifier id, EntityLuminance luminance) {
            Type type = new Type(id, luminance);
            if (REGISTRY.putIfAbsent(id, type) != null) {
                throw new IllegalStateException("Luminance type " + id + " is already registered");
            }
            return type;
        }
    }
}
