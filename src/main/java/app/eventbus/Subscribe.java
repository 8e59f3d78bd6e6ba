/*
 * Marks an event handler method. Both buz and name must be non-empty, because EventBus2.register
 * skips the method otherwise.
 */
package app.eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 用于订阅
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface Subscribe {
    String buz() default "";

    String name() default "";
}
