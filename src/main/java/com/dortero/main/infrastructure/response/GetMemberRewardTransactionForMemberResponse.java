/*
 * Carries the reply for one reward transaction as a Gson-mapped object. It holds a single
 * MemberRewardTransactionInfoView under transaction, a success flag, error text and the parameter
 * object. The accessors only read or assign fields, with no checks.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.MemberRewardTransactionInfoView;
import com.dortero.main.infrastructure.param.GetMemberRewardTransactionForMemberParam;

public class GetMemberRewardTransactionForMemberResponse extends DorteroQueryResponse {

	@SerializedName("error")
	 protected String error;

	@SerializedName("GetMemberRewardTransactionForMemberParam")
	 protected GetMemberRewardTransactionForMemberParam param;

	@SerializedName("success")
	 protected boolean success;

	/**
	 * Same view type as each entry of the transaction list reply; it stays null until set or read
	 * from a JSON transaction key.
	 */
	@SerializedName("transaction")
	 protected MemberRewardTransactionInfoView transaction;


	public MemberRewardTransactionInfoView gettransaction() {
				return transaction;
	}
	public void settransaction(MemberRewardTransactionInfoView transaction) 
	{
		this.transaction = transaction;
	}

	public boolean getsuccess() {
				return success;
	}
	public void setsuccess(boolean success) 
	{
		this.success = success;
	}

	public String geterror() {
				return error;
	}
	public void seterror(String error) 
	{
		this.error = error;
	}

	public GetMemberRewardTransactionForMemberParam getParam()
	{
		return param;
	}

	public void setParam( GetMemberRewardTransactionForMemberParam param )
	{
		this.param = param;
	}


}
