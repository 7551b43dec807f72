/*
 * Pairs a Request holder with a Response row holder for a region-level query. Request carries
 * region, SPParameter, achievedstatus, issalesUSer and fasttrackteamid. Response holds one row of
 * name and phone fields, Taluka, RefNo, ParentCustid and the SelfRepurchase, MaxLegTO and
 * SumofOtherLegs figures. Neither class computes or checks anything: every getter returns its
 * field as last set, String fields start null and int fields start 0. Response implements
 * Serializable so a row can be written with Java serialization, while Request does not.
 */
package com.quadenix.android.models;

import java.io.Serializable;

public class GetFastTrackAchiverListForRegion {
    /**
     * Request only stores what a caller sets, so an achievedstatus or issalesUSer that was never
     * set reads as 0 and an unset region reads as null.
     */
    public static class Request{
        private String region;
        private String SPParameter;
        private int achievedstatus;
        private int issalesUSer;
        /**
         * fasttrackteamid is a String here, while GetFastTrackTargets.Request keeps a field of the
         * same name as an int, so a value moved between the two needs a conversion.
         */
        private String fasttrackteamid;
        public String getRegion() {
            return region;
        }
        public void setRegion(String region) {
            this.region = region;
        }
        public String getSPParameter() {
            return SPParameter;
        }
        public void setSPParameter(String SPParameter) {
            this.SPParameter = SPParameter;
        }
        public int getAchievedstatus() {
            return achievedstatus;
        }
        public void setAchievedstatus(int achievedstatus) {
            this.achievedstatus = achievedstatus;
        }
        public int getIssalesUSer() {
            return issalesUSer;
        }
        public void setIssalesUSer(int issalesUSer) {
            this.issalesUSer = issalesUSer;
        }
        public String getFasttrackteamid() {
            return fasttrackteamid;
        }
        public void setFasttrackteamid(String fasttrackteamid) {
            this.fasttrackteamid = fasttrackteamid;
        }
    }
    /**
     * Every field is a String or an int, both of which are serializable, so default Java
     * serialization covers the whole row without custom writeObject or readObject code.
     */
    public static class Response implements Serializable
    {
        private String IntroducerName;
        private String ClusterHeadPhone;
        private String ClusterHeadName;
        private String Taluka;
        private String Name;
        private String IntroPhone;


        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getIntroducerName() {
            return IntroducerName;
        }

        public void setIntroducerName(String introducerName) {
            IntroducerName = introducerName;
        }

        /**
         * These figures are ints here, while GetFastTrackTargets.Response keeps a MaxLegTO of the
         * same name as a double, so no fractional part can be held in this row.
         */
        private int SelfRepurchase;
        private int MaxLegTO;
        private int SumofOtherLegs;
        private String RefNo;

        public int getSelfRepurchase() {
            return SelfRepurchase;
        }

        public void setSelfRepurchase(int selfRepurchase) {
            SelfRepurchase = selfRepurchase;
        }

        public int getMaxLegTO() {
            return MaxLegTO;
        }

        public void setMaxLegTO(int maxLegTO) {
            MaxLegTO = maxLegTO;
        }

        public int getSumofOtherLegs() {
            return SumofOtherLegs;
        }

        public void setSumofOtherLegs(int sumofOtherLegs) {
            SumofOtherLegs = sumofOtherLegs;
        }

        public String getRefNo() {
            return RefNo;
        }

        public void setRefNo(String refNo) {
            RefNo = refNo;
        }

        public String getIntroPhone() {
            return IntroPhone;
        }

        public void setIntroPhone(String introPhone) {
            IntroPhone = introPhone;
        }

        /**
         * getIntroducer and getIntroducerName read two separate fields, Introducer and
         * IntroducerName, and setting one leaves the other unchanged.
         */
        public String getIntroducer() {
            return Introducer;
        }

        public void setIntroducer(String introducer) {
            Introducer = introducer;
        }

        /**
         * Introducer, ParentCustid, PhoneNo and ClusterHead are declared below their accessors;
         * Java resolves fields anywhere in the class body, so this placement has no effect on
         * behaviour.
         */
        private String Introducer;

        public String getTaluka() {
            return Taluka;
        }

        public void setTaluka(String taluka) {
            Taluka = taluka;
        }

        public int getParentCustid() {
            return ParentCustid;
        }

        public void setParentCustid(int parentCustid) {
            ParentCustid = parentCustid;
        }

        /**
         * PhoneNo is independent of IntroPhone and ClusterHeadPhone, so each of the three phone
         * values must be set on its own.
         */
        public String getPhoneNo() {
            return PhoneNo;
        }

        public void setPhoneNo(String phoneNo) {
            PhoneNo = phoneNo;
        }

        /**
         * ClusterHead and ClusterHeadName are distinct fields, just as Introducer and
         * IntroducerName are, and no setter copies between them.
         */
        public String getClusterHead() {
            return ClusterHead;
        }

        public void setClusterHead(String clusterHead) {
            ClusterHead = clusterHead;
        }

        public String getClusterHeadName() {
            return ClusterHeadName;
        }

        public void setClusterHeadName(String clusterHeadName) {
            ClusterHeadName = clusterHeadName;
        }

        public String getClusterHeadPhone() {
            return ClusterHeadPhone;
        }

        public void setClusterHeadPhone(String clusterHeadPhone) {
            ClusterHeadPhone = clusterHeadPhone;
        }

        private int ParentCustid;
        private String PhoneNo;
        private String ClusterHead;

    }
}
