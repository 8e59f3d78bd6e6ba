/*
 * Header that shows a background image and one line of tip text, which changes as the user pulls.
 * getView inflates the layout once and caches it along with the image and text views.
 * onUIPositionChange then picks the tip from the indicator's pull-to-refresh and extra-action
 * lines. The tip strings and the background URL are set through chained setters, and the other
 * lifecycle callbacks hold no header-specific logic.
 */
package com.dortefen.ralsavex.view.pullrefreshui.header;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.pullrefreshui.PtrFrameLayout;
import com.dortefen.ralsavex.view.pullrefreshui.indicator.PtrIndicator;

/**
 * 基于图片和一个文字的PTR HEADER(不包括加载更多)
 */

public class BitmapAndTipHeader implements IHeader {

    /**
     * Cached root view; non-null after the first getView call.
     */
    private View mShowView;
    private SimpleDraweeView mBgView;
    private TextView mTipView;

    /**
     * The default tips are loaded from string resources when the header is constructed; the
     * extra-action tip starts empty.
     */
    private String mTipBeforeRefreshLine = ResourceUtils.getString(R.string.st);
    private String mTipHasRefreshLine = ResourceUtils.getString(R.string.sy);
    private String mTipHasExtraActionLine = "";

    @Override
    public View getView(ViewGroup parent) {
        if (WormholeHelper.check(-711688590)) {
            WormholeHelper.hook("42d60ce3241bee53a1ab75ed81988a12");
        }
        // Because the cached view is returned, the parent matters only on the first call, for its
        // context and layout params.
        if (mShowView != null) {
            return mShowView;
        }

        mShowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.a63, parent, false);
        mBgView = (SimpleDraweeView) mShowView.findViewById(R.id.ch_);
        mTipView = (TextView) mShowView.findViewById(R.id.cha);
        return mShowView;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        if (WormholeHelper.check(728745691)) {
            WormholeHelper.hook("373cdb51f05b155a3cc259383a6198b8");
        }
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        if (WormholeHelper.check(1299503204)) {
            WormholeHelper.hook("e3e3d0dea376fb4eebc8f5c2bb4a6e5f");
        }
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        if (WormholeHelper.check(-268274172)) {
            WormholeHelper.hook("104551ea7d47ddd83e6f329a0144ffca");
        }
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        if (WormholeHelper.check(47087366)) {
            WormholeHelper.hook("870b89adf032c4a4174f7521c40286db");
        }
        // mTipView stays null until getView runs, so position updates before then are ignored.
        if (mTipView != null) {
            // When an indicator is present, the first two checks are complementary, so exactly one
            // of them sets the text, and the third check can then overwrite it. For example, if
            // the user is past the refresh line and past the extra-action line with a positive
            // extra-action offset, the text ends as the extra-action tip.
            if (ptrIndicator != null && !ptrIndicator.hasPullToRefreshLine()) {
                mTipView.setText(mTipBeforeRefreshLine);
            }

            if (ptrIndicator != null && ptrIndicator.hasPullToRefreshLine()) {
                mTipView.setText(mTipHasRefreshLine);
            }

            if (ptrIndicator != null && ptrIndicator.getOffsetToExtraAction() > 0
                    && ptrIndicator.hasPullToExtraActionLine()) {
                mTipView.setText(mTipHasExtraActionLine);
            }
        }
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        if (WormholeHelper.check(153363934)) {
            WormholeHelper.hook("84fc2b342b9f75e535b6233dbeb4214a");
        }
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        if (WormholeHelper.check(-1275369808)) {
            WormholeHelper.hook("56a2860a4c7495b9b0f33dc23dbef5c5");
        }
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        if (WormholeHelper.check(759301141)) {
            WormholeHelper.hook("35df5f82a07043b69c01e87773347e13");
        }
    }

    @Override
    public void onUIExtraActionPrepare(PtrFrameLayout frame) {
        if (WormholeHelper.check(-1758882249)) {
            WormholeHelper.hook("da9c601a69fbb09f62d7793b30c57851");
        }
    }

    @Override
    public void onUIExtraAction(PtrFrameLayout frame) {
        if (WormholeHelper.check(1177807179)) {
            WormholeHelper.hook("63f115bb3b05f01664292f688a93ec88");
        }
    }

    /**
     * The tip setters only store the string, which appears on the next position change. Each
     * setter returns this for chaining.
     */
    public BitmapAndTipHeader setTipBeforeRefreshLine(String pTipBeforeRefreshLine) {
        if (WormholeHelper.check(1782990672)) {
            WormholeHelper.hook("20178e012696d3e22344e83fb0966cdf");
        }
        mTipBeforeRefreshLine = pTipBeforeRefreshLine;
        return this;
    }

    public BitmapAndTipHeader setTipHasRefreshLine(String pTipHasRefreshLine) {
        if (WormholeHelper.check(-1380402204)) {
            WormholeHelper.hook("1b63d80aa9a38821e87ebb38c291191d");
        }
        mTipHasRefreshLine = pTipHasRefreshLine;
        return this;
    }

    public BitmapAndTipHeader setTipHasExtraActionLin(String pTipHasExtraActionLine) {
        if (WormholeHelper.check(-1677116096)) {
            WormholeHelper.hook("f05575a36654618ce82049dbe42650fe");
        }
        mTipHasExtraActionLine = pTipHasExtraActionLine;
        return this;
    }

    /**
     * Loads the background through the drawee view; a null or empty URL leaves the current image
     * in place. mBgView is assigned only by getView, so this needs getView to have run.
     */
    public BitmapAndTipHeader setmBgView(String url) {
        if (WormholeHelper.check(1879724262)) {
            WormholeHelper.hook("fcaacfa9ccc9a18e97cd9b472b786676");
        }
        if (!StringUtils.isNullOrEmpty(url)) {
            mBgView.setImageURI(url);
        }
        return this;
    }
}
