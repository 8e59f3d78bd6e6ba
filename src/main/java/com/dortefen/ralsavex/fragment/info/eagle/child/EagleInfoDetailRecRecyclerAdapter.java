/*
 * Shows an optional title row followed by one card per recommendation item, all held in one flat
 * list of typed entries that setData rebuilds. Nothing is shown until setIsLoading or setIsLoaded
 * sets a flag, because getItemCount reports zero otherwise. Binding a card fills its image, text,
 * price and up to three buttons, and reports an exposure once per item object. Button clicks
 * navigate to the button's jump URL and log a click. When binding first reaches about 70% of the
 * list, a ParentPageEvent carrying pageId is posted once. getItemOffsets pads only card rows.
 */
package com.dortefen.ralsavex.fragment.info.eagle.child;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.info.eagle.adapter.EagleChildAdapter;
import com.dortefen.ralsavex.fragment.info.eagle.vo.EagleRecRecyclerBtnVo;
import com.dortefen.ralsavex.fragment.info.eagle.vo.EagleRecRecyclerDescVo;
import com.dortefen.ralsavex.fragment.info.eagle.vo.EagleRecRecyclerInfoVo;
import com.dortefen.ralsavex.fragment.info.eagle.vo.EagleRecRecyclerVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.CommonStyleButton;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zpm.buz.AreaExposureCommonParams;

import app.util.text.StringUtils2;
import app.eagle.detail.top.RecGoodsExposeFragment;
import app.eagle.detail.top.RecommendInfoFragment;
import app.search.subscribe.TypedValue2;
import app.track2.LegoTracker;
import app.tracking.zpm.ZpmTracker;
import app.ui.text.AppFonts;
import app.router.RouteHelper;
import app.event2.EventProxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EagleInfoDetailRecRecyclerAdapter extends EagleChildAdapter<EagleInfoDetailRecRecyclerAdapter.ViewHolder> {
    /**
     * Each entry in mData stores one of these codes, and getItemViewType returns it unchanged; any
     * other code falls through to a bare placeholder holder in onCreateViewHolder.
     */
    private static final int INNER_CODE = 1000;
    private static final int ITEM_TYPE_TITLE = INNER_CODE + 1;
    private static final int ITEM_TYPE_RECYCLER = INNER_CODE + 2;

    /**
     * At most one title entry, always at index 0, followed by card entries in source order;
     * setData clears and rebuilds it.
     */
    private final List<TypedValue2> mData;
    private final RecommendInfoFragment mFragment;

    private final int mItemMarginTopBottom = UtilExport.MATH.dp2px(5);
    private final int mItemMarginStartEnd = UtilExport.MATH.dp2px(12);
    /**
     * One-shot flag for the preload event: once set it is never cleared, not even by setData, so
     * this adapter instance posts the event at most once.
     */
    private boolean hasLoadRecGoods = false;

    private boolean mIsLoaded;
    private final long pageId;

    private boolean mIsLoading;

    public EagleInfoDetailRecRecyclerAdapter(RecommendInfoFragment fragment, long pageId) {
        this.mData = new ArrayList<>();
        this.mFragment = fragment;
        this.pageId = pageId;
    }

    // 回收数据
    private void onBindRecycler(RecyclerViewHolder holder, EagleRecRecyclerInfoVo vo, int position) {
        // 大图
        UIImageUtils.loadImageNoAutoPlay(holder.sdvImage, UIImageUtils.getImageUrl(vo.getInfoImage(), 0));
        // 标题
        holder.tvTitle.setText(vo.getTitle());
        // A missing description block hides both the prefix text and the price.
        EagleRecRecyclerDescVo descInfo = vo.getDescInfo();
        if (descInfo == null) {
            holder.tvDesc.setVisibility(View.GONE);
            holder.tvPrice.setVisibility(View.GONE);
        } else {
            // 前置描述
            String descPrefix = descInfo.getDescPrefix();
            if (UtilExport.STRING.isEmpty(descPrefix)) {
                holder.tvDesc.setVisibility(View.GONE);
            } else {
                holder.tvDesc.setVisibility(View.VISIBLE);
                holder.tvDesc.setText(descPrefix);
            }

            // 售价
            String price = descInfo.getPrice();
            if (UtilExport.STRING.isEmpty(price)) {
                holder.tvPrice.setVisibility(View.GONE);
            } else {
                holder.tvPrice.setVisibility(View.VISIBLE);
                holder.tvPrice.setText(com.ralsavex.module.zzutils.impl.UtilExport.PRICE.getPriceByFenIgnoreInt(price, 11, 20));
            }
        }
        // 按钮
        setButton(holder, vo, position);

        // The flag lives on the item object, so rebinding the same object after scrolling does not
        // report again, while objects from a later setData call are reported afresh.
        if (!vo.getZpmReport()) {
            vo.setZpmReport(true);
            HashMap<String, String> extra = new HashMap<>();
            // Position is shifted down by one when a title row sits at position 0.
            extra.put("sortId", String.valueOf(getSortIndex(position)));
            // 曝光埋点
            ZpmTracker.INSTANCE.trackExposure(mFragment.getActivity(), new AreaExposureCommonParams()
                    .setSectionId("142")
                    .setExtraCustomParams(extra));
        }
    }

    // 按钮
    private void setButton(RecyclerViewHolder holder, EagleRecRecyclerInfoVo vo, int position) {
        // 默认隐藏
        holder.btn1.setVisibility(View.GONE);
        // All three slots are hidden first because holders are recycled; without this, a card with
        // fewer buttons would keep stale buttons from its previous binding.
        holder.btn2.setVisibility(View.GONE);
        holder.btn3.setVisibility(View.GONE);

        List<EagleRecRecyclerBtnVo> buttons = vo.getButtons();
        if (buttons == null) {
            return;
        }
        int size = buttons.size();
        for (int i = 0; i < size; i++) {
            EagleRecRecyclerBtnVo btnVo = buttons.get(i);
            if (btnVo == null) {
                continue;
            }
            TextView tvBtn;
            // The list index picks the slot, and entries past the third are ignored; a null entry
            // leaves its slot hidden without shifting later ones, so [a, null, c] shows btn1 and
            // btn3.
            if (i == 0) {
                tvBtn = holder.btn1;
            } else if (i == 1) {
                tvBtn = holder.btn2;
            } else if (i == 2) {
                tvBtn = holder.btn3;
            } else {
                continue;
            }
            setBtnData(tvBtn, holder.itemView.getContext(), btnVo, position, i);
        }
    }

    // 按钮
    private void setBtnData(TextView tvBtn, Context context, EagleRecRecyclerBtnVo btnVo, int position, int i) {
        tvBtn.setVisibility(View.VISIBLE);
        String text = btnVo.getText();
        tvBtn.setText(text);

        // The listener captures btnVo, the text, the adapter position and the slot index at bind
        // time, and each rebind replaces it.
        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteHelper.parseRouteBusFromString(btnVo.getJumpUrl())
                        .navigate(context);

                // 点击埋点
                HashMap<String, String> clickParam = new HashMap<>();
                // btnId is the slot index 0 to 2, sortId is the position adjusted by getSortIndex,
                // and sortName is the button text; all go into one map for the log call.
                clickParam.put("btnId", String.valueOf(i));
                Map<String, String> fixedParams = StringUtils2.newMap("sectionId", "142");
                fixedParams.put("sortId", String.valueOf(getSortIndex(position)));
                fixedParams.put("sortName", text);
                fixedParams.putAll(clickParam);
                LegoTracker.INSTANCE.log("zpmclick", "O1046", fixedParams);
            }
        });
    }

    private void onBindTitle(TitleViewHolder holder, String title) {
        // 标题
        holder.mTitle.setText(title == null ? "闲置不如换成钱，这些都能换钱钱～" : title);
        // INVISIBLE rather than GONE keeps the title's space reserved while loading.
        holder.itemView.setVisibility(mIsLoading ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Gives a card's rank among cards only: with a title row, a card at position 3 gets sortId 2;
     * without one, it gets 3.
     */
    private int getSortIndex(int position) {
        TypedValue2 first = UtilExport.ARRAY.getItem(mData, 0);
        return first != null && first.code == ITEM_TYPE_TITLE ? position - 1 : position;
    }

    @Override
    public int getItemCount() {
        // setData alone shows nothing; rows appear only once setIsLoading(true) or
        // setIsLoaded(true) is called.
        return mIsLoading || mIsLoaded ? mData.size() : 0;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, int position, View view) {
        if (view == null) {
            return;
        }

        // Skips negative positions, such as a view that currently has no adapter position.
        if (position < 0) {
            return;
        }

        int viewType = getItemViewType(position);
        // Only card rows get 12dp horizontal and 5dp vertical insets; title rows and unknown types
        // get no offset.
        if (viewType == ITEM_TYPE_RECYCLER) {
            outRect.left = outRect.right = mItemMarginStartEnd;
            outRect.top = outRect.bottom = mItemMarginTopBottom;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // When getItem yields no entry, -1 is returned, which onCreateViewHolder maps to the
        // placeholder holder.
        TypedValue2 typedValue = UtilExport.ARRAY.getItem(mData, position);
        if (typedValue != null) {
            return typedValue.code;
        }
        return -1;
    }

    public void setData(EagleRecRecyclerVo vo) {
        // The list is cleared first, so a null vo leaves the adapter empty after the refresh.
        mData.clear();

        if (vo == null) {
            notifyDataSetChanged();
            return;
        }
        // 标题
        String title = vo.getTitle();
        // The title row is added only for a non-empty title, and getSortIndex relies on this to
        // decide whether to shift positions.
        if (!UtilExport.STRING.isEmpty(title)) {
            mData.add(new TypedValue2(ITEM_TYPE_TITLE, title));
        }


        List<EagleRecRecyclerInfoVo> infos = vo.getInfos();
        // With no info list, only the title row (if any) remains.
        if (infos == null) {
            notifyDataSetChanged();
            return;
        }

        for (EagleRecRecyclerInfoVo info : infos) {
            // Null infos are dropped, so positions count only real cards.
            if (info == null) {
                continue;
            }
            mData.add(new TypedValue2(ITEM_TYPE_RECYCLER, info));
        }
        notifyDataSetChanged();
    }

    // 设置推荐货是否加载完成
    public void setIsLoaded(boolean isLoaded) {
        mIsLoaded = isLoaded;
        // A full refresh is needed because flipping either flag can change getItemCount between
        // zero and the list size.
        this.notifyDataSetChanged();
    }

    public void setIsLoading(boolean isLoading) {
        mIsLoading = isLoading;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case ITEM_TYPE_TITLE:
                return new TitleViewHolder(StringUtils2.inflateViewWithAttach(parent, R.layout.g0, parent, false));
            case ITEM_TYPE_RECYCLER:
                return new RecyclerViewHolder(StringUtils2.inflateViewWithAttach(parent, R.layout.fz, parent, false));
            default:
                // Fallback for any unrecognised view type: an empty View with nothing to bind.
                return new ViewHolder(new View(parent.getContext()));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // 加载推荐货
        if (!hasLoadRecGoods && !mData.isEmpty()) {
            // The threshold truncates: with 10 entries, (int)(10 * 0.7) = 7, so binding position 7
            // or later fires; with a single entry the threshold is 0, so the first bind fires.
            if (position >= (int) (mData.size() * 0.7)) {
                RecGoodsExposeFragment.ParentPageEvent parentPageEvent = new RecGoodsExposeFragment.ParentPageEvent();
                parentPageEvent.pageId = pageId;
                EventProxy.postEvent(parentPageEvent);
                // Set only after posting, so later binds skip this block entirely.
                hasLoadRecGoods = true;
            }
        }
        TypedValue2 item = UtilExport.ARRAY.getItem(mData, position);
        // No entry at this position means nothing to bind.
        if (item == null) {
            return;
        }
        int typedCode = item.code;
        Object typedValue = item.value;
        // The casts rely on the holder having been created for the same code by
        // onCreateViewHolder; other codes bind nothing.
        switch (typedCode) {
            // 标题
            case ITEM_TYPE_TITLE:
                onBindTitle((TitleViewHolder) holder, (String) typedValue);
                break;
            // 回收商品
            case ITEM_TYPE_RECYCLER:
                onBindRecycler((RecyclerViewHolder) holder, (EagleRecRecyclerInfoVo) typedValue, position);
                break;
        }
    }


    /**
     * Common base type so one adapter can hold both title and card holders.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public static class TitleViewHolder extends ViewHolder {
        private final ZZTextView mTitle;

        public TitleViewHolder(View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.title);
        }
    }


    // 回收容器
    public static class RecyclerViewHolder extends ViewHolder {
        /**
         * Views are looked up once per holder and reused on every bind.
         */
        private final ZZSimpleDraweeView sdvImage;
        private final ZZTextView tvTitle;
        private final ZZTextView tvDesc;
        private final ZZTextView tvPrice;
        private final CommonStyleButton btn1;
        private final TextView btn2;
        private final TextView btn3;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            sdvImage = itemView.findViewById(R.id.dpc);
            tvTitle = itemView.findViewById(R.id.fjz);
            tvDesc = itemView.findViewById(R.id.ev4);
            tvPrice = itemView.findViewById(R.id.fbg);
            btn1 = itemView.findViewById(R.id.pp);
            btn2 = itemView.findViewById(R.id.pq);
            btn3 = itemView.findViewById(R.id.pr);
            // The price font is set once here, since every later bind reuses this view.
            tvPrice.setTypeface(AppFonts.akrobatExtraBoldWoffFont);

        }
    }
}
