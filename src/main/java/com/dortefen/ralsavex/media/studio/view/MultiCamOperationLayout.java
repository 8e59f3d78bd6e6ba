/*
 * Builds the recording page's bottom bar from R.layout.al1: a record button, delete and confirm
 * buttons and a choose-from-store button, and shows or hides them as the recording mode and the
 * recorded time change. Delete and choose-from-store clicks go through onClick to the
 * OnMultiCamOperationListener, while confirm clicks are throttled and handed to
 * GeneralVideoClickAction. setRecordMode passes the mode to the record button; for mode 3 it
 * re-applies setRecordTime's rules with the stored time, and for any other mode it hides all three
 * side buttons. setRecordTime compares the time with minRecordTime to decide whether confirm can
 * be used.
 */
package com.dortefen.ralsavex.media.studio.view;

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

import media.studio.operation.GeneralVideoClickAction;
import app.shortvideo.util.TextDrawableUtil;
import app.util.impl.UtilRegistry;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 视频录制页-操作布局
 */
@NBSInstrumented
public class MultiCamOperationLayout extends LinearLayout
        implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Pixel size for the drawables on delete and confirm, computed once from 32dp in the
     * constructor.
     */
    public int iconSize;
    public MultiMediaRecordButton recordButton;
    public ZZTextView deleteBtn;
    public ZZTextView confirmBtn;
    public ZZTextView chooseStoreBtn;
    /**
     * The last value given to setRecordTime; setRecordMode uses it again when switching to mode 3.
     */
    public long recordTime;
    public int recordMode;
    /**
     * Threshold for enabling confirm, compared with >=, so a time equal to it already enables
     * confirm.
     */
    public long minRecordTime;
    /**
     * Read only while recordTime is 0, to decide whether the store button is shown.
     */
    public boolean allowChooseFromStore;

    public OnMultiCamOperationListener operationListener;

    public interface OnMultiCamOperationListener {
        void onClickDeleteVideoClip();

        void onShowBeautyPanel();

        void onShowFilterPanel();

        void onShowSoundEffectPanel();

        void onClickGeneralVideo();

        void onClickChooseVideoFromStore();

    }

    /**
     * The shorter constructors chain to the three-argument one, so the layout and listeners are
     * set up exactly once.
     */
    public MultiCamOperationLayout(Context context) {
        this(context, null);
    }

    public MultiCamOperationLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiCamOperationLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Must be computed before initLongFunsBtn, because the style methods it calls size their
        // drawables with iconSize.
        iconSize = UtilRegistry.getMathUtil().dp2px(32.0F);
        initLongFunsBtn();
    }

    private void initLongFunsBtn() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23519, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LinearLayout.inflate(getContext(), R.layout.al1, this);
        recordButton = findViewById(R.id.d8y);
        // The color is fetched once and passed to both style calls.
        int color = UtilRegistry.getAppUtil().getColorById(R.color.f9);
        deleteBtn = findViewById(R.id.aah);
        deleteBtn.setOnClickListener(this);
        styleDeleteButton(R.drawable.li, color);
        confirmBtn = findViewById(R.id.cni);
        styleConfirmButton(R.drawable.bfv, color);
        chooseStoreBtn = findViewById(R.id.xo);
        chooseStoreBtn.setOnClickListener(this);

        // Confirm has no plain click listener, so it never reaches onClick. Its clicks go through
        // RxView.clicks, throttled to one click a second, into GeneralVideoClickAction.
        com.jakewharton.rxbinding.view.RxView.clicks(confirmBtn)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new GeneralVideoClickAction(this));

    }

    /**
     * Can be called again later to change the icon or color; the drawable size stays iconSize by
     * iconSize and the text stays fixed.
     */
    public void styleDeleteButton(@DrawableRes int resId, @ColorInt int color) {
        if (PatchProxy.proxy(new Object[]{new Integer(resId), new Integer(color)}, this, changeQuickRedirect, false, 23520, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        TextDrawableUtil.setDrawableTopColored(deleteBtn, "删除", color, resId, iconSize, iconSize);
    }

    public void styleConfirmButton(@DrawableRes int resId, @ColorInt int color) {
        if (PatchProxy.proxy(new Object[]{new Integer(resId), new Integer(color)}, this, changeQuickRedirect, false, 23521, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        TextDrawableUtil.setDrawableTopColored(confirmBtn, "确认", color, resId, iconSize, iconSize);
    }


    public ZZTextView getDeleteVideoClipBtn() {
        return deleteBtn;
    }

    /**
     * deleteBtn and chooseStoreBtn register this class as their listener; any other id falls to
     * default and only the tracking calls run.
     */
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 23522, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        switch (v.getId()) {
            case R.id.aah:
                // A click made before setMultiCamOperationListener is tracked but otherwise does
                // nothing.
                if (operationListener != null) {
                    operationListener.onClickDeleteVideoClip();
                }
                break;
            case R.id.xo:
                if (operationListener != null) {
                    operationListener.onClickChooseVideoFromStore();
                }
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    public void setAllowChooseFromStore(boolean allowChooseFromStore) {
        this.allowChooseFromStore = allowChooseFromStore;
    }

    public void setMultiCamOperationListener(OnMultiCamOperationListener listener) {
        operationListener = listener;
    }

    public void setRecordBtnBackground(Drawable drawable) {
        if (PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, 23525, new Class[]{Drawable.class}, Void.TYPE).isSupported) {
            return;
        }
        recordButton.setBackground(drawable);
    }

    public void setRecordMode(int recordMode) {
        if (PatchProxy.proxy(new Object[]{new Integer(recordMode)}, this, changeQuickRedirect, false, 23524, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The field is stored before the check below, and the record button gets the new mode
        // whichever branch follows.
        this.recordMode = recordMode;
        recordButton.setMode(recordMode);
        // Mode 3 defers to setRecordTime so the buttons match the stored time; for example, mode 3
        // with recordTime 0 hides delete and confirm and shows the store button only if
        // allowChooseFromStore is set.
        if (this.recordMode == 3){
            setRecordTime(recordTime);
        }else{
            deleteBtn.setVisibility(INVISIBLE);
            confirmBtn.setVisibility(INVISIBLE);
            confirmBtn.setEnabled(true);
            chooseStoreBtn.setVisibility(INVISIBLE);
        }
    }

    public void setRecordTime(long recordTime) {
        if (PatchProxy.proxy(new Object[]{new Long(recordTime)}, this, changeQuickRedirect, false, 23523, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.recordTime = recordTime;
        // Zero means nothing is recorded yet, so there is nothing to delete or confirm and only
        // the store button may show.
        if (recordTime == 0) {
            confirmBtn.setVisibility(INVISIBLE);
            deleteBtn.setVisibility(INVISIBLE);
            if (allowChooseFromStore) {
                chooseStoreBtn.setVisibility(VISIBLE);
            } else {
                chooseStoreBtn.setVisibility(INVISIBLE);
            }
        } else {
            // For example, with minRecordTime 3000 and recordTime 2000, confirm is shown at 0.2
            // alpha and disabled; at 3000 or more it is at full alpha and enabled. In both cases
            // delete is visible and the store button is hidden.
            if (recordTime >= minRecordTime) {
                confirmBtn.setVisibility(VISIBLE);
                confirmBtn.setAlpha(1f);
                confirmBtn.setEnabled(true);
                deleteBtn.setVisibility(VISIBLE);
                chooseStoreBtn.setVisibility(INVISIBLE);
            } else {
                confirmBtn.setVisibility(VISIBLE);
                confirmBtn.setAlpha(0.2f);
                confirmBtn.setEnabled(false);
                deleteBtn.setVisibility(VISIBLE);
                chooseStoreBtn.setVisibility(INVISIBLE);
            }
        }
    }
}
