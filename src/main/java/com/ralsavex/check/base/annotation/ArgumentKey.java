package com.ralsavex.check.base.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a page field that carries one of its arguments (a route parameter or a value the page
 * keeps across a restart). The field name is the key unless {@link #value()} names another.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ArgumentKey {

    String value() default "";
}
