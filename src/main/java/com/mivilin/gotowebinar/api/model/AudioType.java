package com.mivilin.gotowebinar.api.model;

/**
* Audio type of a webinar: phone (PSTN), computer (VoIP), both, or a private dial-in
*/
public enum AudioType {
    PSTN,
    VOIP,
    HYBRID,
    PRIVATE
}
