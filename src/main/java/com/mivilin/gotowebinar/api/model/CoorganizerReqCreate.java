package com.mivilin.gotowebinar.api.model;

import com.mivilin.gotowebinar.api.common.JsonUtil;

/**
 * Request body for adding a co-organizer. Setters accept any value, including null, so the caller
 * must keep the rule that organizerKey or email is present.
 */
public class CoorganizerReqCreate {
  private Boolean external = null;
  /**
   * organizerKey is a String here but a Long in BrokerWebinar, so converting between them goes
   * through text.
   */
  private String organizerKey = null;
  private String givenName = null;
  private String email = null;

  
  /**
   * Indicates whether the co-organizer is external or not.
   **/
  public Boolean getExternal() {
    return external;
  }
  public void setExternal(Boolean external) {
    this.external = external;
  }

  
  /**
   * The unique identifier of the group member who will be granted co-organizer access to the Webinar. If a person is already a group member and needs co-organizer access to the Webinar, then groupMember should be used. The organizerKey or the email property must exist.
   **/
  public String getOrganizerKey() {
    return organizerKey;
  }
  public void setOrganizerKey(String organizerKey) {
    this.organizerKey = organizerKey;
  }

  
  /**
   * The first name of the co-organizer.
   **/
  public String getGivenName() {
    return givenName;
  }
  public void setGivenName(String givenName) {
    this.givenName = givenName;
  }

  
  /**
   * The email address of the co-organizer.
   **/
  public String getEmail() {
    return email;
  }
  public void setEmail(String email) {
    this.email = email;
  }

  

  /**
   * One line per field in declaration order, written only when the JsonUtil.Stringify result is
   * non-null and non-empty.
   */
  @Override
  public String toString()  {
    final StringBuilder sb = new StringBuilder();
    sb.append("class CoorganizerReqCreate {\n");
    String jsonVal = null;
    
    jsonVal = JsonUtil.Stringify(this.external);
    if(jsonVal != null && !jsonVal.isEmpty() )
        sb.append(String.format("  external: %s\n", jsonVal));
    jsonVal = JsonUtil.Stringify(this.organizerKey);
    if(jsonVal != null && !jsonVal.isEmpty() )
      sb.append(String.format("  organizerKey: %s\n", jsonVal));
    jsonVal = JsonUtil.Stringify(this.givenName);
    if(jsonVal != null && !jsonVal.isEmpty() )
        sb.append(String.format("  givenName: %s\n", jsonVal));
    jsonVal = JsonUtil.Stringify(this.email);
    if(jsonVal != null && !jsonVal.isEmpty() )
      sb.append(String.format("  email: %s\n", jsonVal));

    sb.append("}\n");
    return sb.toString();
  }
}
