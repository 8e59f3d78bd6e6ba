/*
 * Configures the OkHttp client builder passed to init by adding five application interceptors in a
 * fixed order.
 */
package app.network.hook;

import androidx.annotation.NonNull;

import app.network.interceptor.BaseInterceptor;
import app.network.interceptor.UserAgentInterceptor;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.interceptor.PPURefreshInterceptor;
import com.dortefen.ralsavex.framework.network.interceptor.SignInterceptor;
import com.dortefen.ralsavex.framework.network.interceptor.SignResponseInterceptor;
import com.ralsavex.module.network.okhttpwrapper.init.IInitNetwork;

import okhttp3.OkHttpClient;

public class NetworkInitializer implements IInitNetwork {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void init(@NonNull OkHttpClient.Builder builder) {
        if (PatchProxy.proxy( new Object[]{builder}, this, changeQuickRedirect, false, 3924, new Class[]{OkHttpClient.Builder.class}, Void.TYPE).isSupported) {
            return;
        }
        // OkHttp runs application interceptors in the order they were added on the way out and in
        // reverse on the way back. So BaseInterceptor sees each request first and
        // SignResponseInterceptor sees each response first. Reordering these lines changes what
        // each interceptor sees.
        builder.addInterceptor(new BaseInterceptor());
        builder.addInterceptor(new UserAgentInterceptor());
        builder.addInterceptor(new PPURefreshInterceptor());
        builder.addInterceptor(new SignInterceptor());
        builder.addInterceptor(new SignResponseInterceptor());
    }
}
