package com.mivilin.gotowebinar.api.model;

import com.mivilin.gotowebinar.api.common.JsonUtil;

/**
 * Co-organizer as read from the API. Fields start null, and the setters store values unchanged.
 */
public class Coorganizer {
  private String joinLink = null;
  private String email = null;
  /**
   * memberKey is a String. Per its comment, it may be a group member key or a generated
   * identifier, so treat it as text.
   */
  private String memberKey = null;
  /**
   * external is a Boolean wrapper. Null means unknown rather than internal, and unboxing null
   * throws NullPointerException.
   */
  private Boolean external = null;
  private String surname = null;
  private String givenName = null;

  
  /**
   * The join link to participate in the Webinar.
   **/
  public String getJoinLink() {
    return joinLink;
  }
  public void setJoinLink(String joinLink) {
    this.joinLink = joinLink;
  }

  
  /**
   * The email of the co-organizer.
   **/
  public String getEmail() {
    return email;
  }
  public void setEmail(String email) {
    this.email = email;
  }

  
  /**
   * The unique identifier of the co-organizer. This is the identifier of the registrant of a Webinar for Webinar co-organizers. If the co-organizer is an internal co-organizer (one who is a member of the same organizational account, belonging to the same group or having the right to the same group administration), the identifier is the group member key. If the co-organizer is external, then a unique identifier is generated.
   **/
  public String getMemberKey() {
    return memberKey;
  }
  public void setMemberKey(String memberKey) {
    this.memberKey = memberKey;
  }

  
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
   * The last name of the co-organizer.
   **/
  public String getSurname() {
    return surname;
  }
  public void setSurname(String surname) {
    this.surname = surname;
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
   * Prints fields in declaration order between "class Coorganizer {" and "}", skipping any whose
   * JsonUtil.Stringify result is null or empty. The output includes email and names, so it carries
   * personal data wherever it is logged.
   */
  @Override
  public String toString()  {
    final StringBuilder sb = new StringBuilder();
    sb.append("class Coorganizer {\n");
    String jsonVal = null;
    
    jsonVal = JsonUtil.Stringify(this.joinLink);
    if(jsonVal != null && !jsonVal.isEmpty() )
      sb.append(String.format("  joinLink: %s\n", jsonVal));
    jsonVal = JsonUtil.Stringify(this.email);
    if(jsonVal != null && !jsonVal.isEmpty() )
        sb.append(String.format("  email: %s\n", jsonVal));
    jsonVal = JsonUtil.Stringify(this.memberKey);
    if(jsonVal != null && !jsonVal.isEmpty() )
      sb.append(String.format("  memberKey: %s\n", jsonVal));
    jsonVal = JsonUtil.Stringify(this.external);
    if(jsonVal != null && !jsonVal.isEmpty() )
        sb.append(String.format("  external: %s\n", jsonVal));
    jsonVal = JsonUtil.Stringify(this.surname);
    if(jsonVal != null && !jsonVal.isEmpty() )
      sb.append(String.format("  surname: %s\n", jsonVal));
    jsonVal = JsonUtil.Stringify(this.givenName);
    if(jsonVal != null && !jsonVal.isEmpty() )
        sb.append(String.format("  givenName: %s\n", jsonVal));

    sb.append("}\n");
    return sb.toString();
  }
}
