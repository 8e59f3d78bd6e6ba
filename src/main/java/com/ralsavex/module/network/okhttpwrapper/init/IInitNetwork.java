/*
 * Callback that receives an OkHttp client builder to configure; @Keep shields it from shrinking.
 */
package com.ralsavex.module.network.okhttpwrapper.init;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import okhttp3.OkHttpClient;

@Keep
public interface IInitNetwork {
    void init(@NonNull OkHttpClient.Builder builder);
}
