package com.ralsavex.module.webview.container.buz.bridge;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method of a {@link BridgeAbility} that the page may call. The method takes one
 * {@link BridgeRequest}; its parameter object is parsed from the call's JSON into the class this
 * annotation names.
 * <p>
 * The abilities name that class under five spellings: {@code value} (positional),
 * {@code param}, {@code paramClass}, {@code paramType} and {@code requestClass}. They mean the same thing; the
 * first one that is not {@link InvokeParam} is used (see {@link Params#paramClassOf(AbilityMethod)}).
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AbilityMethod {

    /** Name the page calls; empty means the method's own name. */
    String name() default "";

    Class<? extends InvokeParam> value() default InvokeParam.class;

    Class<? extends InvokeParam> param() default InvokeParam.class;

    Class<? extends InvokeParam> paramClass() default InvokeParam.class;

    Class<? extends InvokeParam> paramType() default InvokeParam.class;

    Class<? extends InvokeParam> requestClass() default InvokeParam.class;

    final class Params {
        private Params() {
        }

        /** The parameter class the annotation names, under whichever spelling was used. */
        public static Class<? extends InvokeParam> paramClassOf(AbilityMethod method) {
            if (method.value() != InvokeParam.class) {
                return method.value();
            }
            if (method.param() != InvokeParam.class) {
                return method.param();
            }
            if (method.paramClass() != InvokeParam.class) {
                return method.paramClass();
            }
            if (method.paramType() != InvokeParam.class) {
                return method.paramType();
            }
            return method.requestClass();
        }
    }
}
