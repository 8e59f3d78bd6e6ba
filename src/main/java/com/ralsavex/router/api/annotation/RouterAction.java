package com.ralsavex.router.api.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a public method of an {@link ApiController} that takes one ApiReq as the handler of
 * action(). ControllerScanner reads it reflectively: async() true runs the call on a work thread,
 * otherwise it runs on the main thread. needLogin() tells that the action is meant for a logged-in
 * user.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface RouterAction {
    String action();

    boolean async() default false;

    boolean needLogin() default false;
}
