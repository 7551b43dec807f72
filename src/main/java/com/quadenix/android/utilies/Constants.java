package com.quadenix.android.utilies;

/**
 * Values shared by several screens.
 */
public final class Constants {

    /**
     * Items of the contact actions dialog, in the order its click switch uses: 0 adds a contact,
     * 1 sends an SMS, 2 places a call.
     */
    public static CharSequence[] contactActions = {"Add to Contacts", "Send SMS", "Call"};

    private Constants() {
    }
}
