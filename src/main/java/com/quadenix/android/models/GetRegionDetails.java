/*
 * Takes a district id and returns that district's current cycle label with its total target, the
 * amount achieved so far and the balance left. The three amounts are set independently, and
 * nothing here checks that achieved plus balance equals the total.
 */
package com.quadenix.android.models;

public class GetRegionDetails {

	public static class Request {

		private String DistrictId;

		public String getDistrictId() {
			return DistrictId;
		}

		public void setDistrictId(String districtId) {
			DistrictId = districtId;
		}

	}

	public static class Response {

		/**
		 * A String label, not parsed as a number or date.
		 */
		private String CurrentCycle;

		private double BalTargetasonCurrentCycle;

		private double TargetAchivedTillCurrentCycle;

		private double TotalTarget;

		public void setCurrentCycle(String currentCycle) {
			CurrentCycle = currentCycle;
		}

		public String getCurrentCycle() {
			return CurrentCycle;
		}

		public void setBalTargetasonCurrentCycle(double balTargetasonCurrentCycle) {
			BalTargetasonCurrentCycle = balTargetasonCurrentCycle;
		}

		public double getBalTargetasonCurrentCycle() {
			return BalTargetasonCurrentCycle;
		}

		public double getTargetAchivedTillCurrentCycle() {
			return TargetAchivedTillCurrentCycle;
		}

		public void setTargetAchivedTillCurrentCycle(
				double targetAchivedTillCurrentCycle) {
			TargetAchivedTillCurrentCycle = targetAchivedTillCurrentCycle;
		}

		public double getTotalTarget() {
			return TotalTarget;
		}

		public void setTotalTarget(double totalTarget) {
			TotalTarget = totalTarget;
		}

	}

}
