/*
 * Sliding in-room notice that shows a title and an optional action button, stays for a set time,
 * then slides away. setData stops any running animation, fills the views, arms a delayed
 * auto-dismiss message on the handler and starts the slide-in; dismiss clears that message and
 * runs the slide-out, whose end hides the view and resets its offset. Both animations move the
 * view through translationX in multiples of screenWidth. Close dismisses at once, while the action
 * button first reports the stored type and button to btnClickListener and then dismisses.
 */
package com.ralsavex.module.live.liveroom.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.live.R;
import com.ralsavex.module.live.liveroom.vo.msg.LiveCustomToastInfo;

import app.util.AppHelper;

/**
 * Function： 自定义toast
 */
@NBSInstrumented
public class LiveCustomToastView extends ConstraintLayout implements View.OnClickListener {

    /**
     * Robust patch hook checked first by most methods here, the inner listener and handler classes
     * included; when PatchProxy reports isSupported the patch has already done the work.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public TextView contentView;
    public Button button;
    public ICustomToastBtnClickListener btnClickListener;
    /**
     * Type from the latest setData, kept so a button tap can tell the listener which toast it came
     * from.
     */
    public String type;

    /**
     * Function:初始化view
     */
    public final void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60001, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Padding of 12dp left and right and 10dp top and bottom, converted to pixels for the
        // current screen density.
        int verticalPadding = AppHelper.dimenUtil().dp2px(10.0F);
        int horizontalPadding = AppHelper.dimenUtil().dp2px(12.0F);
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        inflate(getContext(), R.layout.live_custom_toast_layout, this);
        // Close and the action button share onClick, which picks the branch by view id.
        findViewById(R.id.close).setOnClickListener(this);
        button = findViewById(R.id.button);
        button.setOnClickListener(this);
        contentView = findViewById(R.id.content);
    }

    /**
     * 创建构造函数
     *
     * @param context 上下文
     */
    public LiveCustomToastView(Context context) {
        super(context);
        init();
    }

    /**
     * 创建构造函数
     *
     * @param context 上下文
     * @param attrs   属性
     */
    public LiveCustomToastView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * 创建构造函数
     *
     * @param context  上下文
     * @param attrs    属性
     * @param defStyle 默认风格
     */
    public LiveCustomToastView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Function:设置数据
     *
     * @param info 数据
     */
    public void setData(LiveCustomToastInfo info) {
        if (PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 60002, new Class[]{LiveCustomToastInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Ending the old animators has to come first: ending a running hide animation fires its
        // end listener, which sets the view INVISIBLE, so this must happen before
        // setVisibility(VISIBLE) below.
        cancelAnimators();
        type = info.type;
        setVisibility(VISIBLE);
        contentView.setText(info.title);

        // Only the first entry of info.button is used; when getItem gives null, the button is
        // hidden.
        LiveCustomToastInfo.ToastButton toastButton = AppHelper.listUtil().getItem(info.button, 0);
        if (toastButton == null) {
            button.setVisibility(GONE);
        } else {
            button.setVisibility(VISIBLE);
            button.setText(null);
            // The tag carries the ToastButton to onClick, which reads it back to notify
            // btnClickListener.
            button.setTag(toastButton);
            // Text colour comes from the patched ToastButton method when one is installed;
            // otherwise the default of -1 is kept whenever parsing throws.
            PatchProxyResult colorResult = PatchProxy.proxy(new Object[0], toastButton, LiveCustomToastInfo.ToastButton.changeQuickRedirect, false, 60802, new Class[0], int.class);
            int textColor;
            if (colorResult.isSupported) {
                textColor = (Integer) colorResult.result;
            } else {
                textColor = -1;
                try {
                    textColor = Color.parseColor(null);
                } catch (Exception ignored) {
                }
            }
            button.setTextColor(textColor);
            // The background follows the same pattern: a patched drawable when installed, else a
            // rectangle with 4dp rounded corners that falls back to the colorMain resource when
            // parsing the colour throws.
            PatchProxyResult backgroundResult = PatchProxy.proxy(new Object[0], toastButton, LiveCustomToastInfo.ToastButton.changeQuickRedirect, false, 60803, new Class[0], Drawable.class);
            Drawable background;
            if (backgroundResult.isSupported) {
                background = (Drawable) backgroundResult.result;
            } else {
                GradientDrawable drawable = new GradientDrawable();
                drawable.setShape(GradientDrawable.RECTANGLE);
                drawable.setCornerRadius(AppHelper.dimenUtil().dp2px(4.0F));
                try {
                    drawable.setColor(Color.parseColor(null));
                } catch (Exception e) {
                    e.printStackTrace();
                    drawable.setColor(AppHelper.resUtil().getColorById(R.color.colorMain));
                }
                background = drawable;
            }
            button.setBackground(background);
        }
        // Clearing message 0 first keeps a single auto-dismiss pending; with getStayTime() of 3
        // the delay is 3 * 1000 + 2000 = 5000 ms, the extra 2000 ms equalling the slide-in
        // duration.
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, info.getStayTime() * 1000L + 2000L);

        ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 60009, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
                    return;
                }
                Float value = (Float) animation.getAnimatedValue();
                // Maps the animated fraction onto pixels: on a 1080 px wide screen a value of 0.5
                // places the view 540 px right of its resting spot.
                setTranslationX(value * screenWidth);
            }
        };
        AnimatorListenerAdapter listener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 60010, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 60011, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onAnimationEnd(animation);
            }
        };
        // slide in from the right edge
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(2000L), updateListener, listener}, this, changeQuickRedirect, false, 60003, new Class[]{long.class, ValueAnimator.AnimatorUpdateListener.class, AnimatorListenerAdapter.class}, ValueAnimator.class);
        ValueAnimator animator;
        if (result.isSupported) {
            animator = (ValueAnimator) result.result;
        } else {
            // Runs from 1 to 0 over 2000 ms, so the view starts one full screen width to the right
            // and ends at offset 0; the anticipate-overshoot interpolator with tension 0.8 first
            // pushes it slightly further right, then carries it past 0 to the left before it
            // settles.
            animator = ValueAnimator.ofFloat(1.0F, 0.0F).setDuration(2000L);
            animator.setInterpolator(new AnticipateOvershootInterpolator(0.8F));
            animator.addUpdateListener(updateListener);
            animator.addListener(listener);
        }
        // Stored so a later setData, cancelAnimators or dismiss can stop it.
        showAnimator = animator;
        showAnimator.start();
    }

    /**
     * function:自定义toast按钮点击事件监听接口
     *
     */
    public interface ICustomToastBtnClickListener {
        void onCustomToastBtnClick(String type, LiveCustomToastInfo.ToastButton button);
    }

    /**
     * 设置点击监听器
     *
     * @param listener 监听器
     */
    public void setCustomToastBtnClickListener(ICustomToastBtnClickListener listener){
        btnClickListener = listener;
    }

    public ValueAnimator showAnimator;
    public ValueAnimator hideAnimator;

    /**
     * 取消动画
     */
    public void cancelAnimators() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60006, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // end() jumps each animator to its final value and runs its end listeners before they are
        // removed, so a running hide still completes its reset; the fields are then nulled so a
        // second call does nothing.
        if (showAnimator != null) {
            showAnimator.end();
            showAnimator.removeAllUpdateListeners();
            showAnimator.removeAllListeners();
            showAnimator = null;
        }
        if (hideAnimator != null) {
            hideAnimator.end();
            hideAnimator.removeAllUpdateListeners();
            hideAnimator.removeAllListeners();
            hideAnimator = null;
        }
    }

    /**
     * Delayed message 0 is the auto-dismiss timer armed by setData; the handler uses the looper of
     * the thread that builds the view.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 60008, new Class[]{Message.class}, boolean.class);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            // Skips the slide-out when the toast is already hidden; returning true marks the
            // message as handled.
            if (getVisibility() == VISIBLE) {
                dismiss();
            }
            return true;
        }
    });

    /**
     * Read once when the view is built; both animations scale their fractions by it.
     */
    public final int screenWidth = AppHelper.displayUtil().getDisplayWidth();

    /**
     * 弹窗消失
     */
    public void dismiss() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60005, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (handler != null) {
            // Drops the pending auto-dismiss so the timer armed by setData cannot start a second
            // slide-out after this one.
            handler.removeMessages(0);
        }
        ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 60012, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
                    return;
                }
                Float value = (Float) animation.getAnimatedValue();
                setTranslationX(value * screenWidth);
            }
        };
        AnimatorListenerAdapter listener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 60013, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onAnimationEnd(animation);
                // After sliding fully left, the offset is reset to 0 and the view hidden, so the
                // next setData starts from a clean position before its own slide-in moves the view
                // off to the right.
                setTranslationX(0);
                setVisibility(INVISIBLE);
            }
        };
        // slide out to the left edge
        PatchProxyResult result = PatchProxy.proxy(new Object[]{updateListener, listener}, this, changeQuickRedirect, false, 60004, new Class[]{ValueAnimator.AnimatorUpdateListener.class, AnimatorListenerAdapter.class}, ValueAnimator.class);
        ValueAnimator animator;
        if (result.isSupported) {
            animator = (ValueAnimator) result.result;
        } else {
            // Runs from 0 to -1 over 1000 ms, moving the view from its resting spot to one screen
            // width left, speeding up as it goes.
            animator = ValueAnimator.ofFloat(0.0F, -1.0F).setDuration(1000L);
            animator.setInterpolator(new AccelerateInterpolator());
            animator.addUpdateListener(updateListener);
            animator.addListener(listener);
        }
        if (showAnimator != null) {
            // Cancelling the slide-in keeps two animators from writing translationX at once;
            // cancel leaves the view wherever the slide-in stopped, and the slide-out sets it to 0
            // on its first frame.
            showAnimator.cancel();
        }
        hideAnimator = animator;
        hideAnimator.start();
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 60007, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Close only dismisses; the action button notifies first and then dismisses even when no
        // listener is set or the tag is missing.
        if (v.getId() == R.id.close) {
            dismiss();
        } else if (v.getId() == R.id.button) {
            Object object = v.getTag();
            if (object instanceof LiveCustomToastInfo.ToastButton) {
                if (btnClickListener != null) {
                    btnClickListener.onCustomToastBtnClick(type, (LiveCustomToastInfo.ToastButton) object);
                }
            }

            dismiss();

        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
