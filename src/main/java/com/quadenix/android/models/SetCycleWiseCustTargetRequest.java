/*
 * Holds three Strings, a working leg reference number, a target and a customer ID. The only
 * constructor sets all three together, and setters can change them afterward.
 */
package com.quadenix.android.models;

public class SetCycleWiseCustTargetRequest {
    /**
     * Takes all three values at once; customerId is stored as CustID and target stays a String.
     */
    public SetCycleWiseCustTargetRequest(String workingLegRefNo, String target, String customerId) {
        WorkingLegRefNo = workingLegRefNo;
        Target = target;
        CustID = customerId;

    }

    private String WorkingLegRefNo;
    private String Target;
    private String CustID;

    public String getWorkingLegRefNo() {
        return WorkingLegRefNo;
    }

    public void setWorkingLegRefNo(String workingLegRefNo) {
        WorkingLegRefNo = workingLegRefNo;
    }

    public String getTarget() {
        return Target;
    }

    public void setTarget(String target) {
        Target = target;
    }

    public String getCustID() {
        return CustID;
    }

    public void setCustID(String customerId) {
        this.CustID = customerId;
    }

}
