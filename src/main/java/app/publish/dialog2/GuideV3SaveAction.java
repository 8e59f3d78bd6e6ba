/*
 * Saves a PanguPublishGuideV3Vo emitted by an RxJava stream to a file, using the Context of the
 * dialog fragment held by the GuideCacheHelper it was built with. call receives the untyped
 * emission, casts it, and passes it with owner.fragment to saveObjToFile. saveObjToFile hands the
 * value and the fragment's outer Context to UtilExport.FILE.saveObjToFile, with null as the last
 * argument. Both methods first let PatchProxy take over, and wrap their work in
 * NBSRunnableInstrumentation pre and suf calls.
 */
package app.publish.dialog2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.publish.pangu.vo.PanguPublishGuideV3Vo;
import com.ralsavex.publish.publishdialog.PanguPublishRaccoonDialogFragment;

import rx.functions.Action1;

@NBSInstrumented
public class GuideV3SaveAction implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final PanguPublishRaccoonDialogFragment.GuideCacheHelper owner;

    public GuideV3SaveAction(PanguPublishRaccoonDialogFragment.GuideCacheHelper owner) {
        this.owner = owner;
    }

    @Override
    public void call(Object value) {
        // When a Robust redirect is installed and reports support, PatchProxy has already run the
        // replacement, so the body is skipped.
        if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 81316, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // The cast throws ClassCastException for any emission that is not a PanguPublishGuideV3Vo.
        // owner must be non-null because its fragment field is read here.
        saveObjToFile((PanguPublishGuideV3Vo) value, owner.fragment);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }

    private void saveObjToFile(PanguPublishGuideV3Vo value, PanguPublishRaccoonDialogFragment fragment) {
        if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 81315, new Class[]{PanguPublishGuideV3Vo.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        UtilExport.FILE.saveObjToFile(value, PanguPublishRaccoonDialogFragment.getOuterContext(fragment), null);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
