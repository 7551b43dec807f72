/*
 * Empty class with no members, holding no data and no behaviour.
 */
package com.quadenix.android.models;

public class GetProbable_Acheivers_Details {

}
