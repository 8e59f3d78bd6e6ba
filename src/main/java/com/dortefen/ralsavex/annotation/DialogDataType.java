/*
 * A runtime-retained annotation for fields and types. It pairs a data type, which is Object.class
 * unless given, with a required ICommonDialog implementation class.
 */
package com.dortefen.ralsavex.annotation;

import com.dortefen.ralsavex.view.dialog.framework.ICommonDialog;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 对话框数据类型
 */
@Target({ElementType.FIELD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface DialogDataType {
    Class<?> type() default Object.class;

    Class<? extends ICommonDialog> dialog();
}
