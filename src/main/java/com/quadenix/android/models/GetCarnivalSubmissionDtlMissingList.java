/*
 * Request names a region and one list item id; Response holds one person's reference number, name
 * and phone number, with no checks on any value.
 */
package com.quadenix.android.models;

public class GetCarnivalSubmissionDtlMissingList {
	public static class Request {
		private String Region;
		private int ListItemId;

		public String getRegion() {
			return Region;
		}

		public void setRegion(String region) {
			this.Region = region;
		}

		public int getListItemId() {
			return ListItemId;
		}

		public void setListItemId(int listItemId) {
			ListItemId = listItemId;
		}
	}

	public static class Response {
		private String RefNo;
		private String Name;
		/**
		 * A long keeps no leading zeros, unlike the String phone fields in the other models.
		 */
		private long PhoneNo;

		public long getPhoneNo() {
			return PhoneNo;
		}

		public void setPhoneNo(long phoneNo) {
			PhoneNo = phoneNo;
		}

		public String getName() {
			return Name;
		}

		public void setName(String name) {
			Name = name;
		}

		public String getRefNo() {
			return RefNo;
		}

		public void setRefNo(String refNo) {
			RefNo = refNo;
		}

	}
}
