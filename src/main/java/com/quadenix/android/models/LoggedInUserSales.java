/*
 * Stores one login record, made of four String columns, in the ActiveAndroid table
 * LoggedInUserDetailSale, reads the first row back, and serializes an instance with Gson. Each
 * field has a plain setter and a with-setter that returns the same instance for chaining. Changes
 * reach the table only when the inherited save is called.
 */
package com.quadenix.android.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;
import com.google.gson.Gson;

@Table(name = "LoggedInUserDetailSale")
public class LoggedInUserSales extends Model {

	@Column(name = "UserId")
	private String UserId;

	@Column(name = "UserName")
	private String UserName;

	@Column(name = "Password")
	private String Password;

	@Column(name = "LoginID")
	private String LoginID;

	/**
	 * Returns only the first row, or null when the table has none.
	 */
	public static LoggedInUserSales getLoggedInUsers() {
		return (LoggedInUserSales) new Select("*")
				.from(LoggedInUserSales.class).executeSingle();
	}

	/**
	 * The JSON includes Password as plain text whenever it is not null, since Gson writes every
	 * non-null field here.
	 */
	public String getString() {
		Gson gson = new Gson();
		return gson.toJson(this);
	}

	public String getUserId() {
		return UserId;
	}

	public void setUserId(String userId) {
		UserId = userId;
	}

	public LoggedInUserSales withUserId(String userId) {
		this.UserId = userId;

		return this;
	}

	public String getUserName() {
		return UserName;
	}

	public void setUserName(String userName) {
		UserName = userName;
	}

	public LoggedInUserSales withUserName(String userName) {
		this.UserName = userName;

		return this;
	}

	public String getPassword() {
		return Password;
	}

	public void setPassword(String password) {
		Password = password;
	}

	public LoggedInUserSales withPassword(String password) {
		this.Password = password;

		return this;
	}

	public String getLoginID() {
		return LoginID;
	}

	public void setLoginID(String loginID) {
		LoginID = loginID;
	}

	public LoggedInUserSales withLoginID(String loginID) {
		this.LoginID = loginID;

		return this;
	}

}
