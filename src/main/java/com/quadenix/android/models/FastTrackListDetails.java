/*
 * Declares an empty class that has no fields and no methods.
 */
package com.quadenix.android.models;

public class FastTrackListDetails {

 }
