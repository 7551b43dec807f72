/*
 * Pairs an Assets container with a Page object and prints both through JsonUtil.Stringify.
 */
package com.mivilin.gotowebinar.api.model;

import com.mivilin.gotowebinar.api.common.JsonUtil;

/**
* Assets response object
*/
public class AssetsResponse {

    /**
     * The field is named _embedded, but its accessors are getEmbedded and setEmbedded, while
     * toString still labels it _embedded. Neither field has a default, so both are null until set.
     */
    private Assets _embedded;
    private Page page;
    
    public Assets getEmbedded() {
        return _embedded;
    }
    
    public void setEmbedded(Assets _embedded) {
        this._embedded = _embedded;
    }
    
    public Page getPage() {
        return page;
    }
    
    public void setPage(Page page) {
        this.page = page;
    }
    
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class AssetsResponse {\n");
        
        // _embedded
        String _embedded_str = JsonUtil.Stringify(_embedded);
        if (_embedded_str != null && !_embedded_str.isEmpty())
            sb.append(String.format("  _embedded: %s\n", _embedded_str));
    
        // page
        String page_str = JsonUtil.Stringify(page);
        if (page_str != null && !page_str.isEmpty())
            sb.append(String.format("  page: %s\n", page_str));
    
        sb.append("}\n");
        return sb.toString();
    }
}
