/*
 * Shows four image cards at the corners of a square and rotates them in a repeating cycle. Each
 * cycle shrinks the card in the top-left corner to 0.2 and back, swapping in the next URL from
 * mImageUrls at the smallest point. Then all four cards slide one corner clockwise, and the cycle
 * restarts after 2 s through mHandler. mFirstViewRotatePosition and mNextImageIndex carry state
 * between cycles. The cycle runs only while attached, with a measured width and more URLs than
 * cards; a width change resets the cards to their starting corners.
 */
package com.ralsavex.home.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleObserver;

import com.dortefen.ralsavex.R;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.log.ZLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页卡片旋转动画
 *
 */
public class HomeRotateCardView extends ZZFrameLayout implements LifecycleObserver {

	/**
	 * Corners are assigned by index at reset: 0 top-left, 1 top-right, 2 bottom-right, 3
	 * bottom-left; the list is filled once in initView.
	 */
	private final List<ZZSimpleDraweeView> mViewList = new ArrayList<>();

	/**
	 * Last measured width; it stays 0 until the first measure pass, so every translation is 0
	 * until then.
	 */
	private int currentSize = 0;
	// 转动次数
	private int mFirstViewRotatePosition = 0;

	// 展示的图片
	private List<String> mImageUrls;

	// 位移的距离
	private int mTranslationDistance;

	// 是否取消动画
	private boolean isCancelAnim = false;

	// 是否已经附加到window
	private boolean isAttachedToWindow;

	// 动画
	private ValueAnimator mScaleAnimator;
	private ValueAnimator mTranslationAnimator;

	/**
	 * Index into mImageUrls for the next swapped card; setData starts it after the URLs already
	 * shown, each finished rotation advances it, and getNextImageUrl wraps it to 0.
	 */
	private int mNextImageIndex;

	/**
	 * Built with the no-argument constructor, so it posts to the looper of the thread that creates
	 * the view.
	 */
	private final Handler mHandler = new Handler();

	/**
	 * Continues the cycle after the pause; passing true stops startAnim from ending the animators
	 * first.
	 */
	private final Runnable mStartNextAnimRunnable = new Runnable() {
		@Override
		public void run() {
			startAnim(true);
		}
	};

	public HomeRotateCardView(Context context) {
		super(context);
		initView();
	}


	public HomeRotateCardView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public HomeRotateCardView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView();
		// Returns at once here because the view is not yet attached; the cycle really starts from
		// onAttachedToWindow or onMeasure.
		startAnim();
	}

	private String getNextImageUrl() {
		int mNextImageIndex = this.mNextImageIndex;
		// Wraps past the end, e.g. with 6 URLs an index of 6 resets to 0, so the list repeats in a
		// loop.
		if (mNextImageIndex >= UtilExport.ARRAY.getSize(mImageUrls)) {
			this.mNextImageIndex = 0;
		}
		return UtilExport.ARRAY.getItem(mImageUrls, this.mNextImageIndex);
	}

	/**
	 * 初始化View
	 */
	private void initView() {
		// The four ids must resolve to ZZSimpleDraweeView or the casts throw.
		FrameLayout.inflate(getContext(), R.layout.akg, this);
		mViewList.add((ZZSimpleDraweeView) findViewById(R.id.ft3));
		mViewList.add((ZZSimpleDraweeView) findViewById(R.id.ft4));
		mViewList.add((ZZSimpleDraweeView) findViewById(R.id.ft5));
		mViewList.add((ZZSimpleDraweeView) findViewById(R.id.ft6));
		resetElements();
	}

	/**
	 * 重置元素位置
	 */
	private void resetElements() {
		mFirstViewRotatePosition = 0;
		// Offset is half the measured width, e.g. 400 px gives 200 px, which moves cards 1 to 3 to
		// the other corners.
		mTranslationDistance = (int) (currentSize / 2f);
		for (int i = 0; i < mViewList.size(); i++) {
			ZZSimpleDraweeView imageView = mViewList.get(i);
			imageView.setScaleX(1f);
			imageView.setScaleY(1f);
			if (i == 0) {
				imageView.setTranslationX(0);
				imageView.setTranslationY(0);
			} else if (i == 1) {
				imageView.setTranslationX(mTranslationDistance);
				imageView.setTranslationY(0);
			} else if (i == 2) {
				imageView.setTranslationX(mTranslationDistance);
				imageView.setTranslationY(mTranslationDistance);
			} else if (i == 3) {
				imageView.setTranslationX(0);
				imageView.setTranslationY(mTranslationDistance);
			}
		}
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int newSize = getMeasuredWidth();
		// Positions derive from width, so only a size change resets the cards and restarts the
		// cycle from rotation 0.
		if (newSize != currentSize) {
			currentSize = newSize;
			resetElements();
			startAnim();
		}
	}

	/**
	 * 缩放动画
	 */
	private void scaleAnim(@NonNull final ZZSimpleDraweeView imageView) {
		// The card shrinks to 0.2 and grows back within 300 ms, and the image is swapped near the
		// smallest point.
		mScaleAnimator = ValueAnimator.ofFloat(1f, 0.2f, 1f);
		mScaleAnimator.setDuration(300);
		mScaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				// Matches frames whose play time lies within 20 ms of the 150 ms midpoint (130 to
				// 170 ms); several frames can match, and the tag check stops the same URL from
				// being set again.
				if (Math.abs(animation.getCurrentPlayTime() - animation.getDuration() / 2f) <= 20) {
					String nextImageUrl = getNextImageUrl();
					if (!TextUtils.isEmpty(nextImageUrl)
							&& !nextImageUrl.equals(imageView.getTag())) {
						imageView.setImageURI(nextImageUrl);
						imageView.setTag(nextImageUrl);
					}
				}
				float scale = (float)animation.getAnimatedValue();
				imageView.setScaleX(scale);
				imageView.setScaleY(scale);
			}
		});
		mScaleAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
		mScaleAnimator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				// The slide of all four cards starts only after the scale ends.
				translationAnim();
			}
		});
		mScaleAnimator.start();
	}

	/**
	 * 位移动画
	 */
	private void translationAnim() {
		mTranslationAnimator = ValueAnimator.ofFloat(0f, 1f);
		mTranslationAnimator.setDuration(300);

		mTranslationAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				float curFraction = (float)animation.getAnimatedValue();
				for (int i = 0, size = mViewList.size(); i < size; i++) {
					// View i is currently at corner (i + rotations) % 4 and moves from there to
					// the next corner clockwise.
					translationView(i, i + mFirstViewRotatePosition, curFraction);
				}
			}
		});

		mTranslationAnimator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				// Counts completed rotations modulo the card count, so it stays within 0 to 3.
				if (mFirstViewRotatePosition == mViewList.size() - 1) {
					mFirstViewRotatePosition = 0;
				} else {
					mFirstViewRotatePosition++;
				}
				mNextImageIndex++;

				// Dropping any pending runnable before posting keeps just one restart scheduled.
				mHandler.removeCallbacks(mStartNextAnimRunnable);
				if (!isCancelAnim) {
					mHandler.postDelayed(mStartNextAnimRunnable, 2000);
				}
			}
		});
		mTranslationAnimator.start();
	}

	/**
	 * 根据fraction改变view的translation
	 *
	 */
	private void translationView(int viewPosition, int curPosition, float curFraction) {
		ImageView imageView = UtilExport.ARRAY.getItem(mViewList, viewPosition);
		if (imageView == null) {
			ZLog.infoFormat("RotateCardView#translationView，view is null，viewPosition = %s", viewPosition);
			return;
		}
		// Each branch moves one axis only; the other axis already holds its value from the
		// previous rotation or the reset.
		curPosition = curPosition % mViewList.size();
		if (curPosition == 0) {
			// 左上角移动到右上角
			imageView.setTranslationX(mTranslationDistance * curFraction);
		} else if (curPosition == 1) {
			// 右上角移动到右下角
			imageView.setTranslationY(mTranslationDistance * curFraction);
		} else if (curPosition == 2) {
			// 右下角移动到左下角
			imageView.setTranslationX(mTranslationDistance * (1 - curFraction));
		} else if (curPosition == 3) {
			// 左下角移动到左上角
			imageView.setTranslationY(mTranslationDistance * (1 - curFraction));
		}
	}

	public void setData(List<String> list) {
		this.mImageUrls = list;
		int size = UtilExport.ARRAY.getSize(list);
		// At most four URLs are shown directly, and mNextImageIndex becomes that count, so with 7
		// URLs cards get URLs 0 to 3 and the first swap loads URL 4.
		mNextImageIndex = Math.min(mViewList.size(), size);
		for (int i = 0; i < mNextImageIndex; i++) {
			mViewList.get(i).setImageURI(list.get(i));
		}

		// The remaining URLs are pre-downloaded for later swaps, skipping empty entries; setData
		// does not start the animation itself.
		for (int i = mNextImageIndex; i < size; i++) {
			String preLoadUrl = list.get(i);
			if (TextUtils.isEmpty(preLoadUrl)) {
				continue;
			}
			UIImageUtils.preDownload(Uri.parse(preLoadUrl));
		}
	}

	public void startAnim() {
		startAnim(false);
	}

	/**
	 * 开始动画
	 */
	public void startAnim(boolean isNext) {
		if (!isAttachedToWindow) {
			return;
		}
		int size = mViewList.size();
		// Rotating needs more URLs than cards, so four cards need at least five URLs; otherwise
		// the cards stay still.
		if (isCancelAnim || size == 0 || size >= UtilExport.ARRAY.getSize(mImageUrls)) {
			return;
		}
		if (!isNext) {
			// A fresh start ends any running animators and any pending restart; the chained call
			// from the runnable skips this.
			cancelAnim();
		}
		// Picks the card now in the top-left corner; after k rotations that is view (4 - k) % 4,
		// e.g. k = 1 gives view 3, which just arrived from bottom-left.
		int position = mFirstViewRotatePosition % size;
		if (position != 0) {
			position = Math.abs(position - size);
		}
		ZZSimpleDraweeView imageView = UtilExport.ARRAY.getItem(this.mViewList, position);
		if (imageView != null) {
			scaleAnim(imageView);
		} else {
			ZLog.infoFormat(getClass().getSimpleName() + " --- imageView is null, mFirstViewRotatePosition = %s, position = %s",
					mFirstViewRotatePosition, position);
		}
	}

	/**
	 * 取消动画
	 */
	public void cancelAnim() {
		isCancelAnim = false;
		if (mScaleAnimator != null) {
			mScaleAnimator.end();
			mScaleAnimator = null;
		}
		if (mTranslationAnimator != null) {
			mTranslationAnimator.end();
			mTranslationAnimator = null;
		}

		// ValueAnimator.end() fires end listeners, which can start the slide or post a restart, so
		// the callback is removed after both animators have ended.
		mHandler.removeCallbacks(mStartNextAnimRunnable);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		isAttachedToWindow = true;
		// Starts the cycle once attached, if the data and the measured size already allow it.
		startAnim();
		super.isAttachedToWindow();
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		isAttachedToWindow = false;
		// Stops the animators and the pending restart so nothing runs while detached.
		cancelAnim();
		super.isAttachedToWindow();
	}

}
