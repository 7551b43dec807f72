/*
 * Groups request filters (district, product category, receipt type and a current-year flag) with a
 * per-product sales row of quantity sold, sale amount and naming fields. Accessors only store and
 * return values.
 */
package com.quadenix.android.models;

public class GetProductQtyCategoryFYwise {
    public static class Request{
    	
    	private int DistrictId;
    	
    	private int ProductCetID;
    	
    	private int ReceiptTypeID;
    	
    	/**
    	 * Kept as a String rather than a boolean; this class accepts any text and does not
    	 * interpret it.
    	 */
    	private String IsCurrentyear;

		public int getDistrictId() {
			return DistrictId;
		}

		public void setDistrictId(int districtId) {
			DistrictId = districtId;
		}

		public int getProductCetID() {
			return ProductCetID;
		}

		public void setProductCetID(int productCetID) {
			ProductCetID = productCetID;
		}

		public int getReceiptTypeID() {
			return ReceiptTypeID;
		}

		public void setReceiptTypeID(int receiptTypeID) {
			ReceiptTypeID = receiptTypeID;
		}

		public String getIsCurrentyear() {
			return IsCurrentyear;
		}

		public void setIsCurrentyear(String isCurrentyear) {
			IsCurrentyear = isCurrentyear;
		}
    	
    	
    }
    
    public static class Response{
    	
    	private int ProdNo;
    	
		private int ProdCategoryId;
    	
    	private String SubProdName;
    	
    	private int QtySold;
    	
    	/**
    	 * SaleAmount is the only double in the row, while QtySold is an int, so quantities are
    	 * whole numbers.
    	 */
    	private double SaleAmount;
    	
    	private String Abbreviation;

		public void setAbbreviation(String abbreviation) {
			Abbreviation = abbreviation;
		}
		
		public String getAbbreviation() {
			return Abbreviation;
		}
		
		public void setProdNo(int prodNo) {
			ProdNo = prodNo;
		}
		
		public int getProdNo() {
			return ProdNo;
		}
		
		public void setSubProdName(String subProdName) {
			SubProdName = subProdName;
		}
		
		public String getSubProdName() {
			return SubProdName;
		}
		
		/**
		 * setTeamName and getTeamName read and write QtySold, the same field as setQtySold and
		 * getQtySold, so after setTeamName(7) getQtySold() returns 7 and the two pairs overwrite
		 * each other.
		 */
		public void setTeamName(int teamName) {
			QtySold = teamName;
		}
		
		public int getTeamName() {
			return QtySold;
		}
		
		public void setQtySold(int qtySold) {
			QtySold = qtySold;
		}
		
		public int getQtySold() {
			return QtySold;
		}
		
		public void setSaleAmount(double saleAmount) {
			SaleAmount = saleAmount;
		}
		
		public double getSaleAmount() {
			return SaleAmount;
		}
    	
    	
    	
    }
}
