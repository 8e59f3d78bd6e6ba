/*
 * Image view that shows a skeleton picture for a page url. Every constructor loads two animations
 * whose listeners drive visibility: showing makes the view VISIBLE as it starts, hiding makes it
 * GONE as it ends. showIfNeeded clears the view and posts a load task that reports back through
 * the callback, while hide drops the picture and plays the hide animation.
 */
package com.ralsavex.module.zzwebresource.ability.skeleton.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.zzwebresource.common.a.ResultCallback;
import com.ralsavex.module.zzwebresource.common.interfaces.OnResultCallback;

import app.module.web.resource.DebugSwitch;
import app.modules.base.webres.AnimIds;
import app.skeleton.load.SkeletonLoadTask;

/**
 * 骨骼屏图片view
 */
public class SkeletonView extends ImageView {
	public static ChangeQuickRedirect changeQuickRedirect;

	/** 显示动画 */
	public Animation showAnimation;
	/** 隐藏动画 */
	public Animation hideAnimation;

	public SkeletonView(Context context) {
		super(context);
		initAnimations();
	}

	public final void initAnimations() {
		// When a loaded patch supports this method, the body is skipped entirely, so showAnimation
		// and hideAnimation stay null.
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76723, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// 设置默认的缩放
		setScaleType(ScaleType.FIT_START);
		// 显示动画
		showAnimation = AnimationUtils.loadAnimation(getContext(), AnimIds.skeleton_anim_show);
		// Visibility is set when the animation starts, so starting showAnimation alone is enough
		// to reveal the view.
		showAnimation.setAnimationListener(new Animation.AnimationListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onAnimationStart(Animation animation) {
				if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 76726, new Class[]{Animation.class}, Void.TYPE).isSupported) {
					return;
				}
				SkeletonView.this.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAnimationEnd(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}
		});
		// 隐藏动画
		hideAnimation = AnimationUtils.loadAnimation(getContext(), AnimIds.skeleton_anim_hide);
		hideAnimation.setAnimationListener(new Animation.AnimationListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 76727, new Class[]{Animation.class}, Void.TYPE).isSupported) {
					return;
				}
				// GONE is set only after the fade ends, so the view stays on screen for the whole
				// hide animation.
				SkeletonView.this.setVisibility(View.GONE);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}
		});
	}

	public SkeletonView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initAnimations();
	}

	public SkeletonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initAnimations();
	}

	/**
	 * Looks for the offline skeleton matching url and shows it; callback gets true only when one
	 * was shown. Before the resources are set up, or for an empty url, the view is hidden and
	 * false is reported at once.
	 */
	public void showIfNeeded(String url, final ResultCallback<Boolean> callback) {
		// Wraps the caller's callback so that a null callback is skipped on both the early and the
		// posted path.
		OnResultCallback<Boolean> result = new OnResultCallback<Boolean>() {
			@Override
			public void onResult(Boolean shown) {
				if (callback != null) {
					callback.onResult(shown);
				}
			}
		};
		// With an uninitialized switch or a null or empty url, false is reported synchronously,
		// before this method returns.
		if (!DebugSwitch.isInitialized() || TextUtils.isEmpty(url)) {
			setVisibility(View.GONE);
			result.onResult(false);
			return;
		}
		setBackgroundColor(Color.TRANSPARENT);
		setImageDrawable(null);
		setVisibility(View.VISIBLE);
		// The task runs later from the view's message queue, so on this path the result arrives
		// after showIfNeeded has returned.
		post(new SkeletonLoadTask(this, url, result));
	}

	/**
	 * Drops the picture and, while the view is shown, fades it out (it becomes GONE when the hide
	 * animation ends).
	 */
	public void hide() {
		setImageBitmap(null);
		clearAnimation();
		// isShown is false when this view or any ancestor is not visible, or when it is detached;
		// then no animation runs and the visibility is left unchanged.
		if (isShown()) {
			startAnimation(hideAnimation);
		}
	}
}
