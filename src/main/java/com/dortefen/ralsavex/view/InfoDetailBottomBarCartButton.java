/*
 * Bottom-bar cart button for an info detail page, made of a Lottie icon, a text label and a count
 * badge; a tap on any of them is forwarded to the registered OnButtonClickListener. initData keeps
 * the InfoDetailVo whose toolbar supplies the cart count. setInfoDetailBottomBarButtonVo stores
 * the button config and applies it through setClickEnabled, which sets the enabled state, label,
 * badge and text color. initData must run first for the badge to be filled, because
 * setClickEnabled reads mInfoDetail at that moment. playAnimation restarts the cart animation on
 * demand.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.info.eagle.bottom.OnButtonClickListener;
import com.dortefen.ralsavex.vo.info.InfoDetailBottomBarButtonVo;
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.uilib.common.ZZTextView;

import app.util.AppHelper;
import app.util.GoodsDetailHelper;

@NBSInstrumented
public class InfoDetailBottomBarCartButton extends RelativeLayout implements View.OnClickListener, IInfoDetailBottomButton {
    public static ChangeQuickRedirect changeQuickRedirect;
    public LottieAnimationView mBuyCarLv;
    public ZZTextView mInfoCountInCar;
    private InfoDetailVo mInfoDetail;
    private InfoDetailBottomBarButtonVo mInfoDetailBottomBarButtonVo;
    private OnButtonClickListener mOnButtonClickListener;
    private TextView mTextView;

    public InfoDetailBottomBarCartButton(Context context) {
        super(context);
        init(context);
    }

    public InfoDetailBottomBarCartButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public InfoDetailBottomBarCartButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 30157, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // Inflates the layout into this view and then binds the three children; the same listener
        // is set on each child and on the root, so a tap anywhere reaches onClick.
        inflate(context, R.layout.ajx, this);
        mBuyCarLv = findViewById(R.id.bfh);
        mBuyCarLv.setAnimation("lottie/buy_car.json");
        mInfoCountInCar = findViewById(R.id.bfc);
        mTextView = (TextView) findViewById(R.id.ecx);
        mBuyCarLv.setOnClickListener(this);
        mTextView.setOnClickListener(this);
        mInfoCountInCar.setOnClickListener(this);
        setOnClickListener(this);
    }

    @Override
    public void initData(BaseFragment fragment, InfoDetailVo infoDetailVo, InfoDetailExtraVo infoDetailExtraVo) {

        // Only the detail vo is kept; this button does not use the fragment or the extra vo.
        mInfoDetail = infoDetailVo;
    }

    @Override
    public void setInfoDetailBottomBarButtonVo(InfoDetailBottomBarButtonVo infoDetailBottomBarButtonVo, long currentScrollTop) {

        if (PatchProxy.proxy(new Object[]{infoDetailBottomBarButtonVo, new Long(currentScrollTop)}, this, changeQuickRedirect, false, 30158, new Class[]{InfoDetailBottomBarButtonVo.class, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        mInfoDetailBottomBarButtonVo = infoDetailBottomBarButtonVo;
        // The vo is dereferenced here, so a null argument throws; it is stored first so that
        // setClickEnabled can read its text and colors.
        setClickEnabled(infoDetailBottomBarButtonVo.isEnabled());
    }

    @Override
    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.mOnButtonClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 30160, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The enter and exit calls bracket the forwarded click for the NBS instrumentation, with
        // the auto-track call made in between.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        if (mOnButtonClickListener != null) {
            mOnButtonClickListener.onButtonClick(this);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void setClickEnabled(boolean enabled) {
        if (PatchProxy.proxy(new Object[]{new Byte(enabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 30159, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        setEnabled(enabled);
        mBuyCarLv.setEnabled(enabled);
        mInfoCountInCar.setEnabled(enabled);
        mTextView.setEnabled(enabled);
        // Without a config only the enabled flags change; the text, badge and colors keep their
        // previous values.
        if (mInfoDetailBottomBarButtonVo == null) {
            return;
        }
        mTextView.setText(mInfoDetailBottomBarButtonVo.getText());
        if (mInfoDetail != null && mInfoDetail.getToolBar() != null) {
            // Badge text comes from the toolbar shopping count: 5 shows 5, 150 shows 99+, and 0 or
            // a negative count gives an empty string, which hides the badge.
            setCountInCart(mInfoDetail.getToolBar().getShoppingCount() > 0 &&
                    mInfoDetail.getToolBar().getShoppingCount() <= 99 ?
                    String.valueOf(mInfoDetail.getToolBar().getShoppingCount()) : mInfoDetail.getToolBar().getShoppingCount() > 99 ? "99+" : "");
        }
        if (enabled) {
            // The enabled and disabled states read different color fields of the vo; each is
            // passed to GoodsDetailHelper with a resource color as the other argument, and the
            // disabled one also with 0.2 for alpha.
            mTextView.setTextColor(GoodsDetailHelper.parseColor(mInfoDetailBottomBarButtonVo.getTextColor(), AppHelper.getColor2(R.color.bd)));
        } else {
            mTextView.setTextColor(
                    GoodsDetailHelper.parseColorWithAlpha(
                            mInfoDetailBottomBarButtonVo.getTextDisabledColor(), 0.2f, AppHelper.getColor2(R.color.ahy)));
        }
    }

    public void setCountInCart(String count) {
        if (PatchProxy.proxy(new Object[]{count}, this, changeQuickRedirect, false, 30161, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null or empty count hides the badge; the text is still set, so an empty value also
        // clears any old number.
        if (TextUtils.isEmpty(count)) {
            mInfoCountInCar.setVisibility(GONE);
        } else {
            mInfoCountInCar.setVisibility(VISIBLE);
        }
        mInfoCountInCar.setText(count);
    }

    public void playAnimation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30162, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Cancelling a running animation first means a repeated call starts a new run instead of
        // overlapping the old one.
        if (mBuyCarLv.isAnimating()) {
            mBuyCarLv.cancelAnimation();
        }
        mBuyCarLv.playAnimation();
    }
}
