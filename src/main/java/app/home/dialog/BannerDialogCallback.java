/*
 * Reacts to a tap on the banner dialog by opening the banner's URL in a web view, using the
 * activity of the fragment held by the owning handler.
 */
package app.home.dialog;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.vo.BannerVo;

import app.util.TextEmptyChecker;
import app.caltania.WebViewJumpHelper;

public class BannerDialogCallback implements MenuModuleCallBack {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final BannerEventHandler owner;
    public final BannerVo banner;

    /**
     * Holds the handler only to reach its fragment at tap time, so the activity is looked up when
     * the tap happens, not when the dialog is created.
     */
    public BannerDialogCallback(BannerEventHandler owner, BannerVo banner) {
        this.owner = owner;
        this.banner = banner;
    }

    /**
     * The variant with a position does nothing, so only the one-argument callback leads to
     * navigation.
     */
    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity, int position) {

    }

    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity) {
        if (PatchProxy.proxy(new Object[]{menuCallbackEntity}, this, changeQuickRedirect, false, 40410, new Class[]{MenuCallbackEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null or empty banner URL means the tap closes nothing and opens nothing here.
        if (!TextEmptyChecker.isNullOrEmptyString(banner.bannerUrl)) {
            WebViewJumpHelper.jumpToWebView(owner.fragment.getActivity(), banner.bannerUrl, null);
        }
    }
}
