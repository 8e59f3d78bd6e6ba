/*
 * Shows a list of recommended goods held in a RecommendByUserVo and reports taps to a listener as
 * an action type plus a row position. Each bind fills in the title, first image, price, optional
 * original price and location, records an ad impression, and shows a find-similar link when the
 * item carries one. Each holder tags its two clickable views with the bound position, and one
 * shared click handler reads that tag to tell the listener which row and which action was tapped.
 */
package com.dortefen.ralsavex.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.dortefen.ralsavex.vo.myself.RecommendByUserVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.AutoResizeTextView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;

import app.profile.data.MelteVioItem;
import app.profile.data.LinkInfo;
import app.profile.data.ViewItems;
import app.util.PriceFormatter;
import app.util.TextEmptyChecker;
import app.util.AdTraceUtils;
import app.util.NetworkUtils;
import app.util.text.StringUtils2;
import app.home.util.ScreenUtils;

import java.util.List;

/**
 * 包: com.dortefen.ralsavex.adapter
 */
@NBSInstrumented
public class RecommendToYouAdapter extends RecyclerView.Adapter<RecommendToYouAdapter.VH> {


    /**
     * Source of all rows; a null value or an empty info list gives zero rows, and binding then
     * does nothing.
     */
    private RecommendByUserVo mRecommendByUserVo;

    private int screenWidth;

    private OnItemClickListener onItemClickListener;

    /**
     * Values passed as the first argument of onItemClick: TYPE_ITEM for a tap on the whole card,
     * TYPE_FIND_SIMILAR for a tap on the find-similar link.
     */
    public static final int TYPE_ITEM = 1, TYPE_FIND_SIMILAR = 2;


    public RecommendToYouAdapter() {
    }

    @Override
    public int getItemCount() {
        if (mRecommendByUserVo == null || ListUtils.isEmpty(mRecommendByUserVo.getInfos())) {
            return 0;
        }
        return mRecommendByUserVo.getInfos().size();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        screenWidth = NetworkUtils.getScreenWidth();
        View view = StringUtils2.inflateViewWithAttach(parent, R.layout.jk, parent, false);
        VH holder = new VH(view);
        return holder;

    }


    /**
     * Only stores the reference and does not notify RecyclerView, so the caller must refresh the
     * adapter for new data to appear.
     */
    public void setData(RecommendByUserVo recommendByUserVo) {
        this.mRecommendByUserVo = recommendByUserVo;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 将数据绑定到Item的视图上
     */
    @Override
    public void onBindViewHolder(VH holder, int position) {
        // Same guard as getItemCount, so a bind requested while the data is empty returns before
        // touching the list.
        if (mRecommendByUserVo == null || ListUtils.isEmpty(mRecommendByUserVo.getInfos())) {
            return;
        }
        MelteVioItem item = mRecommendByUserVo.getInfos().get(position);
        if (item == null) {
            return;
        }
        // onClick reads these tags back as the position; the value is the adapter position at the
        // time of binding.
        holder.mLayoutGoodsItem.setTag(position);
        holder.mTvFindimilar.setTag(position);
        holder.mTvTitle.setText(item.getTitle());
        List<String> picList = item.getImagesOfSize(ScreenUtils.getStatusBarHeight());
        // Only the first URL of the list is used; with no pictures, no image URL is set for this
        // bind.
        if (!ListUtils.isEmpty(picList)) {
            holder.mSdvImage.setImageUrlDirect(picList.get(0));
        }

        holder.mTvPrice.setText(PriceFormatter.formatSmallSpanned(item.getPriceF()));
        String oldPrice = item.getOriginalPrice_f();
        // The original price string is parsed as an integer and shown only when it lies between 1
        // and 999999, so "0" or "1000000" is hidden. Every branch sets the visibility explicitly
        // because a recycled holder may still show the previous item's value.
        if (!TextEmptyChecker.isNullOrEmptyString(oldPrice)) {
            int oldPriceInt = Integer.parseInt(oldPrice);
            // 原价只在有效范围内才显示
            if (oldPriceInt > 0 && oldPriceInt < 1000000) {
                holder.mTvOldPrice.setText(PriceFormatter.formatPriceWithSymbol(oldPrice));
                holder.mTvOldPrice.setVisibility(View.VISIBLE);
            } else {
                holder.mTvOldPrice.setVisibility(View.GONE);
            }
        } else {
            holder.mTvOldPrice.setVisibility(View.GONE);
        }
        // With an area, the row shows the city and area joined by " | ", for example "A | B";
        // otherwise it shows only the city.
        if (!TextEmptyChecker.isNullOrEmptyString(item.getArea())) {
            holder.mTvProvince.setText(item.getCity() + " | " + item.getArea());
        } else {
            holder.mTvProvince.setText(item.getCity());
        }
        // Called on every bind, so a row that is bound again calls traceAdShow again.
        AdTraceUtils.traceAdShow(item, item.getAdTicket());
        ViewItems viewItems = item.getViewItems();
        // Items without view items or find-similar info return here, with the find-similar view
        // hidden.
        holder.mTvFindimilar.setVisibility(View.GONE);
        if (viewItems == null) {
            return;
        }
        LinkInfo linkInfo = viewItems.getFindSim();
        if (linkInfo == null) {
            return;
        }
        // The link is shown only when its text is non-empty, and that text becomes its label.
        if (!TextEmptyChecker.isNullOrEmptyString(linkInfo.getText())) {
            holder.mTvFindimilar.setVisibility(View.VISIBLE);
            holder.mTvFindimilar.setText(linkInfo.getText());
        } else {
            holder.mTvFindimilar.setVisibility(View.GONE);
        }
    }

    /**
     * ViewHolder,展示Item的表现形式
     */
    @NBSInstrumented
    public class VH extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Root card of the row; taps on it are reported as TYPE_ITEM.
         */
        public View mLayoutGoodsItem;

        public ZZListPicSimpleDraweeView mSdvImage;
        public TextView mTvTitle;
        public AutoResizeTextView mTvPrice;
        public AutoResizeTextView mTvOldPrice;
        public ZZRelativeLayout mLayoutPosition;
        public TextView mTvProvince;
        public ZZTextView mTvFindimilar;

        public VH(View view) {
            super(view);
            mSdvImage = view.findViewById(R.id.don);
            mTvTitle = view.findViewById(R.id.eyy);
            mTvPrice = view.findViewById(R.id.eyt);
            // Each price view gets a quarter of the screen width less half of 25 dp, converted to
            // pixels; on a 1080 px screen where 25 dp is 75 px this is (540 - 75) / 2 = 232.
            int maxLenght = (ScreenUtils.getScreenWidth() / 2 - ScreenUtils.dipToPx(25.0F)) / 2;
            mTvPrice.setMaxTextLength(maxLenght);
            mTvOldPrice = view.findViewById(R.id.eyr);
            maxLenght = (ScreenUtils.getScreenWidth() / 2 - ScreenUtils.dipToPx(25.0F)) / 2;
            mTvOldPrice.setMaxTextLength(maxLenght);
            mLayoutPosition = view.findViewById(R.id.c82);
            mTvProvince = view.findViewById(R.id.eyx);
            mLayoutGoodsItem = view.findViewById(R.id.c6e);
            mLayoutGoodsItem.setOnClickListener(this);
            mTvFindimilar = view.findViewById(R.id.exe);
            mTvFindimilar.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // Dispatches by view id using the position tag from onBindViewHolder, so a listener
            // has to be set before any row is tapped.
            switch (v.getId()) {
                case R.id.c6e:
                    onItemClickListener.onItemClick(TYPE_ITEM, (int) v.getTag());
                    break;
                case R.id.exe:
                    onItemClickListener.onItemClick(TYPE_FIND_SIMILAR, (int) v.getTag());
                    break;
                default:
                    break;
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }


    /**
     * Item点击事件
     */
    public interface OnItemClickListener {
        /**
         * type is TYPE_ITEM or TYPE_FIND_SIMILAR; position is the tagged adapter position of the
         * row.
         */
        void onItemClick(int type, int position);
    }
}
