package com.ralsavex.search.adapter;

// The rows of the search result list page (header tips, results, empty card, recommendations); used by NativeSearchResultActivityV2.

import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.utils.DisplayUtils;
import com.dortefen.ralsavex.vo.UserRedPacketVo;
import com.dortefen.ralsavex.vo.search.SearchResultBannerVo;
import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.dortefen.ralsavex.vo.search.SearchTipVo;
import com.dortefen.ralsavex.vo.search.SkylightDataVo;
import com.dortefen.ralsavex.vo.search.SuggestCateDataVo;
import com.dortefen.ralsavex.vo.search.ZyBrandInfoVo;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ralsavex.search.adapter.holder.OnSuggestCateClickListener;
import com.ralsavex.search.contract.SearchResultContract;
import com.ralsavex.uilib.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_GOODS = 0;
    private static final int TYPE_EMPTY = 1;
    private static final int TYPE_RECO_HEADER = 2;
    private static final int TYPE_CORRECT_WORD = 3;
    private static final int TYPE_SUGGEST_CATE = 4;

    private final Activity activity;
    private final SearchResultContract.Presenter presenter;

    private final List<SearchResultVo> resultList = new ArrayList<>();
    private final List<SearchResultVo> recommendList = new ArrayList<>();
    private SearchResultVo emptyResult;

    private int showType;
    private ZyBrandInfoVo brandInfo;
    private SearchResultBannerVo bannerInfo;
    private String noticeInfo;
    private SkylightDataVo skylightData;
    private List<SuggestCateDataVo> suggestCateList;
    private SearchTipVo correctWord;
    private SearchTipVo tipInfo;
    private String errorDesc;
    private String searchStatus;
    private UserRedPacketVo redPacket;
    private String sourceValue;
    private String keyword;
    private int searchType;
    private String cateId;

    public SearchResultAdapter(Activity activity, SearchResultContract.Presenter presenter) {
        this.activity = activity;
        this.presenter = presenter;
    }

    public void clearData() {
        resultList.clear();
        recommendList.clear();
        emptyResult = null;
        brandInfo = null;
        bannerInfo = null;
        noticeInfo = null;
        skylightData = null;
        suggestCateList = null;
        correctWord = null;
        tipInfo = null;
        errorDesc = null;
        searchStatus = null;
        notifyDataSetChanged();
    }

    /** 0 shows the goods one per row, any other value two per row. */
    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setBrandInfo(ZyBrandInfoVo brandInfo) {
        this.brandInfo = brandInfo;
    }

    public void setBannerInfo(SearchResultBannerVo bannerInfo) {
        this.bannerInfo = bannerInfo;
    }

    public void setNoticeInfo(String noticeInfo) {
        this.noticeInfo = noticeInfo;
    }

    public void setSkylightData(SkylightDataVo skylightData) {
        this.skylightData = skylightData;
    }

    public void setSuggestCateList(List<SuggestCateDataVo> suggestCateList) {
        this.suggestCateList = suggestCateList;
        notifyDataSetChanged();
    }

    public void setCorrectWord(SearchTipVo correctWord) {
        this.correctWord = correctWord;
        notifyDataSetChanged();
    }

    public void setTipInfo(SearchTipVo tipInfo) {
        this.tipInfo = tipInfo;
    }

    public void setErrorDesc(String errorDesc) {
        this.errorDesc = errorDesc;
    }

    public void setSearchStatus(String searchStatus) {
        this.searchStatus = searchStatus;
    }

    public void setRedPacket(UserRedPacketVo redPacket) {
        this.redPacket = redPacket;
    }

    public void setSourceValue(String sourceValue) {
        this.sourceValue = sourceValue;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    /** A card shown after the results (null removes it). */
    public void setEmptyResult(SearchResultVo emptyResult) {
        this.emptyResult = emptyResult;
        notifyDataSetChanged();
    }

    public void setResultList(List<SearchResultVo> list) {
        resultList.clear();
        if (list != null) {
            resultList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void appendResultList(List<SearchResultVo> list) {
        if (list != null && !list.isEmpty()) {
            resultList.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void setRecommendList(List<SearchResultVo> list) {
        recommendList.clear();
        appendRecommendList(list);
        notifyDataSetChanged();
    }

    public void appendRecommendList(List<SearchResultVo> list) {
        if (list != null && !list.isEmpty()) {
            recommendList.addAll(list);
            notifyDataSetChanged();
        }
    }

    /** The search results held (the recommendations not included). */
    public List<SearchResultVo> getResultList() {
        return resultList;
    }

    public int getResultCount() {
        return resultList.size();
    }

    /** Rows before the first result: the corrected-word tip and the suggested categories. */
    public int getHeaderViewsCount() {
        int count = 0;
        if (correctWord != null && !TextUtils.isEmpty(correctWord.getCorrectKeyword())) {
            count++;
        }
        if (suggestCateList != null && !suggestCateList.isEmpty()) {
            count++;
        }
        return count;
    }

    /** The result, empty card or recommendation at an adapter position; null for header rows. */
    public SearchResultVo getResultItem(int position) {
        int index = position - getHeaderViewsCount();
        if (index < 0) {
            return null;
        }
        if (index < resultList.size()) {
            return resultList.get(index);
        }
        index -= resultList.size();
        if (emptyResult != null) {
            if (index == 0) {
                return emptyResult;
            }
            index--;
        }
        return index < recommendList.size() ? recommendList.get(index) : null;
    }

    /** 2 for goods shown two per row, 1 for rows that take the whole width. */
    public int getColumnCount(int position) {
        return showType != 0 && getItemViewType(position) == TYPE_GOODS ? 2 : 1;
    }

    @Override
    public int getItemCount() {
        return getHeaderViewsCount() + resultList.size() + (emptyResult == null ? 0 : 1) + recommendList.size();
    }

    @Override
    public int getItemViewType(int position) {
        int headers = getHeaderViewsCount();
        if (position < headers) {
            boolean hasCorrectWord = correctWord != null && !TextUtils.isEmpty(correctWord.getCorrectKeyword());
            return position == 0 && hasCorrectWord ? TYPE_CORRECT_WORD : TYPE_SUGGEST_CATE;
        }
        SearchResultVo vo = getResultItem(position);
        if (vo == null) {
            return TYPE_GOODS;
        }
        if (vo.itemType == -10) {
            return TYPE_EMPTY;
        }
        if (vo.itemType == -2) {
            return TYPE_RECO_HEADER;
        }
        return TYPE_GOODS;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_GOODS) {
            return new GoodsHolder(parent);
        }
        if (viewType == TYPE_SUGGEST_CATE) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(row) {
            };
        }
        TextView text = new TextView(parent.getContext());
        int padding = DisplayUtils.dip2px(12.0F);
        text.setPadding(padding, padding, padding, padding);
        text.setGravity(Gravity.CENTER);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(text) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_GOODS) {
            ((GoodsHolder) holder).bind(getResultItem(position), position);
        } else if (viewType == TYPE_SUGGEST_CATE) {
            bindSuggestCates((LinearLayout) holder.itemView);
        } else if (viewType == TYPE_CORRECT_WORD) {
            ((TextView) holder.itemView).setText(correctWord.getCorrectKeyword());
        } else if (viewType == TYPE_EMPTY) {
            SearchResultVo vo = getResultItem(position);
            TextView text = (TextView) holder.itemView;
            text.setText(vo.getEmptyText());
            text.setCompoundDrawablesWithIntrinsicBounds(0, vo.getEmptyIcon(), 0, 0);
        } else {
            SearchResultVo vo = getResultItem(position);
            String title = vo.recoSearchWord != null && !TextUtils.isEmpty(vo.recoSearchWord.title)
                    ? vo.recoSearchWord.title : vo.getSubscribeTitle();
            ((TextView) holder.itemView).setText(title);
        }
    }

    private void bindSuggestCates(LinearLayout row) {
        row.removeAllViews();
        for (final SuggestCateDataVo cate : suggestCateList) {
            if (cate == null) {
                continue;
            }
            TextView item = new TextView(row.getContext());
            int padding = DisplayUtils.dip2px(8.0F);
            item.setPadding(padding, padding, padding, padding);
            item.setText(cate.getCateName());
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (activity instanceof OnSuggestCateClickListener) {
                        ((OnSuggestCateClickListener) activity).onSuggestCateSelected(cate);
                    }
                }
            });
            row.addView(item);
        }
    }

    private class GoodsHolder extends RecyclerView.ViewHolder {
        private final SimpleDraweeView image;
        private final TextView title;
        private final TextView price;

        GoodsHolder(ViewGroup parent) {
            super(new LinearLayout(parent.getContext()));
            LinearLayout card = (LinearLayout) itemView;
            card.setOrientation(LinearLayout.VERTICAL);
            int padding = DisplayUtils.dip2px(6.0F);
            card.setPadding(padding, padding, padding, padding);
            card.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            image = new SimpleDraweeView(parent.getContext());
            card.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dip2px(160.0F)));
            title = new TextView(parent.getContext());
            title.setMaxLines(2);
            title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            card.addView(title);
            price = new TextView(parent.getContext());
            price.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            card.addView(price);
        }

        void bind(final SearchResultVo vo, final int position) {
            if (vo == null) {
                return;
            }
            ImageLoader.setImageUrl(image, vo.getFirstInfoImageUrl());
            title.setText(vo.getTitle());
            price.setText(TextUtils.isEmpty(vo.getPrice_f()) ? String.valueOf(vo.getPrice()) : vo.getPrice_f());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.onResultClick(activity, vo, position - getHeaderViewsCount());
                }
            });
        }
    }
}
