/*
 * Builds and expands the flat row list behind a comment dialog's RecyclerView adapter.
 * addItemsAndBuild flattens each page of parent comments into mCommentVos as type 1 rows. It shows
 * at most two replies per parent as type 2 rows, keeps the rest on the parent and appends a type 5
 * row. childLoadMore later turns such a row into up to five more replies. onCreateViewHolder and
 * onBindViewHolder handle load (type 7) and load-fail (type 8) rows on top of the base adapter,
 * and each list change ends with notifyDataSetChanged and the optional change listener.
 */
package com.dortefen.ralsavex.fragment.info.deer.child;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.info.InfoDetailNewCommentAdapter;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.info.InfoCommentVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZProgressBar;
import com.ralsavex.uilib.common.ZZTextView;

import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class DeerInfoDetailCommentDialogAdapter extends DeerInfoDetailCommentBaseAdapter {
    /**
     * Read by every PatchProxy.proxy call in this class; when such a call reports isSupported, the
     * method returns early, or returns the patch's result, instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * How many replies per parent addItemsAndBuild puts in the list at once; replies at index 2
     * and beyond wait behind a type 5 row.
     */
    private static final int MAX_CHILD_COMMENT_INIT_COUNT = 2;
    /**
     * Upper bound on stored replies that childLoadMore reveals for one type 5 row per call.
     */
    private static final int MAX_CHILD_COMMENT_EXPAND_COUNT = 5;

    public DeerInfoDetailCommentDialogAdapter(DeerInfoDetailCommentDialog.Params2 params2,
                                              InfoDetailNewCommentAdapter.CommentClickListener commentClickListener) {
        // The adapter starts with an empty list; rows arrive only through addItemsAndBuild.
        super(params2.infoDetail, new ArrayList<>(), commentClickListener);
    }

    /**
     * Appends one page to mCommentVos and keeps earlier pages. It changes each passed
     * InfoCommentVo in place, setting its type and replacing its childReplies list.
     */
    public void addItemsAndBuild(ArrayList<InfoCommentVo> comments, boolean isLastPage) {
        if (PatchProxy.proxy(new Object[]{comments, new Byte(isLastPage ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 17569, new Class[]{ArrayList.class,
                boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Creates the list if it is null, so the adds below cannot fail on it.
        if (mCommentVos == null) {
            mCommentVos = new ArrayList<>();
        }
        // This runs before the null check, so even a null page removes type 3 rows through the
        // base class and then refreshes.
        removeItemByType(3);
        // A null page adds nothing but still refreshes the view and tells the listener, so the
        // removal above is shown.
        if (comments == null) {
            notifyDataSetChanged();
            CommentChangeListener changeListener = this.mCommentChangeListener;
            if (changeListener != null) {
                changeListener.onCommentChange();
            }
            return;
        }
        for (int i = 0; i < comments.size(); i++) {
            InfoCommentVo parent = comments.get(i);
            parent.setType(1);
            mCommentVos.add(parent);
            // Example: a parent with four replies gives the rows parent, reply 1, reply 2. Replies
            // 3 and 4 stay in its childReplies and one type 5 row is added. With exactly two
            // replies, childReplies becomes empty and no type 5 row is added.
            if (parent.getChildReplies() != null && parent.getChildReplies().size() > 0) {
                // replies beyond the initial count are kept on the parent until expanded
                ArrayList<InfoCommentVo> toStore = new ArrayList<>();
                for (int j = 0; j < parent.getChildReplies().size(); j++) {
                    InfoCommentVo child = parent.getChildReplies().get(j);
                    child.setType(2);
                    if (j < MAX_CHILD_COMMENT_INIT_COUNT) {
                        mCommentVos.add(child);
                        continue;
                    }
                    toStore.add(child);
                }
                // From here the parent's list holds only the hidden replies; childLoadMore takes
                // them from the front, so this order is the reveal order.
                parent.setChildReplies(toStore);
                if (!toStore.isEmpty()) {
                    // The type 5 row has no comment id of its own, only the parent's id, which is
                    // how childLoadMore finds the parent it belongs to.
                    InfoCommentVo more = new InfoCommentVo();
                    more.setType(5);
                    more.setParentCommentId(parent.getCommentId());
                    mCommentVos.add(more);
                }
            }
        }

        notifyDataSetChanged();
        CommentChangeListener changeListener = this.mCommentChangeListener;
        if (changeListener != null) {
            changeListener.onCommentChange();
        }
    }

    /**
     * Expands the type 5 row at position. It finds the parent whose commentId equals the row's
     * parentCommentId, moves up to five stored replies into the list at that position, and drops
     * the row once none are left. position must be a valid index, since get(position) is called
     * directly.
     */
    public void childLoadMore(final int position) {
        if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 17570, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        InfoCommentVo parentComment = null;
        for (int i = 0; i < mCommentVos.size(); i++) {
            // Rows without a commentId, such as type 5 rows, are skipped, so equals below is never
            // called on a null id.
            if (TextUtils.isEmpty(mCommentVos.get(i).getCommentId())) {
                continue;
            }
            if (mCommentVos.get(i).getCommentId().equals(mCommentVos.get(position).getParentCommentId())) {
                parentComment = mCommentVos.get(i);
                break;
            }
        }
        // If no parent matches, nothing changes and neither the refresh nor the listener runs.
        if (parentComment != null) {
            if (mCommentVos.get(position).getType() == 5) {
                // Example: seven stored replies give loadCount 5, so the row stays and ends up
                // five places lower with two replies left. The next call gives loadCount 2, equal
                // to the size, so the row is removed and the last two take its place.
                int loadCount = Math.min(MAX_CHILD_COMMENT_EXPAND_COUNT, parentComment.getChildReplies().size());
                if (loadCount == parentComment.getChildReplies().size()) {
                    // Removing before addAll lets the inserted replies take the row's slot; when
                    // the row stays, addAll pushes it below them.
                    mCommentVos.remove(position);
                }
                List<InfoCommentVo> children = new ArrayList<>();
                for (int i = 0; i < loadCount; i++) {
                    // remove(0) drains the parent's stored list in order, so a later call
                    // continues where this one stopped.
                    children.add(parentComment.getChildReplies().remove(0));
                }
                mCommentVos.addAll(position, children);
            }
            // Runs whenever a parent was found, even if the row at position was not type 5.
            notifyDataSetChanged();
            CommentChangeListener changeListener = this.mCommentChangeListener;
            if (changeListener != null) {
                changeListener.onCommentChange();
            }
        }
    }

    @Override
    public DeerInfoCommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 17567, new Class[]{ViewGroup.class, Integer.TYPE}, DeerInfoCommentViewHolder.class);
        if (proxy.isSupported) {
            return (DeerInfoCommentViewHolder) proxy.result;
        }
        // Types 7 and 8 get this class's own holders; every other view type is built by the base
        // adapter.
        switch (viewType) {
            case 7:
                return new CommentLoadHolder(StringUtils2.inflateViewWithAttach(parent, R.layout.go, parent, false));
            case 8:
                return new CommentLoadFailHolder(StringUtils2.inflateViewWithAttach(parent, R.layout.gm, parent, false));
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void bindParent(ParentCommentHolder holder, InfoCommentVo infoCommentVo, int index) {
        if (PatchProxy.proxy(new Object[]{holder, infoCommentVo, new Integer(index)}, this, changeQuickRedirect, false, 17572, new Class[]{ParentCommentHolder.class, InfoCommentVo.class,
                Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The only addition to the base binding is the commentLine toggle. Both states are set
        // because a recycled holder keeps whatever the last bind left.
        super.bindParent(holder, infoCommentVo, index);
        holder.commentLine.setVisibility(index == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onBindViewHolder(DeerInfoCommentViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 17568, new Class[]{DeerInfoCommentViewHolder.class,
                Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (holder == null) {
            return;
        }
        // ListUtils.getItem is used instead of get, and a null result ends binding without
        // touching the holder.
        InfoCommentVo infoCommentVo = ListUtils.getItem(mCommentVos, position);
        if (infoCommentVo == null) {
            return;
        }
        // plain base holders have nothing to bind
        if (DeerInfoCommentViewHolder.class.getSimpleName().equals(holder.getClass().getSimpleName())) {
            return;
        }
        // Types 7 and 8 are bound only when the holder has the matching class; a mismatched holder
        // is left unbound. All other types go to the base binding with the same position.
        switch (infoCommentVo.getType()) {
            case 7:
                if (holder instanceof CommentLoadHolder) {
                    bindLoad((CommentLoadHolder) holder, infoCommentVo, position);
                }
                break;
            case 8:
                if (holder instanceof CommentLoadFailHolder) {
                    bindLoadFail((CommentLoadFailHolder) holder, infoCommentVo, position);
                }
                break;
            default:
                super.onBindViewHolder(holder, position);
                break;
        }
    }

    /**
     * Sets a new retry listener on every bind, replacing the one from the holder's previous row.
     * The click reads mCommentClickListener when it happens and calls onFailRetry only if one is
     * set.
     */
    private void bindLoadFail(CommentLoadFailHolder holder, InfoCommentVo infoCommentVo, int pos) {
        if (PatchProxy.proxy(new Object[]{holder, infoCommentVo, new Integer(pos)}, this, changeQuickRedirect, false, 17571, new Class[]{CommentLoadFailHolder.class, InfoCommentVo.class,
                Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        holder.failRetry.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 17575, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(view);
                AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                InfoDetailNewCommentAdapter.CommentClickListener clickListener = mCommentClickListener;
                if (clickListener != null) {
                    clickListener.onFailRetry();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    private void bindLoad(CommentLoadHolder holder, InfoCommentVo infoCommentVo, int pos) {
    }

    /**
     * Returns the adapter's own list, not a copy, so a caller's changes alter the rows directly
     * and no notify follows.
     */
    public List<InfoCommentVo> getData() {
        return mCommentVos;
    }

    /**
     * Holder for type 7 rows; it looks up its progress bar once, when it is created.
     */
    public static class CommentLoadHolder extends DeerInfoCommentViewHolder {
        public ZZProgressBar loadUI;

        public CommentLoadHolder(View itemView) {
            super(itemView);
            loadUI = itemView.findViewById(R.id.d2a);
        }
    }

    /**
     * Holder for type 8 rows; failRetry is the view that bindLoadFail wires to onFailRetry.
     */
    public static class CommentLoadFailHolder extends DeerInfoCommentViewHolder {
        public ZZTextView failRetry;

        public CommentLoadFailHolder(View itemView) {
            super(itemView);
            failRetry = itemView.findViewById(R.id.alj);
        }
    }
    
}
