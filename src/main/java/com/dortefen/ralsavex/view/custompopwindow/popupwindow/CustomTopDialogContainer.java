/*
 * Shows and dismisses a child view inside a full-size parent overlay using view animations. show
 * fades the parent in over a dimmed backdrop and scales the child in. A tap on the backdrop, or
 * close with a callback, fades the parent out and scales the child out. When the fade-out ends, a
 * posted task closes the fragment, hides and drops both views, clears the shared static
 * BaseDialogEntity.isAnimaion flag and runs the stored callback.
 */
package com.dortefen.ralsavex.view.custompopwindow.popupwindow;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.custompopwindow.container.CloseableDialog;

import base.common.ui.dialog.entity.BaseDialogEntity;
import app.util.AppHelper;

public class CustomTopDialogContainer implements View.OnClickListener, IDialogController {
	private View mSon;
	private ViewGroup mParent;
	/**
	 * ARGB black with alpha 0xB0, which is 176 of 255 or about 69% opaque, used as the dim
	 * backdrop.
	 */
	private static final int DEFAULT_LAYOUT_COLOR = 0xb0000000;
	private Runnable closeRunnable;
	private CloseableDialog fragment;
	private Drawable bgColor;

	public CustomTopDialogContainer(View sonView, ViewGroup parentView, CloseableDialog fragment) {
		this.mSon = sonView;
		this.mParent = parentView;
		this.bgColor = parentView.getBackground();
		// A clickable child consumes its own taps, so only taps on the backdrop reach the parent's
		// listener and close the dialog.
		sonView.setClickable(true);
		this.fragment = fragment;
		mParent.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		close(true);
	}

	public void show(boolean transition) {
		if (mParent == null || mSon == null) {
			return;
		}
		if (transition) {
			setParentAlphaIn();
		}
		// The child scales in even when transition is false; only the backdrop fade-in is
		// optional.
		setSonScaleIn();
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

		// The flag is static and shared between containers, so a close that comes while any
		// tracked animation runs is dropped, not queued.
		if (BaseDialogEntity.isAnimaion) {
			return;
		}
		if (transition) {
			setParentAlphaOut();
		}
			setSonScaleOut();
	}

	private void setParentAlphaIn() {
		mParent.setVisibility(View.VISIBLE);
		ColorDrawable cd = new ColorDrawable(DEFAULT_LAYOUT_COLOR);
		mParent.setBackgroundDrawable(cd);
		Animation an = AnimationUtils.loadAnimation(AppHelper.appContext,R.anim.parent_alpha_in);
		mParent.startAnimation(an);
		an.setFillAfter(true);
		an.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				BaseDialogEntity.isAnimaion = true;
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				BaseDialogEntity.isAnimaion = false;
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}
		});
	}

	private void setParentAlphaOut() {
		Animation an = AnimationUtils.loadAnimation(AppHelper.appContext,R.anim.parent_alpha_out);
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
				// The teardown is posted so it runs after the animation callback has returned.
				mParent.post(new Runnable() {
					@Override
					public void run() {
						if (fragment != null) {
							fragment.close();
						}
						fragment = null;
						mParent.setVisibility(View.GONE);
						mSon.setVisibility(View.GONE);
						// With both views null, later show and close calls return at once.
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

	private void setSonScaleIn() {
		Animation an = AnimationUtils.loadAnimation(AppHelper.appContext,R.anim.son_scale_in);
		mSon.startAnimation(an);
		an.setFillAfter(true);

	}

	private void setSonScaleOut() {
		Animation an = AnimationUtils.loadAnimation(AppHelper.appContext,R.anim.son_scale_out);
		// There is no listener here; the teardown waits only on the parent fade-out.
		mSon.startAnimation(an);
		an.setFillAfter(true);
	}
}
