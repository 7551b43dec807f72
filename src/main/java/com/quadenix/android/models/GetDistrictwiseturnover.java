/*
 * One district's turnover for the current and the last period as doubles. LastTotalTurnOver is
 * declared after its accessors but behaves like the other fields.
 */
package com.quadenix.android.models;

public class GetDistrictwiseturnover {
	public static class Response {
		private String District;
		private double CurrTotalTurnOver;

		public double getLastTotalTurnOver() {
			return LastTotalTurnOver;
		}

		public void setLastTotalTurnOver(double lastTotalTurnOver) {
			LastTotalTurnOver = lastTotalTurnOver;
		}

		private double LastTotalTurnOver;

		public String getDistrict() {
			return District;
		}

		public void setDistrict(String district) {
			this.District = district;
		}

		public double getCurrTotalTurnOver() {
			return CurrTotalTurnOver;
		}

		/**
		 * Despite the parameter name, this stores into CurrTotalTurnOver only.
		 */
		public void setCurrTotalTurnOver(double turnOver) {
			CurrTotalTurnOver = turnOver;
		}

	}
}
