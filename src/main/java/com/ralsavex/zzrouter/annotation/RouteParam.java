package com.ralsavex.zzrouter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 路由参数注入。
 * On a field: the route extra named {@link #name()} (the field name when empty) is written into the
 * field by RouteHelper.injectParams. On a class: marks the class as taking injected fields at all;
 * with {@link #checkSuper()} the annotated superclasses of the same package are injected too.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.TYPE})
public @interface RouteParam {
    /** 参数名，为空时使用字段名 */
    String name() default "";

    /** 是否同时注入同包下带有 RouteParam 的父类字段 */
    boolean checkSuper() default false;
}
