/*
 * Receives AppInfo records from an Rx stream and writes each one to the AppInfoDaoUtil store. The
 * constructor ignores the presenter it is given, so one instance keeps no state. If either patch
 * hook in call reports it handled the call, the record is not written.
 */
package app.chat.goods;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.storagelibrary.dao.AppInfo;
import com.ralsavex.storagelibrary.dao.AppInfoDaoUtil;

import rx.functions.Action1;

/**
 * 保存关键字匹配结果
 */
public class AppInfoSaveAction implements Action1<AppInfo> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public AppInfoSaveAction(AutoReplyPresenter autoReplyPresenter) {
    }

    @Override
    public void call(AppInfo appInfo) {
        if (PatchProxy.proxy(new Object[]{appInfo}, this, changeQuickRedirect, false, 57438, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        if (PatchProxy.proxy(new Object[]{appInfo}, this, changeQuickRedirect, false, 57437, new Class[]{AppInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // insertOrReplace overwrites a stored row that has the same key instead of adding a second
        // row, so saving the same record twice leaves one entry.
        AppInfoDaoUtil.getInstance().insertOrReplace(appInfo);
    }
}
