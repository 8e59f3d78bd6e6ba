/*
 * Fills a chat header area with the risk tips of a goods item, one inflated row per tip, and lets
 * the user collapse or expand them with a toggle text. In each tip, the last occurrence of its
 * keyword becomes a clickable span that opens the tip's url. The expanded or collapsed choice is
 * remembered per goods id in CacheManager: an entry under the goods key means collapsed, and no
 * entry means expanded. Every toggle change, whether from loading goods or from a tap, updates the
 * icon, list, drawable and label, persists the choice, notifies the ToggleStateListener and sends
 * a tracking event.
 */
package com.dortefen.ralsavex.utils;

import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZLinearLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.cache.CacheManager;
import com.dortefen.ralsavex.vo.ChatGoodsVo;
import com.dortefen.ralsavex.vo.message.ChatInfoRiskTipVo;

public class ChatTopRiskTipView implements View.OnTouchListener {
	private final String tipTypeKey = "CHAT_TOP_RISK_TIP_TYPE";
	int tipCount;
	ChatGoodsVo goods;
	ZZLinearLayout tipsContainer;
	View iconView;
	View dividerView;
	View contentView;
	ZZTextView toggleText;
	View riskLayout;
	ToggleStateListener listener;
	/**
	 * Views are bound before setGoods runs, because setGoods fills tipsContainer and its toggle
	 * call uses toggleText and iconView.
	 */
	public ChatTopRiskTipView(View rootView, ChatGoodsVo chatGoods, ToggleStateListener listener) {
		riskLayout = rootView.findViewById(R.id.acd);
		this.listener = listener;
		bindContainers(rootView);
		bindToggle(rootView);
		setGoods(chatGoods);
		Class<Hack> hackClass = Hack.class;
	}

	private void bindContainers(View view) {
		tipsContainer = (ZZLinearLayout) view.findViewById(R.id.acf);
		iconView = view.findViewById(R.id.ace);
		dividerView = view.findViewById(R.id.acg);
	}

	private void bindToggle(View view) {
		contentView = view.findViewById(R.id.sa);
		toggleText = (ZZTextView) view.findViewById(R.id.sb);
		toggleText.setOnClickListener(new ToggleClickListener(this));
	}

	/**
	 * Shows or hides the icon and tip list together and swaps the toggle's drawable and label;
	 * riskLayout and contentView are left to setTipsVisible.
	 */
	public void setToggleState(boolean visible) {
		int newState = visible ? View.VISIBLE : View.GONE;
		iconView.setVisibility(newState);
		tipsContainer.setVisibility(newState);
		toggleText.setCompoundDrawables(ImageUtils.getDrawable(toggleText.getContext(), visible ? R.drawable.gf : R.drawable.dn), null, null, null);
		toggleText.setText(visible ? R.string.eg : R.string.ef);
		// Saving before notifying means a listener that calls shouldShowTip already sees the new
		// state.
		persistToggleState(visible);
		if (listener != null) {
			listener.onToggleStateChanged(visible);
		}
	}

	/**
	 * source tags what changed the state in the tracking event: setGoods passes "1" and the toggle
	 * click passes "2". No event is sent while goods is null.
	 */
	public void setToggleStateFrom(boolean visible, String source) {
		setToggleState(visible);
		if (goods != null) {
			LegoUtils.trackEventWithThreeParams("PAGECHAT", "CHATRISKTIPSHOWPV",
					"show", visible ? "1" : "0",
					"source", source,
					"infoId", String.valueOf(this.goods.getGoodsId())
			);
		}
	}

	public boolean isContainerVisible() {
		return tipsContainer.getVisibility() == View.VISIBLE;
	}

	public void setGoods(ChatGoodsVo chatGoods) {
		// Missing goods or a non-positive id hides the whole block and leaves the goods field
		// unchanged.
		if (chatGoods == null || chatGoods.getGoodsId() <= 0) {
			setTipsVisible(false);
			return;
		}

		this.goods = chatGoods;
		// Null tips hide the block; an empty array continues and shows the block with no rows.
		ChatInfoRiskTipVo[] riskTips = chatGoods.getInfoRiskTip();
		if (riskTips == null) {
			setTipsVisible(false);
			return;
		}

		// Old rows are removed first so repeated calls do not stack tips.
		this.clearTips();

		boolean isFirst = true;

		for (final ChatInfoRiskTipVo riskTip : riskTips) {
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			// Every row after the first gets a 10 dp top margin, so three tips get two gaps.
			if (!isFirst) {
				layoutParams.topMargin = DensityUtils.dip2px(10.0F);

			}

			View tipView = createTipView(riskTip);

			tipsContainer.addView(tipView, layoutParams);
			isFirst = false;
		}

		setTipsVisible(true);
		// Restores the remembered state for this goods id, expanded unless a collapse was stored;
		// this also re-persists the state and sends a tracking event with source "1".
		setToggleStateFrom(shouldShowTip(), "1");
	}

	private View createTipView(ChatInfoRiskTipVo tip) {
		// attachToRoot is false, so the row is added later by setGoods with the margins built
		// there.
		View tipView = LayoutInflater.from(tipsContainer.getContext()).inflate(R.layout.ay, tipsContainer, false);
		ZZTextView tipContentTextView = (ZZTextView) tipView.findViewById(R.id.iv);
		// LinkMovementMethod makes spans clickable, and the touch listener below decides which
		// taps to consume.
		tipContentTextView.setMovementMethod(LinkMovementMethod.getInstance());
		tipContentTextView.setText(buildTipText(tip));
		tipContentTextView.setOnTouchListener(this);
		return tipView;
	}

	// consumes a tap only when it lands on a clickable span
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// ACTION_DOWN returns true so the view goes on to receive the matching ACTION_UP; moves
		// and cancels return false.
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				return true;
			case MotionEvent.ACTION_UP:
				ZZTextView widget = (ZZTextView) v;
				int x = (int) event.getX();
				int y = (int) event.getY();
				// Converts the touch point from view to text-layout coordinates by subtracting
				// padding and adding scroll; a tap at x=50 with 20 px left padding and no scroll
				// maps to layout x=30.
				x -= widget.getTotalPaddingLeft();
				y -= widget.getTotalPaddingTop();
				x += v.getScrollX();
				y += v.getScrollY();
				Layout layout = widget.getLayout();
				int line = layout.getLineForVertical(y);
				int off = layout.getOffsetForHorizontal(line, x);
				CharSequence text = widget.getText();
				if (text != null) {
					if (text instanceof Spanned) {
						Spanned buffer = (Spanned) text;
						// A zero-length range at the tapped offset returns the spans covering that
						// character; only the first one found is fired.
						ClickableSpan[] spans = buffer.getSpans(off, off, ClickableSpan.class);
						if (spans.length != 0) {
							spans[0].onClick(widget);
							return true;
						}
					}
				}
				// Taps that miss every span are not consumed, so the view's own handling still
				// runs.
				return false;
		}
		return false;
	}

	private Spannable buildTipText(ChatInfoRiskTipVo tip) {
		Spannable spannable;
		// Blank tips give null text, which setText shows as empty.
		if (tip == null || StringUtils.isSpacesOnly(tip.getTip())) {
			spannable = null;
		} else {
			spannable = new SpannableString(tip.getTip());
			if (StringUtils.isEmptyOrNull(tip.getKeyword())) {
				return spannable;
			}

			// When the keyword is missing the range is {-1,-1}, whose ends are equal, so no span
			// is set.
			int[] keywordRange = this.findKeywordRange(tip.getTip(), tip.getKeyword());
			if (keywordRange[0] != keywordRange[1]) {
				spannable.setSpan(new RiskTipClickableSpan(this, tip.getUrl(), tip.getTip()), keywordRange[0], keywordRange[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
		return spannable;
	}

	private int[] findKeywordRange(String tip, String keyword) {
		int[] range = new int[]{0, 0};

		// Uses the last occurrence: tip "pay now, pay" with keyword "pay" gives 9, so the range is
		// [9,12).
		int firstIndex = tip.lastIndexOf(keyword);
		int lastIndex = -1 != firstIndex ? firstIndex + keyword.length() : -1;
		range[0] = firstIndex;
		range[1] = lastIndex;
		return range;
	}

	/**
	 * Removes every tip row and resets tipCount to 0.
	 */
	public void clearTips() {
		tipsContainer.removeAllViews();
		tipCount = 0;
	}

	/**
	 * Controls the outer block and content view; the icon and tip list are handled separately by
	 * setToggleState.
	 */
	public void setTipsVisible(boolean visible) {
		int newState = visible ? View.VISIBLE : View.GONE;
		this.riskLayout.setVisibility(newState);
		this.contentView.setVisibility(newState);
	}

	/**
	 * True only while both the outer block and the toggle text are visible, whether or not the
	 * list is expanded.
	 */
	public boolean isTipShowing() {
		return riskLayout.getVisibility() == View.VISIBLE && toggleText.getVisibility() == View.VISIBLE;
	}

	/**
	 * Expanded is the default: true when goods with a positive id is set and no collapse entry is
	 * cached, and false with no goods.
	 */
	public boolean shouldShowTip() {
		String key = getTipKey();
		return key != null && CacheManager.getInstance().get(key) == null;
	}

	private void persistToggleState(boolean state) {
		String key = getTipKey();
		if (key != null) {
			// Expanding deletes the entry and collapsing writes one; shouldShowTip checks only
			// whether the entry exists, not its value.
			if (state) {
				CacheManager.getInstance().remove(key);
			} else {
				CacheManager.getInstance().put(key, "CHAT_TOP_RISK_TIP_TYPE");
			}
		}
	}

	private String getTipKey() {
		// Per-goods key, e.g. goods id 42 gives "CHAT_TOP_RISK_TIP_TYPE42"; it is null without
		// valid goods, so nothing is read or saved.
		return goods != null && goods.getGoodsId() > 0 ? "CHAT_TOP_RISK_TIP_TYPE" + String.valueOf(goods.getGoodsId()) : null;
	}
}
