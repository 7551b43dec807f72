/*
 * Stores one account's phase targets, calling progress, turnover figures, unread count and a
 * content item in the ActiveAndroid table clubwise_phase_target. Values are filled through setters
 * and reach the table only when save() from the Model base class is called. getAccountInfo reads a
 * single row back. No method derives the remaining counts from a target and an achieved figure;
 * each is stored exactly as set.
 */
package com.quadenix.android.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

@Table(name = "clubwise_phase_target")
public class ClubWisePhaseTarget extends Model {
    @Column
    private int RemainingCalling;
    @Column
    private int TOTargetForPhase;
    @Column
    private int DailyCallingTarget;
    @Column
    private int Repurchases;
    @Column
    private int AchievedCalling;
    @Column
    private int AchievedTO;
    @Column
    private int Leg1;
    @Column
    private int Leg2;
    @Column
    private String CNStatus;
    @Column
    private String HeadingStr;
    @Column
    private String ContentDescription;
    @Column
    private String ContentHeading;
    /**
     * The two paths are stored as text only, and nothing here checks that the file or image
     * exists.
     */
    @Column
    private String DownloadShareFilePath;
    @Column
    private String ThumbnailPath;

    @Column
    private int RemainingTO;
    /**
     * Kept in the same row as the targets, so it is written only when the whole record is saved.
     */
    @Column
    private int UnReadNoticationCnt;


    /**
     * The query has no where clause and no ordering, so if several rows exist, SQLite decides
     * which one comes back. Callers must expect null when nothing has been saved.
     */
    public static ClubWisePhaseTarget getAccountInfo() {
        return new Select().from(ClubWisePhaseTarget.class).executeSingle();
    }

    public int getAchievedCalling() {
        return AchievedCalling;
    }

    public void setAchievedCalling(int achievedCalling) {
        AchievedCalling = achievedCalling;
    }

    public int getAchievedTO() {
        return AchievedTO;
    }

    public void setAchievedTO(int achievedTO) {
        AchievedTO = achievedTO;
    }

    public String getCNStatus() {
        return CNStatus;
    }

    /**
     * The parameter has the same name as the field, so this. is required for the assignment to
     * reach the field.
     */
    public void setCNStatus(String CNStatus) {
        this.CNStatus = CNStatus;
    }

    public int getDailyCallingTarget() {
        return DailyCallingTarget;
    }

    public void setDailyCallingTarget(int dailyCallingTarget) {
        DailyCallingTarget = dailyCallingTarget;
    }

    public String getHeadingStr() {
        return HeadingStr;
    }

    public void setHeadingStr(String headingStr) {
        HeadingStr = headingStr;
    }

    public int getLeg1() {
        return Leg1;
    }

    public void setLeg1(int leg1) {
        Leg1 = leg1;
    }

    public int getLeg2() {
        return Leg2;
    }

    public void setLeg2(int leg2) {
        Leg2 = leg2;
    }

    public int getRemainingCalling() {
        return RemainingCalling;
    }

    public void setRemainingCalling(int remainingCalling) {
        RemainingCalling = remainingCalling;
    }

    public int getRemainingTO() {
        return RemainingTO;
    }

    public void setRemainingTO(int remainingTO) {
        RemainingTO = remainingTO;
    }

    public int getRepurchases() {
        return Repurchases;
    }

    public void setRepurchases(int repurchases) {
        Repurchases = repurchases;
    }

    public int getTOTargetForPhase() {
        return TOTargetForPhase;
    }

    /**
     * The parameter has the same name as the field, so this. is required here too.
     */
    public void setTOTargetForPhase(int TOTargetForPhase) {
        this.TOTargetForPhase = TOTargetForPhase;
    }


    public String getContentDescription() {
        return ContentDescription;
    }

    public void setContentDescription(String contentDescription) {
        ContentDescription = contentDescription;
    }


    public String getContentHeading() {
        return ContentHeading;
    }

    public void setContentHeading(String contentHeading) {
        ContentHeading = contentHeading;
    }


    public String getDownloadShareFilePath() {
        return DownloadShareFilePath;
    }

    public void setDownloadShareFilePath(String downloadShareFilePath) {
        DownloadShareFilePath = downloadShareFilePath;
    }


    public String getThumbnailPath() {
        return ThumbnailPath;
    }

    public void setThumbnailPath(String thumbnailPath) {
        ThumbnailPath = thumbnailPath;
    }


    public int getUnReadNoticationCnt() {
        return UnReadNoticationCnt;
    }

    public void setUnReadNoticationCnt(int unReadNoticationCnt) {
        UnReadNoticationCnt = unReadNoticationCnt;
    }


}
