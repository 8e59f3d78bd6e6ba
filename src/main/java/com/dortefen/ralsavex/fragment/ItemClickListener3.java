/*
 * Click handler for the views of a recommendation row in RecommendFragment. It turns the clicked
 * view's tag into an index into recommendList, then routes the click by view id to the seller
 * page, message entry, location search, like, share or info detail, recording a tracking event for
 * most of these.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.vo.RecommendInfoVo;

class ItemClickListener3 implements View.OnClickListener {
    final RecommendFragment fragment;

    private ItemClickListener3(RecommendFragment recommendFragment) {
        this.fragment = recommendFragment;
    }

    @Override
    public void onClick(View v) {
        // The tag must hold the row index: a missing tag throws a NullPointerException and a
        // non-numeric one throws a NumberFormatException.
        int position = Integer.valueOf(v.getTag().toString());
        RecommendInfoVo info = null;
        // An index outside recommendList leaves info null, and the click is ignored.
        if (position >= 0 && fragment.recommendList != null && position < fragment.recommendList.size()) {
            info = fragment.recommendList.get(position);
        }
        if (info != null) {
            Logger.d("asdf", "点击Position" + position);
            switch (v.getId()) {
                case R.id.f_:
                case R.id.jx:
                case R.id.jy:
                case R.id.ng:
                    Logger.d("asdf", "点击头像");
                    fragment.openSellerHome(info);
                    return;
                case R.id.kf: {
                    Logger.d("asdf", "点击留言");
                    // The arguments reach dispatchAction by position; the two flags here differ
                    // from the false, false used when the detail page is opened directly.
                    Object[] args = {info, true, false};
                    fragment.dispatchAction("enterInfoDetail", args);
                    LegoUtils.trackEvent("PAGERECOMMEND", "RECOMMENDCLICKMESSAGE");
                    return;
                }
                case R.id.kg:
                    Logger.d("asdf", "点击位置区域");
                    fragment.openSearchOrVillage(info);
                    return;
                case R.id.k_:
                case R.id.nc:
                case R.id.ake:
                    fragment.enterInfoDetail(info, false, false);
                    LegoUtils.trackEventWithParam("PAGERECOMMEND", "RECOMMENDCLICKINFO", "infoType", info.getType());
                    return;
                case R.id.nl: {
                    Logger.d("asdf", "点击喜欢");
                    Object[] args = {info};
                    fragment.dispatchAction("favoriteInfo", args);
                    LegoUtils.trackEvent("PAGERECOMMEND", "RECOMMENDCLICKLICK");
                    return;
                }
                case R.id.nn:
                    Logger.d("asdf", "点击分享");
                    fragment.shareInfo(info);
                    LegoUtils.trackEvent("PAGERECOMMEND", "RECOMMENDCLICKSHARE");
                    return;
                // Any other id, including the row itself, opens the detail page in the same way as
                // the image ids above.
                default:
                    Logger.d("asdf", "点击商品");
                    fragment.enterInfoDetail(info, false, false);
                    LegoUtils.trackEventWithParam("PAGERECOMMEND", "RECOMMENDCLICKINFO", "infoType", info.getType());
                    return;
            }
        }
    }

    /**
     * Passes only the fragment on to the private constructor.
     */
    ItemClickListener3(RecommendFragment recommendFragment, ListScrollListener2 accessor) {
        this(recommendFragment);
    }
}
