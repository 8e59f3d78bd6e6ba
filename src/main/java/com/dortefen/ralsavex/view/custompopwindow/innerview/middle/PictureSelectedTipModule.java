/*
 * Shows a tip popup that grows and fades in from a given point as soon as it is inflated, and
 * shrinks and fades back toward that point on a BlankModel event. Tapping the close view asks the
 * stored IDialogController to close. setWindow(Object) must have supplied that controller, or the
 * tap does nothing. After the hide animation starts, the module stops listening and posts a
 * PlaceholderVo.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.middle;

import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.PopupWindow;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;

import app.event.BlankModel;
import app.event.PlaceholderVo;
import app.event2.EventProxy;

@NBSInstrumented
public class PictureSelectedTipModule implements IMenuModule, IModule, View.OnClickListener {
    /**
     * 回调函数, 传递给类调用者
     */
    public MenuModuleCallBack mCallback;
    private IDialogController mWindow;
    private View mView;
    /**
     * Pivot of both animations, in pixels from the view's own left and top edges, because both use
     * Animation.ABSOLUTE.
     */
    private Point endPoint;

    public PictureSelectedTipModule(Point point) {
        this.endPoint = point;
    }

    @Override
    public View initView(View uiView) {
        // The parent is passed only for layout parameters. With attachToRoot false, the inflated
        // view is returned instead of being added to uiView.
        mView = LayoutInflater.from(uiView.getContext()).inflate(R.layout.atr, (ViewGroup) uiView, false);

        mView.findViewById(R.id.a3v).setOnClickListener(this);
        mView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // Registered when inflated and unregistered by the BlankModel handler or by end().
        EventProxy.register2(this);
        appear(mView, endPoint);
        return mView;
    }

    /**
     * Plays a 360 ms fade from 0 to 1 together with a scale from 0 to 1. Passing true to
     * AnimationSet makes both children share one interpolator.
     */
    private void appear(final View view, Point point) {
        if (view.getAnimation() != null) {
            //Cancels any animations for this view.
            view.getAnimation().cancel();
        }

        //0--透明，1--不透明
        AnimationSet set = new AnimationSet(true);
        AlphaAnimation animation1 = new AlphaAnimation(0, 1);
        // For example, with point (100, 40) the view starts as a dot at 100 px right and 40 px
        // down from its top-left corner and grows out to full size.
        ScaleAnimation animation2 = new ScaleAnimation(0, 1, 0, 1, Animation.ABSOLUTE, point.x, Animation.ABSOLUTE, point.y);
        set.addAnimation(animation1);
        set.addAnimation(animation2);
        set.setDuration(360);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Makes sure the view ends visible once the entry animation finishes.
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(set);
    }

    /**
     * Mirrors appear: fades from 1 to 0 and shrinks toward the same pivot over 360 ms, then hides
     * the view.
     */
    private void disappear(final View view, Point point) {
        if (view.getAnimation() != null) {
            //Cancels any animations for this view.
            view.getAnimation().cancel();
        }

        //0--透明，1--不透明
        AnimationSet set = new AnimationSet(true);
        AlphaAnimation animation1 = new AlphaAnimation(1, 0);
        ScaleAnimation animation2 = new ScaleAnimation(1, 0, 1, 0, Animation.ABSOLUTE, point.x, Animation.ABSOLUTE, point.y);
        set.addAnimation(animation1);
        set.addAnimation(animation2);
        set.setDuration(360);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // GONE rather than INVISIBLE, so the hidden tip no longer takes space in the
                // layout.
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(set);
    }

    @Override
    public void start() {
    }

    @Override
    public void end() {
        EventProxy.unregister2(this);
    }

    @Override
    public void callBack() {
        if (mWindow != null) {
            // No runnable is passed, and mWindow is not cleared here, so every tap calls close
            // again.
            mWindow.close(null);
        }
    }

    /**
     * The window reference is dropped as the hide animation starts, so later taps no longer reach
     * the controller. The module unregisters before posting PlaceholderVo, so it does not receive
     * the event it posts.
     */
    public void onEventMainThread(BlankModel event) {
        disappear(mView, endPoint);
        mWindow = null;
        EventProxy.unregister2(this);
        EventProxy.postEvent(new PlaceholderVo());
    }

    @Override
    public void setWindow(Object view) {
        if (view instanceof IDialogController) {
            mWindow = (IDialogController) view;
        }
    }

    @Override
    public void setWindow(PopupWindow view) {

    }

    @Override
    public void onClick(View view) {
        callBack();
    }
}
