/*
 * A banner at the top of the home page that shows a HomeWindowVo's title, content and picture. It
 * starts invisible. bind fills the views and attaches touch and click listeners, and show makes
 * the banner visible and posts a SlideInRunnable given 6000 ms. It leaves by sliding up by its
 * measured height over 500 ms. Either an upward fling past flingDistance or pollRunnable triggers
 * this, and pollRunnable also polls the popup queue.
 */
package com.dortefen.ralsavex.function.window.homewindow;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.vo.dialog.HomeWindowVo;
import com.dortefen.ralsavex.vo.jump.PopupVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import app.home.popup2.HomePopClickListener;
import app.home.popup2.SlideInRunnable;
import app.home.popup2.TopPopTouchListener;
import com.ralsavex.uilib.util.UIImageUtils;
import dialog.jump.DialogJumpFactory;
import com.ralsavex.home.lemon.LemonHomeFragment;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.manager.PopupWindowManager;

import app.route.jump.JumpHandler;
import app.home.popup2.HidePopAnimatorListener;
import lib.app.core.debug.DebugLog;
import app.util.DisplayUtils;

public class HomeTopPopLayout extends ZZRelativeLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    public TempBaseActivity activity;
    /**
     * Jump action for the banner's button, built by bind from the window's or the popup's button
     * data.
     */
    public JumpHandler dealer;
    /**
     * Only onFling is overridden; it returns true after the check whether or not the layout hides.
     */
    public GestureDetector gestureDetector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public boolean onFling(MotionEvent event, MotionEvent event1, float velocityX, float velocityY) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{event, event1, new Float(velocityX), new Float(velocityY)},
                    this, changeQuickRedirect, false, 22554,
                    new Class[]{MotionEvent.class, MotionEvent.class, Float.TYPE, Float.TYPE}, Boolean.TYPE);
            if (proxy.isSupported) {
                return (Boolean) proxy.result;
            }
            // event is where the fling starts and event1 where it ends, so the difference is
            // positive only for upward movement. With a 60 px threshold, moving from y 300 to 220
            // gives 80 and hides the banner, while 300 to 260 gives 40 and does not.
            DebugLog.log("devTest", "onFling");
            // An upward fling longer than the threshold hides the layout.
            if (event.getY() - event1.getY() > HomeTopPopLayout.this.flingDistance) {
                DebugLog.log("devTest", "HaHaHa");
                // Hiding by fling does not poll the popup queue, unlike pollRunnable.
                HomeTopPopLayout.slideOut(HomeTopPopLayout.this);
            }
            return true;
        }
    });
    /**
     * A threshold of 20 dp converted to pixels, so the required fling length scales with screen
     * density.
     */
    public int flingDistance = DisplayUtils.dpToPx(20.0F);
    public HomeWindowVo homeWindowVo;
    public LemonHomeFragment lemonHomeFragment;

    /**
     * Acts only while the layout is VISIBLE (0): it slides the banner out and then polls the popup
     * queue with 10. When the banner is already hidden, neither step happens.
     */
    public Runnable pollRunnable = new Runnable() {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

        @Override
        public void run() {
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22551, new Class[0],
                    Void.TYPE).isSupported) {
                NBSRunnableInstrumentation.preRunMethod(this);
                if (HomeTopPopLayout.this.getVisibility() == 0) {
                    HomeTopPopLayout.slideOut(HomeTopPopLayout.this);
                    PopupWindowManager.Companion.getQueue().pollMessage(10);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        }
    };

    public void setLemonHomeFragment(LemonHomeFragment lemonHomeFragment2) {
        this.lemonHomeFragment = lemonHomeFragment2;
    }

    public HomeTopPopLayout(Context context) {
        this(context, null);
    }

    /**
     * Takes the layout as an argument. Either of two patch checks can take over: the first for
     * this static entry, the second for the instance body.
     */
    public static void slideOut(HomeTopPopLayout homeTopPopLayout) {
        if (!PatchProxy.proxy(new Object[]{homeTopPopLayout}, null, changeQuickRedirect, true, 22549,
                new Class[]{HomeTopPopLayout.class}, Void.TYPE).isSupported) {
            if (!PatchProxy.proxy(new Object[0], homeTopPopLayout, changeQuickRedirect, false, 22546, new Class[0],
                    Void.TYPE).isSupported) {
                // Moves translationY from 0 to minus the measured height, for example 0 to -240
                // for a 240 px tall layout, over 500 ms. HidePopAnimatorListener is given the
                // layout to act on the animation's events.
                ObjectAnimator duration = ObjectAnimator.ofFloat(homeTopPopLayout, "translationY", new float[]{0.0f, (float) (-homeTopPopLayout.getMeasuredHeight())}).setDuration(500L);
                duration.addListener(new HidePopAnimatorListener(homeTopPopLayout));
                duration.start();
            }
        }
    }

    public HomeTopPopLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Inflates the layout into this view, then sets INVISIBLE (4) so the space is kept but
        // nothing is drawn until show.
        LayoutInflater.from(context).inflate(R.layout.ati, this);
        setVisibility(4);
    }

    /** Fills the layout with a home window (uiType 1) and wires its touch and click handling. */
    public void bind(TempBaseActivity activity, HomeWindowVo windowVo) {
        // Both fields are stored before the null check, so a null vo replaces the previous vo
        // while leaving the dealer, texts and listeners as they were.
        this.activity = activity;
        this.homeWindowVo = windowVo;
        if (windowVo == null) {
            return;
        }
        // Built from the window's button; the PopupVo overload replaces it afterwards.
        this.dealer = DialogJumpFactory.createAction(activity, windowVo.getButton());
        ((ZZTextView) findViewById(R.id.a7c)).setText(windowVo.getTitle());
        ((ZZTextView) findViewById(R.id.a7b)).setText(windowVo.getContent());
        // The picture is loaded without auto-play into the drawee view.
        UIImageUtils.loadImageNoAutoPlay((ZZSimpleDraweeView) findViewById(R.id.aen), windowVo.getPic());
        setOnTouchListener(new TopPopTouchListener(this));
        setOnClickListener(new HomePopClickListener(this));
    }

    public void bind(TempBaseActivity activity, PopupVo popupVo) {
        // Because toHomeWindowVo drops the button, the dealer is rebuilt from the PopupVo's own
        // button. This must run after the inner bind, or that bind would overwrite it.
        bind(activity, HomePicDialogFragment.toHomeWindowVo(popupVo));
        this.dealer = DialogJumpFactory.createAction(activity, popupVo.getButton());
    }

    public void show() {
        // Visibility is set first; the SlideInRunnable is then posted to run later on the view's
        // message queue, given this layout and 6000 ms.
        setVisibility(VISIBLE);
        post(new SlideInRunnable(this, 6000L));
    }
}
