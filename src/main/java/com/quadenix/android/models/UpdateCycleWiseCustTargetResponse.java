/*
 * Carries a validity code and an info message from a target update, and gives out the message as
 * an empty string when none was set.
 */
package com.quadenix.android.models;

import android.text.TextUtils;

public class UpdateCycleWiseCustTargetResponse {

    private int IsValid;
    private String infoMessage;

    public int getIsValid() {
        return IsValid;
    }

    public void setIsValid(int isValid) {
        IsValid = isValid;
    }

    public String getInfoMessage() {

        // TextUtils.isEmpty treats null and "" alike, and the result is written back, so the field
        // itself holds "" after the first read.
        infoMessage = TextUtils.isEmpty(infoMessage) ? "" : infoMessage;
        return infoMessage;
    }

    public void setInfoMessage(String infoMessage) {
        this.infoMessage = infoMessage;
    }
}
