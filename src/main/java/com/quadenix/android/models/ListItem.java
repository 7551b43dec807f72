/*
 * A bare holder of four public String fields, read and written directly with no accessors.
 */
package com.quadenix.android.models;

public class ListItem {
    public String image;
    public String heading;
    public String content;
    public String cycle;
}
