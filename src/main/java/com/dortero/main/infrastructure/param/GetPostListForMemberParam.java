/*
 * Requests a page of posts filtered by a SearchMemberPostInfo object, together with a page number
 * and page size and the common fields copied from the base parameter. The constructor stores all
 * three values as passed, and the setters can replace them before serialization.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.SearchMemberPostInfo;

public class GetPostListForMemberParam extends DorteroBaseParam {
    /**
     * Gson writes this object as a nested JSON object under search_info. With Gson's default
     * settings a null value here is left out of the output.
     */
    @SerializedName("search_info")
    protected SearchMemberPostInfo search_info;
    @SerializedName("paging")
    protected long paging;
    @SerializedName("items_of_page")
    protected long items_of_page;

    public GetPostListForMemberParam(SearchMemberPostInfo search_info, long paging, long items_of_page, DorteroBaseParam baseParam) {
        super(baseParam);

        this.search_info = search_info;
        this.paging = paging;
        this.items_of_page = items_of_page;
    }

    public SearchMemberPostInfo getsearch_info() {
        return search_info;
    }

    public void setsearch_info(SearchMemberPostInfo search_info) {
        this.search_info = search_info;
    }

    public long getpaging() {
        return paging;
    }

    public void setpaging(long paging) {
        this.paging = paging;
    }

    public long getitems_of_page() {
        return items_of_page;
    }

    public void setitems_of_page(long items_of_page) {
        this.items_of_page = items_of_page;
    }

}
