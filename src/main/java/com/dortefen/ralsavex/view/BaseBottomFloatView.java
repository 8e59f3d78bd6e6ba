/*
 * Base for bottom floating banners: every constructor reaches initView so subclasses can build
 * their content, refreshUnpaidOrderView fills that content, and this class slides the view in and
 * out and detaches it from its parent. setVisibleWithAnim stores its upward offset in
 * mTranslationY, and setGoneWithAnim starts its slide-down from that stored value, so a show is
 * expected before a hide. Taps reach the caller through the TapListener in listener, which
 * subclasses call from their click handlers.
 */
package com.dortefen.ralsavex.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dialog.BottomUnPaidInfoVo;
import com.ralsavex.util.common.AppUtils;

/**
 * 底部浮窗控件基础类
 */
public class BaseBottomFloatView extends FrameLayout {
	/**
	 * Read by PatchProxy: in each method here, when the proxy reports the call as supported, the
	 * method returns at once and patched code runs instead.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Hidden offset in pixels below the resting place, used by both animations; as a field
	 * initializer it is set before initView runs.
	 */
	protected int mHeight = (int)AppUtils.getResUtil().getDimension(R.dimen.m7);
	/**
	 * Upward lift from the last show, and 0 until then, so a hide with no prior show starts from
	 * the resting position.
	 */
	private float mTranslationY;
	protected TapListener listener;

	public BaseBottomFloatView(@NonNull Context context) {
		this(context, null);
	}

	public BaseBottomFloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public BaseBottomFloatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// Subclass overrides run here, before the subclass's own field initializers, so a subclass
		// field given an initializer would overwrite what initView assigned.
		initView(context);
	}

	public void setTapListener(TapListener listener) {
		this.listener = listener;
	}

	public void initView(Context context) {
	}

	public void refreshUnpaidOrderView(BottomUnPaidInfoVo vo) {
	}

	public void setGone() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20162, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		if (getParent() != null) {
			((ViewGroup) getParent()).removeView(BaseBottomFloatView.this);
		}
	}

	public void setGoneWithAnim() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20163, new Class[0], Void.TYPE).isSupported) {
			return;
		}

		// Accelerates over 300 ms from the shown offset down to mHeight; the end callback then
		// detaches the view.
		ObjectAnimator anim = ObjectAnimator.ofFloat(this, "translationY", -mTranslationY, mHeight).setDuration(300);
		anim.setInterpolator(new AccelerateInterpolator());
		anim.addListener(new Animator.AnimatorListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onAnimationStart(Animator animation) {
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 20166, new Class[]{Animator.class}, Void.TYPE).isSupported) {
					return;
				}

				if (getParent() != null) {
					((ViewGroup) getParent()).removeView(BaseBottomFloatView.this);
				}
			}

			@Override
			public void onAnimationCancel(Animator animation) {
			}

			@Override
			public void onAnimationRepeat(Animator animation) {
			}
		});
		anim.start();
	}

	public void setVisibleWithAnim(boolean currentVisible) {
		if (PatchProxy.proxy(new Object[]{currentVisible ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 20164, new Class[]{boolean.class}, Void.TYPE).isSupported) {
			return;
		}
		setVisibleWithAnim(AppUtils.dimen().dp2px(74), currentVisible);
	}

	public void setVisibleWithAnim(float translationY, boolean currentVisible) {
		if (PatchProxy.proxy(new Object[]{translationY, currentVisible ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 20165, new Class[]{float.class, boolean.class}, Void.TYPE).isSupported) {
			return;
		}
		mTranslationY = translationY;
		// Decelerates over 300 ms from mHeight up to -translationY, so the view settles
		// translationY pixels above its layout position.
		ObjectAnimator anim = ObjectAnimator.ofFloat(this, "translationY", mHeight, -translationY).setDuration(300);
		anim.setInterpolator(new DecelerateInterpolator());
		anim.addListener(new Animator.AnimatorListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onAnimationStart(Animator animation) {
				if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 20167, new Class[]{Animator.class}, Void.TYPE).isSupported) {
					return;
				}
				// With currentVisible false, visibility is untouched, so a view that is still GONE
				// animates unseen.
				if (currentVisible) {
					BaseBottomFloatView.this.setVisibility(VISIBLE);
				}
			}

			@Override
			public void onAnimationEnd(Animator animation) {
			}

			@Override
			public void onAnimationCancel(Animator animation) {
			}

			@Override
			public void onAnimationRepeat(Animator animation) {
			}
		});
		anim.start();
	}

	public interface TapListener {
		void onClose();

		void onBtnTap();

		void onContentTap();
	}
}
