/*
 * Pairs a Request carrying UserId and refno with a Response row for one cycle. The row holds
 * CycleId, CycleName, double amounts for AgricultureCare, PersonalCare, HealthCare and HomeCare,
 * and a Total.
 */
package com.quadenix.android.models;

public class GetLeaderWise_TO {

    public static class Request
    {

        public String getUserId()
        {
            return UserId;
        }

        public void setUserId(String UserId)
        {
            this.UserId =UserId;
        }

        /**
         * The refno accessors use the lowercase names getrefno and setrefno, unlike the
         * capitalised getUserId, so callers must use these exact names.
         */
        public String getrefno()
        {
            return refno;
        }

        public void setrefno(String refno)
        {
            this.refno=refno;
        }

        private String UserId;
        private String refno;

    }

    /**
     * Total is a stored field, not a sum. Setting PersonalCare from 0 to 10 leaves getTotal at
     * whatever was last set, so the category values and Total agree only if they were supplied
     * that way.
     */
    public static class Response
    {
        public int getCycleId()
        {
            return CycleId;
        }

        public void setCycleId(int CycleId)
        {
            this.CycleId = CycleId;
        }

        public void setCycleName(String CycleName)
        {
            this.CycleName = CycleName;
        }
        public String getCycleName()
        {
            return CycleName;
        }

        public void setAgricultureCare(double AgricultureCare)
        {
            this.AgricultureCare = AgricultureCare;
        }
        public double getAgricultureCare()
        {
            return AgricultureCare;
        }

        public double getPersonalCare()
        {
            return PersonalCare;
        }

        public void setPersonalCare(double PersonalCare)
        {
            this.PersonalCare = PersonalCare;
        }

        public double getTotal()
        {
            return Total;
        }

        public void setTotal(double Total)
        {
            this.Total = Total;
        }

        public void setHealthCare(double HealthCare)
        {
            this.HealthCare = HealthCare;
        }
        public double getHealthCare()
        {
            return HealthCare;
        }

        public double getHomeCare()
        {
            return HomeCare;
        }

        public void setHomeCare(double HomeCare)
        {
            this.HomeCare = HomeCare;
        }

        private int CycleId;
        private String CycleName;
        private double AgricultureCare;
        private double PersonalCare;
        private double Total;
        private double HealthCare;
        private double HomeCare;
    }
}
