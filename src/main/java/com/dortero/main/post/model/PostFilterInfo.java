/*
 * Wraps one SearchPostInfo value. The no-argument constructor leaves it null until setSearch_info
 * is called, so readers must handle null.
 */
package com.dortero.main.post.model;

import com.dortero.component.infrastructure.response.responseObject.SearchPostInfo;

public class PostFilterInfo {
    SearchPostInfo search_info;
    public PostFilterInfo(SearchPostInfo search_info){
        this.search_info = search_info;
    }

    public PostFilterInfo(){}

    public SearchPostInfo getSearch_info() {
        return search_info;
    }

    public void setSearch_info(SearchPostInfo search_info) {
        this.search_info = search_info;
    }
}
