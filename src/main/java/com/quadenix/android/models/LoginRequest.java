package com.quadenix.android.models;

import com.google.gson.annotations.Expose;

public class LoginRequest {

	@Expose
	private String LoginID;
	@Expose
	private String Password;

	/**
	 * No args constructor for use in serialization
	 *
	 */
	public LoginRequest() {
	}

	/**
	 *
	 * @param loginID
	 */
	public LoginRequest(String loginID) {
		// Password stays null here and must be set separately before sending.
		super();
		this.LoginID = loginID;
	}

	/**
	 *
	 * @return The loginID
	 */
	public String getLoginID() {
		return LoginID;
	}

	/**
	 *
	 * @param loginID
	 *            The LoginID
	 */
	public void setLoginID(String loginID) {
		this.LoginID = loginID;
	}

	/**
	 *
	 * @return The Password
	 */
	public String getPassword() {
		return Password;
	}

	/**
	 *
	 * @param password
	 *            The Password
	 */
	public void setPassword(String password) {
		this.Password = password;
	}

}
