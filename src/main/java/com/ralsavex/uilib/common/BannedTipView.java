/*
 * Shows a tip bar for banned content inside a FrameLayout: a full-width message, with an optional
 * icon at the right end. The constructors build both children in initView. initView ends with
 * setOperationType(0), so a new view shows text only. Callers then fill the message through
 * setTipWithIcon or setBannedTipSpan and choose the right-hand icon with setOperationType. A tap
 * on that icon goes through onClick to the IBannedOperationListener, when one is set.
 */
package com.ralsavex.uilib.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.module.uilib.res.Colors;
import app.media.model.MediaStoreResourceIds;
import app.module.uilib.span.DrawableSpan;

@Deprecated
@NBSInstrumented
public class BannedTipView extends FrameLayout implements View.OnClickListener {
	public static ChangeQuickRedirect changeQuickRedirect;
	// 0:纯文字提示 1:关闭 2:箭头 弃用
	public int operationType;

	public TextView messageView;
	public ImageView iconView;
	/**
	 * These margins are in pixels and are computed once from dp when the class loads. marginEnd
	 * (33dp) is much wider than the 12dp horizontal margin so that the message can stop short of
	 * the right-aligned icon.
	 */
	public static final int marginHorizontal = UtilExport.MATH.dp2px(12);
	public static final int marginVertical = UtilExport.MATH.dp2px(9);
	public static final int marginEnd = UtilExport.MATH.dp2px(33);
	public final int iconSize = UtilExport.MATH.dp2px(14);
	public IBannedOperationListener bannedOperationListener;

	public BannedTipView(@NonNull Context context) {
		this(context, null);
	}

	public BannedTipView(@NonNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public BannedTipView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView();
	}

	private void initView() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90225, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		setBackgroundColor(UtilExport.APP.getColorById(Colors.colorViewBgBanned));

		this.messageView = new TextView(getContext());
		addView(this.messageView);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		// The 33dp right margin leaves room for the icon. The setOperationType(0) call at the end
		// of this method narrows it back to 12dp while the icon is hidden.
		params.setMargins(marginHorizontal, marginVertical, marginEnd, marginVertical);
		this.messageView.setLayoutParams(params);
		this.messageView.setIncludeFontPadding(false);
		this.messageView.setTextColor(UtilExport.APP.getColorById(Colors.colorTextBanned));
		this.messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(14));
		this.messageView.setGravity(Gravity.START);

		this.iconView = new ImageView(getContext());
		addView(iconView);
		// The 12dp horizontal padding widens the icon's tappable area without enlarging the image
		// itself.
		iconView.setPadding(marginHorizontal, 0, marginHorizontal, 0);
		params = new FrameLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		// FrameLayout stacks its children, so this gravity pins the icon to the right edge,
		// vertically centred over the message.
		params.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
		iconView.setLayoutParams(params);
		iconView.setOnClickListener(this);
		setOperationType(0);
	}

	/**
	 * Rebuilds the whole message on each call. When needIcon is true, the alert drawable comes
	 * first. That drawable is used without a null check, so its resource has to resolve.
	 */
	public void setTipWithIcon(boolean needIcon, String message) {
		if (PatchProxy.proxy(new Object[]{new Byte(needIcon ? (byte) 1 : (byte) 0), message}, this, changeQuickRedirect, false, 90226, new Class[]{Boolean.TYPE, String.class}, Void.TYPE).isSupported) {
			return;
		}
		SpannableStringBuilder message2 = new SpannableStringBuilder();
		if (needIcon) {
			Drawable drawable = ContextCompat.getDrawable(getContext(), MediaStoreResourceIds.alert_banned);
			drawable.setBounds(0, 0, iconSize, iconSize);
			DrawableSpan is = new DrawableSpan(drawable);
			message2.append("[img]");
			// The span covers indexes 0 to 5, which are exactly the five characters of "[img]", so
			// those characters are drawn as the 14x14dp icon. The space appended next separates
			// the icon from the text.
			message2.setSpan(is, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			message2.append(" ");
		}
		message2.append(message);
		messageView.setText(message2);
	}

	@Override
	public void onClick(View v) {
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 90233, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSActionInstrumentation.onClickEventEnter(v);
		AutoTrackClick.INSTANCE.autoTrackOnClick(v);
		// Only the icon view registers this listener. Its taps reach bannedOperationListener only
		// when one has been set.
		if (v.getId() == iconView.getId()) {
			if (bannedOperationListener != null) {
				bannedOperationListener.clickBannedOperation();
			}
		}
		NBSActionInstrumentation.onClickEventExit();
	}

	/** Shows the tip bar. */
	public void show() {
		setVisibility(View.VISIBLE);
	}

	/** Hides the tip bar without keeping its space. */
	public void hide() {
		setVisibility(View.GONE);
	}

	public void setBannedOperationListener(IBannedOperationListener bannedOperationListener) {
		this.bannedOperationListener = bannedOperationListener;
	}

	/**
	 * Shows prepared span text as is. LinkMovementMethod lets clickable spans in it respond to
	 * taps, and the transparent highlight hides the colour a pressed link would otherwise show.
	 */
	public void setBannedTipSpan(SpannableString message) {
		if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 90227, new Class[]{SpannableString.class}, Void.TYPE).isSupported) {
			return;
		}
		this.messageView.setText(message);
		this.messageView.setHighlightColor(Color.TRANSPARENT);
		this.messageView.setMovementMethod(LinkMovementMethod.getInstance());
	}

	/**
	 * Stores the type and lays out the views by it. 0 hides the icon and gives the message equal
	 * 12dp side margins. 1 shows a close icon and 2 shows an arrow. Any other value leaves the
	 * icon's image and visibility unchanged.
	 */
	public void setOperationType(int operationType) {
		Object[] args = {new Integer(operationType)};
		ChangeQuickRedirect redirect = changeQuickRedirect;
		Class[] paramTypes = new Class[1];
		Class<?> intType = Integer.TYPE;
		paramTypes[0] = intType;
		if (PatchProxy.proxy(args, this, redirect, false, 90228, paramTypes, Void.TYPE).isSupported) {
			return;
		}
		this.operationType = operationType;
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90229, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		switch (this.operationType) {
			case 0:
				params.setMargins(marginHorizontal, marginVertical, marginHorizontal, marginVertical);
				messageView.setLayoutParams(params);
				iconView.setVisibility(View.GONE);
				break;
			case 1:
				params.setMargins(marginHorizontal, marginVertical, marginEnd, marginVertical);
				Drawable drawable = ContextCompat.getDrawable(getContext(), MediaStoreResourceIds.ic_bannedtip_close);
				this.iconView.setImageDrawable(drawable);
				this.iconView.setVisibility(View.VISIBLE);
				break;
			case 2:
				params.setMargins(marginHorizontal, marginVertical, marginEnd, marginVertical);
				drawable = ContextCompat.getDrawable(getContext(), MediaStoreResourceIds.icon_bannedtip_arrow);
				this.iconView.setImageDrawable(drawable);
				this.iconView.setVisibility(View.VISIBLE);
				break;
			default:
				break;
		}
		iconView.setLayoutParams(params);
	}

	/**
	 * Receives taps on the right-hand icon. It is registered through setBannedOperationListener.
	 */
	public interface IBannedOperationListener {
		void clickBannedOperation();
	}
}
