/*
 * Takes an office id and returns three balances, purchase, stock and credit, as ints that read 0
 * when unset; accessors store and return them unchanged.
 */
package com.quadenix.android.models;

public class GetSPWiseTopupDetails {

	public static class Request {
		private String officeId;

		public String getOfficeId() {
			return officeId;
		}

		public void setOfficeId(String officeId) {
			this.officeId = officeId;
		}

	}

	public static class Response {
		/**
		 * Balances are ints, so they hold whole amounts only, up to Integer.MAX_VALUE, 2147483647.
		 */
		private int PurchaseBalance;

		private int StockBalance;

		private int CreditBalance;

		public int getStockBalance() {
			return StockBalance;
		}

		public void setStockBalance(int stockBalance) {
			StockBalance = stockBalance;
		}

		public int getCreditBalance() {
			return CreditBalance;
		}

		public void setCreditBalance(int creditBalance) {
			CreditBalance = creditBalance;
		}

		public int getPurchaseBalance() {
			return PurchaseBalance;
		}

		public void setPurchaseBalance(int purchaseBalance) {
			PurchaseBalance = purchaseBalance;
		}

	}
}
