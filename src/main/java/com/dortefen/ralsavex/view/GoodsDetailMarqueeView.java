/*
 * Runs a timed marquee that slides short text-plus-avatar messages in from the left, holds each
 * for 3 seconds, slides it out, and repeats until three have been shown. Each step is a handler
 * message (bind, show, hide), and the handler clears every pending message before handling one, so
 * at most one step is queued. getNextData refills the message list from the local database on a
 * background task when it is empty; bindData takes the head item and schedules the show after 8 s
 * the first time or a random gap after that; show schedules hide; and the end of the hide
 * animation calls getNextData again. marqueeStop, also run on detach, clears the queue and cancels
 * the animations.
 */
package com.dortefen.ralsavex.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.ralsavex.storagelibrary.dao.MarqueeInfo;
import com.ralsavex.storagelibrary.dao.MarqueeInfoDao;
import com.ralsavex.uilib.common.ZZRelativeLayout;

import app.abtest.MarqueeCache;

import de.greenrobot.dao.query.LazyList;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * 跑马灯切换逻辑为:<br/>
 * 1.首次延时8s显示--(3s)-->2.隐藏--(随机间隔)-->再次显示<br/>
 * 随机间隔：07:00-23:59为5s-10s，其余时段为10s-20s<br/>
 * 最多显示三次后停止
 */
public class GoodsDetailMarqueeView extends ZZRelativeLayout {

    private static final int DO_SHOW_ANIMATION = 1;
    private static final int DO_HIDE_ANIMATION = 2;
    private static final int BIND_NEXT_DATA = 3;
    private static final int FIRST_DISPLAY_DELAY_TIME = 8000;
    private static final int DISPLAY_TIME = 3000;
    private static final int MAX_TIMES = 3;
    /**
     * Counts shows; show increments it and getNextData stops the cycle once it reaches MAX_TIMES.
     */
    private int mDisplayTimes = 0;
    private TextView mText;
    private ZZHeaderSimpleDraweeView mAvatar;
    private ObjectAnimator mShowAnimator;
    private ObjectAnimator mHideAnimator;
    /**
     * Pending messages, consumed from the head by bindData and replaced by the background task in
     * getNextData.
     */
    List<MarqueeInfo> mMarqueeInfoData;
    /**
     * Bounds in milliseconds of the random gap between shows, set once in init from the hour of
     * day.
     */
    private int mSwitchIntervalMin;
    private int mSwitchIntervalMax;
    private int mScreenWidth;
    /**
     * Makes only the first call to getRandomInterval return the fixed 8 s delay.
     */
    private boolean mIsFirst = true;
    /**
     * Checked in onPostExecute, so a load that finishes after marqueeStop does not request a bind;
     * marqueeStop clears it.
     */
    boolean mHasStart = false;
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            mHandler.removeMessages(DO_SHOW_ANIMATION);
            mHandler.removeMessages(DO_HIDE_ANIMATION);
            mHandler.removeMessages(BIND_NEXT_DATA);
            switch (msg.what){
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

    public GoodsDetailMarqueeView(Context context) {
        this(context,null);
    }

    public GoodsDetailMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void marqueeStart() {
        // 目前为空实现，不启动跑马灯
    }

    /**
     * 取出第一条数据绑定到视图，并在随机间隔后显示
     */
    private void bindData() {
        // Nothing is scheduled when there is no data or a view is missing, so the cycle ends here
        // until getNextData runs again.
        if(mMarqueeInfoData == null
                || mMarqueeInfoData.isEmpty()
                || mText == null
                || mAvatar == null){
            return;
        }

        final MarqueeInfo marqueeInfo = mMarqueeInfoData.get(0);
        // A null head entry returns before removal, so it stays at the head and nothing is
        // scheduled.
        if(marqueeInfo == null)return;
        // Removing the head means each item is shown once; when the list runs empty, getNextData
        // reloads it.
        mMarqueeInfoData.remove(0);

        mText.setText(marqueeInfo.getText());
        mAvatar.setImageUrlWithSmallSize(marqueeInfo.getImage());

        mHandler.sendEmptyMessageDelayed(DO_SHOW_ANIMATION, getRandomInterval());//第一次显示延时8秒

    }

    /**
     * 在显示次数达到上限或从窗口移除时停止，<br/>
     * 移除待处理消息并取消正在执行的动画
     */
    public void marqueeStop() {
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

    /**
     * 显示次数达到上限则停止；
     * 还有剩余数据时绑定下一条，否则从数据库重新加载
     */
    private void getNextData(){
        // Checked before any load, so after the third show no database query runs.
        if(mDisplayTimes >= MAX_TIMES){
            marqueeStop();
            return;
        }
        if(mMarqueeInfoData == null || mMarqueeInfoData.isEmpty()){
            new AsyncTask<Object, Object, Object>() {
                @Override
                public Object doInBackground(Object... params) {
                    MarqueeCache cache;
                    // The shared cache is held only through a WeakReference; the class lock makes
                    // concurrent callers agree on one instance, which is recreated if it was
                    // collected.
                    synchronized (MarqueeCache.class) {
                        cache = MarqueeCache.instance.get();
                        if (cache == null) {
                            cache = new MarqueeCache();
                            MarqueeCache.instance = new WeakReference<>(cache);
                        }
                    }
                    LazyList<MarqueeInfo> list = null;
                    List<MarqueeInfo> data;
                    try {
                        String uid = LoginInfo.getInstance().getUid();
                        // With a logged-in uid, the query filters out rows carrying that uid; with
                        // no uid every row is read.
                        if (uid != null && uid.length() != 0) {
                            // 排除当前登录用户自己的数据
                            list = cache.session.getMarqueeInfoDao().queryBuilder()
                                    .where(MarqueeInfoDao.Properties.Uid.notEq(uid)).listLazy();
                        } else {
                            list = cache.session.getMarqueeInfoDao().queryBuilder().listLazy();
                        }
                        int size = list.size();
                        // Five rows or fewer are all used in order; above five, five rows are
                        // drawn at random, each draw independent, so one row can be picked more
                        // than once. Example: 12 rows gives 5 draws from indexes 0 to 11.
                        if (size == 0) {
                            data = new ArrayList<>();
                        } else if (size <= 5) {
                            data = list.subList(0, size);
                        } else {
                            // 超过5条时随机取5条
                            data = new ArrayList<>();
                            Random random = new Random();
                            for (int i = 0; i < 5; i++) {
                                data.add(list.get(random.nextInt(size)));
                            }
                        }
                    } catch (Exception e) {
                        // A failed query leaves the list null, which bindData treats like no data.
                        data = null;
                    } finally {
                        // The lazy list holds an open database cursor, so it is closed whether or
                        // not the query succeeded.
                        if (list != null) {
                            list.close();
                        }
                    }
                    // The list is assigned here, and the bind is requested only afterwards, in
                    // onPostExecute.
                    mMarqueeInfoData = data;
                    return null;
                }

                @Override
                public void onPostExecute(Object o) {
                    if (mHasStart) {
                        mHandler.sendEmptyMessage(BIND_NEXT_DATA);
                    }
                }
            }.execute();
        } else {
            mHandler.sendEmptyMessage(BIND_NEXT_DATA);
        }

    }


    private int getRandomInterval(){
        if(mIsFirst){
            mIsFirst = false;
            return FIRST_DISPLAY_DELAY_TIME;
        }
        // Uniform in [min, max). Example, daytime: 5000 + random * 5000 gives 5000 up to but not
        // including 10000 ms; at night it gives 10000 to under 20000 ms.
        return (int)(Math.random()*(mSwitchIntervalMax - mSwitchIntervalMin)+ mSwitchIntervalMin);
    }

    private void init(Context context) {
        try {
            // Inflation errors are printed and swallowed; the lookups below can then return null,
            // which bindData checks for.
            LayoutInflater.from(context).inflate(R.layout.b9h, this, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mText = (TextView) findViewById(R.id.fux);
        mAvatar = (ZZHeaderSimpleDraweeView) findViewById(R.id.fuw);
        setBackgroundResource(R.drawable.ha);
        // Converts 9dp and 15dp to pixels with rounding. Example: density 1.5 gives 14 px on the
        // left and 23 px on the right.
        float density = context.getResources().getDisplayMetrics().density;
        int paddingL = (int) (9 * density + 0.5f);
        int paddingR = (int) (15 * density + 0.5f);
        setPadding(paddingL, 0, paddingR, 0);
        // Hidden until the first show makes it visible.
        setVisibility(View.GONE);
        // Screen width is read once and used as the off-screen start and end point of both slide
        // animations.
        mScreenWidth = getResources().getDisplayMetrics().widthPixels;

        int interval = 1;
        int hour;
        final Calendar mCalendar = Calendar.getInstance(Locale.getDefault());
        hour = mCalendar.get(Calendar.HOUR_OF_DAY);
        // Hours 7 through 23 use 5 to 10 s gaps, hours 0 through 6 use 10 to 20 s; the hour is
        // read once, so a view created before 7:00 keeps the night range.
        if (hour >= 7 && hour <= 23) {  // 白天
            mSwitchIntervalMin = 5000 * interval;
            mSwitchIntervalMax = 10000 * interval;
        } else {    // 夜间
            mSwitchIntervalMin = 10000 * interval;
            mSwitchIntervalMax = 20000 * interval;
        }
    }

    /**
     * 显示控件，显示3s后隐藏。
     */
    private void show(){
        // Counted at the start of each show, so after the third show's slide-out getNextData stops
        // the cycle.
        mDisplayTimes++;
        if(getVisibility() != View.VISIBLE){
            setVisibility(View.VISIBLE);
        }
        // Both animators are created on first use and reused by every later cycle.
        if(mShowAnimator == null){
            mShowAnimator = ObjectAnimator.ofFloat(this, "translationX", -mScreenWidth, 0);
            mShowAnimator.setDuration(500);
            mShowAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        }
        mShowAnimator.start();
        // The hide is queued 3 s after the slide-in starts, so the 500 ms animation is included in
        // that time.
        mHandler.sendEmptyMessageDelayed(DO_HIDE_ANIMATION, DISPLAY_TIME);
    }

    /**
     * 隐藏控件。
     * 动画结束后获取下一个数据
     */
    private void hide() {
        // Slides out to the left over 500 ms; the listener is attached only once, together with
        // the animator.
        if (mHideAnimator == null) {
            mHideAnimator = ObjectAnimator.ofFloat(this, "translationX", 0, -mScreenWidth);
            mHideAnimator.setDuration(500);
            mHideAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            mHideAnimator.addListener(new Animator.AnimatorListener() {
                private boolean mCanceled;

                @Override
                public void onAnimationStart(Animator animation) {
                    // Reset on every start, since the listener and its flag live as long as the
                    // animator.
                    mCanceled = false;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The next item is fetched only after the slide-out ends, so shows never
                    // overlap. A cancelled slide-out does not continue the cycle.
                    if (!mCanceled) {
                        getNextData();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    mCanceled = true;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
        mHideAnimator.start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the cycle so queued messages and running animators don't keep driving a view that
        // is no longer attached.
        marqueeStop();
    }
}
