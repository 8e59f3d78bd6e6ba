/*
 * Shows a user's goods in a RecyclerView as an optional summary header, one cell per goods record
 * or a fail/empty placeholder, and a load-more footer. setData keeps the whole response and its
 * goods list, and the position math is derived from them: a header row exists when either summary
 * text is non-blank, and a footer row exists whenever a response is set. onCreateViewHolder builds
 * one holder subclass per view type and gives it the current CallBack. onBindViewHolder dispatches
 * on the holder's class and removes the header offset before indexing the goods list. Binding the
 * last goods record asks for the next page through CallBack.onLoadMoreData, and clicks on a goods
 * cell report the list index stored in the cell's tag.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.homepage.HpViewPagerUserGoodsFragment;
import com.dortefen.ralsavex.fragment.neko.ChildAdapter;
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.dortefen.ralsavex.vo.homepage.HpUserGoodsResultVo;
import com.dortefen.ralsavex.vo.homepage.HpUserGoodsVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.AutoResizeTextView;
import com.ralsavex.uilib.common.ZZProgressBar;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.zzplaceholder.DefaultPlaceHolderLayoutWithButton;
import com.ralsavex.uilib.zzplaceholder.DefaultPlaceHolderVo;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallbackWithButton;

import app.home.util.ScreenUtils;
import app.image.LabelControllerFactory;
import app.image.NormalLabelController;
import app.util.core.UtilExport;
import app.log.ZLog;
import app.core.base.util.AppHelper;
import app.util.DisplayUtils;
import app.main.core.util.LegoUtils;
import app.util.PriceFormatter;
import app.util.TextSpanUtils;
import app.util.text.StringUtils2;

import java.util.List;

/**
 * Adapter for the goods tab of the homepage pager; many of its methods first ask PatchProxy with
 * their own numeric id and return the proxy's result instead of running their body when it is
 * supported.
 */
@NBSInstrumented
public class HpViewPagerUserGoodsAdapter extends ChildAdapter {
    /**
     * View type constants; goods cells and the placeholder type are public so other classes can
     * compare against them.
     */
    private static final int ITEM_TYPE_HEADER = 1;
    private static final int ITEM_TYPE_FOOTER = 2;
    public static final int ITEM_TYPE_ITEM = 3;
    /**
     * Also compared with each record's getItemType, so the response itself can turn a list entry
     * into the fail/empty placeholder row.
     */
    public static final int ITEM_TYPE_PAGE_FAIL_OR_EMPTY = 100;
    /**
     * Redirect object handed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Footer flags; they are only read when the footer is bound, so changing them has no visible
     * effect until that row is rebound.
     */
    private boolean mShowNoMoreData = false;
    private boolean mShowLoadMore = false;
    /**
     * Text colours resolved once from the application context when the adapter is built; goods
     * cells switch between these gray and normal colours depending on status.
     */
    private int mGrayColor = ContextCompat.getColor(AppHelper.application, R.color.t7);
    private int mLocationColor = ContextCompat.getColor(AppHelper.application, R.color.t6);
    private int mBlackColor = ContextCompat.getColor(AppHelper.application, R.color.t8);
    private int mZZRedColor = ContextCompat.getColor(AppHelper.application, R.color.ai6);

    /**
     * The fragment's activity, or the application when no fragment is given; used only to create
     * the inflater.
     */
    private Context mContext;
    /**
     * Full response, needed for the header texts and the footer count, while mUserGoods holds just
     * its list.
     */
    private HpUserGoodsVo mUserGoodsVo;
    private List<HpUserGoodsResultVo> mUserGoods;
    private LayoutInflater mInflater;
    private HpViewPagerUserGoodsFragment mFragment;

    /**
     * Highest goods index bound so far, -1 until the first goods cell is bound; it only ever
     * grows.
     */
    private int lastVisiable = -1;

    private CallBack mCallBack;
    /**
     * Keeps the category-view trace to one send per adapter instance, no matter how often the
     * header is rebound.
     */
    private boolean mIsReportedCateViewShow = false;

    /**
     * A null fragment is allowed, but then the placeholder never shows its publish button because
     * the owner check needs the fragment.
     */
    public HpViewPagerUserGoodsAdapter(HpViewPagerUserGoodsFragment fragment) {
        mFragment = fragment;
        if (mFragment != null) {
            mContext = mFragment.getActivity();
        } else {
            mContext = AppHelper.application;
        }

        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Replaces both the response and its list but does not notify the RecyclerView; a null
     * response empties the adapter, since header and footer counts both drop to 0.
     */
    public void setData(HpUserGoodsVo goodsVo) {
        if (PatchProxy.proxy(new Object[]{goodsVo}, this, changeQuickRedirect, false, 2033, new Class[]{HpUserGoodsVo.class}, Void.TYPE).isSupported) {
            return;
        }

        mUserGoodsVo = goodsVo;
        mUserGoods = goodsVo == null ? null : goodsVo.getUserGoods();
    }

    /**
     * Same effect as setData, kept as a separate entry point.
     */
    public void updateData(HpUserGoodsVo userGoodsVo) {
        if (PatchProxy.proxy(new Object[]{userGoodsVo}, this, changeQuickRedirect, false, 2034, new Class[]{HpUserGoodsVo.class}, Void.TYPE).isSupported) {
            return;
        }
        setData(userGoodsVo);
    }

    public void setShowNoMoreData(boolean showNoMoreData) {
        this.mShowNoMoreData = showNoMoreData;
    }

    public void setShowLoadMore(boolean showLoadMore) {
        this.mShowLoadMore = showLoadMore;
    }

    /**
     * The order of checks matters: the header wins at position 0, a record marked as placeholder
     * wins next, and only then is the last position treated as footer.
     */
    @Override
    public int getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 2035, new Class[]{int.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Example: one header, four goods and a footer give a count of 6; position 0 is the
        // header, positions 1–4 map to list indexes 0–3, and position 5 is the footer.
        if (getHeaderCount() == 1 && position == 0) {
            return ITEM_TYPE_HEADER;
        }
        // The lookup goes through the collection helper because the header offset can produce
        // indexes outside the list, such as the footer position.
        HpUserGoodsResultVo vo = UtilExport.collection().getItem(mUserGoods, position - getHeaderCount());
        if (vo != null && ITEM_TYPE_PAGE_FAIL_OR_EMPTY == vo.getItemType()) {
            return ITEM_TYPE_PAGE_FAIL_OR_EMPTY;
        }
        if (getFooterCount() == 1 && position == getItemCount() - 1) {
            return ITEM_TYPE_FOOTER;
        }
        return ITEM_TYPE_ITEM;
    }

    /**
     * Exposes the highest goods index bound so far, or -1 before any goods cell has been bound.
     */
    public int getlastVisiable() {
        return this.lastVisiable;
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2036, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Row count is list size plus header plus footer; for example three goods with no summary
        // texts give 0 + 3 + 1 = 4, and a null response gives 0.
        int comSize = UtilExport.collection().getSize(mUserGoods);
        // header
        int size = comSize + getHeaderCount();
        // footer
        size = size + getFooterCount();
        return size;
    }

    /**
     * The header row appears when at least one of the two descriptions passes the blank check;
     * with both blank, or no response, positions map straight to list indexes.
     */
    public int getHeaderCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2037, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        if (mUserGoodsVo == null) {
            return 0;
        }

        String cateInfoDesc = mUserGoodsVo.getTopCateInfoDesc();
        String pubInfoDesc = mUserGoodsVo.getTotalPubInfoDesc();

        if (UtilExport.string().isNullOrEmpty(cateInfoDesc, true)
                && UtilExport.string().isNullOrEmpty(pubInfoDesc, true)) {
            return 0;
        }
        return 1;
    }

    /**
     * Footer exists whenever a response is set, even if its goods list is empty or null.
     */
    public int getFooterCount() {
        return mUserGoodsVo == null ? 0 : 1;
    }

    /**
     * Goods cells report 2 and every other row type reports 1, so the value is decided by
     * getItemViewType for that position.
     */
    @Override
    public int getColumnSize(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 2038, new Class[]{int.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        if (getItemViewType(position) == ITEM_TYPE_ITEM) {
            return 2;
        }
        return 1;
    }

    /**
     * Builds the holder subclass for the view type; an unknown type gets a bare empty View so the
     * RecyclerView still receives a holder.
     */
    public HpUserGoodsViewHolder onCreateUserGoodsViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 2039, new Class[]{ViewGroup.class, Integer.TYPE}, HpUserGoodsViewHolder.class);
        if (result.isSupported) {
            return (HpUserGoodsViewHolder) result.result;
        }
        final HpUserGoodsViewHolder holder;
        switch (viewType) {
            case ITEM_TYPE_HEADER:
                holder = new HeaderViewHolder(mInflater.inflate(R.layout.kr, parent, false));
                break;
            case ITEM_TYPE_ITEM:
                holder = new ItemViewHolder(mInflater.inflate(R.layout.ks, parent, false));
                break;
            case ITEM_TYPE_FOOTER:
                holder = new FooterViewHolder(mInflater.inflate(R.layout.gw, parent, false));
                break;
            case ITEM_TYPE_PAGE_FAIL_OR_EMPTY:
                holder = new FailOrEmptyViewHolder(mInflater.inflate(R.layout.zg, parent, false));
                break;
            default:
                holder = new HpUserGoodsViewHolder(new View(parent.getContext()));
                break;
        }
        // Each holder keeps its own copy of the callback taken here, so a later setCallBack call
        // reaches only holders created after it.
        holder.setCallBack(mCallBack);
        return holder;
    }

    /**
     * Dispatches on the holder class rather than the view type; goods and placeholder rows receive
     * list indexes with the header offset removed.
     */
    public void onBindViewHolder(HpUserGoodsViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2040, new Class[]{HpUserGoodsViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (holder == null) {
            return;
        }

        if (holder instanceof HeaderViewHolder) {
            onBindHeaderViewHolder((HeaderViewHolder) holder);
        } else if (holder instanceof ItemViewHolder) {
            onBindItemViewHolder((ItemViewHolder) holder, position - getHeaderCount());
        } else if (holder instanceof FooterViewHolder) {
            onBindFooterViewHolder((FooterViewHolder) holder);
        } else if (holder instanceof FailOrEmptyViewHolder) {
            onBindFailOrEmpty((FailOrEmptyViewHolder) holder, position - getHeaderCount());
        }
    }

    /**
     * 展示失败或空状态页，自己的主页且为空状态时展示发布按钮
     */
    private void onBindFailOrEmpty(FailOrEmptyViewHolder holder, int position) {
        // Hidden first so that a recycled holder whose record is out of range or null shows
        // nothing instead of stale placeholder content.
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2041, new Class[]{FailOrEmptyViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        holder.itemView.setVisibility(View.GONE);
        if (mUserGoods == null || mUserGoods.size() <= position) {
            return;
        }
        HpUserGoodsResultVo userGoodsResultVo = UtilExport.collection().getItem(mUserGoods, position);
        if (userGoodsResultVo == null) {
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        // The record supplies the text and icon for both placeholder states, and the button uses
        // one fixed label for both states.
        DefaultPlaceHolderVo defaultPlaceHolderVo = new DefaultPlaceHolderVo();
        String emptyText = null;
        String errorText = null;
        if (userGoodsResultVo.getEmptyText() != null) {
            emptyText = userGoodsResultVo.getEmptyText();
        }
        if (userGoodsResultVo.getEmptyText() != null) {
            errorText = userGoodsResultVo.getEmptyText();
        }
        defaultPlaceHolderVo.setEmptyText(emptyText).setErrorText(errorText)
                .setEmptyImageResource(userGoodsResultVo.getEmptyIcon())
                .setErrorImageResource(userGoodsResultVo.getEmptyIcon())
                .setButtonEmptyText("\u53d1\u5e03\u65b0\u5b9d\u8d1d")
                .setButtonErrorText("\u53d1\u5e03\u65b0\u5b9d\u8d1d");
        holder.mDefaultPlaceHolderLayoutWithButton.setDefaultPlaceHolderVo(defaultPlaceHolderVo);
        // An emptyType of 1 selects the error state; any other value, including unknown ones,
        // selects the empty state.
        holder.mDefaultPlaceHolderLayoutWithButton.setState(1 == userGoodsResultVo.getEmptyType() ? IPlaceHolderLayout.State.ERROR : IPlaceHolderLayout.State.EMPTY);
        DefaultPlaceHolderLayoutWithButton placeHolderLayout = holder.mDefaultPlaceHolderLayoutWithButton;
        // Publish button shows only when a fragment exists, the viewer owns the page and emptyType
        // is exactly 0; for example an emptyType of 2 shows the empty state with the button
        // hidden.
        if (mFragment != null && mFragment.isUserHimself() && userGoodsResultVo.getEmptyType() == 0) {
            // 展示发布按钮
            if (!PatchProxy.proxy(new Object[0], placeHolderLayout, DefaultPlaceHolderLayoutWithButton.changeQuickRedirect, false, 93283, new Class[0], Void.TYPE).isSupported) {
                Button button = placeHolderLayout.button;
                if (button != null) {
                    button.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // 隐藏发布按钮
            if (!PatchProxy.proxy(new Object[0], placeHolderLayout, DefaultPlaceHolderLayoutWithButton.changeQuickRedirect, false, 93284, new Class[0], Void.TYPE).isSupported) {
                Button button = placeHolderLayout.button;
                if (button != null) {
                    button.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * RecyclerView entry point; all creation goes through onCreateUserGoodsViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 2047, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        return onCreateUserGoodsViewHolder(parent, viewType);
    }

    /**
     * Tags the row for list instrumentation, then casts; every holder this adapter creates is an
     * HpUserGoodsViewHolder, so the cast holds for its own holders.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2046, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(holder, position);
        onBindViewHolder((HpUserGoodsViewHolder) holder, position);
    }

    /**
     * Fills both header lines from the response; each line hides itself when its text is blank.
     */
    private void onBindHeaderViewHolder(HeaderViewHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 2043, new Class[]{HeaderViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mUserGoodsVo == null) {
            return;
        }
        // Text is set even when it is about to be hidden, so the view never keeps text from an
        // earlier response.
        holder.mTvPublishDesc.setText(mUserGoodsVo.getTotalPubInfoDesc());
        holder.mTvPublishDesc.setVisibility(UtilExport.string().isNullOrEmpty(mUserGoodsVo.getTotalPubInfoDesc(), true) ? View.GONE : View.VISIBLE);

        boolean isCateVisibility = !UtilExport.string().isNullOrEmpty(mUserGoodsVo.getTopCateInfoDesc(), true);

        if (isCateVisibility) {
            holder.tvCateInfoDesc.setText(mUserGoodsVo.getTopCateInfoDesc());
            holder.tvCateInfoDesc.setVisibility(View.VISIBLE);

            // Sent the first time a category line is shown and never again for this adapter
            // instance, even after setData brings new data.
            if (!mIsReportedCateViewShow) {
                LegoUtils.sendPageTrace("PAGEHOMEPAGE", "goodCateViewShowPV");
                mIsReportedCateViewShow = true;
            }
        } else {
            holder.tvCateInfoDesc.setVisibility(View.GONE);
        }

    }

    /**
     * Binds one goods record; the position is a list index because the caller already removed the
     * header offset.
     */
    private void onBindItemViewHolder(final ItemViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2044, new Class[]{ItemViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Stored before the range checks so the click handler always finds the list index that
        // onItemClick passes back.
        holder.itemView.setTag(position);

        if (mUserGoods == null || mUserGoods.size() <= position) {
            return;
        }

        // Updated before the null-record check, so an index whose entry is null still counts as
        // seen.
        if (position > lastVisiable) {
            lastVisiable = position;
        }

        final HpUserGoodsResultVo goodsResultVo = UtilExport.collection().getItem(mUserGoods, position);
        if (goodsResultVo == null) {
            return;
        }

        // Title and description joined by a space; for example a title "Lamp" with no description
        // becomes "Lamp ", and both empty gives " ".
        String title = TextSpanUtils.defaultIfEmpty(goodsResultVo.getTitle(), "");
        String desc = TextSpanUtils.defaultIfEmpty(goodsResultVo.getDesc(), "");
        String titleText = title + " " + desc;

        // Youpin records hide the normal goods layout, show the youpin view and load their info
        // image into the shared image view; their text fields are not updated.
        if (goodsResultVo.getItemType() == HpUserGoodsResultVo.itemTypeYoupin) { // 优品
            holder.mLayoutGoodsItem.setVisibility(View.GONE);
            holder.mSdvYP.setVisibility(View.VISIBLE);
            UIImageUtils.loadImageNoAutoPlay(holder.mSdvImage, goodsResultVo.getInfoImage());
        } else {
            holder.mLayoutGoodsItem.setVisibility(View.VISIBLE);
            holder.mSdvYP.setVisibility(View.GONE);
            // 设置商品状态
            int status = goodsResultVo.getStatus();
            // Status 3 and statuses 4–5 use different status drawables and both gray the text;
            // every other status hides the status icon and restores the normal colours, which is
            // needed because holders are recycled.
            switch (status) {
                // status 3、4、5 显示商品状态，文字变灰色
                case 3:
                    holder.mStatus.setImageResource(R.drawable.beb);
                    setCommonGrayColor(holder);
                    break;
                case 4:
                case 5:
                    holder.mStatus.setImageResource(R.drawable.be_);
                    setCommonGrayColor(holder);
                    break;
                default:
                    holder.mStatus.setVisibility(View.GONE);
                    holder.mTvTitle.setTextColor(mBlackColor);
                    holder.mTvPrice.setTextColor(mZZRedColor);
                    holder.tvCnySymbol.setTextColor(mZZRedColor);
                    holder.mTvLocation.setTextColor(mLocationColor);
                    holder.mPubTime.setTextColor(mLocationColor);
                    break;
            }

            holder.mTvTitle.setText(titleText);

            final String url = goodsResultVo.getFirstInfoImageUrl();
            holder.mSdvImage.setImageUrlDirect(url);

            // 视频标记，有卖家推荐标识时抬高底部间距
            if (goodsResultVo.getVideo() != null && !TextSpanUtils.isNullOrEmptyString(goodsResultVo.getVideo().getPicUrl())) {
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.mIvVideoMark.getLayoutParams();
                lp.bottomMargin = UtilExport.math().dp2px(goodsResultVo.isSellerRecommend() ? 29.0f : 8.0f);
                holder.mIvVideoMark.requestLayout();
                holder.mIvVideoMark.setVisibility(View.VISIBLE);
            } else {
                holder.mIvVideoMark.setVisibility(View.GONE);
            }

            int resId = 1;
            // 卖家推荐标识
            if (goodsResultVo.isSellerRecommend()) {
                // Badge view has a fixed 7.85 width-to-height ratio; when the badge is hidden a
                // null image is loaded to clear any image left by a recycled holder.
                holder.mSdvSellerRecommendMask.setVisibility(View.VISIBLE);
                holder.mSdvSellerRecommendMask.setAspectRatio(7.85f);
                resId = R.drawable.ic_hp_seller_recommend_info;
                UIImageUtils.loadImageNoAutoPlay(holder.mSdvSellerRecommendMask, "res:///2131232620");
            } else {
                holder.mSdvSellerRecommendMask.setVisibility(View.GONE);
                UIImageUtils.loadImageNoAutoPlay(holder.mSdvSellerRecommendMask, null);
            }

            ZLog.traceFormat("resGuardWhiteList%s", resId);

            // 价格
            if (!TextSpanUtils.isNullOrEmptyString(goodsResultVo.getGroupSpeInfoLabel())) {
                holder.mTvPrice.setVisibility(View.INVISIBLE);
                holder.tvCnySymbol.setVisibility(View.INVISIBLE);
            } else {
                holder.mTvPrice.setVisibility(View.VISIBLE);
                holder.tvCnySymbol.setVisibility(View.VISIBLE);
                holder.mTvPrice.setText(PriceFormatter.formatPrice(goodsResultVo.getPrice_f()));
            }

            // 位置
            if (TextSpanUtils.isNullOrEmptyString(goodsResultVo.getCityName())) {
                holder.mTvLocation.setVisibility(View.INVISIBLE);
            } else {
                holder.mTvLocation.setVisibility(View.VISIBLE);
                String cityName = goodsResultVo.getCityName();
                if (!TextSpanUtils.isNullOrEmptyString(goodsResultVo.getBusinessName())) {
                    cityName = StringUtils2.concatTwoStringsNew(cityName, " | ").append(goodsResultVo.getBusinessName()).toString();
                }
                holder.mTvLocation.setText(cityName);
            }

            // 商品标签
            if (goodsResultVo.getLabelPosition() == null || UtilExport.collection().isEmpty(goodsResultVo.getLabelPosition().getInfoIdLabels())) {
                holder.mGoodsLabels.setVisibility(View.GONE);
            } else {
                holder.mGoodsLabels.setVisibility(View.VISIBLE);
                NormalLabelController labelController = LabelControllerFactory.createNormal(holder.mGoodsLabels);
                labelController.setMaxCount(3);
                labelController.labelNames = goodsResultVo.getLabelPosition().getInfoIdLabels();
                labelController.forceRefresh = true;
                labelController.show();
            }

            // 编辑时间
            if (TextSpanUtils.isNullOrEmptyString(goodsResultVo.getUpdateTimeDiff())) {
                // Edit time is GONE when empty, unlike price and location, so the row can shrink.
                holder.mPubTime.setVisibility(View.GONE);
            } else {
                holder.mPubTime.setVisibility(View.VISIBLE);
                holder.mPubTime.setText(goodsResultVo.getUpdateTimeDiff());
            }
        }

        // Reaching the last list index asks for more data on every bind of that index, including
        // rebinds, so the callback receives repeated requests; for ten goods this fires at index
        // 9.
        if (mUserGoods.size() - 1 == position && mCallBack != null) {
            mCallBack.onLoadMoreData();
        }

    }

    /**
     * Shows the status icon and grays every text view; the default status branch undoes both.
     */
    private void setCommonGrayColor(ItemViewHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 2045, new Class[]{ItemViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        holder.mStatus.setVisibility(View.VISIBLE);
        holder.mTvTitle.setTextColor(mGrayColor);
        holder.mTvPrice.setTextColor(mGrayColor);
        holder.tvCnySymbol.setTextColor(mGrayColor);
        holder.mTvLocation.setTextColor(mGrayColor);
        holder.mPubTime.setTextColor(mGrayColor);
    }

    /**
     * Spinner and "no more data" view follow their own flags, so both, either or neither can be
     * visible.
     */
    private void onBindFooterViewHolder(FooterViewHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 2042, new Class[]{FooterViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mShowLoadMore) {
            // 展示加载更多
            holder.mProgressBar.setVisibility(View.VISIBLE);
        } else {
            // 隐藏 加载更多
            holder.mProgressBar.setVisibility(View.GONE);
        }
        // 没有更多数据
        if (mShowNoMoreData) {
            holder.mNoMoreDataView.setVisibility(View.VISIBLE);
        } else {
            holder.mNoMoreDataView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the list held by the adapter, which is null when no response or no goods list is
     * set.
     */
    public List<HpUserGoodsResultVo> getmUserGoods() {
        return mUserGoods;
    }

    /**
     * Only affects holders created after this call, because existing holders keep the callback
     * they were given.
     */
    public void setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }

    /**
     * Base holder for all row types; it carries the callback and the shared click handler, but
     * only goods cells register themselves as click listener.
     */
    @NBSInstrumented
    public static class HpUserGoodsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        public CallBack mCallBack;

        public HpUserGoodsViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onClick(View v) {
            // The instrumentation enter and exit calls are paired on both return paths below.
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2050, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            if (mCallBack == null) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            // Only views with id R.id.ap7 are handled; their tag must be the Integer set in
            // onBindItemViewHolder, otherwise the cast fails.
            switch (v.getId()) {
                case R.id.ap7:
                    mCallBack.onItemClick((Integer) v.getTag());
                    break;
                default:
                    break;
            }
            NBSActionInstrumentation.onClickEventExit();
        }

        public void setCallBack(CallBack mCallBack) {
            this.mCallBack = mCallBack;
        }
    }

    /**
     * Holder for one goods cell; it registers itself as its root view's click listener.
     */
    public static class ItemViewHolder extends HpUserGoodsViewHolder {
        public ZZListPicSimpleDraweeView mSdvImage;
        public ZZImageView mIvVideoMark;
        public ZZTextView mTvTitle;
        public AutoResizeTextView mTvPrice;
        public TextView tvCnySymbol;
        public TextView mTvLocation;
        public ZZImageView mStatus;
        public View mLayoutGoodsItem;
        public ZZSimpleDraweeView mSdvYP;
        public ZZLabelsNormalLayout mGoodsLabels;
        public ZZTextView mPubTime;// 编辑时间前段展示
        public ZZSimpleDraweeView mSdvSellerRecommendMask;

        public ItemViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            mSdvImage = itemView.findViewById(R.id.don);
            mIvVideoMark = itemView.findViewById(R.id.btp);
            mTvTitle = itemView.findViewById(R.id.eyy);
            mTvPrice = (AutoResizeTextView) itemView.findViewById(R.id.eyt);
            // Price text is limited from screen width; for example a 1080 px screen with 25 dp
            // equal to 75 px gives (540 - 75) / 2 = 232.
            mTvPrice.setMaxTextLength((ScreenUtils.getScreenWidth() / 2 - DisplayUtils.dpToPx(25.0f)) / 2);
            mTvLocation = itemView.findViewById(R.id.eyq);
            mStatus = itemView.findViewById(R.id.bo3);
            mLayoutGoodsItem = itemView.findViewById(R.id.c6e);
            mSdvYP = itemView.findViewById(R.id.duw);
            mGoodsLabels = (ZZLabelsNormalLayout) itemView.findViewById(R.id.bv5);
            mPubTime = (ZZTextView) itemView.findViewById(R.id.d2s);
            tvCnySymbol = (TextView) itemView.findViewById(R.id.erv);
            mSdvSellerRecommendMask = itemView.findViewById(R.id.dtb);
        }

    }

    /**
     * Header holder with the publish summary line and the category line.
     */
    public static class HeaderViewHolder extends HpUserGoodsViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        private ZZTextView mTvPublishDesc;  //一段描述
        private ZZTextView tvCateInfoDesc;  //分类描述

        public HeaderViewHolder(View itemView) {
            super(itemView);
            mTvPublishDesc = (ZZTextView) itemView.findViewById(R.id.fpw);
            tvCateInfoDesc = (ZZTextView) itemView.findViewById(R.id.er0);
        }
    }

    /**
     * Footer holder with the load-more spinner and the "no more data" view.
     */
    public static class FooterViewHolder extends HpUserGoodsViewHolder {
        public ZZProgressBar mProgressBar;
        public View mNoMoreDataView;

        public FooterViewHolder(View itemView) {
            super(itemView);
            mProgressBar = (ZZProgressBar) itemView.findViewById(R.id.dj);
            mNoMoreDataView = itemView.findViewById(R.id.c3o);
            // Background for the "no more data" view is set once here and not changed during
            // binding.
            mNoMoreDataView.setBackgroundResource(R.color.abu);
        }

    }

    /**
     * Holder for the fail/empty placeholder; retry requests more data and the placeholder button
     * reports a publish click.
     */
    public class FailOrEmptyViewHolder extends HpUserGoodsViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private DefaultPlaceHolderLayoutWithButton mDefaultPlaceHolderLayoutWithButton;

        public FailOrEmptyViewHolder(View itemView) {
            super(itemView);
            mDefaultPlaceHolderLayoutWithButton = (DefaultPlaceHolderLayoutWithButton) itemView.findViewById(R.id.cyr);
            mDefaultPlaceHolderLayoutWithButton.setPlaceHolderCallback(new PlaceHolderCallbackWithButton() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onRetry(IPlaceHolderLayout.State state) {
                    if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 2049, new Class[]{IPlaceHolderLayout.State.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The holder's callback is read when the event happens, so a null callback
                    // turns retry into a no-op.
                    if (mCallBack != null) {
                        mCallBack.onLoadMoreData();
                    }
                }

                @Override
                public void onButtonClick(Button button, IPlaceHolderLayout.State state) {
                    if (PatchProxy.proxy(new Object[]{button, state}, this, changeQuickRedirect, false, 2048, new Class[]{Button.class, IPlaceHolderLayout.State.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (mCallBack != null) {
                        mCallBack.onPublishClick();
                    }
                }
            });
            // A colour int of 0 is fully transparent in Android, so the placeholder takes the
            // list's background.
            mDefaultPlaceHolderLayoutWithButton.setPlaceHolderBackgroundColor(0);
        }
    }

    /**
     * Host hooks: more data when the last goods row is bound or retry is pressed, a goods click
     * with its list index, and the placeholder's publish button.
     */
    public interface CallBack {
        /**
         * 加载更多
         */
        void onLoadMoreData();

        /**
         * 点击商品
         */
        void onItemClick(int position);

        /**
         * 点击发布按钮
         */
        void onPublishClick();
    }

}
