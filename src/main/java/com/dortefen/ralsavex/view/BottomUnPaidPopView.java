/*
 * Shows an unpaid-order reminder that slides in at the bottom of its parent, with a title, an
 * optional picture, an optional price line and one action button. The constructor inflates the
 * layout and hides the view. refreshUnpaidOrderView binds a BottomUnPaidInfoVo to the child views,
 * and its button click sends a trace and then routes to the button's jump URL. setVisibleWithAnim
 * slides the view up and stores the offset it used. setGoneWithAnim slides it back down from that
 * stored offset and detaches it from its parent, while setGone detaches it at once.
 */
package com.dortefen.ralsavex.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dialog.BottomUnPaidInfoVo;
import com.dortefen.ralsavex.dialog.DialogControllerParamButtonVo;
import com.dortefen.ralsavex.utils.StatReporter;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.util.ImageLoaderUtil;
import com.ralsavex.util.services.AppServices;
import com.ralsavex.zzrouter.core.RouterBuilder;

public class BottomUnPaidPopView extends FrameLayout {
	public ImageView ivClose;
	private SimpleDraweeView sdvPic;
	private TextView tvContent;
	private TextView tvPrice;
	private TextView btn;
	/**
	 * Upward offset in pixels that the last setVisibleWithAnim used. setGoneWithAnim starts from
	 * its negative, so hiding begins where showing ended. It stays 0 if the view was never shown.
	 */
	private float mTranslationY;

	/**
	 * Passed to the PatchProxy.proxy calls of this class's own methods. The anonymous listeners
	 * below each declare their own field of this type.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	private View mRootView;

	/**
	 * Every constructor chains into the three-argument one, so initView runs once for each
	 * instance whichever constructor is used.
	 */
	public BottomUnPaidPopView(@NonNull Context context) {
		this(context, null);
	}

	public BottomUnPaidPopView(@NonNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public BottomUnPaidPopView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context);
	}


	private void initView(Context context) {
		// When PatchProxy reports the call as supported, the body is skipped and the child view
		// fields stay unassigned.
		if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 20089, new Class[]{Context.class}, Void.TYPE).isSupported) {
			return;
		}
		// Passing this as the root attaches the inflated layout as children of this FrameLayout,
		// so the findViewById calls below search those children.
		inflate(context, R.layout.layout_bottom_unpaid_pop_view, this);
		ivClose = findViewById(R.id.iv_close);
		sdvPic = findViewById(R.id.sdv_pic);
		tvContent = findViewById(R.id.tv_content);
		tvPrice = findViewById(R.id.tv_price);
		btn = findViewById(R.id.btn_unpaid_action);
		// The view starts GONE, and only the start callback of setVisibleWithAnim makes it visible
		// again.
		setVisibility(GONE);
	}

	public void refreshUnpaidOrderView(final BottomUnPaidInfoVo vo) {
		if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 20090, new Class[]{BottomUnPaidInfoVo.class}, Void.TYPE).isSupported) {
			return;
		}
		// A null vo leaves whatever an earlier refresh bound on screen.
		if (vo == null) {
			return;
		}
		tvContent.setText(vo.getTitle());

		// An empty image URL hides the picture. Otherwise the URL is resized to the pic-size
		// dimension, which is truncated to whole pixels by the int cast.
		if (AppServices.stringUtil().isEmpty(vo.getNotifyImgUrl())) {
			sdvPic.setVisibility(GONE);
		} else {
			sdvPic.setVisibility(VISIBLE);
			ImageLoaderUtil.setImageUrl(sdvPic, ImageLoaderUtil.resizeUrl(vo.getNotifyImgUrl(), (int)AppServices.appUtil().getDimension(R.dimen.unpaid_pop_pic_size)));
		}

		// The price line shows only when content exists and has at least one text item. Its text
		// is the span that content builds from those items.
		if (vo.getContent() != null && !AppServices.listUtil().isEmpty(vo.getContent().getTextItems())) {
			tvPrice.setVisibility(VISIBLE);
			tvPrice.setText(vo.getContent().getTextItemSpan());
		} else {
			tvPrice.setVisibility(GONE);
		}
		// Only the first button is used. With an empty list, the button keeps the text and
		// listener from any earlier refresh.
		if (!AppServices.listUtil().isEmpty(vo.getButtons())) {
			final DialogControllerParamButtonVo buttonVo = vo.getButtons().get(0);
			btn.setText(buttonVo.getButtonText());
			btn.setOnClickListener(new OnClickListener() {
				public static ChangeQuickRedirect changeQuickRedirect;

				@Override
				public void onClick(View v) {
					if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 20096, new Class[]{View.class}, Void.TYPE).isSupported) {
						return;
					}
					// The instrumentation enter and exit calls bracket the click handling.
					// Auto-tracking, the trace and the navigation run in that order between them.
					NBSActionInstrumentation.onClickEventEnter(v, this);
					AutoTrackClick.INSTANCE.autoTrackOnClick(v);
					traceUnpaidLego("unpaidReminderClick", vo.getType(), vo.getFrom());
					// The route is resolved from the captured button's jump URL and started with
					// this view's context.
					RouterBuilder.fromUrl(buttonVo.getJumpUrl()).navigate(getContext());
					NBSActionInstrumentation.onClickEventExit();
				}
			});
		}
	}

	/**
	 * Detaches the view immediately, with no animation and no change to its visibility. It does
	 * nothing if the view has no parent.
	 */
	public void setGone() {
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 20091, new Class[]{}, Void.TYPE).isSupported) {
			return;
		}
		if (getParent() != null) {
			ViewGroup vg = (ViewGroup) getParent();
			vg.removeView(this);
		}
	}

	public void setGoneWithAnim() {
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 20092, new Class[]{}, Void.TYPE).isSupported) {
			return;
		}
		// Animates translationY over 500 ms from the shown position to the view's own measured
		// height below its layout position. For example, with an offset of 222 px and a height of
		// 200 px, it runs from -222 to 200.
		ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationY", -mTranslationY, getMeasuredHeight()).setDuration(500);
		animator.setInterpolator(new AccelerateInterpolator());
		animator.addListener(new Animator.AnimatorListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onAnimationStart(Animator animation) {

			}

			@Override
			public void onAnimationEnd(Animator animation) {
				if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 20097, new Class[]{Animator.class}, Void.TYPE).isSupported) {
					return;
				}
				// The view may already have been detached while the animation ran, for example by
				// setGone, so the parent is checked again here.
				if (getParent() != null) {
					final ViewGroup vg = (ViewGroup) getParent();
					// BottomUnPaidPopView.this is needed because this refers to the listener
					// inside this callback.
					vg.removeView(BottomUnPaidPopView.this);
				}
			}

			@Override
			public void onAnimationCancel(Animator animation) {

			}

			@Override
			public void onAnimationRepeat(Animator animation) {

			}
		});
		animator.start();
	}

	public void setVisibleWithAnim() {
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 20093, new Class[]{}, Void.TYPE).isSupported) {
			return;
		}
		// The default offset is 74 dp converted to pixels for the current display.
		setVisibleWithAnim(AppServices.displayUtil().dpToPx(74.0f));
	}

	public void setVisibleWithAnim(float translationY) {
		if (PatchProxy.proxy(new Object[]{new Float(translationY)}, this, changeQuickRedirect, false, 20094, new Class[]{float.class}, Void.TYPE).isSupported) {
			return;
		}
		// The offset is stored before animating so that setGoneWithAnim can reverse from the same
		// point.
		mTranslationY = translationY;
		// Slides from one measured height below the layout position to translationY above it. If
		// the view has never been measured while visible, the start value is 0.
		ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationY", getMeasuredHeight(), -translationY).setDuration(500);
		animator.setInterpolator(new AccelerateInterpolator());
		animator.addListener(new Animator.AnimatorListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onAnimationStart(Animator animation) {
				if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 20098, new Class[]{Animator.class}, Void.TYPE).isSupported) {
					return;
				}
				// Visibility is switched here, at animation start, because initView left the view
				// GONE.
				BottomUnPaidPopView.this.setVisibility(VISIBLE);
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
		animator.start();
	}

	/**
	 * This method is static so callers can trace without an instance, which is why PatchProxy gets
	 * a null target and the static flag. The action is reported under "unpaidReminderDialog" with
	 * the type and from values as key-value pairs.
	 */
	public static void traceUnpaidLego(String action, String type, String from) {
		if (PatchProxy.proxy(new Object[]{action, type, from}, null, changeQuickRedirect, true, 20095, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
			return;
		}
		StatReporter.trace("unpaidReminderDialog", action, "type", type, "from", from);
	}
}
