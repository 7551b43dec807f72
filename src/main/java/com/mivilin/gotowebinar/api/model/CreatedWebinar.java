/*
 * Wraps the single key string of a newly created webinar, null until set; toString prints a
 * webinarKey line only when JsonUtil.Stringify returns non-empty text for it.
 */
package com.mivilin.gotowebinar.api.model;

import com.mivilin.gotowebinar.api.common.JsonUtil;

public class CreatedWebinar {
  private String webinarKey = null;

  
  /**
   * The new Webinar's identifier.
   **/
  public String getWebinarKey() {
    return webinarKey;
  }
  public void setWebinarKey(String webinarKey) {
    this.webinarKey = webinarKey;
  }

  

  @Override
  public String toString()  {
    final StringBuilder sb = new StringBuilder();
    sb.append("class CreatedWebinar {\n");
    String jsonVal = null;
    
        jsonVal = JsonUtil.Stringify(this.webinarKey);
        if(jsonVal != null && !jsonVal.isEmpty() )
            sb.append(String.format("  webinarKey: %s\n", jsonVal));

    sb.append("}\n");
    return sb.toString();
  }
}
