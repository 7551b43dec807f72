/*
 * Request filters by region; Response describes one event row with ids, area, date, time, venue,
 * heading, program type, contact, status, club and attendee count. Status appears twice, as the
 * String EventStatus and the int StatusFlag, and nothing here ties them together. TotalAttendees
 * is a String, so any arithmetic on it needs parsing by the caller.
 */
package com.quadenix.android.models;

public class GetEventListRegionWise {
	public static class Request {
		private String Region;

		public String getRegion() {
			return Region;
		}

		public void setRegion(String region) {
			this.Region = region;
		}
	}

	public static class Response {
		/**
		 * SrNo, CustId and MCMProgramId are plain ints that read 0 until set, and no uniqueness is
		 * enforced here.
		 */
		private int SrNo;
		private int CustId;
		private int MCMProgramId;
		private String Area;
		private String Time;
		private String Venue;
		private String Heading;
		private String TypeofProgram;
		private String MoreInfoContact;
		private String EventStatus;
		/**
		 * The only field with a lower-case name; its accessors are still getClub and setClub.
		 */
		private String club;
		private String TotalAttendees;
		private int StatusFlag;

		public int getSrNo() {
			return SrNo;
		}

		public void setSrNo(int srNo) {
			SrNo = srNo;
		}

		public int getCustId() {
			return CustId;
		}

		public void setCustId(int custId) {
			CustId = custId;
		}

		public int getMCMProgramId() {
			return MCMProgramId;
		}

		public void setMCMProgramId(int mCMProgramId) {
			MCMProgramId = mCMProgramId;
		}

		public String getArea() {
			return Area;
		}

		public void setArea(String area) {
			this.Area = area;
		}

		public String getAppDate() {
			return AppDate;
		}

		public void setAppDate(String appDate) {
			this.AppDate = appDate;
		}

		/**
		 * AppDate is declared between accessors, but it is an ordinary instance field that stays
		 * null until setAppDate runs.
		 */
		private String AppDate;

		public String getHeadingStr()
		{
			return Time;
		}

		public String getTime() {
			return Time;
		}

		public void setTime(String time) {
			Time = time;
		}

		public String getHeading() {
			return Heading;
		}

		public void setHeading(String heading) {
			Heading = heading;
		}

		public String getVenue() {
			return Venue;
		}

		public void setVenue(String venue) {
			Venue = venue;
		}

		public String getTypeofProgram() {
			return TypeofProgram;
		}

		public void setTypeofProgram(String typeofProgram) {
			TypeofProgram = typeofProgram;
		}

		public String getMoreInfoContact() {
			return MoreInfoContact;
		}

		public void setMoreInfoContact(String moreInfoContact) {
			MoreInfoContact = moreInfoContact;
		}

		public String getEventStatus() {
			return EventStatus;
		}

		public void setEventStatus(String eventStatus) {
			EventStatus = eventStatus;
		}

		public String getClub() {
			return club;
		}

		public void setClub(String club) {
			this.club = club;
		}

		public String getTotalAttendees() {
			return TotalAttendees;
		}

		public void setTotalAttendees(String totalAttendees) {
			TotalAttendees = totalAttendees;
		}

		public int getStatusFlag() {
			return StatusFlag;
		}

		public void setStatusFlag(int statusFlag) {
			StatusFlag = statusFlag;
		}

	}
}
