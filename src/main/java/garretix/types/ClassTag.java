package garretix.types;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The native type id of a plain value class (vectors, matrices, array holders) passed to and from
 * the engine, as {@link NetConfig} is for the classes that wrap a native handle. Retained at
 * runtime so the binding can read it by reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ClassTag {
    String value();
}
