/*
 * A banner view inflated from menu_total_station_pop that slides in from above, hides itself after
 * a delay, and on a tap opens the page for its notification type. setWindowData binds one item and
 * wires the touch and click handlers. setWindowDatas stores an array, which startShowOneByOne then
 * shows entry by entry through the showOneTip runnable. The banner hides through goneRunnable, an
 * upward fling or a click; these remove it from its parent and clear
 * TotalStationInfom.mCurrentPop. The view starts INVISIBLE and becomes visible when the show
 * animation starts.
 */
package com.dortefen.ralsavex.function.window.totalstation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.activity.MyBuyedActivity;
import com.dortefen.ralsavex.activity.MySelledActivity;
import com.dortefen.ralsavex.components.ZZRelativeLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.fragment.OrderDetailsFragment;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.GoodsBaseVo;
import com.dortefen.ralsavex.vo.TotalStationInfoVo;
import com.dortefen.ralsavex.vo.UserBaseVo;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.HashMap;

public class TotalStationPop extends ZZRelativeLayout {
    /**
     * Type keys compared with TotalStationInfoVo.getType() in jumpTargetByInfo; TotalStationInfom
     * produces the same strings.
     */
    public static final String JUMP_TYPE_CMT = "cmt";
    public static final String JUMP_TYPE_MSG = "msg";
    public static final String JUMP_TYPE_ORD = "order";
    public static final String JUMP_TYPE_BUYED = "buyed";
    public static final String JUMP_TYPE_SELLED = "selled";

    private BaseActivity mActivity;
    private TotalStationInfoVo mInfoVo;
    private TotalStationInfoVo[] mInfoVos;

    /**
     * A fling must move upward by more than this distance (20 dp converted to pixels) to dismiss
     * the banner.
     */
    private int mFlingGap = DimensUtil.dip2px(20);
    /**
     * Start offset of the show animation: the banner slides down from 70 dp above its resting
     * place, whatever its measured height.
     */
    private int mHeight = DimensUtil.dip2px(70);
    /**
     * Position of the next entry to show in mInfoVos. It only grows and is never reset, so an
     * array plays once per pop.
     */
    private int index = 0;
    /**
     * Margins of the content text as inflated from the layout, used when an item has no button.
     */
    private int[] mContentMargins;

    public TotalStationPop(Context context) {
        this(context, null);
    }

    public TotalStationPop(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.menu_total_station_pop, this);
        // The margins are read right after inflation, before initViewData changes them, so the
        // layout values can be restored for an item without a button.
        MarginLayoutParams contentLp = (MarginLayoutParams) findViewById(R.id.content_text).getLayoutParams();
        mContentMargins = new int[]{contentLp.leftMargin, contentLp.topMargin, contentLp.rightMargin, contentLp.bottomMargin};
        // Kept invisible until the start callback of setVisibleWithAnim, so the view is not seen
        // at its final position before it slides in.
        setVisibility(INVISIBLE);
    }

    private void initViewData() {
        if (Wormhole.check(2130502101)) {
            Wormhole.hook("04f4825b8d2625dfbb144d413ef282cb");
        }
        // Does nothing without an item. Otherwise it fills the title and content, shows the button
        // only when the value has button text, and loads the resource pic. If the value has its
        // own pic, a 96-size head image is loaded into the same view afterwards. The touch and
        // click listeners are set again on each call, replacing the previous ones.
        if (mInfoVo != null) {
            ZZSimpleDraweeView logoImg = (ZZSimpleDraweeView) findViewById(R.id.dialog_url);
            ZZTextView tvTitle = (ZZTextView) findViewById(R.id.content_title);
            ZZTextView tvContent = (ZZTextView) findViewById(R.id.content_text);
            ZZTextView contentBtn = (ZZTextView) findViewById(R.id.station_btn);

            tvTitle.setText(mInfoVo.getTitle());
            tvContent.setText(mInfoVo.getContent());
            contentBtn.setVisibility(View.GONE);

            if (mInfoVo.getValueVo() != null && StringUtils.isNotEmpty(mInfoVo.getValueVo().getBtnText())) {
                contentBtn.setVisibility(View.VISIBLE);
                contentBtn.setText(mInfoVo.getValueVo().getBtnText());
                ((MarginLayoutParams) tvContent.getLayoutParams()).setMargins(DimensUtil.dip2px(10), 0, DimensUtil.dip2px(100), 0);
            } else {
                ((MarginLayoutParams) tvContent.getLayoutParams()).setMargins(mContentMargins[0], mContentMargins[1], mContentMargins[2], mContentMargins[3]);
            }

            logoImg.getHierarchy().setPlaceholderImage(mInfoVo.getPlaceId());
            // The resource URI built by TotalStationInfom is parsed and loaded over the
            // placeholder set just above.
            ImageUtils.setImageUriToFrescoView(logoImg, Uri.parse(mInfoVo.getPic()));
            if (mInfoVo.getValueVo() != null && StringUtils.isNotEmpty(mInfoVo.getValueVo().getPic())) {
                ImageUtils.setImageUrlToFrescoView(logoImg, ImageUtils.convertHeadImage(mInfoVo.getValueVo().getPic(), 96));
            }

            this.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (Wormhole.check(1225027413)) {
                        Wormhole.hook("bce2a7362727d53415a5627cbccce1af");
                    }
                    // Touches go to the gesture detector, which dismisses the banner on an upward
                    // fling.
                    return gestureDetector1.onTouchEvent(event);
                }
            });

            this.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Wormhole.check(-122928194)) {
                        Wormhole.hook("05b3c8b412494826acd7bf1e9afe0010");
                    }
                    // A tap opens the target for the item's type, then removes the banner at once
                    // without animation and clears the shared reference.
                    if (mInfoVo != null) {
                        jumpTargetByInfo(mInfoVo);
                        if (getParent() != null) {
                            ((ViewGroup) getParent()).removeView(TotalStationPop.this);
                            TotalStationInfom.mCurrentPop = null;
                        }
                    }
                }
            });
        }
    }

    /**
     * 根据类型，和info vo数据跳转页面
     *
     * @param vo 信息提醒的数据
     */
    private void jumpTargetByInfo(final TotalStationInfoVo vo) {
        if (Wormhole.check(1598498046)) {
            Wormhole.hook("0e8c5bb86cc51d3e26f7b9596d8b930e");
        }
        // Branches on the type key and traces each click, with "buyed" and "selled" traced as
        // "order". cmt opens item detail only when there is an infoId. msg opens the chat page
        // through the router. order opens order detail only when there is an id. buyed and selled
        // open the bought and sold lists. Unknown types do nothing.
        if (vo != null) {
            if (JUMP_TYPE_CMT.equals(vo.getType())) {
                if (mActivity != null) {
                    LegoUtils.trace("totalStationInfo", "totalStationInfoClick", "type", "commit");
                    if (vo.getValueVo() != null && !StringUtils.isNullOrEmpty(vo.getValueVo().getInfoId())) {
                        jumpToInfoDetail(vo.getValueVo().getInfoId());
                    }
                }
            } else if (JUMP_TYPE_MSG.equals(vo.getType())) {
                if (mActivity != null) {
                    LegoUtils.trace("totalStationInfo", "totalStationInfoClick", "type", "message");
                    if (vo.getValueVo() != null) {

                        UserBaseVo userBaseVo = new UserBaseVo();
                        GoodsBaseVo goodsBaseVo = new GoodsBaseVo();
                        // A non-numeric or null uid or infoId makes Long.valueOf throw
                        // NumberFormatException, which is caught, so that field stays unset and
                        // the chat still opens with the other values and the cid.
                        try {
                            userBaseVo.setUserId(Long.valueOf(vo.getValueVo().getUid()));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        try {
                            goodsBaseVo.setGoodsId(Long.valueOf(vo.getValueVo().getInfoId()));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                        RouterBuilder.create().setModule("core").setPage("chat").setAction("jump")
                                .putExtra("CHAT_USER_INSTANCE", userBaseVo)
                                .putExtra("CHAT_GOODS_INSTANCE", goodsBaseVo)
                                .putString("CHAT_LANROTIX_ID", vo.getValueVo().getCid())
                                .navigate(mActivity);
                    }
                }
            } else if (JUMP_TYPE_ORD.equals(vo.getType())) {
                LegoUtils.trace("totalStationInfo", "totalStationInfoClick", "type", "order");
                if (vo.getValueVo() != null && !StringUtils.isNullOrEmpty(vo.getValueVo().getId())) {
                    OrderDetailsFragment.JumpToOrderDetailPage(mActivity, vo.getValueVo().getId());
                }
            } else if (JUMP_TYPE_BUYED.equals(vo.getType())) {
                LegoUtils.trace("totalStationInfo", "totalStationInfoClick", "type", "order");
                mActivity.startActivity(new Intent(mActivity, MyBuyedActivity.class));
            } else if (JUMP_TYPE_SELLED.equals(vo.getType())) {
                LegoUtils.trace("totalStationInfo", "totalStationInfoClick", "type", "order");
                mActivity.startActivity(new Intent(mActivity, MySelledActivity.class));
            }
        }
    }

    private void jumpToInfoDetail(final String infoId) {
        if (Wormhole.check(881957669)) {
            Wormhole.hook("a1a734be0721395059f1a1d0ad193100");
        }
        // The infoId is passed through as a string, together with a fixed FROM value and an empty
        // metric.
        HashMap<String, String> params = new HashMap<>();
        params.put("infoId", infoId);
        params.put("metric", "");
        params.put("FROM", "35");
        GoodsDetailActivityRestructure.jumpGoodsDetailActivity(mActivity, params, false);
    }

    /**
     * 构建信息提醒
     *
     * @param context Context
     * @return 信息提醒
     */
    public static TotalStationPop makeStationPop(Context context) {
        if (Wormhole.check(-1258644685)) {
            Wormhole.hook("641a152865be2f178ec22b949ad3f6b3");
        }
        // Always a new view; TotalStationInfom relies on it having no parent.
        return new TotalStationPop(context);
    }

    /**
     * 弹出消失动画
     */
    private void setGoneWithAnim() {
        if (Wormhole.check(-1677229559)) {
            Wormhole.hook("ccd45dfaf882cd7f25af29f3e676a53f");
        }

        // Slides the banner up by its own measured height over 500 ms. Only at the end of the
        // animation is it detached and mCurrentPop cleared; a cancel clears the reference but
        // leaves the view attached.
        ObjectAnimator summonsAnim = ObjectAnimator.ofFloat(this, "translationY", 0.0f, -getMeasuredHeight());
        summonsAnim.setDuration(500);
        summonsAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator arg0) {
                if (Wormhole.check(-642220576)) {
                    Wormhole.hook("e4040f6c89bbed5c502b3c47eaf4275d");
                }
            }

            @Override
            public void onAnimationRepeat(Animator arg0) {
                if (Wormhole.check(1319311964)) {
                    Wormhole.hook("898605cdfd21ec6da945bb6aaba9111b");
                }
            }

            @Override
            public void onAnimationEnd(Animator arg0) {
                if (Wormhole.check(1136900969)) {
                    Wormhole.hook("34f1107098d6f338ab409bbd9573ceee");
                }
                // The parent check covers the case where a click or a new show already removed the
                // view during the animation.
                if (getParent() != null) {
                    ((ViewGroup) getParent()).removeView(TotalStationPop.this);
                    TotalStationInfom.mCurrentPop = null;
                }
            }

            @Override
            public void onAnimationCancel(Animator arg0) {
                if (Wormhole.check(404309317)) {
                    Wormhole.hook("fce032a681605ab97abbe840c591a1bb");
                }
                TotalStationInfom.mCurrentPop = null;
            }

        });
        summonsAnim.start();
    }

    /**
     * 弹出显示动画
     */
    private void setVisibleWithAnim() {
        if (Wormhole.check(844240238)) {
            Wormhole.hook("ecdb6f87e8fbaa637f902258a574a828");
        }
        // Slides from mHeight above down to rest over 500 ms. Visibility changes at the start of
        // the animation, so the first visible frame is already offset.
        ObjectAnimator summonsAnim = ObjectAnimator.ofFloat(this, "translationY", -mHeight, 0.0f);
        summonsAnim.setDuration(500);
        summonsAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator arg0) {
                if (Wormhole.check(-876969044)) {
                    Wormhole.hook("e812cda6f0c428d26aca9c17e5021933");
                }
                setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animator arg0) {
                if (Wormhole.check(14245131)) {
                    Wormhole.hook("c78343736cbf9564f27c0ab97499d37a");
                }
            }

            @Override
            public void onAnimationEnd(Animator arg0) {
                if (Wormhole.check(-2111633742)) {
                    Wormhole.hook("e9bbf898bdfcd4f53236004f8100819b");
                }
            }

            @Override
            public void onAnimationCancel(Animator arg0) {
                if (Wormhole.check(-921623699)) {
                    Wormhole.hook("8ed78aed7a124dd12a5cc269b06e3c67");
                }
            }

        });
        summonsAnim.start();
    }

    private void showAndPostDelayed() {
        if (Wormhole.check(-1976511041)) {
            Wormhole.hook("6433cf989fcf868c05c8ef28b013195b");
        }
        // Shows mInfoVos[index] and advances index. Every entry but the last schedules showOneTip
        // after 2000 ms; the last schedules goneRunnable after 4000 ms. Once index passes the end,
        // it does nothing. For example, three entries appear at 0, 2000 and 4000 ms, and hiding
        // starts at 8000 ms. Each entry rebinds the same view and replays the slide-in.
        if (mInfoVos != null) {
            if (index < mInfoVos.length - 1) {
                setWindowData(mActivity, mInfoVos[index++]);
                setVisibleWithAnim();
                postDelayed(showOneTip, 2000);
            } else if (index == mInfoVos.length - 1) {
                setWindowData(mActivity, mInfoVos[index++]);
                setVisibleWithAnim();
                postDelayed(goneRunnable, 4000);
            }
        }
    }

    /**
     * Posted on this view by showAndPostDelayed; each run shows one more entry.
     */
    private Runnable showOneTip = new Runnable() {
        @Override
        public void run() {
            if (Wormhole.check(-1858192072)) {
                Wormhole.hook("0b4e5dae529f34ded224d190b5e92c8b");
            }
            showAndPostDelayed();
        }
    };

    /**
     * 移除延时隐藏的回调
     */
    public void removeGoneCallBack() {
        if (Wormhole.check(199610913)) {
            Wormhole.hook("99f0cb0420552f3f8235b63958020efe");
        }
        // Only the hide timer is cancelled; a queued showOneTip stays pending.
        removeCallbacks(goneRunnable);
    }

    private Runnable goneRunnable = new Runnable() {
        @Override
        public void run() {
            if (Wormhole.check(1160105355)) {
                Wormhole.hook("04a14c9d7ccf889be6f04bf317c1de93");
            }
            // Skips the hide animation when the banner is not visible.
            if (getVisibility() == VISIBLE) {
                setGoneWithAnim();
            }
        }
    };

    /**
     * Only the vertical distance from the press point to the release point counts. For example, if
     * 20 dp is 40 px, a fling from y=300 to y=250 moves up 50 px and dismisses the banner, while a
     * downward or shorter fling does not. The fling is always reported as consumed.
     */
    private GestureDetector gestureDetector1 = new GestureDetector(mActivity,
            new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    if (Wormhole.check(1631620159)) {
                        Wormhole.hook("7f82fefbe918f33116aef98a03ecd4fe");
                    }
                    Logger.d("zccTest", "onFling");
                    if ((e1.getY() - e2.getY()) > mFlingGap) {
                        Logger.d("zccTest", "HaHaHa");
                        setGoneWithAnim();
                    }
                    return true;
                }
            });

    public void setWindowData(BaseActivity baseActivity, final TotalStationInfoVo infoVo) {
        if (Wormhole.check(-96685506)) {
            Wormhole.hook("a049dcc9a6f1e848260110440d45b72b");
        }
        // Binding resets the views and listeners at once, so it must happen before startShow, as
        // TotalStationInfom does it.
        mActivity = baseActivity;
        mInfoVo = infoVo;
        initViewData();
    }

    public void setWindowDatas(BaseActivity baseActivity, final TotalStationInfoVo[] infoVos) {
        if (Wormhole.check(-239071224)) {
            Wormhole.hook("1b3f05f08a435a981154687b6f488109");
        }
        // Only stores the array; nothing is bound until startShowOneByOne.
        mActivity = baseActivity;
        mInfoVos = infoVos;
    }

    public void startShow(long duringTime) {
        if (Wormhole.check(255158768)) {
            Wormhole.hook("9b2ce20c655ce6007aab579ab5eb770c");
        }
        // Cancels any earlier hide timer, then replays the slide-in and schedules one hide after
        // duringTime ms, for example 5000 ms from the LONG mode.
        removeCallbacks(goneRunnable);
        setVisibleWithAnim();
        postDelayed(goneRunnable, duringTime);
    }

    public void startShowOneByOne() {
        if (Wormhole.check(743307153)) {
            Wormhole.hook("62b004bd58ea864076abfbdd39cae371");
        }
        // A null array does nothing and leaves the view invisible.
        if (mInfoVos != null) {
            removeCallbacks(goneRunnable);
            showAndPostDelayed();
        }
    }
}
