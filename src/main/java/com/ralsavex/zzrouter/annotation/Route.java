package com.ralsavex.zzrouter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 路由注解：标记一个页面（Activity、Fragment、IRouteJumper 或 InvokeRoute）的统跳地址
 * ralsavex://jump/[tradeLine]/[pageType]/[action]。
 * The route table that RouteHelper.init loads (app.router.config.RouteRegistry) holds the same
 * triples; the annotation is kept at run time so a target can be read back from its class.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Route {
    /** 业务线，例如 core */
    String tradeLine();

    /** 页面类型，例如 mainPage */
    String pageType();

    /** 动作，页面跳转为 jump，方法调用为 invoke */
    String action() default "jump";
}
