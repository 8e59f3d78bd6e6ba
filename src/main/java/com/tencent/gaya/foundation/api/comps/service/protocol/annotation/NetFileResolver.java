package com.tencent.gaya.foundation.api.comps.service.protocol.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The method's response body is saved to a file; outFile names the result type.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface NetFileResolver {

    Class<?> outFile();

    int[] queryRange() default {};
}
