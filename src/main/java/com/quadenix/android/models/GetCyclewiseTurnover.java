/*
 * One cycle's turnover row: a cycle label, the total amount as a double, and an active flag that
 * reads false until set.
 */
package com.quadenix.android.models;

public class GetCyclewiseTurnover {
	public static class Response {
		private String Cycle;
		private double TotalCycleAmount;
		private boolean isActive;

		public double getTotalCycleAmount() {
			return TotalCycleAmount;
		}

		public void setTotalCycleAmount(double totalCycleAmount) {
			TotalCycleAmount = totalCycleAmount;
		}

		public String getCycle() {
			return Cycle;
		}

		public void setCycle(String cycle) {
			Cycle = cycle;
		}

		/**
		 * @return the isActive
		 */
		public boolean getisActive() {
			// Callers must use the getisActive and setisActive spellings exactly.
			return isActive;
		}

		/**
		 * @param isActive
		 *            the isActive to set
		 */
		public void setisActive(boolean isActive) {
			this.isActive = isActive;
		}

	}
}
