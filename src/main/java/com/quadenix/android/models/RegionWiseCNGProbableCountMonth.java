/*
 * Declares an empty class; it has no fields, methods or nested types.
 */
package com.quadenix.android.models;

public class RegionWiseCNGProbableCountMonth {
}
