/*
 * Runtime-kept class marker: initialize asks SubclassIndex for classes tagged with it and
 * registers those implementing INativeApiExtension.
 */
package app.flutter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 类型标记注解，初始化时会查找带此注解的类并注册其中的 native api 扩展
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeTag {
    String buz() default "";
}
