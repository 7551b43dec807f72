package com.mivilin.gotowebinar.api.model;

/**
* Countries with toll dial-in numbers
*/
public enum TollCountries {
    US,
    CA,
    GB,
    DE,
    FR,
    IN,
    AU
}
