package com.ralsavex.module.webview.container.buz.bridge;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a non-final int field of an {@link ActivityResultAbility} that WebBridgeManager fills
 * with the request code the ability starts activities with. {@link Integer#MIN_VALUE} (the
 * default) asks for a code assigned automatically; any other value is used as given.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface AbilityActivityRequestCode {
    int value() default Integer.MIN_VALUE;
}
