/*
 * Drives a RecyclerView list of comment rows backed by the shared mutable list mCommentVos, where
 * each InfoCommentVo's type picks the row kind: 1 parent comment, 2 child reply, 3 expand-more
 * row, 5 child load-more row. getItemViewType passes that type to onCreateViewHolder, which
 * inflates the matching holder or falls back to a bare placeholder holder. onBindViewHolder then
 * dispatches to the bind method for that type. Bind methods forward taps to the
 * CommentClickListener given at construction. addItem, removeItemById and setTopLabel edit the
 * list in place, call notifyDataSetChanged and then the optional CommentChangeListener, while
 * removeItemByType and removeItemsById change the list without notifying. Most methods first ask
 * PatchProxy whether a replacement is supported and, if so, return its result instead of running
 * their own body.
 */
package com.dortefen.ralsavex.fragment.info.deer.child;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.info.InfoDetailNewCommentAdapter;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.ZZHeaderSimpleDraweeView;
import com.dortefen.ralsavex.vo.info.InfoCommentVo;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.neko.child.ChildAdapter;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;

import app.util.impl.UtilRegistry;
import app.comment.CommentUtils;
import app.main.base.util.AppHelper;
import app.util.AppUtil2;
import app.util.DateUtils2;
import app.util.StringNumberUtils;
import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@NBSInstrumented
public class DeerInfoDetailCommentBaseAdapter extends ChildAdapter {

    /**
     * Static, so it is shared by every instance; it is handed to each PatchProxy.proxy call below
     * together with that method's own number.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Backing rows, held by reference: the constructor, addItem and the remove methods change the
     * caller's list in place, and every row position used here is an index into it.
     */
    public List<InfoCommentVo> mCommentVos;
    /**
     * Receives the row taps; each click handler reads it at tap time and skips the call when it is
     * null.
     */
    public InfoDetailNewCommentAdapter.CommentClickListener mCommentClickListener;
    /**
     * Only its commentCount is read, in the constructor.
     */
    public InfoDetailVo mInfoDetail;
    /**
     * Optional; called after addItem, removeItemById and setTopLabel have refreshed the adapter.
     */
    public CommentChangeListener mCommentChangeListener;
    public TraceCommentListener mTraceCommentListener;

    private void bindEmptyMargin(InfoDetailNewCommentAdapter.CommentEmptyMarginHolder holder, InfoCommentVo commentVo, final int position) {

    }

    private void bindLoad(InfoDetailNewCommentAdapter.CommentLoadHolder holder, InfoCommentVo commentVo, final int position) {

    }


    /**
     * Holder for type-3 rows, which show a single text view.
     */
    public static class ParentCommentLoadMoreHolder extends DeerInfoCommentViewHolder {
        public TextView content;

        public ParentCommentLoadMoreHolder(View itemView) {
            super(itemView);

            content = (TextView) itemView.findViewById(R.id.f4y);
        }
    }

    /**
     * Sets fixed expand-more text and forwards a tap to onLoadMore with this row's item and the
     * position it was bound at.
     */
    public void bindParentLoadData(final ParentCommentLoadMoreHolder holder, final InfoCommentVo commentVo, final int position) {

        // When PatchProxy reports the call as supported, the replacement has already run and this
        // body is skipped.
        if (PatchProxy.proxy(new Object[]{holder, commentVo, new Integer(position)}, this, changeQuickRedirect, false, 17500, new Class[]{ParentCommentLoadMoreHolder.class, InfoCommentVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        holder.content.setText("展开更多");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The instrumentation enter and exit calls bracket the whole handler, and the tap
                // is recorded by AutoTrackClick before the listener runs.
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                InfoDetailNewCommentAdapter.CommentClickListener listener = mCommentClickListener;
                // Reading the field into a local at tap time means a listener set after binding is
                // still used.
                if (listener != null) {
                    listener.onLoadMore(v, commentVo, position);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }


    /**
     * Labels a type-5 row with the reply count of its parent comment, found by getParentCommentId,
     * and forwards taps to onLoadMore.
     */
    private void bindChildLoadMore(final ChildCommentLoadMoreHolder holder, final InfoCommentVo commentVo, final int position) {
        if (PatchProxy.proxy(new Object[]{holder, commentVo, new Integer(position)}, this, changeQuickRedirect, false, 17502, new Class[]{ChildCommentLoadMoreHolder.class, InfoCommentVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // An unknown or missing parent id finds no row, and the generic text is shown.
        InfoCommentVo parentComment = findItemById(commentVo.getParentCommentId());
        if (parentComment == null) {
            holder.tvLoadMore.setText("查看更多回复");
        } else {
            // The number is the size of the parent's getChildReplies collection, not a count of
            // type-2 rows in mCommentVos; e.g. a parent holding 4 child replies gives the prefix,
            // then 4, then the suffix.
            holder.tvLoadMore.setText(StringUtils2.newBuilderWithString("查看")
                    .append(UtilRegistry.getCollectionUtil().getSize(parentComment.getChildReplies()))
                    .append("条回复").toString());
        }

        // Uses the same onLoadMore callback as the type-3 row; it passes this row's item, so the
        // listener can tell the two kinds apart by its type.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                InfoDetailNewCommentAdapter.CommentClickListener listener = mCommentClickListener;
                if (listener != null) {
                    listener.onLoadMore(v, commentVo, position);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

    }

    /**
     * Only wires the retry control to onFailRetry; nothing else in the row is changed.
     */
    private void bindLoadFail(InfoDetailNewCommentAdapter.CommentLoadFailHolder holder, InfoCommentVo commentVo, final int position) {
        if (PatchProxy.proxy(new Object[]{holder, commentVo, new Integer(position)}, this, changeQuickRedirect, false, 17503, new Class[]{InfoDetailNewCommentAdapter.CommentLoadFailHolder.class, InfoCommentVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        holder.failRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                InfoDetailNewCommentAdapter.CommentClickListener listener = mCommentClickListener;
                if (listener != null) {
                    listener.onFailRetry();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }


    /**
     * Holder for type-5 rows; it looks up the same view id as the type-3 holder, but inside its
     * own layout.
     */
    public static class ChildCommentLoadMoreHolder extends DeerInfoCommentViewHolder {
        public TextView tvLoadMore;

        public ChildCommentLoadMoreHolder(View itemView) {
            super(itemView);

            tvLoadMore = (TextView) itemView.findViewById(R.id.f4y);
        }
    }


    /**
     * Holder for type-1 rows; views are resolved once here so bindParent can reuse them each time
     * RecyclerView recycles the row.
     */
    public static class ParentCommentHolder extends DeerInfoCommentViewHolder {
        public ZZView commentLine;

        public ZZHeaderSimpleDraweeView photo;
        public ZZImageView verifyIcon;

        public ZZRelativeLayout commentLayout;
        public ZZTextView userName;
        public ZZTextView sellerFlag;
        public ZZTextView normalTime;
        public ZZTextView commentContent;
        public ZZImageView commentTopTag;
        public ZZImageView more;

        public ParentCommentHolder(View itemView) {
            super(itemView);
            commentLine = (ZZView) itemView.findViewById(R.id.a4h);
            photo = (ZZHeaderSimpleDraweeView) itemView.findViewById(R.id.co5);
            verifyIcon = (ZZImageView) itemView.findViewById(R.id.co7);
            commentLayout = (ZZRelativeLayout) itemView.findViewById(R.id.a4k);
            userName = (ZZTextView) itemView.findViewById(R.id.co3);
            sellerFlag = (ZZTextView) itemView.findViewById(R.id.co6);
            normalTime = (ZZTextView) itemView.findViewById(R.id.co4);
            commentContent = (ZZTextView) itemView.findViewById(R.id.co2);
            commentTopTag = (ZZImageView) itemView.findViewById(R.id.eih);
            more = (ZZImageView) itemView.findViewById(R.id.a4l);
        }
    }

    /**
     * Keeps the given list and copies the post's total comment count into each type-3 row.
     * infoDetail must be non-null whenever the list holds a type-3 row, since its commentCount is
     * read then. A null list skips the loop and leaves mCommentVos null, which getItemCount treats
     * as empty.
     */
    public DeerInfoDetailCommentBaseAdapter(InfoDetailVo infoDetail, List<InfoCommentVo> commentVos, InfoDetailNewCommentAdapter.CommentClickListener listener) {
        mInfoDetail = infoDetail;
        mCommentVos = commentVos;
        mCommentClickListener = listener;
        if (mCommentVos != null) {
            for (int i = 0; i < mCommentVos.size(); i++) {
                // “展开更多”项显示帖子的评论总数
                if (mCommentVos.get(i).getType() == 3) {
                    mCommentVos.get(i).setCommentCount(mInfoDetail.commentCount);
                }
            }
        }
    }

    /**
     * 根据Id查找item的位置，找不到时返回0
     */
    public int findIndexById(String commentId) {
        // Takes the first match; rows with an empty id never match. A miss and a match in the
        // first row both give 0.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{commentId}, this, changeQuickRedirect, false, 17489, new Class[]{String.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Starting at 0 is what makes a miss return 0.
        int index = 0;
        for (int i = 0; i < mCommentVos.size(); i++) {
            if (!TextUtils.isEmpty(mCommentVos.get(i).getCommentId()) && mCommentVos.get(i).getCommentId().equals(commentId)) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Returns the index of the first row with the given type, or -1 when none matches or the list
     * is null; e.g. with types [1, 2, 5, 1], asking for 5 gives 2.
     */
    public int findIndexByType(int type) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(type)}, this, changeQuickRedirect, false, 17491, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        if (mCommentVos == null) {
            return -1;
        }
        int index = -1;
        for (int i = 0; i < mCommentVos.size(); i++) {
            if (mCommentVos.get(i).getType() == type) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Linear search for the first row whose non-empty id equals commentId, or null. A null
     * commentId never matches, since String.equals(null) is false.
     */
    public InfoCommentVo findItemById(String commentId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{commentId}, this, changeQuickRedirect, false, 17488, new Class[]{String.class}, InfoCommentVo.class);
        if (result.isSupported) {
            return (InfoCommentVo) result.result;
        }
        if (mCommentVos == null) {
            return null;
        }
        for (int i = 0; i < mCommentVos.size(); i++) {
            if (!TextUtils.isEmpty(mCommentVos.get(i).getCommentId()) && mCommentVos.get(i).getCommentId().equals(commentId)) {
                return mCommentVos.get(i);
            }
        }
        return null;
    }


    /**
     * Uses the same match rule as findItemById, but returns the matched row's getParentCommentId,
     * or an empty string on a miss.
     */
    public String findParentId(String commentId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{commentId}, this, changeQuickRedirect, false, 17490, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        for (int i = 0; i < mCommentVos.size(); i++) {
            if (!TextUtils.isEmpty(mCommentVos.get(i).getCommentId()) && mCommentVos.get(i).getCommentId().equals(commentId)) {
                return mCommentVos.get(i).getParentCommentId();
            }
        }

        return "";
    }

    /**
     * 根据Id将item标记为已删除
     */
    public void removeItemById(String commentId, int type) {
        // Acts only for types 1 and 2; other types return with no change. Every row with a
        // matching id is rewritten, not just the first. The list is refreshed and the change
        // listener runs even when no row matched.
        if (PatchProxy.proxy(new Object[]{commentId, new Integer(type)}, this, changeQuickRedirect, false, 17493, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        if (type == 2 || type == 1) {
            if (mCommentVos != null) {
                for (InfoCommentVo vo : mCommentVos) {
                    if (!TextUtils.isEmpty(vo.getCommentId()) && vo.getCommentId().equals(commentId)) {
                        // 仅把评论打成删除状态
                        vo.setContent("该留言已删除");
                        // delFlag 1 is what bindParent and bindChild test to hide the more button
                        // and switch to the deleted text color.
                        vo.setDelFlag(1);
                    }
                }
                // Rebinds every row so the changed text and flag show.
                notifyDataSetChanged();

                if (mCommentChangeListener != null) {
                    mCommentChangeListener.onCommentChange();
                }
            }
        }


    }

    /**
     * 根据type强制删除Item
     */
    public InfoCommentVo removeItemByType(int type) {
        // Removes and returns only the first row of that type, or null. Unlike addItem, it
        // notifies neither the adapter nor the change listener, so the caller refreshes the view.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(type)}, this, changeQuickRedirect, false, 17492, new Class[]{Integer.TYPE}, InfoCommentVo.class);
        if (result.isSupported) {
            return (InfoCommentVo) result.result;
        }
        if (mCommentVos == null) {
            return null;
        }

        for (int i = 0; i < mCommentVos.size(); i++) {
            if (mCommentVos.get(i).getType() == type) {
                return mCommentVos.remove(i);
            }
        }
        return null;
    }

    /**
     * 根据Id删除item
     */
    public ArrayList<InfoCommentVo> removeItemsById(String commentId) {
        // Removes every row whose non-empty id equals commentId and returns them in list order; an
        // empty result means nothing matched. No notify call is made here.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{commentId}, this, changeQuickRedirect, false, 17494, new Class[]{String.class}, ArrayList.class);
        if (result.isSupported) {
            return (ArrayList) result.result;
        }

        ArrayList<InfoCommentVo> commentVos = new ArrayList<>();

        for (Iterator<InfoCommentVo> iterator = mCommentVos.iterator(); iterator.hasNext(); ) {
            InfoCommentVo vo = iterator.next();
            if (!TextUtils.isEmpty(vo.getCommentId()) && vo.getCommentId().equals(commentId)) {
                commentVos.add(vo);
                //不能使用foreach，避免删除出现问题ConcurrentModificationException
                iterator.remove();
            }
        }
        return commentVos;
    }

    /**
     * Base for all holders here, and used bare as the placeholder from onCreateViewHolder.
     * onBindViewHolder skips holders of exactly this class.
     */
    public static class DeerInfoCommentViewHolder extends RecyclerView.ViewHolder {
        public DeerInfoCommentViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as 0 rows.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17497, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }

        if (mCommentVos != null) {
            return mCommentVos.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 17498, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // The row's type doubles as the view type, so onCreateViewHolder receives it directly; any
        // type other than 1, 2, 3 or 5 gets the placeholder holder.
        return mCommentVos.get(position).getType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 17504, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Tags the holder with its position for list instrumentation before binding.
        NBSActionInstrumentation.setRowTagForList(holder, position);
        // Every holder onCreateViewHolder returns extends DeerInfoCommentViewHolder, so this cast
        // holds for holders made by this adapter.
        onBindViewHolder((DeerInfoCommentViewHolder) holder, position);
    }

    public void onBindViewHolder(DeerInfoCommentViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 17496, new Class[]{DeerInfoCommentViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A null item or holder ends the bind without touching the row.
        InfoCommentVo commentVo = ListUtils.getItem(mCommentVos, position);
        if (commentVo == null) return;
        if (holder == null) return;
        // The simple class name is compared instead of instanceof, because every holder here is an
        // instance of the base class.
        String itemViewType = holder.getClass().getSimpleName();
        // 占位用的 ViewHolder 不绑定数据
        if (DeerInfoCommentViewHolder.class.getSimpleName().equals(itemViewType)) return;
        // The instanceof checks keep a holder of the wrong kind from being cast, so a mismatched
        // row is left unbound instead of throwing ClassCastException. Types without a case bind
        // nothing.
        switch (commentVo.getType()) {
            case 1:
                if (holder instanceof ParentCommentHolder) {
                    bindParent((ParentCommentHolder) holder, commentVo, position);
                }
                break;

            case 2:
                if (holder instanceof ChildCommentHolder) {
                    bindChild((ChildCommentHolder) holder, commentVo, position);
                }
                break;


            case 3:
                if (holder instanceof ParentCommentLoadMoreHolder) {
                    bindParentLoadData((ParentCommentLoadMoreHolder) holder, commentVo, position);
                }
                break;

            case 5:
                if (holder instanceof ChildCommentLoadMoreHolder) {
                    bindChildLoadMore((ChildCommentLoadMoreHolder) holder, commentVo, position);
                }
                break;
        }
    }

    /**
     * Inflates the layout for types 1, 2, 3 and 5 with attachToRoot false, because RecyclerView
     * attaches the row itself. Any other type, or an exception while inflating or casting views,
     * falls through to a bare holder around an empty TextView, which onBindViewHolder then skips.
     */
    public DeerInfoCommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 17495, new Class[]{ViewGroup.class, Integer.TYPE}, DeerInfoCommentViewHolder.class);
        if (result.isSupported) {
            return (DeerInfoCommentViewHolder) result.result;
        }
        try {
            switch (viewType) {
                case 1:
                    return new ParentCommentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ey, parent, false));

                case 2:
                    return new ChildCommentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ev, parent, false));

                case 3:
                    return new ParentCommentLoadMoreHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ez, parent, false));


                case 5:
                    return new ChildCommentLoadMoreHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ew, parent, false));

            }
        } catch (Exception e) {
            e.printStackTrace();
            // The exception is printed and also reported with its message before the fallback
            // holder is returned.
            AppUtil2.reportCatchException("InfoDetailNewCommentAdapter", e.getMessage());
        }
        return new DeerInfoCommentViewHolder(new TextView(parent.getContext()));
    }


    /**
     * Fired after in-place edits have already been pushed to the adapter with
     * notifyDataSetChanged.
     */
    public interface CommentChangeListener {
        /**
         * 评论发生改变
         */
        void onCommentChange();
    }


    /**
     * Inserts at index, or appends when index is negative; e.g. with 3 rows, index 1 puts the item
     * second and shifts the old second and third rows down one. An index above the current size
     * makes List.add throw IndexOutOfBoundsException.
     */
    public void addItem(InfoCommentVo infoCommentVo, int index) {
        if (PatchProxy.proxy(new Object[]{infoCommentVo, new Integer(index)}, this, changeQuickRedirect, false, 17487, new Class[]{InfoCommentVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The list is created even when the item turns out to be null and nothing is added.
        if (mCommentVos == null) {
            mCommentVos = new ArrayList<>();
        }
        if (infoCommentVo == null) {
            return;
        }
        if (index >= 0) {
            mCommentVos.add(index, infoCommentVo);
        } else {
            mCommentVos.add(infoCommentVo);
        }
        notifyDataSetChanged();

        if (mCommentChangeListener != null) {
            mCommentChangeListener.onCommentChange();
        }

    }

    /**
     * Fills a type-1 row: avatar, name, seller tag, time, more button, pin tag, content and its
     * color, bottom padding chosen by the next row's type, tap handlers, and the divider line.
     * Each view is set on both branches of its condition, because holders are recycled and would
     * otherwise keep the previous row's state.
     */
    public void bindParent(final ParentCommentHolder holder, final InfoCommentVo commentVo, final int position) {

        if (PatchProxy.proxy(new Object[]{holder, commentVo, new Integer(position)}, this, changeQuickRedirect, false, 17499, new Class[]{ParentCommentHolder.class, InfoCommentVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        holder.photo.setImageUrlWithSmallSize(commentVo.getPortrait());
        holder.userName.setText(commentVo.getCommenterName());

        // Visibility changes only when it differs; the seller text is set every time the tag
        // shows.
        if (CommentUtils.isCommenterSeller(commentVo)) {
            if (holder.sellerFlag.getVisibility() != View.VISIBLE)
                holder.sellerFlag.setVisibility(View.VISIBLE);
            holder.sellerFlag.setText("卖家");
        } else {
            if (holder.sellerFlag.getVisibility() != View.GONE)
                holder.sellerFlag.setVisibility(View.GONE);
        }

        // A time that does not parse as a long falls back to 0 before formatting.
        holder.normalTime.setText(DateUtils2.formatTime(StringNumberUtils.parseLongOr(commentVo.getTime(), 0L)));

        // The more button shows only when CommentUtils.hasCommenterId or isSellerLoggedIn holds
        // for the item and delFlag is 0; otherwise it is hidden.
        if ((CommentUtils.hasCommenterId(commentVo) || CommentUtils.isSellerLoggedIn(commentVo))
                && commentVo.getDelFlag() == 0) {
            holder.more.setVisibility(View.VISIBLE);
            holder.more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    InfoDetailNewCommentAdapter.CommentClickListener listener = mCommentClickListener;
                    if (listener != null) {
                        listener.onMoreBtnClick(commentVo, position);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        } else {
            holder.more.setVisibility(View.GONE);
        }

        // The pin tag image shows whenever the label text is non-empty; setTopLabel keeps that
        // label and the isTop flag in step.
        holder.commentTopTag.setVisibility(TextUtils.isEmpty(commentVo.getLabelText()) ? View.GONE : View.VISIBLE);

        holder.commentContent.setText(commentVo.getContent());

        // Rows marked deleted by removeItemById get a different text color.
        if (commentVo.getDelFlag() == 1) {
            holder.commentContent.setTextColor(AppHelper.getColor(R.color.ff));
        } else {
            holder.commentContent.setTextColor(AppHelper.getColor(R.color.f9));
        }

        // Bottom padding depends on the next row: 16dp before a parent or child row or at the list
        // end, 11dp before a type-3 or type-5 row, and 0 before any other type. Case 1 falls
        // through to case 2, and case 3 to case 5.
        InfoCommentVo infoCommentVo = ListUtils.getItem(mCommentVos, position + 1);
        int dpBottom = 0;
        if (infoCommentVo == null) {
            dpBottom = UtilRegistry.getMathUtil().dp2px(16f);
        } else {
            switch (infoCommentVo.getType()) {
                case 1:

                case 2:
                    dpBottom = UtilRegistry.getMathUtil().dp2px(16f);
                    break;

                case 3:

                case 5:
                    dpBottom = UtilRegistry.getMathUtil().dp2px(11f);
                    break;
            }
        }
        holder.commentContent.setPadding(holder.commentContent.getPaddingLeft(), holder.commentContent.getPaddingTop(), holder.commentContent.getPaddingRight(), dpBottom);

        // The portrait tap passes only the view and item, with no position.
        holder.photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                InfoDetailNewCommentAdapter.CommentClickListener listener = mCommentClickListener;
                if (listener != null) {
                    listener.onPortraitClick(v, commentVo);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        holder.commentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                InfoDetailNewCommentAdapter.CommentClickListener listener = mCommentClickListener;
                if (listener != null) {
                    listener.onCommentContentClick(v, commentVo, position);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });


        // 第一条主评论不显示分割线
        if (position == ((mCommentVos.get(0).getType() == 9) ? 1 : 0)) {
            // The first parent row is at index 0, or at 1 when row 0 has type 9; e.g. types [9, 1,
            // 2] hide the line only at position 1. Every other position shows it again, since a
            // recycled holder may have hidden it.
            holder.commentLine.setVisibility(View.GONE);
        } else {
            holder.commentLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills a type-2 reply row much like bindParent. The differences are that the layout's right
     * padding tracks the more button, the content is a title built from the label, the reply
     * target's name and the content, and the spacing values differ. There is no divider or pin tag
     * view for replies.
     */
    private void bindChild(final ChildCommentHolder holder, final InfoCommentVo commentVo, final int position) {

        if (PatchProxy.proxy(new Object[]{holder, commentVo, new Integer(position)}, this, changeQuickRedirect, false, 17501, new Class[]{ChildCommentHolder.class, InfoCommentVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        holder.photo.setImageUrlWithSmallSize(commentVo.getPortrait());
        holder.userName.setText(commentVo.getCommenterName());

        if (CommentUtils.isCommenterSeller(commentVo)) {
            if (holder.sellerFlag.getVisibility() != View.VISIBLE)
                holder.sellerFlag.setVisibility(View.VISIBLE);
            holder.sellerFlag.setText("卖家");
        } else {
            if (holder.sellerFlag.getVisibility() != View.GONE)
                holder.sellerFlag.setVisibility(View.GONE);
        }

        holder.normalTime.setText(DateUtils2.formatTime(StringNumberUtils.parseLongOr(commentVo.getTime(), 0L)));

        if ((CommentUtils.hasCommenterId(commentVo) || CommentUtils.isSellerLoggedIn(commentVo))
                && commentVo.getDelFlag() == 0) {
            holder.more.setVisibility(View.VISIBLE);
            holder.more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    InfoDetailNewCommentAdapter.CommentClickListener listener = mCommentClickListener;
                    if (listener != null) {
                        listener.onMoreBtnClick(commentVo, position);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });

            // Right padding is 34dp while the more button shows and 25dp when it is hidden.
            holder.commentLayout.setPadding(holder.commentLayout.getPaddingLeft(), holder.commentLayout.getPaddingTop(),  UtilRegistry.getMathUtil().dp2px(34f), holder.commentLayout.getPaddingBottom());
        } else {
            holder.more.setVisibility(View.GONE);
            holder.commentLayout.setPadding(holder.commentLayout.getPaddingLeft(), holder.commentLayout.getPaddingTop(),  UtilRegistry.getMathUtil().dp2px(25f), holder.commentLayout.getPaddingBottom());
        }


        // The label goes into the built title, whereas bindParent shows it through a separate tag
        // image.
        holder.commentContent.setText(CommentUtils.buildCommentTitle(commentVo.getLabelText(), "回复", commentVo.getToReplyName(), "", null, commentVo.getContent()));

        // Reply rows use their own pair of normal and deleted colors, distinct from the parent
        // row's pair.
        if (commentVo.getDelFlag() == 1) {
            holder.commentContent.setTextColor(AppHelper.getColor(R.color.ahy));
        } else {
            holder.commentContent.setTextColor(AppHelper.getColor(R.color.ah9));
        }


        // Bottom padding is 12dp before a parent row or at the list end, 16dp before another
        // reply, 10dp before a type-3 or type-5 row, and 0 before any other type; e.g. a reply
        // followed by a load-more row gets 10dp.
        InfoCommentVo infoCommentVo = ListUtils.getItem(mCommentVos, position + 1);
        int dpBottom = 0;
        if (infoCommentVo == null) {
            dpBottom =  UtilRegistry.getMathUtil().dp2px(12f);
        } else {
            switch (infoCommentVo.getType()) {
                case 1:
                    dpBottom =  UtilRegistry.getMathUtil().dp2px(12f);
                    break;

                case 2:
                    dpBottom =  UtilRegistry.getMathUtil().dp2px(16f);
                    break;

                case 3:

                case 5:
                    dpBottom =  UtilRegistry.getMathUtil().dp2px(10f);
                    break;
            }
        }
        holder.commentContent.setPadding(holder.commentContent.getPaddingLeft(), holder.commentContent.getPaddingTop(), holder.commentContent.getPaddingRight(), dpBottom);

        holder.photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                InfoDetailNewCommentAdapter.CommentClickListener listener = mCommentClickListener;
                if (listener != null) {
                    listener.onPortraitClick(v, commentVo);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });


        // Tapping the content area sends onCommentContentClick with the bound position, the same
        // callback as parent rows.
        holder.commentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                InfoDetailNewCommentAdapter.CommentClickListener listener = mCommentClickListener;
                if (listener != null) {
                    listener.onCommentContentClick(v, commentVo, position);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

    }

    /**
     * Holder for type-2 rows; unlike the parent holder, it has no divider or pin tag view.
     */
    public static class ChildCommentHolder extends DeerInfoCommentViewHolder {
        public ZZHeaderSimpleDraweeView photo;
        public ZZImageView verifyIcon;

        public ZZRelativeLayout commentLayout;
        public ZZTextView userName;
        public ZZTextView sellerFlag;
        public ZZTextView normalTime;
        public ZZTextView commentContent;
        public ZZImageView more;

        public ChildCommentHolder(View itemView) {
            super(itemView);
            photo = (ZZHeaderSimpleDraweeView) itemView.findViewById(R.id.dav);
            verifyIcon = (ZZImageView) itemView.findViewById(R.id.dax);

            commentLayout = (ZZRelativeLayout) itemView.findViewById(R.id.dam);
            userName = (ZZTextView) itemView.findViewById(R.id.dar);
            sellerFlag = (ZZTextView) itemView.findViewById(R.id.daw);
            normalTime = (ZZTextView) itemView.findViewById(R.id.dau);
            commentContent = (ZZTextView) itemView.findViewById(R.id.dao);
            more = (ZZImageView) itemView.findViewById(R.id.dal);

        }
    }


    /**
     * Sets the label on the first row with this id and marks it pinned with "1" when the label is
     * non-empty, else "0". An empty id returns early, but an id with no match still refreshes the
     * list and calls the change listener.
     */
    public void setTopLabel(String commentId, String topLabel) {
        if (PatchProxy.proxy(new Object[]{commentId, topLabel}, this, changeQuickRedirect, false, 17486, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(commentId)) {
            return;
        }
        InfoCommentVo infoCommentVo = findItemById(commentId);
        if (infoCommentVo != null) {
            infoCommentVo.setLabelText(topLabel);
            infoCommentVo.setIsTop(TextUtils.isEmpty(topLabel) ? "0" : "1");
        }
        notifyDataSetChanged();

        if (mCommentChangeListener != null) {
            mCommentChangeListener.onCommentChange();
        }

    }

    public void setCommentChangeListener(CommentChangeListener listener) {
        mCommentChangeListener = listener;
    }

    public interface TraceCommentListener {
        void onTraceCommentHeaderLeaveMessageButtonShow();
    }

    public void setTraceCommentListener(TraceCommentListener traceCommentListener) {
        mTraceCommentListener = traceCommentListener;
    }

}
