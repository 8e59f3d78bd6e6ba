/*
 * Plain holder grouping a share dialog view provider, a ShareLogger kept as presenter, and a share
 * info proxy; it has no logic.
 */
package share.holder;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.base.share.interf.IShareDialogViewProvider;
import com.ralsavex.base.share.proxy.ShareInfoProxy;

import app.share.log.ShareLogger;

public class ShareHolder {

    public static ChangeQuickRedirect changeQuickRedirect;

    public IShareDialogViewProvider shareDialogView;

    public ShareLogger presenter;

    public ShareInfoProxy shareInfoProxy;
}
