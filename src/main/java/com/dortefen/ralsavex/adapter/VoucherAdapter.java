/*
 * Binds voucher rows for a ListView from one caller list, which splitData splits into the full
 * list and the subset with status 1, and adds section headers, a tail row and an expandable
 * description to the rows. In selected mode, getCount, getItem and getItemViewType shift every
 * voucher down by one so that position 0 is the "not use" row built by getNotUseView.
 * getVoucherView reuses one ViewHolder per inflated row, then runs the deal* helpers in a fixed
 * order, and some of them overwrite the same views. Clicks reach onClick through view tags holding
 * a URL, a VoucherVo or a position, and clicks it does not handle go to the base class.
 */
package com.dortefen.ralsavex.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZRelativeLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DateUtils;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.PriceUtil;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.view.AutoResizeTextView;
import com.dortefen.ralsavex.vo.VoucherVo;
import com.dortefen.ralsavex.webview.WebviewUtils;

import java.util.ArrayList;
import java.util.List;

public class VoucherAdapter extends MpwMessageBaseAdapter<VoucherVo> implements View.OnClickListener {

    /** 红包说明超过该条数时可展开/收起 */
    private static final int PACK_DESCRIPTION_MAX_SIZE = 2;
    /**
     * Same values getItemViewType returns in selected mode (0 for the first row, 1 for the rest)
     * and that getEventTypeByView reports for clicks.
     */
    public static final int TYPE_VOUCHER = 1;
    public static final int TYPE_NOT_USE = 0;

    /**
     * 是否启用选择模式
     */
    private boolean enableSelectedMode = false;

    /**
     * 卖家红包类型
     */
    public static final String SELLER_RED_ENVELOPE = "1";
    /**
     * 选中的红包ID
     */
    private String mSelectedRedEnvelopeId;

    /**
     * Subset of mAllVoucherVos with status 1, in the same order, rebuilt by every splitData call;
     * its size is used as a row index for headers, dividers and the tail row.
     */
    private List<VoucherVo> mNormalVoucherVos = new ArrayList<>();
    /**
     * The list last passed to splitData, held by reference, not copied.
     */
    private List<VoucherVo> mAllVoucherVos = new ArrayList<>();

    /**
     * Set by setNoMoreData; only needShowSelectMoreText reads it, and the tail row can appear only
     * when it is true.
     */
    private boolean mNoMoreData;

    /**
     * False until setData or seeAll runs; while false, getVoucherView never hides the divider
     * under the last available voucher.
     */
    private boolean seeMore;

    private ListView mListView;

    /**
     * Child views found once when a row is inflated; click listeners are attached at that time
     * too, so rebinding a recycled row only changes tags, text and visibility.
     */
    private static class ViewHolder {
        View layoutVoucher;
        View statusImage;
        AutoResizeTextView moneyText;
        ZZTextView limitMoneyText;
        ZZTextView limitTimeText;
        ZZTextView limitRangeText;
        ZZTextView expandToggleText;
        ZZTextView tvTitle;
        ZZTextView useButton;
        ZZRelativeLayout expiredLayout;
        ZZTextView expiredText;
        ZZRelativeLayout previousLayout;
        ZZTextView previousTypeTipText;
        ZZTextView previousInstructionsText;
        ZZTextView instructionsText;
        /** 分割线 */
        View mLine;
        View titleLine;
        /** 已选择的标识 */
        ZZImageView checkedStatusImage;
    }

    /**
     * Seeds the check mark with an id before any data arrives; dealShowCheckedLable and
     * getNotUseView compare against it.
     */
    public VoucherAdapter(Activity activity, String selectedId) {
        this(activity);
        mSelectedRedEnvelopeId = selectedId;
    }

    public VoucherAdapter(Context context) {
        super(context);
    }

    /**
     * Only in selected mode can position 0 be the "not use" row; otherwise every row is a voucher
     * row.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (enableSelectedMode) {
            switch (getItemViewType(position)) {
                case TYPE_NOT_USE:
                    return getNotUseView(position, convertView, parent);
                case TYPE_VOUCHER:
                default:
                    return getVoucherView(position, convertView, parent);
            }
        } else {
            return getVoucherView(position, convertView, parent);
        }
    }

    /**
     * Rows from other adapters are never passed in here because getItemViewType keeps the two
     * layouts apart in selected mode.
     */
    private View getVoucherView(int position, View convertView, ViewGroup parent) {
        if (Wormhole.check(1823025462)) {
            Wormhole.hook("a79af831046ab215b5e8f08fc6b2ff59");
        }
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_voucher, null);
            holder.layoutVoucher = convertView.findViewById(R.id.layout_voucher);
            holder.statusImage = convertView.findViewById(R.id.img_hongbao_status);
            holder.moneyText = convertView.findViewById(R.id.tv_hongbao_money);
            // Caps the amount text at half the screen width left after 60dp, e.g. (1080 - 180) / 2
            // = 450 px on a 1080 px screen where 60dp is 180 px.
            holder.moneyText.setMaxTextLength((SystemUtil.getScreen().widthPixels - DimensUtil.dip2px(60)) / 2);
            holder.tvTitle = convertView.findViewById(R.id.tv_hongbao_title);
            holder.limitMoneyText = convertView.findViewById(R.id.tv_hongbao_limit_money);
            holder.limitTimeText = convertView.findViewById(R.id.tv_hongbao_limit_time);
            holder.limitRangeText = convertView.findViewById(R.id.tv_hongbao_limit_range);
            holder.expandToggleText = convertView.findViewById(R.id.tv_hongbao_expand_and_pack_up);
            holder.mLine = convertView.findViewById(R.id.line);
            holder.useButton = convertView.findViewById(R.id.tv_use_red_envelope);
            holder.useButton.setOnClickListener(this);
            holder.expiredLayout = convertView.findViewById(R.id.rl_expired_red_envelope_layout);
            holder.expiredText = convertView.findViewById(R.id.tv_expired_red_envelope);
            holder.instructionsText = convertView.findViewById(R.id.tv_red_envelope_instructions);
            holder.instructionsText.setOnClickListener(this);
            holder.titleLine = convertView.findViewById(R.id.title_line);
            holder.previousLayout = convertView.findViewById(R.id.rl_red_envelope_previousr_layout);
            holder.previousTypeTipText = convertView.findViewById(R.id.tv_red_envelope_previous_type_tip);
            holder.previousInstructionsText = convertView.findViewById(R.id.tv_red_envelope_previous_instructions);
            holder.previousInstructionsText.setOnClickListener(this);
            holder.checkedStatusImage = convertView.findViewById(R.id.img_hongbao_checked_status);
            convertView.setTag(holder);
            holder.layoutVoucher.setOnClickListener(this);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The tag holds the adapter position, which already includes the "not use" offset in
        // selected mode, for the base class's click handling.
        holder.layoutVoucher.setTag(position);
        VoucherVo item = (VoucherVo) getItem(position);
        if (item != null) {
            // 最后一个不需要分割线
            if (seeMore && position == mNormalVoucherVos.size() - (enableSelectedMode ? 0 : 1)) {
                holder.mLine.setVisibility(View.GONE);
            } else {
                holder.mLine.setVisibility(View.VISIBLE);
            }
            // Runs after the divider choice above, so on the tail row its own divider setting
            // wins.
            dealItemTail(holder, position);
            // dealExpirationRedEnvelope runs next and sets statusImage again, so in the end the
            // image is visible only for status 3.
            holder.statusImage.setVisibility(item.getStatus() == 1 ? View.GONE : View.VISIBLE);
            dealExpirationRedEnvelope(holder, item);
            dealUseVoucherBtn(holder, item);
            dealShowOutOfDateText(holder);
            dealShowCheckedLable(holder, item);
            showVoucherDescription(holder, item);
            dealRedEnvelopeTitleView(holder, position);
            // A value that starts with either currency string is formatted as a price; one that
            // ends with the discount string is formatted as a rate; anything else is shown as
            // given.
            String discount = item.getRedDiscount();
            if (discount.startsWith(AppUtils.context.getString(R.string.money_rmb))
                    || discount.startsWith(AppUtils.context.getString(R.string.money_another_rmb))) {
                holder.moneyText.setText(PriceUtil.getFormatStr(discount));
            } else {
                if (discount.endsWith(AppUtils.context.getString(R.string.discount))) {
                    holder.moneyText.setText(PriceUtil.getFormatDiscountStr(discount));
                } else {
                    holder.moneyText.setText(discount);
                }
            }
            holder.limitMoneyText.setText(item.getRedDiscountInfo());
            holder.limitTimeText.setText(mContext.getString(R.string.hongbao_time_limit, DateUtils.getFormattedDate(item.getEffectiveDate(), mContext.getString(R.string.year_month_day_point_type))));
            holder.tvTitle.setText(item.getRedEnvelopeName());
        }
        return convertView;
    }

    /**
     * The not-use row maps to TYPE_NOT_USE; every other clicked view, including the voucher card,
     * maps to TYPE_VOUCHER.
     */
    @Override
    protected int getEventTypeByView(View v) {
        if (Wormhole.check(-1770282723)) {
            Wormhole.hook("bca4e2da533839b554eb1ac079e4a648");
        }
        switch (v.getId()) {
            case R.id.tv_not_use_voucher:
                return TYPE_NOT_USE;
            default:
                return TYPE_VOUCHER;
        }
    }

    /**
     * Needs the full list to be the one shown (an identity check) and outside selected mode; with
     * 3 available vouchers the header goes on position 3.
     */
    private boolean needShowOutOfDate(int position) {
        if (Wormhole.check(2111042654)) {
            Wormhole.hook("ad0c9b5922eb852a4df97135f61e8ebd");
        }
        if (!enableSelectedMode && mDataList == mAllVoucherVos && position == mNormalVoucherVos.size()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The index is one more than in needShowOutOfDate because the "not use" row occupies position
     * 0 in selected mode.
     */
    private boolean needShowNotAvailable(int position) {
        if (Wormhole.check(158322134)) {
            Wormhole.hook("5f6f7b65f1eb27ddf63ead47aa3c3fd7");
        }
        if (enableSelectedMode && mDataList != mNormalVoucherVos && position == mNormalVoucherVos.size() + 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Position 1 is the first voucher after the "not use" row; with the full list shown, the
     * header appears only when both lists are non-empty.
     */
    private boolean needShowAvailable(int position) {
        if (Wormhole.check(-2051916832)) {
            Wormhole.hook("8459e95b021873096e4c88293fdcfa43");
        }
        if (enableSelectedMode) {
            if (mDataList == mNormalVoucherVos) {
                return position == 1;
            } else {
                if (mNormalVoucherVos.size() > 0 && mAllVoucherVos.size() > 0) {
                    return position == 1;
                }
            }
        }
        return false;
    }

    /**
     * Hides all three header parts first so a recycled row drops any header from its previous
     * position; each check can then show its own header.
     */
    private void dealRedEnvelopeTitleView(ViewHolder holder, int position) {
        if (Wormhole.check(1776460623)) {
            Wormhole.hook("dfdb53edf757202cfa17d54d21df7dff");
        }
        holder.previousLayout.setVisibility(View.GONE);
        holder.previousInstructionsText.setVisibility(View.GONE);
        holder.titleLine.setVisibility(View.GONE);
        if (needShowAvailable(position)) {
            holder.titleLine.setVisibility(View.VISIBLE);
            holder.previousLayout.setVisibility(View.VISIBLE);
            holder.previousTypeTipText.setText(AppUtils.getString(R.string.order_enable_red_envelope));
            holder.previousTypeTipText.setTextColor(AppUtils.getColor(R.color.text_light_gray_color));
        }
        if (needShowNotAvailable(position)) {
            holder.previousLayout.setVisibility(View.VISIBLE);
            holder.previousInstructionsText.setVisibility(View.VISIBLE);
            holder.previousTypeTipText.setText(AppUtils.getString(R.string.order_not_enable_red_envelope));
            holder.previousTypeTipText.setTextColor(AppUtils.getColor(R.color.text_light_gray_color));
        }
        if (needShowOutOfDate(position)) {
            // No title line above the expired header when it is the very first row, which happens
            // when no voucher has status 1.
            if (position != 0) {
                holder.titleLine.setVisibility(View.VISIBLE);
            }
            holder.previousLayout.setVisibility(View.VISIBLE);
            holder.previousInstructionsText.setVisibility(View.VISIBLE);
            holder.previousTypeTipText.setText(AppUtils.getString(R.string.expired_red_envelope));
            holder.previousTypeTipText.setTextColor(AppUtils.getColor(R.color.text_light_gray_color));
        }
    }

    private void dealUseVoucherBtn(ViewHolder holder, VoucherVo item) {
        if (Wormhole.check(-772077810)) {
            Wormhole.hook("e05d4221150dda65cee68bd0713025dd");
        }
        // The URL travels in the tag to onClick's tv_use_red_envelope case; the button is hidden
        // when there is no URL to open.
        holder.useButton.setTag(item.getPackDescriptionUrl());
        if (StringUtils.isNullOrEmpty(item.getPackDescriptionUrl())) {
            holder.useButton.setVisibility(View.GONE);
        } else {
            holder.useButton.setVisibility(View.VISIBLE);
        }
    }

    private void dealShowCheckedLable(ViewHolder holder, VoucherVo item) {
        if (Wormhole.check(-699317830)) {
            Wormhole.hook("8bf73a466a6a5988caa1e4d95a38840f");
        }
        // Only a voucher with status 1 gets the check mark, even if its id matches the selection.
        if (item.isTheSameVoucher(mSelectedRedEnvelopeId) && 1 == item.getStatus()) {
            holder.checkedStatusImage.setVisibility(View.VISIBLE);
        } else {
            holder.checkedStatusImage.setVisibility(View.GONE);
        }
    }

    private void dealShowOutOfDateText(ViewHolder holder) {
        if (Wormhole.check(2109685326)) {
            Wormhole.hook("50775c7c25ffa80ce86cd840d717f191");
        }
        // A new listener is set on every bind; tapping shows the full list through seeAll and then
        // redraws.
        holder.expiredText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(-1297624914)) {
                    Wormhole.hook("52775ce28b2b6cc18b4368ab32bc37a2");
                }
                seeAll();
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Swaps in the full list without splitData, so mNormalVoucherVos stays as it was.
     */
    void seeAll() {
        if (Wormhole.check(-1086976910)) {
            Wormhole.hook("7cff66958228629345ce1a09d57d84ec");
        }
        seeMore = true;
        super.setData(mAllVoucherVos);
    }

    /**
     * True only for the last row once mNoMoreData is set; in selected mode every voucher must also
     * have status 1.
     */
    private boolean needShowSelectMoreText(int position) {
        if (Wormhole.check(-1178811364)) {
            Wormhole.hook("8c499ffc9b7f1cf1c1b0b16928c527ac");
        }
        boolean lastItem;
        if (mNoMoreData) {
            if (enableSelectedMode) {
                lastItem = mNormalVoucherVos.size() == mAllVoucherVos.size() && position == getCount() - 1;
            } else {
                // Here the shown list is compared by size with the available subset, so the tail
                // appears when only available vouchers are on screen.
                lastItem = mDataList.size() == mNormalVoucherVos.size() && position == getCount() - 1;
            }
        } else {
            lastItem = false;
        }
        return lastItem;
    }

    /**
     * In selected mode needShowSelectMoreText already requires equal list sizes, so only
     * non-selected mode can reach the branch that shows the expired-voucher link.
     */
    private void dealItemTail(ViewHolder holder, int position) {
        if (Wormhole.check(-1738716638)) {
            Wormhole.hook("e141740fbcd0820638e0eb9af3d7d8e5");
        }
        if (needShowSelectMoreText(position)) {
            holder.expiredLayout.setVisibility(View.VISIBLE);
            if (mNormalVoucherVos.size() == mAllVoucherVos.size()) {
                /**
                 * 走到该逻辑，表示无过期红包数据
                 */
                holder.expiredText.setVisibility(View.GONE);
                holder.mLine.setVisibility(View.VISIBLE);
            } else {
                /**
                 * 走到该逻辑，表示过期红包数据，分割线显示无意义
                 */
                holder.expiredText.setVisibility(View.VISIBLE);
                holder.mLine.setVisibility(View.GONE);
            }
        } else {
            holder.expiredLayout.setVisibility(View.GONE);
        }
    }

    private void showVoucherDescription(ViewHolder holder, VoucherVo item) {
        if (Wormhole.check(1608943435)) {
            Wormhole.hook("e177a926ac8fe131d3d66559a4eb3d04");
        }
        // No description line or toggle when descriptions are null; up to
        // PACK_DESCRIPTION_MAX_SIZE entries are all shown with no toggle.
        if (item == null || holder == null) {
            return;
        }
        if (item.getPackDescriptions() == null) {
            holder.limitRangeText.setVisibility(View.GONE);
            holder.expandToggleText.setVisibility(View.GONE);
        } else if (item.getPackDescriptions().length <= PACK_DESCRIPTION_MAX_SIZE) {
            holder.limitRangeText.setVisibility(View.VISIBLE);
            holder.expandToggleText.setVisibility(View.GONE);
            holder.limitRangeText.setText(item.getAllPackDescriptions());
        } else if (item.isNeedShowAllDescription()) {
            /**收起操作*/
            holder.limitRangeText.setVisibility(View.VISIBLE);
            holder.limitRangeText.setText(item.getAllPackDescriptions());
            holder.expandToggleText.setVisibility(View.VISIBLE);
            // The item goes in the tag so onClick can flip its flag and redraw.
            holder.expandToggleText.setTag(item);
            holder.expandToggleText.setText(getString(R.string.voucher_description_close));
            holder.expandToggleText.setOnClickListener(this);
            Drawable drawable = AppUtils.getDrawable(R.drawable.icon_drop_up_red_envelope);
            // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
            // set to its intrinsic minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.expandToggleText.setCompoundDrawables(null, null, drawable, null);
        } else {
            /**展开操作*/
            holder.limitRangeText.setVisibility(View.VISIBLE);
            // Collapsed rows show the shorter text from getLimitPackDescriptions(1), e.g. a
            // voucher with 3 descriptions until the toggle is tapped.
            holder.limitRangeText.setText(item.getLimitPackDescriptions(1));
            holder.expandToggleText.setVisibility(View.VISIBLE);
            holder.expandToggleText.setTag(item);
            holder.expandToggleText.setText(getString(R.string.voucher_description_show_all));
            Drawable drawable = AppUtils.getDrawable(R.drawable.icon_drop_down_red_envelope);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.expandToggleText.setCompoundDrawables(null, null, drawable, null);
            holder.expandToggleText.setOnClickListener(this);
        }
    }

    /**
     * Every branch sets every color, the status image and the card background, so a recycled row
     * keeps nothing from its last voucher.
     */
    private void dealExpirationRedEnvelope(ViewHolder holder, VoucherVo item) {
        if (Wormhole.check(1123909582)) {
            Wormhole.hook("3fa1a3f0675497f72864bc012750eb63");
        }
        if (item.getStatus() == 3) {
            holder.tvTitle.setTextColor(AppUtils.getColor(R.color.text_light_gray_color));
            holder.limitTimeText.setTextColor(AppUtils.getColor(R.color.text_light_gray_color));
            holder.limitRangeText.setTextColor(AppUtils.getColor(R.color.text_light_gray_color));
            holder.expandToggleText.setTextColor(AppUtils.getColor(R.color.text_light_gray_color));
            holder.moneyText.setTextColor(AppUtils.getColor(R.color.text_light_gray_color));
            holder.limitMoneyText.setTextColor(AppUtils.getColor(R.color.text_light_gray_color));
            holder.statusImage.setVisibility(View.VISIBLE);
            holder.layoutVoucher.setBackgroundResource(R.drawable.img_red_card_gray);
        } else if (item.getStatus() == 1) {
            holder.tvTitle.setTextColor(AppUtils.getColor(R.color.text_hard_gray_color));
            holder.limitTimeText.setTextColor(AppUtils.getColor(R.color.text_gray_color));
            holder.limitRangeText.setTextColor(AppUtils.getColor(R.color.text_gray_color));
            holder.expandToggleText.setTextColor(AppUtils.getColor(R.color.text_hard_blue_color));
            holder.moneyText.setTextColor(AppUtils.getColor(R.color.text_hard_gray_color));
            holder.limitMoneyText.setTextColor(AppUtils.getColor(R.color.text_gray_color));
            holder.statusImage.setVisibility(View.GONE);
            // Among status 1 vouchers, pack type "1" gets the blue card and all others get the red
            // one.
            if (SELLER_RED_ENVELOPE.equals(item.getPackType())) {
                holder.layoutVoucher.setBackgroundResource(R.drawable.img_red_card_blue);
            } else {
                holder.layoutVoucher.setBackgroundResource(R.drawable.img_red_card_red);
            }
        } else {
            holder.tvTitle.setTextColor(AppUtils.getColor(R.color.text_light_gray_color));
            holder.limitTimeText.setTextColor(AppUtils.getColor(R.color.text_light_gray_color));
            holder.limitRangeText.setTextColor(AppUtils.getColor(R.color.text_light_gray_color));
            holder.expandToggleText.setTextColor(AppUtils.getColor(R.color.text_light_gray_color));
            holder.moneyText.setTextColor(AppUtils.getColor(R.color.text_light_gray_color));
            holder.limitMoneyText.setTextColor(AppUtils.getColor(R.color.text_light_gray_color));
            holder.statusImage.setVisibility(View.GONE);
            holder.layoutVoucher.setBackgroundResource(R.drawable.img_red_card_gray);
        }
    }

    /**
     * Moves the check mark to the voucher at position; position 0, the "not use" row, clears it.
     * The caller refreshes the list.
     */
    public void selectVoucher(int position) {
        // In selected mode getItem(0) is already null; the explicit check also clears the
        // selection at position 0 outside selected mode.
        Object item = position == 0 ? null : getItem(position);
        mSelectedRedEnvelopeId = item instanceof VoucherVo ? ((VoucherVo) item).getRedEnvelopeId() : null;
    }

    public void setListView(ListView listView) {
        if (Wormhole.check(1408378528)) {
            Wormhole.hook("5209e2bbd84a1338eb120ee8f752b476");
        }
        this.mListView = listView;
    }

    /**
     * Read only by needShowSelectMoreText; it does not redraw, so it takes effect on the next
     * bind.
     */
    public void setNoMoreData(boolean noMoreData) {
        if (Wormhole.check(931530406)) {
            Wormhole.hook("a7fcb7d58f9e67ec36af7ecfc8f24042");
        }
        mNoMoreData = noMoreData;
    }

    /**
     * Also resets seeMore to true; setDataNoModifySeeMore is the same except that it keeps
     * seeMore.
     */
    @Override
    public void setData(List<VoucherVo> data) {
        if (Wormhole.check(990625418)) {
            Wormhole.hook("7cd645ddf0e78c0f176f715672a3d631");
        }
        seeMore = true;
        splitData(data);
    }

    public void setDataNoModifySeeMore(List<VoucherVo> data) {
        if (Wormhole.check(-1741529541)) {
            Wormhole.hook("9dad7a468a4031f6d87be0b5e9ee5ba1");
        }
        splitData(data);
    }

    /**
     * Takes an adapter position in selected-mode numbering: position 3 selects index 2 of the full
     * list, and position 0 clears the selection.
     */
    public void setSelectedRedEnvelopeId(int position) {
        if (Wormhole.check(-876736366)) {
            Wormhole.hook("b1d5166d4b17e60d4c7c441740cf19fd");
        }
        position--;
        if (position < 0) {
            mSelectedRedEnvelopeId = null;
        } else if (position < mAllVoucherVos.size() && mAllVoucherVos.get(position) != null) {
            if (mAllVoucherVos.get(position).isAvailable()) {
                mSelectedRedEnvelopeId = mAllVoucherVos.get(position).getRedEnvelopeId();
            }
        }
    }

    public void splitData(List<VoucherVo> dataList) {
        if (Wormhole.check(202974219)) {
            Wormhole.hook("6ff7238f68b5331bf7779282776bd1a9");
        }
        // A null list is ignored, so the previous data stays on screen.
        if (dataList == null) {
            return;
        }
        this.mAllVoucherVos = dataList;
        // Cleared and refilled with the status 1 vouchers in their original order before the base
        // list is replaced, so the index checks above see matching sizes.
        mNormalVoucherVos.clear();
        for (VoucherVo data : mAllVoucherVos) {
            if (data.getStatus() == 1) {
                mNormalVoucherVos.add(data);
            }
        }
        super.setData(mAllVoucherVos);
    }

    /**
     * Only flips the flag and does not call notifyDataSetChanged; ListView reads getViewTypeCount
     * when the adapter is set, so a later change does not add a recycler pool.
     */
    public void enableSelectedMode(boolean enable) {
        if (Wormhole.check(1676281831)) {
            Wormhole.hook("0f5dbd851dac5e49ff1d30bf0e80b615");
        }
        enableSelectedMode = enable;
    }

    @Override
    public int getCount() {
        // The extra row is the "not use" option at position 0.
        if (enableSelectedMode) {
            return super.getCount() + 1;
        } else {
            return super.getCount();
        }
    }

    /**
     * “不使用红包”选项的视图
     */
    private View getNotUseView(int position, View convertView, ViewGroup parent) {
        if (Wormhole.check(1451622510)) {
            Wormhole.hook("90930b05af7a7350a14201d811e0e7cc");
        }
        // Inflates a new view on every call and ignores convertView, so nothing from a recycled
        // row carries over.
        convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_voucher_not_use, null);
        View layout = convertView.findViewById(R.id.tv_not_use_voucher);
        // The check mark is on this row when no voucher id is selected, which is also what
        // selectVoucher(0) leaves behind.
        convertView.findViewById(R.id.img_hongbao_checked_status).setVisibility(StringUtils.isNullOrEmpty(mSelectedRedEnvelopeId) ? View.VISIBLE : View.GONE);
        layout.setOnClickListener(this);
        // Tag 0 identifies this row to the base class's click handling, as the voucher card's tag
        // does with its position.
        layout.setTag(0);
        // With no available vouchers, an empty View stands in, so the row shows nothing.
        if (mNormalVoucherVos.size() == 0) {
            convertView = new View(mContext);
        } else {
            convertView.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    @Override
    public void onClick(View v) {
        if (Wormhole.check(1146585367)) {
            Wormhole.hook("d1d3197864055fadddfbcd59527455cc");
        }
        switch (v.getId()) {
            // Both instruction links open the same fixed help page in the app's web view.
            case R.id.tv_red_envelope_instructions:
            case R.id.tv_red_envelope_previous_instructions:
                WebviewUtils.jumpToWebview(mContext, "https://m.shop.example/help/rpexplain.html", null);
                break;
            case R.id.tv_use_red_envelope:
                if (v.getTag() != null) {
                    WebviewUtils.jumpToWebview(mContext, v.getTag().toString(), null);
                }
                break;
            case R.id.tv_hongbao_expand_and_pack_up:
                // The tag is the VoucherVo set in showVoucherDescription; flipping its flag and
                // redrawing switches between the full and the short description.
                if (v.getTag() != null) {
                    VoucherVo item = (VoucherVo) v.getTag();
                    item.setNeedShowAllDescription(!item.isNeedShowAllDescription());
                    notifyDataSetChanged();
                }
                break;
            default:
                // Voucher cards and the "not use" row are not listed here, so their clicks go to
                // the base class.
                super.onClick(v);
                break;
        }

    }

    @Override
    public int getViewTypeCount() {
        return enableSelectedMode ? 2 : super.getViewTypeCount();
    }

    @Override
    public int getItemViewType(int position) {
        // 0 for the "not use" row and 1 for voucher rows, matching TYPE_NOT_USE and TYPE_VOUCHER.
        return enableSelectedMode ? position == 0 ? 0 : 1 : super.getItemViewType(position);
    }

    @Override
    public Object getItem(int position) {
        // Position 0 has no data in selected mode; every later position maps to index position - 1
        // of the base list.
        return enableSelectedMode ? position == 0 ? null : super.getItem(position - 1) : super.getItem(position);
    }
}
