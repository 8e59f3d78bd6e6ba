/*
 * Annotation carrying an id for fields and types, kept at runtime so it can be read by reflection.
 */
package app.ui.inject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface InjectView {
   // Has no default, so every use must supply it.
   int id();

   boolean needClickListener() default false;
}
