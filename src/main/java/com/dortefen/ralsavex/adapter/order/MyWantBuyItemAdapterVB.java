/*
 * Feeds a RecyclerView with the user's want-buy rows, then an empty-state placeholder or nothing,
 * then a recommendation title and recommendation cards, laid out back to back by position. The
 * four segment counts are recomputed from the current data on each call, so getItemViewType,
 * getItemCount and the recommend offset stay consistent after setWantBuyData,
 * setEmptyPromptViewData or setRecommendData, each of which calls notifyDataSetChanged. Binding
 * fills the holder views and stores the adapter position as a view tag; clicks read that tag back
 * and forward it to the IMpwItemListener with one of the TYPE_ constants, while recommend cards
 * route on their own. A shared selection flag switches every want-buy row between normal mode and
 * a multi-select mode, and two maxima record the furthest want-buy and recommend positions bound
 * since the last data load.
 */
package com.dortefen.ralsavex.adapter.order;

import android.graphics.Rect;
import android.net.Uri;
import android.text.TextUtils;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.CollectPicLinearAdapter;
import com.dortefen.ralsavex.fragment.MyWantBuyItemFragment;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.ZZHeaderSimpleDraweeView;
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.dortefen.ralsavex.vo.EmptyPromptViewVo;
import com.dortefen.ralsavex.vo.MyWantBuyListItemVo;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.dortefen.ralsavex.vo.myself.RecommendByUserVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.interfaces.IMpwItemListener;
import com.ralsavex.home.view.SpecialScrollCollisionRecyclerView;
import com.ralsavex.uilib.common.AutoResizeTextView;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZImageButton;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;
import com.ralsavex.uilib.labinfo.ZZLabelsWithNameLayout;
import com.ralsavex.uilib.zzplaceholder.DefaultPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.DefaultPlaceHolderVo;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.profile.data.LinkInfo;
import app.profile.data.MelteVioItem;
import app.profile.data.ViewItems;
import app.favorites.tracking.WantBuyTracker;
import app.main.core.util.AppHelper;
import app.util.PriceFormatter;
import app.util.TextSpanUtils;
import app.util.GoodsDetailHelper;
import app.util.DisplayUtils;
import app.home.util.ScreenUtils;
import app.image.NamedLabelController;
import app.image.NormalLabelController;
import app.image.LabelControllerFactory;
import app.util.impl.UtilRegistry;
import app.router.RouteHelper;
import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements View.OnClickListener itself so one handler, onClick, serves the buttons of every
 * want-buy row; the annotation and the setRowTagForList call in onBindViewHolder belong to the
 * instrumentation library imported above.
 */
@NBSInstrumented
public class MyWantBuyItemAdapterVB extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * View types returned by getItemViewType and consumed by onCreateBaseViewHolder; the empty
     * type is -1, distinct from the 0 that super.getItemViewType returns for a position past every
     * segment, so such a position falls to the default blank holder.
     */
    public static final int ITEM_TYPE_WANT_BUY_LIST = 100;
    public static final int ITEM_TYPE_PAGE_FAIL_OR_EMPTY = -1;
    private static final int ITEM_TYPE_RECOMMEND_LIST_TITLE_LAYOUT = 101;
    public static final int ITEM_TYPE_RECOMMEND_LIST = 102;

    /**
     * Click kinds passed as the second argument of IMpwItemListener.onItemClick, together with the
     * adapter position as the third.
     */
    public static final int TYPE_GOODS_PICS = 0;
    public static final int TYPE_CONTACT_SELLER = 1;
    public static final int TYPE_NOW_BUY = 2;
    public static final int TYPE_SELECT_GOODS =3;
    public static final int TYPE_USER_LAYOUT=4;
    public static final int TYPE_FIND_SIMILAR=5;
    public static final int TYPE_UPDATE_MY_WANT_BUY = 6;



    /**
     * Null means no empty-state row; even when set, the row appears only while the want-buy list
     * is empty.
     */
    private EmptyPromptViewVo mEmptyPromptViewVo;
    /**
     * Source of the recommendation cards; null or an empty infos list hides both the title row and
     * the cards.
     */
    private RecommendByUserVo mRecommendByUserVo;
    /**
     * Replaced by reference in setWantBuyData, so selection toggles made in onClick write into the
     * caller's own items.
     */
    private List<MyWantBuyListItemVo> mDataList = new ArrayList<>();

    /**
     * Multi-select mode flag read on every bind and in the click paths; changing it through
     * setSelectShow rebinds all rows.
     */
    private boolean isSelectShow = false;

    private MyWantBuyItemFragment mFragment;

    private IMpwItemListener mItemListener;
    /**
     * Highest want-buy position bound since the last setWantBuyData; -1 means none yet, and it is
     * only read through getMaxShowItemPosition.
     */
    private int mMaxShowItemPosition = -1;
    /**
     * Highest recommend index (not adapter position) bound since the last setRecommendData; -1
     * means none yet.
     */
    private int mMaxRecommendShowPosition = -1;

    public MyWantBuyItemAdapterVB(MyWantBuyItemFragment fragment) {
        this.mFragment = fragment;
    }

    /**
     * Yields 1 only when there are zero want-buy items and a prompt is set, so a non-empty list
     * never shows the placeholder.
     */
    private int getEmptyLayoutCount() {
        return 0 == getWantBuyItemCount() && null != mEmptyPromptViewVo ? 1 : 0;
    }

    /**
     * The title row exists exactly when at least one recommendation is present.
     */
    private int getRecommendTitleCount() {
        return 0 != getRecommendItemCount() ? 1 : 0;
    }

    private int getRecommendItemCount() {
        return null != mRecommendByUserVo ? ListUtils.getSize(mRecommendByUserVo.getInfos()) : 0;
    }

    /**
     * Number of rows before the first recommend card; onBindRecommendViewHolder subtracts it to
     * turn an adapter position into an index into the infos list.
     */
    public int getOutsideRecommendItemCount() {
        return getWantBuyItemCount() + getEmptyLayoutCount() + getRecommendTitleCount();
    }

    @Override
    public int getItemCount() {
        // Example: 3 want-buy items and 4 recommendations give 3 + 0 + 1 + 4 = 8 rows, the empty
        // row counting 0 because the list is not empty.
        return getWantBuyItemCount() + getEmptyLayoutCount() + getRecommendTitleCount() + getRecommendItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Each segment ends at the previous end plus its count, and the first range the position
        // falls below wins. With 3 items and 4 recommendations: 0 to 2 want-buy, 3 title, 4 to 7
        // cards. With no items, a prompt and 4 recommendations: 0 empty, 1 title, 2 to 5 cards.
        int wantBuyStartPosition = 0;
        int wantBuyLastPositionNoInclude = wantBuyStartPosition + getWantBuyItemCount();
        if (position < wantBuyLastPositionNoInclude) {
            return ITEM_TYPE_WANT_BUY_LIST;
        }

        // 空页面
        int emptyPageLastPositionNoInclude = wantBuyLastPositionNoInclude + getEmptyLayoutCount();
        if (position < emptyPageLastPositionNoInclude) {
            return ITEM_TYPE_PAGE_FAIL_OR_EMPTY;
        }

        // 推荐title
        int recommendTitleLastPositionNoInclude = emptyPageLastPositionNoInclude + getRecommendTitleCount();
        if (position < recommendTitleLastPositionNoInclude) {
            return ITEM_TYPE_RECOMMEND_LIST_TITLE_LAYOUT;
        }

        int recommendItemLastPositionNoInclude = recommendTitleLastPositionNoInclude + getRecommendItemCount();
        if (position < recommendItemLastPositionNoInclude) {
            return ITEM_TYPE_RECOMMEND_LIST;
        }

        // Only reached for a position past all segments.
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateBaseViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Tags the row for the instrumentation library before dispatching; the cast holds because
        // onCreateBaseViewHolder only returns BaseViewHolder instances.
        NBSActionInstrumentation.setRowTagForList(holder, position);
        onBindViewHolder((BaseViewHolder) holder, position);
    }

    /**
     * 为了兼容栅格布局，一个位置可能不只占一个span
     *
     * @param position
     * @return
     */
    public int getColumnSize(int position) {
        // Recommend cards report 2 and every other row 1; the caller decides how that maps to grid
        // spans.
        if (ITEM_TYPE_RECOMMEND_LIST == getItemViewType(position)) {
            return 2;
        }
        return 1;
    }

    @Nullable
    public MyWantBuyListItemVo getWantBuyItem(int position) {
        // The lookup goes to ListUtils.getItem and is treated as nullable; onBindWantBuyViewHolder
        // skips data binding when it is null.
        return ListUtils.getItem(mDataList, position);
    }

    private int getWantBuyItemCount() {
        return ListUtils.getSize(mDataList);
    }

    public void setItemListener(IMpwItemListener listener) {
        this.mItemListener = listener;
    }

    /**
     * Stores the position that the click handlers later read with view.getTag() and cast back to
     * an int, so the tag must be an Integer.
     */
    public void setPosition(View view, int position) {
        view.setTag(position);
    }


    /**
     * 设置推荐数据
     *
     * @param recommendByUserVo
     */
    public void setRecommendData(RecommendByUserVo recommendByUserVo) {
        mRecommendByUserVo = recommendByUserVo;
        // Resetting the maximum here makes the recommend index count only from the new data.
        mMaxRecommendShowPosition = -1;
        this.notifyDataSetChanged();
    }

    /**
     * 设置空页面数据
     *
     * @param emptyPromptViewVo
     */
    public void setEmptyPromptViewData(EmptyPromptViewVo emptyPromptViewVo) {
        // Feeds getEmptyLayoutCount, so the row count can change by one.
        mEmptyPromptViewVo = emptyPromptViewVo;
        this.notifyDataSetChanged();
    }

    /**
     * 设置想买数据
     *
     * @param dataList
     */
    public void setWantBuyData(@NonNull List<MyWantBuyListItemVo> dataList) {
        // Keeps the given list itself; later changes to it are drawn only after another notify.
        mDataList = dataList;
        mMaxShowItemPosition = -1;
        this.notifyDataSetChanged();
    }

    /**
     * 切换选择与非选择状态
     *
     * @param isSelectShow
     */
    public void setSelectShow(boolean isSelectShow) {
        // Every bound row reads this flag, so a full notify rebinds them all into or out of
        // selection mode.
        this.isSelectShow = isSelectShow;
        this.notifyDataSetChanged();
    }

    public void onBindViewHolder(MyWantBuyItemAdapterVB.BaseViewHolder holder, final int position) {
        // The type is recomputed from the position, matching the type the holder was created for,
        // so each cast below fits the holder built in onCreateBaseViewHolder.
        int type = getItemViewType(position);
        switch (type) {
            case ITEM_TYPE_WANT_BUY_LIST:
                onBindWantBuyViewHolder((MyWantBuyItemAdapterVB.WantBuyViewHolder) holder, position);
                break;
            case ITEM_TYPE_PAGE_FAIL_OR_EMPTY:
                onBindFailOrEmptyViewHolder((MyWantBuyItemAdapterVB.EmptyOrFailViewHolder) holder, position);
                break;
            case ITEM_TYPE_RECOMMEND_LIST_TITLE_LAYOUT:
                onBindRecommendTitleViewHolder(holder);
                break;
            case ITEM_TYPE_RECOMMEND_LIST:
                onBindRecommendViewHolder((MyWantBuyItemAdapterVB.RecommendViewHolder) holder, position);
                break;
            default:
                break;
        }
    }

    public MyWantBuyItemAdapterVB.BaseViewHolder onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        MyWantBuyItemAdapterVB.BaseViewHolder viewHolder;
        View itemView;
        switch (viewType) {
            case ITEM_TYPE_WANT_BUY_LIST:
                // Each layout-backed holder receives the inflated view and looks up its child
                // views once in its constructor.
                itemView = StringUtils2.inflateViewWithAttach(parent, R.layout.hw, parent, false);
                viewHolder = new MyWantBuyItemAdapterVB.WantBuyViewHolder(itemView);
                break;
            case ITEM_TYPE_PAGE_FAIL_OR_EMPTY:
                // The placeholder is built in code rather than inflated; the explicit params give
                // it the full list width and its content's height.
                DefaultPlaceHolderLayout defaultPlaceHolderLayout = new DefaultPlaceHolderLayout(parent.getContext());
                defaultPlaceHolderLayout.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
                defaultPlaceHolderLayout.useCompactMargin = true;
                viewHolder = new MyWantBuyItemAdapterVB.EmptyOrFailViewHolder(defaultPlaceHolderLayout);
                break;
            case ITEM_TYPE_RECOMMEND_LIST_TITLE_LAYOUT:
                itemView = StringUtils2.inflateViewWithAttach(parent, R.layout.awb, parent, false);
                // The title row needs no bindings beyond visibility, so the plain BaseViewHolder
                // is enough.
                viewHolder = new MyWantBuyItemAdapterVB.BaseViewHolder(itemView);
                break;
            case ITEM_TYPE_RECOMMEND_LIST:
                itemView = StringUtils2.inflateViewWithAttach(parent, R.layout.jk, parent, false);
                viewHolder = new MyWantBuyItemAdapterVB.RecommendViewHolder(itemView);
                break;
            default:
                // Fallback for unknown view types: an empty View with no bindings, which the
                // default branch of onBindViewHolder leaves untouched.
                viewHolder = new MyWantBuyItemAdapterVB.BaseViewHolder(new View(parent.getContext()));
                break;

        }
        return viewHolder;
    }

    /**
     * 绑定WantBuyViewHolder数据
     *
     * @param holder
     * @param position
     */
    private void onBindWantBuyViewHolder(final MyWantBuyItemAdapterVB.WantBuyViewHolder holder, final int position) {
        // Null when the position is outside mDataList; then only the find-similar visibility below
        // is applied.
        final MyWantBuyListItemVo myWantBuyListItemVo = getWantBuyItem(position);
        if (null != myWantBuyListItemVo) {
            // The checkbox mirrors the item's flag, which onClick flips for the checkbox id.
            if (myWantBuyListItemVo.isSelected()) {
                holder.selectGoodsImg.setSelected(true);
            } else {
                holder.selectGoodsImg.setSelected(false);
            }
            //顶部数据，头像，最近更新时间，地址。
            setTopData(holder, myWantBuyListItemVo);
            //图片数据。
            setPicAreaData(holder, myWantBuyListItemVo, position);
            //根据不同的状态进行数据展示。
            setDataByStatus(holder,myWantBuyListItemVo);
            //底部喜欢数量，聊天数量。
            setBottomData(holder,myWantBuyListItemVo);
            //一些点击Tag设置，已经一些点击事件。
            setOnclick(holder, position);

            // Only grows; setWantBuyData resets it to -1.
            if (position>mMaxShowItemPosition) {
                mMaxShowItemPosition = position;
            }
        }

        // Find-similar is hidden while selecting; this runs even when the item lookup returned
        // null.
        if(isSelectShow){
            holder.findSimilarBtn.setVisibility(View.GONE);
        }else {
            holder.findSimilarBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 底部喜欢，聊天数据
     * @param holder
     * @param myWantGoodsItemVo
     */
    private void setBottomData(MyWantBuyItemAdapterVB.WantBuyViewHolder holder, MyWantBuyListItemVo myWantGoodsItemVo) {
        // Counts above zero go through formatCount; zero or negative shows a fixed string instead
        // of a number.
        if (myWantGoodsItemVo.getInfoLoveNum() > 0) {
            holder.infoFavoriteTv.setText(GoodsDetailHelper.instance.formatCount(myWantGoodsItemVo.getInfoLoveNum()));
        } else {
            holder.infoFavoriteTv.setText(R.string.bom);
        }

        // The comment count is shown as a plain integer, unlike the love count.
        if (myWantGoodsItemVo.getInfoCommentsNum() > 0) {
            holder.infoMessageTv.setText(String.valueOf(myWantGoodsItemVo.getInfoCommentsNum()));
        } else {
            holder.infoMessageTv.setText(R.string.adu);
        }
    }

    private void setDataByStatus(MyWantBuyItemAdapterVB.WantBuyViewHolder holder,MyWantBuyListItemVo myWantGoodsItemVo) {
        // Status 1 gets the full active layout, -1 only a price colour change, and any other value
        // the invalid layout with the status text.
        int status = myWantGoodsItemVo.getGoodsStatus();
        // These resets come first because holders are recycled; the branches below only switch on
        // what each status needs.
        holder.nowPriceTv.setVisibility(View.VISIBLE);
        holder.invalidTextTv.setVisibility(View.GONE);
        // Falls back to a string resource when the item carries no contact title.
        holder.contactSellerTv.setText(TextUtils.isEmpty(myWantGoodsItemVo.getContactTitle()) ? UtilRegistry.getAppUtil().getStringById(R.string.b98) : myWantGoodsItemVo.getContactTitle());
        // In selection mode the checkbox layout takes the contact button's place.
        if (isSelectShow) {
            holder.selectGoodsLayout.setVisibility(View.VISIBLE);
            holder.contactSellerTv.setVisibility(View.GONE);

        } else {
            holder.selectGoodsLayout.setVisibility(View.GONE);
            holder.contactSellerTv.setVisibility(View.VISIBLE);
        }
        // Joins title and description with one space, each with newline characters removed: title
        // "Bike\n" and description "red" give "Bike red", and a blank title gives " red".
        StringBuilder tags = new StringBuilder();
        if (!TextSpanUtils.isBlank(myWantGoodsItemVo.getGoodsTitle())) {
            tags.append(myWantGoodsItemVo.getGoodsTitle().replaceAll("\\n", ""));
        }

        if (!TextSpanUtils.isBlank(myWantGoodsItemVo.getGoodsDesc())) {
            tags.append(" ");
            tags.append(myWantGoodsItemVo.getGoodsDesc().replaceAll("\\n", ""));
        }
        holder.goodsDescribeTv.setText(tags.toString());
        holder.goodsDescribeTv.setTextColor(AppHelper.getColor2(R.color.ah9));
        // Hidden by default; only status 1 with info labels makes it visible again.
        holder.infoLabelLayout.setVisibility(View.GONE);
        // The named-label controller gets its labels in each status branch and is shown once at
        // the end, so the user name is drawn for every status, without labels unless the status is
        // 1.
        NamedLabelController namedLabelController = LabelControllerFactory.createWithName(holder.userNameTv);
        namedLabelController.text = myWantGoodsItemVo.getUserName();
        namedLabelController.textSize = 15;
        namedLabelController.textColor = R.color.ah9;
        if (status == 1) {
            holder.nowPriceTv.setTextColor(AppHelper.getColor2(R.color.ai6));
            if (isSelectShow) {
                holder.buyNowTv.setVisibility(View.GONE);
            } else {
                holder.buyNowTv.setVisibility(View.VISIBLE);
            }

            // The depreciate row appears only when the discount tip is non-empty.
            if(!TextSpanUtils.isNullOrEmptyString(myWantGoodsItemVo.getDiscountTip())) {
                holder.depreciateTv.setText(myWantGoodsItemVo.getDiscountTip());
                holder.depreciateTv.setVisibility(View.VISIBLE);
                holder.depreciateLayout.setVisibility(View.VISIBLE);
            }else {
                holder.depreciateTv.setVisibility(View.GONE);
                holder.depreciateLayout.setVisibility(View.GONE);
            }

            LabelModelVo labelPosition = myWantGoodsItemVo.getLabelPosition();
            namedLabelController.labelList = (labelPosition == null ? null : labelPosition.getUserIdLabels());
            if(holder.infoLabelLayout != null){
                // One fewer label is allowed when the depreciate text is visible: 3 with it, 4
                // without.
                int maxCount = holder.depreciateTv.getVisibility() == View.VISIBLE ? 3 : 4 ;
                if(labelPosition != null && labelPosition.getInfoIdLabels() != null ){
                    NormalLabelController normalLabelController = LabelControllerFactory.createNormal(holder.infoLabelLayout);
                    normalLabelController.labelNames = labelPosition.getInfoIdLabels();
                    normalLabelController.setMaxCount(maxCount);
                    normalLabelController.show();
                    holder.infoLabelLayout.setVisibility(View.VISIBLE);
                }else {
                    // Without info labels the controller is still run with a null list and the
                    // same cap, while the layout stays hidden from the reset above.
                    NormalLabelController normalLabelController = LabelControllerFactory.createNormal(holder.infoLabelLayout);
                    normalLabelController.labelNames = null;
                    normalLabelController.setMaxCount(maxCount);
                    normalLabelController.show();
                }
            }
        } else if(status == -1) {
            holder.nowPriceTv.setTextColor(AppHelper.getColor2(R.color.ahy));
            namedLabelController.labelList = null;
        }else {
            namedLabelController.labelList = null;
            holder.nowPriceTv.setTextColor(AppHelper.getColor2(R.color.ahy));
            holder.invalidTextTv.setVisibility(View.VISIBLE);
            holder.invalidTextTv.setText(myWantGoodsItemVo.getGoodsStatusString());
            holder.buyNowTv.setVisibility(View.GONE);
            holder.depreciateLayout.setVisibility(View.GONE);
            holder.goodsDescribeTv.setTextColor(AppHelper.getColor2(R.color.ahy));
        }
        namedLabelController.show();
        // The price text is set last, after the colour chosen by the status branch.
        holder.nowPriceTv.setText(PriceFormatter.formatSmallSpanned(myWantGoodsItemVo.getGoodsPrice_f()));
    }

    /**
     * 设置点击事件
     * @param holder
     * @param position
     */
    private void setOnclick(final MyWantBuyItemAdapterVB.WantBuyViewHolder holder, final int position) {
        // Every clickable child carries the position, since the shared onClick and the listeners
        // below recover it only from the tag.
        holder.my_want_buy_layout.setTag(position);
        holder.userLayout.setTag(position);
        holder.buyNowTv.setTag(position);
        holder.contactSellerTv.setTag(position);
        holder.findSimilarBtn.setTag(position);
        holder.selectGoodsImg.setTag(position);
        holder.userNameTv.setTag(position);
        holder.userPortraitSdv.setTag(position);
        holder.goodsPics.setTag(position);

        // These five go to this adapter's onClick, which switches on view id; the portrait and the
        // name get their own listeners below.
        holder.userLayout.setOnClickListener(this);
        holder.buyNowTv.setOnClickListener(this);
        holder.contactSellerTv.setOnClickListener(this);
        holder.findSimilarBtn.setOnClickListener(this);
        holder.selectGoodsImg.setOnClickListener(this);

        //用户头像点击事件
        holder.userPortraitSdv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                // Routes through jumpToHomePageOrEditSelect so the same tap selects in selection
                // mode; only the portrait tap also sends the tracker event.
                jumpToHomePageOrEditSelect(view, holder);
                WantBuyTracker.trackWantBuy(mFragment, "PAGEMYWANTLIST", "MYFAVORITE_USER_ICON_CLICK");

            }
        });

        //用户名称点击事件
        holder.userNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                jumpToHomePageOrEditSelect(v,holder);
            }
        });

        // In selection mode a TouchDelegate over the whole row's bounds forwards touches to the
        // checkbox image, so tapping anywhere on the row acts like tapping the checkbox;
        // userLayout and the picture list stop taking clicks themselves.
        if (isSelectShow) {
            // The bounds are read at bind time from the row's current size.
            Rect rect = new Rect(0, 0, holder.my_want_buy_layout.getWidth(), holder.my_want_buy_layout.getHeight());
            holder.my_want_buy_layout.setTouchDelegate(new TouchDelegate(rect, holder.selectGoodsImg));
            holder.my_want_buy_layout.setOnClickListener(this);
            setPosition(holder.my_want_buy_layout, position);
            holder.my_want_buy_layout.setClickable(true);
            holder.userLayout.setClickable(false);
            holder.goodsPics.setClickable(false);
        } else {
            // Normal mode removes any delegate left by a recycled selection-mode row and lets taps
            // on the blank area of the picture list open the goods.
            holder.my_want_buy_layout.setTouchDelegate(null);
            holder.userLayout.setClickable(false);
            holder.my_want_buy_layout.setClickable(false);
            holder.goodsPics.setBlankListener(new SpecialScrollCollisionRecyclerView.BlankListener() {
                @Override
                public void onBlankClick(View view) {
                    // Reads the position from the tag of the view handed to the callback.
                    Integer position = (Integer) view.getTag();
                    if (isSelectShow) {
                        mItemListener.onItemClick(holder.selectGoodsImg,TYPE_SELECT_GOODS,position);
                    } else {
                        mItemListener.onItemClick(holder.goodsPics,TYPE_GOODS_PICS,position);
                    }
                }
            });
        }
    }

    private void jumpToHomePageOrEditSelect(View view,MyWantBuyItemAdapterVB.WantBuyViewHolder holder)
    {
        // The position comes from the tag set in setOnclick. Unlike the checkbox case in onClick,
        // the selection branch here reports TYPE_SELECT_GOODS without flipping the item's selected
        // flag.
        Integer position = (Integer) view.getTag();
        if(isSelectShow)
        {
            mItemListener.onItemClick(holder.selectGoodsImg,TYPE_SELECT_GOODS,position);
        }else {
            mItemListener.onItemClick(view,TYPE_USER_LAYOUT,position);
        }
    }

    /**
     * 图片区域数据。
     * @param holder
     * @param myWantBuyListItemVo
     * @param position
     */
    private void setPicAreaData(final MyWantBuyItemAdapterVB.WantBuyViewHolder holder, MyWantBuyListItemVo myWantBuyListItemVo, final int position) {
        // The guard makes the method a no-op for missing input.
        if (null == holder || null == myWantBuyListItemVo) {
            return;
        }
        // A null URL list hides the picture strip; otherwise a new horizontal manager (orientation
        // 0) is attached on each bind, with horizontal scrolling allowed only for status 1.
        if (myWantBuyListItemVo.getGoodsImageUrlList() == null) {
            holder.goodsPics.setVisibility(View.GONE);
        } else {
            holder.goodsPics.setVisibility(View.VISIBLE);

            WantBuyLinearLayoutManager layoutManager = new WantBuyLinearLayoutManager(holder.goodsPics.getContext(), 0, false);
            if(1 == myWantBuyListItemVo.getGoodsStatus())
            {
                layoutManager.setHorizontalScrollEnabled(true);
            }else {
                layoutManager.setHorizontalScrollEnabled(false);

            }

            holder.goodsPics.setLayoutManager(layoutManager);
            // The picture adapter is created once per holder and reused; its data, video and click
            // listener are replaced on every bind.
            if (null == holder.goodsPics.getAdapter()) {
                holder.goodsPics.setAdapter(new CollectPicLinearAdapter());
            }

            CollectPicLinearAdapter adapter = (CollectPicLinearAdapter) holder.goodsPics.getAdapter();
            adapter.setDatas(myWantBuyListItemVo.getInfosImageUrlList());
            adapter.setmVideoInfo(myWantBuyListItemVo.getVideo());

            // The listener ignores the clicked picture's own index and reports the row position
            // captured at bind time, as a selection tap in selection mode or a goods-picture tap
            // otherwise.
            adapter.setItemClickListener(new IMpwItemListener() {
                @Override
                public void onItemClick(View view, int position_click, int data) {
                    if(isSelectShow)
                    {
                        mItemListener.onItemClick(holder.selectGoodsImg,TYPE_SELECT_GOODS,position);
                    }else {
                        mItemListener.onItemClick(holder.goodsPics,TYPE_GOODS_PICS,position);
                    }
                }
            });
        }
    }

    /**
     * 顶部数据
     * @param holder
     * @param myWantBuyListItemVo
     */
    private void setTopData(final MyWantBuyItemAdapterVB.WantBuyViewHolder holder, MyWantBuyListItemVo myWantBuyListItemVo) {
        if (null == holder || null == myWantBuyListItemVo) {
            return;
        }
        // City and area are set as given; only the update time is hidden when empty.
        holder.userPortraitSdv.setImageUrl(myWantBuyListItemVo.getUserIconUrl());
        holder.infoCityTv.setText(myWantBuyListItemVo.getCityName());
        holder.infoVillageTv.setText(myWantBuyListItemVo.getAreaName());
        if (!TextUtils.isEmpty(myWantBuyListItemVo.getUpdateTime())) {
            holder.lastTimeTv.setText((myWantBuyListItemVo.getUpdateTime()));
            holder.lastTimeTv.setVisibility(View.VISIBLE);
        } else {
            holder.lastTimeTv.setVisibility(View.GONE);
        }
    }

    private void onBindFailOrEmptyViewHolder(MyWantBuyItemAdapterVB.EmptyOrFailViewHolder holder, final int position) {
        if (null == mEmptyPromptViewVo) {
            holder.itemView.setVisibility(View.GONE);
        }
        holder.itemView.setVisibility(View.VISIBLE);

        // The placeholder is put in EMPTY state with the prompt's text and icon, and EMPTY is the
        // only state listed as clickable.
        final int emptyType = mEmptyPromptViewVo.getEmptyType();
        DefaultPlaceHolderVo vo = new DefaultPlaceHolderVo();
        vo.setEmptyText(mEmptyPromptViewVo.getEmptyText()).setEmptyImageResource(mEmptyPromptViewVo.getEmptyIcon());
        holder.defaultPlaceHolderLayout.setDefaultPlaceHolderVo(vo);
        holder.defaultPlaceHolderLayout.setState(IPlaceHolderLayout.State.EMPTY);
        holder.defaultPlaceHolderLayout.setAvailableStateForClick(new IPlaceHolderLayout.State[]{IPlaceHolderLayout.State.EMPTY});
        holder.defaultPlaceHolderLayout.setPlaceHolderCallback(new PlaceHolderCallback() {
            @Override
            public void onRetry(IPlaceHolderLayout.State newState) {
                // A retry tap asks the listener to reload the list only when the empty type is 1;
                // other empty types ignore the tap.
                if (null != mItemListener && 1 == emptyType) {
                    mItemListener.onItemClick(holder.itemView, TYPE_UPDATE_MY_WANT_BUY, position);
                }
            }
        });


    }

    private void onBindRecommendTitleViewHolder(MyWantBuyItemAdapterVB.BaseViewHolder holder) {
        // Visibility follows the title count, though getItemViewType already yields this type only
        // when that count is non-zero.
        if (0 == getRecommendTitleCount()) {
            holder.itemView.setVisibility(View.GONE);
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置推荐商品列表
     *
     * @param holder
     * @param position
     */
    private void onBindRecommendViewHolder(RecommendViewHolder holder, int position) {
        // Converts the adapter position into an index into the infos list; with 3 items and a
        // title row, position 4 becomes 0.
        final int recommendPosition = position - getOutsideRecommendItemCount();
        final MelteVioItem melteVioItem = getRecommendItemInfo(recommendPosition);
        if (null == melteVioItem) {
            return;
        }

        // The tags hold the adapter position, while the maximum recorded at the end uses the
        // recommend index.
        holder.mLayoutGoodsItem.setTag(position);
        holder.mTvFindimilar.setTag(position);

        holder.mTvTitle.setText(melteVioItem.getTitle());
        // Only the first URL of the returned list is used; with none, the image is left as it was.
        List<String> imgUrlList = melteVioItem.getImagesOfSize(ScreenUtils.getStatusBarHeight());
        if (!ListUtils.isEmpty(imgUrlList)) {
            holder.mSdvImage.setImageUrlDirect(imgUrlList.get(0));
        }

        holder.mTvPrice.setText(PriceFormatter.formatSmallSpanned(melteVioItem.getPriceF()));

        // The original price is parsed as an integer and shown only from 1 to 999999: "1500"
        // shows, while "0" and "1000000" hide it.
        String oldPrice = melteVioItem.getOriginalPrice_f();
        if(!TextSpanUtils.isNullOrEmptyString(oldPrice)){
            int price = Integer.parseInt(oldPrice);
            if(price > 0 && price < 1000000){
                holder.mTvOldPrice.setText(PriceFormatter.formatPriceWithSymbol(melteVioItem.getOriginalPrice_f()));
                holder.mTvOldPrice.setVisibility(View.VISIBLE);
            }else {
                holder.mTvOldPrice.setVisibility(View.GONE);
            }
        }else {
            holder.mTvOldPrice.setVisibility(View.GONE);
        }

        // City alone when the area is empty, otherwise "city | area".
        if(!TextSpanUtils.isNullOrEmptyString(melteVioItem.getArea())) {
            holder.mTvProvince.setText(melteVioItem.getCity() + " | " + melteVioItem.getArea());
        }else {
            holder.mTvProvince.setText(melteVioItem.getCity());
        }

        // Missing view items or find-similar info hide the find-similar button; the click
        // listeners and the max-shown update below still run.
        ViewItems viewItems = melteVioItem.getViewItems();
        final LinkInfo detail = null == viewItems ? null : viewItems.getFindSim();
        final String findSimilarText = null == detail ? null : detail.getText();

        if (!TextSpanUtils.isNullOrEmptyString(findSimilarText)) {
            holder.mTvFindimilar.setVisibility(View.VISIBLE);
            holder.mTvFindimilar.setText(findSimilarText);
        } else {
            holder.mTvFindimilar.setVisibility(View.GONE);
        }


        // Opens the info detail page with the item's id, a fixed FROM value of "16" and the metric
        // or an empty string, then logs the recommend click.
        holder.mLayoutGoodsItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((RouteBus) StringUtils2.autoTrackSetTradeLine(AutoTrackClick.INSTANCE, v, "core"))
                        .setPageType("infoDetail")
                        .setAction("jump")
                        .putString("infoId", melteVioItem.getInfoId())
                        .putString("FROM", "16")
                        .putString("metric", TextSpanUtils.isNullOrEmptyString(melteVioItem.getMetric()) ? "" : melteVioItem.getMetric())
                        .jumpInternal(null);

                WantBuyTracker.trackWantBuy(mFragment, "PAGEMYWANTLIST", "myWantListInfoClickFromRecommendList", "infoId", melteVioItem.getInfoId(), "metric", melteVioItem.getMetric());
            }
        });

        holder.mTvFindimilar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                WantBuyTracker.trackWantBuy(mFragment, "PAGEMYWANTLIST", "myWantListFindSimilarClickFromRecommendList");

                // The view items and link are looked up again at click time; a missing link or an
                // empty URL ends the click after the tracker event.
                ViewItems viewItems = melteVioItem.getViewItems();
                if (null == viewItems) {
                    return;
                }

                LinkInfo detail = viewItems.getFindSim();
                if (null == detail) {
                    return;
                }

                String findSimilarUrl = detail.getUrl();

                if (!TextSpanUtils.isNullOrEmptyString(findSimilarUrl)) {
                    // The URL is parsed into a route and jumped to internally.
                    RouteHelper.parseRouteBus(Uri.parse(findSimilarUrl)).jumpInternal(null);
                }

            }
        });

        // Records the furthest recommend index bound since setRecommendData.
        if(recommendPosition > mMaxRecommendShowPosition){
            mMaxRecommendShowPosition = recommendPosition;
        }
    }

    private MelteVioItem getRecommendItemInfo(int position) {
        // Returns null when there is no recommendation data or its list is empty; otherwise the
        // lookup goes to ListUtils.getItem.
        return null != mRecommendByUserVo && !ListUtils.isEmpty(mRecommendByUserVo.getInfos()) ? ListUtils.getItem(mRecommendByUserVo.getInfos(), position) : null;
    }

    @Override
    public void onClick(View view) {
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // Without a listener, no click does anything beyond the auto-track call.
        if (null == mItemListener) {
            return;
        }
        // Unboxes the Integer tag set in setOnclick.
        int position = (int) view.getTag();
        switch (view.getId()) {
            //图片点击事件
            case R.id.au5:
            // The picture list and the row container share one branch; in selection mode it
            // reports nothing, because there the row's touches reach the checkbox through the
            // TouchDelegate.
            case R.id.cl4:
                if(!isSelectShow)
                {
                    mItemListener.onItemClick(view, TYPE_GOODS_PICS, position);
                }
                break;
            //立即购买
            case R.id.tu:
                mItemListener.onItemClick(view, TYPE_NOW_BUY, position);
                break;
            //联系卖家
            case R.id.a6l:
                mItemListener.onItemClick(view, TYPE_CONTACT_SELLER,position);
                break;
            // The checkbox flips the item's selected flag itself and then notifies the listener; a
            // null lookup ends the click without notifying.
            case R.id.dy0:
                MyWantBuyListItemVo myWantBuyListItemVo = UtilRegistry.getCollectionUtil().getItem(mDataList, position);
                if (myWantBuyListItemVo == null) {
                    return;
                }
                if(myWantBuyListItemVo.isSelected()) {
                    myWantBuyListItemVo.setSelected(false);
                }else{
                    myWantBuyListItemVo.setSelected(true);
                }
                mItemListener.onItemClick(view, TYPE_SELECT_GOODS,position);
                break;
            //找相似
            case R.id.amy:
                mItemListener.onItemClick(view,TYPE_FIND_SIMILAR,position);
                break;
            default:
                break;
        }
    }


    /**
     * Returns -1 until a recommend card has been bound after the last setRecommendData.
     */
    public int getMaxRecommendShowPosition(){
        return mMaxRecommendShowPosition;
    }

    /**
     * Returns -1 until a want-buy row has been bound after the last setWantBuyData.
     */
    public int getMaxShowItemPosition(){
        return mMaxShowItemPosition;
    }

    /**
     * A common base so onBindViewHolder can take one holder type; the title and fallback rows use
     * it directly.
     */
    public static class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 空页面或失败布局的 holder
     */
    public static class EmptyOrFailViewHolder extends MyWantBuyItemAdapterVB.BaseViewHolder {
        public DefaultPlaceHolderLayout defaultPlaceHolderLayout;
        public EmptyOrFailViewHolder(View view) {
            super(view);
            // The item view itself is the placeholder, as created in onCreateBaseViewHolder.
            defaultPlaceHolderLayout = (DefaultPlaceHolderLayout) view;
        }
    }


    public static class RecommendViewHolder extends MyWantBuyItemAdapterVB.BaseViewHolder {
        public ZZListPicSimpleDraweeView mSdvImage;// 图片
        public TextView                  mTvTitle;// 标题
        public AutoResizeTextView        mTvPrice;// 价格
        public AutoResizeTextView        mTvOldPrice;// 老价格
        public ZZRelativeLayout          mLayoutPosition;
        public TextView                  mTvProvince;// 地区
        public View                      mLayoutGoodsItem;// 顶层布局
        public ZZTextView                mTvFindimilar;// 找相似

        public RecommendViewHolder(View itemView) {
            super(itemView);

            mSdvImage = itemView.findViewById(R.id.don);
            mTvTitle = itemView.findViewById(R.id.eyy);
            mTvPrice = itemView.findViewById(R.id.eyt);
            // Price and old price share a maximum text length of half of (half the screen width
            // minus 25 dp); a 1080 px screen at 3x density gives (540 - 75) / 2 = 232.
            mTvPrice.setMaxTextLength((ScreenUtils.getScreenWidth() / 2 - DisplayUtils.dpToPx(25.0F)) / 2);
            mTvOldPrice = itemView.findViewById(R.id.eyr);
            mTvOldPrice.setMaxTextLength((ScreenUtils.getScreenWidth() / 2 - DisplayUtils.dpToPx(25.0F)) / 2);
            mLayoutPosition = itemView.findViewById(R.id.c82);
            mTvProvince = itemView.findViewById(R.id.eyx);
            mLayoutGoodsItem = itemView.findViewById(R.id.c6e);
            mTvFindimilar = itemView.findViewById(R.id.exe);

        }
    }


    /**
     * 想买商品的 ViewHolder
     */
    public class WantBuyViewHolder extends MyWantBuyItemAdapterVB.BaseViewHolder {

        /**
         * Child views of one want-buy row, looked up once in the constructor and rebound on every
         * onBindWantBuyViewHolder.
         */
        public ZZHeaderSimpleDraweeView userPortraitSdv;
        public ZZTextView infoCityTv;
        public ZZTextView infoVillageTv;
        public ZZLabelsWithNameLayout userNameTv;
        public ZZRelativeLayout userLayout;
        public ZZTextView lastTimeTv;
        public ZZTextView invalidTextTv;
        public ZZTextView nowPriceTv;
        public ZZTextView depreciateTv;
        public ZZTextView goodsDescribeTv;
        public ZZLabelsNormalLayout infoLabelLayout;
        public ZZButton buyNowTv;
        public ZZButton contactSellerTv;
        public ZZButton findSimilarBtn;
        public ZZLinearLayout my_want_buy_layout;
        public ZZLinearLayout selectGoodsLayout;
        public ZZImageButton selectGoodsImg;
        public ZZLinearLayout depreciateLayout;
        public ZZTextView infoFavoriteTv;
        public ZZTextView infoMessageTv;
        public SpecialScrollCollisionRecyclerView goodsPics;

        public WantBuyViewHolder(View view) {
            super(view);
            // These ids are the ones onClick switches on: cl4 for the row, dy0 for the checkbox,
            // au5 for the pictures, tu for buy, a6l for contact and amy for find-similar.
            my_want_buy_layout = (ZZLinearLayout) itemView.findViewById(R.id.cl4);
            selectGoodsLayout = view.findViewById(R.id.dy1);
            selectGoodsImg = view.findViewById(R.id.dy0);
            userLayout = view.findViewById(R.id.fq8);
            userPortraitSdv = view.findViewById(R.id.fqf);
            userNameTv = view.findViewById(R.id.fqb);
            lastTimeTv = view.findViewById(R.id.bv7);
            infoCityTv = view.findViewById(R.id.bfa);
            infoVillageTv = view.findViewById(R.id.bh4);
            goodsPics = (SpecialScrollCollisionRecyclerView) view.findViewById(R.id.au5);
            invalidTextTv = view.findViewById(R.id.bio);
            nowPriceTv = view.findViewById(R.id.bh3);
            depreciateLayout = view.findViewById(R.id.ab9);
            depreciateTv = view.findViewById(R.id.auo);
            infoLabelLayout = view.findViewById(R.id.bv5);
            goodsDescribeTv = view.findViewById(R.id.aup);
            infoFavoriteTv = view.findViewById(R.id.bgv);
            infoMessageTv = view.findViewById(R.id.bgx);
            buyNowTv = view.findViewById(R.id.tu);
            contactSellerTv = view.findViewById(R.id.a6l);
            findSimilarBtn = view.findViewById(R.id.amy);
        }
    }
}
