/*
 * Runs as the popup queue's callback and decides whether the dangle tip can be shown: the
 * red-package card must be present and visible, the image view R.id.cds must exist inside it, and
 * the stored shown flag must not already be true. If every check passes it sets the flag and
 * starts the bitmap fetch with a DangleTipImageListener; otherwise it hands control to the
 * fragment's onMainImageHintNotShown.
 */
package com.ralsavex.maintab;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.util.UIImageUtils;

@NBSInstrumented
public class DangleTipShowTask implements Runnable {

    public static ChangeQuickRedirect changeQuickRedirect;
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

    public final DangleTipRunnable runnable;

    public DangleTipShowTask(DangleTipRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51114, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Every return path below calls sufRunMethod first, so the instrumentation bracket opened
        // here is closed on each of them.
        NBSRunnableInstrumentation.preRunMethod(this);
        if (runnable.fragment.mRedPackageContainer == null ||
                runnable.fragment.redPackageView == null ||
                runnable.fragment.mRedPackageContainer.getVisibility() != View.VISIBLE ||
                runnable.fragment.redPackageView.getVisibility() != View.VISIBLE) {//红包卡片去掉
            runnable.fragment.onMainImageHintNotShown();
            NBSRunnableInstrumentation.sufRunMethod(this);
            return;
        }

        final ZZImageView imageView = (ZZImageView) runnable.fragment.mRedPackageContainer.findViewById(R.id.cds);
        if (imageView == null) {
            runnable.fragment.onMainImageHintNotShown();
            NBSRunnableInstrumentation.sufRunMethod(this);
            return;
        }

        // This preference flag makes the tip a one-time event for as long as the stored value
        // stays true.
        if (UtilExport.SHARE_PREFERENCE.getBoolean("main_iv_assistant_anim", false)) {
            runnable.fragment.onMainImageHintNotShown();
            NBSRunnableInstrumentation.sufRunMethod(this);
            return;
        }

        // The flag is set before the fetch starts, so a fetch that later fails still counts as
        // shown and this task will not run the fetch again.
        UtilExport.SHARE_PREFERENCE.setBoolean("main_iv_assistant_anim", true);
        // The listener, not this method, handles the result: it sizes, shows and animates the
        // image, or retries on failure.
        UIImageUtils.fetchBitmap(UIImageUtils.getImageUrl(runnable.vo.getDangleFloatTip(), 0), new DangleTipImageListener(this, imageView));
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
