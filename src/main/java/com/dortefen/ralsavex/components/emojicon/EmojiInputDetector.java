/*
 * Manages an emoji panel next to an input field for one Activity. with() creates the instance, and
 * the bindTo/set calls store the content view, the edit text and the panel. build() then puts the
 * window into always-hidden soft input with adjust-resize and hides the keyboard. bindToEditText
 * must run before build(), and setEmotionView must run before any panel or back-press call,
 * because those methods use the stored views without null checks.
 */
package com.dortefen.ralsavex.components.emojicon;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.dortefen.ralsavex.constant.SharedPrefKeys;

public class EmojiInputDetector {

	private static final String SHARE_PREFERENCE_NAME = SharedPrefKeys.shareInfoNotDeleteFileName;
	private static final String SHARE_PREFERENCE_TAG = "soft_input_height";

	private InputMethodManager mInputManager;//软键盘管理类
	private View mEmotionLayout;//表情布局
	private EditText mEditText;// 输入框
	private Activity mActivity;
	private View mContentView;//内容布局view

	private EmojiInputDetector(){}

	/**
	 * 外部静态调用
	 */
	public static EmojiInputDetector with(Activity activity){
		EmojiInputDetector mEmojiPanelManager = new EmojiInputDetector();
		mEmojiPanelManager.mActivity = activity;
		mEmojiPanelManager.mInputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		return mEmojiPanelManager;
	}

	/** 绑定内容区域view */
	public EmojiInputDetector bindToContent(View contentView){
		mContentView = contentView;
		return this;
	}

	/** 绑定编辑框 */
	public EmojiInputDetector bindToEditText(EditText editText){
		mEditText = editText;
		return this;
	}

	/** 绑定表情按钮 */
	public EmojiInputDetector bindToEmotionButton(View emotionButton){
		return this;
	}

	/** 设置表情内容布局 */
	public EmojiInputDetector setEmotionView(View emotionView){
		mEmotionLayout = emotionView;
		return this;
	}

	/**软键盘默认隐藏，并且直到输入框，才会开启软键盘*/
	public EmojiInputDetector build(){
		//设置软件盘的模式：软键盘始终隐藏，并且SOFT_INPUT_ADJUST_RESIZE 这个属性表示Activity的主窗口大小会被调整大小，为了腾出页面空间显示软键盘。
		mActivity.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
						WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		hideSoftInput();
		return this;
	}

	/** 点击返回键时先隐藏表情布局*/
	public boolean interceptBackPress(){
		// Returns true only when a visible panel was hidden, which tells the caller the back press
		// has been consumed; otherwise the caller handles it normally.
		boolean isInterceptBackPress = false;
		if(mEmotionLayout.getVisibility() == View.VISIBLE){
			hideEmotionLayout(View.GONE);
			isInterceptBackPress = true;
		}
		return  isInterceptBackPress;
	}

	/**
	 * 显示表情
	 */
	public void showEmotionLayout() {
		mEmotionLayout.setVisibility(View.VISIBLE);
	}

	/** 隐藏表情布局 */
	public void hideEmotionLayout(int visibility) {
		mEmotionLayout.setVisibility(visibility);
	}

	/** 表情布局是否显示 */
	public boolean isShown() {
		// View.isShown also needs every ancestor to be visible and the view to be attached, so
		// this can be false while the panel's own visibility is VISIBLE.
		return mEmotionLayout.isShown();
	}

	// 隐藏系统软键盘
	private void hideSoftInput() {
		// Uses the edit text's window token, so bindToEditText must have run first; flags of 0 add
		// no extra hide conditions.
		mInputManager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
	}
}
