package com.mivilin.gotowebinar.api.model;

/**
* Countries with toll-free dial-in numbers
*/
public enum TollFreeCountries {
    US,
    CA,
    GB,
    DE,
    FR,
    IN,
    AU
}
