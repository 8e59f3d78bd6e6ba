/*
 * Sets up the network module in one synchronous pass. init builds a registry from the stored
 * config with NetworkInitializer added. Then, unless patched, it runs each distinct IInitNetwork
 * on one OkHttp builder and publishes the client in HttpClientHolder. The Retrofit client, the
 * request queue and the sender class are set up from that state in that order, and the result
 * caller is told of success.
 */
package network.init2;

import android.content.Context;

import app.init.InitParams;
import network.callback.NetworkHolder;
import app.lib.module.network.okhttp.HttpClientHolder;
import network.init.NetworkInitRegistry;
import network.retrofit.RetrofitServiceFactory;
import app.lib.net.http.HttpStack;
import app.net.http.NetworkProvider;
import app.net.request2.RequestFactory;
import app.net.request2.RequestSender;
import app.util.impl.UtilRegistry;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;
import com.ralsavex.baselib.init.IInitResultCaller;
import com.ralsavex.baselib.init.IModulePlugin;
import com.ralsavex.module.network.okhttpwrapper.init.IInitNetwork;
import com.ralsavex.module.network.okhttpwrapper.init.InitManager;
import com.ralsavex.module.network.retrofitwrapper.init.ZZRetrofitConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.FutureTask;

import okhttp3.OkHttpClient;

public class NetworkModulePlugin implements IModulePlugin {
    /**
     * Both configs are consumed once by init and then set to null.
     */
    public NetworkInitRegistry networkConfig;
    public ZZRetrofitConfig retrofitConfig;

    public NetworkModulePlugin(NetworkInitRegistry networkConfig, ZZRetrofitConfig retrofitConfig) {
        this.networkConfig = networkConfig;
        this.retrofitConfig = retrofitConfig;
    }

    public static ResponseInterceptor interceptor;
    @Override
    public ArrayList<String> getMainThreadInitPluginDependency() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78114, new Class[0], ArrayList.class);
        if (result.isSupported) {
            return (ArrayList<String>) result.result;
        }
        // A new list on each call, naming the three plugins this one declares as main-thread
        // dependencies.
        ArrayList<String> dependencies = new ArrayList<>();
        dependencies.add("com.ralsavex.okhttpcontroller:core");
        dependencies.add("com.ralsavex.util:core");
        dependencies.add("com.ralsavex.httpdns:service-zz");
        return dependencies;
    }

    @Override
    public ArrayList<String> getBgThreadInitPluginDependency() {
        // Null rather than an empty list: no background-thread dependencies are declared.
        return null;
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public FutureTask<Boolean> init(InitParams initParams, IInitResultCaller resultCaller) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{initParams, resultCaller}, this, changeQuickRedirect, false, 78115, new Class[]{InitParams.class, IInitResultCaller.class}, FutureTask.class);
        if (result.isSupported) {
            return (FutureTask<Boolean>) result.result;
        }
        NetworkInitRegistry.NetworkInitRegistryBuilder registryBuilder = new NetworkInitRegistry.NetworkInitRegistryBuilder(networkConfig);
        // Copies the enabled flag, which later decides whether duplicate initializers throw.
        registryBuilder.enabled = initParams.enabled;
        NetworkInitializer initializer = NetworkInitializer.INSTANCE;
        PatchProxyResult addResult = PatchProxy.proxy(new Object[]{initializer}, registryBuilder, NetworkInitRegistry.NetworkInitRegistryBuilder.changeQuickRedirect, false, 67342, new Class[]{IInitNetwork.class}, NetworkInitRegistry.NetworkInitRegistryBuilder.class);
        if (addResult.isSupported) {
            registryBuilder = (NetworkInitRegistry.NetworkInitRegistryBuilder) addResult.result;
        } else {
            // Inline form of the builder's add step with its own patch guard: the list is created
            // on first use, then NetworkInitializer.INSTANCE goes after any initializers already
            // in the config.
            if (registryBuilder.initializers == null) {
                registryBuilder.initializers = new ArrayList<>();
            }
            registryBuilder.initializers.add(initializer);
        }
        NetworkInitRegistry registry = registryBuilder.build();

        // 构建 OkHttpClient，同一个 IInitNetwork 子类只初始化一次
        if (!PatchProxy.proxy(new Object[]{registry}, null, HttpClientHolder.changeQuickRedirect, true, 67288, new Class[]{NetworkInitRegistry.class}, Void.TYPE).isSupported) {
            HttpClientHolder.config = registry;
            ArrayList initList = new ArrayList<>();
            InitManager manager = new InitManager();
            // The order of the combined list decides which instance of a class runs: InitManager's
            // inner list, then its other list, then the registry's initializers.
            initList.addAll(manager.innerInitList());
            initList.addAll(manager.otherInitList());
            initList.addAll(HttpClientHolder.getConfig().initializers);
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            HashMap initialized = new HashMap<>();
            boolean enabled = HttpClientHolder.getConfig().enabled;
            StringBuilder duplicates = new StringBuilder();
            for (IInitNetwork network : (ArrayList<IInitNetwork>) initList) {
                if (network != null) {
                    String name = network.getClass().getName();
                    // Deduplicates by class name, so only the first instance of each class gets
                    // init(builder) and later ones are just recorded; for example, [A, B] followed
                    // by [A] runs A and B once and records A. Null entries are skipped.
                    if (!initialized.containsKey(name)) {
                        network.init(builder);
                        initialized.put(name, Boolean.TRUE);
                        continue;
                    }
                    duplicates.append(name);
                    duplicates.append('\u3001');
                }
            }
            if (duplicates.length() > 0) {
                // Removes the separator added after the last name, so separators stand only
                // between names.
                duplicates.deleteCharAt(duplicates.length() - 1);
                String message = "ModuleNetwork \u521d\u59cb\u5316\u8fc7\u7a0b\u4e2d\u5b58\u5728 IInitNetwork \u5b50\u7c7b "
                        + duplicates.toString() + " \u91cd\u590d\u521d\u59cb\u5316";
                // Duplicates throw only when enabled is true; otherwise they pass without a
                // message and only the first instances have shaped the builder.
                if (enabled) {
                    throw new IllegalArgumentException(message);
                }
            }
            // The client is built through NBSOkHttp3Instrumentation.builderInit from the shared
            // builder, once every initializer has had its turn.
            HttpClientHolder.client = NBSOkHttp3Instrumentation.builderInit(builder);
        }
        // Cleared here and two lines below, so a second init call would pass null configs to the
        // registry builder and the Retrofit factory.
        networkConfig = null;
        NetworkHolder.client = RetrofitServiceFactory.create(retrofitConfig);
        retrofitConfig = null;

        // 配置 RequestQueue
        NetworkProvider.Config2 providerConfig = NetworkProvider.getTrustAllVerifier();
        // Must follow client creation: the queue's HttpStack wraps the client published above, and
        // a null client gives a null stack.
        OkHttpClient client = HttpClientHolder.getClient();
        // Under the provider config's lock, and unless patched, the queue is created with the
        // application context, stored in Config2.requestQueue and started in one expression.
        synchronized (providerConfig) {
            if (!PatchProxy.proxy(new Object[]{client}, providerConfig, NetworkProvider.Config2.changeQuickRedirect, false, 78155, new Class[]{OkHttpClient.class}, Void.TYPE).isSupported) {
                Context applicationContext = UtilRegistry.getContext().getApplicationContext();
                PatchProxyResult stackResult = PatchProxy.proxy(new Object[]{client}, null, NetworkProvider.Config2.changeQuickRedirect, true, 78156, new Class[]{OkHttpClient.class}, HttpStack.class);
                (NetworkProvider.Config2.requestQueue = NetworkProvider.createRequestQueue(applicationContext,
                        stackResult.isSupported ? (HttpStack) stackResult.result
                        : client == null ? null : new HttpStack(client))).start();
            }
        }

        synchronized (RequestFactory.class) {
            // Selects RequestSender as the sender class, written while holding the RequestFactory
            // class lock.
            RequestFactory.senderClass = RequestSender.class;
        }
        // Reached only when every step above has completed; a duplicate-initializer exception
        // leaves before this call. init returns null instead of a FutureTask because the work is
        // already done.
        callResult(resultCaller, true);
        return null;
    }

    private void callResult(IInitResultCaller resultCaller, boolean isSucceed) {
        if (PatchProxy.proxy(new Object[]{resultCaller, new Byte(isSucceed ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 78116, new Class[]{IInitResultCaller.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A null result caller is allowed and gets no report.
        if (resultCaller == null) {
            return;
        }
        resultCaller.onResult(isSucceed);
    }

    @Override
    public String getName() {
        return "com.ralsavex.netcontroller:core";
    }

    @Override
    public void destroy() {

    }
}
