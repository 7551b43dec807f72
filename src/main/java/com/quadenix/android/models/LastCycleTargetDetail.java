/*
 * Holds three ints for the last cycle: target, achieved and missed by. Each is set on its own, so
 * LastCycleTargetMissedBy is not derived here. With a target of 100 and 80 achieved, it reads 20
 * only if set to 20, and 0 if never set.
 */
package com.quadenix.android.models;

public class LastCycleTargetDetail {

    private int LastCycleTarget;
    private int LastCycleAchieved;
    private int LastCycleTargetMissedBy;

    public int getLastCycleTarget() {
        return LastCycleTarget;
    }

    public void setLastCycleTarget(int LastCycleTarget) {
        this.LastCycleTarget = LastCycleTarget;
    }

    public int getLastCycleAchieved() {
        return LastCycleAchieved;
    }

    public void setLastCycleAchieved(int LastCycleAchieved) {
        this.LastCycleAchieved = LastCycleAchieved;
    }

    public int getLastCycleTargetMissedBy() {
        return LastCycleTargetMissedBy;
    }

    public void setLastCycleTargetMissedBy(int LastCycleTargetMissedBy) {
        this.LastCycleTargetMissedBy = LastCycleTargetMissedBy;
    }
}
