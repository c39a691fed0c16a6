/*
 * Builds Retrofit clients whose responses arrive as plain strings through the scalars converter,
 * with a base URL that a system property can override.
 */
package com.galnovik.gamerequirements.Api;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitClient {
    /**
     * When this system property is set, its value replaces every base URL, for example to reach a
     * local server.
     */
    public static final String BASE_URL_PROPERTY = "gamerequirements.baseUrl";

    /**
     * The property is read on each call, so it affects only clients built after it is set.
     */
    public static Retrofit getClient(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, baseUrl))
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();
    }
}
