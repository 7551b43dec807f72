/*
 * Takes a cycle id and returns turnover split by product group (home care, agriculture, health
 * care and personal care) plus overall totals, each group having regular, repurchase and total
 * values. All figures are doubles that default to 0.0, and the accessors only store and return
 * them, so no total is ever derived inside the class.
 */
package com.quadenix.android.models;

public class GetProductwiseSale {

	public static class Request {

		/**
		 * Cycle id kept as a String with no validation.
		 */
		private String Cycleid;

		public String getCycleid() {
			return Cycleid;
		}

		public void setCycleid(String cycleid) {
			Cycleid = cycleid;
		}

	}

	public static class Response {

		/**
		 * Overall regular and repurchase turnover; RangDeTotTO is a further overall figure with
		 * its own setter, not computed from these two.
		 */
		private double TotalRegTO;

		private double TotalRepTO;

		private double RangDeTotTO;

		private double HomeCareRegTO;

		private double HomeCareRepTO;

		/**
		 * Each group total is set separately: with HomeCareRegTO 100.0 and HomeCareRepTO 40.0,
		 * HomeCareTotalTO still reads 0.0 until setHomeCareTotalTO is called, and the same holds
		 * for every group and for the overall figures.
		 */
		private double HomeCareTotalTO;

		// Agriculture
		private double AgricultureRegTO;

		private double AgricultureRepTO;

		private double AgricultureTotalTO;

		// HealthCare
		private double HealthCareRegTO;

		private double HealthCareRepTO;

		private double HealthCareTotalTO;

		// PersonalCare

		private double PersonalCareRegTO;

		private double PersonalCareRepTO;

		private double PersonalCareTotalTO;

		public void setAgricultureRegTO(double agricultureRegTO) {
			AgricultureRegTO = agricultureRegTO;
		}

		public double getAgricultureRegTO() {
			return AgricultureRegTO;
		}

		public double getAgricultureRepTO() {
			return AgricultureRepTO;
		}

		public void setAgricultureRepTO(double agricultureRepTO) {
			AgricultureRepTO = agricultureRepTO;
		}

		public double getAgricultureTotalTO() {
			return AgricultureTotalTO;
		}

		public void setAgricultureTotalTO(double agricultureTotalTO) {
			AgricultureTotalTO = agricultureTotalTO;
		}

		public void setHealthCareRegTO(double healthCareRegTO) {
			HealthCareRegTO = healthCareRegTO;
		}

		public double getHealthCareRegTO() {
			return HealthCareRegTO;
		}

		public double getHealthCareRepTO() {
			return HealthCareRepTO;
		}

		public void setHealthCareRepTO(double healthCareRepTO) {
			HealthCareRepTO = healthCareRepTO;
		}

		public double getHealthCareTotalTO() {
			return HealthCareTotalTO;
		}

		public void setHealthCareTotalTO(double healthCareTotalTO) {
			HealthCareTotalTO = healthCareTotalTO;
		}

		public void setPersonalCareRegTO(double personalCareRegTO) {
			PersonalCareRegTO = personalCareRegTO;
		}

		public double getPersonalCareRegTO() {
			return PersonalCareRegTO;
		}

		public double getPersonalCareRepTO() {
			return PersonalCareRepTO;
		}

		public void setPersonalCareRepTO(double personalCareRepTO) {
			PersonalCareRepTO = personalCareRepTO;
		}

		public double getPersonalCareTotalTO() {
			return PersonalCareTotalTO;
		}

		public void setPersonalCareTotalTO(double personalCareTotalTO) {
			PersonalCareTotalTO = personalCareTotalTO;
		}

		public void setTotalRegTO(double totalRegTO) {
			TotalRegTO = totalRegTO;
		}

		public double getTotalRegTO() {
			return TotalRegTO;
		}

		public double getHomeCareRepTO() {
			return HomeCareRepTO;
		}

		public void setHomeCareRepTO(double homeCareRepTO) {
			HomeCareRepTO = homeCareRepTO;
		}

		public double getHomeCareTotalTO() {
			return HomeCareTotalTO;
		}

		public void setHomeCareTotalTO(double homeCareTotalTO) {
			HomeCareTotalTO = homeCareTotalTO;
		}

		public double getTotalRepTO() {
			return TotalRepTO;
		}

		public void setTotalRepTO(double totalRepTO) {
			TotalRepTO = totalRepTO;
		}

		public double getHomeCareRegTO() {
			return HomeCareRegTO;
		}

		public void setHomeCareRegTO(double homeCareRegTO) {
			HomeCareRegTO = homeCareRegTO;
		}

		public double getRangDeTotTO() {
			return RangDeTotTO;
		}

		public void setRangDeTotTO(double rangDeTotTO) {
			RangDeTotTO = rangDeTotTO;
		}

	}
}
