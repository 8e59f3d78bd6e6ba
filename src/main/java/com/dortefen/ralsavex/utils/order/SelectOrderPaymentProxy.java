/*
 * Builds a payment-method picker inside a container and tracks which entry the user selects. init,
 * optionally after setting the flag that hides the recommendation views, filters the given list in
 * place through initPaymentData and finds the default position from defaultId. It then adds a
 * title, one inflated row per remaining method and dividers between rows. Each clickable view
 * carries its row index as its tag, and onClick uses that tag and the view id to move the
 * selection, forward recommendation clicks to the IListItemListener, or show a payment alert. The
 * getters report on the selected entry and fall back to "0", null, 0 or false before init or when
 * the selection is out of range.
 */
package com.dortefen.ralsavex.utils.order;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZLinearLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.IListItemListener;
import com.dortefen.ralsavex.vo.order.PayWayVo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This class is designed to facilitate the implementation of a
 * payment component.
 * 该类对外一个init方法，内部被点击会调用 onItemClick
 */
public class SelectOrderPaymentProxy implements View.OnClickListener {
	/** Available pay methods */
	List<PayWayVo> mPaymentIdList;
	// Position of the default payment
    private int mDefaultPosition = 0;
	/**
	 * Stays -1 until init builds rows, which makes every getter return its fallback; after that it
	 * starts at mDefaultPosition and only onClick changes it.
	 */
	private int mSelectedPosition = -1;
	/** Click types passed to onItemClick */
	public static final int CLICK_TYPE_SELECTION = 1;
    public static final int CLICK_TYPE_RECOMMEND = 2;

	private final int ICON_SIZE = DimensUtil.dip2px(15);

    /**
     * Read while rows are built, so it must be set before they are built; the three-argument init
     * keeps whatever value an earlier call left.
     */
    private boolean mIsHideAssureAlert = false;

	private IListItemListener mItemListener;

	/**
	 * One selection icon per row, indexed like mPaymentIdList; onClick marks exactly the icon at
	 * mSelectedPosition as selected.
	 */
	private ZZImageView[] mSelectedViewList;

	/**
	 * A new object is returned on each call because callers change its height and margins.
	 */
	private LinearLayout.LayoutParams getNormalLayoutParams() {
		return new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
	}

	/**
	 * Adds a 0.5 dp white strip holding a grey line inset 48 dp on the left and 15 dp on the
	 * right, so the separator does not span the full row width.
	 */
	private void addItemDivider(ZZLinearLayout parentLayout) {
		ZZLinearLayout upperContainer = new ZZLinearLayout(parentLayout.getContext());
		upperContainer.setOrientation(ZZLinearLayout.HORIZONTAL);
		upperContainer.setBackgroundColor(AppUtils
				.getColor(R.color.zzWhiteColorForBackground));
		LinearLayout.LayoutParams upperContainerParam = getNormalLayoutParams();
		upperContainerParam.height = DimensUtil.dip2px(0.5f);
		parentLayout.addView(upperContainer, upperContainerParam);

		View line = new View(parentLayout.getContext());
		line.setBackgroundColor(AppUtils
				.getColor(R.color.zzGrayColorForSeparatorLine));
		LinearLayout.LayoutParams separatorParam = getNormalLayoutParams();
		separatorParam.height = LinearLayout.LayoutParams.FILL_PARENT;
		separatorParam.leftMargin = DimensUtil.dip2px(48);
        separatorParam.rightMargin = DimensUtil.dip2px(15);
		upperContainer.addView(line, separatorParam);
	}

	/**
	 * Inflates one row and stores visibleIndex as the tag on the row, the content text, the
	 * recommend text and the recommend icon, which onClick reads back. It also registers the
	 * selection icon in mSelectedViewList and marks it selected when the index equals
	 * mDefaultPosition.
	 */
	private View getPaymentItemView(ZZLinearLayout paymentContainer,
			int visibleIndex, PayWayVo entity) {
		LayoutInflater inflater = LayoutInflater.from(paymentContainer.getContext());
		View item = inflater.inflate(
				R.layout.adapter_order_confirm_select_payment,
				paymentContainer, false);
		// On the init path, filtering has already removed null entries, so this early return does
		// not happen there.
		if (entity == null) {
			return item;
		}

		ZZImageView selectionIcon = (ZZImageView) item
				.findViewById(R.id.img_selection_icon);
		selectionIcon.setSelected(visibleIndex == mDefaultPosition);
		mSelectedViewList[visibleIndex] = selectionIcon;

		ZZTextView paymentTitle = (ZZTextView) item
				.findViewById(R.id.tv_payment_title);
		paymentTitle.setText(entity.getPayTypeTitle());

		ZZTextView description = (ZZTextView) item
				.findViewById(R.id.tv_payment_price_description);
		description.setText(entity.getPayTypeTag());
		description.setVisibility(
				StringUtils.isNullOrEmpty(entity.getPayTypeTag()) ? View.GONE
						: View.VISIBLE);

		ZZSimpleDraweeView icon = (ZZSimpleDraweeView) item
                .findViewById(R.id.pay_way_icon);
		if(!StringUtils.isNullOrEmpty(entity.getPayTypeIcon())){
            icon.setImageURI(entity.getPayTypeIcon());
            icon.setVisibility(View.VISIBLE);
        }else{
            icon.setVisibility(View.GONE);
        }

		ZZTextView content = (ZZTextView) item
				.findViewById(R.id.tv_payment_content);
		content.setText(entity.getPayTypeContent());
		content.setTag(visibleIndex);
        // The text colour changes only when a colour string is present; otherwise the layout's
        // colour stays.
        if(!StringUtils.isNullOrEmpty(entity.getPayColor())){
            content.setTextColor(AppUtils.transferHexToInt(entity.getPayColor()));
        }
		content.setOnClickListener(this);
		content.setVisibility(
				StringUtils.isNullOrEmpty(entity.getPayTypeContent()) ? View.GONE
						: View.VISIBLE);

        ZZTextView recommend = (ZZTextView) item
                .findViewById(R.id.tv_payment_recommend);
        // Text and click listener are set only when the entry has a recommendation, but the
        // visibility below depends only on mIsHideAssureAlert.
        if (entity.hasRecommend()) {
            recommend.setText(entity.getPayTypeComment());
            recommend.setTag(visibleIndex);
            recommend.setOnClickListener(this);
        }
        recommend.setVisibility(mIsHideAssureAlert ? View.GONE : View.VISIBLE);

        ZZSimpleDraweeView recommendIcon = (ZZSimpleDraweeView) item.findViewById(R.id.payment_recommend_icon);
        if (entity.hasRecommendIcon()) {
            recommendIcon.setImageURI(entity.getPayTypeCommentIcon());
            recommendIcon.setTag(visibleIndex);
            recommendIcon.setOnClickListener(this);
        }
        recommendIcon.setVisibility(mIsHideAssureAlert ? View.GONE : View.VISIBLE);

		item.setOnClickListener(this);
		item.setTag(visibleIndex);
		return item;
	}

	/**
	 * Keeps a reference to the caller's list and removes null entries, entries without a pay type
	 * id and entries PaymentUtils rejects, so the caller's ArrayList changes too.
	 */
	private void initPaymentData(ArrayList<PayWayVo> paymentList,
			String defaultId) {
		mPaymentIdList = paymentList;

		if (mPaymentIdList == null) {
			return;
		}

		// remove unsupported payments
        Iterator<PayWayVo> iterator = mPaymentIdList.iterator();
        PayWayVo vo;
		while (iterator.hasNext()) {
			vo = iterator.next();
			if (vo == null
                    || StringUtils.isNullOrEmpty(vo.getPayTypeId())
					|| !PaymentUtils.isPaymentSupported(vo)) {
				iterator.remove();
			}
		}

		// With a null id the loop below cannot match, so the position stays 0. With an id that
		// matches nothing, mDefaultPosition keeps its current value. Ids [a, b, c] with defaultId
		// b give 1.
		if (defaultId == null) {
            mDefaultPosition = 0;
		}
		for (int i = 0; i < mPaymentIdList.size(); i++) {
			if (mPaymentIdList.get(i) != null
					&& mPaymentIdList.get(i).getPayTypeId() != null
					&& mPaymentIdList.get(i).getPayTypeId().equals(defaultId)) {
                mDefaultPosition = i;
				break;
			}
		}
	}

    /**
     * Sets the hide flag first because getPaymentItemView reads it while init builds rows.
     */
    public void init(ZZLinearLayout paymentContainer,
                     ArrayList<PayWayVo> paymentList, String defaultId, boolean isHideAssureAlert) {
        mIsHideAssureAlert = isHideAssureAlert;
        init(paymentContainer, paymentList, defaultId);
    }

	public void init(ZZLinearLayout paymentContainer,
			ArrayList<PayWayVo> paymentList, String defaultId) {
		initPaymentData(paymentList, defaultId);

		// Nothing is added when the filtered list is empty, and mSelectedPosition keeps its
		// previous value.
		if (paymentContainer == null || mPaymentIdList == null
				|| mPaymentIdList.size() <= 0) {
			return;
		}

        int margin = DimensUtil.dip2px(15);

        ZZTextView title = new ZZTextView(paymentContainer.getContext());
        title.setText(R.string.order_pay_way);
        title.setTextSize(14);
        title.setTextColor(AppUtils.getColor(R.color.zzLightGrayColorForText));

        title.setPadding(margin, 0, margin, margin);
        paymentContainer.addView(title, getNormalLayoutParams());

        // Sized to the filtered list, so the loop index addresses both arrays alike.
        mSelectedViewList = new ZZImageView[mPaymentIdList.size()];
        int totalItem = mPaymentIdList.size();
        for (int i = 0; i < totalItem; i++) {
            paymentContainer.addView(
                    getPaymentItemView(paymentContainer, i, mPaymentIdList.get(i)),
                    getNormalLayoutParams());
            // Dividers go only between rows: three methods get dividers after rows 0 and 1.
            if (totalItem - 1 != i) addItemDivider(paymentContainer);
        }

        // With a single method there is nothing to choose, so its selection icon is hidden.
        if (mSelectedViewList.length == 1) {
            mSelectedViewList[0].setVisibility(View.GONE);
        }
        // The selection starts at the default, so the getters report a method before any click.
        mSelectedPosition = mDefaultPosition;
	}

	/**
	 * Returns "0" when the list is empty, the selection is out of range or the selected entry is
	 * null; otherwise it returns that entry's pay type id.
	 */
	public String getSelectedPayId() {
		return ListUtils.isEmpty(mPaymentIdList) ? "0"
				: (mSelectedPosition < 0 || mSelectedPosition >= mPaymentIdList
						.size()) ? "0"
						: (mPaymentIdList.get(mSelectedPosition) == null ? "0"
								: mPaymentIdList.get(mSelectedPosition)
										.getPayTypeId());
	}

    /**
     * @return 用户选择的支付方式是否是MPay
     */
	public boolean isMPay() {
        return (!ListUtils.isEmpty(mPaymentIdList)
                && mSelectedPosition >= 0
                && mSelectedPosition < mPaymentIdList.size()
                && mPaymentIdList.get(mSelectedPosition) != null
                && mPaymentIdList.get(mSelectedPosition).isMPay());
	}

    /**
     * @return 用户选择的支付方式，没有则为null
     */
    public PayWayVo getSelectedPayVo() {
        // Unlike the other getters this does not check the entry for null, but entries are
        // non-null after filtering.
        if (!ListUtils.isEmpty(mPaymentIdList)
                && mSelectedPosition >= 0
                && mSelectedPosition < mPaymentIdList.size()) {
            return mPaymentIdList.get(mSelectedPosition);
        }
        return null;
    }
    /**
     * @return 用户选择的支付方式的优惠金额，没有则为0
     */
    public int getSelectedPayDiscountPrice() {
        if (!ListUtils.isEmpty(mPaymentIdList)
                && mSelectedPosition >= 0
                && mSelectedPosition < mPaymentIdList.size()
                && mPaymentIdList.get(mSelectedPosition) != null) {
            return mPaymentIdList.get(mSelectedPosition).getDiscountPrice();
        }
        return 0;
    }

	@Override
	public void onClick(View v) {
		int index = 0;
		try {
			// A missing tag makes the Integer unboxing throw NullPointerException, which is caught
			// and ends the click.
			index = (Integer) v.getTag();
		} catch (NullPointerException e) {
			e.printStackTrace();
			return;
		} catch (NumberFormatException e) {
			e.printStackTrace();
			return;
		}
		// The index must fall inside the filtered list; views with unlisted ids reach the default
		// case and do nothing.
		if (index >= 0 && index < mPaymentIdList.size()) {
			boolean selectedStatusChanged = false;
			switch (v.getId()) {
				case R.id.layout_root:
					// Every icon is refreshed on each click, but the listener fires only when the
					// selection actually moves, so repeated taps on the selected row report
					// nothing.
					if (mSelectedPosition != index) {
						selectedStatusChanged = true;
					}
					mSelectedPosition = index;
					for (int i = 0; i < mSelectedViewList.length; i++) {
						mSelectedViewList[i].setSelected(mSelectedPosition == i);
					}
					if (selectedStatusChanged && mItemListener != null) {
						mItemListener.onItemClick(v, CLICK_TYPE_SELECTION, index, mPaymentIdList.get(index));
					}
					break;
				// Recommendation clicks notify the listener every time and leave the selection
				// unchanged.
				case R.id.tv_payment_recommend:
				case R.id.payment_recommend_icon:
					if (mItemListener != null) {
						mItemListener.onItemClick(v, CLICK_TYPE_RECOMMEND, index, mPaymentIdList.get(index));
					}
					break;
                // Shows the alert for this row's alert id over the top activity; the selection and
                // the listener are untouched.
                case R.id.tv_payment_content:
                    if (mPaymentIdList != null) {
                        PayWayVo payWayVo = mPaymentIdList.get((Integer) v.getTag());
                        if (payWayVo != null) {
							PaymentUtils.showPaymentAlert(BaseActivity.getTopActivity(), payWayVo.getPayAlertId());
                        }
                    }
                    break;
                default:
                    break;
			}
		}
	}

	public void setItemListener(IListItemListener itemListener) {
		mItemListener = itemListener;
	}
}
