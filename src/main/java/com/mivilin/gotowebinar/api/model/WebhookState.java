package com.mivilin.gotowebinar.api.model;

/**
* State of a webhook
*/
public enum WebhookState {
    ACTIVE,
    INACTIVE
}
