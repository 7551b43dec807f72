/*
 * Holds one account's profile and earnings figures: identity fields as strings and ints, plus
 * several double amounts, each with a plain getter and setter. Each double amount also has a
 * getFormated… method that turns the stored value into a grouped whole-number string, and falls
 * back to the double's own string form if formatting throws. Nothing is computed between fields.
 * Every value is only what a setter last stored, so an unset amount reads as 0.0 and formats as
 * "0", and an unset string stays null.
 */
package com.quadenix.android.models;

import java.text.DecimalFormat;

public class AccountInfo {


    private String Club;
    private int CustId;
    private String Name;
    private int PanNumber;
    private String Region;
    private String CurrentCycle;
    private String JoinDate;
    private String LastCycle;
    private double BusinessDevelopment;
    private String RefNo;
    private double ProductPromotion;
    private double LastCycleTotalPayout;

    private double CumulativeIncome;
    private double DirectSale;
    private double TrainingIncentive;
    private double NetworkCommission;
    private String imagepath;


    public double getCumulativeIncome() {
        return CumulativeIncome;
    }

    public void setCumulativeIncome(double cumulativeIncome) {
        CumulativeIncome = cumulativeIncome;
    }

    /**
     * DecimalFormat uses only the last grouping interval of a pattern, so "##,##,##0" groups every
     * three digits and shows no fraction: 1234567.6 becomes "1,234,568" in a locale that uses
     * commas. A new DecimalFormat is built on every call and takes its separators from the default
     * locale.
     */
    public String getFormatedCumulativeIncome() {

        String total = "";
        try {
            total = new DecimalFormat("##,##,##0").format(CumulativeIncome);
        } catch (Exception e) {
            // Any Exception is printed and then replaced by the fallback, so the caller still gets
            // a string rather than an exception.
            e.printStackTrace();
            // The fallback is Double's string form, which keeps the fraction and switches to
            // exponent notation for large values: 12345678.0 gives "1.2345678E7".
            total = CumulativeIncome + "";

        }
        return total;
    }

    public double getDirectSale() {
        return DirectSale;
    }

    public void setDirectSale(double directSale) {
        DirectSale = directSale;
    }

    /**
     * Same pattern and broad Exception fallback as getFormatedCumulativeIncome, applied to
     * DirectSale.
     */
    public String getFormatedDirectSale() {

        String total = "";
        try {
            total = new DecimalFormat("##,##,##0").format(DirectSale);
        } catch (Exception e) {
            e.printStackTrace();
            total = DirectSale + "";

        }
        return total;
    }

    public double getTrainingIncentive() {
        return TrainingIncentive;
    }

    public void setTrainingIncentive(double trainingIncentive) {
        TrainingIncentive = trainingIncentive;
    }

    /**
     * Same pattern and broad Exception fallback as getFormatedCumulativeIncome, applied to
     * TrainingIncentive.
     */
    public String getFormatedTrainingIncentive() {

        String total = "";
        try {
            total = new DecimalFormat("##,##,##0").format(TrainingIncentive);
        } catch (Exception e) {
            e.printStackTrace();
            total = TrainingIncentive + "";

        }
        return total;
    }

    public double getNetworkCommission() {
        return NetworkCommission;
    }

    public void setNetworkCommission(double networkCommission) {
        NetworkCommission = networkCommission;
    }

    /**
     * Unlike the three formatters above, this one catches only NumberFormatException and
     * NullPointerException and prints nothing, so any other exception from format reaches the
     * caller.
     */
    public String getFormatedNetworkCommission() {

        String total = "";
        try {
            total = new DecimalFormat("##,##,##0").format(NetworkCommission);

        } catch (NumberFormatException e) {

            total = NetworkCommission + "";

        } catch (NullPointerException e) {
            total = NetworkCommission + "";
        }
        return total;
    }

    public String getClub() {
        return Club;
    }

    public void setClub(String club) {
        Club = club;
    }


    public int getCustId() {
        return CustId;
    }

    public void setCustId(int custId) {
        CustId = custId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getPanNumber() {
        return PanNumber;
    }

    public void setPanNumber(int panNumber) {
        PanNumber = panNumber;
    }

    public String getRegion() {
        return Region;
    }

    public void setRegion(String region) {
        Region = region;
    }

    public String getCurrentCycle() {
        return CurrentCycle;
    }

    public void setCurrentCycle(String currentCycle) {
        CurrentCycle = currentCycle;
    }

    public String getJoinDate() {
        return JoinDate;
    }

    public void setJoinDate(String joinDate) {
        JoinDate = joinDate;
    }

    public String getLastCycle() {
        return LastCycle;
    }

    public void setLastCycle(String lastCycle) {
        LastCycle = lastCycle;
    }

    public double getBusinessDevelopment() {
        return BusinessDevelopment;
    }

    public void setBusinessDevelopment(double businessDevelopment) {
        BusinessDevelopment = businessDevelopment;
    }

    /**
     * Same narrow catch as getFormatedNetworkCommission, applied to BusinessDevelopment.
     */
    public String getFormatedBusinessDevelopment() {

        String total = "";
        try {
            total = new DecimalFormat("##,##,##0").format(BusinessDevelopment);
        } catch (NumberFormatException e) {

            total = BusinessDevelopment + "";

        } catch (NullPointerException e) {
            total = BusinessDevelopment + "";
        }
        return total;
    }

    public String getRefNo() {
        return RefNo;
    }

    public void setRefNo(String refNo) {
        RefNo = refNo;
    }

    public double getProductPromotion() {
        return ProductPromotion;
    }

    public void setProductPromotion(double productPromotion) {
        ProductPromotion = productPromotion;
    }

    /**
     * Same narrow catch as getFormatedNetworkCommission, applied to ProductPromotion.
     */
    public String getFormatedProductPromotion() {

        String total = "";
        try {
            total = new DecimalFormat("##,##,##0").format(ProductPromotion);
        } catch (NumberFormatException e) {

            total = ProductPromotion + "";

        } catch (NullPointerException e) {
            total = ProductPromotion + "";
        }
        return total;
    }


    public double getLastCycleTotalPayout() {
        return LastCycleTotalPayout;
    }

    public void setLastCycleTotalPayout(double lastCycleTotalPayout) {
        LastCycleTotalPayout = lastCycleTotalPayout;
    }

    /**
     * Same narrow catch as getFormatedNetworkCommission, applied to LastCycleTotalPayout.
     */
    public String getFormatedLastCycleTotalPayout() {

        String total = "";
        try {
            total = new DecimalFormat("##,##,##0").format(LastCycleTotalPayout);
        } catch (NumberFormatException e) {

            total = LastCycleTotalPayout + "";

        } catch (NullPointerException e) {
            total = LastCycleTotalPayout + "";
        }
        return total;
    }


    public String getImagepath() {
        return imagepath;
    }

    public void setImagepath(String imagepath) {
        this.imagepath = imagepath;
    }

}
