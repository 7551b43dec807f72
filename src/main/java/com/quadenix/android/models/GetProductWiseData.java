/*
 * Request carries product category, user, club and cycle ids, all as Strings, and Response is one
 * product row with category, subcategory, quantities split into repurchase and regular, and money
 * totals. Each accessor only stores or returns its field, with unset numbers reading as 0 or 0.0.
 */
package com.quadenix.android.models;

public class GetProductWiseData {

	public static class Request {

		/**
		 * All four ids are Strings, so no numeric parsing or range check happens in this class.
		 */
		private String ProductCetID;
		private String UserId;
		private String ClubId;
		private String Cycleid;

		public String getUserId() {
			return UserId;
		}

		public void setUserId(String userId) {
			UserId = userId;
		}

		public String getClubId() {
			return ClubId;
		}

		public void setClubId(String clubId) {
			ClubId = clubId;
		}

		public String getCycleid() {
			return Cycleid;
		}

		public void setCycleid(String cycleid) {
			Cycleid = cycleid;
		}

		public String getProductCetID() {
			return ProductCetID;
		}

		public void setProductCetID(String productCetID) {
			ProductCetID = productCetID;
		}

	}

	public static class Response {
		private int ProdCategoryID;
		private String CategoryName;
		private int SubCategoryId;
		private String Product;
		private int ProdNo;
		private int RepurchaseQty;
		private int RegularQty;
		/**
		 * TotalQty is stored on its own; nothing here adds RepurchaseQty and RegularQty, so for 3
		 * and 4 the total reads 0 until setTotalQty is called.
		 */
		private int TotalQty;
		private double Repurchase;
		private double Total;

		public void setCategoryName(String categoryName) {
			CategoryName = categoryName;
		}

		public String getCategoryName() {
			return CategoryName;
		}

		public void setProdNo(int prodNo) {
			ProdNo = prodNo;
		}

		public int getProdNo() {
			return ProdNo;
		}

		/**
		 * getTotTarget and setTotTarget are the only accessors of the Repurchase field, so the
		 * repurchase amount is read and written under the TotTarget name.
		 */
		public double getTotTarget() {
			return Repurchase;
		}

		public void setTotTarget(double totTarget) {
			Repurchase = totTarget;
		}

		public double getTotal() {
			return Total;
		}

		public void setProdCategoryID(int prodCategoryID) {
			ProdCategoryID = prodCategoryID;
		}

		public int getProdCategoryID() {
			return ProdCategoryID;
		}

		public void setTotal(double total) {
			Total = total;
		}

		public int getRepurchaseQty() {
			return RepurchaseQty;
		}

		public void setRepurchaseQty(int repurchaseQty) {
			RepurchaseQty = repurchaseQty;
		}

		public int getRegularQty() {
			return RegularQty;
		}

		public void setRegularQty(int regularQty) {
			RegularQty = regularQty;
		}

		public int getSubCategoryId() {
			return SubCategoryId;
		}

		public void setSubCategoryId(int subCategoryId) {
			SubCategoryId = subCategoryId;
		}

		public int getTotalQty() {
			return TotalQty;
		}

		public void setTotalQty(int totalQty) {
			TotalQty = totalQty;
		}

		public void setProduct(String product) {
			Product = product;
		}

		public String getProduct() {
			return Product;
		}
	}

}
