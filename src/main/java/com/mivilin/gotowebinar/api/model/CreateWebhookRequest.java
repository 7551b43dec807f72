package com.mivilin.gotowebinar.api.model;

import com.mivilin.gotowebinar.api.common.JsonUtil;

/**
 * Request body for creating a webhook. Fields start null, and the setters store values unchanged.
 */
public class CreateWebhookRequest {
  private String callbackUrl = null;
  private String eventName = null;
  /**
   * eventVersion is held as text; no parsing or ordering of versions is done here.
   */
  private String eventVersion = null;
  private Product product = null;

  
  /**
   * The URL to which a notification should be sent out whenever an instance of the array entity type has been created, updated or deleted
   **/
  public String getCallbackUrl() {
    return callbackUrl;
  }
  public void setCallbackUrl(String callbackUrl) {
    this.callbackUrl = callbackUrl;
  }

  
  /**
   * The name of the event.
   **/
  public String getEventName() {
    return eventName;
  }
  public void setEventName(String eventName) {
    this.eventName = eventName;
  }

  
  /**
   * The version of this event; notifications may be tailored to a specific version of an event to avoid compatibility issues.
   **/
  public String getEventVersion() {
    return eventVersion;
  }
  public void setEventVersion(String eventVersion) {
    this.eventVersion = eventVersion;
  }

  
  /**
   * product may be null; the getter and setter pass it through as is.
   */
  public Product getProduct() {
    return product;
  }
  public void setProduct(Product product) {
    this.product = product;
  }

  

  /**
   * Lines follow declaration order. A field is skipped when JsonUtil.Stringify returns null or an
   * empty string for it.
   */
  @Override
  public String toString()  {
    final StringBuilder sb = new StringBuilder();
    sb.append("class CreateWebhookRequest {\n");
    String jsonVal = null;
    
          jsonVal = JsonUtil.Stringify(this.callbackUrl);
          if(jsonVal != null && !jsonVal.isEmpty() )
            sb.append(String.format("  callbackUrl: %s\n", jsonVal));
          jsonVal = JsonUtil.Stringify(this.eventName);
          if(jsonVal != null && !jsonVal.isEmpty() )
            sb.append(String.format("  eventName: %s\n", jsonVal));
          jsonVal = JsonUtil.Stringify(this.eventVersion);
          if(jsonVal != null && !jsonVal.isEmpty() )
            sb.append(String.format("  eventVersion: %s\n", jsonVal));
          jsonVal = JsonUtil.Stringify(this.product);
          if(jsonVal != null && !jsonVal.isEmpty() )
            sb.append(String.format("  product: %s\n", jsonVal));

    sb.append("}\n");
    return sb.toString();
  }
}
