/*
 * Provides the feed list's card for entries of type "3" that carry an operate module, drawn as a
 * single clickable image. isForViewType rejects entries whose module is missing.
 * onCreateViewHolder inflates the layout and caches the image view. onBindViewHolder passes the
 * entry to bindOperateView. That method checks isOperateHidden again: it hides the whole item when
 * the module is missing, and otherwise loads the image, attaches the jump URL and post id as click
 * parameters and sets the image's click listener.
 */
package com.ralsavex.myself.delegate;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.R;
import com.ralsavex.home.IEnterDetailCallback;
import com.ralsavex.home.bean.myselffeed.FeedItemVo;
import com.ralsavex.home.bean.myselffeed.FeedOperateModuleVo;
import com.ralsavex.uilib.image.ZZSimpleCornerDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zpm.ClickCommonParams;
import com.ralsavex.zpm.ZPMManager;

import app.util.text.StringUtils2;
import home.feed.dislike.FeedCommonBaseAdapter;
import home.feed.dislike.OperateCardClickListener;

import java.util.List;

/**
 * Description: 运营卡片
 */
public class MyselfOperateDelegate extends FeedCommonBaseAdapter {

    public MyselfOperateDelegate(IEnterDetailCallback callback) {
        super(callback);
    }

    @Override
    public boolean isForViewType(@NonNull Object afterData, @NonNull List list, int position) {
        // An entry of type "3" without an operate module is not taken by this delegate.
        return matchesType((FeedItemVo) afterData, "3") && !isOperateHidden((FeedItemVo) afterData);
    }

    @Override
    public void onBindViewHolder(@NonNull Object afterData, @NonNull RecyclerView.ViewHolder holder, @NonNull List list, int position) {
        FeedItemVo feedItemVo = (FeedItemVo) afterData;
        OperateViewHolder operateViewHolder = (OperateViewHolder) holder;

        bindOperateView(feedItemVo, operateViewHolder, list, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        OperateViewHolder viewHolder = new OperateViewHolder(StringUtils2.inflateViewWithAttach(parent, R.layout.a88, parent, false));
        return viewHolder;
    }

    private void bindOperateView(FeedItemVo feedItemVo, OperateViewHolder operateViewHolder, List payloads, final int position) {
        // A null holder returns before any view or registration work.
        if (operateViewHolder == null) {
            return;
        }
        ZPMManager.instance.bindSortBox2(operateViewHolder.itemView, position, feedItemVo.getInfoId());
        // The visible branch sets VISIBLE again because a recycled holder may have been set to
        // GONE by an earlier bind.
        if (isOperateHidden(feedItemVo)) {
            operateViewHolder.itemView.setVisibility(View.GONE);
        } else {
            operateViewHolder.itemView.setVisibility(View.VISIBLE);
            FeedOperateModuleVo moduleVo = feedItemVo.getOperate();
            // The builder's fields are assigned directly and then built; the parameters go on the
            // item view, not on the image.
            ClickCommonParams.ClickCommonParamsBuilder builder = new ClickCommonParams.ClickCommonParamsBuilder();
            builder.jumpUrl = moduleVo.getJumpUrl();
            builder.postId = moduleVo.getPostId();
            ZPMManager.instance.bindClickCommonParams(operateViewHolder.itemView, builder.build());

            // The image URL is requested with size 0.
            UIImageUtils.setImageByString(operateViewHolder.sdvOperate, UIImageUtils.getImageUrl(moduleVo.getImgUrl(), 0));
            // The click listener sits on the image, not on the item view, and gets this delegate,
            // the bind position and the module.
            operateViewHolder.sdvOperate.setOnClickListener(new OperateCardClickListener(this, position, moduleVo));
            ClickCommonParams.ClickCommonParamsBuilder clickBuilder = new ClickCommonParams.ClickCommonParamsBuilder();
            clickBuilder.jumpUrl = moduleVo.getJumpUrl();
            clickBuilder.postId = moduleVo.getPostId();
            ZPMManager.instance.bindClickCommonParams(operateViewHolder.itemView, clickBuilder.build());

            // The tag is set only in the visible branch, so a hidden item keeps whatever tag an
            // earlier bind left.
            operateViewHolder.itemView.setTag(feedItemVo);
        }
    }

    /**
     * 判断运营位是否可以隐藏
     */
    public final boolean isOperateHidden(@NonNull FeedItemVo feedItemVo){
        // True when the entry or its operate module is null; used both to reject entries and
        // inside the bind.
        return feedItemVo == null || feedItemVo.getOperate() == null;
    }

    /**
     * As a non-static inner class, each holder keeps a reference to the delegate instance that
     * created it.
     */
    public class OperateViewHolder extends RecyclerView.ViewHolder{
        private ZZSimpleCornerDraweeView sdvOperate;
        public OperateViewHolder(View itemView) {
            super(itemView);
            sdvOperate = itemView.findViewById(R.id.drg);
        }
    }
}
