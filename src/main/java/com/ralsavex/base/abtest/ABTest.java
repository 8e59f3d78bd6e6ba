package com.ralsavex.base.abtest;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Declares an A/B experiment on a static field: its key, default bucket, description and the
 * buckets a debug build may choose from.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ABTest {
    String key();

    String defaultValue() default "";

    String desc() default "";

    String[] candidates() default {};
}
