/*
 * Abstract bottom bar that subclasses build in initView and that moves with 300 ms translationY
 * animations. setVisibleWithAnim slides it from mHeight to the negative of a given offset and
 * keeps that offset in mTranslationY. setGoneWithAnim slides back from there to mHeight and then
 * detaches the view, while setGone detaches it at once. Nothing here re-adds a detached view to a
 * parent.
 */
package com.dortefen.ralsavex.view.floatview;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dialog.BottomUnPaidInfoVo;

import app.util.impl.UtilRegistry;

public abstract class BaseBottomFloatView extends FrameLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Public so subclasses can report taps; null until setTapListener is called.
     */
    public TapListener listener;

    public BaseBottomFloatView(@NonNull Context context) {
        this(context, null);
    }

    public BaseBottomFloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other constructors end here, so initView runs once per instance. It runs after mHeight
     * is set but before subclass field initializers, which can overwrite fields that initView
     * assigns.
     */
    public BaseBottomFloatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public abstract void initView(Context context);

    /**
     * Start of the show slide and end of the hide slide.
     */
    public int mHeight = (int) (UtilRegistry.getAppUtil().getDimension(R.dimen.a43));
    /**
     * Stays 0 until setVisibleWithAnim runs, so hiding before any show starts from translationY 0.
     */
    private float mTranslationY;

    public void setGone() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 31741, new Class[]{}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        // Does nothing when there is no parent, so repeated calls are harmless.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(BaseBottomFloatView.this);
        }
    }

    public void setGoneWithAnim() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 31742, new Class[]{}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        // Starts from -mTranslationY, not the current translationY, so a hide begun mid-show first
        // jumps to the shown offset.
        ObjectAnimator translationY = ObjectAnimator.ofFloat(BaseBottomFloatView.this, "translationY", -mTranslationY, mHeight).setDuration(300);
        translationY.setInterpolator(new AccelerateInterpolator());
        translationY.addListener(new Animator.AnimatorListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{animation},this,changeQuickRedirect,false,31745,new Class[]{Animator.class},Void.TYPE);
                if(proxyResult.isSupported){
                    return;
                }
                // Android calls onAnimationEnd after a cancel too, so a cancelled hide still
                // detaches the view; the parent check covers a view already detached, for example
                // by setGone.
                if (getParent() != null) {
                    ((ViewGroup) getParent()).removeView(BaseBottomFloatView.this);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        translationY.start();
    }

    public void setVisibleWithAnim(boolean currentVisible) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Byte(currentVisible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 31743, new Class[]{boolean.class}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        // Uses the offset that dp2px(74.0F) returns.
        setVisibleWithAnim(UtilRegistry.getMathUtil().dp2px(74.0F), currentVisible);
    }

    public void setVisibleWithAnim(float translationY, boolean currentVisible) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Float(translationY), new Byte(currentVisible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 31744, new Class[]{float.class, boolean.class}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        // Stored first so a later setGoneWithAnim starts from this offset.
        mTranslationY = translationY;
        // Always starts at mHeight, so calling this while shown replays the full slide.
        ObjectAnimator translationY1 = ObjectAnimator.ofFloat(BaseBottomFloatView.this, "translationY", mHeight, -translationY).setDuration(300);
        translationY1.setInterpolator(new DecelerateInterpolator());
        translationY1.addListener(new Animator.AnimatorListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onAnimationStart(Animator animation) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 31746, new Class[]{Animator.class}, Void.TYPE);
                if (proxyResult.isSupported) {
                    return;
                }
                // With currentVisible false the visibility is left as is, so a GONE or INVISIBLE
                // view runs the slide unseen.
                if (currentVisible) {
                    setVisibility(VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        translationY1.start();
    }

    public void setTapListener(TapListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing here; a subclass must override it for goodslist to have any effect.
     */
    public void refreshUnpaidOrderView(BottomUnPaidInfoVo goodslist) {

    }

    /**
     * Implemented by the bar's host and handed in through setTapListener.
     */
    public interface TapListener {
        /**
         * 点击view
         * @param relavanceId
         */
        void onContentTap(String relavanceId);

        /**
         * 点击按钮
         * @param relavanceId
         * @param relavanceType
         */
        void onBtnTap(String relavanceId, String relavanceType);

        /**
         * 关闭view
         */
        void onClose();

    }
}
