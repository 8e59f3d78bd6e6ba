package app.permission2;

import androidx.annotation.NonNull;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @description: 权限使用场景注解
 */
@Deprecated
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface PermissionScene {
    /**
     * 场景id
     */
    @NonNull String sceneId() default "unknown";

    /**
     * 场景名称
     */
    @NonNull String sceneName() default "未知场景";

    /**
     * 创建配置
     */
    PermissionPolicy[] items() default {};
}
