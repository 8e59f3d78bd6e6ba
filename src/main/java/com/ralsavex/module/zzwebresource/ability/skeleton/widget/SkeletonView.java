package com.ralsavex.module.zzwebresource.ability.skeleton.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.modules.base.webres.AnimIds;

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

	/**
	 * Every constructor calls this. It sets FIT_START scaling and loads fresh show and hide
	 * animations, replacing any earlier ones.
	 */
	public final void initAnimations() {
		// If a loaded Robust patch supports this method, the patch runs and this body is skipped.
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76723, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// 设置默认的缩放
		setScaleType(ScaleType.FIT_START);
		// 显示动画
		showAnimation = AnimationUtils.loadAnimation(getContext(), AnimIds.skeleton_anim_show);
		// The view is made visible when the show animation starts, so the animation can be seen
		// from its first frame.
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
		// The view becomes GONE only after the hide animation ends. It stays visible while fading,
		// then gives up its layout space.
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
}
