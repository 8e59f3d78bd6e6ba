/*
 * Shows a left-side gift banner and removes it after one quiet second. Each showCounter call
 * cancels any pending or running fade and replays a shrink on the count. It also reschedules
 * hideRunnable for 1000 ms later, so a stream of gifts keeps the banner up. When no call arrives
 * in time, hideRunnable runs fadeOutEffect, which fades the view while sliding it upward, then
 * deselects it, drops the info and makes it invisible. init must run before setGiftEffectInfo,
 * since it binds the child views that method fills.
 */
package com.ralsavex.module.live.liveroom.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.OvershootInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.live.R;
import com.ralsavex.module.live.liveroom.vo.msg.LiveGiftEffectInfo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import com.ralsavex.util.common.AppUtils;

public class LiveLeftGiftEffectView extends ConstraintLayout
{
	/**
	 * Static hook read by the PatchProxy.proxy calls in this class's own methods; when a call
	 * reports isSupported, the method returns at once or returns the proxied result instead of
	 * running its body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * 用户昵称
	 */
	public ZZTextView userName;
	/**
	 * 头像
	 */
	public ZZSimpleDraweeView userIcon;
	/**
	 * 文案描述
	 */
	public ZZTextView giftDesc;
	/**
	 * 图标
	 */
	public ZZSimpleDraweeView giftIcon;
	/**
	 * 图标数量
	 */
	public ZZTextView giftCounter;

	/**
	 * 数据信息
	 */
	public LiveGiftEffectInfo giftEffectInfo;

	public ValueAnimator counterAnimator;
	public AnimatorSet counterScaleSet;
	public ValueAnimator fadeAnimator;

	public float cachedTranslationX = -1f;
	/**
	 * Zero or below means not yet computed; getLeftGifTranslationY fills it in lazily from the
	 * measured height.
	 */
	public float cachedTranslationY = -1f;
	public float minTranslationX = AppUtils.dimensionUtil().dp2px(14f);

	/**
	 * Posted by showCounter with a 1000 ms delay and removed again on each call, so it runs only
	 * after a full second with no new call.
	 */
	public Runnable hideRunnable = new Runnable() {
		public static ChangeQuickRedirect changeQuickRedirect;
		public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

		@Override
		public void run() {
			if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60172, new Class[0], Void.TYPE).isSupported) {
				return;
			}
			NBSRunnableInstrumentation.preRunMethod(this);
			fadeOutEffect();
			NBSRunnableInstrumentation.sufRunMethod(this);
		}
	};

	public LiveLeftGiftEffectView(Context context)
	{
		super(context);
		init();
	}

	private float getLeftGiftTranslationX() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60162, new Class[0], Float.TYPE);
		if (result.isSupported) {
			return ((Float) result.result).floatValue();
		}
		if (this.cachedTranslationX <= this.minTranslationX) {
			this.cachedTranslationX = ((float) getMeasuredWidth()) + this.minTranslationX;
		}
		return this.cachedTranslationX;
	}

	private float getLeftGifTranslationY() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60163, new Class[0], Float.TYPE);
		if (result.isSupported) {
			return ((Float) result.result).floatValue();
		}
		// Only a positive value counts as cached, so while the view is unmeasured (height 0) the
		// result is 0 and is recomputed next time; a measured height of 100 px caches 80.
		if (this.cachedTranslationY <= 0f) {
			this.cachedTranslationY = ((float) getMeasuredHeight()) * 0.8f;
		}
		return this.cachedTranslationY;
	}

	public LiveGiftEffectInfo getGiftEffectInfo() {
		return this.giftEffectInfo;
	}

	public LiveLeftGiftEffectView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init();
	}

	public LiveLeftGiftEffectView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		init();
	}

	public final void init()
	{
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60160, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Inflates the layout into this view itself, so the lookups below search its children; the
		// child fields stay null until this runs.
		inflate(getContext(), R.layout.live_left_gift_effect_layout, this);
		this.userIcon = (ZZSimpleDraweeView) findViewById(R.id.user_icon);
		this.userName = (ZZTextView) findViewById(R.id.user_name);
		this.giftDesc = (ZZTextView) findViewById(R.id.gift_desc);
		this.giftIcon = (ZZSimpleDraweeView) findViewById(R.id.gift_icon);
		this.giftCounter = (ZZTextView) findViewById(R.id.gift_counter);
	}

	public void setGiftEffectInfo(LiveGiftEffectInfo info) {
		if (PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 60161, new Class[]{LiveGiftEffectInfo.class}, Void.TYPE).isSupported) {
			return;
		}
		this.giftEffectInfo = info;
		// A null info is only stored; the child views keep their previous text and images.
		if (info != null) {
			this.userIcon.setImageURI(info.getUserIcon());
			this.userName.setText(info.nickName);
			this.giftDesc.setText(info.content);
			this.giftIcon.setImageURI(info.getLeftPic());
			this.giftCounter.setText(info.getNum());
		}
	}

	public void showCounter() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60165, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Removing the pending hide and reposting it below restarts the one-second countdown from
		// this call.
		removeCallbacks(this.hideRunnable);
		// Listeners are removed before cancel because cancel still delivers onAnimationEnd, which
		// would otherwise clear the info and hide the view; alpha and offset are reset by hand
		// because the fade stopped midway.
		if (this.fadeAnimator != null && this.fadeAnimator.isRunning()) {
			this.fadeAnimator.removeAllListeners();
			this.fadeAnimator.cancel();
			setAlpha(1.0f);
			setTranslationY(0f);
		}
		this.giftCounter.setVisibility(0);
		postDelayed(this.hideRunnable, 1000);
		if (this.counterAnimator == null || !this.counterAnimator.isRunning()) {
			// A previous scale set is jumped to its end before a new one is built, so two sets
			// never drive the counter's scale at once. Each new set scales from 1.0 to 0.65 after
			// a 100 ms delay, overshooting before settling.
			if (this.counterScaleSet != null) {
				this.counterScaleSet.end();
			}
			this.counterScaleSet = new AnimatorSet();
			this.counterScaleSet.setDuration(300);
			this.counterScaleSet.setStartDelay(100);
			this.counterScaleSet.setInterpolator(new OvershootInterpolator());
			this.counterScaleSet.playTogether(new Animator[]{ObjectAnimator.ofFloat(this.giftCounter, "scaleX", new float[]{1.0f, 0.65f}), ObjectAnimator.ofFloat(this.giftCounter, "scaleY", new float[]{1.0f, 0.65f})});
			this.counterScaleSet.start();
		}
	}

	public void fadeOutEffect() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60166, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// A fade that is already running is left alone rather than restarted.
		if (this.fadeAnimator == null || !this.fadeAnimator.isRunning()) {
			this.fadeAnimator = ValueAnimator.ofFloat(new float[]{1.0f, 0.0f});
			this.fadeAnimator.setDuration(1000);
			this.fadeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				public static ChangeQuickRedirect changeQuickRedirect;

				@Override
				public void onAnimationUpdate(ValueAnimator animation) {
					if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 60173, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
						return;
					}
					Float animatedValue = (Float) animation.getAnimatedValue();
					LiveLeftGiftEffectView.this.setAlpha(animatedValue.floatValue());
					// The offset is the cached distance times (value - 1): with a height of 100 px
					// the distance is 80, so the view sits at 0 when opaque, -40 halfway and -80
					// (moved up) when transparent.
					LiveLeftGiftEffectView.this.setTranslationY(LiveLeftGiftEffectView.this.getLeftGifTranslationY() * (animatedValue.floatValue() - 1f));
				}
			});
			this.fadeAnimator.addListener(new AnimatorListenerAdapter() {
				public static ChangeQuickRedirect changeQuickRedirect;

				@Override
				public void onAnimationEnd(Animator animation) {
					if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 60174, new Class[]{Animator.class}, Void.TYPE).isSupported) {
						return;
					}
					// 4 is INVISIBLE, so the view keeps its layout space; the translation stays at
					// its final upward offset.
					LiveLeftGiftEffectView.this.setSelected(false);
					LiveLeftGiftEffectView.this.setGiftEffectInfo(null);
					LiveLeftGiftEffectView.this.setVisibility(4);
				}
			});
			this.fadeAnimator.start();
		}
	}
}
