/*
 * Pairs a Request holding a region, a cycle ID and a customer ID as Strings with a Parcelable
 * Response holding one region name and eleven double figures. The Response writes its fields to a
 * Parcel and rebuilds itself through CREATOR and a private constructor that reads them back. The
 * two must list the fields in one fixed order. The public no-arg constructor also lets a Response
 * be built empty and filled through setters.
 */
package com.quadenix.android.models;

import android.os.Parcel;
import android.os.Parcelable;

public class RegionWatchModel {

    public static class Request {


        /**
         * Region and Cycleid are Strings that start null; nothing here checks them.
         */
        private String Region;

        /**
         * Spelled Cycleid here, while RegionWatchByName.Request spells its field CycleId.
         */
        private String Cycleid;

        public String getRegion() {
            return Region;
        }

        public void setRegion(String region) {
            Region = region;
        }

        public String getCycleid() {
            return Cycleid;
        }

        public void setCycleid(String cycleid) {
            Cycleid = cycleid;
        }


        /**
         * Declared after the other accessors but part of the same request; it is null until
         * setCustID is called.
         */
        private String CustID;

        public String getCustID() {
            return CustID;
        }

        public void setCustID(String CustID) {
           this.CustID = CustID;
        }

    }

    public static class Response implements Parcelable {

        /**
         * Field order here matches the parcel order: all are doubles except Region, the fourth
         * value.
         */
        private   double RepTOTillDate;
        private   double RepPercent;
        private   double TotalTOTillDate;
        private String Region;
        private  double TotalPercent;
        private   double CycleWiseMinTarget;
        private   double CycleWiseBlackTarget;
        private   double CycleWiseOrgangeTarget;
        private   double RegTOTillDate;
        private   double RegPercent;
        private double QtrlyBalanceTarget;
        private double YearlyBalaceTarget;


        /**
         * Leaves every double at 0.0 and Region null until setters are called.
         */
        public Response() {
        }

        // Reads in the same order as writeToParcel writes.
        private Response(Parcel in) {
            RepTOTillDate = in.readDouble();
            RepPercent = in.readDouble();
            TotalTOTillDate = in.readDouble();
            // The only readString in the sequence; reading it at any other position would misalign
            // every value that follows it.
            Region = in.readString();
            TotalPercent = in.readDouble();
            CycleWiseMinTarget = in.readDouble();
            CycleWiseBlackTarget = in.readDouble();
            CycleWiseOrgangeTarget = in.readDouble();
            RegTOTillDate = in.readDouble();
            RegPercent = in.readDouble();
            QtrlyBalanceTarget = in.readDouble();
            YearlyBalaceTarget = in.readDouble();

        }

        /**
         * Android uses this to rebuild a Response from a Parcel and to create typed arrays of a
         * given size.
         */
        public static final Creator<Response> CREATOR = new Creator<Response>() {
            @Override
            public Response createFromParcel(Parcel in) {
                return new Response(in);
            }

            @Override
            public Response[] newArray(int size) {
                return new Response[size];
            }
        };

        /**
         * Each getter and setter below pairs with one field; for RepPercent the setter is the
         * method named set.
         */
        public double getRepTOTillDate() {
            return RepTOTillDate;
        }

        public void setRepTOTillDate(double repTOTillDate) {
            RepTOTillDate = repTOTillDate;
        }

        public double getRepPercent() {
            return RepPercent;
        }

        // Setter for RepPercent.
        public void set(double repPercent) {
            RepPercent = repPercent;
        }

        public double getTotalTOTillDate() {
            return TotalTOTillDate;
        }

        public void setTotalTOTillDate(double totalTOTillDate) {
            TotalTOTillDate = totalTOTillDate;
        }

        public String getRegion() {
            return Region;
        }

        public void setRegion(String region) {
            Region = region;
        }

        public double getTotalPercent() {
            return TotalPercent;
        }

        public void setTotalPercent(double totalPercent) {
            TotalPercent = totalPercent;
        }

        public double getCycleWiseMinTarget() {
            return CycleWiseMinTarget;
        }

        public void setCycleWiseMinTarget(double cycleWiseMinTarget) {
            CycleWiseMinTarget = cycleWiseMinTarget;
        }

        public double getCycleWiseBlackTarget() {
            return CycleWiseBlackTarget;
        }

        public void setCycleWiseBlackTarget(double cycleWiseBlackTarget) {
            CycleWiseBlackTarget = cycleWiseBlackTarget;
        }

        public double getCycleWiseOrgangeTarget() {
            return CycleWiseOrgangeTarget;
        }

        public void setCycleWiseOrgangeTarget(double cycleWiseOrgangeTarget) {
            CycleWiseOrgangeTarget = cycleWiseOrgangeTarget;
        }

        public double getRegTOTillDate() {
            return RegTOTillDate;
        }

        public void setRegTOTillDate(double regTOTillDate) {
            RegTOTillDate = regTOTillDate;
        }

        public double getRegPercent() {
            return RegPercent;
        }

        public void setRegPercent(double regPercent) {
            RegPercent = regPercent;
        }


        public double getQtrlyBalanceTarget() {
            return QtrlyBalanceTarget;
        }

        public void setQtrlyBalanceTarget(double qtrlyBalanceTarget) {
            QtrlyBalanceTarget = qtrlyBalanceTarget;
        }

        public double getYearlyBalaceTarget() {
            return YearlyBalaceTarget;
        }

        public void setYearlyBalaceTarget(double yearlyBalaceTarget) {
            YearlyBalaceTarget = yearlyBalaceTarget;
        }


        @Override
        public int describeContents() {
            // No file descriptors are written, so this returns 0.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Writes eleven doubles and one String in the order the private constructor reads
            // them; a new field needs a matching write here and read there at the same position.
            parcel.writeDouble(RepTOTillDate);
            parcel.writeDouble(RepPercent);
            parcel.writeDouble(TotalTOTillDate);
            parcel.writeString(Region);
            parcel.writeDouble(TotalPercent);
            parcel.writeDouble(CycleWiseMinTarget);
            parcel.writeDouble(CycleWiseBlackTarget);
            parcel.writeDouble(CycleWiseOrgangeTarget);
            parcel.writeDouble(RegTOTillDate);
            parcel.writeDouble(RegPercent);
            parcel.writeDouble(QtrlyBalanceTarget);
            parcel.writeDouble(YearlyBalaceTarget);

        }
    }
}
