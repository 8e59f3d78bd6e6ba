/*
 * Runs the launch screen. Its LaunchPresenter chooses either four intro pages or the countdown ad
 * view, and the fragment leaves for MainActivity once a wait ends. A 200 ms timer drives the wait:
 * TimerFilter lets a tick through after adDuration has passed or adClicked is set, and only once
 * the presenter's state is ready; TimerSubscriber then calls jumpToMain. AdSubscriber shows the ad
 * and may lengthen adDuration.
 */
package com.dortefen.ralsavex.presentation.view.countdown;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nineoldandroids.animation.ValueAnimator;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.MainActivity;
import com.dortefen.ralsavex.event.ResultHolderEvent;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.presentation.launch.LaunchPresenter;
import com.dortefen.ralsavex.presentation.layout.LaunchViewFactory;
import com.dortefen.ralsavex.presentation.view.pager.LaunchPagerAdapter;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.view.ProgressView;
import com.dortefen.ralsavex.view.ZZCircleToRoundRectView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LaunchFragment extends Fragment implements LaunchViewFactory {
    /**
     * This holds the root of the countdown ad layout, or a plain ImageView when that layout fails
     * to inflate. It stays null on the intro path.
     */
    View adView;
    LaunchPresenter presenter;
    final String tag = getClass().getSimpleName();
    /**
     * Each subscription to this interval gets its own count starting from 0.
     */
    Observable<Long> timer;
    long startTime;

    /**
     * Milliseconds to wait before leaving: 2000, unless AdSubscriber shows an image and sets 3000.
     */
    int adDuration = 2000;
    /**
     * The skip view, the intro button and an ad click each set this; it ends the timed wait, but
     * the presenter's state must still be ready.
     */
    boolean adClicked;
    /**
     * This view exists only in the ad layout, so it is null on the intro path and with the
     * fallback ImageView.
     */
    ProgressView progressView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The presenter is built first, so the cache step in its constructor is done before the
        // view is chosen.
        presenter = new LaunchPresenter(this);


        // The timer must exist before createView, because createAdView calls startCountdown, which
        // subscribes to it.
        timer = Observable.interval(200, TimeUnit.MILLISECONDS);
        EventManager.dispatchEvent(new ResultHolderEvent(AppUtils.appContext));
        return presenter.createView(inflater, container, savedInstanceState);
    }

    @Override
    public View createIntroView(LayoutInflater inflater, ViewGroup container,
                                Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fy, container, false);

        ZZCircleToRoundRectView indicator = (ZZCircleToRoundRectView) view.findViewById(R.id.a5x);

        List<Fragment> pages = new ArrayList<>();
        pages.add(LaunchAdFragment.newInstance(R.drawable.ka));
        pages.add(LaunchAdFragment.newInstance(R.drawable.kb));
        pages.add(LaunchAdFragment.newInstance(R.drawable.kc));
        // Only the fourth page has a button, and its listener starts the countdown, since the
        // intro path does not start it on its own.
        pages.add(LaunchAdFragment.newInstance(R.drawable.kd, true, new ButtonClickListener(this)));

        LaunchPagerAdapter adapter = new LaunchPagerAdapter(getChildFragmentManager(), pages);

        ViewPager pager = (ViewPager) view.findViewById(R.id.a5w);
        pager.setAdapter(adapter);

        pager.addOnPageChangeListener(indicator);

        indicator.setNumbers(pages.size());
        return view;
    }

    @Override
    @SuppressWarnings("deprecation")
    public View createAdView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            // Any exception during inflation falls back to a full-screen image with a fixed
            // background, and progressView stays null.
            adView = inflater.inflate(R.layout.du, container, false);
            progressView = (ProgressView) adView.findViewById(R.id.t5);
        } catch (Exception e) {
            ImageView imageView = new ImageView(AppUtils.appContext);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setBackgroundResource(R.drawable.pb);
            adView = imageView;
            e.printStackTrace();
        }

        // load the launch ad off the main thread, then show it on the main thread
        Observable.create(new AdLoader(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AdSubscriber(this));

        // trigger ad view close logic
        if (progressView != null) {
            progressView.setText(adDuration / 1000 + "S", false);
            // throttleFirst keeps the first tap and drops any further taps for 1000 ms.
            progressSubscription = com.jakewharton.rxbinding.view.RxView.clicks(progressView)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new ProgressClickAction(this));
        }

        // This is called right after subscribing to AdLoader, so startTime is set before any ad is
        // shown.
        startCountdown();

        return adView;
    }

    /**
     * 即使没有广告图，倒计时机制也会启动。 跳过、点击事件都会进入到执行跳转的页面。
     */
    final void startCountdown() {
        // Resetting startTime lets the intro button start a fresh wait; since adClicked is already
        // true, the first tick that finds the state ready passes.
        startTime = System.currentTimeMillis();
        // first() passes on the first tick the filter accepts and then completes, and that is when
        // TimerSubscriber calls jumpToMain.
        timer.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .filter(new TimerFilter(this))
                .first()
                .subscribe(new TimerSubscriber(this));
    }

    final void startProgressAnimation() {
        // Animates from 0 to adDuration over adDuration ms, with the view's maximum set to match;
        // 3000 gives a three-second run.
        ValueAnimator animator = ValueAnimator.ofInt(new int[]{0, adDuration});
        animator.setDuration(adDuration);
        progressView.setMax(adDuration);
        animator.addUpdateListener(new CountdownUpdateListener(this));
        animator.start();
    }

    public void jumpToMain() {
        FragmentActivity activity = getActivity();
        // A missing or dead activity cannot start the next screen, so the application context does
        // it, which needs FLAG_ACTIVITY_NEW_TASK. Before API 17 isFinishing is checked, as
        // isDestroyed is not available there.
        boolean activityDead = activity == null
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? activity.isDestroyed() : activity.isFinishing());
        if (activityDead) {
            Intent intent = new Intent(AppUtils.appContext, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppUtils.appContext.startActivity(intent);
        } else {
            // Reusing the launch intent with only its component changed carries its extras and
            // data over to MainActivity.
            Intent intent = activity.getIntent();
            intent.setComponent(new ComponentName(getActivity(), MainActivity.class));
            activity.startActivity(intent);
            activity.finish();
        }
    }

    Subscription adSubscription;
    private Subscription progressSubscription;

    /**
     * Hook called once an ad image is shown; currently does nothing.
     */
    final void onAdDisplayed(View view, long duration) {
    }

    @Override
    public void onStart() {
        // presenter stays null until onCreateView has run, which is why each lifecycle method
        // checks it.
        if (presenter != null) {
            presenter.onStart();
        }
        super.onStart();
    }

    @Override
    public void onResume() {
        if (presenter != null) {
            presenter.onResume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (presenter != null) {
            presenter.onPause();
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        if (presenter != null) {
            presenter.onStop();
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.checkCacheExpiry();
        }

        if (adSubscription != null && !adSubscription.isUnsubscribed()) {
            adSubscription.unsubscribe();
        }

        if (progressSubscription != null && !progressSubscription.isUnsubscribed()) {
            progressSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
