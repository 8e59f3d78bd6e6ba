/*
 * Builds the horizontal row of recording controls and shows, hides or dims its buttons as the
 * record mode and recorded time change. The layout is inflated into this view, which holds the two
 * record buttons and the delete, choose-video and next-step text buttons. Delete and choose-video
 * clicks go through onClick to the OnMultiCamOperationListener. Next-step clicks are throttled to
 * one per second and handed to a GeneralVideoClickAction built with this layout. setRecordMode and
 * setRecordTime share state: the mode switch re-applies the stored recordTime, and a zero time
 * restores choose-video from the stored allowChooseFromStore flag.
 */
package com.dortefen.ralsavex.media.studiov2.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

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

import i.n0.d.m1.b.action.GeneralVideoClickAction;
import app.shortvideo.util.TextDrawableUtil;
import app.util.impl.UtilRegistry;
import com.jakewharton.rxbinding.view.RxView;
import rx.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

@NBSInstrumented
public class MultiCamOperationLayout extends LinearLayout implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public MultiMediaRecordButton recordButton;
    public ZZTextView chooseVideoBtn;
    public ZZTextView deleteVideoClipBtn;
    public ZZTextView nextStepBtn;
    public RecordVideoWithClickButton recordVideoBtn;

    /**
     * Kept so that setRecordTime(0) can restore the choose-video button to the state last set.
     */
    public boolean allowChooseFromStore;
    /**
     * The bound setRecordTime compares against. It stays 0 until assigned.
     */
    public long maxRecordTime;
    /** The shortest recording, in ms, that may go on to the next step. */
    public int minDuration;
    /**
     * The last value given to setRecordTime; setRecordMode re-applies it when switching to mode 3.
     */
    public long recordTime;
    /**
     * Tracks only how the next-step button looks, because setNextStepBtnEnabled changes its alpha,
     * not the view's enabled flag. It starts true to match a fully opaque button.
     */
    public boolean nextStepEnabled = true;

    public int recordMode;
    public int buttonSizePx;

    /**
     * Null until setMultiCamOperationListener is called; delete and choose-video clicks before
     * then are dropped.
     */
    public OnMultiCamOperationListener listener;

    public MultiCamOperationLayout(Context context) {
        this(context, null);
    }

    public MultiCamOperationLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiCamOperationLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // buttonSizePx must be set before initView, because initView styles both text buttons with
        // it.
        buttonSizePx = UtilRegistry.mathUtil().dp2px(28.0F);
        initView();
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23870, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Inflating with this as the root adds the layout's children directly under this
        // LinearLayout, so the findViewById calls below search those children.
        LinearLayout.inflate(getContext(), R.layout.al2, this);

        recordButton = findViewById(R.id.ec_);
        recordVideoBtn = findViewById(R.id.d96);
        int mainColor = UtilRegistry.appUtil().getColorById(R.color.f9);

        deleteVideoClipBtn = findViewById(R.id.aah);
        deleteVideoClipBtn.setOnClickListener(this);
        styleDeleteClipBtn(R.drawable.li, mainColor);

        nextStepBtn = findViewById(R.id.cni);
        styleNextStepBtn(R.drawable.bfv, mainColor);

        chooseVideoBtn = findViewById(R.id.xo);
        chooseVideoBtn.setOnClickListener(this);
        // Next-step is not wired to onClick. throttleFirst passes the first click and drops any
        // others within one second, and the action runs on the main thread.
        RxView.clicks(nextStepBtn).throttleFirst(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GeneralVideoClickAction(this));
    }

    public void setRecordVideoWithBtnState(int state) {
        if (PatchProxy.proxy(new Object[]{new Integer(state)}, this, changeQuickRedirect, false, 23868, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.recordVideoBtn.setState(state);
    }

    public void setAllowChooseFromStore(boolean allowChooseFromStore) {
        if (PatchProxy.proxy(new Object[]{new Byte(allowChooseFromStore ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 23869, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.allowChooseFromStore = allowChooseFromStore;
        // INVISIBLE rather than GONE keeps the button's space in the row, so the other controls do
        // not shift.
        if (allowChooseFromStore) {
            this.chooseVideoBtn.setVisibility(View.VISIBLE);
        } else {
            this.chooseVideoBtn.setVisibility(View.INVISIBLE);
        }
    }

    public void styleDeleteClipBtn(@DrawableRes int imageRes, @ColorInt int textColor) {
        if (PatchProxy.proxy(new Object[]{new Integer(imageRes), new Integer(textColor)}, this, changeQuickRedirect, false, 23871, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Sets the label "删除" in textColor, with the imageRes icon drawn above it at buttonSizePx
        // by buttonSizePx.
        TextDrawableUtil.setDrawableTopColored(
                deleteVideoClipBtn,
                "删除",
                textColor,
                imageRes,
                buttonSizePx,
                buttonSizePx
        );
    }

    public void styleNextStepBtn(@DrawableRes int imageRes, @ColorInt int textColor) {
        if (PatchProxy.proxy(new Object[]{new Integer(imageRes), new Integer(textColor)}, this, changeQuickRedirect, false, 23872, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Same styling as the delete button, with the label "确认".
        TextDrawableUtil.setDrawableTopColored(
                nextStepBtn,
                "确认",
                textColor,
                imageRes,
                buttonSizePx,
                buttonSizePx
        );
    }

    public ZZTextView getDeleteVideoClipBtn() {
        return deleteVideoClipBtn;
    }

    public RecordVideoWithClickButton getRecordVideoBtn() {
        return recordVideoBtn;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 23873, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The instrumentation enter and exit calls bracket the dispatch. A PatchProxy skip returns
        // before either one runs.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        int id = v.getId();
        // Only the delete and choose-video buttons use this listener; any other id falls straight
        // through to the exit call.
        if (id == R.id.aah) {
            if (listener != null) {
                listener.onClickDeleteVideoClip();
            }
        } else if (id == R.id.xo) {
            if (listener != null) {
                listener.onClickChooseVideoFromStore();
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 设置录制时间
     */
    public void setRecordTime(long recordTimeMillis) {
        if (PatchProxy.proxy(new Object[]{new Long(recordTimeMillis)}, this, changeQuickRedirect, false, 23874, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        recordTime = recordTimeMillis;
        // Zero means nothing is recorded yet: next and delete are hidden, and choose-video follows
        // allowChooseFromStore. Any nonzero time, at, past or below maxRecordTime, shows next and
        // delete and hides choose-video. For example, with maxRecordTime 15000, both 3000 and
        // 15000 give that same result.
        if (recordTimeMillis == 0) {
            nextStepBtn.setVisibility(View.INVISIBLE);
            deleteVideoClipBtn.setVisibility(View.INVISIBLE);
            setAllowChooseFromStore(allowChooseFromStore);
        } else if (recordTimeMillis >= maxRecordTime) {
            nextStepBtn.setVisibility(View.VISIBLE);
            deleteVideoClipBtn.setVisibility(View.VISIBLE);
            chooseVideoBtn.setVisibility(View.INVISIBLE);
        } else {
            nextStepBtn.setVisibility(View.VISIBLE);
            deleteVideoClipBtn.setVisibility(View.VISIBLE);
            chooseVideoBtn.setVisibility(View.INVISIBLE);
        }
    }

    public void setNextStepBtnEnabled(boolean enabled) {
        if (PatchProxy.proxy(new Object[]{new Byte(enabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 23875, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The early return compares against the stored flag, so the alpha changes only on a real
        // change of state.
        if (enabled == this.nextStepEnabled) {
            return;
        }
        if (enabled) {
            nextStepBtn.setAlpha(1f);
        } else {
            // Disabled shows as 20% opacity. The view itself stays enabled, so clicks still reach
            // the throttled subscriber.
            nextStepBtn.setAlpha(.2f);
        }
        this.nextStepEnabled = enabled;
    }

    public void setDeleteClipBtnEnabled(boolean enabled) {
        if (PatchProxy.proxy(new Object[]{new Byte(enabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 23876, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The state is read from the view itself, so an enabled state set elsewhere is respected
        // here.
        if (enabled == deleteVideoClipBtn.isEnabled()) {
            return;
        }
        if (enabled) {
            deleteVideoClipBtn.setAlpha(1f);
            deleteVideoClipBtn.setEnabled(true);
        } else {
            deleteVideoClipBtn.setAlpha(.2f);
            deleteVideoClipBtn.setEnabled(false);
        }
    }

    public void setRecordMode(int recordMode) {
        if (PatchProxy.proxy(new Object[]{new Integer(recordMode)}, this, changeQuickRedirect, false, 23877, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.recordMode = recordMode;
        recordButton.setMode(recordMode);
        // Mode 3 re-runs setRecordTime so the text buttons match the time already recorded. It
        // then swaps in the tap button in mode 2, which in its onClick toggles start and pause.
        if (this.recordMode == 3) {
            setRecordTime(recordTime);
            recordButton.setVisibility(View.GONE);
            recordVideoBtn.setRecordMode(2);
            recordVideoBtn.setVisibility(View.VISIBLE);
        } else {
            // Every other mode hides all three text buttons and the tap button. It sets the tap
            // button to mode 1, which in its onClick means capturing a picture.
            deleteVideoClipBtn.setVisibility(View.INVISIBLE);
            nextStepBtn.setVisibility(View.INVISIBLE);
            chooseVideoBtn.setVisibility(View.INVISIBLE);
            recordButton.setVisibility(View.VISIBLE);
            recordVideoBtn.setRecordMode(1);
            recordVideoBtn.setVisibility(View.GONE);
        }
    }

    public void setRecordBtnBackground(Drawable drawable) {
        if (PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, 23878, new Class[]{Drawable.class}, Void.TYPE).isSupported) {
            return;
        }
        recordButton.setBackground(drawable);
    }

    public void setMultiCamOperationListener(OnMultiCamOperationListener listener) {
        this.listener = listener;
    }

    /**
     * Of these callbacks, this class itself calls only onClickDeleteVideoClip and
     * onClickChooseVideoFromStore.
     */
    public interface OnMultiCamOperationListener {
        void onClickDeleteVideoClip();

        void onClickChooseVideoFromStore();

        void onShowSoundEffectPanel();

        void onShowBeautyPanel();

        void onShowFilterPanel();

        void onClickGeneralVideo();
    }
}
