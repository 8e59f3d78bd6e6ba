package com.tencent.gaya.foundation.api.comps.service.protocol.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Request headers: keys[i] is sent with values[i].
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ServiceHeader {

    String[] keys() default {};

    String[] values() default {};
}
