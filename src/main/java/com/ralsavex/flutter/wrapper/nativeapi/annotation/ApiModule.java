package com.ralsavex.flutter.wrapper.nativeapi.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 定义NativeApi的模块
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface ApiModule {
    /**
     * 定义模块空间，如：common
     */
    String name() default "";
}
