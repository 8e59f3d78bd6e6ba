/*
 * Saves a ZileanPublishGuideV4Vo emitted by an RxJava stream to a file, using the Context of the
 * ZileanPublishDialogFragment held by its GuideCacheHelper. call casts the untyped emission and
 * passes it with owner.fragment to saveObjToFile. saveObjToFile writes the value through
 * UtilExport.FILE.saveObjToFile with the fragment's outer Context and a null last argument. Each
 * step is guarded by a PatchProxy check and wrapped in NBSRunnableInstrumentation calls.
 */
package app.publish.dialog2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.publish.pangu.vo.ZileanPublishGuideV4Vo;
import com.ralsavex.publish.publishdialog.ZileanPublishDialogFragment;

import rx.functions.Action1;

@NBSInstrumented
public class GuideV4SaveAction implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ZileanPublishDialogFragment.GuideCacheHelper owner;

    public GuideV4SaveAction(ZileanPublishDialogFragment.GuideCacheHelper owner) {
        this.owner = owner;
    }

    /*
     * (non-Javadoc)
     * @see rx.functions.Action1#call(java.lang.Object)
     */
    @Override
    public void call(Object value) {
        // If a Robust patch handles this method, the patched code has already run, and nothing
        // here executes.
        if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 81367, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // owner.fragment is read at emission time, not at construction, so the save uses whatever
        // fragment the helper holds when the value arrives. A value of another type fails the
        // cast.
        saveObjToFile((ZileanPublishGuideV4Vo) value, owner.fragment);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }

    private void saveObjToFile(ZileanPublishGuideV4Vo value, ZileanPublishDialogFragment fragment) {
        if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 81366, new Class[]{ZileanPublishGuideV4Vo.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // getOuterContext is a static lookup on the fragment class. Its Context decides where
        // UtilExport stores the object.
        UtilExport.FILE.saveObjToFile(value, ZileanPublishDialogFragment.getOuterContext(fragment), null);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
