/*
 * Runs after a permission request for saving a goods video. When permission is granted, it clears
 * the busy state on the share proxy's activity, marks the share as a video save, and opens the
 * save-video dialog with the first video's URL and a watermark text built from the detail's
 * nickname. The dialog's result is routed to ShareCompleteCallback, which reports completion to
 * the ShareCallback.
 */
package app.goodsdetail.share;

import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.share.model.SharePlatform;
import com.ralsavex.base.share.proxy.ShareInfoProxy;
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback;

import app.share.poster.ShareCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import deer.detail.video.SaveVideoDialog;
import app.log.ZLog;
import app.util.text.StringUtils2;

import java.lang.ref.WeakReference;

/**
 * 权限结果回调，授权后弹出保存视频弹窗
 */
public final class SaveVideoCallback implements OnPermissionResultCallback<Boolean> {
    public final BaseActivity activity;
    public final ShareInfoProxy shareProxy;
    public final InfoDetailVo infoDetail;
    public final ShareCallback callback;

    public SaveVideoCallback(BaseActivity activity, ShareInfoProxy shareProxy, InfoDetailVo infoDetail, ShareCallback callback) {
        this.activity = activity;
        this.shareProxy = shareProxy;
        this.infoDetail = infoDetail;
        this.callback = callback;
    }

    @Override
    public final void onResult(Boolean data) {
        FragmentActivity currentActivity = activity;
        ShareInfoProxy proxy = shareProxy;
        InfoDetailVo detail = infoDetail;
        ShareCallback shareCallback = callback;
        // Nothing happens unless neither GoodsDetailShareHelper hook claims the call and data is
        // true, meaning permission was granted; a denial leaves the busy state and the callback
        // untouched.
        if (!PatchProxy.proxy(new Object[]{currentActivity, proxy, detail, shareCallback, data}, null,
                GoodsDetailShareHelper.changeQuickRedirect, true, 29418,
                new Class[]{BaseActivity.class, ShareInfoProxy.class, InfoDetailVo.class, ShareCallback.class, Boolean.class},
                Void.TYPE).isSupported && data && !PatchProxy.proxy(new Object[]{currentActivity, proxy, detail, shareCallback}, null,
                GoodsDetailShareHelper.changeQuickRedirect, true, 29410,
                new Class[]{FragmentActivity.class, ShareInfoProxy.class, InfoDetailVo.class, ShareCallback.class}, Void.TYPE).isSupported) {
            WeakReference<BaseActivity> activityRef = proxy.activityRef;
            // The proxy holds the activity weakly, so both a missing reference and a cleared one
            // are checked before use.
            if (activityRef != null && activityRef.get() != null) {
                proxy.activityRef.get().setOnBusy(false);
            }
            proxy.setSharePlatform(SharePlatform.SAVE_VIDEO);
            SaveVideoDialog.SaveVideoParams videoParams = new SaveVideoDialog.SaveVideoParams();
            // Example: a nickname of Lee gives the mark text 小铺@Lee.
            videoParams.markPath = StringUtils2.newBuilderWithString("小铺@").append(detail.getNickName()).toString();
            try {
                // Any failure here, such as an empty video list, is only logged; videoUrl stays
                // unset and the dialog still opens.
                videoParams.videoUrl = detail.getVideos().get(0).getVideoUrl();
            } catch (Exception e) {
                ZLog.traceError("DeerShareSaveVideo", e);
            }
            DialogLauncher launcher = DialogLauncher.create();
            launcher.token = "deerInfoDetailSaveVideo";
            ArgsBuilder args = new ArgsBuilder<>();
            args.data = videoParams;
            launcher.params = args;
            DialogConfig config = new DialogConfig();
            config.canceledOnTouch = false;
            config.canceledOnTouch = false;
            config.fullscreen = false;
            config.enterAnimRes = R.anim.o;
            config.exitAnimRes = R.anim.p;
            config.type = 0;
            launcher.config = config;
            // The dialog result goes to ShareCompleteCallback, so only its completion code reaches
            // the ShareCallback.
            launcher.callback = new ShareCompleteCallback(shareCallback, proxy);
            // currentActivity is the activity passed to the constructor and must be non-null here.
            launcher.show(currentActivity.getSupportFragmentManager());
        }
    }
}
