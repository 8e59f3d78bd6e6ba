/*
 * Plugs the video-upload module into the app's module initializer. It reports a fixed module name,
 * lists the modules that must be initialized on the main thread first, and declares no
 * background-thread dependencies. init copies the video parameters from InitParams into
 * ShortVideoConfig's static fields. Unless patched, init finishes synchronously, returns null
 * instead of a FutureTask and reports the outcome through the result caller.
 */
package i.p0.m1.init;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.baselib.init.IInitResultCaller;
import com.ralsavex.baselib.init.IModulePlugin;
import com.ralsavex.video.init.ShortVideoConfig;

import app.init.InitParams;

import java.util.ArrayList;
import java.util.concurrent.FutureTask;

/**
 * Des: 腾讯云视频上传模块初始化插件
 */
public class TxUploadModulePlugin implements IModulePlugin {
    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * Forwards the outcome to the caller when one is given; a null caller is ignored.
     */
    public final void notifyResult(IInitResultCaller initResultCaller, boolean success) {
        if (PatchProxy.proxy(new Object[]{initResultCaller, new Byte(success ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 93820, new Class[]{IInitResultCaller.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (initResultCaller != null) {
            initResultCaller.onResult(success);
        }
    }

    @Override
    public String getName() {
        return "com.ralsavex.video:tx_upload";
    }

    @Override
    public ArrayList<String> getBgThreadInitPluginDependency() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93817, new Class[0], ArrayList.class);
        // Each call returns a new empty list unless a patch supplies one.
        return result.isSupported ? (ArrayList) result.result : new ArrayList();
    }

    @Override
    public ArrayList<String> getMainThreadInitPluginDependency() {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93818, new Class[0], ArrayList.class);
        if (patchResult.isSupported) {
            return (ArrayList) patchResult.result;
        }
        // A fresh list is built on each call, so a caller may modify it without affecting later
        // calls.
        ArrayList<String> result = new ArrayList<String>();
        result.add("com.ralsavex.util:core");
        result.add("com.ralsavex.netcontroller:core");
        result.add("com.ralsavex.okhttpcontroller:core");
        result.add("com.ralsavex.uilib:core");
        result.add("com.ralsavex.basepage:core");
        result.add("com.ralsavex.storage:core");
        return result;
    }

    @Override
    public FutureTask<Boolean> init(final InitParams initParams, final IInitResultCaller listener) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{initParams, listener}, this, changeQuickRedirect, false, 93819, new Class[]{InitParams.class, IInitResultCaller.class}, FutureTask.class);
        if (result.isSupported) {
            return (FutureTask) result.result;
        }
        // Null params fail the init with false and leave ShortVideoConfig untouched.
        if (initParams == null) {
            notifyResult(listener, false);
            return null;
        }
        //应用进程全局的参数赋值
        ShortVideoConfig.videoParam = initParams.videoParam;
        ShortVideoConfig.videoExtraParam = initParams.videoExtraParam;
        notifyResult(listener, true);
        return null;
    }

    @Override
    public void destroy() {
    }
}
