/*
 * Binds the second-level replies under one first-level comment into a RecyclerView, using the
 * parent comment's child list as its data. The constructor and setData set the parent, its replies
 * and a display flag, and setData also calls notifyDataSetChanged so every row rebinds. When the
 * flag is false the list reports one row, so only the first reply shows. Each bound row sends
 * clicks on the commenter name, the replied-to name and the whole row to the presenter, which
 * handles the home-page jumps and the reply tap.
 */
package com.ralsavex.shortvideo.detail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.shortvideo.detail.contacts.ICommentBottomSheetDialogContract;
import com.ralsavex.shortvideo.detail.vo.CommentItemVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;

import app.res2.LayoutIds;
import app.res2.ResourceIds;
import app.ui.text.TimeAgoFormatter;
import app.util.impl.UtilRegistry;

import java.util.List;

@NBSInstrumented
public class ChildCommentAdapter extends RecyclerView.Adapter {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Taken from the parent's getChildComments; its size and items are read through the collection
     * util rather than from the list directly.
     */
    private List<CommentItemVo> mSecondLevelCommentListData;

    private String mVideoId;
    private ICommentBottomSheetDialogContract.Presenter mPresenter;
    /**
     * 一级评论
     */
    private CommentItemVo mParentCommentItemVo;
    /**
     * When true every reply gets a row; when false the adapter reports exactly one row.
     */
    private boolean needShowChildRV;

    /**
     * commentItemVo is dereferenced at once, so it must not be null.
     */
    public ChildCommentAdapter(CommentItemVo commentItemVo, ICommentBottomSheetDialogContract.Presenter presenter, boolean needShowChildRV) {
        mParentCommentItemVo = commentItemVo;
        mSecondLevelCommentListData = commentItemVo.getChildComments();
        mPresenter = presenter;
        this.needShowChildRV = needShowChildRV;
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86658, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Example: with four replies, true gives 4 rows and false gives 1; false gives 1
        // regardless of how many replies there are.
        return needShowChildRV ? UtilRegistry.getCollectionUtil().getSize(mSecondLevelCommentListData) : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 86659, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(holder, position);
        // The cast holds because onCreateViewHolder only creates CommentViewHolder instances; the
        // row is tagged for monitoring before binding.
        onBindViewHolder((CommentViewHolder) holder, position);
    }

    /**
     * @param parentCommentItemVo 一级评论
     * @param needShowChildRV     二级评论是否直接显示
     */
    public void setData(CommentItemVo parentCommentItemVo, boolean needShowChildRV) {

        if (PatchProxy.proxy(new Object[]{parentCommentItemVo, new Byte(needShowChildRV ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 86655, new Class[]{CommentItemVo.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Parent, replies and flag change together so getItemCount and binding see one consistent
        // set; notifyDataSetChanged then rebinds every row, as no finer change is tracked.
        mParentCommentItemVo = parentCommentItemVo;
        mSecondLevelCommentListData = parentCommentItemVo.getChildComments();
        this.needShowChildRV = needShowChildRV;
        notifyDataSetChanged();
    }

    public void onBindViewHolder(CommentViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 86657, new Class[]{CommentViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A missing item or holder leaves the row untouched, so a recycled holder keeps the text
        // and listeners from its earlier binding.
        final CommentItemVo item = UtilRegistry.getCollectionUtil().getItem(mSecondLevelCommentListData, position);
        if (item == null) {
            return;
        }
        if (holder == null) {
            return;
        }
        holder.tvCommenterName.setText(item.getCommenterName());
        // item is final, so each listener captures the reply bound now; rebinding a recycled
        // holder replaces them.
        holder.tvCommenterName.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 86661, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // The second argument is a source code string that differs between the
                // commenter-name and replied-to-name clicks.
                mPresenter.jumpToHomePage(item.getCommenterId(), "23");
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The time string is parsed as a long with 0 supplied as the default, and the number is
        // then formatted as a relative time.
        holder.tvUserCommentTime.setText(TimeAgoFormatter.formatTimeAgo(UtilRegistry.getParseUtil().parseLong(item.getTime(), 0L)));
        holder.tvUserCommentContent.setText(item.getContent());
        // The replied-to part is hidden when there is no replied-to name or when the replied-to id
        // equals the commenter id, as when someone answers their own comment; both branches set
        // visibility because holders are recycled.
        if (UtilRegistry.getStringUtil().isNullOrEmpty(item.getBeReplyerName(), true) || UtilRegistry.getStringUtil().isEqual(item.getBeReplyerId(), item.getCommenterId())) {
            holder.tvReplyDesc.setVisibility(View.GONE);
            holder.tvBeReplyerName.setVisibility(View.GONE);
        } else {
            holder.tvReplyDesc.setVisibility(View.VISIBLE);
            holder.tvBeReplyerName.setVisibility(View.VISIBLE);
            holder.tvBeReplyerName.setText(item.getBeReplyerName());
            holder.tvBeReplyerName.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 86662, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    mPresenter.jumpToHomePage(item.getBeReplyerId(), "24");
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 86663, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // The presenter gets the parent as well as the tapped reply, so it knows which
                // first-level comment the reply belongs to.
                mPresenter.handleChildItemClick(mParentCommentItemVo, item);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The divider hides on the last row: with 3 rows, positions 0 and 1 show it and position 2
        // hides it; in the one-row mode position 0 is the last.
        holder.bottomLine.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);

    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 86656, new Class[]{ViewGroup.class, Integer.TYPE}, CommentViewHolder.class);
        if (result.isSupported) {
            return (CommentViewHolder) result.result;
        }
        // attachToRoot is false because RecyclerView attaches the row view itself.
        CommentViewHolder holder = new CommentViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.adapter_comment_second_level, parent, false));
        return holder;
    }


    /**
     * Looks up the row's views once at creation so each bind reuses them instead of searching the
     * layout again.
     */
    public static class CommentViewHolder extends RecyclerView.ViewHolder {
        //评论人
        public ZZTextView tvCommenterName;
        //评论时间
        public ZZTextView tvUserCommentTime;

        //评论内容
        public ZZTextView tvUserCommentContent;
        //回复人
        public ZZTextView tvBeReplyerName;

        /**
         * Divider under the row, shown or hidden per position during binding.
         */
        public ZZView bottomLine;
        //回复
        public ZZTextView tvReplyDesc;

        public CommentViewHolder(View itemView) {
            super(itemView);
            tvCommenterName = itemView.findViewById(ResourceIds.tv_commenter_name);
            tvUserCommentTime = itemView.findViewById(ResourceIds.tv_user_comment_time);
            tvReplyDesc = itemView.findViewById(ResourceIds.tv_reply_desc);
            tvBeReplyerName = itemView.findViewById(ResourceIds.tv_be_replyer_name);
            tvUserCommentContent = itemView.findViewById(ResourceIds.tv_user_comment_content);
            bottomLine = itemView.findViewById(ResourceIds.bottom_line);
        }
    }
}
