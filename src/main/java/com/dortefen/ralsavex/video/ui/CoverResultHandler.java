/*
 * Receives the outcome of the cover extraction started by
 * VideoPreviewActivity.getVideoCoverPicPath. A message that carries a VideoVo clears the busy
 * state and passes the video to postVideoCatchBugly. It then returns the VideoVo under the key
 * recordVideoVo with RESULT_OK and finishes the activity. A message with no object shows an error
 * toast and leaves the activity open.
 */
package com.dortefen.ralsavex.video.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.vo.VideoVo;

import app.log.ZLog;
import app.base.common.util.AppHelper;
import app.toast.Toaster;
import app.toast.ToastStyle;

@NBSInstrumented
public class CoverResultHandler extends Handler {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    private final VideoPreviewActivity activity;

    public CoverResultHandler(VideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 29698, new Class[]{Message.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        super.handleMessage(msg);
        // In getVideoCoverPicPath, obj is set only after the frame, the cover file and the VideoVo
        // have all been built. A null here therefore means one of those steps threw.
        if (msg.obj != null) {
            activity.setOnBusy(false);
            VideoVo videoVo = (VideoVo) msg.obj;
            ZLog.verboseFormat("VideoPreviewActivity", "getVideoCoverPicPath:" + videoVo);
            activity.postVideoCatchBugly(videoVo);
            Intent intent = new Intent(activity, WBVideoRecordActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("recordVideoVo", videoVo);
            intent.putExtras(bundle);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else {
            Toaster.makeWithStyle(AppHelper.getString4(R.string.ahk), ToastStyle.ERROR).isShowing();
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
