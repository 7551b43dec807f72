/*
 * Carries team-wise gauge figures. Response holds a team's regular and repurchase amounts, totals,
 * targets and balances with TEAMID and teamname, and implements Parcelable so it can be written
 * into an Android Parcel. Request holds Cycleid and TeamId as Strings. A Response is flattened by
 * writeToParcel and rebuilt by CREATOR through the private Parcel constructor, which reads the
 * same eleven values back in the same sequence. The getters and setters only store and return
 * fields.
 */
package com.quadenix.android.models;

import android.os.Parcel;
import android.os.Parcelable;

public class GetGaugeDataTeamWises {
    public static class Response implements Parcelable {
        private double regular;

        private double RepurchaseTotal;
        private double Repurchase;
        private String teamname;
        private double regularTotal;
        private double Totalamt;
        private double TotalTo;

        private double MinTarget;
        private double BalQtrTarget;
        private double BalYrTarget;
        private int TEAMID;

        /**
         * The public no-argument constructor leaves every double at 0.0, TEAMID at 0 and teamname
         * null. Parcel.writeString accepts null and readString returns it, so such an object still
         * round-trips.
         */
        public Response() {
        }

        /**
         * Values are read by position with no field tags, in this sequence: regular,
         * RepurchaseTotal, Repurchase, regularTotal, teamname, Totalamt, TotalTo, MinTarget,
         * BalQtrTarget, BalYrTarget, TEAMID. This differs from the field declaration order, so a
         * new field must go at the same position here and in writeToParcel, or every later value
         * is read from the wrong bytes.
         */
        private Response(Parcel in) {
            this.regular = in.readDouble();

            this.RepurchaseTotal = in.readDouble();
            this.Repurchase = in.readDouble();
            this.regularTotal = in.readDouble();
            this.teamname = in.readString();

            this.Totalamt = in.readDouble();
            this.TotalTo = in.readDouble();
            this.MinTarget = in.readDouble();
            this.BalQtrTarget = in.readDouble();
            this.BalYrTarget = in.readDouble();
            this.TEAMID = in.readInt();
        }

        /**
         * Android looks up this static CREATOR to unparcel a Response. createFromParcel is the
         * only caller of the private constructor, and newArray returns an array whose slots are
         * all null.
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

        public double getRegular() {
            return regular;
        }

        public void setRegular(double regular) {
            this.regular = regular;
        }

        public double getRepurchaseTotal() {
            return RepurchaseTotal;
        }

        public void setRepurchaseTotal(double repurchaseTotal) {
            RepurchaseTotal = repurchaseTotal;
        }

        public double getRepurchase() {
            return Repurchase;
        }

        public void setRepurchase(double repurchase) {
            Repurchase = repurchase;
        }

        public String getTeamname() {
            return teamname;
        }

        public void setTeamname(String teamname) {
            this.teamname = teamname;
        }

        public double getRegularTotal() {
            return regularTotal;
        }

        public void setRegularTotal(double regularTotal) {
            this.regularTotal = regularTotal;
        }

        public double getTotalamt() {
            return Totalamt;
        }

        public void setTotalamt(double totalamt) {
            Totalamt = totalamt;
        }

        public double getTotalTo() {
            return TotalTo;
        }

        public void setTotalTo(double totalTo) {
            TotalTo = totalTo;
        }


        /**
         * Returns 0 because only doubles, a String and an int are written, and no file
         * descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order must match the Parcel constructor
            dest.writeDouble(this.regular);

            dest.writeDouble(this.RepurchaseTotal);
            dest.writeDouble(this.Repurchase);
            dest.writeDouble(this.regularTotal);
            dest.writeString(this.teamname);

            dest.writeDouble(this.Totalamt);
            dest.writeDouble(this.TotalTo);

            dest.writeDouble(this.MinTarget);
            dest.writeDouble(this.BalQtrTarget);
            dest.writeDouble(this.BalYrTarget);
            dest.writeInt(this.TEAMID);
        }

        public double getMinTarget() {
            return MinTarget;
        }

        public void setMinTarget(double minTarget) {
            MinTarget = minTarget;
        }

        public double getBalQtrTarget() {
            return BalQtrTarget;
        }

        public void setBalQtrTarget(double balQtrTarget) {
            BalQtrTarget = balQtrTarget;
        }

        public double getBalYrTarget() {
            return BalYrTarget;
        }

        public void setBalYrTarget(double balYrTarget) {
            BalYrTarget = balYrTarget;
        }

        public int getTEAMID() {
            return TEAMID;
        }

        public void setTEAMID(int TEAMID) {
            this.TEAMID = TEAMID;
        }
    }


    /**
     * Request is not Parcelable and keeps TeamId as a String, whereas Response keeps TEAMID as an
     * int, so matching the two needs a conversion.
     */
    public static class Request {

        public String getCycleid() {
            return Cycleid;
        }

        public void setCycleid(String cycleid) {
            Cycleid = cycleid;
        }

        public String getTeamId() {
            return TeamId;
        }

        public void setTeamId(String teamId) {
            TeamId = teamId;
        }

        private String Cycleid;
        private String TeamId;
    }
}
