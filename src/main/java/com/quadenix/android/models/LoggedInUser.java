package com.quadenix.android.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

/**
 * The distributor user of the /Login reply, kept in one row; setters only change memory, so
 * save() must be called to store edits.
 */
@Table(name = "LoggedInUserDetail")
public class LoggedInUser extends Model {

	@Column(name = "ClubId")
	private int ClubId;

	@Column(name = "CustId")
	private int CustId;

	@Column(name = "DistrictId")
	private int DistrictId;

	@Column(name = "IsTeamLeader")
	private int IsTeamLeader;

	@Column(name = "LoginID")
	private String LoginID;

	@Column(name = "Name")
	private String Name;

	@Column(name = "Password")
	private String Password;

	@Column(name = "RefNo")
	private String RefNo;

	@Column(name = "StateId")
	private int StateId;

	@Column(name = "TeamId")
	private int TeamId;

	/**
	 * Returns only the first row, even if several are stored, and null when none exist.
	 */
	public static LoggedInUser getLoggedInUser() {
		return (LoggedInUser) new Select("*")
				.from(LoggedInUser.class).executeSingle();
	}

	public int getClubId() {
		return ClubId;
	}

	public void setClubId(int clubId) {
		ClubId = clubId;
	}

	public int getCustId() {
		return CustId;
	}

	public String getRefNo() {
		return RefNo;
	}

}
