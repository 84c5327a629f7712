/*
 * Request body for a paged reward item search: a SearchMemberRewardInfo filter nested under
 * search_info and the paging and items_of_page longs, beside the base param's fields.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.SearchMemberRewardInfo;

public class GetMemberRewardItemListForMemberParam extends DorteroBaseParam
{
	/**
	 * The filter is stored by reference, so edits to it before serialization change what is sent.
	 * The two longs are copied by value.
	 */
	public GetMemberRewardItemListForMemberParam(SearchMemberRewardInfo search_info, long paging, long items_of_page, DorteroBaseParam param) {
		super(param);
		this.search_info = search_info;
		this.paging = paging;
		this.items_of_page = items_of_page;
	}

	@SerializedName( "search_info" )
	protected SearchMemberRewardInfo search_info;

	public SearchMemberRewardInfo getsearch_info(){
		return search_info;
	}

	public void setsearch_info( SearchMemberRewardInfo search_info ){
		this.search_info = search_info;
	}


	@SerializedName( "paging" )
	protected long paging;

	public long getpaging(){
		return paging;
	}

	public void setpaging( long paging ){
		this.paging = paging;
	}


	/**
	 * Both page longs are primitives and always appear in the JSON, 0 included.
	 */
	@SerializedName( "items_of_page" )
	protected long items_of_page;

	public long getitems_of_page(){
		return items_of_page;
	}

	public void setitems_of_page( long items_of_page ){
		this.items_of_page = items_of_page;
	}

}
