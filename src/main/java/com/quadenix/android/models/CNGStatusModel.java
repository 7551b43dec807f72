/*
 * Holds one status record as plain mutable fields, each with one getter and one setter and no
 * logic between them. Nothing here computes or checks a value. Every turnover, balance and
 * repurchase figure reads back exactly as it was last set. Any link between a required amount, an
 * achieved amount and the balance still needed must be kept by the code that fills the object. No
 * constructor is declared, so the default one leaves the text fields null and the amounts 0.
 */
package com.quadenix.android.models;

public class CNGStatusModel {

    /**
     * Text fields such as the heading, quarter name and club name are free-form Strings, and
     * nothing here checks their format or whether they are empty.
     */
    private String HeadingStr;
    private String QuarterName;
    /**
     * Amounts are whole-number ints, and the setters accept any int, negative values included,
     * without a range check.
     */
    private int TotalRequiredTurnover;
    private int BalanceRequiredAtMaxLeg;
    private int TurnoverAchievedOtherLegs;
    private int RepurchaseAchived;
    private int MinimumSelfRepurchase;
    private int TurnoverAchievedAtMaxLeg;
    private int BalanceRequiredAtRepurchase;
    private String MaxLegRefNo;
    private String CN_ClubName;
    private String CNStatus;
    private int BalanceRquiredAtOtherLegs;

    public int getBalanceRequiredAtMaxLeg() {
        return BalanceRequiredAtMaxLeg;
    }

    public void setBalanceRequiredAtMaxLeg(int balanceRequiredAtMaxLeg) {
        BalanceRequiredAtMaxLeg = balanceRequiredAtMaxLeg;
    }

    public int getBalanceRequiredAtRepurchase() {
        return BalanceRequiredAtRepurchase;
    }

    public void setBalanceRequiredAtRepurchase(int balanceRequiredAtRepurchase) {
        BalanceRequiredAtRepurchase = balanceRequiredAtRepurchase;
    }

    public int getBalanceRquiredAtOtherLegs() {
        return BalanceRquiredAtOtherLegs;
    }

    public void setBalanceRquiredAtOtherLegs(int balanceRquiredAtOtherLegs) {
        BalanceRquiredAtOtherLegs = balanceRquiredAtOtherLegs;
    }

    public String getCNStatus() {
        return CNStatus;
    }

    /**
     * The parameter has the same name as the field, so this. is required. Without it the parameter
     * would be assigned to itself and the field would stay null.
     */
    public void setCNStatus(String CNStatus) {
        this.CNStatus = CNStatus;
    }

    public String getCN_ClubName() {
        return CN_ClubName;
    }

    /**
     * The parameter has the same name as the field, so the this. qualifier is what makes the
     * assignment reach the field.
     */
    public void setCN_ClubName(String CN_ClubName) {
        this.CN_ClubName = CN_ClubName;
    }

    public String getHeadingStr() {
        return HeadingStr;
    }

    public void setHeadingStr(String headingStr) {
        HeadingStr = headingStr;
    }

    public String getMaxLegRefNo() {
        return MaxLegRefNo;
    }

    public void setMaxLegRefNo(String maxLegRefNo) {
        MaxLegRefNo = maxLegRefNo;
    }

    public int getMinimumSelfRepurchase() {
        return MinimumSelfRepurchase;
    }

    public void setMinimumSelfRepurchase(int minimumSelfRepurchase) {
        MinimumSelfRepurchase = minimumSelfRepurchase;
    }

    public String getQuarterName() {
        return QuarterName;
    }

    public void setQuarterName(String quarterName) {
        QuarterName = quarterName;
    }

    public int getRepurchaseAchived() {
        return RepurchaseAchived;
    }

    public void setRepurchaseAchived(int repurchaseAchived) {
        RepurchaseAchived = repurchaseAchived;
    }

    public int getTotalRequiredTurnover() {
        return TotalRequiredTurnover;
    }

    public void setTotalRequiredTurnover(int totalRequiredTurnover) {
        TotalRequiredTurnover = totalRequiredTurnover;
    }

    public int getTurnoverAchievedAtMaxLeg() {
        return TurnoverAchievedAtMaxLeg;
    }

    public void setTurnoverAchievedAtMaxLeg(int turnoverAchievedAtMaxLeg) {
        TurnoverAchievedAtMaxLeg = turnoverAchievedAtMaxLeg;
    }

    public int getTurnoverAchievedOtherLegs() {
        return TurnoverAchievedOtherLegs;
    }

    public void setTurnoverAchievedOtherLegs(int turnoverAchievedOtherLegs) {
        TurnoverAchievedOtherLegs = turnoverAchievedOtherLegs;
    }
}
