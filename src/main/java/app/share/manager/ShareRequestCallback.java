/*
 * Handles the result of a request that turns the share link into a short one, then hands the share
 * to a platform handler. On success it goes on only when the holder's share parameters are Weibo
 * or supergroup params: it stores the short URL and shares. On failure or error it copies the
 * share text to the clipboard and shares with the link already set. Each callback ends at once
 * when the Robust proxy reports that it handled the call.
 */
package app.share.manager;

import android.text.ClipboardManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.share.proxy.ShareInfoProxy;
import com.dortefen.ralsavex.vo.LongToTinyValueVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.util.text.StringUtils2;

import java.lang.ref.WeakReference;

public class ShareRequestCallback implements IReqWithEntityCaller<LongToTinyValueVo> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Owner whose shareInfo supplies both the activity reference and the share parameters, which
     * are built again for each share.
     */
    public final ShareManager holder;
    /**
     * Gets the short URL on success and supplies the clipboard text on failure or error.
     */
    public final ShareInfoProxy shareInfo;
    /**
     * Handler that does the actual platform share in every outcome that reaches it.
     */
    public final PlatformShareHandler task;

    public ShareRequestCallback(ShareManager holder, ShareInfoProxy shareInfo, PlatformShareHandler task) {
        this.holder = holder;
        this.shareInfo = shareInfo;
        this.task = task;
    }

    @Override
    public void onSuccess(LongToTinyValueVo o, RequestTask requestTask) {
        // This method is guarded by two proxy checks, this one with the generic Object signature
        // and the next with the typed one, and either check may end the call.
        if (PatchProxy.proxy(new Object[]{o, requestTask}, this, changeQuickRedirect, false, 38446, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        LongToTinyValueVo longToTinyValueVo = o;
        if (PatchProxy.proxy(new Object[]{longToTinyValueVo, requestTask}, this, changeQuickRedirect, false, 38443, new Class[]{LongToTinyValueVo.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // Any other parameter type ends the call here, so no share happens for it.
        if (!(holder.shareInfo.buildShareVo() instanceof WeiboShareTask.WeiboShareParams ||
                holder.shareInfo.buildShareVo() instanceof SupergroupShareTask.SupergroupShareParams)) return;
        // A null response or a null URL keeps the share URL that was already set, and the share
        // still goes ahead.
        if (longToTinyValueVo != null && longToTinyValueVo.getUrl() != null) {
            shareInfo.setShareUrl(longToTinyValueVo.getUrl());
        }
        // With no activity reference nothing is shared; a reference whose activity has been
        // cleared still passes a null activity to the handler.
        WeakReference<BaseActivity> activityRef = holder.shareInfo.activityRef;
        if (activityRef != null) {
            task.share(activityRef.get(), holder.shareInfo.buildShareVo());
        }
    }

    @Override
    public void onFail(HttpResponse2 httpResponse2, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{httpResponse2, requestTask}, this, changeQuickRedirect, false, 38444, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // The service is looked up by its system name and cast to the android.text clipboard type,
        // so the full share text is copied before the share starts.
        ClipboardManager cmb = (ClipboardManager) StringUtils2.getSystemServiceByName("clipboard");
        cmb.setText(shareInfo.getShareContentText());//复制完成
        WeakReference<BaseActivity> activityRef = holder.shareInfo.activityRef;
        if (activityRef != null) {
            //短链接失败后直接分享源链接
            task.share(activityRef.get(), holder.shareInfo.buildShareVo());
        }
    }

    @Override
    public void onError(ReqError reqError, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 38445, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // Same fallback as onFail: copy the share text, then share with the link that was not
        // shortened.
        ClipboardManager cmb = (ClipboardManager) StringUtils2.getSystemServiceByName("clipboard");
        cmb.setText(shareInfo.getShareContentText());//复制完成
        WeakReference<BaseActivity> activityRef = holder.shareInfo.activityRef;
        if (activityRef != null) {
            //短链接失败后直接分享源链接
            task.share(activityRef.get(), holder.shareInfo.buildShareVo());
        }
    }
}
