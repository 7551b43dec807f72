package com.mivilin.gotowebinar.api.model;

/**
* Product a webhook listens to
*/
public enum Product {
    WEBINAR,
    MEETING,
    TRAINING
}
