/*
 * Controller for a popup whose bottom panel slides in and out while the mask view shifts
 * vertically by a computed offset. A click on the mask view toggles the panel. When the panel is
 * in, the click moves the mask down and slides the panel out; otherwise slideInPanel moves the
 * mask up and slides the panel in. Closing through close() or onClick fades the root out, shrinks
 * the mask and slides the panel out. DismissListener and DismissRunnable then release the views
 * and run the close callback. The static DialogState.isAnimaion flag, set by the animation
 * listeners, blocks toggles and hides while an animation runs.
 */
package app.ui.dialog.anim;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

import app.ui.dialog.AnimResources;
import app.dialog.event.DialogState;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.dialog.container.IDialogController;
import com.ralsavex.uilib.dialog.page.CloseableDialog;

/**
 * 控制 滑出 动画 动画的Controller
 */
@NBSInstrumented
public class SlidePopupController implements View.OnClickListener, IDialogController {
    public static ChangeQuickRedirect changeQuickRedirect;

    public View maskView;
    public View panelView;
    public ViewGroup rootView;
    public CloseableDialog dialog;
    /**
     * Runnable given to close(), which DismissRunnable runs after teardown.
     */
    public Runnable closeCallback;
    /**
     * Becomes true only when the slide-in ends (SlideInEndListener) and false again when the
     * slide-out ends. It gates slideInPanel, slideOutPanel and the mask-click toggle.
     */
    public boolean isSlidIn;
    private static final int SLIDE_OFFSET = UtilExport.MATH.dp2px(160);

    public SlidePopupController(View maskView, View panelView, ViewGroup root, CloseableDialog dialog) {
        this.maskView = maskView;
        this.panelView = panelView;
        this.rootView = root;
        root.getBackground();
        maskView.setClickable(true);
        this.dialog = dialog;

        // The root is made clickable but gets no listener here, so it consumes taps without
        // closing the popup. onClick acts only where this controller is registered elsewhere.
        rootView.setClickable(true);
        maskView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                // When a hot patch is installed for this handler, PatchProxy reports it as
                // supported and the original body is skipped. The same guard precedes every method
                // and step in this class.
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 90792, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                SlidePopupController popup = SlidePopupController.this;
                // Each nested PatchProxy check lets a patch replace one step of the toggle. With
                // no patch installed, the toggle runs only while no popup animation is in
                // progress.
                if (!PatchProxy.proxy(new Object[]{popup}, null, SlidePopupController.changeQuickRedirect, true, 90789,
                        new Class[]{SlidePopupController.class}, Void.TYPE).isSupported) {
                    if (!PatchProxy.proxy(new Object[0], popup, SlidePopupController.changeQuickRedirect, false, 90781,
                            new Class[0], Void.TYPE).isSupported && !DialogState.isAnimaion) {
                        // A panel that is showing gets hidden, and one that is hidden gets slid in
                        // with a start time of 0.
                        if (popup.isSlidIn) {
                            if (!PatchProxy.proxy(new Object[0], popup, SlidePopupController.changeQuickRedirect, false, 90783,
                                    new Class[0], Void.TYPE).isSupported) {
                                // 先把弹窗视图移回原位,再收起底部面板
                                if (!PatchProxy.proxy(new Object[0], popup, SlidePopupController.changeQuickRedirect, false, 90786,
                                        new Class[0], Void.TYPE).isSupported && popup.maskView != null && popup.isSlidIn) {
                                    TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, popup.computeOffset());
                                    translateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
                                    translateAnimation.setDuration(200);
                                    translateAnimation.setFillAfter(true);
                                    popup.maskView.startAnimation(translateAnimation);
                                    // When this 200 ms downward slide ends, LayoutShiftListener
                                    // moves the mask's layout down by the same offset, so the view
                                    // stays put after the transform is cleared.
                                    translateAnimation.setAnimationListener(new LayoutShiftListener(popup));
                                }
                                popup.slideOutPanel();
                            }
                        } else {
                            popup.slideInPanel(0);
                        }
                    }
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Starts the closing animations: an optional fade-out of the root, a shrink of the mask and a
     * slide-out of the panel. Only the fade-out's DismissListener schedules the teardown, which is
     * why close() passes true.
     */
    public final void hideWithAnimation(boolean animation) {
        if (PatchProxy.proxy(new Object[]{animation ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 90778, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (rootView == null || maskView == null) {
            return;
        }
        // Nothing is started while any popup animation runs, because the flag is a static shared
        // through DialogState.
        if (DialogState.isAnimaion) {
            return;
        }
        if (animation && !PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90776, new Class[0], Void.TYPE).isSupported) {
            Animation animation1 = AnimationUtils.loadAnimation(UtilExport.APP.getApplicationContext(), AnimResources.popwindow_layout_alpha_out);
            rootView.startAnimation(animation1);
            animation1.setFillAfter(true);
            animation1.setAnimationListener(new DismissListener(this));
        }

        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90777, new Class[0], Void.TYPE).isSupported) {
            Animation animation1 = AnimationUtils.loadAnimation(UtilExport.APP.getApplicationContext(), AnimResources.scale_from_big_to_small);
            maskView.startAnimation(animation1);
            animation1.setFillAfter(true);

            slideOutPanel();
        }
    }

    /**
     * 删除自己
     */
    @Override
    public void close(Runnable callable) {
        if (PatchProxy.proxy(new Object[]{callable}, this, changeQuickRedirect, false, 90780, new Class[]{Runnable.class}, Void.TYPE).isSupported) {
            return;
        }
        // The callback must be stored before hiding, because DismissRunnable reads this field
        // after the fade-out.
        this.closeCallback = callable;
        hideWithAnimation(true);
    }

    /**
     * Slides the panel out to the bottom, but only when it is slid in. Its listener sets the
     * animation flag at the start; at the end it clears isSlidIn and the flag, removes the
     * animation and sets the panel GONE.
     */
    public final void slideOutPanel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90787, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (panelView == null || !isSlidIn) {
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(panelView.getContext(), AnimResources.slide_out_to_bottom);
        animation.setFillAfter(true);
        panelView.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationStart(Animation animation) {
                DialogState.isAnimaion = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 90800, new Class[]{Animation.class}, Void.TYPE).isSupported) {
                    return;
                }
                isSlidIn = false;
                DialogState.isAnimaion = false;
                if (panelView != null) {
                    panelView.clearAnimation();
                    panelView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Moves the mask view up by computeOffset and slides the panel in from the bottom, each only
     * while isSlidIn is false and the view is present. offset is passed to setStartTime, and both
     * callers shown pass 0.
     */
    public final void slideInPanel(int offset) {
        if (PatchProxy.proxy(new Object[]{offset}, this, changeQuickRedirect, false, 90782, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (!PatchProxy.proxy(new Object[]{offset}, this, changeQuickRedirect, false, 90784, new Class[]{Integer.TYPE}, Void.TYPE).isSupported
                && maskView != null && !isSlidIn) {
            // A negative Y delta moves the view up. For example, if computeOffset returns 300, the
            // mask ends 300 px higher, and LayoutRestoreListener then fixes its layout there.
            TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, -computeOffset());
            translateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            translateAnimation.setDuration(200);
            translateAnimation.setFillAfter(true);
            translateAnimation.setStartTime(offset);
            maskView.startAnimation(translateAnimation);
            translateAnimation.setAnimationListener(new LayoutRestoreListener(this));
        }

        if (!PatchProxy.proxy(new Object[]{offset}, this, changeQuickRedirect, false, 90785, new Class[]{Integer.TYPE}, Void.TYPE).isSupported
                && panelView != null && !isSlidIn) {
            // The panel is made visible first, because a GONE view is not drawn and its animation
            // would not run.
            panelView.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(panelView.getContext(), AnimResources.slide_in_from_bottom);
            animation.setFillAfter(true);
            animation.setStartTime(offset);
            panelView.startAnimation(animation);
            animation.setAnimationListener(new SlideInEndListener(this));
        }
    }

    /**
     * 点击后带动画关闭弹窗
     */
    @Override
    public void onClick(View v) {
        // Runs only if this controller is registered as a click listener; the constructor does not
        // register it.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 90779, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        hideWithAnimation(true);
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 计算弹窗视图需要上移的距离
     */
    public final int computeOffset() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90788, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        if (panelView == null || maskView == null || rootView == null) {
            return 0;
        }

        // Centres the mask plus a margin of dp2px(150) in the screen height, halving with integer
        // division. For example, with a 2000 px screen, an 800 px mask and a 450 px margin, the
        // result is (2000 - 1250) / 2 = 375. A mask taller than the screen minus the margin gives
        // a negative offset.
        int height = maskView.getHeight();
        int margin = UtilExport.MATH.dp2px(150);
        WindowManager manager = (WindowManager) UtilExport.APP.getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE);
        int screenHeight = manager.getDefaultDisplay().getHeight();
        return (int) ((screenHeight - (height + (margin))) / 2 + 0.5f);
    }

    /**
     * Static entry used by the layout listeners. It returns computeOffset unless a patch supplies
     * the value.
     */
    public static int getSlideOffset(SlidePopupController popup) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{popup}, null, changeQuickRedirect, true, 90791,
                new Class[]{SlidePopupController.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return popup.computeOffset();
    }
}
