/*
 * Shows a localized splash screen and runs the startup chain that ends in either the main or the
 * index activity. onCreate first stores any tapped inbox notification, or hands it straight to a
 * running core service. It then waits three seconds on a background thread before requesting app
 * settings. The rest is driven by EventBus callbacks on the main thread: the settings response may
 * store a new server endpoint and request settings again, and then hubs are requested. The hubs
 * response opens the main activity when no user is stored, and otherwise queues a token update and
 * a profile fetch whose success saves the user and opens the index activity.
 */
package com.dortero.main;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dortero.component.utils.Constant;
import com.dortero.main.infrastructure.job.GetCurrentMemberProfileJob;
import com.dortero.main.infrastructure.job.UpdateMemberNotificationTokenJob;
import com.dortero.main.infrastructure.networking.DorteroServerAPISingleton;
import com.dortero.main.infrastructure.response.GetAppSettingResponse;
import com.dortero.main.infrastructure.response.GetCurrentMemberProfileResponse;
import com.dortero.main.infrastructure.response.GetHubsResponse;

import hk.com.elsafen.baselibrary.BaseActivity;
import hk.com.elsafen.baselibrary.DataSingleton;
import hk.com.elsafen.baselibrary.infrastructure.response.ErrorMessageResponse;
import hk.com.elsafen.baselibrary.infrastructure.response.NetworkTimeoutResponse;
import hk.com.elsafen.baselibrary.module.InjectionSingleton;

import java.util.Locale;

public class DorteroLauncherActivity extends BaseActivity {

	private AlertDialog alertDialog;
	/**
	 * Static so that getAppResources can reach it. It holds the Resources of the most recently
	 * created launcher.
	 */
	private static Resources resources;

	private ImageView ivLanding;

	private FirebaseAnalytics mFirebaseAnalytics;
	/**
	 * Ensures settings are fetched again at most once in a row from a remote endpoint before hubs
	 * are loaded.
	 */
	boolean isRefreshAppSettingByApiEndPoint=false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		resources = getResources();


		Log.e("Push","has enter launcher onCreate");

		if (getIntent()!=null && getIntent().getExtras()!=null) {
			// Only an inbox_id extra marks a launch from an inbox notification; the data and
			// category extras become the subject id and subject type.
			if (!TextUtils.isEmpty(getIntent().getExtras().getString("inbox_id"))) {
				///从點擊信箱通知進來

				DorteroNotificationData data = new DorteroNotificationData();
				String subject_id = getIntent().getExtras().getString("data");
				String subject_type = getIntent().getExtras().getString("category");
				String inbox_id = getIntent().getExtras().getString("inbox_id");

				data.setSubject_id(subject_id);
				data.setSubject_type(subject_type);
				data.setInbox_id(inbox_id);

				DorteroDataSingleton.getInstance().setNotificationData(data);

				Log.e("Push","has extra but getExtras() and not empty");
				///如果Core Services是啟動狀態就去執行
				if (DorteroCoreServiceSingleton.isInitialized()) {
					// When the core service is already running, it handles the notification and
					// the splash is skipped. Otherwise startup continues with the data already
					// stored, which the member home opens once it has started.
					DorteroCoreServiceSingleton.getInstance().handlePushNotification();
					finish();
					return;
				}
			} else {
				Log.e("Push","has extra but getExtras() get string is empty");
			}
		}

		// requestWindowFeature must come before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

		// Hides the navigation bar and lets the layout extend under the system bars, so the splash
		// fills the screen.
		getWindow().getDecorView().setSystemUiVisibility(
               View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE);


		// Obtain the FirebaseAnalytics instance.
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

		setContentView(R.layout.dortero_acitivty_launcher);

		// UDID, 设备唯一标识码
		DorteroDataSingleton.getInstance().getAuthToken();
		// Stored on every launch, overwriting any earlier value.
		String androidID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
		DorteroDataSingleton.getInstance().setAndroidID(androidID);

		// show splash for 3 sec
		new Thread() {
			public void run() {
				try {
					// Runs off the main thread so the splash stays visible. The request is posted
					// back to the UI thread in finally, so it is made even if the sleep is
					// interrupted.
					sleep(3000);
				} catch (InterruptedException e) {

				} finally {
					getActivity().runOnUiThread(new Runnable() {
						@Override
						public void run() {
							DorteroCoreServiceSingleton.getInstance().getAppSettings();
						}
					});
				}
			}
		}.start();

		initView();
		bindData();
	}

	private void initView(){
		ivLanding = findViewById(R.id.iv_landing);
	}

	private void bindData(){
		DorteroCommonFunction.setDefaultTimeZone();

		Locale currentLocale = DorteroCommonFunction.getCurrentLocaleByLanguage();
		// The check is by identity, so any locale that is not the very English or Traditional
		// Chinese instance gets the Simplified image, Simplified Chinese included.
		if (currentLocale == DorteroDataSingleton.getInstance().EnglishLocale)
		{
			ivLanding.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.landing_eng));
		}
		else if (currentLocale == DorteroDataSingleton.getInstance().TraditionalChineseLocale)
		{
			ivLanding.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.landing_tc));
		}
		else
		{
			ivLanding.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.landing_sc));
		}
	}

	public static Resources getAppResources() {
		// Null until the onCreate of a launcher has run.
		return resources;
	}

	/**
	 * 方法的的输入参数是Event类型(或者继承类)参数,
	 * 这样，使用EventBus的post方法后，下面的方法就能得到参数的值。
	 */
	public void onEventMainThread(ErrorMessageResponse requestAccessTokenResponse) {
		int statusCode = requestAccessTokenResponse.getStatusCode();

		// Only a 401 error is acted on here; this screen ignores other error responses.
		if (statusCode == Constant.Retrofit_Error_Code_401) {
			DorteroCoreServiceSingleton.getInstance().openMainActivity(this);
			finish();
		}
	}

	/**
	 * 方法的的输入参数是Event类型(或者继承类)参数,
	 * 这样，使用EventBus的post方法后，下面的方法就能得到参数的值。
	 */
	public void onEventMainThread(GetAppSettingResponse getAppSettingResponse)
	{
		if(getAppSettingResponse.getsuccess())
		{
			//first App enter set Endpoint to local endpoint
			String localEndPoint = getString(R.string.app_server_url);

			// Stays false when no settings have been stored yet, so the first launch always takes
			// the logout-and-refetch branch below.
			boolean isSameEndpoint=false;
			if (DorteroDataSingleton.getInstance().getAppSettings() != null)
			{
				// With a non-empty stored endpoint, the new one is compared against it; otherwise
				// it is compared against the built-in server URL. For example, stored "A" and
				// response "A" give true, while stored "A" and response "B" give false.
				isSameEndpoint = (DorteroDataSingleton.getInstance().getAppSettings().getapi_endpoint() != null) && !DorteroDataSingleton.getInstance().getAppSettings().getapi_endpoint().isEmpty() ?
						DorteroDataSingleton.getInstance().getAppSettings().getapi_endpoint().equals(getAppSettingResponse.getapi_endpoint()) : localEndPoint.equals(getAppSettingResponse.getapi_endpoint());
			}

			DorteroDataSingleton.getInstance().setAppSettings(getAppSettingResponse);

			DorteroDataSingleton.getInstance().getAppSettings().getapi_endpoint();
			// The new endpoint is applied before any follow-up request below, so a refetch goes to
			// the server that the response named.
			InjectionSingleton.updateRetrofit(getAppSettingResponse.getapi_endpoint());
			DorteroServerAPISingleton.resetServerAPI();

			if (isSameEndpoint)
			{
				// The settings are already the new ones at this point. If their endpoint differs
				// from the built-in URL, settings are fetched once more from it, and the flag
				// makes the next matching response go on to hubs. Trace with remote endpoint R:
				// the first match sets the flag and refetches; the second match sees the flag,
				// loads hubs and clears it.
				if (!localEndPoint.equals(DorteroDataSingleton.getInstance().getAppSettings().getapi_endpoint()) && !isRefreshAppSettingByApiEndPoint)
				{
					isRefreshAppSettingByApiEndPoint = true;
					DorteroCoreServiceSingleton.getInstance().getAppSettings();
				}
				else
				{
					DorteroCoreServiceSingleton.getInstance().getHubs();
					isRefreshAppSettingByApiEndPoint = false;
				}
			}
			else
			{
				// A changed or first-seen endpoint logs the user out and fetches settings again
				// from the new endpoint, whose response then compares equal.
				DorteroDataSingleton.getInstance().handleLogout();
				DorteroCoreServiceSingleton.getInstance().getAppSettings();
			}


		}
		else
		{
			Toast.makeText(this, getAppSettingResponse.geterror(), Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 方法的的输入参数是Event类型(或者继承类)参数,
	 * 这样，使用EventBus的post方法后，下面的方法就能得到参数的值。
	 */
	public void onEventMainThread(GetHubsResponse getHubsResponse)
	{
		if(getHubsResponse.getsuccess())
		{
			// Without a stored user, the member profile is skipped and the main activity opens
			// directly.
			if (DorteroDataSingleton.getInstance().getAuthToken() == null
					|| DorteroDataSingleton.getInstance().getUser() == null)
			{
				DorteroCoreServiceSingleton.getInstance().openMainActivity(getActivity());
				finish();
				return;
			}

			// The notification token update is queued only when a Firebase ID is known.
			if (DataSingleton.getInstance().getFirebaseID() != null && !DataSingleton.getInstance().getFirebaseID().isEmpty())
			{
				jobManager.addJobInBackground(new UpdateMemberNotificationTokenJob(DataSingleton.getInstance().getFirebaseID(), false));
			}

			// Its GetCurrentMemberProfileResponse arrives in the handler below.
			jobManager.addJobInBackground(new GetCurrentMemberProfileJob());
		}
		else
		{
			createNetworkTimeoutDialog();
		}
	}

	/**
	 * 方法的的输入参数是Event类型(或者继承类)参数,
	 * 这样，使用EventBus的post方法后，下面的方法就能得到参数的值。
	 */
	public void onEventMainThread(GetCurrentMemberProfileResponse getCurrentMemberProfileResponse)
	{
		if(getCurrentMemberProfileResponse.getsuccess())
		{
			// The fresh profile replaces the stored user before the index activity opens.
			DorteroDataSingleton.getInstance().setUser(getCurrentMemberProfileResponse.getuser());

			DorteroCoreServiceSingleton.getInstance().openIndesActivity(getActivity());
			finish();
		}
		else
		{
			// A failed profile load only shows a toast, and the splash stays with no further
			// request.
			Toast.makeText(this, getCurrentMemberProfileResponse.geterror(), Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * on respond of network timeout
	 */
	public void onEventMainThread(NetworkTimeoutResponse type) {
		createNetworkTimeoutDialog();
	}

	/**
	 * create network timeout dialog
	 */
	public void createNetworkTimeoutDialog() {
		// The dialog cannot be cancelled, so retry is the only way out; recreate() reruns onCreate
		// and the whole startup chain.
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.BasicAlertDialogTheme);
		builder.setTitle(getString(R.string.interet_connection_fail_title));
		builder.setMessage(getString(R.string.interet_connection_fail_message));
		builder.setCancelable(false);
		builder.setPositiveButton(getString(R.string.interet_connection_fail_retry), new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				recreate();
			}
		});

		// Any earlier dialog is dismissed first, so repeated timeouts leave only one on screen.
		if (alertDialog != null) alertDialog.dismiss();

		alertDialog = builder.create();
		alertDialog.show();
	}
}
