/*
 * Request takes a user id as a string; Response pairs that user, as an int, with one district id
 * and name and its region.
 */
package com.quadenix.android.models;

public class GetDistrictListUserWise {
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
		private int UserId;
		private int DistId;
		private String Region;
		private String District;

		public int getDistId() {
			return DistId;
		}

		public void setDistId(int distId) {
			DistId = distId;
		}

		/**
		 * Request's UserId is a String while this one is an int, so the two are not
		 * interchangeable without conversion.
		 */
		public int getUserId()
		{
			return UserId;
		}
		
		public void setUserId(int userId)
		{
			this.UserId=userId;
		}
		
		public void setDistrict(String district) {
			District = district;
		}

		public String getRegion() {
			return Region;
		}

		public void setRegion(String region) {
			Region = region;
		}

		public String getDistrict() {
			return District;
		}

	}
}
