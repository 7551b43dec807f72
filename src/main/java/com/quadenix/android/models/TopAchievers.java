/*
 * Request carries user, club, cycle and product category ids, all as strings. Response carries
 * totals and quantities for one product, with amounts and counts split into regular and repurchase
 * parts. Both are plain holders with a getter and setter for each field and no validation.
 */
package com.quadenix.android.models;

public class TopAchievers {

    public static class Request {
        private String UserId;
        private String ClubId;
        private String Cycleid;
        /**
         * ProductCetID is spelled as it stands, and its accessors use the same spelling.
         */
        private String ProductCetID;

        public String getUserId() {
            return this.UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getClubId() {
            return this.ClubId;
        }

        public void setClubId(String ClubId) {
            this.ClubId = ClubId;
        }

        public String getCycleid() {
            return this.Cycleid;
        }

        public void setCycleid(String Cycleid) {
            this.Cycleid = Cycleid;
        }

        public String getProductCetID() {
            return this.ProductCetID;
        }

        public void setProductCetID(String ProductCetID) {
            this.ProductCetID = ProductCetID;
        }
    }

    public static class Response {
        /**
         * Total and Repurchase are doubles while the Qty fields are ints, so amounts and counts
         * are kept apart.
         */
        private double Total;
        private double Repurchase;
        private int ProdNo;
        private String CategoryName;
        private int ProdCategoryID;
        /**
         * Regular is an int, unlike the double Repurchase that sits beside it.
         */
        private int Regular;
        private int RepurchaseQty;
        private int RegularQty;
        private int SubCategoryId;
        /**
         * TotalQty is stored as given; nothing here checks that it equals RegularQty plus
         * RepurchaseQty, so 3 and 2 may come with any TotalQty.
         */
        private int TotalQty;
        private String Product;

        public int getRegular() {
            return this.Regular;
        }

        public void setRegular(int Regular) {
            this.Regular = Regular;
        }

        public void setCategoryName(String CategoryName) {
            this.CategoryName = CategoryName;
        }

        public String getCategoryName() {
            return this.CategoryName;
        }

        public void setProdNo(int ProdNo) {
            this.ProdNo = ProdNo;
        }

        public int getProdNo() {
            return this.ProdNo;
        }

        /**
         * getTotTarget and setTotTarget read and write the Repurchase field; there is no separate
         * target field, and Repurchase has no other accessors.
         */
        public double getTotTarget() {
            return this.Repurchase;
        }

        public void setTotTarget(double TotTarget) {
            this.Repurchase = TotTarget;
        }

        public double getTotal() {
            return this.Total;
        }

        public void setProdCategoryID(int ProdCategoryID) {
            this.ProdCategoryID = ProdCategoryID;
        }

        public int getProdCategoryID() {
            return this.ProdCategoryID;
        }

        public void setTotal(double Total) {
            this.Total = Total;
        }

        public int getRepurchaseQty() {
            return RepurchaseQty;
        }

        public void setRepurchaseQty(int RepurchaseQty) {
            this.RepurchaseQty = RepurchaseQty;
        }

        public int getRegularQty() {
            return RegularQty;
        }

        public void setRegularQty(int RegularQty) {
            this.RegularQty = RegularQty;
        }

        public int getSubCategoryId() {
            return SubCategoryId;
        }

        public void setSubCategoryId(int subCategoryId) {
            this.SubCategoryId = subCategoryId;
        }

        public int getTotalQty() {
            return TotalQty;
        }

        public void setTotalQty(int TotalQty) {
            this.TotalQty = TotalQty;
        }

        public void setProduct(String product) {
            this.Product = product;
        }

        public String getProduct() {
            return this.Product;
        }

    }
}
