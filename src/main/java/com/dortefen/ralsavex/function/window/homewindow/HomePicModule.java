/*
 * Builds the content of a home-page picture popup and handles its two clicks. The hosting
 * container calls initView, which inflates the layout, sizes and loads the picture from the
 * PopupVo, and builds the JumpHandler from its button. setWindow(Object) stores the
 * IDialogController and, for a CustomMiddleDialogContainer, routes background taps to
 * dismissWithAnimation. Tapping the picture records a trace event, runs the jump and closes the
 * window. Tapping the close icon may first install a shrink-and-slide exit animation and then
 * closes. popupAction and mWindow are the state these two setup calls fill in for the clicks; a
 * null mWindow just skips closing.
 */
package com.dortefen.ralsavex.function.window.homewindow;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import dialog.jump.DialogJumpFactory;
import app.route.jump.JumpHandler;
import com.dortefen.ralsavex.utils.DisplayUtils;
import com.dortefen.ralsavex.utils.LegoTracker;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.CustomMiddleDialogContainer;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;
import com.dortefen.ralsavex.vo.jump.PopupVo;
import com.ralsavex.maintab.MainInterfaceTabFragment;
import com.ralsavex.uilib.common2.ImageLoader;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.util.impl.ServiceRegistry;
import com.ralsavex.wormhole.Wormhole;

class HomePicModule implements View.OnClickListener, IMenuModule, IModule {
    private TempBaseActivity mActivity;
    private PopupVo popupInfo;
    /**
     * Set only by setWindow(Object) when it is given an IDialogController; while it is null,
     * clicks never close anything.
     */
    private IDialogController mWindow;
    private View mView;
    /**
     * Built in initViews from the popup's button; when it is null, a picture tap is only traced.
     */
    private JumpHandler popupAction;
    HomePicModule(TempBaseActivity activity, PopupVo popupInfo) {
        this.popupInfo = popupInfo;
        this.mActivity = activity;
    }

    @Override
    public void onClick(View v) {
        if (Wormhole.check(1137611385)) {
            Wormhole.log("97ecfc5d0486a198a295440898e9bf2f", v);
        }

        switch (v.getId()) {
            case R.id.y_:
                LegoTracker.sendTraceWithTwoParams("homePage", "homePopWindowClick", "v0", popupInfo.getPopupText(), "postId", popupInfo.getPostId());
                // The window closes only when a jump action exists, so with no action a picture
                // tap leaves the popup open.
                if (popupAction != null) {
                    popupAction.execute();
                    if (mWindow != null) {
                        mWindow.close(null);
                    }
                }
                break;
            case R.id.q1:
                // The exit animation is configured on the container before close is called.
                dismissWithAnimation();
                if (mWindow != null) {
                    mWindow.close(null);
                }
                break;
            default:
                break;
        }
    }

    private void dismissWithAnimation() {
        if (Wormhole.check(985969121)) {
            Wormhole.log("d50c7b0879f24a3ecb9e23999e6f1f44");
        }

        // Custom shrink-and-drop exit only when the popup matches the current pendant post
        if (mWindow instanceof CustomMiddleDialogContainer
                && MainInterfaceTabFragment.sRedPackagePostId != null
                && popupInfo != null) {
            // On a mismatch the method returns without touching the container, which keeps its
            // existing exit animation.
            if (!ServiceRegistry.getTextHelper().isEqual(popupInfo.getPendantPostId(), MainInterfaceTabFragment.sRedPackagePostId)) {
                return;
            }
            ((CustomMiddleDialogContainer) mWindow).setSonOutAnimation(R.anim.ab);
            ((CustomMiddleDialogContainer) mWindow).setOutAnimationDuration(300);
            ((CustomMiddleDialogContainer) mWindow).setOutAnimation(new CustomMiddleDialogContainer.IOutAnimation() {
                @Override
                public void sonOutAnimation(final View view) {
                    if (Wormhole.check(-894753252)) {
                        Wormhole.log("c9f1cb420ef52476b03d43207b59da5f", view);
                    }

                    // Shrinks width and height toward zero and fades out over 300 ms while the
                    // right edge moves right. At progress 0 the width is w and x = endX - w, the
                    // original x. At 0.5 the width is w/2 and the right edge sits 11dp right of
                    // endX. At 1 the edge has moved the full 22dp.
                    ValueAnimator alphaLayoutAnimator = ValueAnimator.ofFloat(0, 1).setDuration(300);
                    alphaLayoutAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        // These values are captured once, when the listener is created before any
                        // frame runs, so every frame computes from the original size and position.
                        private float endX = view.getX() + view.getMeasuredWidth();
                        private float slideDistance = ServiceRegistry.getMathUtils().dp2px(22.0F);
                        private int width = view.getMeasuredWidth();
                        private int height = view.getMeasuredHeight();

                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            if (Wormhole.check(-1544394282)) {
                                Wormhole.log("9bb616e1b2a7a077af5eee48545fa8f9", animation);
                            }

                            float progress = (float) animation.getAnimatedValue();
                            view.getLayoutParams().width = (int) (width * (1 - progress));
                            view.getLayoutParams().height = (int) (height * (1 - progress));
                            view.requestLayout();
                            view.setX(endX + slideDistance * progress - view.getLayoutParams().width);
                            view.setAlpha(1 - progress);
                        }
                    });
                    alphaLayoutAnimator.setInterpolator(new LinearInterpolator());

                    // Runs alongside the shrink on an accelerating curve and lowers the view by up
                    // to 179dp. The y formula subtracts a share of the current, shrinking height,
                    // so the drop combines with the shrink. At progress 0 it gives origY +
                    // h*403/464 - h*406/464, that is origY - 3h/464.
                    ValueAnimator slideLayoutAnimator = ValueAnimator.ofFloat(0, 1).setDuration(300);
                    slideLayoutAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        private float startY = view.getY() + view.getMeasuredHeight() * 403.0F / 464.0F;
                        private float slideHeight = ServiceRegistry.getMathUtils().dp2px(179.0F);

                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            if (Wormhole.check(1968445728)) {
                                Wormhole.log("92ed5db5bd8b6198afaa0b1d1fcdfede", animation);
                            }

                            float progress = (float) animation.getAnimatedValue();
                            view.setY(startY + slideHeight * progress - view.getLayoutParams().height * 406.0F / 464.0F);
                        }
                    });
                    slideLayoutAnimator.setInterpolator(new AccelerateInterpolator());

                    // Both animators use 300 ms, the same duration passed to
                    // setOutAnimationDuration above.
                    AnimatorSet set = new AnimatorSet();
                    set.playTogether(alphaLayoutAnimator, slideLayoutAnimator);
                    set.start();
                }
            });
        }
    }

    @Override
    public View initView(View view) {
        if (Wormhole.check(-389286463)) {
            Wormhole.log("788d32ed39ad121236ac6dcaae77394d", view);
        }

        // A null view yields no content. Otherwise each call inflates a fresh layout that replaces
        // mView.
        if (view == null) {
            return null;
        } else {
            mView = LayoutInflater.from(view.getContext()).inflate(R.layout.ab1, null);
            initViews();
            return mView;
        }
    }

    private void initViews() {
        if (Wormhole.check(-2092989669)) {
            Wormhole.log("bde8e7b40d63bd453914a1ad08fa3b00");
        }

        popupAction = DialogJumpFactory.createAction(mActivity, popupInfo.getButton());
        if (mView != null
                && popupInfo != null) {
            ZZSimpleDraweeView popPic = ((ZZSimpleDraweeView) mView.findViewById(R.id.y_));
            if (popPic != null) {
                RelativeLayout.LayoutParams params = ((RelativeLayout.LayoutParams) popPic.getLayoutParams());
                try {
                    // Picture sizes arrive as strings, are divided by 3 with integer division, and
                    // are then treated as dp. For example, "900" gives 300dp and "1000" gives
                    // 333dp. A non-numeric value throws, the exception is caught and printed, and
                    // the layout keeps its original size while the image still loads.
                    int width = Integer.valueOf(popupInfo.getPicWidth()) / 3;
                    int height = Integer.valueOf(popupInfo.getPicHeight()) / 3;
                    params.width = DisplayUtils.dip2px(width);
                    params.height = DisplayUtils.dip2px(height);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ImageLoader.setImageUrl(popPic, popupInfo.getPic());

                // The picture and the close icon share this object as their listener, and onClick
                // tells them apart by view id.
                popPic.setOnClickListener(this);
            }

            ZZImageView close = (ZZImageView) mView.findViewById(R.id.q1);
            if (close != null) {
                close.setOnClickListener(this);
            }
        }
    }

    /**
     * This method, the PopupWindow overload of setWindow, start and end only run the Wormhole
     * check and change no state.
     */
    @Override
    public void callBack() {
        if (Wormhole.check(-1151719197)) {
            Wormhole.log("cc1b5714b3b1606eacf32a5d5ce9381a");
        }
    }

    @Override
    public void setWindow(PopupWindow window) {
        if (Wormhole.check(912003259)) {
            Wormhole.log("14902f13b6dc6aaaf6e1f77581923c66", window);
        }
    }

    @Override
    public void start() {
        if (Wormhole.check(441345370)) {
            Wormhole.log("f5ab6ce17d4e3c4c107d96d24353e3c5");
        }
    }

    @Override
    public void end() {
        if (Wormhole.check(1263978872)) {
            Wormhole.log("c760a7dc0b69a700ea6d624f265a7207");
        }
    }

    @Override
    public void setWindow(Object window) {
        if (Wormhole.check(1529893103)) {
            Wormhole.log("62925bcd83fca2cf83ec89edf0bafe98", window);
        }

        // A non-IDialogController argument leaves any earlier mWindow in place.
        if (window instanceof IDialogController) {
            mWindow = (IDialogController) window;
        }
        // Background taps only go through dismissWithAnimation; the listener itself does not close
        // the window.
        if (mWindow instanceof CustomMiddleDialogContainer) {
            ((CustomMiddleDialogContainer) mWindow).setBgClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Wormhole.check(1550985965)) {
                        Wormhole.log("7087babaf0af4130066af9b8d9a0486b", v);
                    }

                    dismissWithAnimation();
                }
            });
        }
    }
}
