/*
 * Takes a store id and returns top-up history rows, each with amount, type, bank and transaction
 * references, an approval value, dates and a serial number. Accessors store and return fields
 * unchanged.
 */
package com.quadenix.android.models;

public class GetSPTopUpInfo {

	public static class Request {
		private String storeId;

		public String getStoreId() {
			return storeId;
		}

		public void setStoreId(String storeId) {
			this.storeId = storeId;
		}

	}

	public static class Response {

		private String TopUpDate;

		/**
		 * An int rather than a boolean, and no range of values is enforced here.
		 */
		private int Approved;

		/**
		 * The only numeric amount in the row, held as a double that reads 0.0 when unset.
		 */
		private double Topup_Amount;

		private String Topuptype;

		private String DD_Number;

		private String NetBankTransId;

		private String AppDate;

		private String BankName;

		private int srno;

		/**
		 * Kept beside TopUpDate as its own String; as text it compares character by character, so
		 * ordering by it follows calendar order only if the text is laid out to match.
		 */
		private String TopUpDateForSort;

		public void setTopUpDate(String topUpDate) {
			TopUpDate = topUpDate;
		}

		public String getTopUpDate() {
			return TopUpDate;
		}

		public void setTopUpDateForSort(String topUpDateForSort) {
			TopUpDateForSort = topUpDateForSort;
		}

		public String getTopUpDateForSort() {
			return TopUpDateForSort;
		}

		public void setDD_Number(String dD_Number) {
			DD_Number = dD_Number;
		}

		public String getDD_Number() {
			return DD_Number;
		}

		public void setTopuptype(String topuptype) {
			Topuptype = topuptype;
		}

		public String getTopuptype() {
			return Topuptype;
		}

		public void setTopup_Amount(double topup_Amount) {
			Topup_Amount = topup_Amount;
		}

		public double getTopup_Amount() {
			return Topup_Amount;
		}

		public void setNetBankTransId(String netBankTransId) {
			NetBankTransId = netBankTransId;
		}

		public String getNetBankTransId() {
			return NetBankTransId;
		}

		public void setBankName(String bankName) {
			BankName = bankName;
		}

		public String getBankName() {
			return BankName;
		}

		public void setAppDate(String appDate) {
			AppDate = appDate;
		}

		public String getAppDate() {
			return AppDate;
		}

		public void setApproved(int approved) {
			Approved = approved;
		}

		public int getApproved() {
			return Approved;
		}

		public void setSrno(int srno) {
			this.srno = srno;
		}

		public int getSrno() {
			return srno;
		}

	}

}
