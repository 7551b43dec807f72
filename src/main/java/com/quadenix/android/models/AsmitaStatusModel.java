/*
 * Pairs a Request of a customer id and an SPParameter string with a Response of status text,
 * names, and whole-number turnover, repurchase and balance figures. Response only stores values:
 * no balance is computed from the achieved, required or turnover figures. Each getter returns
 * exactly what its setter last stored, or 0 for ints and null for strings when never set. Every
 * Response field has one getter and one setter, named after the field.
 */
package com.quadenix.android.models;

public class AsmitaStatusModel {
    public static class Request {
        private String CustId;
        /**
         * SPParameter is a free string passed on as given, and the class does not restrict its
         * values.
         */
        private String SPParameter;

        public String getCustId() {
            return CustId;
        }

        public void setCustId(String custId) {
            CustId = custId;
        }

        public String getSPParameter() {
            return SPParameter;
        }

        public void setSPParameter(String SPParameter) {
            this.SPParameter = SPParameter;
        }
    }


    public static class Response {

        private String SingleStatus;

        /**
         * All turnover, achieved, required and balance figures are int. They hold only whole
         * numbers, roughly from minus to plus 2.1 billion, and cannot store a fraction.
         */
        private int MaxLegTO;
        private int OtherLegsTO;
        private String CN_ClubName;
        private String HeadingStr;
        private String MaxLegRefNo;
        /**
         * The int setters accept any value, so Balance_Repurchase and the other balances can be
         * negative.
         */
        private int Balance_Repurchase;
        private int SelfRepurchaseRequired;
        private String QuarterName;
        private int RepurchaseAchived;
        private int TotalTurnover;
        private int TotalAchived;
        /**
         * TotalAchivedCouple is a separate stored value, not derived from TotalAchived.
         */
        private int TotalAchivedCouple;

        private int Balance_At_PowerLeg;
        /**
         * ImagePath is stored as given; nothing here loads or checks it.
         */
        private String ImagePath;

        /**
         * Balance_At_OtherLegs is declared below its accessors. Java resolves fields regardless of
         * declaration order, so moving the declaration changes nothing.
         */
        public int getBalance_At_OtherLegs() {
            return Balance_At_OtherLegs;
        }

        public void setBalance_At_OtherLegs(int balance_At_OtherLegs) {
            Balance_At_OtherLegs = balance_At_OtherLegs;
        }

        private int Balance_At_OtherLegs;

        public int getBalance_Repurchase() {
            return Balance_Repurchase;
        }

        public void setBalance_Repurchase(int balance_Repurchase) {
            Balance_Repurchase = balance_Repurchase;
        }

        public int getBalance_At_PowerLeg() {
            return Balance_At_PowerLeg;
        }

        public void setBalance_At_PowerLeg(int balance_At_PowerLeg) {
            Balance_At_PowerLeg = balance_At_PowerLeg;
        }

        public String getSingleStatus() {
            return SingleStatus;
        }

        public void setSingleStatus(String singleStatus) {
            SingleStatus = singleStatus;
        }

        /**
         * This setter needs this. because its parameter has the same name as the field.
         */
        public String getCN_ClubName() {
            return CN_ClubName;
        }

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

        public int getSelfRepurchaseRequired() {
            return SelfRepurchaseRequired;
        }

        public void setSelfRepurchaseRequired(int selfRepurchaseRequired) {
            SelfRepurchaseRequired = selfRepurchaseRequired;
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

        public int getTotalTurnover() {
            return TotalTurnover;
        }

        public void setTotalTurnover(int totalTurnover) {
            TotalTurnover = totalTurnover;
        }

        public int getTotalAchived() {
            return TotalAchived;
        }

        public void setTotalAchived(int totalAchived) {
            TotalAchived = totalAchived;
        }

        public int getTotalAchivedCouple() {
            return TotalAchivedCouple;
        }

        public void setTotalAchivedCouple(int totalAchivedCouple) {
            TotalAchivedCouple = totalAchivedCouple;
        }

        public int getMaxLegTO() {
            return MaxLegTO;
        }

        public void setMaxLegTO(int maxLegTO) {
            MaxLegTO = maxLegTO;
        }

        public String getImagePath() {
            return ImagePath;
        }

        public void setImagePath(String imagePath) {
            ImagePath = imagePath;
        }

        public int getOtherLegsTO() {
            return OtherLegsTO;
        }

        public void setOtherLegsTO(int otherLegsTO) {
            OtherLegsTO = otherLegsTO;
        }


    }

}
