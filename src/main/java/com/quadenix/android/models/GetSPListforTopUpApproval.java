/*
 * Takes a user id and returns top-up rows, each with the top-up id, amount, serial number, three
 * reference numbers, office store id, two date Strings, transaction details, a name and approval
 * fields. Fields are declared in two groups, some after their accessors, which Java allows because
 * field position does not limit where a field can be used. Every accessor stores or returns its
 * own field with no checks or conversion.
 */
package com.quadenix.android.models;

public class GetSPListforTopUpApproval {

	public static class Request {
		private String UserId;

		public String getUserId() {
			return UserId;
		}

		public void setUserId(String userId) {
			UserId = userId;
		}

	}

	public static class Response {

		private String SPID;

		private int TopUpID;

		/**
		 * Amount is an int, so amounts here are whole units, unlike Topup_Amount in
		 * GetSPTopUpInfo, which is a double.
		 */
		private int Amount;

		private int Sr;

		private String CabinetRefNo;

		private String MentorRefNo;

		/**
		 * Boolean accessors use the get prefix, as getIsCreditedTopUp and
		 * getCreditTopUpEnableDisable, rather than is; both flags read false until set.
		 */
		private boolean IsCreditedTopUp;

		public String getMentorRefNo() {
			return MentorRefNo;
		}

		public void setMentorRefNo(String mentorRefNo) {
			MentorRefNo = mentorRefNo;
		}

		public boolean getIsCreditedTopUp() {
			return IsCreditedTopUp;
		}

		public void setIsCreditedTopUp(boolean isCreditedTopUp) {
			IsCreditedTopUp = isCreditedTopUp;
		}

		public String getCabinetRefNo() {
			return CabinetRefNo;
		}

		public void setCabinetRefNo(String cabinetRefNo) {
			CabinetRefNo = cabinetRefNo;
		}

		public int getSr() {
			return Sr;
		}

		public void setSr(int sr) {
			Sr = sr;
		}

		public void setSPID(String sPID) {
			SPID = sPID;
		}

		public String getLeaderRefNo() {
			return LeaderRefNo;
		}

		public void setLeaderRefNo(String leaderRefNo) {
			LeaderRefNo = leaderRefNo;
		}

		/**
		 * Declared after its accessors, yet still visible to them because Java field scope covers
		 * the whole class.
		 */
		private String LeaderRefNo;

		public String getSPID() {
			return SPID;
		}

		public void setTopUpID(int topUpID) {
			TopUpID = topUpID;
		}

		public int getTopUpID() {
			return TopUpID;
		}

		public int getAmount() {
			return Amount;
		}

		public void setAmount(int amount) {
			Amount = amount;
		}

		private int OfficeStoreId;

		/**
		 * TopUpDate and TopUpDateDDMMYY are separate Strings; nothing here converts one into the
		 * other, so each must be set on its own.
		 */
		private String TopUpDate;

		private boolean CreditTopUpEnableDisable;

		private String NetBankTransId;

		private String TransactionType;

		private String Name;

		private String TopUpDateDDMMYY;

		/**
		 * IsApprovedByRefNo is an int and ApprovedStatus a String; this class neither relates nor
		 * validates the two.
		 */
		private int IsApprovedByRefNo;

		private String ApprovedStatus;

		public int getOfficeStoreId() {
			return OfficeStoreId;
		}

		public void setOfficeStoreId(int officeStoreId) {
			OfficeStoreId = officeStoreId;
		}

		public String getTopUpDate() {
			return TopUpDate;
		}

		public void setTopUpDate(String topUpDate) {
			TopUpDate = topUpDate;
		}

		public boolean getCreditTopUpEnableDisable() {
			return CreditTopUpEnableDisable;
		}

		public void setCreditTopUpEnableDisable(
				boolean creditTopUpEnableDisable) {
			CreditTopUpEnableDisable = creditTopUpEnableDisable;
		}

		public String getNetBankTransId() {
			return NetBankTransId;
		}

		public void setNetBankTransId(String netBankTransId) {
			NetBankTransId = netBankTransId;
		}

		public String getTransactionType() {
			return TransactionType;
		}

		public void setTransactionType(String transactionType) {
			TransactionType = transactionType;
		}

		public String getName() {
			return Name;
		}

		public void setName(String name) {
			Name = name;
		}

		public String getTopUpDateDDMMYY() {
			return TopUpDateDDMMYY;
		}

		public void setTopUpDateDDMMYY(String topUpDateDDMMYY) {
			TopUpDateDDMMYY = topUpDateDDMMYY;
		}

		public int getIsApprovedByRefNo() {
			return IsApprovedByRefNo;
		}

		public void setIsApprovedByRefNo(int isApprovedByRefNo) {
			IsApprovedByRefNo = isApprovedByRefNo;
		}

		public String getApprovedStatus() {
			return ApprovedStatus;
		}

		public void setApprovedStatus(String approvedStatus) {
			ApprovedStatus = approvedStatus;
		}

	}
}
