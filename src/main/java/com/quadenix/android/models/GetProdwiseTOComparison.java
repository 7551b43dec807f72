/*
 * Request takes user and district ids as Strings; Response is one category row comparing target,
 * last-year and current-year figures for regular and repurchase sales, plus a Total. Accessors
 * store and return fields unchanged.
 */
package com.quadenix.android.models;

public class GetProdwiseTOComparison {

	public static class Request {
		private String UserId;
		private String DistrictId;

		public String getUserId() {
			return UserId;
		}

		public void setUserId(String userId) {
			UserId = userId;
		}

		public String getDistrictId() {
			return DistrictId;
		}

		public void setDistrictId(String districtId) {
			DistrictId = districtId;
		}

	}

	public static class Response {

		private String CategoryName;

		private double RegularTarget;

		private double RegularLastYear;

		/**
		 * RegularCurYear is an int while RepurchaseCurYear and the other figures are doubles, so
		 * this field holds whole numbers only and its setter takes an int.
		 */
		private int RegularCurYear;

		/**
		 * Total is stored on its own; nothing here derives it from the target, last-year or
		 * current-year figures.
		 */
		private double Total;

		private double RepurchaseTarget;

		private double RepurchaseLastYear;

		private double RepurchaseCurYear;

		public int getRegularCurYear() {
			return RegularCurYear;
		}

		public void setRegularCurYear(int regularCurYear) {
			RegularCurYear = regularCurYear;
		}

		public void setCategoryName(String categoryName) {
			CategoryName = categoryName;
		}

		public String getCategoryName() {
			return CategoryName;
		}

		public void setRegularTarget(double regularTarget) {
			RegularTarget = regularTarget;
		}

		public double getRegularTarget() {
			return RegularTarget;
		}

		public double getRegularLastYear() {
			return RegularLastYear;
		}

		public void setRegularLastYear(double regularLastYear) {
			RegularLastYear = regularLastYear;
		}

		public double getTotal() {
			return Total;
		}

		public void setTotal(double total) {
			Total = total;
		}

		public void setRepurchaseLastYear(double repurchaseLastYear) {
			RepurchaseLastYear = repurchaseLastYear;
		}

		public double getRepurchaseLastYear() {
			return RepurchaseLastYear;
		}

		public double getRepurchaseTarget() {
			return RepurchaseTarget;
		}

		public void setRepurchaseTarget(double repurchaseTarget) {
			RepurchaseTarget = repurchaseTarget;
		}

		public double getRepurchaseCurYear() {
			return RepurchaseCurYear;
		}

		public void setRepurchaseCurYear(double repurchaseCurYear) {
			RepurchaseCurYear = repurchaseCurYear;
		}

	}

}
