package com.quadalin.merchantmaking.https;

import android.os.Handler;
import android.os.Looper;

import com.quadalin.merchantmaking.ApiService;
import com.quadalin.merchantmaking.BuildConfig;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client. Answers are parsed with Gson and delivered on the main thread. The
 * system property "api.base_url" points it at another backend (e.g. the stand-in on this
 * machine); otherwise it uses BuildConfig.BASE_URL.
 */
public class Api {
    private static ApiService apiService;
    private static String baseUrl;

    public static synchronized ApiService getInstanceGson() {
        String url = System.getProperty("api.base_url", BuildConfig.BASE_URL + "/");
        if (apiService == null || !url.equals(baseUrl)) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            apiService = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(mainHandler::post)
                    .build()
                    .create(ApiService.class);
            baseUrl = url;
        }
        return apiService;
    }
}
