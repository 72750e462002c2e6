/*
 * Turns a class_8053 into a brightness by looking up the path of its material's registry key, then
 * keeps the maximum over several trims.
 */
package uwu.terex.dynamictrims.client.util;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_8053;

import uwu.terex.dynamictrims.client.registry.ArmorTrimBrightnessRegistry;

@Environment(EnvType.CLIENT)
public class MaterialBrightnessResolver {
    public static int resolve(class_8053 trim) {
        String key = trim.comp_3179().method_40230()
                .map(k -> k.method_29177().method_12832())
                .orElse("");
        return ArmorTrimBrightnessRegistry.resolveBrightness(key);
    }

    public static int resolveHighest(Iterable<class_8053> trims) {
        // Starting the peak at 0 makes an empty input return 0. For example, values 5, 9 and 3
        // give 9.
        int peak = 0;
        for (class_8053 trim : trims) {
            int val = resolve(trim);
            if (val > peak) peak = val;
        }
        return peak;
    }
}
