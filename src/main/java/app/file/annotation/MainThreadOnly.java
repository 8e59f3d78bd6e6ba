package app.file.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标在回调方法上，说明它要在哪个线程执行：isMainThread 为 true（默认）时回到主线程，false 时留在工作线程。
 * ThreadUtil.isWorkInMainThread 在运行时读取它，所以保留到运行期。
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MainThreadOnly {
    boolean isMainThread() default true;
}
