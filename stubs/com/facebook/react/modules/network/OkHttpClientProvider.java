// Stand-in for React Native's OkHttpClientProvider: gives networking its OkHttp clients.
package com.facebook.react.modules.network;

import android.content.Context;
import java.io.File;
import okhttp3.Cache;
import okhttp3.OkHttpClient;

public class OkHttpClientProvider {
  private static OkHttpClientFactory sFactory;

  public static void setOkHttpClientFactory(OkHttpClientFactory factory) {
    sFactory = factory;
  }

  /** What React Native's networking calls for each client. */
  public static OkHttpClient createClient() {
    return sFactory != null ? sFactory.createNewNetworkModuleClient() : new OkHttpClient();
  }

  public static OkHttpClient.Builder createClientBuilder(Context context, int cacheSize) {
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    if (cacheSize > 0) {
      builder.cache(new Cache(new File(context.getCacheDir(), "http-cache"), cacheSize));
    }
    return builder;
  }
}
