/*
 * Holds one person's figures and contact details as plain fields. Eight ints cover the customer
 * id, the leg sums, self repurchase and the shortfalls at each place. Twelve Strings hold names,
 * phones, reference numbers, hints and location. Every value is stored and returned as set, and no
 * method works one figure out from another. For example, SumofAllLegs is not checked against
 * MaxLegTO plus SumofOtherLegs. No constructor is declared, so ints start at 0 and Strings at
 * null.
 */
package com.quadenix.android.models;

public class ClubNetSurfAchiverListForPortFolio {

    /**
     * Leg and repurchase amounts are whole-number ints. The Missing... figures are stored as
     * given, not derived from required and achieved amounts.
     */
    private int SumofAllLegs;
    /**
     * CustId is an int, while the reference numbers below are kept as text.
     */
    private int CustId;
    private int MaxLegTO;
    private int SelfRepurchase;
    private int MissingAtOtherLegs;
    private int MissingAtPowerLegs;
    private int SumofOtherLegs;
    private int MissingRepurchase;

    /**
     * Hint1 and Hint2 are free text with no format enforced here.
     */
    private String Hint2;
    private String Hint1;

    /**
     * Phone numbers are Strings, so leading zeros and a plus sign survive unchanged.
     */
    private String IntroPhone;
    private String IntroducerName;
    /**
     * LegReferenceNo and RefNo are separate fields, and setting one never changes the other.
     */
    private String LegReferenceNo;
    private String Introducer;
    private String PhoneNo;
    private String Taluka;
    private String Name;
    private String ClubName;
    private String Region;
    private String RefNo;

    /**
     * Setters come first and getters follow, each tied to one field by name. Every setter
     * overwrites its field with no check.
     */
    public void setMissingAtOtherLegs(int missingAtOtherLegs) {
        MissingAtOtherLegs = missingAtOtherLegs;
    }

    public void setIntroducerName(String introducerName) {
        IntroducerName = introducerName;
    }

    public void setLegReferenceNo(String legReferenceNo) {
        LegReferenceNo = legReferenceNo;
    }

    public void setHint2(String hint2) {
        Hint2 = hint2;
    }

    public void setHint1(String hint1) {
        Hint1 = hint1;
    }

    public void setMissingRepurchase(int missingRepurchase) {
        MissingRepurchase = missingRepurchase;
    }

    public void setSelfRepurchase(int selfRepurchase) {
        SelfRepurchase = selfRepurchase;
    }

    public void setMaxLegTO(int maxLegTO) {
        MaxLegTO = maxLegTO;
    }

    public void setMissingAtPowerLegs(int missingAtPowerLegs) {
        MissingAtPowerLegs = missingAtPowerLegs;
    }

    public void setIntroducer(String introducer) {
        Introducer = introducer;
    }

    public void setTaluka(String taluka) {
        Taluka = taluka;
    }

    public void setCustId(int custId) {
        CustId = custId;
    }

    public void setPhoneNo(String phoneNo) {
        PhoneNo = phoneNo;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setClubName(String clubName) {
        ClubName = clubName;
    }

    public void setRegion(String region) {
        Region = region;
    }

    public void setSumofOtherLegs(int sumofOtherLegs) {
        SumofOtherLegs = sumofOtherLegs;
    }

    public void setSumofAllLegs(int sumofAllLegs) {
        SumofAllLegs = sumofAllLegs;
    }

    public void setRefNo(String refNo) {
        RefNo = refNo;
    }

    public void setIntroPhone(String introPhone) {
        IntroPhone = introPhone;
    }

    public int getMissingAtOtherLegs() {
        return MissingAtOtherLegs;
    }

    public String getIntroducerName() {
        return IntroducerName;
    }

    public String getLegReferenceNo() {
        return LegReferenceNo;
    }

    public String getHint2() {
        return Hint2;
    }

    public String getHint1() {
        return Hint1;
    }

    public int getMissingRepurchase() {
        return MissingRepurchase;
    }

    public int getSelfRepurchase() {
        return SelfRepurchase;
    }

    public int getMaxLegTO() {
        return MaxLegTO;
    }

    public int getMissingAtPowerLegs() {
        return MissingAtPowerLegs;
    }

    public String getIntroducer() {
        return Introducer;
    }

    public String getTaluka() {
        return Taluka;
    }

    public int getCustId() {
        return CustId;
    }

    public String getPhoneNo() {
        return PhoneNo;
    }

    public String getName() {
        return Name;
    }

    public String getClubName() {
        return ClubName;
    }

    public String getRegion() {
        return Region;
    }

    public int getSumofOtherLegs() {
        return SumofOtherLegs;
    }

    public int getSumofAllLegs() {
        return SumofAllLegs;
    }

    public String getRefNo() {
        return RefNo;
    }

    public String getIntroPhone() {
        return IntroPhone;
    }
}
