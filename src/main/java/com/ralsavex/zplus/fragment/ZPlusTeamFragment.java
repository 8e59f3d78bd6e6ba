/*
 * Shows the team section as a title over a RecyclerView of rounded image cards; tapping a card
 * opens its jump URL. zplusData, isCacheData, title and the RecyclerView passed to setRecyclerView
 * all come from ZPlusBaseListFragment. onDataChanged copies the cards into cardList, the same list
 * the adapter holds, and then notifies the adapter. Scroll-idle events and show events for
 * non-cached data are logged.
 */
package com.ralsavex.zplus.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.utils.ListUtils;
import com.ralsavex.home.util.DisplayUtils;
import com.ralsavex.uilib.common2.ImageLoader;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.zplus.utils.ZPlusLog;
import com.ralsavex.zplus.bean.ZPlusBannerEntity;
import com.ralsavex.zplus.bean.ZPlusData;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.ArrayList;
import java.util.List;

public class ZPlusTeamFragment extends ZPlusBaseListFragment {
    private CardAdapter cardAdapter;
    /**
     * One list shared with CardAdapter. It is refilled in place, never replaced, so the adapter
     * keeps a valid reference.
     */
    private List<ZPlusBannerEntity> cardList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must exist before setRecyclerView builds the adapter around it.
        cardList = new ArrayList<>();
    }

    @Override
    void setRecyclerView(RecyclerView recyclerView) {
        cardAdapter = new CardAdapter(cardList);
        recyclerView.setAdapter(cardAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Logs once each time scrolling comes to rest, not on every scroll step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ZPlusLog.logEvent("zPlusTeamSlide");
                }
            }
        });
    }

    @Override
    boolean isVisibleFor(ZPlusData zPlusData) {
        // Visible only when there is a team section with at least one card; null data or an empty
        // list hides it.
        return zPlusData != null && zPlusData.teamDesc != null && !ListUtils.isEmpty(zPlusData.teamDesc.cardList);
    }

    @Override
    protected void onDataChanged() {
        if (zplusData==null||zplusData.teamDesc==null){
            return;
        }
        // The show event is skipped for cached data, so only fresh server data is logged.
        if (!isCacheData){
            ZPlusLog.logEvent("zPlusTeamShow");
        }
        title.setText(zplusData.teamDesc.title);
        // An empty incoming list leaves cardList as it was.
        if (!ListUtils.isEmpty(zplusData.teamDesc.cardList)) {
            cardList.clear();
            cardList.addAll(zplusData.teamDesc.cardList);
        }
        // A full notify, since both the size and the contents of the list may have changed.
        cardAdapter.notifyDataSetChanged();
    }

    /**
     * Untyped adapter. Every holder comes from createCardHolder, so the cast in onBindViewHolder
     * always holds.
     */
    class CardAdapter extends RecyclerView.Adapter{
        List<ZPlusBannerEntity> data;
        public CardAdapter(List<ZPlusBannerEntity> data) {
            this.data = data;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createCardHolder(parent,viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindCard((CardViewHolder)holder,position);
        }

        public CardViewHolder createCardHolder(ViewGroup parent, int viewType) {
            ZZSimpleDraweeView imageView = new ZZSimpleDraweeView(parent.getContext());
            imageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
            imageView.getHierarchy().setRoundingParams( RoundingParams.fromCornersRadius(DisplayUtils.dpToPx(8)));
            // A fixed 230×143dp card with 8dp rounded corners; the image is center-cropped to fill
            // it.
            imageView.setLayoutParams(new ViewGroup.LayoutParams(DisplayUtils.dpToPx(230), DisplayUtils.dpToPx(143)));
            return new CardViewHolder(imageView);
        }

        public void bindCard(CardViewHolder holder, int position) {
            ZPlusBannerEntity entity = data.get(position);
            // A null entry is skipped, so a recycled holder keeps the entity and image it showed
            // before.
            if (entity!=null) {
                holder.setEntity(entity);
                ImageLoader.setImageUrl(holder.imageView,entity.getConvertImgUrl());
            }
        }
        @Override
        public int getItemCount() {
            return data.size();
        }


    }

    /**
     * The click listener reads the entity field at tap time, so rebinding points it at a new card
     * without creating a new listener.
     */
    class CardViewHolder extends RecyclerView.ViewHolder{
        SimpleDraweeView imageView;
        ZPlusBannerEntity entity;

        public void setEntity(ZPlusBannerEntity entity) {
            this.entity = entity;
        }

        public CardViewHolder(View itemView) {
            super(itemView);
            imageView= (SimpleDraweeView) itemView;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are ignored when no entity is bound or its jump URL is empty.
                    if (entity !=null&&!TextUtils.isEmpty(entity.jumpUrl)){
                        RouterBuilder.fromUrl(entity.jumpUrl).navigate(v.getContext());
                    }
                }
            });
        }
    }
}
