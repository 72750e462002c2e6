/*
 * Collects the class_8053 component from each non-empty stack in four fixed equipment slots of a
 * class_1309, returning the components in slot-array order.
 */
package uwu.terex.dynamictrims.client.util;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_8053;
import net.minecraft.class_9334;

@Environment(EnvType.CLIENT)
public class WornEquipmentScanner {
    private static final class_1304[] WEARABLE_SLOTS = {
            class_1304.field_6166,
            class_1304.field_6172,
            class_1304.field_6174,
            class_1304.field_6169
    };

    public static List<class_8053> collectTrims(class_1309 entity) {
        List<class_8053> found = new ArrayList<>();
        for (class_1304 slot : WEARABLE_SLOTS) {
            class_1799 stack = entity.method_6118(slot);
            // Empty stacks are skipped before the component lookup. A stack without the component
            // returns null and is left out, so the list never contains nulls.
            if (stack.method_7960()) continue;
            class_8053 trim = stack.method_58694(class_9334.field_49607);
            if (trim != null) found.add(trim);
        }
        return found;
    }
}
