/*
 * Turns a local file path into its MD5 string as an RxJava Func1: the input is cast to String,
 * wrapped in a File and hashed by the file utility from UtilRegistry. The returned String is the
 * value UploadSuccessAction takes as its input.
 */
package app.upload.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.video.upload.TencentVideoUploadManager;

import app.util.impl.UtilRegistry;

import java.io.File;

import rx.functions.Func1;

/**
 * Desc: md5函数转换
 */
@NBSInstrumented
public class Md5Func implements Func1 {
    public static ChangeQuickRedirect changeQuickRedirect;


    public Md5Func(TencentVideoUploadManager manager) {
    }

    @Override
    public Object call(Object o) {
        // A hot patch registered on changeQuickRedirect may take over the whole call, and its
        // result is then returned unchanged.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 93850, new Class[]{Object.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // Input other than a String throws ClassCastException here.
        String localPath = (String) o;
        // Second patch point, for the typed path-to-MD5 step; the nested preRunMethod/sufRunMethod
        // pair in the else branch keeps the instrumentation calls balanced.
        PatchProxyResult md5Result = PatchProxy.proxy(new Object[]{localPath}, this, changeQuickRedirect, false, 93849, new Class[]{String.class}, String.class);
        String md5;
        if (md5Result.isSupported) {
            md5 = (String) md5Result.result;
        } else {
            NBSRunnableInstrumentation.preRunMethod(this);
            File video = new File(localPath);
            md5 = UtilRegistry.getFileUtil().getMD5(video);
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
        return md5;
    }
}
