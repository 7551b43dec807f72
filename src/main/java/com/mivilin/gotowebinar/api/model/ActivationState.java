package com.mivilin.gotowebinar.api.model;

/**
* Whether a webhook or subscription is switched on
*/
public enum ActivationState {
    ACTIVE,
    INACTIVE
}
