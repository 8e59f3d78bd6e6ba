/*
 * Runs a two-part overlay inside a parent view: a middle view that animates in over a darkened
 * backdrop, and a bottom view that slides in once the middle view's entry animation ends. show
 * starts the entry. Tapping the middle view moves the pair between a raised state, with the bottom
 * view showing, and a lowered state. onClick and close(Runnable) play the exit animations, then
 * hide and release all three views, close the CloseableDialog and run the stored runnable. The
 * static DialogState.isAnimaion flag is set when most animations start and cleared when they end,
 * and it blocks toggles and closes in between; hasShowBottomSon records whether the bottom view is
 * up and decides which moves are skipped.
 */
package com.dortefen.ralsavex.view.custompopwindow.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.custompopwindow.container.CloseableDialog;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import common2.DebugLog;
import app.util.AppHelper;
import app.util.DisplayUtils;
import app.dialog.event.DialogState;

/**
 * The onClick of this class always closes with the backdrop animation, while the middle view gets
 * its own listener in the constructor that toggles the raised state instead.
 */
@NBSInstrumented
public class CustomMiddleAndBottomContainer implements View.OnClickListener, IDialogController {

    /**
     * Passed to every PatchProxy.proxy check below; whenever a check reports isSupported, the
     * method returns at once (or returns the proxied result) and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * ARGB colour: opaque-black RGB with alpha 0xB0, which is 176 of 255, about 69% opacity, used
     * as the backdrop behind the middle view.
     */
    private static final int DEFAULT_LAYOUT_COLOR = 0xB0000000;
    private View mMiddleSon;
    private View mBottomSon;
    /**
     * Set only by close(Runnable) and run as the last step of the exit teardown; onClick closes
     * without replacing it.
     */
    private Runnable closeRunnable;

    private ViewGroup mParent;
    private Drawable bgColor;
    /**
     * True only between the end of the bottom view's slide-in and the end of its slide-out; show
     * also resets it. The moveUp and moveDown helpers read it to decide which of them do nothing.
     */
    private boolean hasShowBottomSon;
    /**
     * 用于显示的管理
     */
    private CloseableDialog fragment;

    /**
     * parent and middle must be non-null, because both are dereferenced here at once. Making both
     * clickable lets each consume its own taps: the middle view's tap toggles, and a tap on the
     * parent is separate from it.
     */
    public CustomMiddleAndBottomContainer(View middle, View bottom, ViewGroup parent, CloseableDialog fragment) {
        mMiddleSon = middle;
        mBottomSon = bottom;
        mParent = parent;
        bgColor = mParent.getBackground();
        mMiddleSon.setClickable(true);
        this.fragment = fragment;
        mParent.setClickable(true);
        mMiddleSon.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31164, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // Raises or lowers the pair, unless an animation is flagged as running.
                changeDialogState();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * pStatus true also makes the parent visible and animates its backdrop; false leaves the
     * parent as it is and only animates the two child views. After a completed close the fields
     * are null, so show returns at the guard and the instance can't be reused.
     */
    public void show(boolean pStatus) {
        if (PatchProxy.proxy(new Object[]{new Byte(pStatus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 31145, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (mParent == null || mMiddleSon == null || mBottomSon == null) {
            return;
        }
        // Reset so that the moveUp fired after the middle view's entry is not skipped by the
        // hasShowBottomSon checks.
        hasShowBottomSon = false;
        if (pStatus) {
            setParentAlphaIn();
        }
        setSonScaleIn();

    }

    private void setParentAlphaIn() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31146, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mParent.setVisibility(View.VISIBLE);
        Drawable drawable = new ColorDrawable(DEFAULT_LAYOUT_COLOR);
        // Replaces the parent's own background with the translucent black before the animation
        // plays over it.
        mParent.setBackgroundDrawable(drawable);
        Animation localAnimation = AnimationUtils.loadAnimation(AppHelper.appContext, R.anim.bs);
        mParent.startAnimation(localAnimation);
        // Keeps the animation's final state on the parent after it finishes instead of snapping
        // back.
        localAnimation.setFillAfter(true);

        localAnimation.setAnimationListener(new Animation.AnimationListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationStart(Animation animation) {
                // While the backdrop animation runs, close and changeDialogState return early, so
                // taps in this window are dropped, not queued.
                DialogState.isAnimaion = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                DialogState.isAnimaion = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }


    /**
     * 放大进入事件
     */
    private void setSonScaleIn() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31147, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The bottom view stays GONE during the middle view's entry and appears only in the post
        // below.
        mMiddleSon.setVisibility(View.VISIBLE);
        mBottomSon.setVisibility(View.GONE);
        Animation animation = AnimationUtils.loadAnimation(AppHelper.appContext, R.anim.ci);
        mMiddleSon.startAnimation(animation);
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 31165, new Class[]{Animation.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (mMiddleSon != null) {
                    // Posting defers the bottom view's entry to a later message-loop turn, after
                    // this end callback has returned.
                    mMiddleSon.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;
                        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31166, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            NBSRunnableInstrumentation.preRunMethod(this);
                            mBottomSon.setVisibility(View.VISIBLE);
                            // hasShowBottomSon was reset in show, so both the middle view's lift
                            // and the bottom view's slide-in run here.
                            moveUp(0);
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                    });
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }


    @Override
    public void onClick(View pView) {
        if (PatchProxy.proxy(new Object[]{pView}, this, changeQuickRedirect, false, 31151, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(pView);
        AutoTrackClick.INSTANCE.autoTrackOnClick(pView);
        // Always closes with the backdrop animation, the only path that tears the dialog down.
        close(true);
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void close(Runnable pRunnable) {
        if (PatchProxy.proxy(new Object[]{pRunnable}, this, changeQuickRedirect, false, 31152, new Class[]{Runnable.class}, Void.TYPE).isSupported) {
            return;
        }
        closeRunnable = pRunnable;
        close(true);
    }

    /**
     * 关闭当前 dialog
     *
     * @param pStatus 是否需要做背景透明度的动画
     */
    private void close(boolean pStatus) {
        if (PatchProxy.proxy(new Object[]{new Byte(pStatus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 31150, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (mParent == null || mMiddleSon == null) {
            return;
        }
        // A close requested mid-animation is dropped, not deferred.
        if (DialogState.isAnimaion) {
            return;
        }
        if (pStatus) {
            setParentAlphaOut();
        }
        setSonScaleOut();
    }

    /**
     * 放大消失时间
     */
    private void setSonScaleOut() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31149, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(AppHelper.appContext, R.anim.ch);
        mMiddleSon.startAnimation(animation);
        animation.setFillAfter(true);//韩继续保持动画结束的状态
        moveDownBottom();


    }

    /**
     * The backdrop exit animation drives the teardown from its end callback: close the dialog,
     * hide and null all views, clear the busy flag, then run closeRunnable.
     */
    private void setParentAlphaOut() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31148, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        DebugLog.info("testInst","setParentAlphaOut");
        Animation animation = AnimationUtils.loadAnimation(AppHelper.appContext, R.anim.bu);
        mParent.startAnimation(animation);
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationStart(Animation animation) {
                DialogState.isAnimaion = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 31167, new Class[]{Animation.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Guards against a second teardown, since the first one nulls mParent.
                if (mParent == null) {
                    return;
                }
                // Posting runs the teardown outside the animation callback, after it has returned.
                mParent.post(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;
                    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31168, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        NBSRunnableInstrumentation.preRunMethod(this);
                        DebugLog.info("testInst","onAnimationEnd");
                        if (fragment != null) {
                            fragment.close();
                        }
                        // Nulling fragment and the three views makes any later show, close, toggle
                        // or move return at their null guards.
                        fragment = null;
                        mParent.setVisibility(View.GONE);
                        mMiddleSon.setVisibility(View.GONE);
                        mBottomSon.setVisibility(View.GONE);
                        mParent = null;
                        mMiddleSon = null;
                        mBottomSon = null;
                        // The flag is static and shared by every instance, so it must be cleared
                        // here, or every later toggle and close anywhere would keep returning
                        // early.
                        DialogState.isAnimaion = false;
                        // Runs last, after the views are gone and the flag is cleared.
                        if (closeRunnable != null) {
                            closeRunnable.run();
                        }
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Toggles: when the bottom view is up, both views move down; otherwise both move up.
     */
    private void changeDialogState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31153, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (DialogState.isAnimaion) {
            return;
        }
        if (hasShowBottomSon) {
            moveDown();
        } else {
            moveUp(0);
        }
    }

    /**
     * Both helpers return without animating unless hasShowBottomSon is true.
     */
    private void moveDown() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31155, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        moveDownMiddle();
        moveDownBottom();

    }

    /**
     * Starts the middle view's lift and the bottom view's slide-in together.
     */
    private void moveUp(int startTime) {
        if (PatchProxy.proxy(new Object[]{new Integer(startTime)}, this, changeQuickRedirect, false, 31154, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        moveUpMiddle(startTime);
        moveUpBottom(startTime);
    }


    /**
     * Shifts the middle view up by getMoveHeight pixels over 200 ms, then moves its real layout
     * bounds to match. It is skipped once the bottom view is up, so repeated raises don't stack.
     */
    private void moveUpMiddle(int startTime) {
        if (PatchProxy.proxy(new Object[]{new Integer(startTime)}, this, changeQuickRedirect, false, 31156, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (mMiddleSon == null) {
            return;
        }
        if (hasShowBottomSon) {
            return;
        }
        // ABSOLUTE units are pixels; the view moves from its current place to getMoveHeight pixels
        // higher. A negative getMoveHeight moves it down instead.
        TranslateAnimation animation = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, -getMoveHeight());
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setDuration(200);
        animation.setFillAfter(true);
        animation.setStartTime(startTime);

        mMiddleSon.startAnimation(animation);

        animation.setAnimationListener(new Animation.AnimationListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationStart(Animation animation) {
                DialogState.isAnimaion = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 31169, new Class[]{Animation.class}, Void.TYPE).isSupported) {
                    return;
                }
                DialogState.isAnimaion = false;
                if (mMiddleSon != null) {
                    // clearAnimation drops the fill-after offset. The layout call then moves the
                    // bounds by the same amount, so the view stays where it was drawn, and its
                    // touch area follows it.
                    mMiddleSon.clearAnimation();
                    mMiddleSon.layout(mMiddleSon.getLeft(), mMiddleSon.getTop() - getMoveHeight(), mMiddleSon.getRight(), mMiddleSon.getBottom() - getMoveHeight());
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Mirrors moveUpMiddle with a downward shift of getMoveHeight, and only runs when the bottom
     * view is up.
     */
    private void moveDownMiddle() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31158, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mMiddleSon == null) {
            return;
        }
        if (hasShowBottomSon) {
            TranslateAnimation animation = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, getMoveHeight());
            animation.setInterpolator(new AccelerateDecelerateInterpolator());
            animation.setDuration(200);
            animation.setFillAfter(true);
            mMiddleSon.startAnimation(animation);
            animation.setAnimationListener(new Animation.AnimationListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onAnimationStart(Animation animation) {
                    DialogState.isAnimaion = true;
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 31171, new Class[]{Animation.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    DialogState.isAnimaion = false;
                    if (mMiddleSon != null) {
                        mMiddleSon.clearAnimation();
                    }
                    if (mMiddleSon != null) {
                        // getMoveHeight is computed again here and at the matching raise. The two
                        // shifts cancel only if the middle view's height and the display height
                        // are the same on both calls.
                        mMiddleSon.layout(mMiddleSon.getLeft(), mMiddleSon.getTop() + getMoveHeight(), mMiddleSon.getRight(), mMiddleSon.getBottom() + getMoveHeight());
                    }

                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
    }

    /**
     * Makes the bottom view visible and plays its entry animation. This listener never sets
     * isAnimaion, and hasShowBottomSon becomes true only when the animation ends.
     */
    private void moveUpBottom(int startTime) {
        if (PatchProxy.proxy(new Object[]{new Integer(startTime)}, this, changeQuickRedirect, false, 31157, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (mBottomSon == null) {
            return;
        }
        if (hasShowBottomSon) {
            return;
        }
        mBottomSon.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(mBottomSon.getContext(), R.anim.cr);
        animation.setFillAfter(true);
        animation.setStartTime(startTime);
        mBottomSon.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 31170, new Class[]{Animation.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (mBottomSon != null) {
                    mBottomSon.clearAnimation();
                }
                // From here a toggle lowers the pair and a close slides the bottom view out.
                hasShowBottomSon = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Slides the bottom view out and then sets it GONE; it does nothing unless the bottom view is
     * up.
     */
    private void moveDownBottom() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31159, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mBottomSon == null) {
            return;
        }
        if (!hasShowBottomSon) {
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(mBottomSon.getContext(), R.anim.cz);
        animation.setFillAfter(true);

        mBottomSon.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationStart(Animation animation) {
                DialogState.isAnimaion = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 31172, new Class[]{Animation.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Both flags are cleared before the null check, so the state resets even when the
                // teardown has already nulled the view.
                hasShowBottomSon = false;
                DialogState.isAnimaion = false;
                if (mBottomSon == null) {
                    return;
                }
                mBottomSon.clearAnimation();
                mBottomSon.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Returns 0 when any view is null, for example after teardown, so the moves shift nothing
     * then. Otherwise it returns half the display height left after the middle view's height and a
     * 150 dp band. For example, display 1920, middle 800, band 450 (density 3): 1920 - 1250 = 670,
     * 670 / 2 = 335.
     */
    private int getMoveHeight() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31160, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        int moveHeight = 0;
        if (mBottomSon != null && mMiddleSon != null && mParent != null) {
            int middleSonHeight = mMiddleSon.getHeight();
            int tipsViewTipHeight = DisplayUtils.dpToPx(150.0F);
            int appHeight = ((WindowManager) AppHelper.appContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
            int bottomSonHeight = appHeight - (middleSonHeight + tipsViewTipHeight);
            // bottomSonHeight / 2 is integer division done first, so adding 0.5f and casting gives
            // back the quotient: 671 gives 335. Negative values truncate toward zero, so -101
            // gives -49.
            moveHeight = (int) (bottomSonHeight / 2 + 0.5f);
        }
        return moveHeight;
    }
}
