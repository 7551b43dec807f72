/*
 * Looks up a customer by number: Request holds only CustNo, and Response returns that customer's
 * id, name, address, district, state, phone, club and status fields. Blocking is carried twice, as
 * the int IsBlockedBit and the String isBlocked, and the code does not keep them in step, so
 * callers must pick one. isPaid is a primitive boolean, so it reads false until set.
 */
package com.quadenix.android.models;

public class GetCrmDetails {
	public static class Request {
		private String CustNo;

		public String getCustNo() {
			return CustNo;
		}

		public void setCustNo(String custNo) {
			CustNo = custNo;
		}

	}

	public static class Response {
		private int CustId;
		private int IsBlockedBit;
		private String CustNo;
		private String CustName;
		private String Address;
		private String District;
		private String State;
		private String isBlocked;
		private String Abrevation;
		private String PhoneNo;
		private String ClubName;
		private boolean isPaid;

		public int getCustId() {
			return CustId;
		}

		public void setCustId(int custId) {
			CustId = custId;
		}

		public int getIsBlockedBit() {
			return IsBlockedBit;
		}

		public void setIsBlockedBit(int isBlockedBit) {
			IsBlockedBit = isBlockedBit;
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

		public void setCustName(String custName) {
			CustName = custName;
		}

		public String getAddress() {
			return Address;
		}

		public void setAddress(String address) {
			this.Address = address;
		}

		public String getDistrict() {
			return District;
		}

		public void setDistrict(String district) {
			District = district;
		}

		public String getState() {
			return State;
		}

		public void setState(String state) {
			State = state;
		}

		/**
		 * Reads the String field isBlocked, not the int IsBlockedBit; the two names differ only in
		 * the case of the first letter.
		 */
		public String getIsBlocked() {
			return isBlocked;
		}

		public void setIsBlocked(String isBlocked) {
			this.isBlocked = isBlocked;
		}

		public String getAbrevation() {
			return Abrevation;
		}

		public void setAbrevation(String abrevation) {
			Abrevation = abrevation;
		}

		public String getPhoneNo() {
			return PhoneNo;
		}

		public void setPhoneNo(String phoneNo) {
			PhoneNo = phoneNo;
		}

		public String getClubName() {
			return ClubName;
		}

		public void setClubName(String clubName) {
			ClubName = clubName;
		}

		/**
		 * @return the isPaid
		 */
		public boolean getisPaid() {
			// Named getisPaid rather than isPaid or getIsPaid, so callers must use this exact
			// spelling.
			return isPaid;
		}

		/**
		 * @param isPaid the isPaid to set
		 */
		public void setisPaid(boolean isPaid) {
			this.isPaid = isPaid;
		}
	}
}
