/*
 * Request body for a paged, keyword-filtered list. keyword, paging and items_of_page go under JSON
 * keys of the same names, beside the base param's fields.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;

public class GetChatTopicListParam extends DorteroBaseParam
{
	public GetChatTopicListParam(String keyword, long paging, long items_of_page, DorteroBaseParam param) {
		super(param);
		this.keyword = keyword;
		this.paging = paging;
		this.items_of_page = items_of_page;
	}

	@SerializedName( "keyword" )
	protected String keyword;

	public String getkeyword(){
		return keyword;
	}

	public void setkeyword( String keyword ){
		this.keyword = keyword;
	}


	/**
	 * paging and items_of_page are primitive longs, so they cannot be null and Gson always writes
	 * them, even as 0. The constructor requires both.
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
