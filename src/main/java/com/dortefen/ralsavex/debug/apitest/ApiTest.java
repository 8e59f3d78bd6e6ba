/*
 * Runtime-retained method annotation whose name, example parameters and example JSON can be read
 * by reflection.
 */
package com.dortefen.ralsavex.debug.apitest;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ApiTest {
    String name() default "name";
    /**
     * The default separates example values with a pipe.
     */
    String exampleParams() default "param1|param2";
    String exampleJson() default "[{jsonObj}, {jsonObj}]";
}
