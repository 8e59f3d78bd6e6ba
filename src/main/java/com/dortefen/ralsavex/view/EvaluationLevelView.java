/*
 * Lets the user pick one of three ratings, 5, 3 or 1, by tapping one of three images inflated from
 * R.layout.b9b. Taps reach onClick, which maps the view id to clickNiceEvent, clickMiddleEvent or
 * clickSadEvent, and setLevel reaches the same three methods from code. Each of these returns at
 * once if its image is already selected. Otherwise it selects only its own image, reloads all
 * three images for the new state and reports the level to the listener. The listener therefore
 * hears only real changes, whether they come from the user or from setLevel.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.IntDef;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.log.ZLog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@NBSInstrumented
public class EvaluationLevelView extends ZZRelativeLayout implements View.OnClickListener{
	/**
	 * Static hook handed to each PatchProxy.proxy call in this class and shared by all instances.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * The images for levels 5, 3 and 1 are bound to ids bn3, bn2 and bn1. Their selected flags
	 * hold the current choice, and at most one of them is set at a time.
	 */
	private ZZSimpleDraweeView mEvaluationNice;
	private ZZSimpleDraweeView mEvaluationMiddle;
	private ZZSimpleDraweeView mEvaluationBad;

	/**
	 * Has to be set before the first tap or setLevel call, since the click methods call it
	 * directly.
	 */
	private OnEvaluationLevelChooseListener onEvaluationLevelChooseListener;

	public static final int TYPE_EVALUATION_NICE = 5;

	public static final int TYPE_EVALUATION_MIDDLE = 3;

	public static final int TYPE_EVALUATION_BAD = 1;

	/**
	 * A source-only check: lint limits annotated ints to 5, 3 and 1, but nothing does so at run
	 * time, hence the default branch in setLevel.
	 */
	@IntDef({TYPE_EVALUATION_NICE, TYPE_EVALUATION_MIDDLE, TYPE_EVALUATION_BAD})
	@Retention(RetentionPolicy.SOURCE)
	public @interface Level {
	}

	public EvaluationLevelView(Context context) {
		super(context);
		init(context);
	}

	public EvaluationLevelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public EvaluationLevelView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 29992, new Class[]{Context.class}, Void.TYPE).isSupported) {
			return;
		}
		// Inflates with this view as the parent, so the layout's images become children here and
		// findViewById can reach them.
		LayoutInflater.from(context).inflate(R.layout.b9b, this);
		mEvaluationNice = (ZZSimpleDraweeView) findViewById(R.id.bn3);
		mEvaluationMiddle = (ZZSimpleDraweeView) findViewById(R.id.bn2);
		mEvaluationBad = (ZZSimpleDraweeView) findViewById(R.id.bn1);
		mEvaluationNice.setOnClickListener(this);
		mEvaluationMiddle.setOnClickListener(this);
		mEvaluationBad.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 29993, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		// This enter call is matched by exactly one exit call on every path out of onClick,
		// including the early return for a null view.
		NBSActionInstrumentation.onClickEventEnter(v);
		AutoTrackClick.INSTANCE.autoTrackOnClick(v);
		if (v == null) {
			NBSActionInstrumentation.onClickEventExit();
			return;
		}

		// Ids other than the three images fall to default and do nothing.
		switch (v.getId()) {
			case R.id.bn3:
				clickNiceEvent();
				break;
			case R.id.bn2:
				clickMiddleEvent();
				break;
			case R.id.bn1:
				clickSadEvent();
				break;
			default:
				break;

		}
		NBSActionInstrumentation.onClickEventExit();
	}

	private void clickNiceEvent() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29994, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// A repeat tap on the chosen image does nothing, so the listener is not told twice.
		if (mEvaluationNice.isSelected()) {
			return;
		}
		mEvaluationNice.setSelected(true);
		mEvaluationMiddle.setSelected(false);
		mEvaluationBad.setSelected(false);
		UIImageUtils.loadUriWithoutListener(mEvaluationNice, Uri.parse("res://com.dortefen.ralsavex/2131232227"));
		UIImageUtils.loadUriWithoutListener(mEvaluationMiddle, Uri.parse("res://com.dortefen.ralsavex/2131232226"));
		UIImageUtils.loadUriWithoutListener(mEvaluationBad, Uri.parse("res://com.dortefen.ralsavex/2131232231"));
		// Reports 5, the value of TYPE_EVALUATION_NICE.
		onEvaluationLevelChooseListener.evaluationLevelChoose(5);
	}

	private void clickMiddleEvent() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29995, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		if (mEvaluationMiddle.isSelected()) {
			return;
		}
		mEvaluationMiddle.setSelected(true);
		mEvaluationNice.setSelected(false);
		mEvaluationBad.setSelected(false);
		UIImageUtils.loadUriWithoutListener(mEvaluationNice, Uri.parse("res://com.dortefen.ralsavex/2131232228"));
		UIImageUtils.loadUriWithoutListener(mEvaluationMiddle, Uri.parse("res://com.dortefen.ralsavex/2131232225"));
		UIImageUtils.loadUriWithoutListener(mEvaluationBad, Uri.parse("res://com.dortefen.ralsavex/2131232231"));
		// Reports 3, the value of TYPE_EVALUATION_MIDDLE.
		onEvaluationLevelChooseListener.evaluationLevelChoose(3);
	}

	private void clickSadEvent() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29996, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		if (mEvaluationBad.isSelected()) {
			return;
		}
		mEvaluationBad.setSelected(true);
		mEvaluationNice.setSelected(false);
		mEvaluationMiddle.setSelected(false);
		UIImageUtils.loadUriWithoutListener(mEvaluationNice, Uri.parse("res://com.dortefen.ralsavex/2131232228"));
		UIImageUtils.loadUriWithoutListener(mEvaluationMiddle, Uri.parse("res://com.dortefen.ralsavex/2131232226"));
		UIImageUtils.loadUriWithoutListener(mEvaluationBad, Uri.parse("res://com.dortefen.ralsavex/2131232230"));
		// Reports 1, the value of TYPE_EVALUATION_BAD.
		onEvaluationLevelChooseListener.evaluationLevelChoose(1);
	}


	/**
	 * Replaces any earlier listener; the getter below returns the same object.
	 */
	public void setOnEvaluationLevelChooseListener(OnEvaluationLevelChooseListener onEvaluationLevelChooseListener) {

		this.onEvaluationLevelChooseListener = onEvaluationLevelChooseListener;
	}

	public OnEvaluationLevelChooseListener getOnEvaluationLevelChooseListener() {
		return onEvaluationLevelChooseListener;
	}

	/**
	 * Goes through the same click methods, so it also updates the images and notifies the
	 * listener, and it does nothing when that level is already chosen.
	 */
	public void setLevel(@Level int level) {

		if (PatchProxy.proxy(new Object[]{new Integer(level)}, this, changeQuickRedirect, false, 29991, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		switch (level) {
			case TYPE_EVALUATION_NICE:
				clickNiceEvent();
				break;
			case TYPE_EVALUATION_MIDDLE:
				clickMiddleEvent();
				break;
			case TYPE_EVALUATION_BAD:
				clickSadEvent();
				break;
			default:
				// Any other value is only logged, and the current choice stays as it is.
				ZLog.infoFormat("EvaluationLevelView.setLevel() 方法遇到一个不支持的入参，期望1、3、5，实际%s", level);
				break;
		}
	}

	/**
	 * Receives 5, 3 or 1 each time the choice changes.
	 */
	public interface OnEvaluationLevelChooseListener {
		void evaluationLevelChoose(@Level int level);
	}
}
