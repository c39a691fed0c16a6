/*
 * Builds an Api instance for each host by passing one base URL to RetrofitClient. Because every
 * instance exposes all three endpoints, callers must pair each endpoint with its host: getCPU on
 * the CPU host, getGPU on the GPU host and getDatabase on the database host.
 */
package com.galnovik.gamerequirements.Api;

public class ApiUtils {
   public static final String BASE_URL_CPU = "https://www.cpubenchmark.net/";
    public static final String BASE_URL_GPU = "https://www.videocardbenchmark.net/";
    public static final String BASE_URL_DATABASE = "https://appdata.example/cauhinh/database/";
    public static Api getCPU(){
        return RetrofitClient.getClient(BASE_URL_CPU).create(Api.class);
    }
    /**
     * Use getGPU, not getCPU, on this instance, because only this host's base URL is paired with
     * the GPU page path.
     */
    public static Api downloadGPU(){
        return RetrofitClient.getClient(BASE_URL_GPU).create(Api.class);
    }
    public static Api downloadDatabase(){
        return RetrofitClient.getClient(BASE_URL_DATABASE).create(Api.class);
    }

}
