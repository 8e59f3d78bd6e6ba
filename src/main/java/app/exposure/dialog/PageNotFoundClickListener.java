/*
 * Click handler used when no page information is available. It needs only an Activity and shows a
 * fixed message saying no Page info was found. Its negative button closes visualization through
 * ActivityDialogListener.
 */
package app.exposure.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

public final class PageNotFoundClickListener implements View.OnClickListener {
        public final Activity activity;

        @Override
        public final void onClick(final View view) {
            final Activity activity = this.activity;
            if (!PatchProxy.proxy(new Object[] {activity, view}, (Object)null, ActionDialog.Companion.changeQuickRedirect, true, 94947, new Class[] {Activity.class, View.class}, Void.TYPE).isSupported) {
            	NBSActionInstrumentation.onClickEventEnter(view);
                AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                // Unlike the BlockFinder-based listeners, no debug text is built here. The same
                // activity serves as the dialog's context and as the one whose visualization gets
                // closed.
                new AlertDialog.Builder(activity).setTitle("Page Click").setMessage("没有找到 Page 信息").setPositiveButton("OK", null).setNegativeButton("关闭可视化", new ActivityDialogListener(activity)).create().show();
            	NBSActionInstrumentation.onClickEventExit();
            }
        }

        public PageNotFoundClickListener(final Activity activity) {
            this.activity = activity;
        }
    }
