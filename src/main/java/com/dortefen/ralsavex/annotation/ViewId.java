/*
 * A runtime-retained annotation for fields and types. It gives a required view id and a
 * click-listener flag that is false by default.
 */
package com.dortefen.ralsavex.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/*
 *
 * ID申明注解
 */
@Target({ElementType.FIELD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface ViewId {

    int id();

    boolean needClickListener() default false;
}
