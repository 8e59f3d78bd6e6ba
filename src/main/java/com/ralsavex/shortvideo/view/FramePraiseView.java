/*
 * Plays a one-shot like burst on an image view that starts hidden. Each startPraiseAnimation call
 * tilts it at random and shrinks it from 1.8x to 1x in 200 ms. It then holds for 100 ms, and for
 * the next 500 ms rises 500 px while fading from 0.8 to 0.1 alpha and growing to 2x. The seven
 * animators are built once in init and shared by every run, and each call wraps them in fresh
 * AnimatorSets. The view must already have a parent when a run starts; at the end it is hidden
 * again and passed to the recycler if one was given. Every method first asks PatchProxy whether a
 * patch takes over, and returns early if so.
 */
package com.ralsavex.shortvideo.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.res2.DrawableIds;

import java.util.Random;

/**
 * 短视频框架的点赞控件，可用于帧的点赞动画显示
 *
 */
public class FramePraiseView extends AppCompatImageView {
    /**
     * Static hook slot that each method of this class passes to PatchProxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 图案每次随机时展示的最大角度，这里设置为15度
     */
    private int mMaxAngele = 15;
    /**
     * 点赞视图默认的资源是点赞图案，可从外部传入
     */
    private int resId = DrawableIds.icon_frame_praise;
    /**
     * 随机种子
     */
    private Random mRandomSeed;
    //点赞图案的缩放动画
    private ObjectAnimator scaleAnimationX1;
    private ObjectAnimator scaleAnimationY1;
    //点赞图案由小到大、由半透明到透明、向上移动的动画
    private ObjectAnimator alphaAnimation;
    /**
     * These two scale animators run alongside moveAnimation and alphaAnimation as one 500 ms
     * phase, so the view ends at 2x size, 0.1 alpha and 500 px above where it started.
     */
    private ObjectAnimator scaleAnimationX2;
    private ObjectAnimator scaleAnimationY2;
    private ObjectAnimator moveAnimation;
    //空闲动画
    private ObjectAnimator idleAnimation;

    /**
     * The one- and two-argument constructors both end in the three-argument one, so init runs
     * exactly once per instance.
     */
    public FramePraiseView(Context context) {
        this(context, null);
    }

    public FramePraiseView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * this(context) has already run init with the default drawable; the field and the image are
     * then overwritten with the given resource.
     */
    public FramePraiseView(Context context, int resId) {
        this(context);
        this.resId = resId;
        setImageResource(resId);
    }

    /**
     * init runs after super returns, so the field initializers have already set resId to its
     * default drawable.
     */
    public FramePraiseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 初始化view
     *
     * @param context 构造视图所需的context
     */
    private void init(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 89309, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        mRandomSeed = new Random();
        // Starts GONE; the animation listener makes it visible only while a run is playing.
        setVisibility(GONE);
        setImageResource(resId);
        //按图片宽高比调整视图边界
        setAdjustViewBounds(true);
        //初始化图案缩放动画
        scaleAnimationX1 = ObjectAnimator.ofFloat(this, "scaleX", 1.8f, 1.0f);
        scaleAnimationX1.setDuration(200);
        scaleAnimationY1 = ObjectAnimator.ofFloat(this, "scaleY", 1.8f, 1.0f);
        scaleAnimationY1.setDuration(200);
        //空闲动画
        idleAnimation = ObjectAnimator.ofFloat(this, "alpha", 1.0f, 1.0f);
        idleAnimation.setDuration(100);
        //图案特效：向上移动
        moveAnimation = ObjectAnimator.ofFloat(this, "translationY", 0f, -500f);
        moveAnimation.setDuration(500);
        moveAnimation.setInterpolator(new AccelerateInterpolator());
        //图案特效：由显现到透明
        alphaAnimation = ObjectAnimator.ofFloat(this, "alpha", 0.8f, 0.1f);
        alphaAnimation.setDuration(500);
        //图案特效：由小到大
        scaleAnimationX2 = ObjectAnimator.ofFloat(this, "scaleX", 1.0f, 2.0f);
        scaleAnimationX2.setDuration(500);
        scaleAnimationY2 = ObjectAnimator.ofFloat(this, "scaleY", 1.0f, 2.0f);
        scaleAnimationY2.setDuration(500);
    }

    /**
     * 开始点赞动画，动画结束后通过回收器回收帧点赞控件
     *
     * @param praiseRecycler 点赞控件的回收器，允许为空，为空时不回收
     */
    public void startPraiseAnimation(final FramePraiseRecycler praiseRecycler) {
        if (PatchProxy.proxy(new Object[]{praiseRecycler}, this, changeQuickRedirect, false, 89310, new Class[]{FramePraiseRecycler.class}, Void.TYPE).isSupported) {
            return;
        }
        // Precondition: a detached view cannot start a run, and the call throws before touching
        // any animator.
        if (getParent() == null) {
            throw new IllegalStateException("can't start praise animation while have not attach FramePraiseView to its parent");
        }
        //每次设置随机的角度
        setRotation(mRandomSeed.nextInt(mMaxAngele * 2) + (-mMaxAngele));
        AnimatorSet set = new AnimatorSet();
        // X and Y shrink together, so the shrink stays uniform.
        set.playTogether(scaleAnimationX1, scaleAnimationY1);

        AnimatorSet set2 = new AnimatorSet();
        set2.playTogether(moveAnimation, alphaAnimation, scaleAnimationX2, scaleAnimationY2);

        AnimatorSet set3 = new AnimatorSet();
        // Runs the shrink (200 ms), the hold (100 ms) and the rise (500 ms) in that order, 800 ms
        // in all.
        set3.playSequentially(set, idleAnimation, set2);

        set3.addListener(new Animator.AnimatorListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onAnimationStart(Animator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 89311, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Resets every property the phases change, so a view reused after an earlier run
                // starts from full size, opacity and position.
                setVisibility(VISIBLE);
                setAlpha(1.0f);
                setScaleX(1.0f);
                setScaleY(1.0f);
                setTranslationY(0);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 89312, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The view is hidden first, then recycled; FramePraiseView.this passes the view
                // itself, not the listener.
                setVisibility(GONE);
                if (praiseRecycler != null) {
                    praiseRecycler.recycle(FramePraiseView.this);
                }
            }

            // Cancel does nothing, so a cancelled run neither hides nor recycles the view.
            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        set3.start();
    }
}
