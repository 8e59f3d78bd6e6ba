/*
 * Marks a handler method with its action name and a workThread flag, read at runtime by
 * ApiRouter.register into each ApiInvocation.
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
@Target({ElementType.METHOD})
public @interface ApiAction {
    String action();

    boolean workThread();
}
