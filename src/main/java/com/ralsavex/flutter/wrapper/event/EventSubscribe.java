/*
 * Marks a method as an event receiver. It is kept at runtime so EventBus2 can find it by
 * reflection and skip empty defaults.
 */
package com.ralsavex.flutter.wrapper.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

  @Retention(RetentionPolicy.RUNTIME)
  @Target(ElementType.METHOD)
public @interface EventSubscribe {
      String category() default "";
      String name() default "";
}
