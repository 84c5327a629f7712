/*
 * Request body for a paged event search: a SearchEventInfo filter object nested under search_info,
 * plus the paging and items_of_page longs, added to the base param's fields.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.SearchEventInfo;

public class GetEventListParam extends DorteroBaseParam
{
	public GetEventListParam(SearchEventInfo search_info, long paging, long items_of_page, DorteroBaseParam param) {
		super(param);
		this.search_info = search_info;
		this.paging = paging;
		this.items_of_page = items_of_page;
	}

	@SerializedName( "search_info" )
	protected SearchEventInfo search_info;

	/**
	 * This getter is spelled getSearch_info with a capital S, unlike the lowercase getters for the
	 * same field in the other list params. Code that calls it by name must use this spelling.
	 */
	public SearchEventInfo getSearch_info(){
		return search_info;
	}

	public void setSearch_info( SearchEventInfo search_info ){
		this.search_info = search_info;
	}


	/**
	 * Both paging values are primitives and are written even when 0.
	 */
	@SerializedName( "paging" )
	protected long paging;

	public long getpaging(){
		return paging;
	}

	public void setpaging( long paging ){
		this.paging = paging;
	}


	@SerializedName( "items_of_page" )
	protected long items_of_page;

	public long getitems_of_page(){
		return items_of_page;
	}

	public void setitems_of_page( long items_of_page ){
		this.items_of_page = items_of_page;
	}

}
