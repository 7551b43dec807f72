/*
 * Describes one panelist: join link, email, full name, a numeric id, and first and last name
 * fields kept under Deprecated. Every field starts null and is read and written only by its plain
 * getter and setter. toString passes all six fields through JsonUtil.Stringify in declaration
 * order, so the deprecated names still appear whenever they render as non-empty text.
 */
package com.mivilin.gotowebinar.api.model;

import com.mivilin.gotowebinar.api.common.JsonUtil;

public class Panelist {
  private String joinLink = null;
  /**
   * Deprecated along with its accessors and firstName, yet still stored here and still included by
   * toString.
   */
  @Deprecated
  private String lastName = null;
  private String email = null;
  private String name = null;
  /**
   * Boxed Long, so null stands for an id that was never set rather than zero.
   */
  private Long panelistId = null;
  @Deprecated
  private String firstName = null;

  
  /**
   * The unique join URL for the panelist.
   **/
  public String getJoinLink() {
    return joinLink;
  }
  public void setJoinLink(String joinLink) {
    this.joinLink = joinLink;
  }

  
  /**
   * The panelist's last name.
   **/
  @Deprecated
  public String getLastName() {
    return lastName;
  }
  @Deprecated
  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  
  /**
   * The panelist's email address.
   **/
  public String getEmail() {
    return email;
  }
  public void setEmail(String email) {
    this.email = email;
  }

  
  /**
   * The panelist's first and last name.
   **/
  public String getName() {
    return name;
  }
  public void setName(String name) {
    this.name = name;
  }

  
  /**
   * The panelist's identifier.
   **/
  public Long getPanelistId() {
    return panelistId;
  }
  public void setPanelistId(Long panelistId) {
    this.panelistId = panelistId;
  }

  
  /**
   * The panelist's first name.
   **/
  @Deprecated
  public String getFirstName() {
    return firstName;
  }
  @Deprecated
  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  

  @Override
  public String toString()  {
    final StringBuilder sb = new StringBuilder();
    sb.append("class Panelist {\n");
    // A field gets a line only when its rendered text is non-null and non-empty, so unset or blank
    // fields may drop out of the block while the rest keep their declared order.
    String jsonVal = null;
    
    jsonVal = JsonUtil.Stringify(this.joinLink);
    if(jsonVal != null && !jsonVal.isEmpty() )
      sb.append(String.format("  joinLink: %s\n", jsonVal));
    jsonVal = JsonUtil.Stringify(this.lastName);
    if(jsonVal != null && !jsonVal.isEmpty() )
      sb.append(String.format("  lastName: %s\n", jsonVal));
    jsonVal = JsonUtil.Stringify(this.email);
    if(jsonVal != null && !jsonVal.isEmpty() )
      sb.append(String.format("  email: %s\n", jsonVal));
    jsonVal = JsonUtil.Stringify(this.name);
    if(jsonVal != null && !jsonVal.isEmpty() )
      sb.append(String.format("  name: %s\n", jsonVal));
    jsonVal = JsonUtil.Stringify(this.panelistId);
    if(jsonVal != null && !jsonVal.isEmpty() )
      sb.append(String.format("  panelistId: %s\n", jsonVal));
    jsonVal = JsonUtil.Stringify(this.firstName);
    if(jsonVal != null && !jsonVal.isEmpty() )
      sb.append(String.format("  firstName: %s\n", jsonVal));

    sb.append("}\n");
    return sb.toString();
  }
}
