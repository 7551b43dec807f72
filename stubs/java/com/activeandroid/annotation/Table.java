/*
 * Stand-in for the ActiveAndroid library (com.activeandroid), written for this app from its calls.
 * @Table names the SQLite table that stores a Model subclass.
 */
package com.activeandroid.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Table {
    String name();
}
