/*
 * Runtime-retained method marker carrying an isBlocking flag, false unless set.
 */
package com.ralsavex.util.interf;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Async {
    /*
    * method whether be blocked?
    */
    boolean isBlocking() default false;
}
