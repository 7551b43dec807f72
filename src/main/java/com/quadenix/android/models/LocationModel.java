/*
 * Stores one int column in the ActiveAndroid table LocationDetail, reads the first stored row
 * back, and can turn an instance into JSON with Gson.
 */
package com.quadenix.android.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;
import com.google.gson.Gson;

@Table(name = "LocationDetail")
public class LocationModel extends Model {

	@Column(name = "Retu_val")
	private int Retu_val;

	/**
	 * Selects all columns and keeps only the first row, so callers get null when the table is
	 * empty.
	 */
	public static LocationModel getLocationModel() {
		return (LocationModel) new Select("*").from(LocationModel.class)
				.executeSingle();
	}

	public String getString() {
		Gson gson = new Gson();
		return gson.toJson(this);
	}

	/**
	 * Returns the Retu_val column value; no other getter reads that field.
	 */
	public int getClubId() {
		return Retu_val;
	}

	public void setRetu_val(int retu_val) {
		Retu_val = retu_val;
	}

	/**
	 * Chainable form of the setter; nothing reaches the table until the inherited save is called.
	 */
	public LocationModel withRetu_val(int retu_val) {
		this.Retu_val = retu_val;

		return this;
	}

}
