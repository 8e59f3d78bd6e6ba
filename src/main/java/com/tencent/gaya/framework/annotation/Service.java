package com.tencent.gaya.framework.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Describes a remote service: its name, hosts and default settings.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface Service {

    String name();

    String host() default "";

    String testHost() default "";

    boolean allow() default true;

    boolean useHttps() default true;

    boolean useTest() default false;

    /** -1 leaves the port out of the URL. */
    int port() default -1;
}
