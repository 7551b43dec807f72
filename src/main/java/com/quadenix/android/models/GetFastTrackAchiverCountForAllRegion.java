/*
 * Request carries an SPParameter string and a numeric zone id; Response holds one region's counts
 * of achieved and probable members for several tracks, each as an achieved/probable int pair, plus
 * totals and an image path. TotalAchieverCnt and TotalProbableCnt are set separately and are not
 * summed from the per-track counts, so the object keeps whatever totals are passed in. Every count
 * reads 0 until set.
 */
package com.quadenix.android.models;

public class GetFastTrackAchiverCountForAllRegion {
public static class Request
{
	private String SPParameter;
	/**
	 * ZoneId is an int, so an unset zone reads 0 rather than null.
	 */
	private int ZoneId;
	public String getSPParameter() {
		return SPParameter;
	}
	public void setSPParameter(String sPParameter) {
		SPParameter = sPParameter;
	}
	public int getZoneId() {
		return ZoneId;
	}
	public void setZoneId(int zoneId) {
		ZoneId = zoneId;
	}
	
}


public static class Response
{
	private String Region;
	/**
	 * Executoin is spelled this way in the field and its accessors, so callers must use
	 * getExecutoinAchievedCnt and setExecutoinAchievedCnt as written; the Execution Two fields use
	 * the usual spelling.
	 */
	private int ExecutoinAchievedCnt;
	private int ExecutoinProbableCnt;
	
	/**
	 * Tracks come in achieved/probable pairs: Executoin, Execution Two, IamNext, Core Team One and
	 * Two, and Priv Club One and Two, seven pairs in all.
	 */
	private int ExecutionTwoAchievedCnt;
	private int ExecutionTwoProbableCnt;
	
	private int IamNextAchievedCnt;
	private int IamNextProbableCnt;
	private int CoreTeamOneAchievedCnt;
	private int CoreTeamOneProbableCnt;
	
	private int PrivClubOneAchievedCnt;
	private int PrivClubOneProbableCnt;
	private int PrivClubTwoAchievedCnt;
	private int PrivClubTwoProbableCnt;
	private int CoreTeamTwoAchievedCnt;
	private int CoreTeamTwoProbableCnt;
	
	/**
	 * The totals are independent ints: with, say, three achieved in each of the seven pairs,
	 * TotalAchieverCnt still reads 0 until setTotalAchieverCnt(21), or some other value, is
	 * called.
	 */
	private int TotalAchieverCnt;
	private int TotalProbableCnt;
	/**
	 * The only field with a lower-case name; it holds a String path, not a count.
	 */
	private String imagepath;
	
	
	/**
	 * Both this method and sePrivClubOneAchievedCntt assign PrivClubOneAchievedCnt, so whichever
	 * runs last decides the value.
	 */
	public void setPrivClubOneAchievedCnt(int privClubOneAchievedCnt) {
		PrivClubOneAchievedCnt = privClubOneAchievedCnt;
	}
	
	
	public int getExecutionTwoAchievedCnt() {
		return ExecutionTwoAchievedCnt;
	}

	public void setExecutionTwoAchievedCnt(int executionTwoAchievedCnt) {
		ExecutionTwoAchievedCnt = executionTwoAchievedCnt;
	}

	public int getExecutionTwoProbableCnt() {
		return ExecutionTwoProbableCnt;
	}

	public void setExecutionTwoProbableCnt(int executionTwoProbableCnt) {
		ExecutionTwoProbableCnt = executionTwoProbableCnt;
	}

	public int getIamNextAchievedCnt() {
		return IamNextAchievedCnt;
	}

	public void setIamNextAchievedCnt(int iamNextAchievedCnt) {
		IamNextAchievedCnt = iamNextAchievedCnt;
	}

	public int getIamNextProbableCnt() {
		return IamNextProbableCnt;
	}

	public void setIamNextProbableCnt(int iamNextProbableCnt) {
		IamNextProbableCnt = iamNextProbableCnt;
	}

	
	/**
	 * Returns only the stored total, not a sum of the pair counts.
	 */
	public int getTotalAchieverCnt() {
		return TotalAchieverCnt;
	}

	public void setTotalAchieverCnt(int totalAchieverCnt) {
		TotalAchieverCnt = totalAchieverCnt;
	}
	public int getExecutoinAchievedCnt() {
		return ExecutoinAchievedCnt;
	}
	public void setExecutoinAchievedCnt(int executoinAchievedCnt) {
		ExecutoinAchievedCnt = executoinAchievedCnt;
	}
	public int getExecutoinProbableCnt() {
		return ExecutoinProbableCnt;
	}
	public void setExecutoinProbableCnt(int executoinProbableCnt) {
		ExecutoinProbableCnt = executoinProbableCnt;
	}
	
	
	public int getCoreTeamOneAchievedCnt() {
		return CoreTeamOneAchievedCnt;
	}
	public void setCoreTeamOneAchievedCnt(int coreTeamOneAchievedCnt) {
		CoreTeamOneAchievedCnt = coreTeamOneAchievedCnt;
	}
	public int getCoreTeamOneProbableCnt() {
		return CoreTeamOneProbableCnt;
	}
	public void setCoreTeamOneProbableCnt(int coreTeamOneProbableCnt) {
		CoreTeamOneProbableCnt = coreTeamOneProbableCnt;
	}
	public int getPrivClubOneAchievedCnt() {
		return PrivClubOneAchievedCnt;
	}
	public void sePrivClubOneAchievedCntt(int privClubAchievedCnt) {
		PrivClubOneAchievedCnt = privClubAchievedCnt;
	}
	public int getPrivClubOneProbableCnt() {
		return PrivClubOneProbableCnt;
	}
	public void setPrivClubOneProbableCnt(int privClubOneProbableCnt) {
		PrivClubOneProbableCnt = privClubOneProbableCnt;
	}
	public int getPrivClubTwoProbableCnt() {
		return PrivClubTwoProbableCnt;
	}
	public void setPrivClubTwoProbableCnt(int privClubTwoProbableCnt) {
		PrivClubTwoProbableCnt = privClubTwoProbableCnt;
	}
	public int getPrivClubTwoAchievedCnt() {
		return PrivClubTwoAchievedCnt;
	}
	public void setPrivClubTwoAchievedCnt(int privClubTwoAchievedCnt) {
		PrivClubTwoAchievedCnt = privClubTwoAchievedCnt;
	}
	public int getCoreTeamTwoProbableCnt() {
		return CoreTeamTwoProbableCnt;
	}
	public void setCoreTeamTwoProbableCnt(int coreTeamTwoProbableCnt) {
		CoreTeamTwoProbableCnt = coreTeamTwoProbableCnt;
	}
	public int getCoreTeamTwoAchievedCnt() {
		return CoreTeamTwoAchievedCnt;
	}
	public void setCoreTeamTwoAchievedCnt(int coreTeamTwoAchievedCnt) {
		CoreTeamTwoAchievedCnt = coreTeamTwoAchievedCnt;
	}
	public int getTotalProbableCnt() {
		return TotalProbableCnt;
	}
	
	public void setTotalProbableCnt(int totalProbableCnt) {
		TotalProbableCnt = totalProbableCnt;
	}
	/**
	 * Region names the region this set of counts belongs to, as a String.
	 */
	public String getRegion() {
		return Region;
	}
	
	public void setRegion(String region) {
		Region = region;
	}
	
	public String getImagepath() {
		return imagepath;
	}

	public void setImagepath(String imagepath) {
		this.imagepath = imagepath;
	}
	
}
}
