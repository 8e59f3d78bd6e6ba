/*
 * Marks a handler class with the module and controller names that ApiRouter.register joins with
 * each ApiAction into a registry path.
 */
package app.apirouter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Deprecated
@Inherited
@Target({ElementType.TYPE})
public @interface ApiController {
    String controller();

    String module();
}
