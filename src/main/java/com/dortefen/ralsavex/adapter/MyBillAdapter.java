/*
 * Adapter for a bill list in which position 0 is a summary header showing earned, spent and
 * charity totals from MyBillVo. Positions 1 to n show bill records, where record index equals
 * position minus 1. getItemViewType picks header or record, onCreateTypedViewHolder inflates the
 * matching layout, and ViewHolder looks up only that layout's views. Record rows show signed
 * amounts as styled Spanned text, a date label relative to the current day, and an HH:mm time.
 * setData only replaces the data and does not notify RecyclerView.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.MyBillVo;
import com.ralsavex.uilib.common.ZZTextView;

import app.util.text.StringUtils2;
import app.util.TextEmptyChecker;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

@NBSInstrumented
public class MyBillAdapter extends RecyclerView.Adapter {

	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * View type constants; getItemViewType and the switches use the matching literals 0 and 1.
	 */
	private final int TYPE_HEAD = 0;
	private final int TYPE_ITEM = 1;
	public static final int CLICK_TYPE_LOAD_MORE = Integer.MAX_VALUE;//点击加载更多的类型
	/**
	 * May be null; getItemCount then reports no rows, so the header is never bound without data.
	 */
	private MyBillVo mData;
	/** 展示 3 天内的时间 */
	public String[] DISPLAY_DATE;

	public MyBillAdapter() {
	}

	/**
	 * Header totals show "0" in place of an empty value; any other text passes through unchanged.
	 */
	private String formatTopMoney(String money) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{money}, this, changeQuickRedirect, false, 2195, new Class[]{String.class}, String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		}
		if (TextEmptyChecker.isEmpty(money)) {
			money = "0";
		}
		return money;
	}

	@Override
	public int getItemCount() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2191, new Class[0], Integer.TYPE);
		if (proxyResult.isSupported) {
			return ((Integer) proxyResult.result).intValue();
		} else if (mData == null || mData.getBillListSize() == 0) {
			return 0;
		} else {
			//第一个是头部数据
			return 1 + mData.getBillListSize();
		}
	}

	public MyBillVo.BillRecord getItem(int index) {
		MyBillVo myBillVo;
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 2188, new Class[]{Integer.TYPE}, MyBillVo.BillRecord.class);
		if (proxyResult.isSupported) {
			return (MyBillVo.BillRecord) proxyResult.result;
		} else if ((myBillVo = mData) == null) {
			return null;
		} else {
			// Shifts past the header: position 1 maps to record 0, and position 0 maps to -1,
			// which returns null.
			index -= 1;
			if (index < 0 || index >= myBillVo.getBillListSize()) {
				return null;
			}
			return this.mData.getBillList()[index];
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(position)}, this, changeQuickRedirect, false, 2198, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		NBSActionInstrumentation.setRowTagForList(viewHolder, position);
		onBindViewHolder((ViewHolder) viewHolder, position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 2199, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
		if (proxyResult.isSupported) {
			return (RecyclerView.ViewHolder) proxyResult.result;
		}
		return onCreateTypedViewHolder(parent, viewType);
	}

	/**
	 * 拼接带正负号和单位的金额，并分别设置数字和整串文字的样式
	 */
	private Spanned getMoney(Context context, String money, boolean isTitle) {
		// The boolean goes into the patch argument array as a Byte.
		Object[] objArr = {context, money, new Byte(isTitle ? (byte) 1 : 0)};
		PatchProxyResult proxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 2192, new Class[]{Context.class, String.class, Boolean.TYPE}, Spanned.class);
		if (proxyResult.isSupported) {
			return (Spanned) proxyResult.result;
		}
		// String resource appended after the number.
		String yuan = context.getString(R.string.akk);
		// The sign comes from the first character, so "-12.5" gives "-" while "12.5", "+3" and
		// empty text give "+".
		String symbol = isPositiveNumber(money) ? "+" : "-";
		// Drops any leading sign: "-12.5" becomes "12.5", and empty text becomes "0".
		money = getMoneyAbs(money);
		String resultString = StringUtils2.concat(symbol, money, yuan);
		int moneyStyle;
		int yuanStyle;
		// Record amounts use the title styles and refunds use the other pair.
		if (isTitle) {
			moneyStyle = R.style.wc;
			yuanStyle = R.style.wd;
		} else {
			moneyStyle = R.style.we;
			yuanStyle = R.style.wf;
		}
		//创建一个 SpannableString对象
		SpannableString sp = new SpannableString(resultString);
		TextAppearanceSpan textAppearanceSpanMoney = new TextAppearanceSpan(context, moneyStyle);
		TextAppearanceSpan textAppearanceSpanYuan = new TextAppearanceSpan(context, yuanStyle);
		//设置整串字符串的大小颜色
		sp.setSpan(textAppearanceSpanYuan, 0, resultString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		//设置数字的颜色
		sp.setSpan(textAppearanceSpanMoney, symbol.length(), symbol.length() + String.valueOf(money).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		return sp;
	}

	private String getMoneyAbs(String money) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{money}, this, changeQuickRedirect, false, 2194, new Class[]{String.class}, String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		} else if (TextEmptyChecker.isEmpty(money)) {
			return "0";
		} else if ('0' <= money.charAt(0) && money.charAt(0) <= '9') {
			return money;
		} else {
			return money.substring(1);
		}
	}

	private boolean isPositiveNumber(String money) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{money}, this, changeQuickRedirect, false, 2193, new Class[]{String.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return ((Boolean) proxyResult.result).booleanValue();
		} else if (TextEmptyChecker.isEmpty(money)) {
			return true;
		} else {
			// Only a leading '-' counts as negative.
			return '-' == money.charAt(0) ? false : true;
		}
	}

	private String getTime(long timeStamp) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Long(timeStamp)}, this, changeQuickRedirect, false, 2197, new Class[]{Long.TYPE}, String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		}
		// Uses the default locale and time zone; a new formatter is created on each call.
		DateFormat fmt = new SimpleDateFormat("HH:mm");
		return fmt.format(timeStamp);
	}

	private String getDate(Context context, long timeStamp) {
		int i;
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, new Long(timeStamp)}, this, changeQuickRedirect, false, 2196, new Class[]{Context.class, Long.TYPE}, String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		}
		// For i = 0, 1, 2 the loop computes midnight i days back and returns label i for the first
		// midnight the timestamp is after. Something after today's midnight gets label 0, and
		// something from yesterday afternoon gets label 1.
		long currentTime = System.currentTimeMillis();
		Calendar calendar = Calendar.getInstance();
		// The labels load from resources on first use and are reused after that.
		if (ListUtils.isEmptyArray(this.DISPLAY_DATE)) {
			this.DISPLAY_DATE = new String[]{context.getString(R.string.bkz), context.getString(R.string.bqw), context.getString(R.string.bju)};
		}
		for (i = 0; i < this.DISPLAY_DATE.length; i++) {
			// Steps back whole 24-hour periods from now; the fields set below (hour of day,
			// minute, second, millisecond) then move that instant to the start of its day.
			calendar.setTimeInMillis(currentTime - ((long) (86400000 * i)));
			calendar.set(11, 0);
			calendar.set(12, 0);
			calendar.set(13, 0);
			calendar.set(14, 0);
			// Strictly greater, so a timestamp exactly at a midnight gets the next label, or
			// MM-dd.
			if (timeStamp > calendar.getTimeInMillis()) {
				return this.DISPLAY_DATE[i];
			}
		}
		// Timestamps before every computed midnight fall back to month-day.
		return new SimpleDateFormat("MM-dd").format(Long.valueOf(timeStamp));
	}

	/**
	 * Callers must notify the adapter themselves for the change to show.
	 */
	public void setData(MyBillVo billVo) {
		this.mData = billVo;
	}

	public void onBindViewHolder(ViewHolder viewHolder, int position) {
		if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(position)}, this, changeQuickRedirect, false, 2190, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// mData is non-null here because getItemCount returns 0 whenever it is null.
		switch (getItemViewType(position)) {
			case 0:
				viewHolder.tvEarnMoney.setText(formatTopMoney(mData.getEarnMoney()));
				viewHolder.tvSpendMoney.setText(formatTopMoney(mData.getSpendMoney()));
				viewHolder.tvDonateMoney.setText(formatTopMoney(mData.getCharityMoney()));
				break;
			case 1:
				MyBillVo.BillRecord billRecord = getItem(position);
				if (billRecord != null) {
					// An empty refund still formats as "+0" but is hidden by the next line.
					viewHolder.tvMoney.setText(getMoney(viewHolder.tvMoney.getContext(), billRecord.getMoney(), true));
					viewHolder.tvRefund.setText(getMoney(viewHolder.tvRefund.getContext(), billRecord.getRefund(), false));
					// 4 (INVISIBLE) keeps the refund's space in the layout, while the order lines
					// below use 8 (GONE) and collapse.
					viewHolder.tvRefund.setVisibility(TextEmptyChecker.isEmpty(billRecord.getRefund()) ? 4 : 0);
					viewHolder.tvDate.setText(getDate(viewHolder.tvDate.getContext(), billRecord.getTime()));
					viewHolder.tvTime.setText(getTime(billRecord.getTime()));
					// The record's info is wrapped in quotation marks after the action text.
					viewHolder.tvInfo.setText(billRecord.getAction() + "“" + billRecord.getInfo() + "”");
					viewHolder.tvOrders[0].setText(billRecord.getTradeInfo());
					viewHolder.tvOrders[1].setText(billRecord.getBankInfo());
					viewHolder.tvOrders[0].setVisibility(TextEmptyChecker.isEmpty(billRecord.getTradeInfo()) ? 8 : 0);
					viewHolder.tvOrders[1].setVisibility(TextEmptyChecker.isEmpty(billRecord.getBankInfo()) ? 8 : 0);
					break;
				}
				break;
		}
	}

	@Override
	public int getItemViewType(int position) {
		if (position == 0) {
			return 0;
		}
		return 1;
	}

	/**
	 * An unknown view type falls through and returns null.
	 */
	public ViewHolder onCreateTypedViewHolder(ViewGroup parent, int viewType) {
		ViewHolder viewHolder = null;
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 2189, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
		if (proxyResult.isSupported) {
			return (ViewHolder) proxyResult.result;
		}
		View inflate;
		switch (viewType) {
			case 0:
				inflate = StringUtils2.inflate(parent, R.layout.hm, parent, false);
				viewHolder = new ViewHolder(inflate, 0);
				break;
			case 1:
				inflate = StringUtils2.inflate(parent, R.layout.hn, parent, false);
				viewHolder = new ViewHolder(inflate, 1);
				break;
		}
		return viewHolder;
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		public ZZTextView tvEarnMoney;
		public ZZTextView tvSpendMoney;
		public ZZTextView tvDonateMoney;

		public ZZTextView tvDate;
		public ZZTextView tvTime;
		public ZZTextView tvInfo;
		public ZZTextView tvMoney;
		public ZZTextView tvRefund;
		public ZZTextView[] tvOrders;

		/**
		 * Only the views for the given type are looked up; the other fields stay null, so a header
		 * holder must never be bound as a record.
		 */
		public ViewHolder(View itemView, int viewType) {
			super(itemView);
			switch (viewType) {
				case 0:
					this.tvEarnMoney = (ZZTextView) itemView.findViewById(R.id.evp);
					this.tvSpendMoney = (ZZTextView) itemView.findViewById(R.id.fik);
					this.tvDonateMoney = (ZZTextView) itemView.findViewById(R.id.evl);
					break;
				case 1:
					this.tvDate = (ZZTextView) itemView.findViewById(R.id.euh);
					this.tvTime = (ZZTextView) itemView.findViewById(R.id.fjp);
					this.tvInfo = (ZZTextView) itemView.findViewById(R.id.f1a);
					this.tvMoney = (ZZTextView) itemView.findViewById(R.id.f6q);
					this.tvRefund = (ZZTextView) itemView.findViewById(R.id.fdz);
					this.tvOrders = new ZZTextView[]{(ZZTextView) itemView.findViewById(R.id.f8u), (ZZTextView) itemView.findViewById(R.id.f8v)};
					break;
			}
		}
	}
}
