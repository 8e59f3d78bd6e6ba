/*
 * Rx mapping step that writes a FileData's content to its file and passes the same object on, with
 * the write result stored in its flag field. Two patch checks run first, one for the generic call
 * and one for the typed FileData step. The instrumentation pre and post calls are paired on each
 * return.
 */
package app.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.utils.ZZFileStorage;
import com.dortefen.ralsavex.utils.ZZFileStorage.FileData;

import java.io.IOException;

import rx.functions.Func1;

/**
 * Function that writes the given data to the FileStorage
 */
@NBSInstrumented
public class FileStorageReadFunction implements Func1 {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public Object call(Object throwable) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 29023, new Class[]{Object.class}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // The argument is cast to FileData, so a value of another type fails here with
        // ClassCastException, while null passes through to the check below.
        FileData fileData = (FileData) throwable;
        PatchProxyResult proxyResult2 = PatchProxy.proxy(new Object[]{fileData}, this, FileStorageReadFunction.changeQuickRedirect, false, 29022, new Class[]{FileData.class}, FileData.class);
        if (proxyResult2.isSupported) {
            NBSRunnableInstrumentation.sufRunMethod(this);
            return (FileData) proxyResult2.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // Null input maps to null without touching storage.
        if (fileData == null) {
            NBSRunnableInstrumentation.sufRunMethod(this);
            NBSRunnableInstrumentation.sufRunMethod(this);
            return null;
        }
        try {
            // On IOException the stack trace is printed, flag keeps its earlier value, and the
            // object is still returned.
            fileData.flag = ZZFileStorage.writeString(fileData.file, fileData.content);
        } catch (IOException e) {
            e.printStackTrace();
        }
        FileData returnFileData = fileData;
        NBSRunnableInstrumentation.sufRunMethod(this);
        NBSRunnableInstrumentation.sufRunMethod(this);
        return returnFileData;
    }
}
