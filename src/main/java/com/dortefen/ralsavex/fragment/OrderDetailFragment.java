/*
 * Shows one order's details: the product image and title, the price, freight, total and red packet
 * amounts, a list from getmYpVoList, an optional freight tip, and one row for each available
 * service. The OrderDetailVo comes in through newInstance or setOrderDetail. onCreateView finds
 * the views in initViews and then fills them in bindData. setOrderDetail calls bindData again, so
 * bindData must cope with running before the views exist and with running more than once. Clicking
 * the freight tip hides it, and clicking R.id.us opens GoodsDetailActivity for the order's item.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivity;
import com.dortefen.ralsavex.adapter.PresentListAdapter;
import com.dortefen.ralsavex.components.ZZLinearLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.framework.swipeback.BaseFragment;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.PriceTextUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.order.OrderActionHelper;
import com.dortefen.ralsavex.view.custompopwindow.innerview.bottom.SingleSelectIMenuModule;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.dortefen.ralsavex.vo.order.OrderSingleServiceVo;

public class OrderDetailFragment extends BaseFragment implements View.OnClickListener {
	private TextView actualPayText;
	SimpleDraweeView productImage;
	TextView titleText;
	TextView priceText;
	TextView freightText;
	TextView totalText;
	TextView redPacketText;
	TextView redPacketLabel;
	TextView redPacketHint;
	/**
	 * Set only by newInstance or setOrderDetail; bindData does nothing while it is null.
	 */
	private OrderDetailVo orderDetail;
	private ZZTextView freightTipView;
	private ZZLinearLayout servicesContainer;
	private RelativeLayout ypListContainer;
	private RecyclerView ypRecyclerView;

	/**
	 * The order is stored in a plain field on the instance, not in the fragment arguments.
	 */
	public static OrderDetailFragment newInstance(OrderDetailVo orderDetail) {
		OrderDetailFragment fragment = new OrderDetailFragment();
		fragment.orderDetail = orderDetail;
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View contentView = inflater.inflate(R.layout.dh, container, false);
		initViews(contentView);
		bindData();
		return contentView;
	}


	/**
	 * Caches the views that bindData writes to and wires the click handlers: the freight tip and
	 * R.id.us go to this fragment's onClick, and R.id.va goes to an OrderDetailClickListener2.
	 */
	private View initViews(View contentView) {
		productImage = (SimpleDraweeView) contentView.findViewById(R.id.ut);
		titleText = (TextView) contentView.findViewById(R.id.uu);
		priceText = (TextView) contentView.findViewById(R.id.uv);
		freightText = (TextView) contentView.findViewById(R.id.uw);
		totalText = (TextView) contentView.findViewById(R.id.v4);
		redPacketText = (TextView) contentView.findViewById(R.id.v6);
		redPacketLabel = (TextView) contentView.findViewById(R.id.v5);
		redPacketHint = (TextView) contentView.findViewById(R.id.v7);
		ypListContainer = (RelativeLayout) contentView.findViewById(R.id.v0);
		ypRecyclerView = (RecyclerView) contentView.findViewById(R.id.v2);
		TextView tv_description = (TextView) contentView.findViewById(R.id.v9);
		tv_description.setText(Html.fromHtml(getString(R.string.i6)));
		freightTipView = (ZZTextView) contentView.findViewById(R.id.uz);
		freightTipView.setOnClickListener(this);
		contentView.findViewById(R.id.us).setOnClickListener(this);

		actualPayText = (TextView) contentView.findViewById(R.id.vb);
		contentView.findViewById(R.id.va).setOnClickListener(new OrderDetailClickListener2(this));
		servicesContainer = (ZZLinearLayout) contentView.findViewById(R.id.v8);
		return contentView;
	}

	private void bindData() {
		// productImage stays null until initViews has run, so calling setOrderDetail before
		// onCreateView only stores the order, and binding happens later in onCreateView.
		if (orderDetail == null || productImage == null) {
			return;
		}

		if (actualPayText != null) {
			actualPayText.setText(getActualPayMoneyText());
		}

		productImage.setImageURI(Uri.parse(orderDetail.getInfoPics()));
		titleText.setText(orderDetail.getInfoTitle() + " " + orderDetail.getInfoDescription());
		priceText.setText(PriceTextUtils.formatCount(StringUtils.trimTrailingZeros(String.valueOf(orderDetail.getPrice()))));
		freightText.setText(StringUtils.trimTrailingZeros(String.valueOf(orderDetail.getLogisticsMoney())));
		// The total is price plus logistics money, formatted the same way as the price.
		totalText.setText(PriceTextUtils.formatCount(StringUtils.trimTrailingZeros(String.valueOf(orderDetail.getPrice() + orderDetail.getLogisticsMoney()))));

		// The red packet amount, its label and its hint appear together only for a buyer with a
		// positive amount; otherwise all three are set to GONE.
		if (orderDetail.getRedPackageMoney() > 0l && orderDetail.isBuyer()) {
			redPacketText.setVisibility(View.VISIBLE);
            redPacketLabel.setVisibility(View.VISIBLE);
			redPacketHint.setVisibility(View.VISIBLE);
			redPacketText.setText(StringUtils.trimTrailingZeros(String.valueOf(orderDetail.getRedPackageMoney())));
		} else {
			redPacketText.setVisibility(View.GONE);
			redPacketLabel.setVisibility(View.GONE);
			redPacketHint.setVisibility(View.GONE);
		}

		// For a non-empty list the container wraps its content, and the RecyclerView gets a new
		// PresentListAdapter that reuses the freight text's color.
		if (orderDetail.getmYpVoList()!=null &&orderDetail.getmYpVoList().length>0){

			ViewGroup.LayoutParams lp = ypListContainer.getLayoutParams();
			lp.height =ViewGroup.LayoutParams.WRAP_CONTENT;
			ypListContainer.setLayoutParams(lp);


			ypRecyclerView.setLayoutManager(new SingleSelectIMenuModule.MyLayoutManager(AppUtils.context, LinearLayoutManager.VERTICAL, false));
			ypRecyclerView.setAdapter(new PresentListAdapter(orderDetail.getmYpVoList(),freightText.getCurrentTextColor()));
		}else{

			// An empty or null list collapses the container to zero height instead of changing its
			// visibility.
			ViewGroup.LayoutParams lp = ypListContainer.getLayoutParams();
			lp.height =0;
			ypListContainer.setLayoutParams(lp);
		}

		// formatFreightTip runs after setText, so it works on the view that already holds the new
		// tip text.
		if (orderDetail.isShowFreightDiscussTip()) {
			if (freightTipView != null) {
				freightTipView.setVisibility(View.VISIBLE);
				freightTipView.setText(orderDetail.getFreightTip());
				OrderActionHelper.formatFreightTip(freightTipView);
			}
		} else {
			if (freightTipView != null) {
				freightTipView.setVisibility(View.GONE);
			}
		}

		OrderSingleServiceVo[] vos = orderDetail.getAvailableServicesArray();
		if (vos != null && vos.length > 0) {
			servicesContainer.setVisibility(View.VISIBLE);
			// keep the first child, drop previously added service rows
			if (servicesContainer.getChildCount() > 1) {
				// bindData can run again through setOrderDetail, so old rows are cleared first;
				// with four children, removeViews(1, 3) leaves only the first.
				servicesContainer.removeViews(1, servicesContainer.getChildCount() - 1);
			}
			// One LayoutParams instance with a 3dp top margin is shared by every row added below.
			LayoutParams llvp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			llvp.setMargins(0, DensityUtils.dip2px(3.0F), 0, 0);
			for (OrderSingleServiceVo vo : vos) {
				servicesContainer.addView(createServiceView(vo), llvp);
			}
		} else {
			servicesContainer.setVisibility(View.GONE);
		}
	}

	/**
	 * Reads orderDetail without a null check, so an order must be set before this is called.
	 */
	public CharSequence getActualPayMoneyText() {
		return PriceTextUtils.buildSmallPriceSpan(orderDetail.getActualPayMoney());
	}
	/**
	 * Builds one horizontal row: a 15dp icon, then a title that takes the remaining width through
	 * weight 1, then the price at its natural width.
	 */
	private LinearLayout createServiceView(OrderSingleServiceVo vo) {
		LinearLayout result = new LinearLayout(getContext());
		result.setGravity(Gravity.CENTER);
		result.setOrientation(LinearLayout.HORIZONTAL);
		SimpleDraweeView image = new SimpleDraweeView(getContext());
		LayoutParams lpic = new LayoutParams(DensityUtils.dip2px(15.0F), DensityUtils.dip2px(15.0F));
		lpic.setMargins(DensityUtils.dip2px(7.0F), 0, 0, 0);
		ImageUtils.loadImageString(image,vo.getServiceIcon());
		image.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
		result.addView(image, lpic);

		TextView desc = new TextView(getContext());
		String description = vo.getTitle();
		desc.setText(description);
		desc.setTextColor(getContext().getResources().getColor(R.color.lm));
		desc.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
		LayoutParams lparams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		lparams.weight = 1;
		lparams.setMargins(DensityUtils.dip2px(7.0F), 0, 0, 0);
		result.addView(desc, lparams);

		TextView price = new TextView(getContext());
		price.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
		String priceStr = vo.getNowPrice();
		// Integer.valueOf serves only as a test. A whole number such as "20" becomes "+ ￥20",
		// while anything else, such as "12.5" or markup, goes to HTML rendering. A null price also
		// throws here and is caught.
		boolean isParseSuccess = false;
		try {
			Integer.valueOf(priceStr);
			isParseSuccess = true;
		} catch(Exception e) {
			e.printStackTrace();
		}

		if (isParseSuccess) {
			String needpayFormatter = "+ ￥";
			String needpay = needpayFormatter + priceStr;
			price.setTextColor(getContext().getResources().getColor(R.color.lm));
			// The span range 0 to 3 covers exactly the three prefix characters '+', space and '￥';
			// the true argument makes the size 10 dip rather than pixels.
			SpannableString spanString = new SpannableString(needpay);
			// smaller text for the "+ ￥" prefix
			spanString.setSpan(new AbsoluteSizeSpan(10, true), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			price.setText(spanString);
		} else {
			price.setText(Html.fromHtml(priceStr));
		}
		result.addView(price);
		return result;
	}

	/**
	 * Replaces the order and rebinds at once if the views exist; rebinding resets visibilities and
	 * rebuilds the service rows.
	 */
	public void setOrderDetail(OrderDetailVo orderDetail) {
		this.orderDetail = orderDetail;
		bindData();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.uz:
				if (freightTipView != null) {
					freightTipView.setVisibility(View.GONE);
				}
				break;
			case R.id.us:
				// Ignores the click if the fragment has left its activity or if no order has been
				// set.
				if (getActivity() == null || !isAdded() || orderDetail == null) {
					break;
				}
				Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
				Bundle bundle = new Bundle();
				// FROM is always the fixed string "13", INFO_ID is the item id as a string, and
				// METRIC is added only when it is not null.
				bundle.putString("FROM", "13");
				bundle.putString("INFO_ID", String.valueOf(orderDetail.getInfoId()));
				if (orderDetail.getMetric() != null) {
					bundle.putString("METRIC", orderDetail.getMetric());
				}
				intent.putExtras(bundle);
				startActivity(intent);
				break;
            default:
                break;
		}
	}
}
