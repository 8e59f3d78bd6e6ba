/*
 * Marker for methods that carry an alternate name. RUNTIME retention keeps it readable through
 * reflection, and name defaults to the literal "name".
 */
package app.debug.util.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MethodAlias {
    String name() default "name";
}
