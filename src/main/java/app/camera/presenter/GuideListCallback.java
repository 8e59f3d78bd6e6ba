/*
 * Receives an emitted value as an Rx Action1, casts it to a List and hands it to the
 * ImagePresenter's showImages. The work is bracketed by NBS instrumentation calls, and either
 * stage can be replaced by a PatchProxy dispatch.
 */
package app.camera.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import java.util.List;
import app.core.module.picture.presenter.ImagePresenter;

import rx.functions.Action1;

/**
 * 将得到的列表交给 presenter
 */
@NBSInstrumented
public class GuideListCallback implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ImagePresenter store;

    public GuideListCallback(ImagePresenter store) {
        this.store = store;
    }

    @Override
    public void call(Object o) {
        // When the untyped dispatch reports it handled the call, the whole body is skipped,
        // including both instrumentation brackets.
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 26858, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // A value that is not a List throws ClassCastException here, while a null value reaches
        // showImages unchanged.
        List galleryList = (List) o;
        if (!PatchProxy.proxy(new Object[]{galleryList}, this, changeQuickRedirect, false, 26857, new Class[]{List.class}, Void.TYPE).isSupported) {
            NBSRunnableInstrumentation.preRunMethod(this);
            store.showImages(galleryList);
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
