/*
 * Checks that ApiUtils' CPU and GPU services fetch their pages as plain text. A MockWebServer is
 * reached through RetrofitClient's base URL property, answers the two calls in the order its
 * responses were enqueued, and records the paths that were requested.
 */
package com.galnovik.gamerequirements;

import com.galnovik.gamerequirements.Api.ApiUtils;
import com.galnovik.gamerequirements.Api.RetrofitClient;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ApiUtilsTest {

    @Test
    public void fetchesTheCpuAndGpuPagesAsText() throws Exception {
        MockWebServer server = new MockWebServer();
        server.start();
        // Set before ApiUtils builds its clients, because RetrofitClient reads the property only
        // at build time.
        System.setProperty(RetrofitClient.BASE_URL_PROPERTY, server.url("/").toString());
        try {
            server.enqueue(new MockResponse().setBody("<html>CPU marks</html>"));
            server.enqueue(new MockResponse().setBody("<html>GPU marks</html>"));
            assertEquals("<html>CPU marks</html>", ApiUtils.getCPU().getCPU().execute().body());
            assertEquals("<html>GPU marks</html>", ApiUtils.downloadGPU().getGPU().execute().body());
            // takeRequest returns requests in the order they arrived, so the CPU path comes first.
            assertEquals("/CPU_mega_page.html", server.takeRequest().getPath());
            assertEquals("/GPU_mega_page.html", server.takeRequest().getPath());
        } finally {
            // Cleared in finally so that later tests build clients with their usual base URL even
            // if an assertion fails.
            System.clearProperty(RetrofitClient.BASE_URL_PROPERTY);
            server.shutdown();
        }
    }
}
