package com.ralsavex.router.api.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a page class as a target its module's messages may be routed to: name and type of the
 * target (for example type "fragment", name "changeMobilePhone"), or the module and the kind of
 * message it takes (module "main", type "notification"). group, category and controller are other
 * spellings of type and module that some pages use; every element is optional.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RouteTarget {
    String name() default "";

    String type() default "";

    String module() default "";

    String group() default "";

    String category() default "";

    String controller() default "";
}
