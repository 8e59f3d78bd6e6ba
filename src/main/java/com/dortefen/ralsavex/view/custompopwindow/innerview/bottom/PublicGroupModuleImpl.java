/*
 * Builds a publish menu of up to four tappable icons plus a close icon. When the dialog starts, it
 * slides each icon's row up in a staggered entrance. The pressed icon is scaled with a spring, and
 * the chosen slot is reported through MenuModuleCallBack after the dialog closes. initView must
 * run before start, since start animates the views found there and setOnClickListener creates the
 * spring. Slots are numbered 0 to 3 in the shared fields which and mPosition: which picks the icon
 * the spring scales, and mPosition is what the close callback reports, with -1 for the close icon.
 * The draft slot exists only when haveDraft is true, and the slot 3 row shows only when
 * publishedUrl is not empty.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.bottom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.text.TextUtils;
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
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.dortefen.ralsavex.view.OvalView;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.DialogEntity;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IHasModuleContainer;

public class PublicGroupModuleImpl implements IMenuModule, IModule {
    private MenuModuleCallBack mCallback;
    private View mView;
    private IDialogController mWindow;
    private View mCloseIc;
    private OvalView mOvalView;

    private View mValubleParent;
    private View mValubleIc;
    private View mPricelessIc;
    private View mPricelessParent;
    private View mDraftParent;
    private View mDraftIc;
    private View mSelectGoodsIc;
    private View mSelectGoodsParent;

    /**
     * Fixed at construction; decides which stub initView inflates and whether the draft slot is
     * animated and wired.
     */
    @SuppressWarnings("FieldCanBeLocal")
    private boolean mHaveDraft;
    /**
     * Slot reported to mCallback on close: 0 to 3 from an icon tap, -1 from the close icon or
     * before any tap.
     */
    private int mPosition = -1;

    private Spring mScaleSpring;
    private ImageSpringListener mSpringListener;
    /**
     * Slot of the icon most recently touched; ImageSpringListener scales only that icon, which
     * lets one spring serve all icons.
     */
    private int which = -1;
    /**
     * Null or empty hides the slot 3 row and skips its entrance animation.
     */
    private String publishedUrl;

    public PublicGroupModuleImpl(boolean haveDraft, MenuModuleCallBack callBack, String publishedUrl) {
        this.mCallback = callBack;
        this.mHaveDraft = haveDraft;
        this.isMain = isMain;
        this.publishedUrl = publishedUrl;
    }

    private boolean isMain;

    /**
     * Does nothing at all while DialogEntity.isAnimaion is true, so a tap during an animation is
     * dropped rather than queued. Otherwise it closes the window and reports mPosition from the
     * close-completion Runnable. It then clears mWindow so later calls skip the close, and tears
     * down the spring; once mScaleSpring is null, the touch handlers stop driving it.
     */
    @Override
    public void callBack() {
        if (WormholeHelper.isActive(-447488495)) {
            WormholeHelper.record("208db94fbf6114fcfd83e3e2c682e1b4");
        }
        // isAnimaion false未启动动画
        if (!DialogEntity.isAnimaion) {
            if (mWindow != null) {
                mWindow.close(new Runnable() {
                    @Override
                    public void run() {
                        if (WormholeHelper.isActive(-1261995607)) {
                            WormholeHelper.record("ad1bbb8b01263cc5ce4aca91be1208f9");
                        }
                        if (mCallback != null) {
                            mCallback.callback(MenuCallbackEntity.newInstance(mPosition));
                        }
                    }
                });
                mWindow = null;
            }
            if (mScaleSpring != null) {
                mScaleSpring.removeListener(mSpringListener);
                mScaleSpring.destroy();
                mScaleSpring = null;
            }
        }
    }

    @Override
    public void end() {
        if (WormholeHelper.isActive(-1017879920)) {
            WormholeHelper.record("788c8c7b242e352cf088effab9950c60");
        }
    }

    @Override
    public View initView(View parentView) {
        if (WormholeHelper.isActive(-1814224278)) {
            WormholeHelper.record("3710173e317058016a217217d81ed7c1");
        }
        mView = LayoutInflater.from(parentView.getContext()).inflate(R.layout.pm, (ViewGroup) parentView, false);
        // Exactly one of two stubs is inflated: b8_ carries the draft row, b89 does not. In the
        // second case mDraftParent and mDraftIc stay null, and every later use of them sits behind
        // a mHaveDraft check.
        if (mHaveDraft) {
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

        mValubleParent = findViewById(R.id.b8t);
        mValubleIc = findViewById(R.id.b8u);

        mPricelessParent = findViewById(R.id.b8v);
        mPricelessIc = findViewById(R.id.b8w);

        mSelectGoodsParent = findViewById(R.id.b8x);
        mSelectGoodsIc = findViewById(R.id.b8y);

        // The row is set to GONE, so its icon cannot be touched even though setOnClickListener
        // still attaches handlers to it.
        if (TextUtils.isEmpty(publishedUrl)) {
            mSelectGoodsParent.setVisibility(View.GONE);
        }


        mCloseIc = findViewById(R.id.b8a);
        setOnClickListener();
        return mView;
    }

    /**
     * Searches inside mView, so it only works after initView has inflated it.
     */
    private View findViewById(int id) {
        if (WormholeHelper.isActive(-1818711447)) {
            WormholeHelper.record("7382c1bea35b1479f5be301bfdababca");
        }
        return mView.findViewById(id);
    }

    /**
     * Kept for the interface; a PopupWindow is never stored.
     */
    @Override
    @Deprecated
    public void setWindow(PopupWindow window) {
        if (WormholeHelper.isActive(823141114)) {
            WormholeHelper.record("dd9b33adbdf767dc609b98fafcd5b871");
        }
    }

    @Override
    public void setWindow(Object window) {
        if (WormholeHelper.isActive(-352271982)) {
            WormholeHelper.record("5b28eb8d648a063a04f3c172fe480e8a");
        }
        if (window instanceof IDialogController) {
            this.mWindow = (IDialogController) window;
            // Hands this module to a window that holds a module container, giving that window a
            // reference back to the module.
            if (mWindow instanceof IHasModuleContainer) {
                ((IHasModuleContainer) mWindow).setMenuModule(this);
            }
        }
    }

    /**
     * Must follow initView, since the entrance animations are posted on mView and use the views
     * found there.
     */
    @Override
    public void start() {
        if (WormholeHelper.isActive(-1769118008)) {
            WormholeHelper.record("ebf22c36babf2b1d3619b7cd0c66136e");
        }
        onStartAnimation();
    }

    /**
     * 动画ing
     *
     * @param view
     * @param alpha
     */
    private void animationIn(View view, float alpha) {
        if (WormholeHelper.isActive(329376808)) {
            WormholeHelper.record("a51afe98e73d4186af098ee57a53b843");
        }
        // Keyframes in pixels fall from 40 to 0, overshoot up to -6, then settle through 4, -2 and
        // back to 0 for a small bounce. Alpha rises from the given value to 1, and both run over
        // the 1000 ms set below.
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "translationY", 40f, 30f, 20f, 10f, 0f, -4f, -6f, -6f, 0f, 4f, 0f, -2f, 0f);
        animatorY.setInterpolator(new DecelerateInterpolator());

        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(view, "alpha", alpha, 0.95f, 0.98f, 1f);

        AnimatorSet animationset = new AnimatorSet();
        animationset.play(animatorY).with(animatorAlpha);
        animationset.setDuration(1000);
        animationset.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (WormholeHelper.isActive(397467610)) {
                    WormholeHelper.record("ab9b4ce23a8982ae3ad21dd94e432abf");
                }
                // Visibility is set only when the set actually starts, not when it is built or
                // posted, so each row appears at its own delayed start.
                view.setVisibility(View.VISIBLE);
            }
        });

        animationset.start();
    }

    /**
     * 开始从下面到上面动画
     */
    private void onStartAnimation() {
        if (WormholeHelper.isActive(672971130)) {
            WormholeHelper.record("d9636e253c5ab8af54d76d91272db596");
        }
        // Rows start 50, 150 and 250 ms after start() is called, so they rise one after another.
        // The draft row and the slot 3 row share the 250 ms slot and start together when both
        // exist. Later rows begin less transparent (0.5, 0.7, 0.9).
        mView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (WormholeHelper.isActive(-702796381)) {
                    WormholeHelper.record("7b1f95b178b39818e80e2915569ce52d");
                }
                animationIn(mValubleParent, 0.5f);
            }
        }, 50);

        mView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (WormholeHelper.isActive(-373075144)) {
                    WormholeHelper.record("95ec2689027529d89a2616c6df501ce0");
                }
                animationIn(mPricelessParent, 0.7f);
            }
        }, 150);

        if (mHaveDraft) {
            mView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (WormholeHelper.isActive(860017028)) {
                        WormholeHelper.record("286350db3ff312a9cbf00d469392d809");
                    }
                    animationIn(mDraftParent, 0.9f);
                }
            }, 250);
        }

        if (!TextUtils.isEmpty(publishedUrl)) {
            mView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (WormholeHelper.isActive(1085563195)) {
                        WormholeHelper.record("c66843777f8aedae234318bf54f6e6ab");
                    }
                    animationIn(mSelectGoodsParent, 0.9f);
                }
            }, 250);
        }
        // The close icon spins from -90 to 0 degrees over 600 ms with a bounce, starting at once
        // rather than after a delay.
        ObjectAnimator cancleIcAnimator = ObjectAnimator.ofFloat(mCloseIc, "rotation", -90, 0);
        cancleIcAnimator.setInterpolator(new BounceInterpolator());
        cancleIcAnimator.setDuration(600);
        cancleIcAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (WormholeHelper.isActive(1965416480)) {
                    WormholeHelper.record("eeb3f55fb45a8d79469c7c01981440f2");
                }
                mCloseIc.setVisibility(View.VISIBLE);
            }
        });
        cancleIcAnimator.start();

    }

    /**
     * Wires the close icon and the slot icons, and creates the single spring shared by every slot
     * icon.
     */
    private void setOnClickListener() {
        if (WormholeHelper.isActive(476633993)) {
            WormholeHelper.record("aaffe71ff6f228eab5b0f75d69ae3e8b");
        }
        mCloseIc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WormholeHelper.isActive(1223758017)) {
                    WormholeHelper.record("6cae5ce4d1f08022f79d6ecf6306662e");
                }
                // -1 differs from every slot number, so the reported position marks a cancel.
                mPosition = -1;
                callBack();
                // Traced after callBack returns, so the log is written even when callBack dropped
                // the tap during an animation.
                ActionLogUtils.trace("pageNewPublish", "publishGroupCancleClick");
            }
        });
        mScaleSpring = SpringSystem.create().createSpring();
        mSpringListener = new ImageSpringListener();
        mScaleSpring.addListener(mSpringListener);

        setOnTouch(mValubleParent, mValubleIc, 0);
        setOnTouch(mPricelessParent, mPricelessIc, 1);
        if (mHaveDraft) {
            setOnTouch(mDraftParent, mDraftIc, 2);
        }

        setOnTouch(mPricelessParent, mSelectGoodsIc, 3);
    }

    /**
     * 自己做缩放动画不用系统自带
     *
     * @param view
     * @param img
     * @param position 每一次放大和缩小的位置
     */
    private void setOnTouch(final View view, final View img, final int position) {
        if (WormholeHelper.isActive(1257145505)) {
            WormholeHelper.record("d3b27d35643c42aaa87fdb61be0c85a6");
        }
        // A press drives the shared spring toward 1, and a release or cancel drives it back to 0.
        // Returning false leaves the event unconsumed, so the click listener below still fires on
        // release.
        img.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (WormholeHelper.isActive(-1607497279)) {
                    WormholeHelper.record("b335d122d83eb70c72657e4bb14df24f");
                }
                // Switching which before moving the spring makes the following spring updates
                // scale the icon now being touched.
                if (which != position) {
                    which = position;
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        if (mScaleSpring != null) {
                            mScaleSpring.setEndValue(1);
                        }
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL: {
                        if (mScaleSpring != null) {
                            mScaleSpring.setEndValue(0);
                        }
                        break;
                    }
                }
                return false;
            }
        });

        //点击事件
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WormholeHelper.isActive(-1082521810)) {
                    WormholeHelper.record("fade7801270853d576683900a5ded848");
                }
                // The slot is stored before callBack so the close Runnable reports this tap's
                // slot.
                mPosition = position;
                logPublishClick(mPosition);
                callBack();
            }
        });
    }

    /**
     * Maps the spring value to a scale of 1 + value × 0.1, so at rest (0) the icon is 1.0 and
     * fully pressed (1) it is 1.1. Only the icon for slot which is changed. which can become 2
     * only through the draft setOnTouch call, which runs only when initView has set mDraftIc, so
     * case 2 never meets a null view.
     */
    private class ImageSpringListener extends SimpleSpringListener {
        @Override
        public void onSpringUpdate(Spring spring) {
            if (WormholeHelper.isActive(1536639709)) {
                WormholeHelper.record("4808871156a0439fabfc292f6ff5e4d3");
            }
            double value = spring.getCurrentValue();
            float scale = 1f + (float) (value * 0.1f);
            switch (which) {
                case 0:
                    mValubleIc.setScaleX(scale);
                    mValubleIc.setScaleY(scale);
                    break;
                case 1:
                    mPricelessIc.setScaleX(scale);
                    mPricelessIc.setScaleY(scale);
                    break;
                case 2:
                    mDraftIc.setScaleX(scale);
                    mDraftIc.setScaleY(scale);
                    break;
                case 3:
                    mSelectGoodsIc.setScaleX(scale);
                    mSelectGoodsIc.setScaleY(scale);
                default:
                    break;
            }
        }
    }

    private void logPublishClick(int position) {
        if (WormholeHelper.isActive(-2064210309)) {
            WormholeHelper.record("0ede363a294a757046aca16790bcd04d");
        }
        switch (position) {
            default:
                break;
        }
    }
}
