/*
 * Models one poll question with its list of PollResponse entries and a response count. The list
 * field starts as an empty ArrayList while question and count start null, and toString renders all
 * three through JsonUtil.Stringify.
 */
package com.mivilin.gotowebinar.api.model;

import com.mivilin.gotowebinar.api.common.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class Poll {
  /**
   * getResponses hands back this same list object, so adding to the returned list changes the
   * poll; setResponses replaces the reference as given, null included.
   */
  private List<PollResponse> responses = new ArrayList<PollResponse>();
  private String question = null;
  /**
   * Set on its own and not computed from the size of the responses list.
   */
  private Integer numberOfResponses = null;

  
  /**
   * A list of possible responses to the question.
   **/
  public List<PollResponse> getResponses() {
    return responses;
  }
  public void setResponses(List<PollResponse> responses) {
    this.responses = responses;
  }

  
  /**
   * The question asked to the attendees.
   **/
  public String getQuestion() {
    return question;
  }
  public void setQuestion(String question) {
    this.question = question;
  }

  
  /**
   * The number of responses received.
   **/
  public Integer getNumberOfResponses() {
    return numberOfResponses;
  }
  public void setNumberOfResponses(Integer numberOfResponses) {
    this.numberOfResponses = numberOfResponses;
  }

  

  @Override
  public String toString()  {
    final StringBuilder sb = new StringBuilder();
    sb.append("class Poll {\n");
    // Each field line is skipped when its rendered text is null or empty.
    String jsonVal = null;
    
          jsonVal = JsonUtil.Stringify(this.responses);
          if(jsonVal != null && !jsonVal.isEmpty() )
            sb.append(String.format("  responses: %s\n", jsonVal));
          jsonVal = JsonUtil.Stringify(this.question);
          if(jsonVal != null && !jsonVal.isEmpty() )
            sb.append(String.format("  question: %s\n", jsonVal));
          jsonVal = JsonUtil.Stringify(this.numberOfResponses);
          if(jsonVal != null && !jsonVal.isEmpty() )
            sb.append(String.format("  numberOfResponses: %s\n", jsonVal));

    sb.append("}\n");
    return sb.toString();
  }
}
