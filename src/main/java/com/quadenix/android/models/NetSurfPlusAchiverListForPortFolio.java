/*
 * Holds one portfolio record in twenty private fields: twelve Strings, such as Name, PhoneNo,
 * RefNo, Hint1, Hint2 and Taluka, and eight ints, such as CustId, MaxLegTO, the Missing and Sumof
 * values, and SelfRepurchase. There is no logic beyond one setter and one getter for each field.
 * With no declared constructor, the default one leaves Strings null and ints 0 until they are set.
 */
package com.quadenix.android.models;

public class NetSurfPlusAchiverListForPortFolio {
	private String ClubName;
	/**
	 * CustId is an int, while RefNo and LegReferenceNo are Strings; an id that was never set reads
	 * as 0 and cannot be told apart from a real 0.
	 */
	private int CustId;
	private String Hint1;
	private String Hint2;
	private String IntroPhone;
	private String Introducer;
	private String IntroducerName;
	private String LegReferenceNo;
	private int MaxLegTO;
	private int MissingAtOtherLegs;
	private int MissingAtPowerLegs;
	private int MissingRepurchase;
	private String Name;
	private String PhoneNo;
	private String RefNo;
	private String Region;
	private int SelfRepurchase;
	/**
	 * SumofAllLegs and SumofOtherLegs are stored independently; nothing here computes either one
	 * or checks how they relate.
	 */
	private int SumofAllLegs;
	private int SumofOtherLegs;
	private String Taluka;
	/**
	 * All setters come first, in no particular field order, and each overwrites one field without
	 * checks, so null Strings and negative numbers are kept as given.
	 */
	public void setMissingAtOtherLegs(int missingAtOtherLegs) {
		MissingAtOtherLegs = missingAtOtherLegs;
	}
	public void setIntroducerName(String introducerName) {
		IntroducerName = introducerName;
	}
	public void setLegReferenceNo(String legReferenceNo) {
		LegReferenceNo = legReferenceNo;
	}
	public void setHint2(String hint2) {
		Hint2 = hint2;
	}
	public void setHint1(String hint1) {
		Hint1 = hint1;
	}
	public void setMissingRepurchase(int missingRepurchase) {
		MissingRepurchase = missingRepurchase;
	}
	public void setSelfRepurchase(int selfRepurchase) {
		SelfRepurchase = selfRepurchase;
	}
	public void setMaxLegTO(int maxLegTO) {
		MaxLegTO = maxLegTO;
	}
	public void setMissingAtPowerLegs(int missingAtPowerLegs) {
		MissingAtPowerLegs = missingAtPowerLegs;
	}
	public void setIntroducer(String introducer) {
		Introducer = introducer;
	}
	public void setTaluka(String taluka) {
		Taluka = taluka;
	}
	public void setCustId(int custId) {
		CustId = custId;
	}
	public void setPhoneNo(String phoneNo) {
		PhoneNo = phoneNo;
	}
	public void setName(String name) {
		Name = name;
	}
	public void setClubName(String clubName) {
		ClubName = clubName;
	}
	public void setRegion(String region) {
		Region = region;
	}
	public void setSumofOtherLegs(int sumofOtherLegs) {
		SumofOtherLegs = sumofOtherLegs;
	}
	public void setSumofAllLegs(int sumofAllLegs) {
		SumofAllLegs = sumofAllLegs;
	}
	public void setRefNo(String refNo) {
		RefNo = refNo;
	}
	public void setIntroPhone(String introPhone) {
		IntroPhone = introPhone;
	}
	/**
	 * The getters follow and return the stored values unchanged; a String field that was never set
	 * returns null.
	 */
	public int getMissingAtOtherLegs() {
		return MissingAtOtherLegs;
	}
	public String getIntroducerName() {
		return IntroducerName;
	}
	public String getLegReferenceNo() {
		return LegReferenceNo;
	}
	public String getHint2() {
		return Hint2;
	}
	public String getHint1() {
		return Hint1;
	}
	public int getMissingRepurchase() {
		return MissingRepurchase;
	}
	public int getSelfRepurchase() {
		return SelfRepurchase;
	}
	public int getMaxLegTO() {
		return MaxLegTO;
	}
	public int getMissingAtPowerLegs() {
		return MissingAtPowerLegs;
	}
	public String getIntroducer() {
		return Introducer;
	}
	public String getTaluka() {
		return Taluka;
	}
	public int getCustId() {
		return CustId;
	}
	public String getPhoneNo() {
		return PhoneNo;
	}
	public String getName() {
		return Name;
	}
	public String getClubName() {
		return ClubName;
	}
	public String getRegion() {
		return Region;
	}
	public int getSumofOtherLegs() {
		return SumofOtherLegs;
	}
	public int getSumofAllLegs() {
		return SumofAllLegs;
	}
	public String getRefNo() {
		return RefNo;
	}
	public String getIntroPhone() {
		return IntroPhone;
	}

	
}
