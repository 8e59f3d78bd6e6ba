/*
 * Share popup for a home page item: it shows a poster image and a two-colour price line taken from
 * the HomePageVo, plus a close element and two share targets. onClick routes each element. The
 * close element only closes. The WEIXIN element sets the platform and image on the ShareInfo,
 * shares through ZZShare and then closes. The WEIXIN_ZONE element closes first, fills poster
 * fields through productShare and shares through ShareManager. Either share sets clickArea to
 * false, and end() calls the OnWindowCloseListener only while clickArea is still true, so the
 * listener fires for closes without a share. Closing needs an IDialogController from
 * setWindow(Object).
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.middle;

import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.share.framework.ZZShare;
import com.dortefen.ralsavex.share.proxy.ShareInfo;
import com.dortefen.ralsavex.share.model.SharePlatform;
import com.dortefen.ralsavex.share.model.ShareCallBack;
import com.dortefen.ralsavex.share.model.ShareManager;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.DialogEntity;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;
import com.dortefen.ralsavex.vo.HomePageVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public class HomePageShareModule implements View.OnClickListener, IMenuModule, IModule {
    /**
     * 分享内容
     */
    private ShareInfo mShareProxy;

    private IDialogController mWindow;

    private View view;
    private ZZTextView tvPrice;
    private HomePageVo homePageVo;
      /**
       * Stays true until a share element is clicked; end() reads it.
       */
      private boolean clickArea = true;
    /**
     * 分享回调
     */
    private ShareCallBack callBack;

    public HomePageShareModule(ShareCallBack callBack, ShareInfo shareProxy, HomePageVo homePageVo, OnWindowCloseListener onWindowCloseListener) {
        this.callBack = callBack;
        mShareProxy = shareProxy;
        this.homePageVo = homePageVo;
        this.onWindowCloseListener = onWindowCloseListener;
    }

    /**
     * Colours the price with R.color.pg and the end text with R.color.n4 inside one string. For
     * price "9.9" and end "x", the first span covers 0 to 3 and the second covers 3 to 4.
     */
    private Spanned getPrice(String price, String end) {
        if (WormholeHelper.shouldTrace(1543091515)) {
            WormholeHelper.trace("1fd8ea114e1ea87e5df538ed16c777c4");
        }
        SpannableString stringBuilder = new SpannableString(price + end);
        stringBuilder.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.pg)), 0, price.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        stringBuilder.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.n4)), price.length(), stringBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return stringBuilder;
    }

    /**
     * 分享商品内容
     */
    private void productShare(ShareInfo shareInfo) {
        if (WormholeHelper.shouldTrace(1613753031)) {
            WormholeHelper.trace("0fea49f0db7c5f6044b58056e855c5aa");
        }
        // Fills the share params from shareData and from the home page's pack data; onClick calls
        // this just before the WEIXIN_ZONE share.
        ShareInfo.ShareParams shareParams = shareInfo.getShareParams();
        shareParams.logParam = shareInfo.shareData.getLogParam();
        shareParams.posterBackground = homePageVo.getSharePackVo().getPosterBG();
        shareParams.url = homePageVo.getSharePackVo().getPackUrl();
    }

    @Override
    public void start() {
        if (WormholeHelper.shouldTrace(2041381774)) {
            WormholeHelper.trace("86ee16caa2ff023bb4f337388d56381b");
        }
    }

    @Override
    public View initView(View container) {
        if (WormholeHelper.shouldTrace(-90334750)) {
            WormholeHelper.trace("4b3b5bd8775b4dff2728d03a0a6a6837");
        }
        view = LayoutInflater.from(container.getContext()).inflate(R.layout.tp, null);
        view.findViewById(R.id.agf).setOnClickListener(this);
        view.findViewById(R.id.avm).setOnClickListener(this);
        view.findViewById(R.id.avl).setOnClickListener(this);

        ZZSimpleDraweeView imageView = (ZZSimpleDraweeView) view.findViewById(R.id.bo0);
        imageView.setImageURI(Uri.parse(homePageVo.getSharePackVo().getAlertPosterBG()));
        tvPrice = (ZZTextView) view.findViewById(R.id.adg);
        // The price line is set only when both the sum and the description are non-empty;
        // otherwise the layout's own text stays.
        if (!TextUtils.isEmpty(homePageVo.getSharePackVo().getPackSum()) && !TextUtils.isEmpty(homePageVo.getSharePackVo().getPackDescription())) {
            tvPrice.setText(getPrice(homePageVo.getSharePackVo().getPackSum(), homePageVo.getSharePackVo().getPackDescription()));
        }
        return view;
    }

    public interface OnWindowCloseListener {
        /**
         * window关闭事件
         */
        void onWindowClose();
    }

    private OnWindowCloseListener onWindowCloseListener;

    @Override
    public void onClick(View v) {
        if (WormholeHelper.shouldTrace(-513502813)) {
            WormholeHelper.trace("0ccd3f7957c23731fa719e2e46b9d608");
        }
        // All three elements are ignored while the dialog animates.
        if (DialogEntity.isAnimaion) {
            return;
        }
        switch (v.getId()) {
            case R.id.agf:
                if (mWindow != null) {
                    callBack();
                }
                break;
            case R.id.avm:
                    // Records that a share was started, so end() skips the close listener.
                    clickArea = false;
                mShareProxy.setSharePlatform(SharePlatform.WEIXIN);
                mShareProxy.setImageUrl(homePageVo.getSharePackVo().getSharePackPic());
                // Here the share starts before the popup closes, whereas the WEIXIN_ZONE branch
                // closes first.
                ZZShare.share(mShareProxy, callBack);
                if (mWindow != null) {
                    callBack();
                }
                break;
            case R.id.avl:
                  clickArea = false;
                if (mWindow != null) {
                    callBack();
                }
                productShare(mShareProxy);
                mShareProxy.posterShare = true;
                // posterShare and the fields from productShare are set before this call so that
                // the request carries them.
                ShareManager.getInstance().share(2, SharePlatform.WEIXIN_ZONE, mShareProxy, callBack);
                break;
            default:
                break;
        }
    }

    @Override
    public void end() {
        if (WormholeHelper.shouldTrace(102608089)) {
            WormholeHelper.trace("0e60b7225567476dbfad6936e8abdeef");
        }
        // Fires only for a close without a share, and only if a listener came from the constructor
        // or from the setter.
        if (clickArea && onWindowCloseListener != null) {
            onWindowCloseListener.onWindowClose();
        }
    }

    @Override
    public void setWindow(PopupWindow popupWindow) {
        if (WormholeHelper.shouldTrace(675815287)) {
            WormholeHelper.trace("3a9b29444cdf22abf6104bd91e3fcad4");
        }
    }

    @Override
    public void setWindow(Object window) {
        if (WormholeHelper.shouldTrace(291983842)) {
            WormholeHelper.trace("1e6d7582cd7f2db68a23ecae66d530a9");
        }
        if (window instanceof IDialogController) {
            mWindow = (IDialogController) window;
        }
    }

    public void setOnWindowCloseListener(OnWindowCloseListener onWindowCloseListener) {
        if (WormholeHelper.shouldTrace(829778750)) {
            WormholeHelper.trace("860be3b709456adeb1a5fe920e8a9786");
        }
        this.onWindowCloseListener = onWindowCloseListener;
    }

    @Override
    public void callBack() {
        if (WormholeHelper.shouldTrace(-64528094)) {
            WormholeHelper.trace("c09a127f96aabf1138782c365e41e604");
        }
        // Passes no Runnable because nothing has to run after closing, and the controller stays
        // set.
        if (mWindow != null) {
            mWindow.close(null);
        }
    }
}
