/*
 * Placeholder layout that switches between a playing Lottie loading animation and an icon, text
 * and optional button for the empty and error states. setStateText lazily creates the
 * PlaceHolderVo that holds each state's icons and texts, and getLottiePlaceHolderVo goes through
 * it. showState reads that object once bindView has set the views. Call setStateText or
 * getLottiePlaceHolderVo before a bound showState, because showState dereferences placeHolderVo
 * without a null check. Clicks on the icon, text or button report the current state to the retry
 * listener.
 */
package com.ralsavex.checkorder.base.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.ralsavex.checkorder.R;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderVo;
import com.ralsavex.util.core.CollectionUtil;

/**
 * 带 Lottie 加载动画的占位布局，根据状态切换加载、空数据和错误视图
 */
public class CheckOrderLottiePlaceHolderLayout extends IPlaceHolderLayout {

	private View mRootView;
	private ImageView imageView;
	private TextView mTextView;
	private PlaceHolderVo placeHolderVo;
	private Button button;
	private TextView loadingText;
	private LottieAnimationView mAnimationView;

	public CheckOrderLottiePlaceHolderLayout(@NonNull Context context) {
		super(context);
	}

	public CheckOrderLottiePlaceHolderLayout(@NonNull Context context, final @Nullable AttributeSet attributeSet) {
		super(context, attributeSet);
	}

	public CheckOrderLottiePlaceHolderLayout(@NonNull Context context, final @Nullable AttributeSet attributeSet, final int defStyleAttr) {
		super(context, attributeSet, defStyleAttr);
	}

	/**
	 * 设置布局
	 *
	 * @return 返回布局
	 */
	@Override
	protected int getLayoutId() {
		return R.layout.check_order_layout_place_holder_lottie;
	}

	/**
	 * 绑定 View
	 *
	 * @param rootView 根 View
	 */
	@Override
	protected void bindView(final View rootView) {
		mRootView = rootView;
		imageView = (ImageView) rootView.findViewById(R.id.img);
		mTextView = (TextView) rootView.findViewById(R.id.text);
		button = (Button) rootView.findViewById(R.id.button);
		loadingText = (TextView) rootView.findViewById(R.id.loading_text);
		mAnimationView = (LottieAnimationView) rootView.findViewById(R.id.loading_animation);
		// The folder path is relative to the app's assets and is where Lottie looks for images
		// that the animation refers to.
		mAnimationView.setImageAssetsFolder("lottie/images/");

		// The icon and the text fire a retry only when canRetry allows it and a listener is set.
		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (canRetry() && retryListener != null) {
					retryListener.onRetry(currentState);
				}
			}
		});

		mTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (canRetry() && retryListener != null) {
					retryListener.onRetry(currentState);
				}
			}
		});

		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The button also has to be visible, so a button hidden by empty button text never
				// triggers a retry.
				if (canRetry() && retryListener != null && button.getVisibility() == View.VISIBLE) {
					retryListener.onRetry(currentState);
				}
			}
		});
	}

	/**
	 * 根据状态切换显示的视图
	 */
	@Override
	public void showState(final State state) {
		switch (state) {
			case LOADING:
				// Before the views are bound, each branch does nothing, and this method keeps no
				// record of the requested state.
				if (viewBound) {
					mAnimationView.setVisibility(VISIBLE);
					// The animation runs only in LOADING; ERROR and EMPTY pause it and hide it.
					mAnimationView.playAnimation();
					loadingText.setVisibility(VISIBLE);
					loadingText.setText(placeHolderVo.loadingText);
					imageView.setVisibility(GONE);
					mTextView.setVisibility(GONE);
					button.setVisibility(GONE);
				}
				break;
			case ERROR:
				if (viewBound) {
					mAnimationView.pauseAnimation();
					mAnimationView.setVisibility(GONE);
					loadingText.setVisibility(GONE);
					imageView.setVisibility(VISIBLE);
					imageView.setImageResource(placeHolderVo.errorIconRes);
					mTextView.setVisibility(VISIBLE);
					mTextView.setText(placeHolderVo.errorText);
					// An empty button label hides the button. With the defaults, ERROR shows a
					// "刷新" button, while EMPTY, whose label is "", shows none.
					if (TextUtils.isEmpty(placeHolderVo.errorBtnText)) {
						button.setVisibility(GONE);
					} else {
						button.setVisibility(VISIBLE);
						button.setText(placeHolderVo.errorBtnText);
					}
				}
				break;
			case EMPTY:
				if (viewBound) {
					mAnimationView.pauseAnimation();
					mAnimationView.setVisibility(GONE);
					loadingText.setVisibility(GONE);
					imageView.setVisibility(VISIBLE);
					imageView.setImageResource(placeHolderVo.emptyIconRes);
					mTextView.setVisibility(VISIBLE);
					mTextView.setText(placeHolderVo.emptyText);
					if (TextUtils.isEmpty(placeHolderVo.emptyBtnText)) {
						button.setVisibility(GONE);
					} else {
						button.setVisibility(VISIBLE);
						button.setText(placeHolderVo.emptyBtnText);
					}
				}
				break;
		}
	}

	/**
	 * 首次调用时创建默认数据，并按状态设置外部传入的文本
	 *
	 * @param state    要设置文本的状态
	 * @param iconPath 该状态下显示的文本
	 */
	@Override
	public void setStateText(final State state, final String iconPath) {
		// 防止出现异常的情况
		if (placeHolderVo == null) {
			// Defaults are filled in once, on the first call; later calls change only the text for
			// the given state.
			placeHolderVo = new PlaceHolderVo();
			placeHolderVo.setEmptyIconRes(R.drawable.check_base_ic_zz_place_holder_empty);
			placeHolderVo.setErrorIconRes(R.drawable.check_base_ic_zz_place_holder_error);
			placeHolderVo.setLoadingText(CollectionUtil.resources().getString(R.string.zz_place_holder_loading_data));
			placeHolderVo.setEmptyText(CollectionUtil.resources().getString(R.string.zz_place_holder_empty_data));
			placeHolderVo.setErrorText(CollectionUtil.resources().getString(R.string.zz_place_holder_error_data));
			placeHolderVo.setEmptyBtnText("");
			placeHolderVo.setErrorBtnText("刷新");
		}
		// A null state only makes sure the defaults exist, which is what getLottiePlaceHolderVo
		// relies on.
		if (state == null) {
			return;
		}
		// Null or empty text is ignored, so the default or earlier text for that state stays in
		// place.
		if (TextUtils.isEmpty(iconPath)) {
			return;
		}
		if (state == State.LOADING) {
			placeHolderVo.setLoadingText(iconPath);
		} else if (state == State.EMPTY) {
			placeHolderVo.setEmptyText(iconPath);
		} else if (state == State.ERROR) {
			placeHolderVo.setErrorText(iconPath);
		}
	}

	/**
	 * 获取 PlaceHolderVo
	 */
	public PlaceHolderVo getLottiePlaceHolderVo() {
		// The object is created if needed, and the same instance that showState reads is returned,
		// so changes a caller makes to it show on the next showState.
		setStateText(null, null);
		return placeHolderVo;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}
}
