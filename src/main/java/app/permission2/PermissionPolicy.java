/*
 * Configuration element for PermissionScene.items, kept in class files but not visible through
 * runtime reflection; block defaults to true.
 */
package app.permission2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @description: 权限配置
 */
@Deprecated
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface PermissionPolicy {
    String description() default "";

    boolean block() default true;
}
