package com.ralsavex.searchresult.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.databinding.ViewBusinessCardBinding;
import com.dortefen.ralsavex.databinding.ViewBusinessCardItemBinding;
import com.dortefen.ralsavex.vo.search.SearchResultBusinessCard;
import com.dortefen.ralsavex.vo.search.SearchResultBusinessCardItem;
import com.ralsavex.searchresult.manager.ISearchResultManagerProviderFragment;
import com.ralsavex.uilib.util.UIImageUtils;

import app.router.RouteHelper;

import java.util.Collections;
import java.util.List;

/**
 * The business card at the top of the search results: a title over a sideways row of entries,
 * each with a picture and a title; a tap on an entry opens its link. Hidden while there is no card
 * or the card has no entries.
 */
public class BusinessCardView extends FrameLayout {

    private final ViewBusinessCardBinding binding;
    private final ItemAdapter adapter = new ItemAdapter();

    public BusinessCardView(Context context) {
        this(context, null);
    }

    public BusinessCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BusinessCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewBusinessCardBinding.inflate(LayoutInflater.from(context), this, true);
        binding.rvCard.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.rvCard.setAdapter(adapter);
    }

    /** Shows the card of this search, or hides the view without one. */
    public void setData(ISearchResultManagerProviderFragment fragment, SearchResultBusinessCard card) {
        List<SearchResultBusinessCardItem> items = card == null ? null : card.getCardList();
        if (items == null || items.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        binding.setCardVo(card);
        binding.executePendingBindings();
        adapter.setItems(items);
    }

    private static final class ItemHolder extends RecyclerView.ViewHolder {
        final ViewBusinessCardItemBinding itemBinding;

        ItemHolder(ViewBusinessCardItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }

    private static final class ItemAdapter extends RecyclerView.Adapter<ItemHolder> {
        private List<SearchResultBusinessCardItem> items = Collections.emptyList();

        void setItems(List<SearchResultBusinessCardItem> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemHolder(ViewBusinessCardItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
            final SearchResultBusinessCardItem item = items.get(position);
            holder.itemBinding.setItemVo(item);
            holder.itemBinding.executePendingBindings();
            UIImageUtils.loadImageNoAutoPlay(holder.itemBinding.sdvLeft, item.getPicUrl());
            holder.itemView.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(item.getJumpUrl())) {
                    RouteHelper.parseRouteBusFromString(item.getJumpUrl()).navigate(v.getContext());
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
