/*
 * Builds one Retrofit instance from a ZZRetrofitConfig and creates service interfaces from it. The
 * constructor completes the config's builder with an OkHttp client and a Gson converter, falling
 * back to defaults when either is absent. create is the patchable factory entry point, and
 * createService delegates to Retrofit.create.
 */
package network.retrofit;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.network.retrofitwrapper.init.ZZRetrofitConfig;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import app.lib.module.network.okhttp.HttpClientHolder;

public class RetrofitServiceFactory {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final Retrofit retrofit;

    public RetrofitServiceFactory(@NonNull ZZRetrofitConfig retrofitConfig) {
        Retrofit.Builder retrofitBuilder = retrofitConfig.retrofitBuilder;
        OkHttpClient client = retrofitConfig.okHttpClient;
        // A config without its own client falls back to the shared default from HttpClientHolder.
        if (client == null) {
            client = HttpClientHolder.getDefaultClient();
        }
        // The config's own builder is changed in place, so it keeps this client and the converter
        // added below.
        retrofitBuilder.client(client);
        // Without a configured Gson, the converter uses a default Gson instance.
        GsonConverterFactory converterFactory = retrofitConfig.gson != null ? GsonConverterFactory.create(retrofitConfig.gson) : GsonConverterFactory.create();
        retrofitBuilder.addConverterFactory(converterFactory);
        this.retrofit = retrofitBuilder.build();
    }

    public static RetrofitServiceFactory create(ZZRetrofitConfig retrofitConfig) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{retrofitConfig}, null, changeQuickRedirect, true, 67346, new Class[]{ZZRetrofitConfig.class}, RetrofitServiceFactory.class);
        return proxy.isSupported ? (RetrofitServiceFactory) proxy.result : new RetrofitServiceFactory(retrofitConfig);
    }

    public <T> T createService(Class<T> cls) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{cls}, this, changeQuickRedirect, false, 67347, new Class[]{Class.class}, Object.class);
        return proxy.isSupported ? (T) proxy.result : this.retrofit.create(cls);
    }
}
