package com.dortefen.ralsavex.bind;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Binds a field to the view with this id; clickable sets the holder as the view's click listener.
 * Read at runtime by com.dortefen.ralsavex.utils.ViewInjectUtils.
 */
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface BindView {
    int id();

    boolean clickable() default false;
}
