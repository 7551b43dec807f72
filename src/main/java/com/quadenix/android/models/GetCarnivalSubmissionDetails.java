/*
 * Pairs a request that holds only a region string with a response that describes one list item by
 * id and name plus two counts. Both are plain mutable holders: every field keeps Java's default
 * (null or 0) until its setter runs.
 */
package com.quadenix.android.models;

public class GetCarnivalSubmissionDetails {
	public static class Request {
		private String Region;

		public String getRegion() {
			return Region;
		}

		public void setRegion(String region) {
			this.Region = region;
		}
	}

	public static class Response {
		private int ListItemId;
		private int ItemCount;
		private String ListItemName;
		private int MissingCnt;

		public int getListItemId() {
			return ListItemId;
		}

		public void setListItemId(int listItemId) {
			this.ListItemId = listItemId;
		}

		public int getItemCount() {
			return ItemCount;
		}

		public void setItemCount(int itemCount) {
			this.ItemCount = itemCount;
		}

		public String getListItemName() {
			return ListItemName;
		}

		public void setListItemName(String listItemName) {
			ListItemName = listItemName;
		}

		public int getMissingCnt() {
			return MissingCnt;
		}

		public void setMissingCnt(int missingCnt) {
			MissingCnt = missingCnt;
		}

	}
}
