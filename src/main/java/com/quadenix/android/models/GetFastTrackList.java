/*
 * Holds one selectable row of team and target values, all kept as Strings, together with a boolean
 * selected flag that callers can toggle. Domestic values have separately stored international
 * counterparts: SelfRepurchase and SelfRepurchaseInterNational, TotalTurnover and
 * TotalInterNationalTurnover, and MinimumOneLegTO and MinimumOneLegTOInternational. No setter
 * touches any field but its own.
 */
package com.quadenix.android.models;

public class GetFastTrackList {


    /**
     * The ids and target amounts are Strings, so comparing or adding them needs parsing first, and
     * a value that was never set is null rather than empty.
     */
    private String FastTrackTeamId;
    private String FastTrackTeam;

    private String FastTrackPhaseNo;


    private String FTTargetId;
    private String MinimumOneLegTO;

    private String SelfRepurchase;
    private String TotalTurnover;

    /**
     * selected starts false and is not tied to any other field, so a row keeps its selection
     * through value changes until setSelected is called again.
     */
    private boolean selected;
    public boolean isSelected() {
        return selected;
    }
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getSelfRepurchaseInterNational() {
        return SelfRepurchaseInterNational;
    }

    public void setSelfRepurchaseInterNational(String selfRepurchaseInterNational) {
        SelfRepurchaseInterNational = selfRepurchaseInterNational;
    }

    /**
     * SelfRepurchaseInterNational, TotalInterNationalTurnover and MinimumOneLegTOInternational are
     * declared after their accessors, which Java allows with no change in behaviour.
     */
    private String SelfRepurchaseInterNational;
    public String getFastTrackTeamId() {
        return FastTrackTeamId;
    }

    public void setFastTrackTeamId(String fastTrackTeamId) {
        FastTrackTeamId = fastTrackTeamId;
    }



    public String getFastTrackTeam() {
        return FastTrackTeam;
    }

    public void setFastTrackTeam(String fastTrackTeam) {
        FastTrackTeam = fastTrackTeam;
    }

    public String getFastTrackPhaseNo() {
        return FastTrackPhaseNo;
    }

    public void setFastTrackPhaseNo(String fastTrackPhaseNo) {
        FastTrackPhaseNo = fastTrackPhaseNo;
    }

    public String getFTTargetId() {
        return FTTargetId;
    }

    public void setFTTargetId(String FTTargetId) {
        this.FTTargetId = FTTargetId;
    }

    public String getMinimumOneLegTO() {
        return MinimumOneLegTO;
    }

    public void setMinimumOneLegTO(String minimumOneLegTO) {
        MinimumOneLegTO = minimumOneLegTO;
    }

    public String getSelfRepurchase() {
        return SelfRepurchase;
    }

    public void setSelfRepurchase(String selfRepurchase) {
        SelfRepurchase = selfRepurchase;
    }

    public String getTotalTurnover() {
        return TotalTurnover;
    }

    public void setTotalTurnover(String totalTurnover) {
        TotalTurnover = totalTurnover;
    }



    public String getTotalInterNationalTurnover() {
        return TotalInterNationalTurnover;
    }

    public void setTotalInterNationalTurnover(String totalInterNationalTurnover) {
        TotalInterNationalTurnover = totalInterNationalTurnover;
    }

    private String TotalInterNationalTurnover;

    public String getMinimumOneLegTOInternational() {
        return MinimumOneLegTOInternational;
    }

    public void setMinimumOneLegTOInternational(String minimumOneLegTOInternational) {
        MinimumOneLegTOInternational = minimumOneLegTOInternational;
    }

    private String MinimumOneLegTOInternational;
}
