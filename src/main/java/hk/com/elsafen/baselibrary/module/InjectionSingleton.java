/*
 * Static holder for app-wide shared objects: the Android context, Retrofit adapter and API proxy,
 * shared preferences, event bus, job manager and Facebook callback manager. The context must be
 * set first, through initialize or setApplicationContext, because the lazy getters build their
 * objects from it. Each getter creates its object on first call and caches it in a static field,
 * and the setters let callers inject replacements that later getters return. Network calls flow
 * from getServerAPI through getRestAdapter to an OkHttp client whose error interceptor reports
 * every non-200 response on the event bus.
 */
package hk.com.elsafen.baselibrary.module;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import com.facebook.CallbackManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.config.Configuration;

import de.greenrobot.event.EventBus;

import hk.com.elsafen.baselibrary.CommonFunction;
import hk.com.elsafen.baselibrary.R;
import hk.com.elsafen.baselibrary.infrastructure.job.base.JobLogger;
import hk.com.elsafen.baselibrary.infrastructure.networking.ServerAPI;
import hk.com.elsafen.baselibrary.infrastructure.response.ErrorMessageResponse;
import hk.com.elsafen.baselibrary.infrastructure.response.responseObject.QuamnetRetrofitError;

import java.io.IOException;
import java.net.URI;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class InjectionSingleton {
    private static ServerAPI serverAPI;
    private static Retrofit restAdapter;
    private static Properties configProperties;
    private static Context applicationContext;
    private static SharedPreferences sharedPreferences;
    private static FirebaseAnalytics mFirebaseAnalytics;
    private static OkHttpClient okHttpClient;
    private static EventBus eventBus;
    private static JobManager jobManager;
    /**
     * Built once inside getRestAdapter and reused by updateRetrofit, so getRestAdapter must have
     * run before any URL switch.
     */
    private static OkHttpClient client;
    private static CallbackManager callbackManager;

    /**
     * The first non-null context wins; later calls do nothing while one is stored, but
     * setApplicationContext still overwrites it without this guard.
     */
    public static void initialize(Context context) {
        if (isInitialized())
            return;

        applicationContext = context;
    }

    public static boolean isInitialized() {
        return (applicationContext != null);
    }

    public static Retrofit getRestAdapter() {
        if (restAdapter == null) {
            // The base URL comes from a string resource; Retrofit rejects a base URL that does not
            // end with "/".
            String endpoint = getApplicationContext().getString(R.string.app_server_url);
            // Posts an ErrorMessageResponse on the event bus for every non-200 response
            Interceptor errorInterceptor = new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    Response response = chain.proceed(request);
                    // Any code but 200 is reported, including other successes such as 204. The
                    // code reads the eventBus field directly, so getEventBus or setEventBus must
                    // have run before the first such response.
                    if (response.code() != 200) {
                        Gson gson = new Gson();
                        HttpUrl httpurl = request.url();
                        URI uri = httpurl.uri();
                        // Only the path is kept: a request to a base URL plus "api/login?x=1"
                        // reports "/api/login", without host or query.
                        String uriStr = uri.getPath();
                        try {
                            // peekBody() reads a copy, so the original body stays readable for
                            // Retrofit.
                            QuamnetRetrofitError error = gson.fromJson(response.peekBody(Long.MAX_VALUE).string(), QuamnetRetrofitError.class);
                            // An empty body makes Gson return null, so the event is posted with a
                            // null error rather than reaching the catch.
                            eventBus.post(new ErrorMessageResponse(error, uriStr, response.code()));
                        } catch (Exception e) {
                            // When the body is not JSON or does not fit the error shape, the event
                            // is still posted with a null error, so subscribers learn the path and
                            // code.
                            e.printStackTrace();
                            eventBus.post(new ErrorMessageResponse(null, uriStr, response.code()));
                        }
                    }
                    return response;
                }
            };

            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            // BODY logs full request and response bodies, but only when the app is built
            // debuggable; otherwise logging is off.
            loggingInterceptor.setLevel((getApplicationContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                    ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // Application interceptors run in the order added, so logging sees the request before
            // the error interceptor and the final response after it.
            builder.addInterceptor(loggingInterceptor);
            // Read, write and connect each allow up to 300 seconds.
            builder.readTimeout(300, TimeUnit.SECONDS)
                    .writeTimeout(300, TimeUnit.SECONDS)
                    .connectTimeout(300, TimeUnit.SECONDS);
            builder.addInterceptor(errorInterceptor);
            client = builder.build();
            restAdapter = new Retrofit.Builder()
                    .client(client)
                    .baseUrl(endpoint)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return restAdapter;
    }

    /**
     * Replaces the cached adapter with a new base URL but keeps the same client and interceptors.
     * A serverAPI already cached from the old adapter is not rebuilt, so getServerAPI keeps
     * returning it unless setServerAPI is called.
     */
    public static Retrofit updateRetrofit(final String url) {
        restAdapter = new Retrofit.Builder()
                .client(client)
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        return restAdapter;
    }

    public static ServerAPI getServerAPI() {
        // Created from the adapter on first use, which in turn builds the HTTP client if needed.
        if (serverAPI == null)
            serverAPI = getRestAdapter().create(ServerAPI.class);
        return serverAPI;
    }

    public static SharedPreferences getSharedPreferences() {
        if (sharedPreferences == null)
            sharedPreferences = getApplicationContext().getSharedPreferences("CommonPrefs", Context.MODE_PRIVATE);
        return sharedPreferences;
    }

    public static EventBus getEventBus() {
        if (eventBus == null)
            eventBus = EventBus.getDefault();
        return eventBus;
    }

    public static JobManager getJobManager() {
        if (jobManager == null) {
            // The job queue is built from the application context with JobLogger as its logger and
            // a load factor of 1.
            Configuration configuration = new Configuration.Builder(getApplicationContext())
                    .customLogger(new JobLogger())
                    .loadFactor(1)
                    .build();
            jobManager = new JobManager(getApplicationContext(), configuration);
        }
        return jobManager;
    }

    public static CallbackManager getCallbackManager() {
        if (callbackManager == null)
            callbackManager = CallbackManager.Factory.create();
        return callbackManager;
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    private static Properties getConfigProperties() {
        if (configProperties == null) {
            configProperties = new Properties();
            configProperties = CommonFunction.GetProperties(applicationContext, "config.properties");
        }
        return configProperties;
    }

    /**
     * Every setter overwrites the cached instance, so the next getter returns the injected object;
     * setting null makes a lazy getter build a fresh one, and a null context makes isInitialized
     * false.
     */
    public static void setApplicationContext(final Context applicationContext) {
        InjectionSingleton.applicationContext = applicationContext;
    }

    public static void setmFirebaseAnalytics(final FirebaseAnalytics mFirebaseAnalytics) {
        InjectionSingleton.mFirebaseAnalytics = mFirebaseAnalytics;
    }

    public static void setOkHttpClient(final OkHttpClient okHttpClient) {
        InjectionSingleton.okHttpClient = okHttpClient;
    }

    public static void setServerAPI(final ServerAPI serverAPI) {
        InjectionSingleton.serverAPI = serverAPI;
    }

    public static void setSharedPreferences(final SharedPreferences sharedPreferences) {
        InjectionSingleton.sharedPreferences = sharedPreferences;
    }

    public static void setEventBus(final EventBus eventBus) {
        InjectionSingleton.eventBus = eventBus;
    }

    public static void setJobManager(final JobManager jobManager) {
        InjectionSingleton.jobManager = jobManager;
    }

    public static void setCallbackManager(final CallbackManager callbackManager) {
        InjectionSingleton.callbackManager = callbackManager;
    }
}
