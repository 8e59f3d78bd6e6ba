/*
 * Fades a full-size parent overlay in and out around a child view that this class never animates
 * itself. show raises the parent's alpha from 0 to 1. A close either tears down at once, when
 * setAnimation(false) was called, or posts a SonViewOutEvent and waits. Receiving a
 * ParentViewOutEvent then fades the parent out, and the posted teardown closes the fragment, hides
 * and drops both views and runs the stored callback. Backdrop taps close only when the
 * constructor's canClose is true. Any close is ignored while the shared static
 * BaseDialogEntity.isAnimaion flag is set.
 */
package com.dortefen.ralsavex.view.custompopwindow.popupwindow;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.custompopwindow.container.CloseableDialog;

import base.common.ui.dialog.entity.BaseDialogEntity;
import com.dortefen.ralsavex.framework.event.EventProxy;
import base.core.app.event.ParentViewOutEvent;
import com.dortefen.ralsavex.event.SonViewOutEvent;
import app.util.AppHelper;

public class CustomerMiddleOnlyBgAlphaContainer implements View.OnClickListener, IDialogController {
	private View mSon;
	private ViewGroup mParent;
	private Runnable closeRunnable;
	private CloseableDialog fragment;

	private boolean canCloseByClickBg = true;
	/**
	 * Read at close time, so setAnimation has to be called before close to take effect.
	 */
	private boolean needOutAnimation = true;

	public CustomerMiddleOnlyBgAlphaContainer(View sonView, ViewGroup parentView, CloseableDialog fragment, boolean canClose) {
		this.mSon = sonView;
		this.mParent = parentView;
		sonView.setClickable(true);
		this.fragment = fragment;
		mParent.setOnClickListener(this);
		// Needed for onEventMainThread; unregistered there, or at once on a close without out animation.
		EventProxy.register(this);
		this.canCloseByClickBg = canClose;
	}

	@Override
	public void onClick(View v) {
		if (canCloseByClickBg) {
			close(true);
		}

	}

	public void show(boolean transition) {
		if (mParent == null || mSon == null) {
			return;
		}
		if (transition) {
			setParentAlphaIn();
		}
	}




	@Override
	public void close(Runnable closeRunnable) {
		this.closeRunnable = closeRunnable;
		close(true);
	}

	private void close(boolean transition) {
		if (mParent == null || mSon == null) {
			return;
		}

		if (BaseDialogEntity.isAnimaion) {
			return;
		}
		// Immediate teardown: no ParentViewOutEvent will be awaited on this path, so the container
		// unregisters here.
		if (!needOutAnimation) {
			EventProxy.unregister(this);
			if (fragment != null) {
				fragment.close();
			}
			fragment = null;
			mParent.setVisibility(View.GONE);
			mSon.setVisibility(View.GONE);
			mParent = null;
			mSon = null;
			BaseDialogEntity.isAnimaion = false;
			if (closeRunnable != null) {
				closeRunnable.run();
			}
		} else {
			// Both callers pass true, so with the out animation on, every accepted close posts the
			// event.
			if (transition) {
				sendSonViewOutEvent();
			}
		}

	}



	private void sendSonViewOutEvent() {
		EventProxy.post(new SonViewOutEvent());
	}

	// Event bus callback: fades out the background and stops listening for events.
	public void onEventMainThread(ParentViewOutEvent event){
		setParentAlphaOut();
		EventProxy.unregister(this);
	}

	private void setParentAlphaIn() {

		mParent.setVisibility(View.VISIBLE);
		// ObjectAnimator sets the view's real alpha property, so the parent stays at alpha 1.0
		// after the 360 ms fade-in.
		ObjectAnimator animator = ObjectAnimator.ofFloat(mParent, "alpha",
				new float[]{0.0f, 1.0f});
		animator.setInterpolator(new AccelerateDecelerateInterpolator());
		animator.setDuration(360);
		animator.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {
				BaseDialogEntity.isAnimaion = true;
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				BaseDialogEntity.isAnimaion = false;
			}

			@Override
			public void onAnimationCancel(Animator animation) {
				// Clearing the flag on cancel as well keeps a cancelled fade-in from blocking
				// every later close.
				BaseDialogEntity.isAnimaion = false;
			}

			@Override
			public void onAnimationRepeat(Animator animation) {

			}
		});
		animator.start();

	}

	private void setParentAlphaOut() {
		Animation an = AnimationUtils.loadAnimation(AppHelper.appContext, R.anim.parent_alpha_out);
		mParent.startAnimation(an);
		an.setFillAfter(true);
		an.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				BaseDialogEntity.isAnimaion = true;
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				if (mParent == null) {
					return;
				}
				// The teardown is posted so it runs after the animation callback returns;
				// afterwards show and close return at once.
				mParent.post(new Runnable() {
					@Override
					public void run() {
						if (fragment != null) {
							fragment.close();
						}
						fragment = null;
						mParent.setVisibility(View.GONE);
						mSon.setVisibility(View.GONE);
						mParent = null;
						mSon = null;
						BaseDialogEntity.isAnimaion = false;
						if (closeRunnable != null) {
							closeRunnable.run();
						}
					}
				});

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}
		});
	}

	/**
	 * false selects the immediate teardown in close; true, the default, selects the event-driven
	 * fade-out.
	 */
	public void setAnimation(boolean hasAnimation) {
		this.needOutAnimation = hasAnimation;
	}


}
