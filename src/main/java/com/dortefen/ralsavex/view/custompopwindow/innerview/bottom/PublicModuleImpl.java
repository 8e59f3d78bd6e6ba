/*
 * Builds a bottom publish menu with camera and album entries, an optional draft entry and a close
 * icon, all hosted by a dialog controller. initView inflates the layout and picks one of two stubs
 * by whether a draft exists, then wires the listeners; start runs staggered entrance animations.
 * Touching an icon stores its index in which, so one shared spring scales only that icon. A click
 * stores the index in mPosition, and callBack closes the window, passing the index to the
 * MenuModuleCallBack once the close runnable runs. initView must run before start, and setWindow
 * must supply a controller before a tap can close anything.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.bottom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.PopupWindow;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.goodplaypager.util.SpringSystem;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.view.OvalView;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.DialogEntity;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IHasModuleContainer;

public class PublicModuleImpl implements IMenuModule,IModule {

    /**
     * Root of the inflated menu; findViewById searches only inside it, so initView must run before
     * any lookup, start or animation.
     */
    private View mView;
    private View mCameraParent;
    private View mAlbumParent;
    /**
     * The draft views are assigned only when mHaveDraft is true and stay null otherwise; every use
     * of them is reached only through a draft-guarded path or index 2.
     */
    private View mDraftParent;
    private View mCameraIc;
    private View mAlbumIc;
    private View mDraftIc;
    private View mCloseIc;
    private IDialogController mWindow;
    private MenuModuleCallBack mCallback;
    private OvalView mOvalView;
    private boolean mHaveDraft;
    /**
     * Index reported to the callback: -1 for the close icon, and 0, 1 or 2 for camera, album or
     * draft.
     */
    private int mPosition = -1 ;
    /**
     * Index of the icon last touched; ImageSpringListener scales only that icon, and the initial
     * -1 matches no case, so nothing scales.
     */
    private int which = -1 ;
    private Spring mScaleSpring;//缩放效果
    private ImageSpringListener mSpringListener;//缩放效果监听
    private boolean isMain;
    /**
     * Set once the window has been asked to close, so later taps keep the chosen index.
     */
    private boolean mClosing;

    /**
     * haveDraft decides which stub is inflated and whether a draft entry exists; callBack may be
     * null, because it is checked before use.
     */
    public PublicModuleImpl(boolean haveDraft,boolean isMain,MenuModuleCallBack callBack) {
        mCallback = callBack;
        mHaveDraft = haveDraft;
        this.isMain = isMain;
    }

    @Override
    public View initView(View parent) {
        if (WormholeHelper.shouldReport(-179105033)) {
            WormholeHelper.report("a56dd9475167476750d450cc3f14c53a");
        }
        // Inflated with attachToRoot false, so parent only supplies layout params; the caller is
        // responsible for attaching the returned view.
        mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ph,(ViewGroup)parent,false);
        // Only the draft stub provides the b8f and b8g views, so the draft fields are looked up in
        // this branch alone.
        if(mHaveDraft) {
            ViewStub viewStub = (ViewStub) findViewById(R.id.b8_);
            viewStub.inflate();
            viewStub.setVisibility(View.VISIBLE);
            mDraftParent = findViewById(R.id.b8f);
            mDraftIc = findViewById(R.id.b8g);
        } else {
            ViewStub viewStub = (ViewStub) findViewById(R.id.b89);
            viewStub.inflate();
            viewStub.setVisibility(View.VISIBLE);
        }
        mOvalView = (OvalView) findViewById(R.id.b88);
        mCameraParent = findViewById(R.id.b8b);
        mCameraIc = findViewById(R.id.b8c);
        mAlbumParent = findViewById(R.id.b8d);
        mAlbumIc = findViewById(R.id.b8e);
        mCloseIc = findViewById(R.id.b8a);
        // Runs after all lookups, because the listeners dereference the close, camera, album and
        // draft views found above.
        setOnClickListener();
        return mView;
    }

    private View findViewById(int id) {
        if (WormholeHelper.shouldReport(-1576713144)) {
            WormholeHelper.report("b1e5e2df6cc9f96e54653d7262d08319");
        }
        return mView.findViewById(id);
    }

    @Override
    @Deprecated
    public void setWindow(PopupWindow window) {
        if (WormholeHelper.shouldReport(233200883)) {
            WormholeHelper.report("d02fd12c0ca47a3f4ea3fbd8c32da26b");
        }
    }

    /**
     * Only an IDialogController is accepted, and any other object leaves mWindow unchanged. A
     * controller that is also an IHasModuleContainer receives this module back.
     */
    @Override
    public void setWindow(Object window) {
        if (WormholeHelper.shouldReport(-1152709536)) {
            WormholeHelper.report("ef1f89750a814eb9d6b460384ecc1677");
        }
        if(window instanceof IDialogController) {
            mWindow = (IDialogController)window;
            if(mWindow instanceof IHasModuleContainer) {
                ((IHasModuleContainer) mWindow).setMenuModule(this);
            }
        }
    }

    @Override
    public void start() {
        if (WormholeHelper.shouldReport(1827747975)) {
            WormholeHelper.report("8cc5de14d958f9c8da45cb2da95bcf3b");
        }
        onStartAnimation();
    }

    @Override
    public void end() {
        if (WormholeHelper.shouldReport(778458773)) {
            WormholeHelper.report("2d5e265f149e8c6190846a54c5d80468");
        }
    }

    @Override
    public void callBack() {
        if (WormholeHelper.shouldReport(-1241039744)) {
            WormholeHelper.report("59cfe83dec3f5e72bd0121af1b0df0ad");
        }
        // While DialogEntity.isAnimaion is true the whole call is skipped, so a tap during an
        // animation neither closes the window nor releases the spring. The callback runs inside
        // the close runnable, so the listener sees the index only when the controller runs it.
        if(!DialogEntity.isAnimaion) {
            if(mWindow != null) {
                mWindow.close(new Runnable() {

                    @Override
                    public void run() {
                        if (WormholeHelper.shouldReport(-1386669512)) {
                            WormholeHelper.report("f6db75e24d2c64fd00e816220eb4c00f");
                        }
                        if(mCallback != null) {
                            mCallback.callback(MenuCallbackEntity.newInstance(mPosition));
                        }
                    }
                });
                // Clearing mWindow stops a second close. mClosing makes later clicks return early,
                // so mPosition cannot change before the deferred runnable reads it. For example, a
                // camera tap sets 0, and a close tap before the runnable would otherwise overwrite
                // it with -1.
                mWindow = null;
                mClosing = true;
            }
            //移除动画监听
            if(mScaleSpring != null){
                mScaleSpring.removeListener(mSpringListener);
                mScaleSpring.destroy();
                mScaleSpring = null;
            }
        }
    }

    //缩放效果监听类
    private class ImageSpringListener extends SimpleSpringListener {
        @Override
        public void onSpringUpdate(Spring spring) {
            if (WormholeHelper.shouldReport(1571945506)) {
                WormholeHelper.report("91427d00b70eddbee4b56158928fcbe1");
            }
            float mScale = 1 + (float) (spring.getCurrentValue() * 0.1f);
            switch (which){
                case 0:
                    mCameraIc.setScaleX(mScale);
                    mCameraIc.setScaleY(mScale);
                    break;
                case 1:
                    mAlbumIc.setScaleX(mScale);
                    mAlbumIc.setScaleY(mScale);
                    break;
                case 2:
                    mDraftIc.setScaleX(mScale);
                    mDraftIc.setScaleY(mScale);
                    break;
            }
        }
    }

    /**
     * Camera, album and draft rise in at 50, 150 and 250 ms, starting at alpha 0.5, 0.7 and 0.9.
     * Meanwhile the close icon rotates from -90° to 0° with a bounce over 600 ms.
     */
    private void onStartAnimation() {
        if (WormholeHelper.shouldReport(-1624581374)) {
            WormholeHelper.report("0ec67d8f81a321df18c4b53d6f36d9d3");
        }
        mView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (WormholeHelper.shouldReport(312438416)) {
                    WormholeHelper.report("0ee8e69f4d7132892871a7994faeb039");
                }
                animationIn(mCameraParent, 0.5f);
            }
        }, 50);
        mView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (WormholeHelper.shouldReport(1499388714)) {
                    WormholeHelper.report("0cfe431f424437b4eb28d1b58ceb14bd");
                }
                animationIn(mAlbumParent, 0.7f);
            }
        }, 150);
        if(mHaveDraft) {
            mView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (WormholeHelper.shouldReport(-1659684203)) {
                        WormholeHelper.report("0a790775f3ac0a84bffd1fec0168734a");
                    }
                    animationIn(mDraftParent, 0.9f);
                }
            }, 250);
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(mCloseIc, "rotation", -90,0);
        animator.setInterpolator(new BounceInterpolator());
        animator.setDuration(600);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (WormholeHelper.shouldReport(-1983131317)) {
                    WormholeHelper.report("60427d82be83be948de106817619057d");
                }
                mCloseIc.setVisibility(View.VISIBLE);
            }
        });
        animator.start();
    }

    /**
     * Each view is made visible in onAnimationStart, so it appears only when its own delayed
     * animation begins.
     */
    private void animationIn(final View animView,float alpha) {
        if (WormholeHelper.shouldReport(1734974223)) {
            WormholeHelper.report("7a6d9b1994c372600adaee163ba39061");
        }
        // The translationY keyframes fall in pixels from 40 to 0, overshoot to -6, then settle
        // through 4 and -2 back to 0. The set's 1000 ms is split across them under one decelerate
        // curve, while alpha climbs from the given start to 1.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(animView,"translationY",40, 30, 20, 10, 0, -4, -6, -6, 0, 4, 0, -2, 0);
        animator1.setInterpolator(new DecelerateInterpolator());
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(animView,"alpha",alpha,0.95f,0.98f,1f);
        AnimatorSet set = new AnimatorSet();
        set.play(animator1).with(animator2);
        set.setDuration(1000);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (WormholeHelper.shouldReport(-1867756474)) {
                    WormholeHelper.report("e5bdc1f359b05e2b9ca761b737ae645f");
                }
                animView.setVisibility(View.VISIBLE);
            }
        });
        set.start();
    }

    private void setOnClickListener() {
        if (WormholeHelper.shouldReport(1619896122)) {
            WormholeHelper.report("51e06dc49ab8c2f7bc8b5738856637ad");
        }
        //关闭图标
        mCloseIc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WormholeHelper.shouldReport(50642431)) {
                    WormholeHelper.report("80bc8af935e2f3a3e5e5598dfd27b8e8");
                }
                if (mClosing) {
                    return;
                }
                mPosition = -1;
                callBack();
            }
        });

        //创建缩放效果
        mScaleSpring = SpringSystem.create().createSpring();
        mSpringListener = new ImageSpringListener();

        mScaleSpring.addListener(mSpringListener);

        //给图标加缩放动画
        setOnTouch(mCameraParent,mCameraIc,0);
        setOnTouch(mAlbumParent,mAlbumIc,1);
        if(mHaveDraft) {
            setOnTouch(mDraftParent,mDraftIc,2);
        }
    }

    /**
     * The touch listener returns false, so the click listener on the same icon still receives the
     * tap.
     */
    private void setOnTouch(View parentView,View iconView,final int index) {
        if (WormholeHelper.shouldReport(813274582)) {
            WormholeHelper.report("e1d1e1dbffb9daa9c1583b064ffd94c9");
        }
        iconView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (WormholeHelper.shouldReport(-1251013423)) {
                    WormholeHelper.report("9c0243955c643ddd21bc0d30ea416f2e");
                }

                // which is updated before the action switch, so the spring updates triggered by
                // this event scale the icon being touched.
                if(which != index){
                    which = index;
                }
                switch (event.getAction()){
                    // Press drives the spring toward 1, growing the icon to about 1.1. Release or
                    // cancel drives it back to 0, returning it to normal size.
                    case MotionEvent.ACTION_DOWN:
                        if(mScaleSpring!=null){
                            mScaleSpring.setEndValue(1f);
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        if(mScaleSpring!=null){
                            mScaleSpring.setEndValue(0f);
                        }
                        break;
                }
                return false;
            }
        });
        iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WormholeHelper.shouldReport(146379283)) {
                    WormholeHelper.report("b7b0b90a44ed8c56b4aa80f0410838cb");
                }
                if (mClosing) {
                    return;
                }
                // The index must be stored before callBack, because the deferred close runnable
                // reads mPosition.
                mPosition = index;
                logPublishClick(mPosition);
                callBack();
            }
        });
    }

    /**
     * Positions 0, 1 and 2 map to their own trace events; any other value, such as -1, logs
     * nothing.
     */
    private void logPublishClick(int position){
        if (WormholeHelper.shouldReport(1060433453)) {
            WormholeHelper.report("6ff870f24fa021b0b1488b2f3d1c5f0c");
        }
        switch (position){
            case 0:
                TraceUtils.trace("PAGEPUBLISH", "CAMERACLICK");
                break;
            case 1:
                TraceUtils.trace("PAGEPUBLISH", "ALBUMCLICK");
                break;
            case 2:
                TraceUtils.trace("PAGEPUBLISH", "DRAFTCLICK");
                break;
        }
    }
}
