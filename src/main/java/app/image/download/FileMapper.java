/*
 * Adapts a Kotlin one-argument function to an RxJava Func1 whose result is a File. When a patch
 * supports the call, the patch's result replaces the function call.
 */
package app.image.download;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.File;

import kotlin.jvm.functions.Function1;

import rx.functions.Func1;

public final class FileMapper implements Func1 {

    public final Function1 function;

    public FileMapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object call(Object params) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{function, params}, null,
                null, true, 73232,
                new Class[]{Function1.class, Object.class}, File.class);
        // If the function returns anything but a File, the cast throws ClassCastException; a null
        // result passes through.
        return result.isSupported ? (File) result.result : (File) this.function.invoke(params);
    }
}
