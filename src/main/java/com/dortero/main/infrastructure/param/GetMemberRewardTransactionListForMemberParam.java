/*
 * Request body for a paged reward transaction search: a SearchMemberRewardTransactionInfo filter
 * under search_info and two page-control longs, added to the base param's fields.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.SearchMemberRewardTransactionInfo;

public class GetMemberRewardTransactionListForMemberParam extends DorteroBaseParam
{
	/**
	 * Stores the filter by reference and copies the two longs. param goes to DorteroBaseParam
	 * before any field here is set.
	 */
	public GetMemberRewardTransactionListForMemberParam(SearchMemberRewardTransactionInfo search_info, long paging, long items_of_page, DorteroBaseParam param) {
		super(param);
		this.search_info = search_info;
		this.paging = paging;
		this.items_of_page = items_of_page;
	}

	@SerializedName( "search_info" )
	protected SearchMemberRewardTransactionInfo search_info;

	public SearchMemberRewardTransactionInfo getsearch_info(){
		return search_info;
	}

	public void setsearch_info( SearchMemberRewardTransactionInfo search_info ){
		this.search_info = search_info;
	}


	/**
	 * paging and items_of_page are primitives, so Gson writes them even as 0, while a null
	 * search_info is left out under default settings.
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
