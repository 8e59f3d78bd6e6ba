package network.retrofit;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.network.retrofitwrapper.init.ZZRetrofitConfig;

import okhttp3.OkHttpClient;

import q.u;

import network.okhttp.HttpClientHolder;

public class RetrofitServiceFactory {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final u retrofit;

    public RetrofitServiceFactory(@NonNull ZZRetrofitConfig retrofitConfig) {
        u.b_2 retrofitBuilder = retrofitConfig.retrofitBuilder;
        OkHttpClient client = retrofitConfig.okHttpClient;
        // A config without its own client falls back to the shared client from HttpClientHolder.
        if (client == null) {
            client = HttpClientHolder.getDefaultClient();
        }
        retrofitBuilder.c(client);
        // A config-supplied gson gets its own converter factory; otherwise the one from a_2.c() is
        // used.
        q.z.a.a_2 converterFactory = retrofitConfig.gson != null ? new q.z.a.a_2(retrofitConfig.gson) : q.z.a.a_2.c();
        retrofitBuilder.d.add(converterFactory);
        // The config's builder is changed in place before building.
        this.retrofit = retrofitBuilder.b();
    }

    public static RetrofitServiceFactory create(ZZRetrofitConfig retrofitConfig) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{retrofitConfig}, null, changeQuickRedirect, true, 67346, new Class[]{ZZRetrofitConfig.class}, RetrofitServiceFactory.class);
        return proxy.isSupported ? (RetrofitServiceFactory) proxy.result : new RetrofitServiceFactory(retrofitConfig);
    }

    public <T> T createService(Class<T> cls) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{cls}, this, changeQuickRedirect, false, 67347, new Class[]{Class.class}, Object.class);
        // Each call asks the built instance anew; nothing is cached here.
        return proxy.isSupported ? (T) proxy.result : this.retrofit.b(cls);
    }
}
