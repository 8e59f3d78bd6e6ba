package com.ralsavex.router.api.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class whose instances ApiRouter can register as an api controller. module and controller
 * make up the controller id ("module/controller", see ControllerIdUtil). Runtime retention is needed
 * because ApiRouter reads it reflectively.
 */
@Retention(RetentionPolicy.RUNTIME)
@Inherited
@Target({ElementType.TYPE})
public @interface ApiController {
    String module();

    String controller();
}
