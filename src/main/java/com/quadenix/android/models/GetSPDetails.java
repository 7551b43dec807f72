/*
 * Request names a store and an office by String id; Response describes one entry with its id, last
 * commission slab, turnover, commission, address, mobile number and store name. Accessors store
 * and return fields unchanged, and unset numbers read as 0 or 0.0.
 */
package com.quadenix.android.models;

public class GetSPDetails {

	public static class Request {
		private String storeId;

		private String officeId;

		public String getOfficeId() {
			return officeId;
		}

		public void setOfficeId(String officeId) {
			this.officeId = officeId;
		}

		public String getStoreId() {
			return storeId;
		}

		public void setStoreId(String storeId) {
			this.storeId = storeId;
		}

	}

	public static class Response {

		private String SPID;

		/**
		 * The slab is an int, while turnover and commission below are doubles.
		 */
		private int LastCommSlab;

		private double ToatalTurnOver;

		private double ToalComm;

		private String SPAddress;

		/**
		 * Held as a String, which keeps leading zeros and a leading plus sign that a numeric type
		 * would lose.
		 */
		private String MobileNumber;

		private String storeName;

		public void setStoreName(String storeName) {
			this.storeName = storeName;
		}

		public String getStoreName() {
			return storeName;
		}

		public void setMobileNumber(String mobileNumber) {
			MobileNumber = mobileNumber;
		}

		public String getMobileNumber() {
			return MobileNumber;
		}

		public void setSPAddress(String sPAddress) {
			SPAddress = sPAddress;
		}

		public String getSPAddress() {
			return SPAddress;
		}

		public void setToalComm(double toalComm) {
			ToalComm = toalComm;
		}

		public double getToalComm() {
			return ToalComm;
		}

		public void setToatalTurnOver(double toatalTurnOver) {
			ToatalTurnOver = toatalTurnOver;
		}

		public double getToatalTurnOver() {
			return ToatalTurnOver;
		}

		public void setLastCommSlab(int lastCommSlab) {
			LastCommSlab = lastCommSlab;
		}

		public int getLastCommSlab() {
			return LastCommSlab;
		}

		public void setSPID(String sPID) {
			SPID = sPID;
		}

		public String getSPID() {
			return SPID;
		}

	}

}
