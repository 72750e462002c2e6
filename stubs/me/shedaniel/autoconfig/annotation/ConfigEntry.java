// Stand-in for AutoConfig's @ConfigEntry annotations, read by the config screen.
package me.shedaniel.autoconfig.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public @interface ConfigEntry {
    @interface Gui {
        /** The option shows the tooltip under its lang key with ".@Tooltip" added. */
        @Retention(RetentionPolicy.RUNTIME)
        @Target(ElementType.FIELD)
        @interface Tooltip {
        }
    }

    /** The option takes whole numbers from min to max, both included. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    @interface BoundedDiscrete {
        long min() default 0;

        long max();
    }
}
