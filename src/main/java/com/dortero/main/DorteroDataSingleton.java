/*
 * Holds app-wide state in one lazily created instance, and backs most values with the shared
 * preferences inherited from BaseDataSingleton. App settings, hubs, the user and notification data
 * are stored as JSON strings, where an empty string stands for null. Several of these are also
 * kept in a field that their getters prefer over the stored copy. Setters write to preferences
 * with apply() and then update the field, so a value survives a restart while reads within a run
 * can skip parsing. Search filters, the inbox type list and the registration model live only in
 * memory and are lost when the process ends.
 */
package com.dortero.main;

import android.location.Location;

import com.google.gson.reflect.TypeToken;
import com.dortero.component.infrastructure.response.responseObject.HubInfoView;
import com.dortero.component.infrastructure.response.responseObject.HubMemberInfoView;
import com.dortero.component.infrastructure.response.responseObject.SearchEventInfo;
import com.dortero.component.infrastructure.response.responseObject.SearchInboxInfo;
import com.dortero.component.infrastructure.response.responseObject.SearchQuestionnaireInfo;
import com.dortero.component.infrastructure.response.responseObject.SettingNotificationTypeInfoView;
import com.dortero.main.home.request_model.RegisterAsPotentialUserRM;
import com.dortero.main.infrastructure.response.GetAppSettingResponse;

import hk.com.elsafen.baselibrary.BaseDataSingleton;
import hk.com.elsafen.baselibrary.CommonFunction;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DorteroDataSingleton extends BaseDataSingleton{
	/**
	 * The launcher compares the current locale against these instances by identity to pick its
	 * splash image, so they must stay these same Locale objects.
	 */
	public final Locale EnglishLocale = Locale.ENGLISH;
	public final Locale SimplifiedChineseLocale = Locale.SIMPLIFIED_CHINESE;
	public final Locale TraditionalChineseLocale = Locale.TRADITIONAL_CHINESE;

	private GetAppSettingResponse appSettings=null;
	private RegisterAsPotentialUserRM registerAsPotentialUserRM;
	/**
	 * Created on the first call to getInstance and reused afterwards.
	 */
	private static DorteroDataSingleton mDorteroDataSingleton;
	private List<HubInfoView> hubs = null;
	private HubMemberInfoView user;
	private long rewardPoints = 0;
	private boolean isEventFilterEnrolledOnly = false;
	private SearchEventInfo searchEventInfo;

	public SearchInboxInfo searchInboxInfo;
	public List<SettingNotificationTypeInfoView> inboxTypeList = new ArrayList<>();
	public SearchQuestionnaireInfo searchQuestionnaireInfo;

	public static DorteroDataSingleton getInstance(){
		if(mDorteroDataSingleton==null){
			mDorteroDataSingleton = new DorteroDataSingleton();
		}

		return mDorteroDataSingleton;
	}

	public String getAndroidID(){
		// Returns an empty string until setAndroidID has stored a value.
		return mSharedPreference.getString("deviceId","");
	}

	public void setAndroidID(String androidID) {
		mSharedPreference.edit().putString("deviceId", androidID).apply();
	}

	/**
	 * 保存Message解析数据
	 */
	public void setNotificationData(DorteroNotificationData data){
		// A null argument stores an empty string, which getNotificationData turns back into null.
		String temp="";
		if(data!=null){
			temp=CommonFunction.toJson(data);
		}
		mSharedPreference.edit().putString("Sosoc.NotificationData", temp).apply();
	}

	/**
	 * 獲取Message解析數據
	 */
	public DorteroNotificationData getNotificationData() {
		String temp = mSharedPreference.getString("Sosoc.NotificationData", "");

		// A key that was never set and a cleared one both read as "", so either way the caller
		// gets null.
		if (temp.equals("")) {
			return null;
		}
		else {
			return CommonFunction.fromJson(temp, DorteroNotificationData.class);
		}
	}


	public static <T> T parseObjectFromString(String className, Class<T> destType) throws Exception {
		// Calls the public constructor of destType that takes one String, passing className as its
		// argument, and throws if there is no such constructor or it fails.
		return destType.getConstructor(String.class).newInstance(className);
	}

	public Location getCurrentLocation() {
		// saveCurrentLocation stores the value as "latitude,longitude", for example "22.3,114.2".
		String tmp = mSharedPreference.getString("MKKFA.currentLocationStr", "");
		String[] sp =tmp.split(",");
		// An unset value splits into a single empty part, so anything other than exactly two parts
		// returns null; a part that is not a number makes Double.valueOf throw.
		if(sp.length==2 ) {
			double lat =  Double.valueOf(sp[0]);
			double lon =  Double.valueOf(sp[1]);
			Location loc = new Location("123");
			loc.setLatitude(lat);
			loc.setLongitude(lon);
			return loc;
		}
		return null;
	}

	public void saveCurrentLocation(Location currentLocation) {
		// currentLocation must not be null. Only the two coordinates are kept, so
		// getCurrentLocation returns a Location with no accuracy, time or other fields.
		String tmp = currentLocation.getLatitude()+","+currentLocation.getLongitude();
		mSharedPreference.edit().putString("MKKFA.currentLocationStr", tmp).apply();
	}

	public float getFontSize() {
		// Returns 1.0 when no size has been saved, and the pitch and rate getters below use the
		// same default.
		return mSharedPreference.getFloat("MKKFA.fontSize", 1.0f);
	}

	public void saveFontSize(float fontSize) {
		mSharedPreference.edit().putFloat("MKKFA.fontSize", fontSize).apply();
	}

	public float getPitch() {
		return mSharedPreference.getFloat("MKKFA.Pitch", 1.0f);
	}

	public void savePitch(float pitch) {
		mSharedPreference.edit().putFloat("MKKFA.Pitch", pitch).apply();
	}

	public float getRate() {
		return mSharedPreference.getFloat("MKKFA.Rate", 1.0f);
	}

	public void saveRate(float rate) {
		mSharedPreference.edit().putFloat("MKKFA.Rate", rate).apply();
	}

	public boolean isCantonese() {
		// Returns true when the flag has never been saved.
		return mSharedPreference.getBoolean("MKKFA.IsCantonese",true);
	}

	public void saveIsCantonese(boolean isCantonese) {
		mSharedPreference.edit().putBoolean("MKKFA.IsCantonese",isCantonese).apply();
	}

	public void setAppSettings(GetAppSettingResponse appSettings)
	{
		String temp="";
		if(appSettings!=null){
			temp=CommonFunction.toJson(appSettings);
		}

		// Preferences are written before the field, so the stored copy and the cached one match
		// once this returns.
		mSharedPreference.edit().putString("QuamnetApplication.AppSettings", temp).apply();
		this.appSettings = appSettings;
	}

	public GetAppSettingResponse getAppSettings()
	{
		// The field wins when it is set; otherwise the stored JSON is parsed on every call, since
		// the result is not kept in the field.
		if(this.appSettings!=null)
			return this.appSettings;

		String temp = mSharedPreference.getString("QuamnetApplication.AppSettings", "");

		if (temp.equals("")) {
			return null;
		}
		else {
			return CommonFunction.fromJson(temp, GetAppSettingResponse.class);
		}
	}

	/**
	 * hubs starts as null, so the stored list is read until setHubs is called. setHubs(null) also
	 * stores "", so this path then returns null.
	 */
	private List<HubInfoView> getHubs(){
		if(this.hubs!=null) return this.hubs;

		String temp=mSharedPreference.getString("QuamnetApplication.Hubs","");
		if(temp.isEmpty()) return null;

		// The TypeToken carries the full List<HubInfoView> type to the parser, which a plain class
		// literal cannot express.
		Type listType = new TypeToken<List<HubInfoView>>() {}.getType();
		return (List<HubInfoView>) CommonFunction.fromJson(temp,listType);
	}

	public List<HubInfoView> getAllHubs(){
		return getHubs();
	}

	public List<HubInfoView> getEnabledHubs(){
		// Never returns null: with no hubs stored the result is an empty list, and only hubs whose
		// getis_enable() is true are copied into it.
		List<HubInfoView> temp=getHubs();
		List<HubInfoView> result = new ArrayList<>();

		if(temp==null) return result;
		for(HubInfoView hub : temp){
			if(hub.getis_enable()) result.add(hub);
		}

		return result;
	}

	public void setHubs(List<HubInfoView> hubs){
		String temp="";

		if(hubs!=null)
			temp= CommonFunction.toJson(hubs);

		mSharedPreference.edit().putString("QuamnetApplication.Hubs",temp).apply();
		this.hubs=hubs;
	}

	public HubMemberInfoView getUser(){
		// Uses the same cache-then-storage lookup as getHubs, so a "" stored by setUser(null)
		// gives null.
		if(this.user!=null) return this.user;

		String temp=mSharedPreference.getString("QuamnetApplication.hubMemberInfoView","");
		if(temp.isEmpty()) return null;

		return CommonFunction.fromJson(temp,HubMemberInfoView.class);
	}

	public void setUser(HubMemberInfoView user){
		String temp="";

		if(user!=null)
			temp= CommonFunction.toJson(user);

		mSharedPreference.edit().putString("QuamnetApplication.hubMemberInfoView",temp).apply();
		this.user=user;
	}

	public long getRewardPoints(){
		// Read from preferences on every call, with 0 for a value that was never saved.
		return mSharedPreference.getLong("QuamnetApplication.RewardPoints",0);
	}

	public void setRewardPoints(long point){
		mSharedPreference.edit().putLong("QuamnetApplication.RewardPoints",point).apply();
		this.rewardPoints=point;
	}

	public String getAuthToken(){
		// Empty string when no token has been saved, and also after handleLogout.
		return mSharedPreference.getString("QuamnetApplication.AuthToken","");
	}

	public void setAuthToken(String token){
		mSharedPreference.edit().putString("QuamnetApplication.AuthToken",token).apply();
	}

	public boolean isShouldShowLocationPermissionDialog(){
		return mSharedPreference.getBoolean("QuamnetApplication.shouldShowLocationPermissionDialog",true);
	}

	public void setShouldShowLocationPermissionDialog(boolean shouldShow){
		mSharedPreference.edit().putBoolean("QuamnetApplication.shouldShowLocationPermissionDialog",shouldShow).apply();
	}

	public void handleLogout(){
		// Clears the token and the stored user in memory and in preferences; hubs, app settings
		// and the other preferences stay.
		setAuthToken("");
		setUser(null);
	}

    public RegisterAsPotentialUserRM getRegisterAsPotentialUserRM() {
        // Kept in memory only.
        return registerAsPotentialUserRM;
    }

    public void setRegisterAsPotentialUserRM(RegisterAsPotentialUserRM registerAsPotentialUserRM) {
        this.registerAsPotentialUserRM = registerAsPotentialUserRM;
    }

	public boolean isEventFilterEnrolledOnly() {
		return isEventFilterEnrolledOnly;
	}

	public void setEventFilterEnrolledOnly(boolean eventFilterEnrolledOnly) {
		isEventFilterEnrolledOnly = eventFilterEnrolledOnly;
	}

	public SearchInboxInfo getSearchInboxInfo() {
		return searchInboxInfo;
	}

	public void setSearchInboxInfo(SearchInboxInfo searchInboxInfo) {
		this.searchInboxInfo = searchInboxInfo;
	}

	public List<SettingNotificationTypeInfoView> getInboxTypeList() {
		return inboxTypeList;
	}

	public void setInboxTypeList(List<SettingNotificationTypeInfoView> inboxTypeList) {
		// A null argument becomes an empty list, so callers that go through this setter can
		// iterate the result without a null check.
		this.inboxTypeList = inboxTypeList==null?new ArrayList<>():inboxTypeList;
	}

	public SearchEventInfo getSearchEventInfo() {
		return searchEventInfo;
	}

	public void setSearchEventInfo(SearchEventInfo searchEventInfo) {
		this.searchEventInfo = searchEventInfo;
	}

	public SearchQuestionnaireInfo getSearchQuestionnaireInfo() {
		return searchQuestionnaireInfo;
	}

	public void setSearchQuestionnaireInfo(SearchQuestionnaireInfo searchQuestionnaireInfo) {
		this.searchQuestionnaireInfo = searchQuestionnaireInfo;
	}
}
