/*
 * Pairs a Request of office and store id strings with a Response holding one product's stock row:
 * serial number, product id, name and int quantities. The quantities are independent stored
 * values, and the class derives none of them from the others.
 */
package com.quadenix.android.models;

public class BindStock {


    public static class Request {
        private String officeId;

        /**
         * Both ids are kept as strings, with no check for empty or null values.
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
         * The quantities are ints, so fractional stock can't be held, and each reads 0 until its
         * setter runs.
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
         * setProduct and getProduct read and write DamageQty. The product id has its own
         * accessors, setProdID and getProdID.
         */
        public void setProduct(int damageQty) {
            DamageQty = damageQty;
        }

        public int getProduct() {
            return DamageQty;
        }

    }

}
