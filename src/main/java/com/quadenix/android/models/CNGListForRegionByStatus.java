/*
 * Pairs a Request of a region and a status string with a Response describing one member entry:
 * names, phone numbers, reference and customer ids, and whole-number repurchase and leg turnover
 * figures. Response implements Serializable, so an instance can be carried whole through Java
 * serialization, for example in an Android Bundle. Every Response field has one getter and one
 * setter, and nothing is computed between them.
 */
package com.quadenix.android.models;

import java.io.Serializable;

public class CNGListForRegionByStatus {


    /**
     * status uses the lowercase accessors getstatus and setstatus, while Region uses getRegion and
     * setRegion.
     */
    public static class Request {

        private String Region;
        private String status;

        public String getRegion() {
            return Region;
        }

        public void setRegion(String region) {
            Region = region;
        }

        public String getstatus() {
            return status;
        }

        public void setstatus(String status) {
            this.status = status;
        }
    }


    /**
     * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
     * removing or retyping a field changes that value, and instances serialized before the change
     * then fail to deserialize with InvalidClassException.
     */
    public static class Response implements Serializable {

        private String ClusterHead;
        private String ClusterHeadName;
        /**
         * SelfRepurchase, MaxLegTO and SumofOtherLegs are ints, so they hold whole numbers and
         * read 0 until set.
         */
        private int SelfRepurchase;

        private int MaxLegTO;
        private String Name;

        public int getSumofOtherLegs() {
            return SumofOtherLegs;
        }

        public void setSumofOtherLegs(int sumofOtherLegs) {
            SumofOtherLegs = sumofOtherLegs;
        }

        /**
         * SumofOtherLegs is stored as given, not summed here from any other field.
         */
        private int SumofOtherLegs;

        private String RefNo;
        private String IntroPhone;
        private String Introducer;
        private String Taluka;
        /**
         * CustId is an int in this Response, while the request classes carry customer ids as
         * strings.
         */
        private int CustId;
        private String IntroducerName;
        /**
         * The phone fields are strings, so leading zeros or a plus sign are kept as given.
         */
        private String PhoneNo;
        private String ClusterHeadPhone;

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

        public String getIntroducer() {
            return Introducer;
        }

        public void setIntroducer(String introducer) {
            Introducer = introducer;
        }

        public String getTaluka() {
            return Taluka;
        }

        public void setTaluka(String taluka) {
            Taluka = taluka;
        }

        public int getCustId() {
            return CustId;
        }

        public void setCustId(int custId) {
            CustId = custId;
        }

        public String getPhoneNo() {
            return PhoneNo;
        }

        public void setPhoneNo(String phoneNo) {
            PhoneNo = phoneNo;
        }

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
    }

}
