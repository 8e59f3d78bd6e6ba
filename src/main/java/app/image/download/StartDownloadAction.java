/*
 * Lets a Kotlin function act as an RxJava Action1, and the patch proxy may take over each call
 * before it reaches the function.
 */
package app.image.download;

import com.meituan.robust.PatchProxy;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

/**
 * Action1 adapter that hands each value to the wrapped Kotlin function.
 */
public final class StartDownloadAction implements Action1 {

    public final Function1 function;

    public StartDownloadAction(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void call(Object objects) {

        // When the patch proxy supports the call, the function is skipped for that value.
        if (PatchProxy.proxy(new Object[]{function, objects}, null,
                null,
                true, 73259, new Class[]{Function1.class, Object.class}, void.class).isSupported) {
            return;
        }
        // Whatever the function returns is dropped.
        this.function.invoke(objects);
    }
}
