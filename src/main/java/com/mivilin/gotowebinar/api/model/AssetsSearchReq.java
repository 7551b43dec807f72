/*
 * Holds the criteria for an asset search: an account key, an asset name, and a sort field and
 * order with preset defaults. toString prints whichever values render.
 */
package com.mivilin.gotowebinar.api.model;

import com.mivilin.gotowebinar.api.common.JsonUtil;

/**
* Assets search request object
*/
public class AssetsSearchReq {

    private String accountKey;
    private String name;
    /**
     * A new request sorts by CREATETIME in DESC order unless the setters change it. accountKey and
     * name have no default and stay null until set.
     */
    private String sortField = "CREATETIME";
    private String sortOrder = "DESC";
    
    /**
    * Account Key associated with assets
    */
    public String getAccountKey() {
        return accountKey;
    }
    
    public void setAccountKey(String accountKey) {
        this.accountKey = accountKey;
    }
    
    /**
    * Asset name to search for
    */
    public String getName() {
        return name;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    /**
    * Sort Field
    */
    public String getSortField() {
        return sortField;
    }
    
    /**
     * No check is made on the value, so any string, or null, replaces the CREATETIME default. The
     * same holds for setSortOrder and DESC.
     */
    public void setSortField(String sortField) {
        this.sortField = sortField;
    }
    
    /**
    * Sort Order
    */
    public String getSortOrder() {
        return sortOrder;
    }
    
    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }
    
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class AssetsSearchReq {\n");
        
        // accountKey
        String accountKey_str = JsonUtil.Stringify(accountKey);
        if (accountKey_str != null && !accountKey_str.isEmpty())
            sb.append(String.format("  accountKey: %s\n", accountKey_str));
    
        // name
        String name_str = JsonUtil.Stringify(name);
        if (name_str != null && !name_str.isEmpty())
            sb.append(String.format("  name: %s\n", name_str));
    
        // sortField
        String sortField_str = JsonUtil.Stringify(sortField);
        // The sort lines are checked the same way as the others. Because of the defaults, these
        // two fields are non-null on a fresh request, unlike accountKey and name.
        if (sortField_str != null && !sortField_str.isEmpty())
            sb.append(String.format("  sortField: %s\n", sortField_str));
    
        // sortOrder
        String sortOrder_str = JsonUtil.Stringify(sortOrder);
        if (sortOrder_str != null && !sortOrder_str.isEmpty())
            sb.append(String.format("  sortOrder: %s\n", sortOrder_str));
    
        sb.append("}\n");
        return sb.toString();
    }
}
