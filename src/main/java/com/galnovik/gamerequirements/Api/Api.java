/*
 * Declares Retrofit GET endpoints: two benchmark HTML pages read as strings and a database file
 * read as a raw body, each path relative to the client's base URL.
 */
package com.galnovik.gamerequirements.Api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;

public interface Api {
    @GET("CPU_mega_page.html")
    Call<String> getCPU();
    @GET("GPU_mega_page.html")
    Call<String> getGPU();

    @GET("database.db")
    Call<ResponseBody> getDatabase();

}
