/*
 * An empty class that declares no fields or methods, so it carries no data.
 */
package com.quadenix.android.models;

public class Webinar_Details {
}
