/*
 * Acts as an Rx Func1 map step. It casts the emitted value to a List, stores it as the
 * ImagePresenter's imageList, calls syncSelectedState, and returns the same list so later stages,
 * such as a callback that shows images, receive it unchanged.
 */
package app.camera.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import java.util.List;
import app.core.module.picture.presenter.ImagePresenter;

import rx.functions.Func1;

/**
 * 保存列表到 presenter 并处理，原样返回列表
 */
@NBSInstrumented
public class GuideListMapper implements Func1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ImagePresenter store;

    public GuideListMapper(ImagePresenter store) {
        this.store = store;
    }

    @Override
    public Object call(Object o) {
        // If the untyped dispatch handles the call, its value is returned and both the store
        // update and the instrumentation are skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 26860, new Class[]{Object.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        List urls = (List) o;
        PatchProxyResult result1 = PatchProxy.proxy(new Object[]{urls}, this, changeQuickRedirect, false, 26859, new Class[]{List.class}, List.class);
        if (result1.isSupported) {
            // A patch may substitute the list. In that case the store keeps its previous imageList
            // and nothing is processed.
            urls = (List) result1.result;
        } else {
            NBSRunnableInstrumentation.preRunMethod(this);
            // The presenter keeps a reference to this same list object, which is also the object
            // returned below, so both sides share one list.
            store.imageList = urls;
            store.syncSelectedState();
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
        return urls;
    }
}
