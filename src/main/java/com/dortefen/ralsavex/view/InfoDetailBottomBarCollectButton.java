/*
 * Bottom-bar collect button for an info detail page, showing an image icon and a label that holds
 * either a count taken from the button vo's text or a fixed word. setInfoDetailBottomBarButtonVo
 * stores the vo and runs setClickEnabled, which on enable calls setHeartSelected with the stored
 * state to redraw the icon. setHeartSelected picks the icon. On its first call it reads the count
 * from the vo; on later calls with a changed state it moves the count by one and writes it back
 * into the vo. Taps on the icon, label or root are forwarded to the OnButtonClickListener.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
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
import com.ralsavex.zpm.buz.ZPMKt;

import app.util.AppHelper;
import app.util.GoodsDetailHelper;
import app.ui.collect.CollectClickCallback;
import app.support.ImagePresenter;

@NBSInstrumented
public class InfoDetailBottomBarCollectButton extends RelativeLayout implements View.OnClickListener, IInfoDetailBottomButton {
    public static ChangeQuickRedirect changeQuickRedirect;
    private SimpleDraweeView mCollectView;
    private TextView mTextView;
    private InfoDetailBottomBarButtonVo mInfoDetailBottomBarButtonVo;
    private OnButtonClickListener mOnButtonClickListener;
    /**
     * Selected state as drawn; it is forced to false whenever the vo is missing or disabled.
     */
    private boolean mIsSelected = false;
    /**
     * Last value passed to setHeartSelected; it stays null until the first call, which is how that
     * call is told apart and used to load the initial count.
     */
    private Boolean preSelected;

    public InfoDetailBottomBarCollectButton(Context context) {
        super(context);
        init(context);
    }

    public InfoDetailBottomBarCollectButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public InfoDetailBottomBarCollectButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 30163, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        inflate(context, R.layout.ajy, this);
        mCollectView = (SimpleDraweeView) findViewById(R.id.a43);
        mTextView = (TextView) findViewById(R.id.ecx);
        // Assigns a fixed id to the root view, replacing any id given through the XML attributes.
        setId(R.id.ef);
        mCollectView.setOnClickListener(this);
        mTextView.setOnClickListener(this);
        setOnClickListener(this);
    }

    /**
     * Nothing from the detail data is used; all state comes from the button vo.
     */
    @Override
    public void initData(BaseFragment fragment, InfoDetailVo infoDetailVo, InfoDetailExtraVo infoDetailExtraVo) {

    }

    @Override
    public void setInfoDetailBottomBarButtonVo(InfoDetailBottomBarButtonVo infoDetailBottomBarButtonVo, long scrollTop) {
        if (PatchProxy.proxy(new Object[]{infoDetailBottomBarButtonVo, new Long(scrollTop)}, this, changeQuickRedirect, false, 30164, new Class[]{InfoDetailBottomBarButtonVo.class, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        mInfoDetailBottomBarButtonVo = infoDetailBottomBarButtonVo;
        setClickEnabled(infoDetailBottomBarButtonVo.isEnabled());
    }

    public boolean isHeartSelected() {
        return mIsSelected;
    }

    public void setHeartSelected(boolean selected) {
        if (PatchProxy.proxy(new Object[]{new Byte(selected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 30165, new Class[]{boolean.class}, Void.TYPE).isSupported)
            return;
        // A missing or disabled config shows no image and reports unselected, whatever was asked.
        if (mInfoDetailBottomBarButtonVo == null || !mInfoDetailBottomBarButtonVo.isEnabled()) {
            mIsSelected = false;
            ImagePresenter.setImageDefault(mCollectView, null);
        } else {
            mIsSelected = selected;
            // The selected state uses the vo's disabled-icon URL, and the unselected state uses
            // its normal icon URL.
            ImagePresenter.setImageDefault(mCollectView,
                    selected ? mInfoDetailBottomBarButtonVo.getIconDisabledUrl() : mInfoDetailBottomBarButtonVo.getIconUrl());
        }
        if (preSelected != null) {
            // Comparing a Boolean with a boolean unboxes it, so this compares values. The count
            // moves only when the state really changes, and it follows the requested value even if
            // the icon was forced to unselected above.
            if (preSelected != selected)
                selectChange(selected);
        } else {
            int count = 0;
            if (mInfoDetailBottomBarButtonVo != null) {
                try {
                    // On the first call the count is the vo's text read as an integer; non-numeric
                    // text leaves 0, which shows the fixed label.
                    count = Integer.parseInt(mInfoDetailBottomBarButtonVo.getText());
                } catch (NumberFormatException ignored) {
                }
            }
            setText(count);
        }
        preSelected = selected;
        // Passes the new state to ZPMKt.updateZPMParams for this view, wrapped in a
        // CollectClickCallback.
        ZPMKt.updateZPMParams(this, new CollectClickCallback(selected));
    }

    private void selectChange(boolean selected) {
        if (PatchProxy.proxy(new Object[]{new Byte(selected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 30166, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        int count = 0;
        InfoDetailBottomBarButtonVo buttonVo = mInfoDetailBottomBarButtonVo;
        try {
            // Example: text 5 with selected gives 6, stored back as 6; text 99 gives 100, shown as
            // 99+; text 1 with unselected gives 0, shown as the fixed label. If the text is not a
            // number, the vo keeps it and count stays 0.
            count = Integer.parseInt(buttonVo.getText()) + (selected ? 1 : -1);
            buttonVo.setText(String.valueOf(count));
        } catch (NumberFormatException ignored) {
        }
        setText(count);
    }

    private void setText(int count) {
        if (PatchProxy.proxy(new Object[]{count}, this, changeQuickRedirect, false, 30167, new Class[]{int.class}, Void.TYPE).isSupported)
            return;
        String text = "收藏";
        if (count < 1)
            text = "收藏";
        else if (count > 99)
            text = "99+";
        else
            text = String.valueOf(count);
        mTextView.setText(text);
    }

    @Override
    public void setOnButtonClickListener(OnButtonClickListener listener) {
        mOnButtonClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 30169, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        if (mOnButtonClickListener != null) {
            mOnButtonClickListener.onButtonClick(this);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void setClickEnabled(boolean enabled) {
        if (PatchProxy.proxy(new Object[]{new Byte(enabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 30168, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        setEnabled(enabled);
        mCollectView.setEnabled(enabled);
        mTextView.setEnabled(enabled);
        // With no config only the enabled flags change.
        if (mInfoDetailBottomBarButtonVo == null) {
            return;
        }
        if (enabled) {
            // Re-applying the stored state redraws the icon from the current vo; when disabling,
            // the icon is left as it was.
            setHeartSelected(mIsSelected);
            mTextView.setTextColor(GoodsDetailHelper.parseColor(mInfoDetailBottomBarButtonVo.getTextColor(), AppHelper.getColor2(R.color.bd)));
        } else {
            mTextView.setTextColor(GoodsDetailHelper.parseColorWithAlpha(
                    mInfoDetailBottomBarButtonVo.getTextDisabledColor(), 0.2f, AppHelper.getColor2(R.color.ahy)));
        }
    }
}
