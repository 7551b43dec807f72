/*
 * Holds one month entry as a MthName and SPParameter pair with plain accessors; it has the same
 * two fields as GetMonths but no Gson annotations or chaining setters.
 */
package com.quadenix.android.models;

public class GetFastTrackQrterMaster {
    public static class Response
    {
        public void setMthName(String mthName)
        {
            this.MthName = mthName;
        }
        public String getMthName()
        {
            return MthName;
        }

        public void setSPParameter(String sPParameter)
        {
            this.SPParameter = sPParameter;
        }
        public String getSPParameter()
        {
            return SPParameter;
        }

        private String MthName;
        private String SPParameter;
    }
}
