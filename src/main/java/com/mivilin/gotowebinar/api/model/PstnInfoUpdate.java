/*
 * Holds two lists of country codes for public dial-in, one for toll numbers and one for toll-free
 * numbers, each with a getter, a setter and a toString line. The lists start empty rather than
 * null, the getters return the stored list itself so callers can add to it in place, and the
 * setters replace it outright, including with null.
 */
package com.mivilin.gotowebinar.api.model;

import com.mivilin.gotowebinar.api.common.JsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
* Public Dial-In information: the countries whose numbers are offered
*/
public class PstnInfoUpdate {

    /**
     * Initialized to an empty ArrayList so a fresh object can be filled through
     * getTollCountries().add(...) without a null check; tollFreeCountries below starts the same
     * way.
     */
    private List<TollCountries> tollCountries = new ArrayList<TollCountries>();
    private List<TollFreeCountries> tollFreeCountries = new ArrayList<TollFreeCountries>();
    
    /**
    * Countries with toll numbers
    */
    public List<TollCountries> getTollCountries() {
        return tollCountries;
    }
    
    public void setTollCountries(List<TollCountries> tollCountries) {
        this.tollCountries = tollCountries;
    }
    
    /**
    * Countries with toll-free numbers
    */
    public List<TollFreeCountries> getTollFreeCountries() {
        return tollFreeCountries;
    }
    
    public void setTollFreeCountries(List<TollFreeCountries> tollFreeCountries) {
        this.tollFreeCountries = tollFreeCountries;
    }
    
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class PstnInfoUpdate {\n");
        
        // tollCountries
        String tollCountries_str = JsonUtil.Stringify(tollCountries);
        if (tollCountries_str != null && !tollCountries_str.isEmpty())
            sb.append(String.format("  tollCountries: %s\n", tollCountries_str));
    
        // tollFreeCountries
        String tollFreeCountries_str = JsonUtil.Stringify(tollFreeCountries);
        if (tollFreeCountries_str != null && !tollFreeCountries_str.isEmpty())
            sb.append(String.format("  tollFreeCountries: %s\n", tollFreeCountries_str));
    
        sb.append("}\n");
        return sb.toString();
    }
}
