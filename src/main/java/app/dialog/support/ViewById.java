package app.dialog.support;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记需要由{@link ViewInjector}注入View的字段
 */
@Target({ElementType.FIELD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface ViewById {

    /**
     * 控件Id
     */
    int id();

    /**
     * 是否需要Click事件
     */
    boolean needClickListener() default false;

}
