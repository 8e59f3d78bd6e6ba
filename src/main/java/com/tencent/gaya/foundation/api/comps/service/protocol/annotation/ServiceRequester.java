package com.tencent.gaya.foundation.api.comps.service.protocol.annotation;

import com.tencent.gaya.foundation.api.comps.service.net.NetRequest;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Describes the request a requester method makes.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ServiceRequester {

    NetRequest.NetMethod method() default NetRequest.NetMethod.GET;

    /** The host to use instead of the service's; "" for the service's. */
    String authority() default "";

    String path() default "";

    String userAgent() default "";

    /** The query keys whose values the first argument (a Map) supplies. */
    String[] queryKeys() default {};

    /** Fixed query parameters, "k=v&k2=v2". */
    String constQuery() default "";

    int retry() default 1;

    boolean useExtraQuery() default false;

    NetRequest.ResponseBodyType respBodyType() default NetRequest.ResponseBodyType.STRING;

    ServiceHeader head() default @ServiceHeader;
}
