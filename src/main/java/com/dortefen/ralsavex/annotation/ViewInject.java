package com.dortefen.ralsavex.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Binds a field to the view with this id (value or id, id wins when both are set); click or clickable sets the holder as the view's click listener.
 * Read at runtime by com.dortefen.ralsavex.utils.ViewInjectUtils.
 */
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ViewInject {
    int value() default 0;

    int id() default 0;

    boolean click() default false;

    boolean clickable() default false;
}
