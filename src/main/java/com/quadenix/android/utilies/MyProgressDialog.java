package com.quadenix.android.utilies;

/**
 * Declared as a field type by ArrendanceFragment, which never creates or uses one.
 */
public class MyProgressDialog {
}
