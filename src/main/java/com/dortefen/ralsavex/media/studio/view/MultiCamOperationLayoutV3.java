/*
 * Builds a smaller recording bar from R.layout.al3 with a record button fixed at mode 2, a torch
 * toggle and a choose-from-store button. Torch clicks reach onClick, which flips torchOn, mirrors
 * it in the button's selected state and notifies OnMultiCamTorchListener. Store button clicks go
 * to an OperationClickListener built with this layout. setActionEnabled switches the store button
 * between an enabled and a disabled look.
 */
package com.dortefen.ralsavex.media.studio.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.MultiMediaRecordButton;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import media.studio.operation.OperationClickListener;
import app.util.ui.SelectorDrawableFactory;
import app.util.impl.UtilRegistry;

/**
 * 视频录制页-操作布局
 */
@NBSInstrumented
public class MultiCamOperationLayoutV3 extends LinearLayout
        implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Static, so it is computed once when the class is initialised: 50dp converted to pixels, used
     * to size the torch selector drawable.
     */
    public static final int buttonSize = UtilRegistry.getMathUtil().dp2px(50.0F);
    public MultiMediaRecordButton recordButton;
    public ZZImageView torchBtn;
    public ZZTextView chooseStoreBtn;
    public OnMultiCamOperationListener operationListener;
    public OnMultiCamTorchListener torchListener;
    public MultiMediaRecordButton.InnerClickListener innerClickListener;
    /**
     * Starts off and changes only in onClick, and only while a torch listener is set.
     */
    public boolean torchOn = false;

    public interface OnMultiCamOperationListener {
        void onClickDeleteVideoClip();

        void onShowBeautyPanel();

        void onShowFilterPanel();

        void onShowSoundEffectPanel();

        void onClickGeneralVideo();

        void onClickChooseVideoFromStore();

    }

    public interface OnMultiCamTorchListener {
        void onTorch();
    }

    public MultiCamOperationLayoutV3(Context context) {
        this(context, null);
    }

    /**
     * The shorter constructors chain to the three-argument one, so initLongFunsBtn runs once per
     * view.
     */
    public MultiCamOperationLayoutV3(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiCamOperationLayoutV3(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        UtilRegistry.getMathUtil().dp2px(32.0F);
        initLongFunsBtn();
    }

    private void initLongFunsBtn() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23529, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LinearLayout.inflate(getContext(), R.layout.al3, this);
        recordButton = findViewById(R.id.d8y);
        torchBtn = findViewById(R.id.bp6);
        torchBtn.setOnClickListener(this);
        // Goes with torchBtn.setSelected(torchOn) in onClick, which is what switches the icon
        // between the selector's two drawables.
        torchBtn.setImageDrawable(SelectorDrawableFactory.createSelectorDrawable(R.drawable.b4z, R.drawable.b4y, buttonSize, buttonSize));

        // Here the store button is looked up by R.id.cni, and its clicks go to
        // OperationClickListener, not to onClick.
        chooseStoreBtn = findViewById(R.id.cni);
        chooseStoreBtn.setOnClickListener(new OperationClickListener(this));
        // The mode is fixed at 2 during setup, and no other method in this class changes it.
        recordButton.setMode(2);
    }

    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 23531, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        switch (v.getId()) {
            case R.id.aah:
                if (operationListener != null) {
                    operationListener.onClickDeleteVideoClip();
                }
                break;
            case R.id.xo:
                if (operationListener != null) {
                    operationListener.onClickChooseVideoFromStore();
                }
                break;
            case R.id.bp6:
                // Without a torch listener the click changes nothing, so torchOn and the selected
                // icon never move without the callback being told.
                if (torchListener != null) {
                    torchOn = !torchOn;
                    torchBtn.setSelected(torchOn);
                    torchListener.onTorch();
                }
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Only stores the listener; nothing in this class calls it.
     */
    public void setInnerClickListener(MultiMediaRecordButton.InnerClickListener listener) {
        innerClickListener = listener;
    }

    public void setAllowChooseFromStore(boolean allowChooseFromStore) {
    }

    public void setMultiCamOperationListener(OnMultiCamOperationListener listener) {
        operationListener = listener;
    }

    public void setMultiCamTorchListener(OnMultiCamTorchListener listener) {
        torchListener = listener;
    }

    public void setRecordBtnBackground(Drawable drawable) {
        if (PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, 23532, new Class[]{Drawable.class}, Void.TYPE).isSupported) {
            return;
        }
        recordButton.setBackground(drawable);
    }

    public void setActionEnabled(boolean actionEnabled) {
        if (PatchProxy.proxy(new Object[]{new Byte(actionEnabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 23530, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Enabled state, background and text color change together, so the button's look always
        // matches whether it accepts clicks; if the button is null, nothing happens.
        if (chooseStoreBtn != null) {
            chooseStoreBtn.setEnabled(actionEnabled);
            if (actionEnabled) {
                chooseStoreBtn.setBackgroundResource(R.drawable.t7);
                chooseStoreBtn.setTextColor(UtilRegistry.getAppUtil().getColorById(R.color.white));
            } else {
                chooseStoreBtn.setBackgroundResource(R.drawable.t8);
                chooseStoreBtn.setTextColor(UtilRegistry.getAppUtil().getColorById(R.color.ag1));
            }
        }
    }
}
