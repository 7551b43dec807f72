/*
 * Describes where one page of a list reply sits in the whole list, as four independent Integer
 * fields with getters, setters and toString. Nothing here derives one field from another: with
 * size 20 and totalElements 45, totalPages is not computed as 3 (45 / 20 rounded up) but stays
 * whatever was set, and number is not checked against it, so a caller paging through results must
 * check these values itself.
 */
package com.mivilin.gotowebinar.api.model;

import com.mivilin.gotowebinar.api.common.JsonUtil;

/**
* Paging information of a list reply
*/
public class Page {

    private Integer size;
    private Integer totalElements;
    private Integer totalPages;
    /**
     * Zero-based per its getter, so the last page is totalPages - 1; for totalPages 3 the valid
     * numbers are 0, 1 and 2.
     */
    private Integer number;
    
    /**
    * Number of elements per page
    */
    public Integer getSize() {
        return size;
    }
    
    public void setSize(Integer size) {
        this.size = size;
    }
    
    /**
    * Number of elements in all pages
    */
    public Integer getTotalElements() {
        return totalElements;
    }
    
    public void setTotalElements(Integer totalElements) {
        this.totalElements = totalElements;
    }
    
    /**
    * Number of pages
    */
    public Integer getTotalPages() {
        return totalPages;
    }
    
    public void setTotalPages(Integer totalPages) {
        this.totalPages = totalPages;
    }
    
    /**
    * Number of this page, from 0
    */
    public Integer getNumber() {
        return number;
    }
    
    public void setNumber(Integer number) {
        this.number = number;
    }
    
    /**
     * Lists size, totalElements, totalPages and number in that order, skipping any whose
     * stringified form is null or empty.
     */
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class Page {\n");
        
        // size
        String size_str = JsonUtil.Stringify(size);
        if (size_str != null && !size_str.isEmpty())
            sb.append(String.format("  size: %s\n", size_str));
    
        // totalElements
        String totalElements_str = JsonUtil.Stringify(totalElements);
        if (totalElements_str != null && !totalElements_str.isEmpty())
            sb.append(String.format("  totalElements: %s\n", totalElements_str));
    
        // totalPages
        String totalPages_str = JsonUtil.Stringify(totalPages);
        if (totalPages_str != null && !totalPages_str.isEmpty())
            sb.append(String.format("  totalPages: %s\n", totalPages_str));
    
        // number
        String number_str = JsonUtil.Stringify(number);
        if (number_str != null && !number_str.isEmpty())
            sb.append(String.format("  number: %s\n", number_str));
    
        sb.append("}\n");
        return sb.toString();
    }
}
