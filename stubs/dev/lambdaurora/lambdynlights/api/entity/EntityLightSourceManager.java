// Stand-in for the dynamic lights library's entity light sources: which luminances each entity
// type has, filled anew by the register event on every reload.
package dev.lambdaurora.lambdynlights.api.entity;

import dev.lambdaurora.lambdynlights.api.entity.luminance.EntityLuminance;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EntityType;

public interface EntityLightSourceManager {
    /** The phase of the register event that runs on the light sources' reload. */
    Identifier RESOURCE_RELOADER_ID = Identifier.parse("lambdynlights:entity_dynamic_lights");

    RegisterEvent onRegisterEvent();

    interface RegisterEvent {
        void register(Identifier phase, OnRegister listener);
    }

    interface OnRegister {
        void onRegister(RegisterContext context);
    }

    interface RegisterContext {
        void register(EntityType type, EntityLuminance luminance);
    }
}
