/*
 * Pairs a Request of office and store id strings with a Response describing one product's stock
 * row of ids, a name and int quantities. Each quantity is stored as given, and none is computed
 * from the others.
 */
package com.quadenix.android.models;

public class BindNew {


    public static class Request {
        private String officeId;

        /**
         * Both ids are strings, so an empty or null id is passed along unchanged.
         */
        private String storeId;

        public String getstoreId() {
            return storeId;
        }

        public void setstoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getofficeId() {
            return officeId;
        }

        public void setofficeId(String officeId) {
            this.officeId = officeId;
        }
    }


    public static class Response {

        /**
         * The quantities are ints, so each holds whole numbers only and reads 0 until set.
         */
        private int ClosingQty;
        private int Issues;
        private int Opening_Qty;
        private int ProdID;
        private int Receipts;
        private int SrNo;
        private String SubProdName;
        private int DamageQty;

        public int getSrNo() {
            return SrNo;
        }

        public void setSrNo(int srNo) {
            this.SrNo = srNo;
        }

        public void setSubProdName(String subProdName) {
            SubProdName = subProdName;
        }

        public String getSubProdName() {
            return SubProdName;
        }

        public void setProdID(int prodID) {
            ProdID = prodID;
        }

        public int getProdID() {
            return ProdID;
        }

        public int getOpening_Qty() {
            return Opening_Qty;
        }

        public void setOpening_Qty(int opening_Qty) {
            Opening_Qty = opening_Qty;
        }

        public int getReceipts() {
            return Receipts;
        }

        public void setReceipts(int receipts) {
            Receipts = receipts;
        }

        public int getIssues() {
            return Issues;
        }

        public void setIssues(int issues) {
            Issues = issues;
        }

        public int getClosingQty() {
            return ClosingQty;
        }

        public void setClosingQty(int closingQty) {
            ClosingQty = closingQty;
        }

        /**
         * setProduct and getProduct access DamageQty, not ProdID. Product ids go through setProdID
         * and getProdID.
         */
        public void setProduct(int damageQty) {
            DamageQty = damageQty;
        }

        public int getProduct() {
            return DamageQty;
        }

    }

}
