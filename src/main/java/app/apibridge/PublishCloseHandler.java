/*
 * When the publish page closes, starts PopupUnpaidRequest.loadPopup with "centerBanner" on the
 * current top activity, passing that activity's cancellable.
 */
package app.apibridge;

import com.ralsavex.baselib.module.ModuleInitializer;
import android.app.Activity;

import address.suggest.PopupUnpaidRequest;
import app.util.impl.UtilRegistry;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.publish.vo.PublishCloseEvent;

/**
 * 发布页关闭事件回调
 */
public class PublishCloseHandler implements PublishCloseEvent.OnPublishCloseListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    public PublishCloseHandler(ModuleInitializer initializer) {
    }

    @Override
    public void onPublishClose() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 229, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Activity topActivity = UtilRegistry.getAppUtil().getTopActivity();
        // If the top activity is null or not a BaseActivity, nothing is loaded, since instanceof
        // is false for null.
        if (topActivity instanceof BaseActivity ) {
            PopupUnpaidRequest.loadPopup(((BaseActivity) topActivity).getCancellable(), "centerBanner");
        }
    }
}
