package com.ralsavex.router.api.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * On a class: the api controller it answers for (module and controller, as in ApiController). On
 * a public method taking one ApiReq: the action it handles; ControllerScanner reads action and
 * workThread reflectively, so the annotation is kept at run time.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface RouteApi {
    String module() default "";

    String controller() default "";

    String action() default "";

    /** True runs the method on a worker thread, false on the main thread. */
    boolean workThread() default false;
}
