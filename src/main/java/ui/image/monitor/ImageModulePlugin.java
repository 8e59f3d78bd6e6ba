/*
 * Plugs the image module into the app's module start-up. It names itself, lists three module names
 * as main-thread dependencies, and lists none for the background thread. init copies the debug
 * flag into three static switches, starts Fresco with the pipeline config and an optional drawee
 * config, and stores the server URL in a shared holder. It then registers the image size monitor
 * as a fetch result callback and reports success before returning null. A null params argument
 * reports failure and skips all setup.
 */
package ui.image.monitor;

import android.content.Context;

import com.facebook.drawee.backends.pipeline.DraweeConfig;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.baselib.init.IInitResultCaller;
import com.ralsavex.baselib.init.IModulePlugin;
import com.ralsavex.uilib.image.SimpleDraweeMonitor;

import app.init.InitParams;
import app.init.plugins.DebugConfig;
import app.ad.AdTextDecorator;
import app.command.dialog.StringHolder;
import app.dialog.config.DialogRegistry;
import app.imagepipeline.PipelineConfigProvider;
import app.pulltorefresh.ui.PtrPromptTextProvider;
import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.concurrent.FutureTask;

public class ImageModulePlugin implements IModulePlugin {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 返回组件名称
     *
     * @return 组件名或 全局唯一id
     */
    @Override
    public String getName() {
        // Per the interface contract this must stay globally unique; it uses the same form as the
        // names returned by getMainThreadInitPluginDependency.
        return "com.ralsavex.uilib:core";
    }

    /**
     * 返回在bg线程(非main线程)进行初始化时，需要等待的前置初始化项的name列表。
     * @return 组件名或 全局唯一id，放在List里面返回。
     */
    @Override
    public ArrayList<String> getBgThreadInitPluginDependency() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91682, new Class[0], ArrayList.class);
        if (proxy.isSupported) {
            return (ArrayList) proxy.result;
        }
        // An empty list means no background-thread prerequisites, and a fresh list is built on
        // each call, so a caller may modify it.
        return new ArrayList<>();
    }

    /**
     * 返回bg线程(非main线程)进行初始化前，是否需要全部完成main线程初始化项的列表。
     *
     * @return 组件名或 全局唯一id列表，存放在List里面。
     */
    @Override
    public ArrayList<String> getMainThreadInitPluginDependency() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91683, new Class[0], ArrayList.class);
        if (proxy.isSupported) {
            return (ArrayList) proxy.result;
        }
        // A new list on each call, holding the three names in the order added.
        ArrayList<String> list = new ArrayList<>();
        list.add("com.ralsavex.util:core");
        list.add("com.ralsavex.netcontroller:core");
        list.add("com.ralsavex.okhttpcontroller:core");
        return list;
    }

    /**
     * 组件初始化接口
     * @param params 初始化需要的参数
     * @param result 初始化结果通知的回调，可以异步。
     * @return 如果是同步初始化则返回null，异步初始化则把FutureTask返回
     */
    @Override
    public FutureTask<Boolean> init(InitParams params, IInitResultCaller result) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{params, result}, this, changeQuickRedirect, false, 91684, new Class[]{InitParams.class, IInitResultCaller.class}, FutureTask.class);
        if (proxy.isSupported) {
            return (FutureTask) proxy.result;
        }
        // With null params the caller is told false and nothing below runs, so Fresco is never
        // initialized by this plugin.
        if (params == null) {
            notifyResult(result, false);
            return null;
        }
        // One enabled flag drives three separate statics; ImageSizeMonitor reads DebugConfig.debug
        // to decide on local printing, and this assignment happens before that callback is
        // registered.
        DebugConfig.debug = params.enabled;
        DialogRegistry.DEBUG = params.enabled;
        AdTextDecorator.debug = params.enabled;
        Context appContext = UtilRegistry.getAppUtil().getApplicationContext();
        ImagePipelineConfig pipelineConfig = PipelineConfigProvider.getPipelineConfig();
        // The drawee config comes only from a patch on PipelineConfigProvider; when no patch
        // reports isSupported, Fresco.initialize receives null for it.
        PatchProxyResult draweeProxy = PatchProxy.proxy(new Object[0], null, PipelineConfigProvider.changeQuickRedirect, true, 91281, new Class[0], DraweeConfig.class);
        DraweeConfig draweeConfig = draweeProxy.isSupported ? (DraweeConfig) draweeProxy.result : null;
        // Fresco is started synchronously, before success is reported, so a dependent notified of
        // success finds it initialized.
        Fresco.initialize(appContext, pipelineConfig, draweeConfig);
        StringHolder.text = params.serverUrl;
        ImageSizeMonitor callback = ImageSizeMonitor.INSTANCE;
        // The monitor is added straight to SimpleDraweeMonitor.fetchResultCallbacks unless a patch
        // on that class reports isSupported and handles the call instead.
        if (!PatchProxy.proxy(new Object[]{callback}, null, SimpleDraweeMonitor.changeQuickRedirect, true, 91308, new Class[]{SimpleDraweeMonitor.FetchResultCallback.class}, Void.TYPE).isSupported) {
            SimpleDraweeMonitor.fetchResultCallbacks.add(callback);
        }
        PtrPromptTextProvider.getInstance();
        // Success is reported synchronously and null is returned, which per the interface contract
        // marks this as a synchronous init with no FutureTask.
        notifyResult(result, true);
        return null;
    }

    public final void notifyResult(IInitResultCaller caller, boolean result) {
        // The boolean goes into the patch argument array as Byte 1 or 0, while the declared
        // parameter type stays boolean.
        if (PatchProxy.proxy(new Object[]{caller, Byte.valueOf(result ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 91685, new Class[]{IInitResultCaller.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A null caller is allowed, and the result is then dropped.
        if (caller != null) {
            caller.onResult(result);
        }
    }

    /**
     * Nothing is torn down: Fresco and the registered callback stay in place.
     */
    @Override
    public void destroy() {

    }
}
