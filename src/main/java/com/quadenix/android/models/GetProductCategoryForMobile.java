/*
 * Pairs an empty Request with a Response describing one product category by serial number, id,
 * name and image path, each stored and returned unchanged.
 */
package com.quadenix.android.models;

public class GetProductCategoryForMobile {
  /**
   * Declares no fields, so a Request instance carries no parameters.
   */
  public static class Request{
	  
  }
  
  public static class Response{
	  private int SrNo;
	private int ProdCategoryId;
	private String CategoryName;
	private String ImagePath;
	  
	public int getSrNo() {
		return SrNo;
	}
	public void setSrNo(int srNo) {
		SrNo = srNo;
	}
	public int getProdCategoryId() {
		return ProdCategoryId;
	}
	public void setProdCategoryId(int prodCategoryId) {
		ProdCategoryId = prodCategoryId;
	}
	public String getCategoryName() {
		return CategoryName;
	}
	public void setCategoryName(String categoryName) {
		CategoryName = categoryName;
	}
	public String getImagePath() {
		return ImagePath;
	}
	public void setImagePath(String imagePath) {
		ImagePath = imagePath;
	}
	  
  }
  
}
