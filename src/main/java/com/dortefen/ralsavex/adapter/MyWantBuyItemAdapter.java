/*
 * Adapts a list of want-to-buy item records into rows of one inflated layout and reports taps to
 * an IMpwItemListener as a type constant plus the row position. setData swaps the list and
 * setSelectShow toggles an edit (select) mode; both force a full rebind because most visibility
 * choices depend on them. onBindViewHolder fills text, image, price, status and labels, then
 * stores the position as a tag on each clickable view. onClick reads that tag back, flips the
 * record's selected flag for select taps, and forwards the event. Selection lives on the data
 * items, so binding reads it and clicks change it.
 */
package com.dortefen.ralsavex.adapter;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.LabInfo;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.MyWantBuyListItemVo;
import com.ralsavex.base.page.interfaces.IMpwItemListener;
import com.ralsavex.uilib.common.AutoResizeTextView;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZImageButton;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.text.StringUtils2;
import app.util.AppHelper;
import app.util.PriceFormatter;
import app.util.TextSpanUtils;
import app.util.GoodsDetailHelper;
import app.util.DisplayUtils;
import app.home.util.ScreenUtils;
import app.image.LabelImageLoader;
import app.image.NormalLabelController;
import app.image.LabelRepository;
import app.image.LabelControllerFactory;
import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:求购item适配器
 */
@NBSInstrumented
public class MyWantBuyItemAdapter extends RecyclerView.Adapter<MyWantBuyItemAdapter.ViewHolder> implements View.OnClickListener {
    private String TAG = getClass().getSimpleName();
    /**
     * Holds whatever list setData passes in, not a copy, so later changes the caller makes to that
     * list show up here once the adapter is notified.
     */
    public List<MyWantBuyListItemVo> mDataList = new ArrayList<MyWantBuyListItemVo>();
    public IMpwItemListener mItemListener;
    private int resRecommendGoodsSelledColor = AppHelper.getColor2(R.color.a5v);
    public boolean isSelectShow = false;
    /**
     * Passed as the second argument of IMpwItemListener.onItemClick so the listener can tell which
     * control in the row was tapped.
     */
    public static final int TYPE_GOODS_PICS = 0;
    public static final int TYPE_CONTACT_SELLER = 1;
    public static final int TYPE_NOW_BUY = 2;
    public static final int TYPE_SELECT_GOODS = 3;
    public static final int TYPE_USER_LAYOUT = 4;
    public static final int TYPE_FIND_SIMILAR = 5;

    /**
     * While this is null, onClick returns at once and taps have no effect.
     */
    public void setItemListener(IMpwItemListener itemListener) {
        this.mItemListener = itemListener;
    }

    /**
     * Stores the list reference and redraws every row; getItemCount reads its size, so the list
     * must not be null.
     */
    public void setData(@NonNull List<MyWantBuyListItemVo> infoList) {
        this.mDataList = infoList;
        notifyDataSetChanged();
    }

    /**
     * Marked nullable; onBindViewHolder binds nothing when this gives null for a position.
     */
    @Nullable
    public MyWantBuyListItemVo getItem(int position) {
        return ListUtils.getItem(mDataList, position);
    }

    /**
     * Edit mode changes which buttons show and whether the whole row is clickable, so every
     * visible row must be rebound.
     */
    public void setSelectShow(boolean selectShow) {
        this.isSelectShow = selectShow;
        notifyDataSetChanged();
    }

    /**
     * The position is stored as a boxed Integer and onClick casts it back with (int), so every
     * view that uses this adapter as click listener needs a tag set here first.
     */
    public void setPosition(View view, int position) {
        view.setTag(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only one row layout exists and viewType is ignored; the view is inflated without
        // attaching because RecyclerView adds it itself.
        View convertView = StringUtils2.inflateViewWithAttach(parent, R.layout.hu, parent, false);
        ViewHolderVA viewHolderVA = new ViewHolderVA(convertView);
        return viewHolderVA;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        MyWantBuyListItemVo itemVo = getItem(position);
        if (itemVo != null) {
            // The cast holds because onCreateViewHolder only ever creates ViewHolderVA.
            ViewHolderVA holderVA = (ViewHolderVA) holder;
            //选中与不选中
            if (itemVo.isSelected()) {
                holderVA.selectGoodsImg.setSelected(true);
            } else {
                holderVA.selectGoodsImg.setSelected(false);
            }
            // Expects at least one image URL; get(0) on an empty list throws
            // IndexOutOfBoundsException.
            UIImageUtils.loadImageNoAutoPlay(holderVA.goodsPicSdv, itemVo.getGoodsImageUrlList().get(0));
            // Title and description are joined by one space with newlines removed, e.g. title
            // "Red\nbike" and description "Used" give "Redbike Used"; a blank title with
            // description "Used" gives " Used" with a leading space.
            StringBuilder descTitle = new StringBuilder();
            if (!TextSpanUtils.isBlank(itemVo.getGoodsTitle())) {
                descTitle.append(itemVo.getGoodsTitle().replaceAll("\\n", ""));
            }
            if (!TextSpanUtils.isBlank(itemVo.getGoodsDesc())) {
                descTitle.append(" ").append(itemVo.getGoodsDesc().replaceAll("\\n", ""));
            }
            //标题或描述
            holderVA.goodsDescribeTv.setText(descTitle.toString());

            //城市
            holderVA.infoCityTv.setText(itemVo.getCityName());

            //镇
            holderVA.infoVillageTv.setText(itemVo.getAreaName());

            // TextUtils.isEmpty treats null as empty, so a missing time hides the view instead of
            // showing blank text.
            if (!TextUtils.isEmpty(itemVo.getUpdateTime())) {
                holderVA.updateTimeTv.setText(itemVo.getUpdateTime());
                holderVA.updateTimeTv.setVisibility(View.VISIBLE);
            } else {
                holderVA.updateTimeTv.setVisibility(View.GONE);
            }
            //收藏
            if (itemVo.getInfoLoveNum() > 0) {
                // Positive favourite counts go through formatCount; zero or negative counts show a
                // fixed string resource instead.
                holderVA.infoFavoriteTv.setText(GoodsDetailHelper.instance
                        .formatCount(itemVo.getInfoLoveNum()));
            } else {
                holderVA.infoFavoriteTv.setText(R.string.bom);
            }

            //留言
            if (itemVo.getInfoCommentsNum() > 0) {
                // Comment counts are shown as the plain number, unlike favourites.
                holderVA.infoMessageTv.setText((itemVo.getInfoCommentsNum()) + "");
            } else {
                holderVA.infoMessageTv.setText(R.string.adu);
            }
            // Falls back to a string resource when the record has no contact title.
            holderVA.contactSellerTv.setText(TextUtils.isEmpty(itemVo.getContactTitle()) ? UtilRegistry.getAppUtil().getStringById(R.string.b98) : itemVo.getContactTitle());

            //编辑状态与非编辑状态更新item状态
            if (isSelectShow) {
                holderVA.selectGoodsLayout.setVisibility(View.VISIBLE);
                holderVA.contactSellerTv.setVisibility(View.GONE);
                holderVA.assist_layout.setVisibility(View.GONE);
            } else {
                holderVA.selectGoodsLayout.setVisibility(View.GONE);
                holderVA.contactSellerTv.setVisibility(View.VISIBLE);
                holderVA.assist_layout.setVisibility(View.VISIBLE);
            }
            // resId is only used for the status image in the last branch below.
            int resId = itemVo.getGoodsStatusResIcon();
            int state = itemVo.getGoodsStatus();

            // Reset first because a reused holder may still show these from another record;
            // setLabelData turns them back on only for state 1.
            holderVA.goodsDepreciateTipTv.setVisibility(View.GONE);
            holderVA.infoLabelLayout.setVisibility(View.GONE);
            holderVA.sellerLabel.setVisibility(View.GONE);

            resRecommendGoodsSelledColor = AppHelper.getColor2(R.color.a5v);
            int resColor = AppHelper.getColor2(R.color.aas);
            // The price shows only when the price string is non-blank and not exactly "0"; "0.00"
            // does not equal "0", so it would still be shown, while "0" or blank shows the spec
            // label instead.
            if (state == 1) {
                //正常的商品
                holderVA.sell_out.setVisibility(View.GONE);
                if (TextSpanUtils.notBlank(itemVo.getGoodsPrice_f()) && !"0".equals(itemVo.getGoodsPrice_f())) {
                    holderVA.nowPriceTv.setVisibility(View.VISIBLE);
                    holderVA.cotreieSpeInfo.setVisibility(View.GONE);
                    holderVA.nowPriceTv.setTextColor(resColor);
                    holderVA.nowPriceTv.setTextSize(DisplayUtils.dpToPx(16.0F));
                    holderVA.nowPriceTv.setText(PriceFormatter.formatSmallSpanned(itemVo.getGoodsPrice_f()));
                    //编辑状态下不显示立即购买
                    if (isSelectShow) {
                        holderVA.buyNowTv.setVisibility(View.GONE);
                    } else {
                        holderVA.buyNowTv.setVisibility(View.VISIBLE);
                    }
                } else {
                    holderVA.nowPriceTv.setVisibility(View.GONE);
                    holderVA.cotreieSpeInfo.setVisibility(View.VISIBLE);
                    holderVA.cotreieSpeInfo.setText(itemVo.getGroupSpeInfoLabel());
                    holderVA.buyNowTv.setVisibility(View.GONE);
                }
                // Labels and the discount tip are filled only for normally listed records.
                setLabelData(holderVA, itemVo);

            } else if (state == -1) {
                //未开售
                holderVA.sell_out.setVisibility(View.GONE);
                int resColor_xj = AppHelper.getColor2(R.color.ah9);
                if (TextSpanUtils.notBlank(itemVo.getGoodsPrice_f()) && !"0".equals(itemVo.getGoodsPrice_f())) {
                    holderVA.nowPriceTv.setVisibility(View.VISIBLE);
                    holderVA.cotreieSpeInfo.setVisibility(View.GONE);
                    holderVA.nowPriceTv.setTextColor(resColor_xj);
                    holderVA.nowPriceTv.setTextSize(DisplayUtils.dpToPx(16.0F));
                    holderVA.nowPriceTv.setText(PriceFormatter.formatSmallSpanned(itemVo.getGoodsPrice_f()));
                } else {
                    holderVA.nowPriceTv.setVisibility(View.GONE);
                    holderVA.cotreieSpeInfo.setVisibility(View.VISIBLE);
                    holderVA.cotreieSpeInfo.setText(itemVo.getGroupSpeInfoLabel());
                }

                holderVA.buyNowTv.setVisibility(View.GONE);
            } else {
                //已下架已预定等
                holderVA.sell_out.setImageResource(resId);
                holderVA.sell_out.setVisibility(View.VISIBLE);
                int resColor_xj = AppHelper.getColor2(R.color.ah9);
                if (TextSpanUtils.notBlank(itemVo.getGoodsPrice_f()) && !"0".equals(itemVo.getGoodsPrice_f())) {
                    holderVA.nowPriceTv.setVisibility(View.VISIBLE);
                    holderVA.cotreieSpeInfo.setVisibility(View.GONE);
                    holderVA.nowPriceTv.setTextColor(resColor_xj);
                    holderVA.nowPriceTv.setTextSize(DisplayUtils.dpToPx(16.0F));
                    holderVA.nowPriceTv.setText(PriceFormatter.formatSmallSpanned(itemVo.getGoodsPrice_f()));
                } else {
                    holderVA.nowPriceTv.setVisibility(View.GONE);
                    holderVA.cotreieSpeInfo.setVisibility(View.VISIBLE);
                    holderVA.cotreieSpeInfo.setText(itemVo.getGroupSpeInfoLabel());
                }
                holderVA.buyNowTv.setVisibility(View.GONE);
            }

            // In edit mode the row's TouchDelegate forwards touches inside the row's current
            // bounds to selectGoodsImg, and the row also gets this adapter as click listener so
            // onClick treats a row tap as a select tap.
            if (isSelectShow) {
                Rect touchRect = new Rect(0, 0, holderVA.my_want_buy_layout.getWidth(), holderVA.my_want_buy_layout.getHeight());
                holderVA.my_want_buy_layout.setTouchDelegate(new TouchDelegate(touchRect, holderVA.selectGoodsImg));
                holderVA.my_want_buy_layout.setOnClickListener(this);
                setPosition(holderVA.my_want_buy_layout, position);
                holderVA.my_want_buy_layout.setClickable(true);
            } else {
                // Outside edit mode the delegate and listener are removed, so row taps reach
                // nothing here.
                holderVA.my_want_buy_layout.setTouchDelegate(null);
                holderVA.my_want_buy_layout.setOnClickListener(null);
                holderVA.my_want_buy_layout.setClickable(false);
            }

            // Listeners and tags are set on every bind so a reused holder reports the position of
            // the record it now shows.
            holderVA.contactSellerTv.setOnClickListener(this);
            holderVA.buyNowTv.setOnClickListener(this);
            holderVA.selectGoodsLayout.setOnClickListener(this);
            holderVA.selectGoodsImg.setOnClickListener(this);

            setPosition(holderVA.contactSellerTv, position);
            setPosition(holderVA.buyNowTv, position);
            setPosition(holderVA.selectGoodsLayout, position);
            setPosition(holderVA.selectGoodsImg, position);
        }
    }

    /**
     * Fills the discount tip, the seller label image and the info labels; the tip must be set
     * before the info labels because its visibility decides their limit.
     */
    private void setLabelData(ViewHolderVA holderVA, MyWantBuyListItemVo itemVo) {
        if (!TextSpanUtils.isNullOrEmptyString(itemVo.getDiscountTip())) {
            holderVA.goodsDepreciateTipTv.setText(itemVo.getDiscountTip());
            holderVA.goodsDepreciateTipTv.setVisibility(View.VISIBLE);
        } else {
            holderVA.goodsDepreciateTipTv.setVisibility(View.GONE);
        }

        //标签
        if (null != holderVA.sellerLabel) { //userId标签
            // Hidden first so it stays hidden unless a LabInfo is found below.
            holderVA.sellerLabel.setVisibility(View.GONE);
            if (null != itemVo.getLabelPosition()
                    && !ListUtils.isEmpty(itemVo.getLabelPosition().getUserIdLabels())) {
                List<LabInfo> labInfoList = LabelRepository.getInstance().loadLabels(itemVo.getLabelPosition().getUserIdLabels(), true);
                // Only the first loaded label is drawn.
                LabInfo labInfo = UtilRegistry.getCollectionUtil().isEmpty(labInfoList) ? null : labInfoList.get(0);
                if (null != labInfo) {
                    int length = DisplayUtils.dpToPx(15.0F);
                    // The label is 15dp wide and its height keeps the label's aspect ratio, e.g.
                    // with 45 px for 15dp and LabelRepository.toHalfDp giving 40 for height and 80
                    // for width, 40 * 45 / 80 = 22 px; multiplying before dividing keeps integer
                    // precision, and a width that converts to 0 would throw ArithmeticException.
                    int width = LabelRepository.toHalfDp(labInfo.getHeight()) * length / LabelRepository.toHalfDp(labInfo.getWidth());
                    // The constructor takes width then height, so the variable named width is used
                    // as the height here.
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(length, width);
                    params.setMargins(DisplayUtils.dpToPx(5.0F), DisplayUtils.dpToPx(5.0F), 0, 0);
                    holderVA.sellerLabel.setLayoutParams(params);
                    LabelImageLoader.loadImage(holderVA.sellerLabel, labInfo.getLabelUrl());
                    holderVA.sellerLabel.setVisibility(View.VISIBLE);
                }
            }
        }

        if (null != holderVA.infoLabelLayout) { // 信息标签
            // With the discount tip visible at most 3 info labels fit, otherwise 4.
            int limit = holderVA.goodsDepreciateTipTv.getVisibility() == View.VISIBLE ? 3 : 4;  //降价霸屏最多显示
            NormalLabelController controller = LabelControllerFactory.createNormal(holderVA.infoLabelLayout);
            controller.setMaxCount(limit);
            // The layout stays GONE from the bind reset when there are no info labels; it is made
            // visible only when labels exist, and show is called in both cases.
            if (null == itemVo.getLabelPosition() || UtilRegistry.getCollectionUtil().isEmpty(itemVo.getLabelPosition().getInfoIdLabels())) {
                controller.labelNames = null;
            } else {
                controller.labelNames = itemVo.getLabelPosition().getInfoIdLabels();
                holderVA.infoLabelLayout.setVisibility(View.VISIBLE);
            }
            controller.show();
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public void onClick(View view) {
        if (mItemListener == null) {
            return;
        }
        int position = (int) view.getTag();
        switch (view.getId()) {
            case R.id.a6l:
                mItemListener.onItemClick(view, TYPE_CONTACT_SELLER, position);
                break;
            // The select layout and the select image both flip the record's selected flag before
            // notifying; the next bind shows the new state through selectGoodsImg.setSelected.
            case R.id.dy1:
            case R.id.dy0:
                MyWantBuyListItemVo selectItemVo = mDataList.get(position);
                if (selectItemVo.isSelected()) {
                    selectItemVo.setSelected(false);
                } else {
                    selectItemVo.setSelected(true);
                }
                mItemListener.onItemClick(view, TYPE_SELECT_GOODS, position);
                break;
            case R.id.tu:
                mItemListener.onItemClick(view, TYPE_NOW_BUY, position);
                break;
            // A row tap selects in edit mode and otherwise is reported as a tap on the goods
            // picture.
            case R.id.cl4:
                if (isSelectShow) {
                    selectItemVo = mDataList.get(position);
                    if (selectItemVo.isSelected()) {
                        selectItemVo.setSelected(false);
                    } else {
                        selectItemVo.setSelected(true);
                    }
                    mItemListener.onItemClick(view, TYPE_SELECT_GOODS, position);
                } else {
                    mItemListener.onItemClick(view, TYPE_GOODS_PICS, position);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Looks up every row view once per inflated row so binding does not search the view tree
     * again.
     */
    public class ViewHolderVA extends ViewHolder {


        public ZZRelativeLayout my_want_buy_layout;
        public ZZLinearLayout assist_layout;
        /**
         * 选择商品layout
         */
        public ZZLinearLayout selectGoodsLayout;
        /**
         * 选择商品
         */
        public ZZImageButton selectGoodsImg;
        /**
         * 商品图
         */
        public ZZSimpleDraweeView goodsPicSdv;
        /**
         * 商品标题
         */
        public ZZTextView goodsDescribeTv;
        /**
         * 商品标签
         */
        public ZZLinearLayout tagLayout;

        /**
         * 交易城市
         */
        public ZZTextView infoCityTv;
        /**
         * 交易乡镇
         */
        public ZZTextView infoVillageTv;
        /**
         * 更新时间
         */
        public ZZTextView updateTimeTv;
        /**
         * 现价
         */
        public AutoResizeTextView nowPriceTv;
        /**
         * 规格信息标签
         */
        public ZZTextView cotreieSpeInfo;
        /**
         * 收藏
         */
        public ZZTextView infoFavoriteTv;
        /**
         * 留言
         */
        public ZZTextView infoMessageTv;
        /**
         * 立即购买
         */
        public ZZButton buyNowTv;
        /**
         * 联系卖家
         */
        public ZZButton contactSellerTv;
        /**
         * 商品降价
         */
        public ZZTextView goodsDepreciateTipTv;
        /**
         * 商品状态标签
         */
        public ZZImageView sell_out;
        /**
         * 卖家标签
         */
        public ZZSimpleDraweeView sellerLabel;
        /**
         * 信息标签
         */
        public ZZLabelsNormalLayout infoLabelLayout;

        public ViewHolderVA(View itemView) {
            super(itemView);
            my_want_buy_layout = itemView.findViewById(R.id.cl4);
            assist_layout = itemView.findViewById(R.id.i9);
            selectGoodsLayout = itemView.findViewById(R.id.dy1);
            selectGoodsImg = itemView.findViewById(R.id.dy0);
            goodsPicSdv = itemView.findViewById(R.id.ax5);
            goodsDescribeTv = itemView.findViewById(R.id.aus);
            tagLayout = itemView.findViewById(R.id.ebm);
            infoCityTv = itemView.findViewById(R.id.bfa);
            infoVillageTv = itemView.findViewById(R.id.bh4);
            updateTimeTv = itemView.findViewById(R.id.fp5);
            nowPriceTv = itemView.findViewById(R.id.cog);
            // Caps the price text at half of what is left after 180dp of screen width, e.g. a 1080
            // px screen at density 3 gives (1080 - 540) / 2 = 270.
            nowPriceTv.setMaxTextLength((ScreenUtils.getScreenWidth() - DisplayUtils.dpToPx(180.0F)) / 2);
            cotreieSpeInfo = itemView.findViewById(R.id.et4);
            infoFavoriteTv = itemView.findViewById(R.id.bgv);
            infoMessageTv = itemView.findViewById(R.id.bgx);
            buyNowTv = itemView.findViewById(R.id.tu);
            contactSellerTv = itemView.findViewById(R.id.a6l);
            goodsDepreciateTipTv = itemView.findViewById(R.id.auo);
            sell_out = itemView.findViewById(R.id.dzc);
            sellerLabel = itemView.findViewById(R.id.axa);
            infoLabelLayout = itemView.findViewById(R.id.bgw);
        }

    }

    /**
     * Common base type the adapter is declared with; ViewHolderVA is the only subclass this
     * adapter creates.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

    }
}
