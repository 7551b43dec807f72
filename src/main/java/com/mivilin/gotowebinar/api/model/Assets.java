/*
 * Wraps a list of Asset objects that starts as an empty ArrayList. toString prints the whole list
 * through JsonUtil.Stringify.
 */
package com.mivilin.gotowebinar.api.model;

import com.mivilin.gotowebinar.api.common.JsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
* Assets object
*/
public class Assets {

    /**
     * getRecordingAssets hands out this list itself, so callers that add or remove items change
     * this object. The setter stores the given list as is, and passing null replaces the empty
     * default.
     */
    private List<Asset> recordingAssets = new ArrayList<Asset>();
    
    /**
    * A list of recording assets
    */
    public List<Asset> getRecordingAssets() {
        return recordingAssets;
    }
    
    public void setRecordingAssets(List<Asset> recordingAssets) {
        this.recordingAssets = recordingAssets;
    }
    
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class Assets {\n");
        
        // recordingAssets
        String recordingAssets_str = JsonUtil.Stringify(recordingAssets);
        if (recordingAssets_str != null && !recordingAssets_str.isEmpty())
            sb.append(String.format("  recordingAssets: %s\n", recordingAssets_str));
    
        sb.append("}\n");
        return sb.toString();
    }
}
