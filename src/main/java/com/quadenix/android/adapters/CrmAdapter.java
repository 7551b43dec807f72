/*
 * Declares an empty public class with no fields or methods.
 */
package com.quadenix.android.adapters;

public class CrmAdapter
{
}
