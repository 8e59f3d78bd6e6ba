/*
 * Horizontal control bar for a multi-camera recording screen, with two record buttons,
 * delete-clip, confirm and choose-from-store buttons, and a selected-count label. The
 * three-argument constructor inflates the layout and wires clicks: delete and choose-from-store
 * clicks pass through onClick to the OnMultiCamOperationListener, while confirm clicks go through
 * an RxView stream to GeneralVideoClickAction. setRecordMode picks which record button is shown,
 * and setRecordTime chooses which side buttons appear from the recorded time, using
 * allowChooseFromStore to restore the store button when nothing is recorded. Most methods first
 * consult PatchProxy and return early when it reports a supported result.
 */
package com.dortefen.ralsavex.media.studiov3.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.MultiMediaRecordButton;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZTextView;

import app.media.studio.view.GeneralVideoClickAction;
import app.shortvideo.util.TextDrawableUtil;
import app.util.impl.UtilRegistry;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

@NBSInstrumented
public class XxMultiCamOperationLayout extends LinearLayout implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Icon edge in pixels, 28dp converted in the constructor, used as both width and height of the
     * drawables placed above button labels.
     */
    public int iconSize;

    /**
     * Tracked apart from the view's enabled state, because disabling confirm only dims it and
     * never calls setEnabled.
     */
    public boolean nextStepEnabled = true;

    /**
     * Mode 3 shows recordVideoBtn; any other value shows recordBtn instead.
     */
    public int recordMode;

    public ZZTextView deleteClipBtn;

    public ZZTextView confirmBtn;

    public ZZTextView chooseFromStoreBtn;

    public XxRecordVideoWithClickButton recordVideoBtn;

    public MultiMediaRecordButton recordBtn;

    public TextView picSelectedCountTv;

    public long recordTime;
    /**
     * Read only by setRecordTime; this class never assigns it, so it keeps the long default of 0
     * unless set from outside.
     */
    public long recordTimeThreshold;
    public OnMultiCamOperationListener operationListener;
    /**
     * Kept so that setRecordTime(0) can restore the store button's visibility after recording hid
     * it.
     */
    public boolean allowChooseFromStore;

    public interface OnMultiCamOperationListener {
        void onClickChooseVideoFromStore();

        void onClickDeleteVideoClip();

        void onClickGeneralVideo();

        void onShowBeautyPanel();

        void onShowFilterPanel();

        void onShowSoundEffectPanel();
    }

    /**
     * Chains to the three-argument constructor with null attributes and style 0.
     */
    public XxMultiCamOperationLayout(Context context) {
        this(context, null);
    }


    public void setDeleteBtnStyle(@DrawableRes int drawableRes, @ColorInt int textColor) {
        if (PatchProxy.proxy(new Object[]{new Integer(drawableRes), new Integer(textColor)}, this, changeQuickRedirect, false, 24413, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Passes the label, colour, drawable and an iconSize-by-iconSize bound to
        // TextDrawableUtil; the constructor calls this only after iconSize is set.
        TextDrawableUtil.setDrawableTopColored(this.deleteClipBtn, "删除", textColor, drawableRes, this.iconSize, this.iconSize);
    }


    public void setConfirmBtnStyle(@DrawableRes int drawableRes, @ColorInt int textColor) {
        if (PatchProxy.proxy(new Object[]{new Integer(drawableRes), new Integer(textColor)}, this, changeQuickRedirect, false, 24414, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        TextDrawableUtil.setDrawableTopColored(this.confirmBtn, "确认", textColor, drawableRes, this.iconSize, this.iconSize);
    }

    public ZZTextView getDeleteVideoClipBtn() {
        return this.deleteClipBtn;
    }

    public TextView getPicSelectedCountTv() {
        return this.picSelectedCountTv;
    }

    public long getRecordTime() {
        return this.recordTime;
    }

    public XxRecordVideoWithClickButton getRecordVideoBtn() {
        return this.recordVideoBtn;
    }

    /**
     * Only the delete and store ids reach the listener; any other id, including the selected-count
     * label that also registers this handler, is only tracked.
     */
    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 24415, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        int id = view.getId();
        if (id == R.id.aah) {
            if (this.operationListener != null) {
                this.operationListener.onClickDeleteVideoClip();
            }
        } else if (id == R.id.xo && this.operationListener != null) {
            this.operationListener.onClickChooseVideoFromStore();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    public void setAllowChooseFromStore(boolean allow) {
        if (PatchProxy.proxy(new Object[]{new Byte(allow ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 24411, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.allowChooseFromStore = allow;
        // Hiding uses INVISIBLE (4) rather than GONE, so the button keeps its space and the other
        // buttons in the horizontal row keep their positions.
        if (this.allowChooseFromStore) {
            this.chooseFromStoreBtn.setVisibility(0);
        } else {
            this.chooseFromStoreBtn.setVisibility(4);
        }
    }

    public void setDeleteClipBtnEnabled(boolean isEnable) {
        // Returns early when the button is already in the requested state; a disabled button is
        // drawn at 0.2 alpha and stops taking clicks.
        if (PatchProxy.proxy(new Object[]{new Byte(isEnable ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 24418, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported || isEnable == this.deleteClipBtn.isEnabled()) {
            return;
        }
        if (isEnable) {
            this.deleteClipBtn.setAlpha(1.0f);
            this.deleteClipBtn.setEnabled(true);
            return;
        }
        this.deleteClipBtn.setAlpha(0.2f);
        this.deleteClipBtn.setEnabled(false);
    }

    public void setMultiCamOperationListener(OnMultiCamOperationListener listener) {
        this.operationListener = listener;
    }

    public void setNextStepBtnEnabled(boolean isEnable) {
        // Compares against nextStepEnabled rather than the view, and only the alpha changes, so
        // the confirm button keeps delivering clicks to its Rx stream.
        if (PatchProxy.proxy(new Object[]{new Byte(isEnable ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 24417, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported || isEnable == this.nextStepEnabled) {
            return;
        }
        if (isEnable) {
            this.confirmBtn.setAlpha(1.0f);
        } else {
            this.confirmBtn.setAlpha(0.2f);
        }
        this.nextStepEnabled = isEnable;
    }

    public void setRecordBtnBackground(Drawable drawable) {
        if (PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, 24420, new Class[]{Drawable.class}, Void.TYPE).isSupported) {
            return;
        }
        this.recordBtn.setBackground(drawable);
    }

    public void setRecordMode(int recordMode) {
        if (PatchProxy.proxy(new Object[]{new Integer(recordMode)}, this, changeQuickRedirect, false, 24419, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.recordMode = recordMode;
        this.recordBtn.setMode(recordMode);
        // The record button's mode is set first for every value; mode 3 then calls setRecordTime
        // with the stored time to bring back the right side buttons, hides recordBtn, and shows
        // recordVideoBtn in its mode 2.
        if (this.recordMode == 3) {
            setRecordTime(this.recordTime);
            this.recordBtn.setVisibility(8);
            this.recordVideoBtn.setRecordMode(2);
            this.recordVideoBtn.setVisibility(0);
            return;
        }
        // Any other mode hides all three side buttons, shows recordBtn and hides recordVideoBtn in
        // its mode 1.
        this.deleteClipBtn.setVisibility(4);
        this.confirmBtn.setVisibility(4);
        this.chooseFromStoreBtn.setVisibility(4);
        this.recordBtn.setVisibility(0);
        this.recordVideoBtn.setRecordMode(1);
        this.recordVideoBtn.setVisibility(8);
    }

    public void setRecordTime(long milliseconds) {
        if (PatchProxy.proxy(new Object[]{new Long(milliseconds)}, this, changeQuickRedirect, false, 24416, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.recordTime = milliseconds;
        // Zero hides confirm and delete and restores the store button from allowChooseFromStore;
        // any nonzero time, above or below the threshold, shows confirm and delete and hides
        // store, so 1500 ms with a 3000 ms threshold shows both.
        if (milliseconds == 0) {
            this.confirmBtn.setVisibility(4);
            this.deleteClipBtn.setVisibility(4);
            setAllowChooseFromStore(this.allowChooseFromStore);
        } else if (milliseconds >= this.recordTimeThreshold) {
            this.confirmBtn.setVisibility(0);
            this.deleteClipBtn.setVisibility(0);
            this.chooseFromStoreBtn.setVisibility(4);
        } else {
            this.confirmBtn.setVisibility(0);
            this.deleteClipBtn.setVisibility(0);
            this.chooseFromStoreBtn.setVisibility(4);
        }
    }

    public void setRecordVideoWithBtnState(int state) {
        if (PatchProxy.proxy(new Object[]{new Integer(state)}, this, changeQuickRedirect, false, 24410, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Forwards the state to recordVideoBtn, which decides what the value means.
        this.recordVideoBtn.setState(state);
    }

    public XxMultiCamOperationLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XxMultiCamOperationLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 0 is HORIZONTAL and 16 is CENTER_VERTICAL.
        setOrientation(0);
        setGravity(16);
        // Computed before the patch check and before the style setters below, which read it.
        this.iconSize = UtilRegistry.getMathUtil().dp2px(28.0f);
        // When the proxy reports support, nothing is inflated and every view field stays null.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24412, new Class[0], Void.TYPE).isSupported) {
            inflate(getContext(), R.layout.al4, this);
            this.picSelectedCountTv = (TextView) findViewById(R.id.cxs);
            this.picSelectedCountTv.setOnClickListener(this);
            this.recordBtn = (MultiMediaRecordButton) findViewById(R.id.ec_);
            this.recordVideoBtn = (XxRecordVideoWithClickButton) findViewById(R.id.d96);
            int colorWhite = UtilRegistry.getAppUtil().getColorById(R.color.f9);
            this.deleteClipBtn = (ZZTextView) findViewById(R.id.aah);
            // Delete and store clicks go through onClick, but confirm gets no click listener here
            // and is handled only by the Rx stream below.
            this.deleteClipBtn.setOnClickListener(this);
            setDeleteBtnStyle(R.drawable.li, colorWhite);
            this.confirmBtn = (ZZTextView) findViewById(R.id.cni);
            setConfirmBtnStyle(R.drawable.bfv, colorWhite);
            this.chooseFromStoreBtn = (ZZTextView) findViewById(R.id.xo);
            this.chooseFromStoreBtn.setOnClickListener(this);
            // Confirm clicks are throttled to one per second before being handled
            RxView.clicks(this.confirmBtn).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new GeneralVideoClickAction(this));
        }
    }
}
