package garretix.types;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The native type id of a class or interface bridged to the engine. Retained at runtime:
 * RefBase.registerAnnotatedClass reads it by reflection and hands it to native code.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface NetConfig {
    String value();
}
