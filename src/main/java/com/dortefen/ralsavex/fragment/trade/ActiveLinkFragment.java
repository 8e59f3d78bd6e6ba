/*
 * Renders an order's activity links as a vertical list inside one LinearLayout: an optional bold
 * header with a divider, one inflated row per entry, and an optional right-aligned bold footer.
 * The order data arrives through newInstance or refreshFragment and is kept in a field. refresh
 * reads it and rebuilds the list, but only once onCreateView has bound the container, so data
 * given before the view exists is drawn when the view is created. Each method first asks
 * PatchProxy.proxy for a replacement result and returns that instead when it is supported. Row
 * clicks send an analytics trace and route to the entry's URI.
 */
package com.dortefen.ralsavex.fragment.trade;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.dortefen.ralsavex.vo.order.supportedOrderStateVo.WelfareActivityVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.image.ZZImageView;

import lib.kit.base.helper.ListHelper;
import app.util.AppHelper;
import app.main.apibridge.util.AnalyticsReporter;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.DimenUtils;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.ArrayList;

/**
 * 活动条目fragment
 */
@NBSInstrumented
public class ActiveLinkFragment extends BaseFragment {


	/**
	 * Shared by every PatchProxy.proxy call in this class, including the static newInstance and
	 * the anonymous click listeners.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * 刷新的布局
	 */
	private LinearLayout mWelfareLayout;
	/**
	 * Holds the order being shown; it is set only through newInstance or refreshFragment and is
	 * read by refresh.
	 */
	private OrderDetailVo vo;

	/**
	 * 添加活动列表底部文案
	 */
	private View addActivityFooter(String title) {
		// When the proxy reports support, its result is returned as the footer view and none of
		// the code below runs.
		PatchProxyResult result = PatchProxy.proxy(new Object[]{title}, this, changeQuickRedirect, false, 21749, new Class[]{String.class}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		TextView activityFooter = new TextView(getContext());
		activityFooter.setText(title);
		activityFooter.setGravity(Gravity.RIGHT);
		// Padding is 4dp on top, 12dp on the right and 20dp at the bottom, with nothing on the
		// left because the text is right-aligned.
		activityFooter.setPadding(0, DimenUtils.dp2px(4f), DimenUtils.dp2px(12f), DimenUtils.dp2px(20f));
		activityFooter.setTextColor(AppHelper.getColor2(R.color.ah9));
		activityFooter.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(13f));
		activityFooter.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		return activityFooter;
	}

	/**
	 * 将活动条目连同头部、底部文案填入布局
	 */
	private void addSpecialItemToLayout(ArrayList<WelfareActivityVo> welfareActivityVo, String activityTopTitle, String bottomText) {
		if (PatchProxy.proxy(new Object[]{welfareActivityVo, activityTopTitle, bottomText}, this, changeQuickRedirect, false, 21747, new Class[]{ArrayList.class, String.class, String.class}, Void.TYPE).isSupported) {
			return;
		}
		// Null until onCreateView binds it, so a call before then does nothing.
		if (mWelfareLayout == null) {
			return;
		}
		// Clears any earlier rows first, so repeated refreshes replace the list rather than append
		// to it.
		mWelfareLayout.removeAllViews();
		if (welfareActivityVo != null && welfareActivityVo.size() > 0) {
			// The header and its divider are added only when the list is non-empty and the title
			// has text; an empty list leaves the layout blank with no header or footer.
			if (StringUtils.isNotEmpty(activityTopTitle)) {
				mWelfareLayout.addView(getActivityHeader(activityTopTitle));
				mWelfareLayout.addView(getDividerLine());
			}
			for (WelfareActivityVo d : welfareActivityVo) {
				// 最后一个条目不显示分割线
				View view = addSpecialItemView(d, d != ListHelper.getFromEnd(welfareActivityVo, 1));
				if (view == null) {
					// A null row stops the loop, so no later rows are added and the footer is
					// skipped.
					return;
				}
				// indexOf compares with equals and returns the first match, so the tag holds the
				// entry's position, such as 1 for the second of three. The click trace later
				// reports this tag.
				view.setTag(welfareActivityVo.indexOf(d));
				mWelfareLayout.addView(view);
			}
			if (StringUtils.isNotEmpty(bottomText)) {
				mWelfareLayout.addView(addActivityFooter(bottomText));
			}
		}
	}


	/**
	 * 创建单个活动条目
	 */
	private View addSpecialItemView(final WelfareActivityVo d, boolean isBottom) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{d, new Byte(isBottom ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 21750, new Class[]{WelfareActivityVo.class, boolean.class}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		// Returns null when the container is not bound or the entry is null, which makes the
		// caller stop building the list.
		if (null == mWelfareLayout || d == null) {
			return null;
		}
		// Inflates with the container as parent but does not attach, so the row gets the
		// container's layout params and the caller adds it itself.
		View item = LayoutInflater.from(AppHelper.appContext).inflate(R.layout.a6r, mWelfareLayout, false);
		TextView title = (TextView) item.findViewById(R.id.fnj);
		TextView content = (TextView) item.findViewById(R.id.fni);
		ZZImageView img = (ZZImageView) item.findViewById(R.id.dc6);
		View line = item.findViewById(R.id.c2s);
		line.setVisibility(isBottom ? View.VISIBLE : View.GONE);
		title.setText(d.getTitle());
		content.setText(d.getContent());

		// The image is shown only for entries that have a URI, matching the click handler, which
		// navigates only in that case.
		if (StringUtils.isNotEmpty(d.getUri())) {
			img.setVisibility(View.VISIBLE);
		} else {
			img.setVisibility(View.GONE);
		}
		item.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 21753, new Class[]{View.class}, Void.TYPE).isSupported) {
					return;
				}
				NBSActionInstrumentation.onClickEventEnter(view);
				AutoTrackClick.INSTANCE.autoTrackOnClick(view);
				// A row without a URI still passes its click to the tracking calls, but it sends
				// no trace and does not navigate.
				if (StringUtils.isNotEmpty(d.getUri())) {
					// The last argument is the row's position tag as text, for example "1" for the
					// second entry.
					AnalyticsReporter.trace("PAGEORDER", "publicWelfareDonationPageShow", "v0", String.valueOf(view.getTag()));
					RouterBuilder.parse(d.getUri()).navigate(getActivity());
				}
				NBSActionInstrumentation.onClickEventExit();
			}
		});
		return item;
	}

	/**
	 * Builds the bold 15dp header, indented 12dp on the left with 16dp padding above and below.
	 */
	private View getActivityHeader(String string) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{string}, this, changeQuickRedirect, false, 21748, new Class[]{String.class}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		TextView tv = new TextView(getContext());
		tv.setText(string);
		tv.setPadding(DimenUtils.dp2px(12f), DimenUtils.dp2px(16f), 0, DimenUtils.dp2px(16f));
		tv.setTextColor(AppHelper.getColor2(R.color.ah9));
		tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(15f));
		tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		return tv;
	}


	/**
	 * Builds a 0.5dp line that fills the width (-1 is MATCH_PARENT), inset 12dp on each side to
	 * line up with the header's left padding.
	 */
	private View getDividerLine() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21751, new Class[0], View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		int padding = DimenUtils.dp2px(12f);
		View line = new View(AppHelper.appContext);
		ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(-1, DimenUtils.dp2px(0.5f));
		layoutParams.leftMargin = padding;
		layoutParams.rightMargin = padding;
		line.setLayoutParams(layoutParams);
		line.setBackgroundColor(AppHelper.getColor2(R.color.aht));
		return line;
	}

	public static ActiveLinkFragment newInstance(OrderDetailVo vo) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{vo}, null, changeQuickRedirect, true, 21746, new Class[]{OrderDetailVo.class}, ActiveLinkFragment.class);
		if (result.isSupported) {
			return (ActiveLinkFragment) result.result;
		}
		ActiveLinkFragment fragment = new ActiveLinkFragment();
		// The order is stored only in the field and is not put into the fragment's arguments.
		fragment.vo = vo;
		return fragment;
	}


	/**
	 * 根据订单数据刷新活动列表
	 */
	private void refresh() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21745, new Class[0], Void.TYPE).isSupported) {
			return;
		}

		// Returns early before the view is created; onCreateView calls this again once the
		// container exists.
		if (vo == null || mWelfareLayout == null) {
			return;
		}

		// A null or empty link list hides the whole container, and in that case no header, rows or
		// footer are built.
		if (vo.getActivityLink() != null
			&& vo.getActivityLink().size() > 0) {
			addSpecialItemToLayout(vo.getActivityLink()
					, vo.getActivityTopTitle(), vo.getActivityBottomTitle());
			mWelfareLayout.setVisibility(View.VISIBLE);
			// This listener on the container only passes the click to the tracking calls and
			// triggers no other action.
			mWelfareLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 21752, new Class[]{View.class}, Void.TYPE).isSupported) {
						return;
					}
					NBSActionInstrumentation.onClickEventEnter(v);
					AutoTrackClick.INSTANCE.autoTrackOnClick(v);
					NBSActionInstrumentation.onClickEventExit();
				}
			});
		} else {
			mWelfareLayout.setVisibility(View.GONE);
		}
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 21743, new Class[]{LayoutInflater.class, ViewGroup.class,  Bundle.class}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		NBSFragmentSession.fragmentOnCreateViewBegin(this,container);
		View view = inflater.inflate(R.layout.a1t, container, false);
		// The container must be bound before refresh runs, because refresh returns early while it
		// is null.
		mWelfareLayout = (LinearLayout) view.findViewById(R.id.cq);
		refresh();
		NBSFragmentSession.fragmentOnCreateViewEnd(this);
		return view;
	}

	public void refreshFragment(OrderDetailVo vo) {
		if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 21744, new Class[]{OrderDetailVo.class}, Void.TYPE).isSupported) {
			return;
		}
		// The new order replaces the old one, and the list is rebuilt at once if the view already
		// exists.
		this.vo = vo;
		refresh();
	}

	@Override
	public void onResume() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21742, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// The instrumentation begin and end calls wrap super.onResume so that the call sits
		// between them.
		NBSFragmentSession.fragmentResumeBegin(this);
		super.onResume();
		NBSFragmentSession.fragmentResumeEnd(this);
	}

	@Override
	public void onStart() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21741, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// The super.onStart call is wrapped the same way, between the instrumentation begin and
		// end calls.
		NBSFragmentSession.fragmentStartBegin(this);
		super.onStart();
		NBSFragmentSession.fragmentStartEnd(this);
	}
}
