/*
 * Builds a red-packet share popup from a RedPackageVo: a background image from getWindowBg, the
 * getWindowDescription text colored by getPrice, and three controls. One control shares to
 * SharePlatform.WEIXIN, one to SharePlatform.WEIXIN_ZONE, and one closes the popup. One ShareInfo
 * is created in the constructor from the vo, page and content, and every share tap reuses and
 * changes it. This object is the click listener for all three controls, and onClick ignores every
 * tap while DialogEntity.isAnimaion is set. After either share starts, and on the close tap,
 * callBack closes the dialog through the IDialogController received by setWindow(Object).
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.middle;

import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.share.proxy.ShareInfo;
import com.dortefen.ralsavex.share.proxy.ShareProxyFactory;
import com.dortefen.ralsavex.share.framework.ZZShare;
import com.dortefen.ralsavex.share.model.SharePlatform;
import com.dortefen.ralsavex.share.model.ShareCallBack;
import com.dortefen.ralsavex.share.model.ShareManager;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.DialogEntity;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;
import com.dortefen.ralsavex.vo.RedPackageVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * 红包分享模块
 */
public class RedPackageShareModuleV2 implements View.OnClickListener, IMenuModule, IModule {
    /**
     * Supplies the popup's texts and images, and through ShareProxyFactory it also builds the
     * ShareInfo.
     */
    private RedPackageVo homePageVo;
    private ShareCallBack callBack;
    private View view;
    private ZZTextView tvPrice;
    /**
     * Built once and kept, so the platform, image URL, extra fields and needCombine set by one tap
     * are still on it at the next tap.
     */
    private ShareInfo mShareProxy;
    private IDialogController mWindow;

    public RedPackageShareModuleV2(ShareCallBack callBack, RedPackageVo homePageVo, String page, String content) {
        this.callBack = callBack;
        this.homePageVo = homePageVo;
        this.mShareProxy = ShareProxyFactory.create(homePageVo, page, content);
    }

    // Highlights the amount (from the first non-zero digit through "元") in a different color
    private Spanned getPrice(String price) {
        if (WormholeHelper.isHooked(-1912306297)) {
            WormholeHelper.dispatch("f065d431b1e53b80422e70e6f7712e0a");
        }
        // Stays 0 when no digit from 1 to 9 is found, and the check below treats 0 as nothing to
        // highlight.
        int startIndex = 0;
        // indexOf returns -1 when there is no 元, which makes endIndex2 0 and also skips
        // highlighting. Otherwise it points just past 元.
        int endIndex2 = price.indexOf("元") + 1;
        for (int i = 0; i < price.length(); i++) {
            if (price.charAt(i) > '0' && price.charAt(i) <= '9') {
                startIndex = i;
                break;
            }
        }

        SpannableString ret;
        // For example, in "Get 5.20元 now" the 5 is at index 4 and 元 at index 8. The text before
        // index 4 takes color n4, indices 4 to 8 take pg, and the rest from index 9 takes n4
        // again. For "0.5元" the highlight starts at the 5. A text that starts with its first
        // non-zero digit has startIndex 0 and is returned uncolored.
        if (startIndex > 0 && endIndex2 > 0) {
            ret = new SpannableString(price);
            ret.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.n4)), 0, startIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            ret.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.pg)), startIndex, endIndex2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            ret.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.n4)), endIndex2, ret.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        } else {
            ret = new SpannableString(price);
        }
        return ret;
    }


    private void productShare(ShareInfo shareProxy) {
        if (WormholeHelper.isHooked(207485231)) {
            WormholeHelper.dispatch("ec9b761c15a28dff51026ff3a1044b92");
        }
        // Writes into the Extra returned by the ShareInfo: the log parameter from its shareData,
        // plus the vo's share background and pack URL. Only the WEIXIN_ZONE branch calls this.
        final ShareInfo.Extra extra = shareProxy.getExtra();
        extra.logParam = shareProxy.shareData.getLogParam();
        extra.shareBg = homePageVo.getShareBg();
        extra.url = homePageVo.getSharePackUrl();
    }

    @Override
    public void callBack() {
        if (WormholeHelper.isHooked(581955349)) {
            WormholeHelper.dispatch("3f8776a688409729209199c303225505");
        }
        // Passing null closes the dialog with no follow-up action. mWindow is kept, so a later
        // call closes it again.
        if (mWindow != null) {
            mWindow.close(null);
        }
    }

    @Override
    public void end() {
        if (WormholeHelper.isHooked(-1911729925)) {
            WormholeHelper.dispatch("749f5662ba2d372fa1cb8247d6250428");
        }
    }

    @Override
    public View initView(View cover) {
        if (WormholeHelper.isHooked(-482040436)) {
            WormholeHelper.dispatch("321cb58a4fa464215de060dbcafa840f");
        }
        view = LayoutInflater.from(cover.getContext()).inflate(R.layout.tp, null);
        view.findViewById(R.id.agf).setOnClickListener(this);
        view.findViewById(R.id.avm).setOnClickListener(this);
        view.findViewById(R.id.avl).setOnClickListener(this);
        ZZSimpleDraweeView mSimpleDraweeView = (ZZSimpleDraweeView) view.findViewById(R.id.bo0);
        mSimpleDraweeView.setImageURI(Uri.parse(homePageVo.getWindowBg()));
        tvPrice = (ZZTextView) view.findViewById(R.id.adg);
        tvPrice.setText(getPrice(homePageVo.getWindowDescription()));
        return view;
    }

    @Override
    public void onClick(View v) {
        if (WormholeHelper.isHooked(1024233132)) {
            WormholeHelper.dispatch("3637b9c32f27f7e955784a45593278f3");
        }
        if (!DialogEntity.isAnimaion) {
            switch (v.getId()) {
                // Sets the platform and share image on the shared ShareInfo before passing it with
                // the caller's ShareCallBack to ZZShare, then logs and closes.
                case R.id.avm:
                    mShareProxy.setPlatform(SharePlatform.WEIXIN);
                    mShareProxy.setImageUrl(homePageVo.getSharePackPic());
                    ZZShare.share(mShareProxy, callBack);
                    TraceUtils.log("PAGESHARE", "SHARELOGGERKEYWEIXIN", mShareProxy);
                    if (mWindow != null) {
                        callBack();
                    }
                    break;
                // Fills the Extra and needCombine first, then hands the same ShareInfo to
                // ShareManager, passing SharePlatform.WEIXIN_ZONE as an argument rather than
                // setting it on the object.
                case R.id.avl:
                    productShare(mShareProxy);
                    mShareProxy.needCombine = homePageVo.isNeedCombine();
                    ShareManager.getInstance().share(2, SharePlatform.WEIXIN_ZONE, mShareProxy, callBack);
                    TraceUtils.log("PAGESHARE", "SHARELOGGERKEYPENGYOUQUAN", mShareProxy);
                    if (mWindow != null) {
                        callBack();
                    }
                    break;
                // Only closes the popup; nothing is shared or logged.
                case R.id.agf:
                    if (mWindow != null) {
                        callBack();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void setWindow(PopupWindow window) {
        if (WormholeHelper.isHooked(-970556584)) {
            WormholeHelper.dispatch("1ad0a0b969dcffcc2a86885312f623b9");
        }
    }

    @Override
    public void setWindow(Object window) {
        if (WormholeHelper.isHooked(979666032)) {
            WormholeHelper.dispatch("9f2fb3402ffd31f49bdf29a487907e94");
        }
        // Any other type is ignored; the share taps still share but do not close the popup.
        if (window instanceof IDialogController) {
            this.mWindow = (IDialogController) window;
        }
    }

    @Override
    public void start() {
        if (WormholeHelper.isHooked(-1776908739)) {
            WormholeHelper.dispatch("d14659693a681d2709ee6b5029c38440");
        }
    }

}
