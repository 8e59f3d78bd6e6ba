/*
 * An IInitNetwork step that adds a RetryInterceptor as an application interceptor on the
 * OkHttpClient builder, so every request made by the built client passes through it.
 */
package network.interceptor;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.network.okhttpwrapper.init.IInitNetwork;

import okhttp3.OkHttpClient;

public class RetryInitNetwork implements IInitNetwork {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void init(OkHttpClient.Builder builder) {
        if (!PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 67338, new Class[]{OkHttpClient.Builder.class}, Void.TYPE).isSupported) {
            builder.addInterceptor(new RetryInterceptor(2));
        }
    }
}
