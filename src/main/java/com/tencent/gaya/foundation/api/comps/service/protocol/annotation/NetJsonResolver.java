package com.tencent.gaya.foundation.api.comps.service.protocol.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The method's response is JSON read into outModel.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface NetJsonResolver {

    Class<?> outModel();

    /** The argument positions passed on as request arguments; empty for all. */
    int[] queryRange() default {};
}
