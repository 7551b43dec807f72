/*
 * Pairs an integer call type id with its text label. The id is an int here, while
 * CallingDetails.Request stores its CallTypeId as a String.
 */
package com.quadenix.android.models;

public class CallingType {
    private int CallTypeId;
    private String CallType;

    public int getCallTypeId() {
        return CallTypeId;
    }

    public void setCallTypeId(int callTypeId) {
        CallTypeId = callTypeId;
    }

    public String getCallType() {
        return CallType;
    }

    public void setCallType(String callType) {
        CallType = callType;
    }
}
