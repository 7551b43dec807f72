/*
 * Request sends a customer id and a type as strings; Response returns integer credit figures for a
 * top-up limit (the limit, the amount used and the balance) plus CustAMId. The class stores all
 * three figures as given and does not compute CrBalance from the other two.
 */
package com.quadenix.android.models;

public class GetCrTopupLimitDetail {
public static class Request
{
	private String CustId;
	private String type;

	public String gettype()
	{
		return type;
	}
	public void settype(String type)
	{
		this.type=type;
	}
	public String getCustId()
	{
		return CustId;
	}
	public void setCustId(String custId)
	{
		this.CustId=custId;
	}
	
}


public static class Response
{
	private int CustAMId;
	private int CrTopupLimit;
	private int CrUsed;
	private int CrBalance;
	public int getCustAMId() {
		return CustAMId;
	}
	public void setCustAMId(int custAMId) {
		CustAMId = custAMId;
	}
	public int getCrTopupLimit() {
		return CrTopupLimit;
	}
	public void setCrTopupLimit(int crTopupLimit) {
		CrTopupLimit = crTopupLimit;
	}
	public int getCrUsed() {
		return CrUsed;
	}
	public void setCrUsed(int crUsed) {
		CrUsed = crUsed;
	}
	public int getCrBalance() {
		return CrBalance;
	}
	public void setCrBalance(int crBalance) {
		CrBalance = crBalance;
	}
	
	
}
}
