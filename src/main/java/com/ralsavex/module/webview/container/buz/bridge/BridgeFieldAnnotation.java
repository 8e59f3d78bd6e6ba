package com.ralsavex.module.webview.container.buz.bridge;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field of an {@link InvokeParam} subclass that the page must pass: a call whose JSON
 * lacks it is answered as a parameter error and the ability method is not run.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface BridgeFieldAnnotation {
}
