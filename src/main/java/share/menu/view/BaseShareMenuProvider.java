/*
 * Supplies the share panel's layout and the view ids of its share-target, copy-link and close
 * buttons. When setData runs, it hides the copy-link button if showCopyLink is false.
 */
package share.menu.view;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.base.share.interf.IShareDialogViewProvider;

import app.module.share.R;
import app.share.dialog.ShareDialog;

/**
 * 分享面板基础配置
 */
public class BaseShareMenuProvider implements IShareDialogViewProvider {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Defaults to showing the copy-link button. Set it before setData runs, since only setData
     * reads it.
     */
    public boolean showCopyLink = true;
    @Override
    public int getLayoutId() {
        return R.layout.basepage_normal_share_menu_module;
    }

    @Override
    public int wechatID() {
        return R.id.weixin_icon;
    }

    @Override
    public int pengyouquanID() {
        return R.id.pengyouquan_icon;
    }

    @Override
    public int qqID() {
        return R.id.qq_icon;
    }

    @Override
    public int qzoneID() {
        return R.id.kongjian_icon;
    }

    @Override
    public int weiboID() {
        return R.id.weibo_icon;
    }

    @Override
    public int copyLinkID() {
        return R.id.fuzhilianjie_icon;
    }

    @Override
    public int closeBtnID() {
        return R.id.close_icon;
    }

    @Override
    public void setData(ShareDialog dialog, View contentView) {
        if (PatchProxy.proxy(new Object[]{dialog, contentView},
                this, changeQuickRedirect, false,
                38888, new Class[]{ShareDialog.class, View.class},
                void.class).isSupported) {
            return;
        }
        // A missing content view or button leaves the panel as it is. Any Throwable from the
        // lookup is swallowed, so setData never throws.
        try {
            if (contentView != null) {
                View view = contentView.findViewById(R.id.fuzhilianjie_icon);
                // This only hides; setting the flag back to true never makes the button visible
                // again.
                if (!showCopyLink && view != null) {
                    view.setVisibility(View.GONE);
                }
            }
        } catch (Throwable e) {
        }
    }
}
