/*
 * Shows a new-user activity banner with an icon, a description and an optional countdown. setData
 * fills in the text and image and stops any running countdown. It then takes the countdown in
 * milliseconds, subtracts the time since loadingFinishTime on the elapsedRealtime clock, and
 * starts a new countdown only if whole seconds are left. startCountDown ticks once a second and
 * renders the remaining time on the main thread. Completion, an error or stopCountDown unsubscribe
 * the ticks and hide the countdown text.
 */
package com.ralsavex.publish.pangu.view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralsavex.publish.pangu.vo.SellWayActivityInfo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.res5.LayoutRes2;
import app.res5.StringResources;
import app.res5.ViewIds;
import app.util.impl.UtilRegistry;

import java.util.concurrent.TimeUnit;

import rx.Subscriber;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;

public class NewUserActivityView extends ConstraintLayout {
    /**
     * Kept so stopCountDown can end the running countdown; setData calls stopCountDown before
     * starting another.
     */
    private Subscription mCountDownSubscription;
    private ZZTextView mCountdown;
    private ZZTextView mDesc;
    private ZZSimpleDraweeView mIcon;

    public NewUserActivityView(Context context) {
        super(context);
        initView();
    }

    public NewUserActivityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public NewUserActivityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), LayoutRes2.layout_new_user_guide_with_publish_view, this);

        mIcon = (ZZSimpleDraweeView) findViewById(ViewIds.activity_info_icon);
        mDesc = (ZZTextView) findViewById(ViewIds.activity_info_desc);
        mCountdown = (ZZTextView) findViewById(ViewIds.activity_info_countdown);
    }

    /**
     * Pads single digits to two characters: 7 becomes "07", while 12 stays "12".
     */
    private String supplyZero(long data) {
        return data > 9 ? String.valueOf(data) : "0" + data;
    }

    public void setData(@NonNull SellWayActivityInfo activityInfo, long loadingFinishTime) {
        mDesc.setText(activityInfo.getActivityDesc());
        UIImageUtils.loadImageNoAutoPlay(mIcon, UIImageUtils.getImageUrl(activityInfo.getActivityPic(), 0));

        stopCountDown();
        // Example: a countdown of 90000 ms with 2500 ms gone since loading gives (90000 - 2500) /
        // 1000 = 87 seconds. Division truncates, so under one second left gives 0 and no countdown
        // starts.
        int countDownOld = (int) ((UtilRegistry.getParseUtil().parseLong(activityInfo.getCountDown(), 0) - (SystemClock.elapsedRealtime() - loadingFinishTime)) / 1000);
        if (countDownOld > 0) {
            startCountDown(countDownOld, activityInfo.getCountDownDesc());
        }
    }

    public void startCountDown(final int second, final String countDownDesc) {
        mCountdown.setVisibility(VISIBLE);
        // interval(0, 1s) fires at once and then every second, and take(second + 1) keeps ticks 0
        // through second. The map turns tick n into second - n, so with second = 87 the display
        // runs from 87 down to 0 and then completes.
        mCountDownSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(second + 1)
                .map(new Func1<Long, Long>() {
                    @Override
                    public Long call(Long aLong) {
                        return second - aLong;
                    }
                })
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {
                        // After the last tick, which shows 0, the countdown text is hidden.
                        stopCountDown();
                    }

                    @Override
                    public void onError(final Throwable e) {
                        if (e != null) {
                            e.printStackTrace();
                        }
                        stopCountDown();
                    }

                    @Override
                    public void onNext(Long differTime) {
                        // Example: 266465 seconds gives hour 74, day 3, minute 1 and secondLeft 5.
                        // Because day >= 3, the day format is used and hour becomes 74 % 24 = 2.
                        long hour = differTime / 3600;
                        long day = hour / 24;
                        long minute = differTime % 3600 / 60;
                        long secondLeft = differTime % 3600 % 60;

                        if (mCountdown != null) {
                            String downStr;
                            if (day >= 3) {
                                hour = hour % 24;
                                downStr = UtilRegistry.getAppUtil().getStringById(StringResources.countdown_text_day, String.valueOf(day), supplyZero(hour), supplyZero(minute), supplyZero(secondLeft));
                            } else {
                                // Under three days the hours are not wrapped into days, so 50
                                // hours is shown as "50".
                                downStr = UtilRegistry.getAppUtil().getStringById(StringResources.countdown_text, supplyZero(hour), supplyZero(minute), supplyZero(secondLeft));
                            }

                            // countDownDesc is appended straight after the formatted time, with no
                            // separator.
                            mCountdown.setText(downStr + countDownDesc);
                        }
                    }
                });
    }

    public void stopCountDown() {
        //停止
        if (mCountDownSubscription != null && !mCountDownSubscription.isUnsubscribed()) {
            mCountDownSubscription.unsubscribe();
        }

        if (mCountdown != null) {
            mCountdown.setVisibility(GONE);
        }
    }

}
