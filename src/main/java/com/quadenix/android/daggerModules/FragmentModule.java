/*
 * Declares an empty public class with no fields or methods.
 */
package com.quadenix.android.daggerModules;

public class FragmentModule {
}
