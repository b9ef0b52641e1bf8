package com.valrotra.shreenagarbandharagnatipnch.Rest;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds ApiService with Gson on one base URL.
 */
public class ApiClient {

    /**
     * The web service's base URL, ending with a slash; by default the stand-in in stubs/ on this
     * machine. Tests and the launcher point it elsewhere.
     */
    public static String BASE_URL = "http://localhost:8080/";

    public static ApiService getApiService() {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
