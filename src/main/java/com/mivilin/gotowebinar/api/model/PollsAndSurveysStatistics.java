package com.mivilin.gotowebinar.api.model;

import com.mivilin.gotowebinar.api.common.JsonUtil;

/**
 * Per-attendee poll and survey figures for one webinar. All fields start null, so each may be
 * absent.
 */
public class PollsAndSurveysStatistics {
  private Integer pollCount = null;
  /**
   * surveyCount is a Float, unlike pollCount and questionsAsked. Reading it as a whole count needs
   * an explicit conversion such as intValue(), which drops any fraction (2.7 becomes 2).
   */
  private Float surveyCount = null;
  private Integer questionsAsked = null;
  /**
   * Both percentages are Float wrappers. Null means no value, and unboxing null throws
   * NullPointerException.
   */
  private Float percentagePollsCompleted = null;
  private Float percentageSurveysCompleted = null;

  
  /**
   * The number of polls conducted during the Webinar that the attendee is being reviewed for.
   **/
  public Integer getPollCount() {
    return pollCount;
  }
  public void setPollCount(Integer pollCount) {
    this.pollCount = pollCount;
  }

  
  /**
   * The number of surveys conducted during the Webinar that the attendee is being reviewed for.
   **/
  public Float getSurveyCount() {
    return surveyCount;
  }
  public void setSurveyCount(Float surveyCount) {
    this.surveyCount = surveyCount;
  }

  
  /**
   * The number of questions that the attendee asked during the Webinar.
   **/
  public Integer getQuestionsAsked() {
    return questionsAsked;
  }
  public void setQuestionsAsked(Integer questionsAsked) {
    this.questionsAsked = questionsAsked;
  }

  
  /**
   * The percentage of the polls conducted during the Webinar that the attendee participated in.
   **/
  public Float getPercentagePollsCompleted() {
    return percentagePollsCompleted;
  }
  public void setPercentagePollsCompleted(Float percentagePollsCompleted) {
    this.percentagePollsCompleted = percentagePollsCompleted;
  }

  
  /**
   * The percentage of the surveys conducted during the Webinar that the attendee participated in.
   **/
  public Float getPercentageSurveysCompleted() {
    return percentageSurveysCompleted;
  }
  public void setPercentageSurveysCompleted(Float percentageSurveysCompleted) {
    this.percentageSurveysCompleted = percentageSurveysCompleted;
  }

  

  /**
   * One line per field in declaration order, skipped when JsonUtil.Stringify returns null or an
   * empty string.
   */
  @Override
  public String toString()  {
    final StringBuilder sb = new StringBuilder();
    sb.append("class PollsAndSurveysStatistics {\n");
    String jsonVal = null;
    
    jsonVal = JsonUtil.Stringify(this.pollCount);
    if(jsonVal != null && !jsonVal.isEmpty() )
      sb.append(String.format("  pollCount: %s\n", jsonVal));
    jsonVal = JsonUtil.Stringify(this.surveyCount);
    if(jsonVal != null && !jsonVal.isEmpty() )
      sb.append(String.format("  surveyCount: %s\n", jsonVal));
    jsonVal = JsonUtil.Stringify(this.questionsAsked);
    if(jsonVal != null && !jsonVal.isEmpty() )
      sb.append(String.format("  questionsAsked: %s\n", jsonVal));
    jsonVal = JsonUtil.Stringify(this.percentagePollsCompleted);
    if(jsonVal != null && !jsonVal.isEmpty() )
      sb.append(String.format("  percentagePollsCompleted: %s\n", jsonVal));
    jsonVal = JsonUtil.Stringify(this.percentageSurveysCompleted);
    if(jsonVal != null && !jsonVal.isEmpty() )
      sb.append(String.format("  percentageSurveysCompleted: %s\n", jsonVal));

    sb.append("}\n");
    return sb.toString();
  }
}
