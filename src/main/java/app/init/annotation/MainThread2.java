package app.init.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 初始化线程标记 - 弃用的
 */
@Deprecated
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MainThread2 {
    /**
     * 是不是主线程
     *
     * @return true：主线程，false：工作线程
     */
    boolean isMainThread() default false;
}
