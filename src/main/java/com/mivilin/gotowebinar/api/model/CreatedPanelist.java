/*
 * Carries what is returned for a newly created panelist: name, email, join link and panelist key,
 * all strings that start as null. Values move in and out only through the plain getters and
 * setters, and toString builds a readable block by passing each field to JsonUtil.Stringify in
 * declaration order.
 */
package com.mivilin.gotowebinar.api.model;

import com.mivilin.gotowebinar.api.common.JsonUtil;

public class CreatedPanelist {
  private String name = null;
  private String email = null;
  private String joinLink = null;
  private String panelistKey = null;

  
  /**
   * The full name provided for the new Panelist.
   **/
  public String getName() {
    return name;
  }
  public void setName(String name) {
    this.name = name;
  }

  
  /**
   * The email address provided for the new Panelist.
   **/
  public String getEmail() {
    return email;
  }
  public void setEmail(String email) {
    this.email = email;
  }

  
  /**
   * The join link unique to the new Panelist.
   **/
  public String getJoinLink() {
    return joinLink;
  }
  public void setJoinLink(String joinLink) {
    this.joinLink = joinLink;
  }

  
  /**
   * The unique identifier of the new Panelist.
   **/
  public String getPanelistKey() {
    return panelistKey;
  }
  public void setPanelistKey(String panelistKey) {
    this.panelistKey = panelistKey;
  }

  

  @Override
  public String toString()  {
    final StringBuilder sb = new StringBuilder();
    sb.append("class CreatedPanelist {\n");
    // Holds each field's rendered text in turn; a field whose text comes back null or empty gets
    // no line, so an object with nothing rendered prints just the header and closing brace.
    String jsonVal = null;
        
        jsonVal = JsonUtil.Stringify(this.name);
        if(jsonVal != null && !jsonVal.isEmpty() )
          sb.append(String.format("  name: %s\n", jsonVal));
        jsonVal = JsonUtil.Stringify(this.email);
        if(jsonVal != null && !jsonVal.isEmpty() )
            sb.append(String.format("  email: %s\n", jsonVal));
        jsonVal = JsonUtil.Stringify(this.joinLink);
        if(jsonVal != null && !jsonVal.isEmpty() )
          sb.append(String.format("  joinLink: %s\n", jsonVal));
        jsonVal = JsonUtil.Stringify(this.panelistKey);
        if(jsonVal != null && !jsonVal.isEmpty() )
            sb.append(String.format("  panelistKey: %s\n", jsonVal));

    sb.append("}\n");
    return sb.toString();
  }
}
