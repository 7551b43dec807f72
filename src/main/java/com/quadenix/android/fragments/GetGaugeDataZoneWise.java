/*
 * Holds request and response shapes for a zone-wise gauge call. Request carries one cycle id as
 * text. Response holds a region name, a zone id and several till-date totals, percentages and
 * cycle targets. Response is Parcelable, so it can be passed through a Bundle or Intent. Unpacking
 * relies on the CREATOR and the private Parcel constructor reading fields in exactly the order
 * writeToParcel writes them.
 */
package com.quadenix.android.fragments;

import android.os.Parcel;
import android.os.Parcelable;

public class GetGaugeDataZoneWise {

	/**
	 * The cycle id is kept as a String, so numeric ids must be converted to text by the caller.
	 */
	public static class Request {

		private String Cycleid;

		public String getCycleid() {
			return Cycleid;
		}

		public void setCycleid(String cycleid) {
			Cycleid = cycleid;
		}
	}

	/**
	 * Every field except Region and ZoneId is a double, and each one travels through the Parcel in
	 * declaration order.
	 */
	public static class Response implements Parcelable {

		private double RepTOTillDate;
		private double RepPercent;
		private double TotalTOTillDate;
		private String Region;
		private double TotalPercent;
		private double CycleWiseMinTarget;
		private double CycleWiseBlackTarget;
		private double CycleWiseOrgangeTarget;
		private double RegTOTillDate;
		private double RegPercent;
		private double TargetAchieved;
		private int ZoneId;

		/**
		 * Leaves every number at 0 and Region null until setters fill them in.
		 */
		public Response() {
		}

		/**
		 * Reads values back positionally, because a Parcel stores no field names. Adding, removing
		 * or reordering a field must change this method and writeToParcel together, or values land
		 * in the wrong fields. For example, dropping TotalPercent here alone would put
		 * CycleWiseMinTarget's value into TotalPercent.
		 */
		private Response(Parcel in) {
			RepTOTillDate = in.readDouble();
			RepPercent = in.readDouble();
			TotalTOTillDate = in.readDouble();
			// Region may come back null, since writeString accepts a null value.
			Region = in.readString();
			TotalPercent = in.readDouble();
			CycleWiseMinTarget = in.readDouble();
			CycleWiseBlackTarget = in.readDouble();
			CycleWiseOrgangeTarget = in.readDouble();
			RegTOTillDate = in.readDouble();
			RegPercent = in.readDouble();
			TargetAchieved = in.readDouble();
			ZoneId = in.readInt();
		}

		public double getRepTOTillDate() {
			return RepTOTillDate;
		}

		public void setRepTOTillDate(double repTOTillDate) {
			RepTOTillDate = repTOTillDate;
		}

		public double getRepPercent() {
			return RepPercent;
		}

		/**
		 * Named only set, this is the one setter that writes RepPercent.
		 */
		public void set(double repPercent) {
			RepPercent = repPercent;
		}

		public double getTotalTOTillDate() {
			return TotalTOTillDate;
		}

		public void setTotalTOTillDate(double totalTOTillDate) {
			TotalTOTillDate = totalTOTillDate;
		}

		public String getRegion() {
			return Region;
		}

		public void setRegion(String region) {
			Region = region;
		}

		public double getTotalPercent() {
			return TotalPercent;
		}

		public void setTotalPercent(double totalPercent) {
			TotalPercent = totalPercent;
		}

		public double getCycleWiseMinTarget() {
			return CycleWiseMinTarget;
		}

		public void setCycleWiseMinTarget(double cycleWiseMinTarget) {
			CycleWiseMinTarget = cycleWiseMinTarget;
		}

		public double getCycleWiseBlackTarget() {
			return CycleWiseBlackTarget;
		}

		public void setCycleWiseBlackTarget(double cycleWiseBlackTarget) {
			CycleWiseBlackTarget = cycleWiseBlackTarget;
		}

		public double getCycleWiseOrgangeTarget() {
			return CycleWiseOrgangeTarget;
		}

		public void setCycleWiseOrgangeTarget(double cycleWiseOrgangeTarget) {
			CycleWiseOrgangeTarget = cycleWiseOrgangeTarget;
		}

		public double getRegTOTillDate() {
			return RegTOTillDate;
		}

		public void setRegTOTillDate(double regTOTillDate) {
			RegTOTillDate = regTOTillDate;
		}

		public double getRegPercent() {
			return RegPercent;
		}

		public void setRegPercent(double regPercent) {
			RegPercent = regPercent;
		}

		public double getTargetAchieved() {
			return TargetAchieved;
		}

		public void setTargetAchieved(double targetAchieved) {
			TargetAchieved = targetAchieved;
		}

		public int getZoneId() {
			return ZoneId;
		}

		/**
		 * This is the one setter that writes ZoneId, despite its name.
		 */
		public void setCreator(int zoneId) {
			ZoneId = zoneId;
		}


		/**
		 * The write order here is the contract the Parcel constructor reads against; flags is not
		 * used.
		 */
		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeDouble(RepTOTillDate);
			dest.writeDouble(RepPercent);
			dest.writeDouble(TotalTOTillDate);
			dest.writeString(Region);
			dest.writeDouble(TotalPercent);
			dest.writeDouble(CycleWiseMinTarget);
			dest.writeDouble(CycleWiseBlackTarget);
			dest.writeDouble(CycleWiseOrgangeTarget);
			dest.writeDouble(RegTOTillDate);
			dest.writeDouble(RegPercent);
			dest.writeDouble(TargetAchieved);
			dest.writeInt(ZoneId);
		}

		@Override
		public int describeContents() {
			// Zero means the parcel carries no file descriptors.
			return 0;
		}

		/**
		 * Parcelable looks this field up by the exact name CREATOR; createFromParcel delegates to
		 * the private constructor, and newArray supplies typed arrays of the requested size.
		 */
		public static final Creator<Response> CREATOR = new Creator<Response>() {
			@Override
			public Response createFromParcel(Parcel in) {
				return new Response(in);
			}

			@Override
			public Response[] newArray(int size) {
				return new Response[size];
			}
		};
	}

}
