/*
 * Wraps the shared bottom submit button layout in a ConstraintLayout and forwards its taps. Each
 * constructor inflates the layout and hooks the inner button's click to the listener given to
 * setSubmitBtnClickListener, which may be set or replaced at any time since it is read on every
 * tap.
 */
package com.ralsavex.publish.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.res5.LayoutRes2;
import app.res5.ViewIds;

/**
 * 发布页最底部按钮，统一式样
 */
public class PublishSubmitButtonWrapperLayout extends ConstraintLayout {

	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Taken from the inflated layout; it is the only view whose clicks this wrapper forwards.
	 */
	private ZZPublishSubmitButton mInterButton;

	private OnSubmitBtnClickListener mSubmitBtnClickListener;


	public PublishSubmitButtonWrapperLayout(Context context) {
		super(context);
		initView();
	}

	public PublishSubmitButtonWrapperLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public PublishSubmitButtonWrapperLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView();
	}

	private void initView() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83752, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		ViewGroup.inflate(getContext(), LayoutRes2.layout_publish_common_submit_btn, this);
		mInterButton = findViewById(ViewIds.button);
		// The handler reads the listener field on each tap rather than capturing it, so a listener
		// set after construction still receives clicks; with none set, a tap only reaches the
		// instrumentation calls.
		mInterButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 83754, new Class[]{View.class}, Void.TYPE).isSupported) {
					return;
				}
				NBSActionInstrumentation.onClickEventEnter(v);
				AutoTrackClick.INSTANCE.autoTrackOnClick(v);
				if (mSubmitBtnClickListener != null) {
					// Passes the wrapper, not the inner button, so one listener shared by several
					// wrappers can tell them apart.
					mSubmitBtnClickListener.onSubmitBtnClick(PublishSubmitButtonWrapperLayout.this);
				}
				NBSActionInstrumentation.onClickEventExit();
			}
		});
	}

	public ZZPublishSubmitButton getInterButton() {
		return mInterButton;
	}

	public boolean performSubmitBtnClick() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83753, new Class[0], Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (boolean) proxyResult.result;
		}
		// Returns performClick's result, which is true once initView has attached the click
		// listener, whether or not a submit listener is set.
		return mInterButton.performClick();
	}

	public void setSubmitBtnClickListener(OnSubmitBtnClickListener submitBtnClickListener) {
		mSubmitBtnClickListener = submitBtnClickListener;
	}


	public interface OnSubmitBtnClickListener {

        /**
         * 下一步或者提交按钮点击事件
         */
        void onSubmitBtnClick(PublishSubmitButtonWrapperLayout wrapperLayout);
	}

}
