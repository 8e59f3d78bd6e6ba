/*
 * Shows a content view over an activity and dismisses it with two animations: the visible area
 * shrinks toward an anchor view while the content fades out. showIn adds the fragment to a
 * container with a back-stack entry and hides the keyboard. A click on either of the two wired
 * views calls dismissWithAnimation. The animating flag blocks a second dismissal and blocks showIn
 * while one is running. When the fade ends, a set OnFinishCallback is notified; otherwise the
 * fragment removes itself.
 */
package com.dortefen.ralsavex.fragment;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.swipeback.BaseActivity;
import com.dortefen.ralsavex.framework.swipeback.BaseFragment;
import com.dortefen.ralsavex.utils.KeyboardUtil;

public class AnchorFadeFragment extends BaseFragment implements View.OnClickListener {

	/**
	 * The clip animation takes 500 ms and the fade 600 ms. Teardown hangs on the fade's end, so
	 * the clip always completes first.
	 */
	private final long animDuration = 500;
	int originX;
	int originY;
	View anchorView;
	View contentView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.kd, container, false);
		view.findViewById(R.id.ta).setOnClickListener(this);
		view.findViewById(R.id.ak8).setOnClickListener(this);
		anchorView = view.findViewById(R.id.ak7);
		contentView = view.findViewById(R.id.ak6);
		return view;
	}

	@Override
	public void onClick(View v) {
		dismissWithAnimation();
	}

	private boolean animating = false;

	public void showIn(BaseActivity activity, int containMe) {
		if (!animating) {
			FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
			transaction.add(containMe, this, TAG);
			// With a back-stack entry, the back key pops the fragment without going through the
			// dismiss animation.
			transaction.addToBackStack(null);
			transaction.commit();
			KeyboardUtil.hideKeyboard(activity, activity.getCurrentFocus());
		}
	}

	/**
	 * When this listener is set, it owns the teardown, and the fragment does not remove itself.
	 */
	OnFinishCallback popupAnchor;

	public void setDismissListener(OnFinishCallback listener) {
		popupAnchor = listener;
	}

	public void setOrigin(int originX, int originY) {
		this.originX = originX;
		this.originY = originY;
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void dismissWithAnimation() {
		// Once set, the flag is cleared only in the fade's onAnimationEnd. Clicks during the
		// animation therefore do nothing.
		if (!animating) {
			animating = true;
		} else {
			return;
		}
		final int[] anchor = new int[2];
		// The anchor position is captured once in screen coordinates and reused for every frame.
		anchorView.getLocationOnScreen(anchor);
		// Below this API level, only the fade runs.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			ValueAnimator animator = ValueAnimator.ofFloat(0, 1f);
			animator.setDuration(animDuration);
			animator.setInterpolator(new AccelerateInterpolator());
			animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				private final Rect rect = new Rect();

				@Override
				public void onAnimationUpdate(ValueAnimator animation) {
					// The clip runs from the anchor's bounds to the full content. For
					// example, anchor at (40,60) sized 200x100 with content 1000x1600 gives
					// (40,60,240,160) at 0, (20,30,620,880) at 0.5 and (0,0,1000,1600) at 1.
					rect.left = (int) (anchor[0] * (1 - (float) animation.getAnimatedValue()));
					rect.top = (int) (anchor[1] * (1 - (float) animation.getAnimatedValue()));
					rect.right = (int) (contentView.getWidth() + (float) (anchor[0] + anchorView.getWidth() - contentView.getWidth()) * (1 - (float) animation.getAnimatedValue()));
					rect.bottom = (int) (contentView.getHeight() + (float) (anchor[1] + anchorView.getHeight() - contentView.getHeight()) * (1 - (float) animation.getAnimatedValue()));
					contentView.setClipBounds(rect);
				}
			});
			animator.start();
		}
		// 淡出动画
		AlphaAnimation animation = new AlphaAnimation(1, 0.1f);
		animation.setDuration(600);
		animation.setInterpolator(new AccelerateInterpolator());
		animation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				animating = true;
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// The flag is cleared before teardown. A listener, when set, is told the animation
				// ended. Without one, the fragment manager path below runs.
				animating = false;
				if (popupAnchor != null) {
					popupAnchor.onFinished();
				} else {
					getActivity().getSupportFragmentManager().beginTransaction().remove(AnchorFadeFragment.this).commit();
				}
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}
		});
		contentView.startAnimation(animation);
	}
}
