/*
 * Holds the input and output of a lookup keyed by one reference number: Request carries only
 * refno, and Response is a flat record of balances, turnover totals, repurchase figures and
 * customer and club details. Neither class computes anything, and every getter returns what its
 * matching setter last stored. Fields that are never set keep Java defaults, so numeric figures
 * read as 0 or 0.0 and text fields as null, which a caller cannot tell apart from a real zero or
 * an absent value.
 */
package com.quadenix.android.models;

public class GetNetsurfPlusDetails {
	
	 public static class Request{
		  /**
		   * The only request value; it stays null until setrefno is called.
		   */
		  private String refno;

		public String getrefno() {
			return refno;
		}

		public void setrefno(String refno) {
			this.refno = refno;
		}
		  
	  }
	  
	  public static class Response{
		  
		  /**
		   * Amounts and totals are doubles, so sums built from them can carry binary rounding, for
		   * example 0.1 + 0.2 gives 0.30000000000000004.
		   */
		  private double Balance_At_PowerLeg; 
		  
		  private double Balance_At_OtherLegs;
		  
		  private double TotalAchived;
		  
		  private double TotalRequired;
		  
		  private String HeadingStr;

		  private double TotalTurnover;
		  
		  private double RepurchaseRequired;

		/**
		 * UserId and AchievedStatus are the only int fields; identifiers and dates such as CustNo,
		 * EnrollmentDate and Cycle are plain Strings with no parsing or format check.
		 */
		private int UserId;

		private String CustName;

		private String CustNo;

		private String MaxLegRefNo;

		private String ClubName;

		private String EnrollmentDate;

		private String Cycle;

		private int AchievedStatus;

		private double SelfRepurchase;

		private double BalanceRepurchase;

		private double RnRBalance;

		private double RnRAchieved;

		private double MinimumOneLegTO;

		private double MaxLegTO;

		private double OtherLegsTO;
		
		public int getUserId() {
			return UserId;
		}

		public void setUserId(int userId) {
			UserId = userId;
		}
		
		public void setCustName(String custName) {
			CustName = custName;
		}
		
		public String getCustNo() {
			return CustNo;
		}

		public void setCustNo(String custNo) {
			CustNo = custNo;
		}


		public String getCustName() {
			return CustName;
		}
		
		public void setMaxLegRefNo(String maxLegRefNo) {
			MaxLegRefNo = maxLegRefNo;
		}
		
		public String getMaxLegRefNo() {
			return MaxLegRefNo;
		}
		
		public void setClubName(String clubName) {
			ClubName = clubName;
		}
		
		public String getClubName() {
			return ClubName;
		}
		
		public void setEnrollmentDate(String enrollmentDate) {
			EnrollmentDate = enrollmentDate;
		}
		
		public String getEnrollmentDate() {
			return EnrollmentDate;
		}
		
		public void setCycle(String cycle) {
			Cycle = cycle;
		}
		
		public String getCycle() {
			return Cycle;
		}
		
		public void setAchievedStatus(int achievedStatus) {
			AchievedStatus = achievedStatus;
		}
		
		public int getAchievedStatus() {
			return AchievedStatus;
		}
		
		public double getSelfRepurchase() {
			return SelfRepurchase;
		}

		public void setSelfRepurchase(double selfRepurchase) {
			SelfRepurchase = selfRepurchase;
		}

		public double getBalanceRepurchase() {
			return BalanceRepurchase;
		}
		
		public void setBalanceRepurchase(double balanceRepurchase) {
			BalanceRepurchase = balanceRepurchase;
		}
		public double getRnRBalance() {
			return RnRBalance;
		}

		/**
		 * Takes an int while the field is a double: Java widens the argument on assignment, so
		 * setRnRBalance(5) stores 5.0, and a double such as 5.5 needs an explicit cast, which
		 * drops the fraction to 5.
		 */
		public void setRnRBalance(int rnRBalance) {
			RnRBalance = rnRBalance;
		}
		public double getRnRAchieved() {
			return RnRAchieved;
		}

		public void setRnRAchieved(double rnRAchieved) {
			RnRAchieved = rnRAchieved;
		}

		public double getMinimumOneLegTO() {
			return MinimumOneLegTO;
		}


		public void setMinimumOneLegTO(double minimumOneLegTO) {
			MinimumOneLegTO = minimumOneLegTO;
		}


		public double getMaxLegTO() {
			return MaxLegTO;
		}


		public void setMaxLegTO(double maxLegTO) {
			MaxLegTO = maxLegTO;
		}

		public double getOtherLegsTO() {
			return OtherLegsTO;
		}

		public void setOtherLegsTO(double otherLegsTO) {
			OtherLegsTO = otherLegsTO;
		}

		public double getBalance_At_PowerLeg() {
			return Balance_At_PowerLeg;
		}


		public void setBalance_At_PowerLeg(double balance_At_PowerLeg) {
			Balance_At_PowerLeg = balance_At_PowerLeg;
		}


		public double getBalance_At_OtherLegs() {
			return Balance_At_OtherLegs;
		}


		public void setBalance_At_OtherLegs(double balance_At_OtherLegs) {
			Balance_At_OtherLegs = balance_At_OtherLegs;
		}
		

		public double getTotalAchived() {
			return TotalAchived;
		}


		public void setTotalAchived(double totalAchived) {
			TotalAchived = totalAchived;
		}

		public double getTotalRequired() {
			return TotalRequired;
		}

		public void setTotalRequired(double totalRequired) {
			TotalRequired = totalRequired;
		}
		
		public double getTotalTurnover() {
			return TotalTurnover;
		}

		public void setTotalTurnover(double totalTurnover) {
			TotalTurnover = totalTurnover;
		}
		public void setHeadingStr(String headingStr) {
			HeadingStr = headingStr;
		}
		
		public String getHeadingStr() {
			return HeadingStr;
		}
		public void setRepurchaseRequired(double repurchaseRequired) {
			RepurchaseRequired = repurchaseRequired;
		}
		
		public double getRepurchaseRequired() {
			return RepurchaseRequired;
		}
		 
		
		

	  }
	  
	  
}
