/*
 * Holds the dial-in data for a webinar: an AccessCodes object plus toll and toll-free numbers as
 * plain strings, each null until set. The getters and setters read and write the fields directly,
 * and toString renders them through JsonUtil.Stringify.
 */
package com.mivilin.gotowebinar.api.model;

import com.mivilin.gotowebinar.api.common.JsonUtil;

public class CallNumbers {
  /**
   * Nested object rather than a string, so its printed form in toString is whatever Stringify
   * makes of the whole AccessCodes value.
   */
  private AccessCodes accessCodes = null;
  private String toll = null;
  private String tollFree = null;

  
  /**
   * The audio access codes used to authenticate a toll-free call to a participant or panelist.
   **/
  public AccessCodes getAccessCodes() {
    return accessCodes;
  }
  public void setAccessCodes(AccessCodes accessCodes) {
    this.accessCodes = accessCodes;
  }

  
  /**
   * The toll-call number to dial into the Webinar.
   **/
  public String getToll() {
    return toll;
  }
  public void setToll(String toll) {
    this.toll = toll;
  }

  
  /**
   * The toll-free number.
   **/
  public String getTollFree() {
    return tollFree;
  }
  public void setTollFree(String tollFree) {
    this.tollFree = tollFree;
  }

  

  @Override
  public String toString()  {
    final StringBuilder sb = new StringBuilder();
    sb.append("class CallNumbers {\n");
    // Reused for each field in turn; a field's line is appended only when Stringify gives
    // non-null, non-empty text, so the printed block may list fewer than three fields.
    String jsonVal = null;
    
    jsonVal = JsonUtil.Stringify( this.accessCodes);
    if(jsonVal != null && !jsonVal.isEmpty() )
        sb.append(String.format("  accessCodes: %s\n", jsonVal));
    jsonVal = JsonUtil.Stringify( this.toll);
    if(jsonVal != null && !jsonVal.isEmpty() )
        sb.append(String.format("  toll: %s\n", jsonVal));
    jsonVal = JsonUtil.Stringify( this.tollFree);
    if(jsonVal != null && !jsonVal.isEmpty() )
        sb.append(String.format("  tollFree: %s\n", jsonVal));

    sb.append("}\n");
    return sb.toString();
  }
}
