// Stand-in for the dynamic lights library's own runtime: the context handed to initializers,
// its entity light sources and the light it computes for an entity.
package dev.lambdaurora.lambdynlights;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dev.lambdaurora.lambdynlights.api.DynamicLightsContext;
import dev.lambdaurora.lambdynlights.api.entity.EntityLightSourceManager;
import dev.lambdaurora.lambdynlights.api.entity.luminance.EntityLuminance;
import dev.lambdaurora.lambdynlights.api.item.ItemLightSourceManager;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public final class DynamicLightsRuntime implements DynamicLightsContext, EntityLightSourceManager, ItemLightSourceManager {
    private final List<OnRegister> listeners = new ArrayList<>();
    private final Map<EntityType, List<EntityLuminance>> sources = new HashMap<>();

    @Override
    public EntityLightSourceManager entityLightSourceManager() {
        return this;
    }

    @Override
    public RegisterEvent onRegisterEvent() {
        return (phase, listener) -> listeners.add(listener);
    }

    /** Drops every earlier registration, then lets each listener register anew. */
    public void reload() {
        sources.clear();
        for (OnRegister listener : listeners) {
            listener.onRegister((type, luminance) -> sources.computeIfAbsent(type, t -> new ArrayList<>()).add(luminance));
        }
    }

    /** The highest light of the luminances registered for the entity's type, 0 for a type with none. */
    public int getLuminance(Entity entity) {
        int light = 0;
        for (EntityLuminance luminance : sources.getOrDefault(entity.getType(), List.of())) {
            light = Math.max(light, luminance.getLuminance(this, entity));
        }
        return light;
    }
}
