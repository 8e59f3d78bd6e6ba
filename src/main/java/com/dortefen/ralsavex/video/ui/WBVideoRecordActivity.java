/*
 * Routes a video-recording request either to a separate media studio page or to an in-activity
 * recording fragment, and hands the recorded clip back to the caller as an activity result. Route
 * parameters land in the fields, and onCreate picks the path by useTencentRecorder. That flag
 * starts true and nothing here changes it, so the studio path is the one taken: onCreate launches
 * the studio for a result, onActivityResult repackages the returned VideoVo, and onRestart then
 * closes the activity. On the fragment path the activity forwards back presses and touch-downs to
 * the fragment. Most methods first offer the call to the Robust patch proxy and return early when
 * a patch handles it.
 */
package com.dortefen.ralsavex.video.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.cache.util.WBCommonUtils;
import com.dortefen.video.WBVideoUtils;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.video.DataPointInterface;
import com.dortefen.ralsavex.video.GuideInterface;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.privacy.permission.UsageScene;
import com.ralsavex.uilib.vo.VideoVo;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.util.text.StringUtils2;
import app.util.LegoUtils2;
import app.live.warning.WarningFactory;
import app.router.RouteHelper;
import app.log.ZLog;

/**
 * 视频录制界面
 */
@NBSInstrumented
@Route(action = "jump", pageType = "recordVideo", tradeLine = "core")
@RouteParam
public class WBVideoRecordActivity extends TempBaseActivity implements IRouteJumper {
    /**
     * Robust patch hook: when a loaded patch sets it and claims a method's id, PatchProxy reports
     * isSupported, and the method returns the patch's result without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Route parameters for the fragment path; onCreate always passes recordTime and recordType on,
     * but skips recordMinTime, outputWidth and outputHeight when they are 0.
     */
    @RouteParam(name = "recordTime")
    private int recordTime;
    @RouteParam(name = "recordType")
    private int recordType;
    @RouteParam(name = "recordMinTime")
    private int recordMinTime;
    @RouteParam(name = "recordOutputWidth")
    private int outputWidth;
    @RouteParam(name = "recordOutputHeight")
    private int outputHeight;
    @RouteParam(name = "recordFolder")
    private String recordFolder;
    /**
     * 从哪里走进来的
     */
    @RouteParam(name = "recordFromSource")
    private static String fromSource;

    /**
     * Sent to the studio route as a parcelable, and handed to the fragment only when it is
     * non-null.
     */
    @RouteParam(name = "permissionScene")
    private UsageScene permissionScene;

    /**
     * 是否使用腾讯视频录制功能
     */
    private boolean useTencentRecorder = true;

    /**
     * 跳转腾讯录制视频的requestCode
     */
    private final int requestCodeTencentRecorder = 0x457;

    private WBVideoRecordFragment recordFragment;

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29699, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    @Override
    public void onStart() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29700, new Class[0], Void.TYPE).isSupported) {
            NBSAppInstrumentation.activityStartBeginIns(this);
            super.onStart();
            NBSAppInstrumentation.activityStartEndIns();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The int is boxed into the Object[] for the proxy, and the matching Integer.TYPE entry in
        // the class array describes the signature to the patch.
        Object[] args = {new Integer(keyCode), event};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class intType = Integer.TYPE;
        PatchProxyResult result = PatchProxy.proxy(args, this, redirect, false, 29701, new Class[]{intType, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29702, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 29704, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        NBSGestureInstrument.dispatchTouchEvent(ev);
        // On the studio path touches take the normal dispatch and nothing below runs.
        if (useTencentRecorder) {
            return super.dispatchTouchEvent(ev);
        }
        // On the fragment path the activity's own views still get the event, but their result is
        // dropped; only an ACTION_DOWN (action 0) is passed to the fragment, and any other event,
        // or any event while recordFragment is null, reports not consumed.
        super.dispatchTouchEvent(ev);
        if (ev.getAction() != 0 || this.recordFragment == null) {
            return false;
        }
        return this.recordFragment.dispatchTouchEvent(ev);
    }

    @Override
    public Intent jump(Context context, RouteBus routeBus) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, routeBus}, this, changeQuickRedirect, false, 29709, new Class[]{Context.class, RouteBus.class}, Intent.class);
        if (result.isSupported) {
            return (Intent) result.result;
        }
        // Only a FragmentActivity is launched from here, so the route bus's extras and requestCode
        // go with the launch and the result returns to that caller.
        if (context instanceof FragmentActivity) {
            Intent intent = new Intent(context, (Class<?>) WBVideoRecordActivity.class);
            intent.putExtras(routeBus.extras);
            ((FragmentActivity) context).startActivityForResult(intent, routeBus.requestCode);
        } else {
            // Any other context is not launched; instead a warning is raised whose message ends
            // with the context's simple class name.
            WarningFactory.create().msg(StringUtils2.newBuilderWithString("\u8df3\u8f6c WBVideoRecordActivity \u5931\u8d25\u3002\u4e1a\u52a1\u65b9\u7edf\u8df3\u7684 context \u53c2\u6570\u9519\u8bef\uff0c\u8981\u6c42\u662f FragmentActivity\u3001Fragment \u7c7b\u578b\uff0c\u5b9e\u9645\u662f ").append(context.getClass().getSimpleName()).toString()).notice();
        }
        // The empty Intent is returned on both branches, so the launch itself happens inside this
        // method, not through the returned value.
        return new Intent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 29703, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        if (useTencentRecorder) {
            // Opens the studio limited to recording video: the picture and album tabs are hidden,
            // only videos can be selected, picking from storage is off, and 2 and 9 are passed as
            // the minimum and maximum video duration.
            RouteBus bus = RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("xxSimpleMediaStudio").setAction("jump").putParcelable("permissionScene", permissionScene).putString("fromSource", fromSource).putInt("studioMode", 3).putBoolean("showPictureAlbumTab", false).putBoolean("showTakePictureTab", false).putBoolean("showRecordVideoTab", true).putInt("resolution", 1).putBoolean("onlySelectVideos", true).putBoolean("allowChooseVideoFromStore", false).putInt("videoMinDuration", 2).putInt("videoMaxDuration", 9);
            // onActivityResult matches this request code to recognise the studio's reply.
            bus.requestCode = requestCodeTencentRecorder;
            // On this path the activity sets no layout of its own; it waits for the studio's
            // result and is closed from onRestart.
            bus.jump(this);
        } else {
            WBCommonUtils.mContext = getApplicationContext();
            // Sets the window to fullscreen (1024) and keep-screen-on (128) before the recording
            // layout is inflated.
            getWindow().setFlags(1024, 1024);
            getWindow().addFlags(128);
            setContentView(com.dortefen.ralsavex.R.layout.ba9);
            ZLog.info(this.TAG + "--recordTime:" + this.recordTime + ",recordType:" + this.recordType + "\uff0crecordFolder\uff1a" + this.recordFolder + ",fromSource:" + fromSource);
            // Only a fresh start builds the fragment, because after recreation the fragment
            // manager restores the one already added, and adding another would stack a second
            // copy.
            if (savedInstanceState == null) {
                this.recordFragment = new WBVideoRecordFragment();
                this.recordFragment.setFragmentRecordType(this.recordType);
                this.recordFragment.setRecordTime(this.recordTime);
                this.recordFragment.setRecordFolder(this.recordFolder);
                // A value of 0 counts as not given, so the setter is skipped and the fragment
                // keeps whatever it already holds.
                if (this.recordMinTime != 0) {
                    this.recordFragment.setRecordMinTime(this.recordMinTime);
                }
                if (this.outputWidth != 0) {
                    this.recordFragment.setOutputWidth(this.outputWidth);
                }
                if (this.outputHeight != 0) {
                    this.recordFragment.setOutputHeight(this.outputHeight);
                }
                if (this.permissionScene != null) {
                    this.recordFragment.setPermissionScene(this.permissionScene);
                }
                // commitAllowingStateLoss lets the transaction run even after state has been
                // saved, at the cost of it not being kept on restore.
                getSupportFragmentManager().beginTransaction().replace(com.dortefen.ralsavex.R.id.ar3, this.recordFragment).commitAllowingStateLoss();
            }
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29705, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // On the fragment path the fragment alone decides what back does; with no fragment the
        // press is ignored and the activity stays open.
        if (useTencentRecorder) {
            super.onBackPressed();
        } else {
            if (this.recordFragment == null) {
                return;
            }
            this.recordFragment.onBackPressed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Object[] args = {new Integer(requestCode), new Integer(resultCode), data};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class intType = Integer.TYPE;
        Class[] paramTypes = {intType, intType, Intent.class};
        if (PatchProxy.proxy(args, this, redirect, false, 29706, paramTypes, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 222 is passed through unchanged as RESULT_OK (-1), and the
        // activity closes at once.
        if (requestCode == 222 && data != null) {
            setResult(-1, data);
            finish();
        } else if (requestCode != requestCodeTencentRecorder || data == null) {
        } else {
            // The studio's clip is repackaged under this page's own result keys: the VideoVo
            // itself, its local path under WBVideoUtils.FileNameArg, and its record time parsed to
            // an int.
            VideoVo videoVo = (VideoVo) data.getParcelableExtra("videoData");
            // Without a VideoVo no result is set, so the caller gets the default cancelled result
            // when onRestart finishes the activity; this branch never calls finish itself.
            if (videoVo != null) {
                Intent intent = new Intent();
                intent.putExtra("recordVideoVo", videoVo);
                intent.putExtra(WBVideoUtils.FileNameArg, videoVo.getVideoLocalPath());
                intent.putExtra("recordVideoTime", UtilExport.PARSE.parseInt(videoVo.getRecordTime()));
                setResult(-1, intent);
            }
        }
    }

    @Override
    public boolean needSlideBack() {
        return false;
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29707, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        // Coming back from the studio restarts this activity. finish is posted rather than called
        // directly so that onActivityResult, which the framework delivers after onStart, can set
        // the result before the activity closes.
        if (useTencentRecorder) {
            new Handler(Looper.getMainLooper()).post(this::finish);
        }
        NBSAppInstrumentation.activityRestartEndIns();
    }

    public static void trace(String eventID, String label) {
        if (PatchProxy.proxy(new Object[]{eventID, label}, null, changeQuickRedirect, true, 29708, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // fromSource is static, so the trace reports whatever value the field last received, which
        // may come from a later launch than the screen making this call.
        LegoUtils2.sendTraceWithParam(eventID, label, "fromType", fromSource);
    }

    /**
     * The page that opens the recorder and receives its tracking points; like fromSource, it is
     * static, so the last one set wins.
     */
    public static DataPointInterface dataPointInterface;

    /**
     * The page that decides whether the recorder shows its guide popups; the last one set wins.
     */
    public static GuideInterface guideInterface;

    public static void setDataPointInterface(DataPointInterface dataPoint) {
        dataPointInterface = dataPoint;
    }

    public static void setGuideInterface(GuideInterface guide) {
        guideInterface = guide;
    }
}
