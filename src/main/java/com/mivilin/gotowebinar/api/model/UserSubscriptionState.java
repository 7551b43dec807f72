package com.mivilin.gotowebinar.api.model;

/**
* State of a user's webhook subscription
*/
public enum UserSubscriptionState {
    ACTIVE,
    INACTIVE
}
