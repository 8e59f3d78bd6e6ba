/*
 * Creates a Flutter SplashScreen for an Activity, using the drawable resource named in the
 * activity's manifest meta-data under io.flutter.embedding.android.SplashScreenDrawable; it
 * returns null when no such resource is set. DrawableSplashScreen shows that drawable centred on
 * white in a full-size ImageView. If the drawable is an AnimationDrawable, the view starts it
 * while attached and stops it when detached. The view fades out over 500 ms before Flutter is told
 * the transition is complete. If createSplashView has not run, transitionToFlutter completes at
 * once without a fade.
 */
package flutter.container.support;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.flutter.embedding.android.SplashScreen;

public class SplashScreenFactory {
	public static ChangeQuickRedirect changeQuickRedirect;

	public static SplashScreen createSplashScreen(@NonNull Activity activity) {
		{
			PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 39978, new Class[]{Activity.class}, SplashScreen.class);
			if (patchProxyResult.isSupported) {
				return (SplashScreen) patchProxyResult.result;
			}
		}
		Drawable splashScreenDrawable = getSplashDrawable(activity);
		// A null result means no splash screen is shown.
		return splashScreenDrawable == null ? null : new DrawableSplashScreen(splashScreenDrawable);
	}

	// 从Activity的meta-data中读取启动图资源
	@Nullable
	private static Drawable getSplashDrawable(@NonNull Activity activity) {
		{
			PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 39979, new Class[]{Activity.class}, Drawable.class);
			if (patchProxyResult.isSupported) {
				return (Drawable) patchProxyResult.result;
			}
		}
		Drawable drawable;
		try {
			// 128 is PackageManager.GET_META_DATA; without it metaData would not be filled. An
			// unknown component lands in the catch and yields null.
			ActivityInfo activityInfo = activity.getPackageManager().getActivityInfo(activity.getComponentName(), 128);
			Bundle metaData = activityInfo.metaData;
			// getInt returns 0 for an absent key, and 0 is not a valid resource id, so 0 here
			// means no splash screen.
			int splashScreenId = metaData != null ? metaData.getInt("io.flutter.embedding.android.SplashScreenDrawable") : 0;
			if (splashScreenId != 0) {
				// Above API 21 the theme-aware overload resolves theme attributes used by the
				// drawable. API 21 and below use the single-argument form.
				if (Build.VERSION.SDK_INT > 21) {
					drawable = activity.getResources().getDrawable(splashScreenId, activity.getTheme());
				} else {
					drawable = activity.getResources().getDrawable(splashScreenId);
				}
			} else {
				drawable = null;
			}
		} catch (PackageManager.NameNotFoundException e) {
			drawable = null;
		}
		return drawable;
	}

	/**
	 * Holds state: createSplashView sets splashView, and both the attach listener and
	 * transitionToFlutter read it.
	 */
	public static class DrawableSplashScreen implements SplashScreen {
		public static ChangeQuickRedirect changeQuickRedirect;
		public final Drawable drawable;
		public ImageView splashView;

		public DrawableSplashScreen(@NonNull Drawable drawable) {
			this.drawable = drawable;
		}

		@Nullable
		@Override
		public View createSplashView(@NonNull Context context, @Nullable Bundle bundle) {
			{
				PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{context, bundle}, this, changeQuickRedirect, false, 39980, new Class[]{Context.class, Bundle.class}, View.class);
				if (patchProxyResult.isSupported) {
					return (View) patchProxyResult.result;
				}
			}
			// Each call replaces splashView, so a later fade acts only on the most recently
			// created view.
			splashView = new ImageView(context);
			splashView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			splashView.setBackgroundColor(Color.WHITE);
			splashView.setScaleType(ImageView.ScaleType.CENTER);
			splashView.setImageDrawable(this.drawable);
			// Tying the animation to attachment keeps frame animations from running while the view
			// is not in a window.
			splashView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
				public static ChangeQuickRedirect changeQuickRedirect;

				@Override
				public void onViewAttachedToWindow(View v) {
					if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 39982, new Class[]{View.class}, Void.TYPE).isSupported) {
						return;
					}
					Drawable drawable = splashView.getDrawable();
					if (drawable instanceof AnimationDrawable) {
						AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
						animationDrawable.start();
					}
				}

				@Override
				public void onViewDetachedFromWindow(View v) {
					if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 39983, new Class[]{View.class}, Void.TYPE).isSupported) {
						return;
					}
					Drawable drawable = splashView.getDrawable();
					if (drawable instanceof AnimationDrawable) {
						AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
						if (animationDrawable.isRunning()) {
							animationDrawable.stop();
						}
					}
				}
			});
			return splashView;
		}

		@Override
		public void transitionToFlutter(@NonNull final Runnable onTransitionComplete) {
			if (PatchProxy.proxy(new Object[]{onTransitionComplete}, this, changeQuickRedirect, false, 39981, new Class[]{Runnable.class}, Void.TYPE).isSupported) {
				return;
			}
			// With no view created, the callback runs at once on the calling thread, so Flutter is
			// not left waiting for a fade.
			if (splashView == null) {
				onTransitionComplete.run();
			} else {
				// Fades to fully transparent. Completion is reported from both end and cancel, so
				// an interrupted fade still hands over to Flutter.
				splashView.animate().alpha(0.0f).setDuration(500L).setListener(new Animator.AnimatorListener() {
					public static ChangeQuickRedirect changeQuickRedirect;

					@Override
					public void onAnimationStart(Animator animation) {
					}

					@Override
					public void onAnimationEnd(Animator animation) {
						if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 39984, new Class[]{Animator.class}, Void.TYPE).isSupported) {
							return;
						}
						onTransitionComplete.run();
					}

					@Override
					public void onAnimationCancel(Animator animation) {
						if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 39985, new Class[]{Animator.class}, Void.TYPE).isSupported) {
							return;
						}
						onTransitionComplete.run();
					}

					@Override
					public void onAnimationRepeat(Animator animation) {
					}
				});
			}
		}

		@Override
		public boolean doesSplashViewRememberItsTransition() {
			// Both overrides keep the interface defaults, false and null, so no splash state is
			// carried across Activity recreation.
			return SplashScreen.super.doesSplashViewRememberItsTransition();
		}

		@Override
		public Bundle saveSplashScreenState() {
			return SplashScreen.super.saveSplashScreenState();
		}
	}
}
