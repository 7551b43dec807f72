/*
 * Holds one cycle as a numeric id and its display text, with only a Response side and no request
 * fields.
 */
package com.quadenix.android.models;

public class GetCycles {
	public static class Response {
		private int CycleId;
		private String Cycle;

		public int getCycleId() {
			return CycleId;
		}

		public void setCycleId(int cycleId) {
			CycleId = cycleId;
		}

		public String getCycle() {
			return Cycle;
		}

		public void setCycle(String cycle) {
			Cycle = cycle;
		}

	}
}
