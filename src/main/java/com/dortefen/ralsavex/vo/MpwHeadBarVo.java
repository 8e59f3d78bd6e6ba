/*
 * Binds a head bar's views, found by fixed ids in an activity or a view tree, to click handling
 * and visibility control. The constructors look up the root, left image, title, right image and
 * right text, then call init, which registers this object as click listener on the three clickable
 * views. onClick forwards clicks to an IMpwItemListener with a type code when one is set;
 * otherwise a left-image click finishes the activity. setFlags decodes a bitmask into the
 * visibility of the three side views, while the title is never toggled.
 */
package com.dortefen.ralsavex.vo;

import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.view.IMpwItemListener;

public class MpwHeadBarVo implements View.OnClickListener {

	private View root;
	private ZZImageView imgLeft;
	private ZZTextView tvTitle;
	private ZZImageView imgRight;
	private ZZTextView tvRight;

	private IMpwItemListener mListener;
	/**
	 * Set only by the activity constructor; it stays null with the View constructor, so the
	 * finish-on-left-click fallback is then off.
	 */
	private BaseActivity mActivity;
	/**
	 * Sets no bits, so setFlags(FLAG_ONLY_SHOW_TITLE) makes all three side views INVISIBLE and
	 * leaves the title.
	 */
	public static final int FLAG_ONLY_SHOW_TITLE = 0;
	// 1<<0
	public static final int FLAG_SHOW_LEFT_IMG = 1;
	// 1<<1
	public static final int FLAG_SHOW_RIGHT_IMG = 1 << 1;
	// 1<<2
	public static final int FLAG_SHOW_RIGHT_TEXT = 1 << 2;

	// 左边的返回按钮
	public static final int LISTENER_TYPE_LEFT_IMG = 1;
	// 右边的前面的img
	public static final int LISTENER_TYPE_RIGHT_IMG = 2;
	// 右边的text
	public static final int LISTENER_TYPE_RIGHT_TEXT = 3;

	/**
	 * The layout must contain the left image, right image and right text ids, since init calls
	 * setOnClickListener on each and a missing one is null.
	 */
	public MpwHeadBarVo(BaseActivity activity) {
		mActivity = activity;
		root = activity.findViewById(R.id.layout_root);
		imgLeft = (ZZImageView) activity.findViewById(R.id.img_head_bar_left);
		tvTitle = (ZZTextView) activity.findViewById(R.id.tv_head_bar_title);
		imgRight = (ZZImageView) activity
				.findViewById(R.id.img_head_bar_right);
		tvRight = (ZZTextView) activity.findViewById(R.id.tv_head_bar_right);
		init();
	}

	/**
	 * Views are looked up under the given view; this.root becomes its layout_root child, not the
	 * passed view itself.
	 */
	public MpwHeadBarVo(View root) {
		this.root = root.findViewById(R.id.layout_root);
		imgLeft = (ZZImageView) root.findViewById(R.id.img_head_bar_left);
		tvTitle = (ZZTextView) root.findViewById(R.id.tv_head_bar_title);
		imgRight = (ZZImageView) root.findViewById(R.id.img_head_bar_right);
		tvRight = (ZZTextView) root.findViewById(R.id.tv_head_bar_right);
		init();
	}

	/**
	 * True only when every bit of flag is set in type; e.g. type 5 with flag 4 gives 5 & 4 = 4,
	 * true, and with flag 2 gives 0, false.
	 */
	private boolean hasFlag(int type, int flag) {
		return flag == (type & flag);
	}

	/**
	 * Must run after the views are found; the title gets no click listener.
	 */
	private void init() {
		imgLeft.setOnClickListener(this);
		imgRight.setOnClickListener(this);
		tvRight.setOnClickListener(this);
	}

	public ZZImageView getImgLeft() {
		return imgLeft;
	}

	public ZZImageView getImgRight() {
		return imgRight;
	}

	public ZZTextView getTvRight() {
		return tvRight;
	}

	public ZZTextView getTvTitle() {
		return tvTitle;
	}

	@Override
	public void onClick(View v) {
		// Without a listener only a left-image click does anything, and only when built from an
		// activity.
		if (null == mListener) {
			if (v.getId() == R.id.img_head_bar_left && null != mActivity) {
				mActivity.finish();
			}

			return;
		}

		// With a listener set, the activity is not finished; the listener gets the view, a
		// LISTENER_TYPE_ code and 0.
		switch (v.getId()) {
		case R.id.img_head_bar_left:
			mListener.onItemClick(v, LISTENER_TYPE_LEFT_IMG, 0);
			break;
		case R.id.img_head_bar_right:
			mListener.onItemClick(v, LISTENER_TYPE_RIGHT_IMG, 0);
			break;
		case R.id.tv_head_bar_right:
			mListener.onItemClick(v, LISTENER_TYPE_RIGHT_TEXT, 0);
			break;
		default:
			break;
		}
	}

	/**
	 * 设置显示 flag是显示几个选项
	 * 
	 * @param flag
	 */
	public void setFlags(int flag) {
		// Example: flag 5 (FLAG_SHOW_LEFT_IMG | FLAG_SHOW_RIGHT_TEXT) shows the left image and
		// right text and hides the right image; INVISIBLE keeps the hidden views' layout space.
		imgLeft.setVisibility(hasFlag(flag, FLAG_SHOW_LEFT_IMG) ? View.VISIBLE
				: View.INVISIBLE);
		imgRight.setVisibility(hasFlag(flag, FLAG_SHOW_RIGHT_IMG) ? View.VISIBLE
				: View.INVISIBLE);
		tvRight.setVisibility(hasFlag(flag, FLAG_SHOW_RIGHT_TEXT) ? View.VISIBLE
				: View.INVISIBLE);
	}

	public void setHeadBarListener(IMpwItemListener listener) {
		mListener = listener;
	}

	/**
	 * 设置头部标题
	 * 
	 * @param title
	 */
	public void setTitle(String title) {
		tvTitle.setText(title);
	}

	public void setTvRightText(String txt) {
		tvRight.setText(txt);
	}

	/**
	 * 设置头部的显示隐藏
	 * 
	 * @param visibility
	 */
	public void setHeadBarVisibility(int visibility) {
		// Any other value is ignored and root keeps its current visibility.
		if (View.INVISIBLE == visibility || View.VISIBLE == visibility
				|| View.GONE == visibility) {
			root.setVisibility(visibility);
		}
	}

}
