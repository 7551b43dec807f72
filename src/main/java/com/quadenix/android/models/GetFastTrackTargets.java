/*
 * Holds one fast-track target position as a Response of stored figures, along with a Request
 * carrying CustID, SPParameter and fasttrackteamid. Most figures come in a plain and a Couple
 * form, for example Balance_At_PowerLeg and Balance_At_PowerLegCouple, TotalAchived and
 * TotalAchivedCouple, TotalRequired and TotalRequiredCouple, and Balance_Repurchase and
 * Balance_RepurchaseCouple. Each of these is its own field. Nothing is derived: balances, totals
 * and statuses are only what was set, and no method keeps them consistent with one another.
 */
package com.quadenix.android.models;

public class GetFastTrackTargets {
    /**
     * Every double starts at 0.0 and every String at null, so a balance that was never set reads
     * as exactly 0.0 and cannot be told apart from a real zero.
     */
    public static class Response
    {

        /**
         * Setting a Couple value never updates its plain counterpart, and the reverse holds too,
         * so code that changes one side must set both if they are meant to agree.
         */
        public void setBalance_At_PowerLegCouple(double Balance_At_PowerLegCouple)
        {
            this.Balance_At_PowerLegCouple = Balance_At_PowerLegCouple;
        }
        public double getBalance_At_PowerLegCouple()
        {
            return Balance_At_PowerLegCouple;
        }

        public void setBalance_At_OtherLegsCouple(double Balance_At_OtherLegsCouple)
        {
            this.Balance_At_OtherLegsCouple = Balance_At_OtherLegsCouple;
        }
        public double getBalance_At_OtherLegsCouple()
        {
            return Balance_At_OtherLegsCouple;
        }

        /**
         * No difference or ratio between achieved and required is computed here; a caller that
         * wants one, for example 40 from 100 required and 60 achieved, does the subtraction
         * itself.
         */
        public void setTotalAchivedCouple(double TotalAchivedCouple)
        {
            this.TotalAchivedCouple = TotalAchivedCouple;
        }
        public double getTotalAchivedCouple()
        {
            return TotalAchivedCouple;
        }

        public void setTotalRequiredCouple(double TotalRequiredCouple)
        {
            this.TotalRequiredCouple = TotalRequiredCouple;
        }
        public double getTotalRequiredCouple()
        {
            return TotalRequiredCouple;
        }

        /**
         * SelfRepurchaseRequired and RepurchaseAchived have no Couple fields, whereas
         * Balance_Repurchase does have Balance_RepurchaseCouple, so the pairing is not symmetric
         * across the repurchase values.
         */
        public void setSelfRepurchaseRequired(double SelfRepurchaseRequired)
        {
            this.SelfRepurchaseRequired = SelfRepurchaseRequired;
        }
        public double getSelfRepurchaseRequired()
        {
            return SelfRepurchaseRequired;
        }

        public void setRepurchaseAchived(double RepurchaseAchived)
        {
            this.RepurchaseAchived = RepurchaseAchived;
        }
        public double getRepurchaseAchived()
        {
            return RepurchaseAchived;
        }

        public void setBalance_RepurchaseCouple(double Balance_RepurchaseCouple)
        {
            this.Balance_RepurchaseCouple = Balance_RepurchaseCouple;
        }
        public double getBalance_RepurchaseCouple()
        {
            return Balance_RepurchaseCouple;
        }

        public void setBalance_Repurchase(double Balance_Repurchase)
        {
            this.Balance_Repurchase = Balance_Repurchase;
        }
        public double getBalance_Repurchase()
        {
            return Balance_Repurchase;
        }

        /**
         * show_couple is kept as a double; this class attaches no meaning to particular values and
         * never compares it.
         */
        public void setShow_couple(double show_couple)
        {
            this.show_couple = show_couple;
        }
        public double getShow_couple()
        {
            return show_couple;
        }

        /**
         * MaxLegNo is an int and MaxLegRefNo a String; they are two separate fields, each set on
         * its own.
         */
        public int getMaxLegNo() {
            return MaxLegNo;
        }

        public void setMaxLegNo(int maxLegNo) {
            MaxLegNo = maxLegNo;
        }

        /**
         * CNClubid and CN_ClubName are separate fields, and setting the id neither looks up nor
         * changes the name.
         */
        public int getCNClubid() {
            return CNClubid;
        }

        public void setCNClubid(int CNClubid) {
            this.CNClubid = CNClubid;
        }

        /**
         * CoupleStatus and HeadingStr are free Strings, and no set of allowed values is enforced.
         */
        public void setCoupleStatus(String CoupleStatus)
        {
            this.CoupleStatus = CoupleStatus;
        }
        public String getCoupleStatus()
        {
            return CoupleStatus;
        }

        public void setHeadingStr(String HeadingStr)
        {
            this.HeadingStr = HeadingStr;
        }
        public String getHeadingStr()
        {
            return HeadingStr;
        }

        public void setCN_ClubName(String CN_ClubName)
        {
            this.CN_ClubName = CN_ClubName;
        }
        public String getCN_ClubName()
        {
            return CN_ClubName;
        }

        /**
         * EnrollmentOnDate, FromCycle and ToCycle are returned exactly as set, with no date
         * parsing and no check that FromCycle comes before ToCycle.
         */
        public void setEnrollmentOnDate(String EnrollmentOnDate)
        {
            this.EnrollmentOnDate = EnrollmentOnDate;
        }
        public String getEnrollmentOnDate()
        {
            return EnrollmentOnDate;
        }

        public void setFromCycle(String FromCycle)
        {
            this.FromCycle = FromCycle;
        }
        public String getFromCycle()
        {
            return FromCycle;
        }

        public void setQuarterName(String QuarterName)
        {
            this.QuarterName = QuarterName;
        }
        public String getQuarterName()
        {
            return QuarterName;
        }

        public void setMaxLegRefNo(String MaxLegRefNo)
        {
            this.MaxLegRefNo = MaxLegRefNo;
        }
        public String getMaxLegRefNo()
        {
            return MaxLegRefNo;
        }

        public void setToCycle(String ToCycle)
        {
            this.ToCycle = ToCycle;
        }
        public String getToCycle()
        {
            return ToCycle;
        }

        /**
         * MinimumOneLegTO is stored as given, and nothing here compares MaxLegTO or OtherLegsTO
         * against it.
         */
        public void setMinimumOneLegTO(double MinimumOneLegTO)
        {
            this.MinimumOneLegTO = MinimumOneLegTO;
        }
        public double getMinimumOneLegTO()
        {
            return MinimumOneLegTO;
        }

        public void setTotalTurnover(double TotalTurnover)
        {
            this.TotalTurnover = TotalTurnover;
        }
        public double getTotalTurnover()
        {
            return TotalTurnover;
        }

        /**
         * MaxLegTO and OtherLegsTO are not summed into TotalTurnover, so setting either one leaves
         * TotalTurnover unchanged.
         */
        public void setMaxLegTO(double MaxLegTO)
        {
            this.MaxLegTO = MaxLegTO;
        }
        public double getMaxLegTO()
        {
            return MaxLegTO;
        }

        public void setOtherLegsTO(double OtherLegsTO)
        {
            this.OtherLegsTO = OtherLegsTO;
        }
        public double getOtherLegsTO()
        {
            return OtherLegsTO;
        }

        public void setBalance_At_PowerLeg(double Balance_At_PowerLeg)
        {
            this.Balance_At_PowerLeg = Balance_At_PowerLeg;
        }
        public double getBalance_At_PowerLeg()
        {
            return Balance_At_PowerLeg;
        }

        public void setBalance_At_OtherLegs(double Balance_At_OtherLegs)
        {
            this.Balance_At_OtherLegs = Balance_At_OtherLegs;
        }
        public double getBalance_At_OtherLegs()
        {
            return Balance_At_OtherLegs;
        }

        public void setTotalAchived(double TotalAchived)
        {
            this.TotalAchived = TotalAchived;
        }
        public double getTotalAchived()
        {
            return TotalAchived;
        }

        public void setMinimumOneLegTOCouple(double MinimumOneLegTOCouple)
        {
            this.MinimumOneLegTOCouple = MinimumOneLegTOCouple;
        }
        public double getMinimumOneLegTOCouple()
        {
            return MinimumOneLegTOCouple;
        }

        public void setTotalRequired(double TotalRequired)
        {
            this.TotalRequired = TotalRequired;
        }
        public double getTotalRequired()
        {
            return TotalRequired;
        }

        public void setTotalTurnoverCouple(double TotalTurnoverCouple)
        {
            this.TotalTurnoverCouple = TotalTurnoverCouple;
        }
        public double getTotalTurnoverCouple()
        {
            return TotalTurnoverCouple;
        }

        private double Balance_At_PowerLeg;
        private double Balance_At_PowerLegCouple;
        private double Balance_At_OtherLegs;
        private double Balance_At_OtherLegsCouple;
        private double TotalAchived;
        private double TotalAchivedCouple;

        private double MinimumOneLegTO;
        private double MinimumOneLegTOCouple;

        private double TotalRequired;
        private double TotalRequiredCouple;

        private double TotalTurnover;
        private double TotalTurnoverCouple;

        private double MaxLegTO;
        private double OtherLegsTO;

        private double SelfRepurchaseRequired;


        private double RepurchaseAchived;
        private double Balance_RepurchaseCouple;
        private double Balance_Repurchase;
        private double show_couple;


        private String MaxLegRefNo;
        private int MaxLegNo;


        private String FromCycle;
        private String ToCycle;
        private String EnrollmentOnDate;
        private String QuarterName;
        private String HeadingStr;
        private String CoupleStatus;
        private String CN_ClubName;
        private int CNClubid;
    }


    /**
     * Request stores CustID and SPParameter as Strings and fasttrackteamid as an int.
     */
    public static class Request
    {
        public String getCustID()
        {
            return CustID;
        }

        public void setCustID(String CustID)
        {
            this.CustID =CustID;
        }

        public String getSPParameter()
        {
            return SPParameter;
        }

        public void setSPParameter(String SPParameter)
        {
            this.SPParameter =SPParameter;
        }

        public int getFasttrackteamid() {
            return fasttrackteamid;
        }

        public void setFasttrackteamid(int fasttrackteamid) {
            this.fasttrackteamid = fasttrackteamid;
        }


        /**
         * An unset fasttrackteamid reads as 0 rather than null. The same name is a String in
         * GetFastTrackAchiverListForRegion.Request, so values shared between the two need
         * conversion.
         */
        private int fasttrackteamid;
        private String CustID;
        private String SPParameter;
    }
}
