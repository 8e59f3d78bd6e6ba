/*
 * Binds an array of refund requests to list rows, one refund per row. getView inflates or recycles
 * a row, caches its child views in a ViewHolder kept as the row's tag, then runs five setters in
 * turn for service type, time, status text, proof photos and logistics link. The status text is
 * HTML built by the make* builders according to the refund status, and photo rows size an image
 * grid by photo count. Every method first offers the call to the patch redirect and returns the
 * patched result when one is supported.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZGridView;
import com.dortefen.ralsavex.vo.RefundVo;
import com.ralsavex.uilib.util.UIImageUtils;

import app.apibridge.AppConfig;
import app.util.AppHelper;
import app.util.DisplayUtils;
import app.util.PriceFormatter;
import app.util.TextSpanUtils;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * 退款列表数据适配器
 */

public class RefundListAdapter extends BaseAdapter {
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Read on every getCount and getView call. It is public and not final, so a replaced array
	 * shows up at the next bind. It must not be null, because getCount reads its length directly.
	 */
	public RefundVo[] refunds;
	/**
	 * Fixed for the adapter's life; it only decides whether status-1 rows show the toggle view.
	 */
	public final boolean expanded;
	public final Activity activity;
	public final String source;
	/**
	 * Grid heights in pixels for 1 to 4, 5 to 8 and more than 8 photos; each step adds 88 dp, so 6
	 * photos get 167 dp.
	 */
	public final int[] gridHeights = new int[] {
			DisplayUtils.dpToPx(79.0F),
			DisplayUtils.dpToPx(167.0F),
			DisplayUtils.dpToPx(255.0F)
	};

	public RefundListAdapter(@NonNull RefundVo[] refunds, boolean expanded, Activity activity, String source) {
		this.refunds = refunds;
		this.expanded = expanded;
		this.activity = activity;
		this.source = source;
	}

	@Override
	public int getCount() {
		return refunds.length;
	}

	@Override
	public Object getItem(int position) {
		return refunds[position];
	}

	@Override
	public long getItemId(int position) {
		// Positions double as ids, so an id follows the slot, not the refund, when the array
		// changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{position, convertView, parent}, this, changeQuickRedirect, false, 2459, new Class[]{int.class, View.class, ViewGroup.class}, View.class);
		if (proxyResult.isSupported) {
			return (View) proxyResult.result;
		}

		// An out-of-range position or a null entry returns convertView as given, which may be null
		// or may still show an earlier row's data.
		if (refunds.length <=  position) {
			return convertView;
		}
		final RefundVo refund = refunds[position];
		if (refund == null) {
			return convertView;
		}
		ViewHolder viewHolder;
		// New rows inflate against the application context and keep their ViewHolder as the tag;
		// recycled rows assume that tag is still a ViewHolder.
		if (convertView == null) {
			convertView = LayoutInflater.from(AppHelper.appContext).inflate(R.layout.a3s, parent, false);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// Each setter touches its own views, and setRefundInfo resets the toggle and long-press
		// state itself, so these calls don't depend on one another's order.
		setRefundService(viewHolder, refund);
		setRefundTime(viewHolder, refund);
		setRefundInfo(viewHolder, refund);
		setRefundPhotos(viewHolder, refund);
		setRefundLogistics(viewHolder, refund);
		return convertView;
	}

	/**
	 * Caches the row's child views so recycled rows skip repeated findViewById lookups.
	 */
	public static final class ViewHolder {
		public TextView serviceText;
		public TextView timeText;
		public TextView infoText;
		public TextView toggleView;
		public ZZGridView picGrid;
		public View logisticsView;

		public ViewHolder(View layout) {
			this.serviceText = (TextView) layout.findViewById(R.id.d_o);
			this.timeText = (TextView) layout.findViewById(R.id.d_n);
			this.infoText = (TextView) layout.findViewById(R.id.d_l);
			this.toggleView = (TextView) layout.findViewById(R.id.daa);
			this.picGrid = (ZZGridView) layout.findViewById(R.id.d_8);
			this.logisticsView = layout.findViewById(R.id.d_g);
		}
	}

	/**
	 * 设置退款服务类型
	 * @param viewHolder UI引用Holder
	 * @param refund 退款申请
	 */
	private void setRefundService(ViewHolder viewHolder, final RefundVo refund) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{viewHolder, refund}, this, changeQuickRedirect, false, 2462, new Class[]{ViewHolder.class, RefundVo.class}, void.class);
		if (proxyResult.isSupported) {
			return;
		}

		if (viewHolder != null) {
			// refund is used without a check; getView has already skipped null entries.
			viewHolder.serviceText.setText(refund.getRefoundService());
		}
	}

	/**
	 * 设置退款时间
	 * @param viewHolder UI引用Holder
	 * @param refund 退款申请
	 */
	private void setRefundTime(ViewHolder viewHolder, final RefundVo refund) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{viewHolder, refund}, this, changeQuickRedirect, false, 2463, new Class[]{ViewHolder.class, RefundVo.class}, void.class);
		if (proxyResult.isSupported) {
			return;
		}

		if (viewHolder != null) {
			viewHolder.timeText.setText(formatRefundTime(refund.getTimestamp()));
		}
	}

	/**
	 * 设置退款信息
	 * @param viewHolder UI引用Holder
	 * @param refund 退款申请
	 */
	private void setRefundInfo(ViewHolder viewHolder, final RefundVo refund) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{viewHolder, refund}, this, changeQuickRedirect, false, 2465, new Class[]{ViewHolder.class, RefundVo.class}, void.class);
		if (proxyResult.isSupported) {
			return;
		}

		if (viewHolder == null) {
			return;
		}
		// Recycled rows may carry a visible toggle or an address-copy listener from another
		// status, so both are cleared before the switch re-applies them.
		viewHolder.toggleView.setVisibility(View.GONE);
		viewHolder.infoText.setOnLongClickListener(null);
		StringBuilder infoString = null;
		// Status 1 shows the full request with the optional toggle, 2 the rejection, 8 the return
		// address with long-press copy, 9 the logistics fields and 10 the closing note. Any other
		// status leaves the builder null.
		switch (refund.getStatus()) {
			case 1: {
				infoString = makeRefundInfo(refund);
				setRefundToggle(viewHolder, refund);
				break;
			}

			case 2: {
				infoString = makeRefundRejectInfo(refund);
				break;
			}

			case 8: {
				infoString = makeRefundChangeAddressInfo(refund);
				viewHolder.infoText.setOnLongClickListener(
						new RefundAddressCopyListener(this, refund)
				);
				break;
			}

			case 9: {
				infoString = makeRefundNeedLogisticsInfo(refund);
				break;
			}

			case 10: {
				infoString = makeRefundClosedInfo(refund);
				break;
			}

			default: {
				break;
			}
		}
		// A null or empty builder hides the text view; otherwise the HTML is parsed so the font
		// and br tags render as styling and line breaks.
		if (infoString != null && !infoString.toString().isEmpty()) {
			viewHolder.infoText.setVisibility(View.VISIBLE);
			viewHolder.infoText.setText(UtilRegistry.getStringUtil().fromHtml(infoString.toString()));
		} else {
			viewHolder.infoText.setVisibility(View.GONE);
		}
	}

	/**
	 * 根据是否展开显示或隐藏切换按钮
	 * @param viewHolder UI引用Holder
	 * @param refund 退款申请
	 */
	private void setRefundToggle(ViewHolder viewHolder, final RefundVo refund) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{viewHolder, refund}, this, changeQuickRedirect, false, 2461, new Class[]{ViewHolder.class, RefundVo.class}, void.class);
		if (proxyResult.isSupported) {
			return;
		}

		// Only reached for status 1, after setRefundInfo has already hidden the toggle.
		if (expanded) {
			viewHolder.toggleView.setVisibility(View.VISIBLE);
		} else {
			viewHolder.toggleView.setVisibility(View.GONE);
		}
	}

	/**
	 * 设置退款凭证图片
	 * @param viewHolder UI引用Holder
	 * @param refund 退款申请
	 */
	private void setRefundPhotos(final ViewHolder viewHolder, final RefundVo refund) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{viewHolder, refund}, this, changeQuickRedirect, false, 2474, new Class[]{ViewHolder.class, RefundVo.class}, void.class);
		if (proxyResult.isSupported) {
			return;
		}

		// Photo URLs are first resized against the page height; size is 0 when the helper returns
		// null.
		final List<String> photoList = UIImageUtils.getResizedUrls(refund.getRefoundPics(), AppConfig.pageHeight);
		final int size = photoList == null ? 0 : photoList.size();
		// Picks a grid height by photo count: 3 photos give gridHeights[0], 8 give gridHeights[1],
		// and 9 or more give gridHeights[2]. With no photos the height is 0, but it goes unused
		// because the grid is hidden.
		final int height = size > 8 ? gridHeights[2] : size > 4 ? gridHeights[1] : size > 0 ? gridHeights[0] : 0;
		if (photoList == null || photoList.size() == 0) {
			// Hiding skips setImageUrlGrid, so a recycled grid keeps its previous adapter items
			// until it is shown again.
			viewHolder.picGrid.setVisibility(View.GONE);
		} else {
			viewHolder.picGrid.setVisibility(View.VISIBLE);
			setImageUrlGrid(viewHolder.picGrid, photoList, height);
		}
	}

	/**
	 * 设置退款物流
	 * @param viewHolder UI引用Holder
	 * @param refund 退款申请
	 */
	private void setRefundLogistics(ViewHolder viewHolder, final RefundVo refund) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{viewHolder, refund}, this, changeQuickRedirect, false, 2460, new Class[]{ViewHolder.class, RefundVo.class}, void.class);
		if (proxyResult.isSupported) {
			return;
		}

		if (viewHolder == null) {
			return;
		}
		// The logistics view appears only when a logistics number is present. On each bind, a new
		// click listener for this refund replaces the previous one.
		if (TextSpanUtils.isNullOrEmptyString(refund.getLogisticsNumber())) {
			viewHolder.logisticsView.setVisibility(View.GONE);
		} else {
			viewHolder.logisticsView.setVisibility(View.VISIBLE);
			viewHolder.logisticsView.setOnClickListener(
					new RefundLogisticsClickListener(this, refund)
			);
		}
	}

	/**
	 * 设置退款凭证图片网格表
	 * @param grid 退款凭证图片网格表
	 * @param photoList 退款凭证图片列表
	 * @param height 网格表高度
	 */
	private void setImageUrlGrid(ZZGridView grid, List<String> photoList, final int height) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{grid, photoList, new Integer(height)}, this, changeQuickRedirect, false, 2475, new Class[]{ZZGridView.class, List.class, int.class}, void.class);
		if (proxyResult.isSupported) {
			return;
		}

		// An existing adapter is assumed to be an ImageUrlAdapter and is refilled, so the grid
		// reuses one adapter across recycled rows.
		ListAdapter adapter = grid.getAdapter();
		// The grid shows width-resized thumbnails, while the preview listener receives the
		// height-resized list passed in.
		final List<String> thumbnailUrls = UIImageUtils.resizeUrlList(photoList, AppConfig.pageWidth);
		LinearLayout.LayoutParams gridParams = (LinearLayout.LayoutParams)grid.getLayoutParams();
		// Missing layout params are created with match-parent width. The height is written either
		// way before the params are set back.
		if (gridParams == null) {
			gridParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
		}
		gridParams.height = height;
		grid.setLayoutParams(gridParams);
		if (adapter == null) {
			grid.setAdapter(new ImageUrlAdapter(AppHelper.appContext, thumbnailUrls));
		} else {
			((ImageUrlAdapter) adapter).setItems(thumbnailUrls);
		}
		grid.setOnItemClickListener(new ImagePreviewClickListener(this, photoList));
	}

	/**
	 * 格式化退款时间
	 * @param timestamp 时间戳
	 * @return 时间描述
	 */
	private String formatRefundTime(long timestamp) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Long(timestamp)}, this, changeQuickRedirect, false, 2464, new Class[]{long.class}, String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		}

		// A new formatter is made on each call with the device's default locale, giving
		// year-month-day and 24-hour hour:minute text.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
		return StringUtils2.formatLongDate(timestamp, simpleDateFormat);
	}

	/**
	 * Builds the HTML block for status 1. The service type and order status lines appear only when
	 * non-empty, while price, reason and the info line are always added; every line but the last
	 * ends in a br tag. The service type and formatted price are wrapped in a colored font tag,
	 * with a suffix string appended to the price inside the tag.
	 */
	private StringBuilder makeRefundInfo(RefundVo refund) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{refund}, this, changeQuickRedirect, false, 2471, new Class[]{RefundVo.class}, StringBuilder.class);
		if (proxyResult.isSupported) {
			return (StringBuilder) proxyResult.result;
		}

		Context context = AppHelper.appContext;
		final StringBuilder builder;
		final String serviceType = AppHelper.getString4(R.string.b9o) +
					"<font color=\"#ff5647\">" + refund.getRefundServiceType() + "</font>";
		final String orderStatus = context.getString(R.string.b9r) + refund.getOrderSateDescription();
		final String priceString = context.getString(R.string.b9n) + "<font color=\"#ff5647\">" + PriceFormatter.formatDecimal(refund.getPrice_f()) + AppHelper.getString4(R.string.akk) + "</font>";
		final String reasonString = context.getString(R.string.b9k) + refund.getRefoundReason();
		// The info line is wrapped in a font tag carrying a line-height style.
		final String infoString = StringUtils2.concat("<font style=\"line-height:52px;\">", context.getString(R.string.b9m) + refund.getRefoundInfo(), "</font>");
		builder = new StringBuilder();
		if (!TextSpanUtils.isNullOrEmptyString(refund.getRefundServiceType())) {
			builder.append(serviceType).append("<br/>");
		}
		if (!TextSpanUtils.isNullOrEmptyString(refund.getOrderSateDescription())) {
			builder.append(orderStatus).append("<br/>");
		}
		StringUtils2.appendAll(builder, priceString, "<br/>", reasonString, "<br/>");
		builder.append(infoString);
		return builder;
	}

	/**
	 * Status 2 text: the reason and the info, each after its own label, joined by a br tag.
	 */
	private StringBuilder makeRefundRejectInfo(RefundVo refund) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{refund}, this, changeQuickRedirect, false, 2470, new Class[]{RefundVo.class}, StringBuilder.class);
		if (proxyResult.isSupported) {
			return (StringBuilder) proxyResult.result;
		}

		return StringUtils2.joinToBuilder(AppHelper.getString4(R.string.b_9) + refund.getRefoundReason(), "<br/>",
				AppHelper.getString4(R.string.b_8) + refund.getRefoundInfo());
	}

	/**
	 * Status 10 text is the info field alone, with no label or markup.
	 */
	private StringBuilder makeRefundClosedInfo(RefundVo refund) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{refund}, this, changeQuickRedirect, false, 2468, new Class[]{RefundVo.class}, StringBuilder.class);
		if (proxyResult.isSupported) {
			return (StringBuilder) proxyResult.result;
		}

		return StringUtils2.toStringBuilder(refund.getRefoundInfo());
	}

	/**
	 * Status 8 text: a grey address title, then the address, the recipient and the phone, one per
	 * line.
	 */
	private StringBuilder makeRefundChangeAddressInfo(RefundVo refund) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{refund}, this, changeQuickRedirect, false, 2472, new Class[]{RefundVo.class}, StringBuilder.class);
		if (proxyResult.isSupported) {
			return (StringBuilder) proxyResult.result;
		}

		final Context context = AppHelper.appContext;
		final String addressTitle = context.getString(R.string.ba1);
		final String address = refund.getReturnAddress();
		final String recipient = context.getString(R.string.ba7) + refund.getReturnRecipie();
		final String tel = context.getString(R.string.ba8) + refund.getReturnTel();
		final StringBuilder builder = StringUtils2.newStringBuilder(StringUtils2.concat("<font color=\"#999999\">", addressTitle, "</font>"), "<br/>", address, "<br/>", recipient);
		builder.append("<br/>");
		builder.append(tel);
		return builder;
	}

	private StringBuilder makeRefundNeedLogisticsInfo(RefundVo refund) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{refund}, this, changeQuickRedirect, false, 2469, new Class[]{RefundVo.class}, StringBuilder.class);
		if (proxyResult.isSupported) {
			return (StringBuilder) proxyResult.result;
		}

		// Status 9 text: the logistics number and company, each after its label, on two lines.
		final String logNubmer = AppHelper.appContext.getString(R.string.ba5) + refund.getLogisticsNumber();
		final String logCompany = AppHelper.appContext.getString(R.string.ba4) + refund.getLogisticsCompany();
		return StringUtils2.joinToBuilder(logNubmer, "<br/>", logCompany);
	}

}
