package com.mivilin.gotowebinar.api.model;

import com.mivilin.gotowebinar.api.common.JsonUtil;

/**
 * Request body for a user subscription. All three fields start null, and nothing here checks them.
 */
public class CreateUserSubscriptionRequest {
  private String callbackUrl = null;
  /**
   * webhookKey is printed by toString, so the key appears in any log that prints this request.
   */
  private String webhookKey = null;
  private UserSubscriptionState userSubscriptionState = null;

  
  /**
   * The URL to which a notification should be sent out whenever entity data has been updated
   **/
  public String getCallbackUrl() {
    return callbackUrl;
  }
  public void setCallbackUrl(String callbackUrl) {
    this.callbackUrl = callbackUrl;
  }

  
  /**
   * The unique key string included in the header of notification messages, which can be used for identification of the subscription.
   **/
  public String getWebhookKey() {
    return webhookKey;
  }
  public void setWebhookKey(String webhookKey) {
    this.webhookKey = webhookKey;
  }

  
  public UserSubscriptionState getUserSubscriptionState() {
    return userSubscriptionState;
  }
  public void setUserSubscriptionState(UserSubscriptionState userSubscriptionState) {
    this.userSubscriptionState = userSubscriptionState;
  }

  

  /**
   * userSubscriptionState is rendered through JsonUtil.Stringify like the strings. Each line is
   * written only when that result is non-null and non-empty.
   */
  @Override
  public String toString()  {
    final StringBuilder sb = new StringBuilder();
    sb.append("class CreateUserSubscriptionRequest {\n");
    String jsonVal = null;
    
        jsonVal = JsonUtil.Stringify(this.callbackUrl);
        if(jsonVal != null && !jsonVal.isEmpty() )
            sb.append(String.format("  callbackUrl: %s\n", jsonVal));
        jsonVal = JsonUtil.Stringify(this.webhookKey);
        if(jsonVal != null && !jsonVal.isEmpty() )
          sb.append(String.format("  webhookKey: %s\n", jsonVal));
        jsonVal = JsonUtil.Stringify(this.userSubscriptionState);
        if(jsonVal != null && !jsonVal.isEmpty() )
            sb.append(String.format("  userSubscriptionState: %s\n", jsonVal));

    sb.append("}\n");
    return sb.toString();
  }
}
