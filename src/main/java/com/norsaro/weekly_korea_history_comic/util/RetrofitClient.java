/*
 * Builds and caches the Retrofit service for the content JSON. getClient reads the base URL
 * property on every call and rebuilds the service only when none exists yet or the URL differs
 * from the one it was built with. A test can therefore point the app at another server just by
 * setting the property before the next call.
 */
package com.norsaro.weekly_korea_history_comic.util;

import com.norsaro.weekly_korea_history_comic.model.Comic;
import com.norsaro.weekly_korea_history_comic.model.Hanja;

import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The one Retrofit service of the content server. Its base URL is the system property
 * "content.baseUrl", by default the content host; the service is built again when it changes.
 */
public class RetrofitClient {

    public static final String BASE_URL_PROPERTY = "content.baseUrl";

    /**
     * Retrofit rejects a base URL that does not end with "/", and the relative paths of
     * ContentService resolve against it.
     */
    private static final String DEFAULT_BASE_URL = "https://assets.comic.example/";

    private static String baseUrl;

    private static ContentService service;

    public interface ContentService {

        @GET("WeeklyKoreaHistoryComic/asset/data/content.json")
        Call<List<Comic>> getContentList();

        /**
         * The key is the one-based entry number.
         */
        @GET("WeeklyKoreaHistoryComic/asset/data/hanja/{key}.json")
        Call<List<Hanja>> getHanjaList(@Path("key") String key);
    }

    private RetrofitClient() {
    }

    /**
     * Synchronized so that concurrent callers never build two services, and never see service and
     * baseUrl out of step.
     */
    public static synchronized ContentService getClient() {
        String url = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        if (service == null || !url.equals(baseUrl)) {
            service = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ContentService.class);
            baseUrl = url;
        }
        return service;
    }
}
