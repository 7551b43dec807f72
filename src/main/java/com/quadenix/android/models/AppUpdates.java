/*
 * Pairs a Request of cycle and region strings with a Response of turnover, percent and target
 * figures that can travel between Android components as a Parcel. Response writes its twelve
 * fields in a fixed order in writeToParcel. CREATOR rebuilds an instance through the private
 * Parcel constructor, which reads them back in that same order. The public no-argument constructor
 * builds an empty Response to be filled through setters. Field declarations are scattered through
 * the class, but only the write and read sequences decide the parcel layout.
 */
package com.quadenix.android.models;

import android.os.Parcel;
import android.os.Parcelable;

public class AppUpdates {


    public static class Request {
        private String CycleId;
        private String Region;

        public String getCycleId() {
            return CycleId;
        }

        public void setCycleId(String cycleId) {
            CycleId = cycleId;
        }

        public String getRegion() {
            return Region;
        }

        public void setRegion(String region) {
            Region = region;
        }
    }


    public static class Response implements Parcelable {


        /**
         * RepTOTillDate, RegTOTillDate and the two CycleWise…Target counts are ints, while the
         * other numbers are doubles. A field's type must match the Parcel call used for it in both
         * directions.
         */
        private int RepTOTillDate;

        private double RepPercent;

        private double RegPercent;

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

        public int getCycleWiseBlackTarget() {
            return CycleWiseBlackTarget;
        }

        public void setCycleWiseBlackTarget(int cycleWiseBlackTarget) {
            CycleWiseBlackTarget = cycleWiseBlackTarget;
        }

        public int getCycleWiseOrgangeTarget() {
            return CycleWiseOrgangeTarget;
        }

        public void setCycleWiseOrgangeTarget(int cycleWiseOrgangeTarget) {
            CycleWiseOrgangeTarget = cycleWiseOrgangeTarget;
        }

        public int getRegTOTillDate() {
            return RegTOTillDate;
        }

        public void setRegTOTillDate(int regTOTillDate) {
            RegTOTillDate = regTOTillDate;
        }

        private double TotalTOTillDate;

        private String Region;
        private double TotalPercent;
        private double CycleWiseMinTarget;
        private int CycleWiseBlackTarget;
        private int CycleWiseOrgangeTarget;
        private int RegTOTillDate;

        public Response(){}


        /**
         * Android calls createFromParcel to rebuild a Response when unmarshalling. newArray
         * returns an array of the requested size whose slots are all null.
         */
        public static final Parcelable.Creator<Response> CREATOR = new Parcelable.Creator<Response>() {
            @Override
            public Response createFromParcel(Parcel source) {
                return new Response(source);
            }

            @Override
            public Response[] newArray(int size) {
                return new Response[size];
            }
        };

        // Reads the fields in the same order and types as writeToParcel writes them
        private Response(Parcel source) {

            // A Parcel carries no field names, so a read with the wrong type or position consumes
            // another field's bytes and shifts every read after it. A new field must be added at
            // the same point here and in writeToParcel.
            RepTOTillDate = source.readInt();
            RepPercent = source.readDouble();
            TotalTOTillDate = source.readDouble();
            Region = source.readString();
            TotalPercent = source.readDouble();
            CycleWiseMinTarget = source.readDouble();
            CycleWiseBlackTarget = source.readInt();
            CycleWiseOrgangeTarget = source.readInt();
            RegTOTillDate = source.readInt();
            RegPercent = source.readDouble();
            QtrlyBalanceTarget = source.readDouble();
            YearlyBalaceTarget = source.readDouble();

        }


        public int getRepTOTillDate() {
            return RepTOTillDate;
        }

        public void setRepTOTillDate(int repTOTillDate) {
            RepTOTillDate = repTOTillDate;
        }

        public double getRepPercent() {
            return RepPercent;
        }

        /**
         * Despite its bare name, set is the only setter for RepPercent.
         */
        public void set(double repPercent) {
            RepPercent = repPercent;
        }

        public double getRegPercent() {
            return RegPercent;
        }

        public void setRegPercent(double regPercent) {
            RegPercent = regPercent;
        }


        private double QtrlyBalanceTarget;
          private double YearlyBalaceTarget;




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

        /**
         * Returning 0 declares that the parcel holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(RepTOTillDate);
            dest.writeDouble(RepPercent);
            dest.writeDouble(TotalTOTillDate);
            // writeString accepts null and readString returns null for it, so an unset Region
            // survives the round trip.
            dest.writeString(Region);
            dest.writeDouble(TotalPercent);
            dest.writeDouble(CycleWiseMinTarget);
            dest.writeInt(CycleWiseBlackTarget);
            dest.writeInt(CycleWiseOrgangeTarget);
            dest.writeInt(RegTOTillDate);
            dest.writeDouble(RegPercent);
            dest.writeDouble(QtrlyBalanceTarget);
            dest.writeDouble(YearlyBalaceTarget);
        }
    }
}
