/*
 * Maps trim material names to the matching config field, turning a material key into a light level
 * read from the current config on each call.
 */
package uwu.terex.client.registry;

import java.util.Map;
import java.util.function.Function;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import uwu.terex.client.config.TrimBrightnessConfig;

/**
 * Maps trim material IDs to brightness values using the config.
 */
@Environment(EnvType.CLIENT)
public class ArmorTrimBrightnessRegistry {

    /**
     * Keys are the path part of a material's identifier, with no namespace; Map.of makes this
     * table fixed after class load.
     */
    private static final Map<String, Function<TrimBrightnessConfig, Integer>> MATERIAL_GETTERS = Map.of(
            "amethyst", c -> c.amethyst,
            "diamond", c -> c.diamond,
            "quartz", c -> c.quartz,
            "redstone", c -> c.redstone,
            "iron", c -> c.iron,
            "emerald", c -> c.emerald,
            "gold", c -> c.gold,
            "lapis", c -> c.lapis,
            "copper", c -> c.copper,
            "netherite", c -> c.netherite
    );

    public static int resolveBrightness(String materialKey) {
        Function<TrimBrightnessConfig, Integer> getter = MATERIAL_GETTERS.get(materialKey);
        // Any material not in the table gives 0, including trims whose material has no registry
        // key.
        if (getter == null) return 0;
        return getter.apply(TrimBrightnessConfig.get());
    }
}
