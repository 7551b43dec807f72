/*
 * Request passes a district id as a string; Response holds one cycle's turnover figures as
 * doubles: last year, current year, the current-year estimate and a shortfall. The class only
 * stores these values; it neither derives ShortFall nor checks the estimate against the actual
 * figure.
 */
package com.quadenix.android.models;

public class GetCyclewiseTOComparison {
	public static class Request {

		/**
		 * Kept as a String, while GetDistrictListUserWise.Response holds DistId as an int.
		 */
		private String DistrictId;

		public String getDistrictId() {
			return DistrictId;
		}

		public void setDistrictId(String districtId) {
			DistrictId = districtId;
		}
	}

	public static class Response {

		private int CycleId;
		private String CycleName;
		private double LastYearTO;
		private double CurrYearTO;
		private double CurrYearEstTO;
		private double ShortFall;

		public int getCycleId() {
			return CycleId;
		}

		public void setCycleId(int cycleId) {
			CycleId = cycleId;
		}

		public double getLastYearTO() {
			return LastYearTO;
		}

		public void setLastYearTO(double lastYearTO) {
			LastYearTO = lastYearTO;
		}

		public void setCycleName(String cycleName) {
			CycleName = cycleName;
		}

		public double getCurrYearEstTO() {
			return CurrYearEstTO;
		}

		public void setCurrYearEstTO(double currYearEstTO) {
			CurrYearEstTO = currYearEstTO;
		}

		public String getCycleName() {
			return CycleName;
		}

		public double getCurrYearTO() {
			return CurrYearTO;
		}

		public void setCurrYearTO(double currYearTO) {
			CurrYearTO = currYearTO;
		}

		public double getShortFall() {
			return ShortFall;
		}

		public void setShortFall(double shortFall) {
			ShortFall = shortFall;
		}

	}
}
