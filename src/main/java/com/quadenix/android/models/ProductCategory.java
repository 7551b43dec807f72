/*
 * Pairs a category name with an int id; an unset id reads as 0 and an unset name as null.
 */
package com.quadenix.android.models;

public class ProductCategory {

	private String CategoryName;
	private int ProdCategoryId;
	public String getCategoryName()
	{
		return CategoryName;
	}
	public void setCategoryName(String categoryName)
	{
		CategoryName = categoryName;
	}
	public int getProdCategoryId() 
	{
		return ProdCategoryId;
	}
	public void setProdCategoryId(int prodCategoryId)
	{
		ProdCategoryId = prodCategoryId;
	}
	
}
