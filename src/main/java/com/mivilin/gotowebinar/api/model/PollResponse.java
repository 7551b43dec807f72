/*
 * Pairs the text of one poll answer with the share of respondents who chose it; Poll holds a list
 * of these. Both fields start null and toString prints each through JsonUtil.Stringify, skipping
 * any that render empty.
 */
package com.mivilin.gotowebinar.api.model;

import com.mivilin.gotowebinar.api.common.JsonUtil;

public class PollResponse {
  private String text = null;
  /**
   * Boxed Float, so a missing percentage stays null instead of reading as 0.
   */
  private Float percentage = null;

  
  /**
   * The text representing the response.
   **/
  public String getText() {
    return text;
  }
  public void setText(String text) {
    this.text = text;
  }

  
  /**
   * The percentage of respondents who provided this response (per question).
   **/
  public Float getPercentage() {
    return percentage;
  }
  public void setPercentage(Float percentage) {
    this.percentage = percentage;
  }

  

  @Override
  public String toString()  {
    final StringBuilder sb = new StringBuilder();
    sb.append("class PollResponse {\n");
    String jsonVal = null;
    
        jsonVal = JsonUtil.Stringify(this.text);
        if(jsonVal != null && !jsonVal.isEmpty() )
            sb.append(String.format("  text: %s\n", jsonVal));
        jsonVal = JsonUtil.Stringify(this.percentage);
        if(jsonVal != null && !jsonVal.isEmpty() )
          sb.append(String.format("  percentage: %s\n", jsonVal));

    sb.append("}\n");
    return sb.toString();
  }
}
