package com.ralsavex.messagebus.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method of an object registered with the message center as the receiver of one action.
 * The method takes the MessageEvent. A sticky receiver also gets the last event of its action
 * sent before it was registered.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MessageReceiver {

    String action();

    boolean sticky() default false;
}
