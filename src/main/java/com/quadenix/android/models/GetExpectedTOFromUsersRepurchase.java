/*
 * Unlike the other models, this class is a single flat record with no Request or Response split.
 * It holds one customer's identity and contact details, their introducer's reference, name and
 * phone, a leg reference, and self-repurchase figures for the last and current phase. Setters are
 * grouped before getters, and each one only copies its argument into the matching private field.
 * Phase figures are ints and product-list tags are strings, all stored as given with no comparison
 * between phases.
 */
package com.quadenix.android.models;

public class GetExpectedTOFromUsersRepurchase {
	private int CustId;
	private String Region;
	/**
	 * LegReferenceNo and IntroRefNo are kept separate from RefNo and are set independently of it.
	 */
	private String LegReferenceNo;

	private String IntroRefNo;
	private String Name;
	private String RefNo;
	private String IntroName;
	private String Address;
	private String PhoneNo;
	private String IntroPhoneNo;

	public void setLegReferenceNo(String legReferenceNo) {
		LegReferenceNo = legReferenceNo;
	}

	public void setIntroRefNo(String introRefNo) {
		IntroRefNo = introRefNo;
	}

	/**
	 * Phase fields come in groups: LastPhaseId goes with LastPhaseSelfRepurchase and
	 * LastPhaseProductListTag, and CurrPhaseId goes with CurrentPhaseSelfRepurchase and
	 * CurrentPhaseProductListTag.
	 */
	private int LastPhaseId;
	private int LastPhaseSelfRepurchase;
	/**
	 * MinExpectedSelfRepurchase is stored alongside the two actual figures, but nothing here
	 * compares them; for example, with a minimum of 500 and a current value of 300, the object
	 * holds both unchanged.
	 */
	private int MinExpectedSelfRepurchase;
	private String LastPhaseProductListTag;
	private String CurrentPhaseProductListTag;
	private int CurrPhaseId;
	private int CurrentPhaseSelfRepurchase;

	public void setLastPhaseId(int lastPhaseId) {
		LastPhaseId = lastPhaseId;
	}

	public void setLastPhaseSelfRepurchase(int lastPhaseSelfRepurchase) {
		LastPhaseSelfRepurchase = lastPhaseSelfRepurchase;
	}

	public void setMinExpectedSelfRepurchase(int minExpectedSelfRepurchase) {
		MinExpectedSelfRepurchase = minExpectedSelfRepurchase;
	}

	public void setCurrentPhaseProductListTag(String currentPhaseProductListTag) {
		CurrentPhaseProductListTag = currentPhaseProductListTag;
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

	public void setRegion(String region) {
		Region = region;
	}

	public void setIntroName(String introName) {
		IntroName = introName;
	}

	public void setLastPhaseProductListTag(String lastPhaseProductListTag) {
		LastPhaseProductListTag = lastPhaseProductListTag;
	}

	public void setAddress(String address) {
		Address = address;
	}

	public void setIntroPhoneNo(String introPhoneNo) {
		IntroPhoneNo = introPhoneNo;
	}

	public void setRefNo(String refNo) {
		RefNo = refNo;
	}

	public void setCurrPhaseId(int currPhaseId) {
		CurrPhaseId = currPhaseId;
	}

	public void setCurrentPhaseSelfRepurchase(int currentPhaseSelfRepurchase) {
		CurrentPhaseSelfRepurchase = currentPhaseSelfRepurchase;
	}

	public String getLegReferenceNo() {
		return LegReferenceNo;
	}

	public String getIntroRefNo() {
		return IntroRefNo;
	}

	public int getLastPhaseId() {
		return LastPhaseId;
	}

	public int getLastPhaseSelfRepurchase() {
		return LastPhaseSelfRepurchase;
	}

	public int getMinExpectedSelfRepurchase() {
		return MinExpectedSelfRepurchase;
	}

	public String getCurrentPhaseProductListTag() {
		return CurrentPhaseProductListTag;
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

	public String getRegion() {
		return Region;
	}

	public String getIntroName() {
		return IntroName;
	}

	public String getLastPhaseProductListTag() {
		return LastPhaseProductListTag;
	}

	public String getAddress() {
		return Address;
	}

	public String getIntroPhoneNo() {
		return IntroPhoneNo;
	}

	public String getRefNo() {
		return RefNo;
	}

	public int getCurrPhaseId() {
		return CurrPhaseId;
	}

	public int getCurrentPhaseSelfRepurchase() {
		return CurrentPhaseSelfRepurchase;
	}
}
