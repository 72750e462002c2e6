// Stand-in for the dynamic lights library's item light sources, handed to each luminance query.
package dev.lambdaurora.lambdynlights.api.item;

public interface ItemLightSourceManager {
}
