/*
 * Kept at runtime so AbstractKit's constructor can read it reflectively and copy name, type, group
 * and sortNum into a kit; omitted elements take the defaults below.
 */
package app.kit.annotation;

import com.ralsavex.melnefen.core.kit.KitType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <p>
 * 对应属性的注解类，分别对应{@link app.kit.core.AbstractKit}的字段
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface KitInfo {

    String name() default "";

    KitType type() default KitType.MORE;

    Class<?> group() default Void.class;

    int sortNum() default -1;
}
