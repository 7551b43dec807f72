/*
 * Groups a request made of a String program id, club and status flag with a response that holds
 * one int result.
 */
package com.quadenix.android.models;

  public class PublishUnpublishMCMProgram
{

    public static class Response
    {
        private int Retu_Val;

        /**
         * The setter is named setResult yet writes Retu_Val, which is read back through
         * getRetu_Val.
         */
        public void setResult (int Result)
        {
            this.Retu_Val = Result;
        }

        public int getRetu_Val ()
        {
            return Retu_Val;
        }

    }

    public static class Request
    {
        private String MCMProgramId;

        private String club;
        /**
         * StatusFlag is a String, not a boolean, so the request carries whatever text the caller
         * sets.
         */
        private String StatusFlag;

        public String getMCMProgramId ()
        {
            return MCMProgramId;
        }

        public void setMCMProgramId (String MCMProgramId)
        {
            this.MCMProgramId = MCMProgramId;
        }
        public String getClub()
        {
            return club;
        }

        public void setClub(String club)
        {
            this.club = club;
        }

        public String getStatusFlag() {
            return StatusFlag;
        }

        public void setStatusFlag(String statusFlag) {
            StatusFlag = statusFlag;
        }
    }
}
