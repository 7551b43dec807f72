/*
 * Describes one recording asset: its name, asset key, product name, creation time, creator and
 * account keys, and a reference count. Values are held in fields that are set and read through
 * accessors, with no checks. toString turns each field into a line through JsonUtil.Stringify and
 * skips fields whose rendering is null or empty.
 */
package com.mivilin.gotowebinar.api.model;

import com.mivilin.gotowebinar.api.common.JsonUtil;

import java.util.Date;

/**
* Asset
*/
public class Asset {

    private String name;
    private String recordingAssetKey;
    private String productName;
    /**
     * The Date object passed to setCreateTime is the one stored and returned by getCreateTime.
     * Changing that Date afterwards therefore changes this asset's create time too.
     */
    private Date createTime;
    private String creatorKey;
    private String accountKey;
    /**
     * Boxed Integer, so a count that was never set reads as null rather than 0. Unboxing it into
     * an int without a check throws NullPointerException.
     */
    private Integer totalReferenceCount;
    
    /**
    * Asset Name
    */
    public String getName() {
        return name;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    /**
    * Recording Asset ID
    */
    public String getRecordingAssetKey() {
        return recordingAssetKey;
    }
    
    public void setRecordingAssetKey(String recordingAssetKey) {
        this.recordingAssetKey = recordingAssetKey;
    }
    
    /**
    * Product Name
    */
    public String getProductName() {
        return productName;
    }
    
    public void setProductName(String productName) {
        this.productName = productName;
    }
    
    /**
    * Create Time
    */
    public Date getCreateTime() {
        return createTime;
    }
    
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
    
    /**
    * Creator Key
    */
    public String getCreatorKey() {
        return creatorKey;
    }
    
    public void setCreatorKey(String creatorKey) {
        this.creatorKey = creatorKey;
    }
    
    /**
    * Account Key
    */
    public String getAccountKey() {
        return accountKey;
    }
    
    public void setAccountKey(String accountKey) {
        this.accountKey = accountKey;
    }
    
    /**
    * Total Reference Count
    */
    public Integer getTotalReferenceCount() {
        return totalReferenceCount;
    }
    
    public void setTotalReferenceCount(Integer totalReferenceCount) {
        this.totalReferenceCount = totalReferenceCount;
    }
    
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class Asset {\n");
        
        // name
        String name_str = JsonUtil.Stringify(name);
        // Fields are printed in declaration order, name first and totalReferenceCount last. Each
        // is printed only when its Stringify result is non-null and non-empty.
        if (name_str != null && !name_str.isEmpty())
            sb.append(String.format("  name: %s\n", name_str));
    
        // recordingAssetKey
        String recordingAssetKey_str = JsonUtil.Stringify(recordingAssetKey);
        if (recordingAssetKey_str != null && !recordingAssetKey_str.isEmpty())
            sb.append(String.format("  recordingAssetKey: %s\n", recordingAssetKey_str));
    
        // productName
        String productName_str = JsonUtil.Stringify(productName);
        if (productName_str != null && !productName_str.isEmpty())
            sb.append(String.format("  productName: %s\n", productName_str));
    
        // createTime
        String createTime_str = JsonUtil.Stringify(createTime);
        // The create time's text comes from JsonUtil.Stringify, so its date format is whatever
        // that helper produces, not Date.toString.
        if (createTime_str != null && !createTime_str.isEmpty())
            sb.append(String.format("  createTime: %s\n", createTime_str));
    
        // creatorKey
        String creatorKey_str = JsonUtil.Stringify(creatorKey);
        if (creatorKey_str != null && !creatorKey_str.isEmpty())
            sb.append(String.format("  creatorKey: %s\n", creatorKey_str));
    
        // accountKey
        String accountKey_str = JsonUtil.Stringify(accountKey);
        if (accountKey_str != null && !accountKey_str.isEmpty())
            sb.append(String.format("  accountKey: %s\n", accountKey_str));
    
        // totalReferenceCount
        String totalReferenceCount_str = JsonUtil.Stringify(totalReferenceCount);
        if (totalReferenceCount_str != null && !totalReferenceCount_str.isEmpty())
            sb.append(String.format("  totalReferenceCount: %s\n", totalReferenceCount_str));
    
        // The closing brace is always appended, so an asset with no printable fields yields just
        // the header and brace lines.
        sb.append("}\n");
        return sb.toString();
    }
}
