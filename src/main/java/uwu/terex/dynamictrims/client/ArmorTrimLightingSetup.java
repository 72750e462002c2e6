/*
 * Connects armor trims to the dynamic-lights API. On initialization it registers the brightness
 * config. Each time the entity light source manager fires its register event, it attaches one
 * shared luminance handler to two entity types. For a class_1309 entity, the handler gathers
 * class_8053 values from worn stacks through WornEquipmentScanner and returns the highest
 * configured brightness via MaterialBrightnessResolver. Otherwise it returns 0.
 */
package uwu.terex.dynamictrims.client;

import com.mojang.serialization.MapCodec;

import dev.lambdaurora.lambdynlights.api.DynamicLightsContext;
import dev.lambdaurora.lambdynlights.api.DynamicLightsInitializer;
import dev.lambdaurora.lambdynlights.api.entity.EntityLightSourceManager;
import dev.lambdaurora.lambdynlights.api.entity.luminance.EntityLuminance;
import dev.lambdaurora.lambdynlights.api.item.ItemLightSourceManager;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_2960;
import net.minecraft.class_8053;

import uwu.terex.dynamictrims.client.config.TrimBrightnessConfig;
import uwu.terex.dynamictrims.client.util.MaterialBrightnessResolver;
import uwu.terex.dynamictrims.client.util.WornEquipmentScanner;

@Environment(EnvType.CLIENT)
public class ArmorTrimLightingSetup implements DynamicLightsInitializer {
    public static final EntityLuminance.Type ARMOR_TRIM_LIGHT_TYPE =
            EntityLuminance.Type.registerSimple(
                    class_2960.method_60655("dynamic_trims", "armor_trim_light"),
                    ArmorTrimEmissionHandler.INSTANCE
            );

    @Override
    public void onInitializeDynamicLights(DynamicLightsContext context) {
        // The config must be registered before any luminance lookup, because
        // TrimBrightnessConfig.get reads the holder that AutoConfig creates here.
        TrimBrightnessConfig.register();

        // Both entries are added inside the callback keyed by the resource reloader id, so they
        // are registered whenever that event fires rather than at a single fixed moment.
        context.entityLightSourceManager().onRegisterEvent().register(
                EntityLightSourceManager.RESOURCE_RELOADER_ID,
                ctx -> {
                    ctx.register(class_1299.field_6097, ArmorTrimEmissionHandler.INSTANCE);
                    ctx.register(class_1299.field_6131, ArmorTrimEmissionHandler.INSTANCE);
                }
        );
    }

    @Environment(EnvType.CLIENT)
    static final class ArmorTrimEmissionHandler implements EntityLuminance {
        /**
         * The handler keeps no state, so one instance serves every entity, and the unit codec
         * always decodes to it with no serialized fields.
         */
        static final ArmorTrimEmissionHandler INSTANCE = new ArmorTrimEmissionHandler();
        static final MapCodec<ArmorTrimEmissionHandler> CODEC = MapCodec.unit(INSTANCE);

        @Override
        public Type type() {
            return ARMOR_TRIM_LIGHT_TYPE;
        }

        @Override
        public int getLuminance(ItemLightSourceManager itemLightSourceManager, class_1297 entity) {
            if (entity instanceof class_1309 livingEntity) {
                List<class_8053> trims = WornEquipmentScanner.collectTrims(livingEntity);
                return trims.isEmpty() ? 0 : MaterialBrightnessResolver.resolveHighest(trims);
            }
            return 0;
        }
    }
}
