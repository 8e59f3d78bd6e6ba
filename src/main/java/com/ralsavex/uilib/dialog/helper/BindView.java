/*
 * Runtime-retained marker giving the view id a field is bound to, and whether that view gets the
 * holder as its click listener.
 */
package com.ralsavex.uilib.dialog.helper;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD, ElementType.TYPE })
public @interface BindView {

    int viewId();

    boolean clickable() default false;
}
