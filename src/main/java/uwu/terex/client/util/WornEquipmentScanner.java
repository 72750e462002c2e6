/*
 * Collects the trims on an entity's four armor slots, from feet to head, skipping empty slots and
 * items without a trim component. A new list is built on each call, in slot-array order. The only
 * caller shown takes the brightest entry, so this order does not change the resulting light level.
 */
package uwu.terex.client.util;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.equipment.trim.ArmorTrim;

/**
 * Scans an entity's worn equipment for trimmed armor and extracts trim data.
 */
@Environment(EnvType.CLIENT)
public class WornEquipmentScanner {

    /**
     * Hand slots are left out, so a trimmed item held in a hand adds no light.
     */
    private static final EquipmentSlot[] WEARABLE_SLOTS = {
        EquipmentSlot.FEET,
        EquipmentSlot.LEGS,
        EquipmentSlot.CHEST,
        EquipmentSlot.HEAD
    };

    public static List<ArmorTrim> collectTrims(LivingEntity entity) {
        List<ArmorTrim> found = new ArrayList<>();
        for (EquipmentSlot slot : WEARABLE_SLOTS) {
            ItemStack stack = entity.getItemBySlot(slot);
            if (!stack.isEmpty()) {
                // Items with no trim component return null here and are left out of the list.
                ArmorTrim trim = stack.get(DataComponents.TRIM);
                if (trim != null) {
                    found.add(trim);
                }
            }
        }
        return found;
    }
}
