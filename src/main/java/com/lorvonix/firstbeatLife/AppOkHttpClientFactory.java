/*
 * Supplies React Native's networking module with OkHttp clients; each createNewNetworkModuleClient
 * call builds a new client from the provider's default builder for the stored context.
 */
package com.lorvonix.firstbeatLife;

import android.content.Context;

import com.facebook.react.modules.network.OkHttpClientFactory;
import com.facebook.react.modules.network.OkHttpClientProvider;

import okhttp3.OkHttpClient;

public class AppOkHttpClientFactory implements OkHttpClientFactory {

    private final Context context;

    public AppOkHttpClientFactory(Context context) {
        this.context = context;
    }

    @Override
    public OkHttpClient createNewNetworkModuleClient() {
        return OkHttpClientProvider.createClientBuilder(this.context, 0).build();
    }
}
