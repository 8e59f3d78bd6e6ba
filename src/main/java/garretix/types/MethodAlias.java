/*
 * Annotation on constructors and methods, kept at run time, that carries one required string
 * readable through reflection.
 */
package garretix.types;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.CONSTRUCTOR, ElementType.METHOD})
public @interface MethodAlias {
    String value();
}
