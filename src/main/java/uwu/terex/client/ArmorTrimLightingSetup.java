/*
 * Hooks armor-trim light into the Dynamic Lights API: on initialization the config is registered
 * first, then players and armor stands are bound to one shared emission handler. For each such
 * entity the handler gets the trims on its armor slots from WornEquipmentScanner and passes them
 * to MaterialBrightnessResolver, whose highest configured level becomes the entity's luminance.
 * The handler keeps no state of its own and reads the config on every call.
 */
package uwu.terex.client;

import com.mojang.serialization.MapCodec;

import dev.lambdaurora.lambdynlights.api.DynamicLightsContext;
import dev.lambdaurora.lambdynlights.api.DynamicLightsInitializer;
import dev.lambdaurora.lambdynlights.api.entity.EntityLightSourceManager;
import dev.lambdaurora.lambdynlights.api.entity.luminance.EntityLuminance;
import dev.lambdaurora.lambdynlights.api.item.ItemLightSourceManager;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.equipment.trim.ArmorTrim;

import uwu.terex.client.config.TrimBrightnessConfig;
import uwu.terex.client.util.MaterialBrightnessResolver;
import uwu.terex.client.util.WornEquipmentScanner;

/**
 * Dynamic Lights integration - registers our entity luminance handler.
 */
@Environment(EnvType.CLIENT)
public class ArmorTrimLightingSetup implements DynamicLightsInitializer {

    /**
     * Type key returned by the handler's type(); it is created when the class loads and wraps the
     * single shared handler instance.
     */
    public static final EntityLuminance.Type ARMOR_TRIM_LIGHT_TYPE =
        EntityLuminance.Type.registerSimple(
            Identifier.parse("dynamic_trims:armor_trim_light"),
            ArmorTrimEmissionHandler.INSTANCE
        );

    @Override
    public void onInitializeDynamicLights(DynamicLightsContext context) {
        // Registration must come before any luminance lookup, because brightness is read through
        // TrimBrightnessConfig.get() on every call.
        TrimBrightnessConfig.register();

        context.entityLightSourceManager().onRegisterEvent().register(
            EntityLightSourceManager.RESOURCE_RELOADER_ID,
            ctx -> {
                // Only these two entity types get the handler; other living entities wearing
                // trimmed armor give no light from it.
                ctx.register(EntityType.PLAYER, ArmorTrimEmissionHandler.INSTANCE);
                ctx.register(EntityType.ARMOR_STAND, ArmorTrimEmissionHandler.INSTANCE);
            }
        );
    }

    static final class ArmorTrimEmissionHandler implements EntityLuminance {
        static final ArmorTrimEmissionHandler INSTANCE = new ArmorTrimEmissionHandler();
        /**
         * The codec has no fields and always decodes to the shared instance, since the handler
         * carries no settings.
         */
        static final MapCodec<ArmorTrimEmissionHandler> CODEC = MapCodec.unit(INSTANCE);

        @Override
        public EntityLuminance.Type type() {
            return ARMOR_TRIM_LIGHT_TYPE;
        }

        @Override
        public int getLuminance(ItemLightSourceManager itemLightSourceManager, Entity entity) {
            // Non-living entities give light level 0, as do living ones with no trimmed armor.
            if (entity instanceof LivingEntity livingEntity) {
                List<ArmorTrim> trims = WornEquipmentScanner.collectTrims(livingEntity);
                if (trims.isEmpty()) return 0;
                // Example with default config: a diamond trim (10) and a gold trim (6) give light
                // level 10.
                return MaterialBrightnessResolver.resolveHighest(trims);
            }
            return 0;
        }
    }
}
