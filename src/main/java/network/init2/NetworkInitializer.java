/*
 * Singleton network initializer that adds a HostRewriteInterceptor to the OkHttp builder it is
 * given; NetworkModulePlugin adds INSTANCE to its registry before the client is built.
 */
package network.init2;

import app.net.HostRewriteInterceptor;

import com.meituan.robust.PatchProxy;
import com.ralsavex.module.network.okhttpwrapper.init.IInitNetwork;

import okhttp3.OkHttpClient;

public final class NetworkInitializer implements IInitNetwork {
    public static final NetworkInitializer INSTANCE = new NetworkInitializer();

    @Override
    public final void init(OkHttpClient.Builder builder) {
        if (PatchProxy.proxy(new Object[]{builder}, null, NetworkModulePlugin.changeQuickRedirect, true, 78117, new Class[]{OkHttpClient.Builder.class}, Void.TYPE).isSupported) {
            return;
        }
        builder.addInterceptor(new HostRewriteInterceptor());
    }
}
