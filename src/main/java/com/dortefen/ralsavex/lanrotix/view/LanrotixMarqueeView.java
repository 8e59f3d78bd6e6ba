/*
 * Shows a queue of messages one at a time in a strip that slides in from the left edge, stays for
 * a few seconds, then slides back out. setMarqueeInfoData loads the list, sets the per-run cap and
 * saves per-priority first ids in preferences. marqueeStart then drives a loop through mHandler:
 * bind the head item, show it after a delay, hide it after DISPLAY_TIME, and fetch the next item
 * when the hide animation ends. mDisplayTimes and MAX_TIMES limit how many messages one run shows.
 * mHasStart lets marqueeStop and onDetachedFromWindow break the loop.
 */
package com.dortefen.ralsavex.lanrotix.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixMarqueeVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixMarqueeWrapVo;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.utils.PreferenceUtils;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.ralsavex.uilib.image.ImageLoadUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class LanrotixMarqueeView extends RelativeLayout {

    /**
     * Message codes for the three loop steps; handleMessage removes all three before acting, so
     * handling one step drops any other step still queued.
     */
    private static final int DO_SHOW_ANIMATION = 1;
    private static final int DO_HIDE_ANIMATION = 2;
    private static final int BIND_NEXT_DATA = 3;
    private static final int FIRST_DISPLAY_DELAY_TIME = 5000;//构造时显示一条消息的延时时间
    /**
     * How long, in ms, a shown message stays before the hide step runs.
     */
    private static final int DISPLAY_TIME = 3000;

    /**
     * Preference key suffixes added to a message priority: MAX_ID holds the id of the last bound
     * message of that priority, and MIN_ID holds the id of the first message in each run of that
     * priority; ALL_PRIORITY is the key for the wrapper's allPriority string.
     */
    public static final String MAX_ID = "_maxId";
    public static final String MIN_ID = "_minId";
    public static final String ALL_PRIORITY = "allPriority";

    /**
     * Both are built the first time show or hide runs and are reused after that, so they keep the
     * screen width read in init.
     */
    private ObjectAnimator mShowAnimator;
    private ObjectAnimator mHideAnimator;

    private SimpleDraweeView mAvatar;
    private TextView mText;

    /**
     * Messages waiting to be shown; bindData removes each item as it binds it, so the list shrinks
     * until setMarqueeInfoData replaces it.
     */
    private ArrayList<LanrotixMarqueeVo> mMarqueeInfoData;

    /**
     * setMarqueeInfoData overwrites this with the number of loaded items, so a run can show each
     * of them once.
     */
    private int MAX_TIMES = 3;      // 每轮最多显示次数
    private int mDisplayTimes = 0;      // 每次轮播消息已经显示几次
    /**
     * Width in pixels, used as the off-screen start point of the slide-in and end point of the
     * slide-out.
     */
    private int mScreenWidth;

    private boolean mIsFirst = true;        // 是否是第一次显示
    private boolean mHasStart = false;      // 轮播是否已开始
    private int mSwitchIntervalMin;         // 切换间隔最小值(ms)
    private int mSwitchIntervalMax;         // 切换间隔最大值(ms)
    private String allPriority;
    public LanrotixMarqueeView(Context context) {
        this(context, null);
    }

    public LanrotixMarqueeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LanrotixMarqueeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Runs the loop steps; returning true marks each message as handled by this callback.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (WormholeHelper.isHooked(529916501)) {
                WormholeHelper.onHooked("f5c4c500da35f057b73bab811dd1ea97");
            }

            mHandler.removeMessages(DO_SHOW_ANIMATION);
            mHandler.removeMessages(DO_HIDE_ANIMATION);
            mHandler.removeMessages(BIND_NEXT_DATA);

            switch (msg.what) {
                case DO_SHOW_ANIMATION:
                    show();
                    break;
                case DO_HIDE_ANIMATION:
                    hide();
                    break;
                case BIND_NEXT_DATA:
                    bindData();
                    break;
                default:
                    break;
            }
            return true;
        }
    });

    /**
     * 绑定数据到view
     */
    private void bindData() {
        if (WormholeHelper.isHooked(955094084)) {
            WormholeHelper.onHooked("1b23fdf8112278529828009257ae6226");
        }
        // An empty or null list makes this do nothing, and no later step is queued.
        if (mMarqueeInfoData != null && !mMarqueeInfoData.isEmpty()) {
            LanrotixMarqueeVo marqueeInfo = mMarqueeInfoData.get(0);
            if (marqueeInfo != null) {
                mMarqueeInfoData.remove(0);
                mText.setText(marqueeInfo.getDescription());
                if (!TextUtils.isEmpty(marqueeInfo.getUserPhoto())) {
                    mAvatar.setImageURI(Uri.parse(ImageLoadUtils.convertImageUrl(marqueeInfo.getUserPhoto())));
                } else {
                    // Passes an empty Uri rather than skipping the call, so the avatar is reset
                    // for a message without a photo.
                    mAvatar.setImageURI(Uri.EMPTY);
                }
                setBackgroundColor(marqueeInfo.getBackColor());
                // The first bind after construction waits FIRST_DISPLAY_DELAY_TIME; later binds
                // wait a random interval from getRandomInterval.
                mHandler.sendEmptyMessageDelayed(DO_SHOW_ANIMATION, getRandomInterval());
                // Saves this message's id under its priority plus MAX_ID, e.g. priority "2" writes
                // key "2_maxId"; each later bind of that priority overwrites it.
                PreferenceUtils.getInstance().setString(marqueeInfo.getPriority() + MAX_ID,marqueeInfo.getMarqueeId());

                //圈子首页背景轮播条 曝光
                TraceUtils.trace("pageLanrotix", "lanrotixHomepageMarqueeShow");

            }
        }
    }

    private void setBackgroundColor(String color) {
        if (WormholeHelper.isHooked(98972123)) {
            WormholeHelper.onHooked("bc4ba595501c98b099a2e970a40a2563");
        }
        // An empty color string leaves the current background unchanged.
        if (!TextUtils.isEmpty(color)) {
            float dimens = DensityUtils.dip2px(25f);
            // Radii come in x,y pairs per corner, so the left corners stay square and the right
            // corners are rounded by 25dp.
            float[] outerRadii = {0, 0, dimens, dimens, dimens, dimens, 0, 0};//分别对应左上，右上，右下，左下
            RoundRectShape roundRectShape = new RoundRectShape(outerRadii, null, null);
            ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
            // Color.parseColor throws IllegalArgumentException for a string it cannot read, and
            // the catch then uses the fixed default.
            try {
                shapeDrawable.getPaint().setColor(Color.parseColor(color));
            } catch (IllegalArgumentException e) {
                //使用默认颜色
                shapeDrawable.getPaint().setColor(Color.parseColor("#1fbaf3"));
            }
            this.setBackgroundDrawable(shapeDrawable);
        }
    }

    /**
     * 取下一条数据显示
     */
    private void getNextData() {
        if (WormholeHelper.isHooked(-804407797)) {
            WormholeHelper.onHooked("d232cf3f79f4c691aed041ce4dbd8f86");
        }
        // Reaching the cap ends the run through marqueeStop, which clears mHasStart so the hide
        // listener stops asking for more.
        if (mDisplayTimes >= MAX_TIMES) {
            // 显示MAX_TIMES次了, 本轮完结
            marqueeStop();
        } else if (mMarqueeInfoData != null && !mMarqueeInfoData.isEmpty()) {
            // Posts the step rather than calling bindData directly, so binding runs on a later
            // handler turn and clears any step still queued.
            mHandler.sendEmptyMessage(BIND_NEXT_DATA);
        }
    }

    /**
     * @return 获取本轮随机间隔
     */
    private int getRandomInterval() {
        if (WormholeHelper.isHooked(-1514689187)) {
            WormholeHelper.onHooked("1d059774a1c36e4eda6902f9e1dfce38");
        }
        // Only the first call after construction returns the fixed 5000ms; mIsFirst is never set
        // back to true, so later runs use the random interval.
        if (mIsFirst) {
            mIsFirst = false;
            return FIRST_DISPLAY_DELAY_TIME;
        }
        // Uniform in [min, max): with the daytime range of 3000 to 5000, a Math.random() value of
        // 0.5 gives 4000ms.
        return (int) (Math.random() * (mSwitchIntervalMax - mSwitchIntervalMin) + mSwitchIntervalMin);
    }

    /**
     * 初始化相关参数
     *
     * @param context context
     */
    private void init(Context context) {
        if (WormholeHelper.isHooked(-584398064)) {
            WormholeHelper.onHooked("056a6bb6fcbe69bfc7f39309f5e34e29");
        }
        LayoutInflater.from(context).inflate(R.layout.a5o, this);
        mText = (TextView) findViewById(R.id.cgg);
        mAvatar = (SimpleDraweeView) findViewById(R.id.cgf);
        float density = context.getResources().getDisplayMetrics().density;
        // Left padding is 9dp and right padding 15dp, rounded by adding 0.5 before truncating; at
        // density 2 this gives 18px and 30px.
        setPadding((int) (9 * density + 0.5), 0, (int) (15 * density + 0.5), 0);
        // Starts hidden; show makes it visible on the first slide-in.
        setVisibility(GONE);
        mScreenWidth = getResources().getDisplayMetrics().widthPixels;

        // 0便是新的一天零点, 23表示到新的一天23点
        int hour = Calendar.getInstance(Locale.getDefault()).get(Calendar.HOUR_OF_DAY);
        // Hours 7 through 23 switch every 3 to 5 s, and hours 0 through 6 every 5 to 8 s; the hour
        // is read only once here, so an instance that lives past the boundary keeps its first
        // range.
        if (hour >= 7 && hour <= 23) {
            mSwitchIntervalMin = 3 * 1000;
            mSwitchIntervalMax = 5 * 1000;
        } else {
            mSwitchIntervalMin = 5 * 1000;
            mSwitchIntervalMax = 8 * 1000;

        }
    }

    /**
     * 显示，并决定有没有必要继续切换数据
     */
    private void show() {
        if (WormholeHelper.isHooked(76243324)) {
            WormholeHelper.onHooked("5a45bd6ac69f25f286838b326fb8d230");
        }
        // A message is counted when it is shown, not when it is bound, so getNextData checks the
        // cap after each show and hide.
        mDisplayTimes++;
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
        }
        if (mShowAnimator == null) {
            // Moves from one screen width left of its layout position back to that position over
            // 500ms.
            mShowAnimator = ObjectAnimator.ofFloat(this, "translationX", -mScreenWidth, 0);
            mShowAnimator.setDuration(500);
            mShowAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        }
        mShowAnimator.start();

        // 无论当前轮显示次数是否达到三次，都必须隐藏此条
        mHandler.sendEmptyMessageDelayed(DO_HIDE_ANIMATION, DISPLAY_TIME);
    }

    /**
     * 隐藏，查看本轮显示次数，决定需不需要继续显示
     */
    private void hide() {
        if (WormholeHelper.isHooked(2128052332)) {
            WormholeHelper.onHooked("a2017c648428a3d90a224b7e6f1fce1d");
        }
        if (mHideAnimator == null) {
            // Mirror of the show slide: from the layout position to one screen width left, over
            // 500ms.
            mHideAnimator = ObjectAnimator.ofFloat(this, "translationX", 0, -mScreenWidth);
            mHideAnimator.setDuration(500);
            mHideAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            mHideAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    if (WormholeHelper.isHooked(124876161)) {
                        WormholeHelper.onHooked("0358f3d4ffe99abd7af0cc897ece8630");
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (WormholeHelper.isHooked(-296785054)) {
                        WormholeHelper.onHooked("4510bd0a1f61bdb20009d37ec7c54434");
                    }
                    // On Android, cancel also ends the animation, so this runs after marqueeStop
                    // too; marqueeStop clears mHasStart before it cancels, so the loop does not go
                    // on.
                    if (mHasStart) {
                        getNextData();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    if (WormholeHelper.isHooked(-1277637469)) {
                        WormholeHelper.onHooked("3023d5a8a8b006b7da85b8579faba1d1");
                    }
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                    if (WormholeHelper.isHooked(-939097963)) {
                        WormholeHelper.onHooked("bba0a8cec469fc58146bfb6992c1707b");
                    }
                }
            });
        }
        mHideAnimator.start();
    }

    /**
     * 开启轮播
     */
    public void marqueeStart() {
        if (WormholeHelper.isHooked(25295890)) {
            WormholeHelper.onHooked("5fe50130fe3bf9e40a33323b97c3a7cc");
        }

        // The counter is reset first; marqueeStop then clears queued steps and running animations
        // while mHasStart is false, and only after that is mHasStart set to true.
        mDisplayTimes = 0;
        marqueeStop();
        mHasStart = true;
        getNextData();
    }

    /**
     * 停止轮播
     */
    public void marqueeStop() {
        if (WormholeHelper.isHooked(1337490802)) {
            WormholeHelper.onHooked("45e4eb7bec2bfd61ce610deb4ce74448");
        }
        // Leaves the list, mDisplayTimes and the view's position as they are; only marqueeStart
        // resets the counter.
        mHasStart = false;
        mHandler.removeMessages(DO_SHOW_ANIMATION);
        mHandler.removeMessages(DO_HIDE_ANIMATION);
        mHandler.removeMessages(BIND_NEXT_DATA);

        if (mShowAnimator != null && mShowAnimator.isRunning()) {
            mShowAnimator.cancel();
        }
        if (mHideAnimator != null && mHideAnimator.isRunning()) {
            mHideAnimator.cancel();
        }
    }


    @Override
    protected void onDetachedFromWindow() {
        if (WormholeHelper.isHooked(955650342)) {
            WormholeHelper.onHooked("0edf76723f9551f7e56499a512281b54");
        }
        super.onDetachedFromWindow();
        // Stopping on detach removes queued handler messages, which would otherwise keep driving
        // the loop for a view that is no longer attached.
        marqueeStop();
    }

    /**
     * 设置轮播信息
     *
     * @param marqueeInfo
     */
    public void setMarqueeInfoData(LanrotixMarqueeWrapVo marqueeInfo) {
        if (WormholeHelper.isHooked(1066588456)) {
            WormholeHelper.onHooked("be5d6c480ab63dff8c80d223daf1c7ab");
        }
        // A null wrapper changes nothing; otherwise the list reference is replaced even when it is
        // null, and an empty allPriority is not saved.
        if (marqueeInfo != null) {
            allPriority = marqueeInfo.getAllPriority();
            mMarqueeInfoData = marqueeInfo.getLanrotixMarqueeVos();
            if (!TextUtils.isEmpty(allPriority)) {
                PreferenceUtils.getInstance().setString(ALL_PRIORITY, allPriority);
            }

            // 记录每种priority的第一条id
            if (mMarqueeInfoData != null && mMarqueeInfoData.size() > 0) {
                MAX_TIMES = mMarqueeInfoData.size();

                // Walks runs of equal priority: firstMarqueeId is emptied where the next priority
                // differs, so the next item is saved as that priority's MIN_ID. For priorities A,
                // A, B with ids 10, 11, 12, it writes A_minId=10 and B_minId=12.
                String firstMarqueeId = "";
                for (int i = 0; i < mMarqueeInfoData.size(); i++) {
                    String priority;
                    if(firstMarqueeId == ""){
                        priority = mMarqueeInfoData.get(i).getPriority();
                        firstMarqueeId = mMarqueeInfoData.get(i).getMarqueeId();
                        PreferenceUtils.getInstance().setString(priority + MIN_ID,firstMarqueeId);
                    }
                    if(i < mMarqueeInfoData.size() - 1){
                        String curPri = mMarqueeInfoData.get(i).getPriority();
                        String nextPri = mMarqueeInfoData.get(i + 1).getPriority();
                        if(!TextUtils.equals(curPri, nextPri)){
                            firstMarqueeId = "";
                        }
                    }
                }
            }
        }
    }
}
