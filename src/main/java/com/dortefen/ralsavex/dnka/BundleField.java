/*
 * Marks a field to be saved to and restored from a Bundle by reflection; a non-empty name replaces
 * the field name in the key.
 */
package com.dortefen.ralsavex.dnka;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface BundleField {
    String name() default "";
}
