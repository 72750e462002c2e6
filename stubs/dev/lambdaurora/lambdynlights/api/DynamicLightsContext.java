// Stand-in for the dynamic lights library's context, handed to each initializer.
package dev.lambdaurora.lambdynlights.api;

import dev.lambdaurora.lambdynlights.api.entity.EntityLightSourceManager;

public interface DynamicLightsContext {
    EntityLightSourceManager entityLightSourceManager();
}
