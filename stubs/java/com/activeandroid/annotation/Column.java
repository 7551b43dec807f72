/*
 * Stand-in for the ActiveAndroid library (com.activeandroid), written for this app from its calls.
 * @Column marks a Model field that is stored in a column; a bare @Column uses the field's name.
 */
package com.activeandroid.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Column {
    String name() default "";
}
