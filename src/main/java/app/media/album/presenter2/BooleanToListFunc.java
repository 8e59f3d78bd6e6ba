/*
 * Maps a Boolean emitted in an RxJava chain to the list returned by the presenter's data model
 * loadAllItems, passing the flag as the first argument. Two Robust PatchProxy checks, one on the
 * Object-typed entry and one on the Boolean-typed body, let an installed patch supply the result
 * instead, and the tracing pre and post calls nest in matching pairs.
 */
package app.media.album.presenter2;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import java.util.List;

import rx.functions.Func1;

/**
 * 布尔值转换为图片列表
 */
@NBSInstrumented
public class BooleanToListFunc implements Func1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final PhotoAlbumPresenter host;

    public BooleanToListFunc(PhotoAlbumPresenter host) {
        this.host = host;
    }

    @Nullable
    @Override
    public Object call(Object o) {
        // If a patch handles the untyped call, its result is returned at once and no tracing runs.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 23761, new Class[]{Object.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // A non-Boolean input throws ClassCastException here.
        Boolean aBoolean = (Boolean) o;
        PatchProxyResult listResult = PatchProxy.proxy(new Object[]{aBoolean}, this, changeQuickRedirect, false, 23760, new Class[]{Boolean.class}, List.class);
        List imageItemVos;
        if (listResult.isSupported) {
            imageItemVos = (List) listResult.result;
        } else {
            NBSRunnableInstrumentation.preRunMethod(this);
            // The second argument is fixed at false in this step, so only the emitted flag changes
            // between calls.
            imageItemVos = host.dataModel.loadAllItems(aBoolean, false);
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
        return imageItemVos;
    }
}
