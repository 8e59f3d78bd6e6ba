/*
 * Flattens an info detail's comment thread into one list of typed rows and binds each row to a
 * RecyclerView holder. The integer type on each InfoCommentVo picks both the holder built in
 * createCommentViewHolder and the bind method used in onBindViewHolder: 1 parent, 2 child, 3 or 4
 * parent load-more, 5 or 6 child expand or collapse, 7 loading, 8 load failure, 9 header, 10
 * spacer. addItemsAndBuild turns server parents into a parent row, at most five child rows and a
 * trailing type 5 or 10 row, and keeps extra children in the parent's childReplies, which
 * childLoadMore later moves in and out of the visible rows. The adapter keeps the very list given
 * to its constructor, so caller and adapter share the same rows; several mutators call
 * notifyDataSetChanged, while removeItemsById, removeItemByType and setInfoDetailExtra leave that
 * to the caller. Most methods first ask Robust's PatchProxy whether a redirect handles the call
 * and, if so, return its result without running their own body.
 */
package com.dortefen.ralsavex.adapter.info;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ReplacementSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.neko.ChildAdapter;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.GoodsDetailLikeView;
import com.dortefen.ralsavex.view.ZZHeaderSimpleDraweeView;
import com.dortefen.ralsavex.vo.info.IInfoDetail;
import com.dortefen.ralsavex.vo.info.InfoCommentVo;
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZProgressBar;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.comment.CommentContentClick;
import app.comment.CommentContentClickAlt;
import app.comment.CommentMoreClick;
import app.comment.CommentMoreClickAlt;
import app.comment.CommentUtils;
import app.comment.EditTextClick;
import app.comment.ImageSetListener;
import app.comment.LeaveMsgFirstClick;
import app.comment.LeaveMsgSecondClick;
import app.comment.LoadMoreClick;
import app.comment.LoadMoreClickAlt;
import app.comment.PortraitClick;
import app.comment.PortraitClickAlt;
import app.comment.PortraitClickAltTwo;
import app.util.AppHelper;
import app.util.AppUtil2;
import app.util.DateUtils2;
import app.util.DisplayUtils;
import app.util.GoodsDetailHelper;
import app.home.util.ScreenUtils;
import app.util.StringNumberUtils;
import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 信息详情新版评论区的适配器，用来展示父评论和子评论
 */
@NBSInstrumented
public class InfoDetailNewCommentAdapter extends ChildAdapter {

    /**
     * Robust redirect field consulted by the PatchProxy.proxy checks at the top of the methods;
     * while it is null each check reports unsupported and the normal body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Detail object handed to GoodsDetailHelper.canLeaveMessage and to the header's like view in
     * bindHeader.
     */
    private IInfoDetail mInfoDetail;
    /**
     * Stays null until setInfoDetailExtra is called; bindHeader tests for null before using it for
     * the like view and the empty-comment guide picture.
     */
    private InfoDetailExtraVo mInfoDetailExtra;
    /**
     * Flat list of typed rows; it is the caller's own list object, so changes made by either side
     * are seen by the other.
     */
    private List<InfoCommentVo> mCommentVos;
    /**
     * Receives clicks from the rows; bindLoadFail calls it directly and the other bind methods
     * pass it to click handler classes.
     */
    private CommentClickListener mCommentClickListener;

    /**
     * Optional; set through setTraceCommentListener and only used by bindHeader.
     */
    private TraceCommentListener mTraceCommentListener;
    /**
     * Makes the header exposure callback fire at most once for the life of this adapter, since
     * nothing here resets it to false.
     */
    private boolean hasTraceCommentHeaderLeaveMessageButtonShow = false;

    /**
     * Takes commentVos by reference; passing null is allowed because getItemCount and the add
     * methods handle a null list, but setInfoDetailExtra, findIndexById, findParentId,
     * removeItemsById and childLoadMore read it without a null check.
     */
    public InfoDetailNewCommentAdapter(IInfoDetail infoDetail, List<InfoCommentVo> commentVos, CommentClickListener commentClickListener) {
        mInfoDetail = infoDetail;
        mCommentVos = commentVos;
        mCommentClickListener = commentClickListener;
    }

    /**
     * Base holder for every row; a bare instance of this class is also the blank fallback returned
     * when inflating fails, and onBindViewHolder skips binding for it.
     */
    public static class InfoCommentViewHolder extends RecyclerView.ViewHolder {
        public InfoCommentViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for the type 9 header row with the count title, input hint, submit button, like view
     * and empty-state image.
     */
    public static class HeaderHolder extends InfoCommentViewHolder {
        public ZZTextView commentCount;
        public ZZHeaderSimpleDraweeView photo;
        public ZZTextView commentInput;
        public ZZTextView commentSubmit;
        public GoodsDetailLikeView likeView;
        public ZZSimpleDraweeView empty;

        public HeaderHolder(View itemView) {
            super(itemView);
            commentCount = itemView.findViewById(R.id.es0);
            photo = itemView.findViewById(R.id.fqe);
            commentInput = itemView.findViewById(R.id.a4i);
            commentSubmit = itemView.findViewById(R.id.r6);
            likeView = itemView.findViewById(R.id.avi);
            empty = itemView.findViewById(R.id.dkq);
        }
    }

    /**
     * Holder for type 1 parent rows and for any type not listed in createCommentViewHolder; unlike
     * the child holder it also has a divider line.
     */
    public static class ParentCommentHolder extends InfoCommentViewHolder {
        public ZZHeaderSimpleDraweeView photo ;
        public ZZImageView verifyIcon ;
        public ZZTextView userName ;
        public ZZTextView sellerFlag ;
        public ZZTextView normalTime ;
        public ZZImageView more ;
        public ZZTextView commentContent ;
        public ZZView commentLine ;
        public ZZRelativeLayout commentLayout;

        public ParentCommentHolder(View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.co5);
            verifyIcon = itemView.findViewById(R.id.co7);
            userName = itemView.findViewById(R.id.co3);
            sellerFlag = itemView.findViewById(R.id.co6);
            normalTime = itemView.findViewById(R.id.co4);
            more = itemView.findViewById(R.id.a4l);
            commentContent = itemView.findViewById(R.id.co2);
            commentLine = itemView.findViewById(R.id.a4h);
            commentLayout = itemView.findViewById(R.id.a4k);
        }
    }

    /**
     * Holder for type 2 child rows; bindChild fills it the same way bindParent fills a parent row,
     * but builds the text as a reply title.
     */
    public static class ChildCommentHolder extends InfoCommentViewHolder {
        public ZZHeaderSimpleDraweeView photo ;
        public ZZImageView verifyIcon ;
        public ZZTextView userName ;
        public ZZTextView sellerFlag ;
        public ZZTextView normalTime ;
        public ZZImageView more ;
        public ZZTextView commentContent ;
        public ZZRelativeLayout commentLayout;

        public ChildCommentHolder(View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.dav) ;
            verifyIcon = itemView.findViewById(R.id.dax);
            userName = itemView.findViewById(R.id.dar);
            sellerFlag = itemView.findViewById(R.id.daw);
            normalTime = itemView.findViewById(R.id.dau);
            more = itemView.findViewById(R.id.dal);
            commentContent = itemView.findViewById(R.id.dao);
            commentLayout = itemView.findViewById(R.id.dam);
        }
    }

    /**
     * Looks up the same view ids as ChildCommentHolder, without the portrait and verify icon.
     */
    public static class ChildCommentHolderB extends InfoCommentViewHolder {
        public ZZTextView userName ;
        public ZZTextView sellerFlag ;
        public ZZTextView normalTime ;
        public ZZImageView more ;
        public ZZTextView commentContent ;
        public ZZRelativeLayout commentLayout;

        public ChildCommentHolderB(View itemView) {
            super(itemView);
            userName = itemView.findViewById(R.id.dar);
            sellerFlag = itemView.findViewById(R.id.daw);
            normalTime = itemView.findViewById(R.id.dau);
            more = itemView.findViewById(R.id.dal);
            commentContent = itemView.findViewById(R.id.dao);
            commentLayout = itemView.findViewById(R.id.dam);
        }
    }

    /**
     * Holder for types 3 and 4; bindParentLoadMore sets its text and click handler.
     */
    public static class ParentCommentLoadMoreHolder extends InfoCommentViewHolder {
        public TextView content ;

        public ParentCommentLoadMoreHolder(View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.f4y);
        }
    }

    /**
     * Holder for types 5 and 6; bindChildLoadMore switches the icon between the two states.
     */
    public static class ChildCommentLoadMoreHolder extends InfoCommentViewHolder {
        public ImageView loadIcon ;

        public ChildCommentLoadMoreHolder(View itemView) {
            super(itemView);
            loadIcon = itemView.findViewById(R.id.bp9);
        }
    }

    /**
     * Holder for the type 7 loading row; bindLoad leaves it as inflated.
     */
    public static class CommentLoadHolder extends InfoCommentViewHolder {
        public ZZProgressBar loadUI ;

        public CommentLoadHolder(View itemView) {
            super(itemView);
            loadUI = itemView.findViewById(R.id.d2a);
        }
    }

    /**
     * Holder for the type 8 failure row whose retry text calls onFailRetry.
     */
    public static class CommentLoadFailHolder extends InfoCommentViewHolder {
        public ZZTextView failRetry ;

        public CommentLoadFailHolder(View itemView) {
            super(itemView);
            failRetry = itemView.findViewById(R.id.alj);
        }
    }

    /**
     * Holder for the type 10 spacer row that addItemsAndBuild appends after a parent's children
     * when there are five or fewer of them.
     */
    public static class CommentEmptyMarginHolder extends InfoCommentViewHolder {
        public CommentEmptyMarginHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Maps a view type to a holder; types 3 and 4 share one layout, as do 5 and 6, because their
     * binders only change text, icon or click behavior.
     */
    public InfoCommentViewHolder createCommentViewHolder(ViewGroup viewGroup, int i) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup, new Integer(i)}, this, changeQuickRedirect, false, 3138, new Class[]{ViewGroup.class, Integer.TYPE}, InfoCommentViewHolder.class);
        if (result.isSupported) {
            return (InfoCommentViewHolder) result.result;
        }
        // Any exception while inflating is caught so the list keeps working; the row then becomes
        // an empty View.
        try {
            switch (i) {
                case 1:
                    return new ParentCommentHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.j2, viewGroup, false));

                case 2:
                    return new ChildCommentHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.e6, viewGroup, false));

                case 3:
                case 4:
                    return new ParentCommentLoadMoreHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ayn, viewGroup, false));

                case 5:
                case 6:
                    return new ChildCommentLoadMoreHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mr, viewGroup, false));

                case 7:
                    return new CommentLoadHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.go, viewGroup, false));

                case 8:
                    return new CommentLoadFailHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.gm, viewGroup, false));

                case 9:
                    return new HeaderHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.gp, viewGroup, false));

                case 10:
                    return new CommentEmptyMarginHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.e5, viewGroup, false));
            }

            // An unknown type falls back to a parent layout, yet onBindViewHolder binds nothing
            // for unknown types, so that row keeps its inflated look.
            return new ParentCommentHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.j2, viewGroup, false));
        }catch (Exception e){
            e.printStackTrace();
            AppUtil2.reportCatchException("InfoDetailNewCommentAdapter", e.getMessage());
            InfoCommentViewHolder infoCommentViewHolder = new InfoCommentViewHolder(new View(viewGroup.getContext()));
            return infoCommentViewHolder;
        }

    }

    /**
     * Binds by the row's own type rather than by the holder class, casting the holder to the class
     * that createCommentViewHolder builds for that type.
     */
    public void onBindViewHolder(InfoCommentViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 3139, new Class[]{InfoCommentViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Stops on a null holder, a null list, or a position for which ListUtils.getItem gives
        // null.
        if (holder == null || mCommentVos == null || ListUtils.getItem(mCommentVos, position) == null) {
            return;
        }

        // Comparing simple class names singles out the bare fallback holder from the catch in
        // createCommentViewHolder; every subclass has a different simple name and is bound.
        if (!InfoCommentViewHolder.class.getSimpleName().equals(holder.getClass().getSimpleName())){
            final InfoCommentVo data = ListUtils.getItem(mCommentVos, position);
            switch (data.getType()) {
                case 1:
                    bindParent((ParentCommentHolder) holder, data, position);
                    break;

                case 2:
                    bindChild((ChildCommentHolder) holder, data, position);
                    break;

                case 3:
                case 4:
                    bindParentLoadMore((ParentCommentLoadMoreHolder) holder, data, position);
                    break;

                case 5:
                case 6:
                    bindChildLoadMore((ChildCommentLoadMoreHolder) holder, data, position);
                    break;

                case 7:
                    bindLoad((CommentLoadHolder) holder, data, position);
                    break;

                case 8:
                    bindLoadFail((CommentLoadFailHolder) holder, data, position);
                    break;

                case 9:
                    // The header also gets the whole list so bindHeader can check whether it holds
                    // any comment rows.
                    bindHeader((HeaderHolder) holder, mCommentVos, data, position);
                    break;

                case 10:
                    bindEmptyMargin((CommentEmptyMarginHolder) holder, data, position);
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Returns the row's stored type directly, which is the value createCommentViewHolder switches
     * on; RecyclerView only asks for positions below getItemCount, so a null list is not reached
     * here.
     */
    @Override
    public int getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 3141, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return mCommentVos.get(position).getType();
    }

    /**
     * A null list is reported as zero rows.
     */
    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3140, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return mCommentVos != null ? mCommentVos.size() : 0;
    }

    /**
     * The list and infoDetailExtra must both be non-null, since the loop and getCommentNum
     * dereference them. Every type 9 row gets the total comment count; there is no refresh here.
     */
    public void setInfoDetailExtra(InfoDetailExtraVo infoDetailExtra) {
        // The header row keeps its count on its own InfoCommentVo, so the total is copied into
        // that row rather than read from mInfoDetailExtra during binding.
        if (PatchProxy.proxy(new Object[]{infoDetailExtra}, this, changeQuickRedirect, false, 3125, new Class[]{InfoDetailExtraVo.class}, Void.TYPE).isSupported) {
            return;
        }
        mInfoDetailExtra = infoDetailExtra;
        for (int i = 0; i < mCommentVos.size(); i++) {
            if (mCommentVos.get(i).getType() == 9) {
                mCommentVos.get(i).setCommentCount(mInfoDetailExtra.getCommentNum());
            }
        }

    }

    /**
     * 初始化评论区
     */
    public void addItemsAndBuild(ArrayList<InfoCommentVo> commentVos) {
        // Marks incoming parents as type 1 and their children as type 2, then splices the children
        // into commentVos right after their parent before appending the whole batch to the end of
        // mCommentVos.
        if (PatchProxy.proxy(new Object[]{commentVos}, this, changeQuickRedirect, false, 3127, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
            return;
        }

        // Lets this method start a list when the adapter was built without one.
        if (mCommentVos == null) {
            mCommentVos = new ArrayList<>();
        }
        //清空底部view
        removeItemByType(3);

        // Even with nothing to add, the load-more row removal above is shown by refreshing.
        if (commentVos == null) {
            notifyDataSetChanged();
            return;
        }

        // The loop index is moved past each inserted block so the inserted child and trailer rows
        // are never visited as parents. Example with a parent at i = 0 and 7 children: rows become
        // P, c1 to c5, trailer; i += 5 gives 5, i++ gives 6 (the trailer) and the loop step lands
        // on 7, the next parent.
        for (int i = 0; i < commentVos.size(); i++) {
            //设置评论内容的类型
            commentVos.get(i).setType(1);
            //如果有子评论的话
            if (commentVos.get(i).getChildReplies() != null && commentVos.get(i).getChildReplies().size() > 0) {

                //设置子评论的类型
                for (int j = 0; j < commentVos.get(i).getChildReplies().size(); j ++) {
                    commentVos.get(i).getChildReplies().get(j).setType(2);
                }

                //设置显示更多回复
                if (commentVos.get(i).getChildReplies().size() > 5) {
                    // Takes the first five children out of childReplies with remove(0), so the
                    // parent keeps only the rest, which childLoadMore later shows five at a time.
                    ArrayList<InfoCommentVo> data = new ArrayList<>();
                    for (int j = 0; j < 5; j++) {
                        data.add(commentVos.get(i).getChildReplies().remove(0));
                    }
                    // The type 5 trailer stores the parent's id so childLoadMore can find the
                    // parent and its visible children again.
                    InfoCommentVo loadMore = new InfoCommentVo();
                    loadMore.setType(5);
                    loadMore.setParentCommentId(commentVos.get(i).getCommentId());
                    data.add(loadMore);
                    // Inserting into the list being iterated shifts every later parent down by six
                    // rows, which the index jumps below make up for.
                    commentVos.addAll(i + 1, data);
                    i += 5;
                }
                //设置后面为空白view
                else {
                    // Five or fewer children are all moved out of childReplies, leaving it empty,
                    // and a type 10 spacer ends the block instead of a load-more row.
                    ArrayList<InfoCommentVo> data = new ArrayList<>();
                    int tempSize = commentVos.get(i).getChildReplies().size();
                    for (int j = 0; j < tempSize; j++) {
                        data.add(commentVos.get(i).getChildReplies().remove(0));
                    }
                    InfoCommentVo loadMore = new InfoCommentVo();
                    loadMore.setType(10);
                    loadMore.setParentCommentId(commentVos.get(i).getCommentId());
                    data.add(loadMore);
                    commentVos.addAll(i + 1, data);
                    // Example with 3 children at i = 2: the block fills 3 to 6, i becomes 5, i++
                    // makes it 6 (the spacer) and the loop step moves to 7.
                    i+=tempSize;
                }
                // Skips the trailer row added in either branch; parents without children never
                // reach here, so they get no trailer.
                i++;

            }
        }

        // The new rows are appended after any rows already present, so the list grows page by
        // page.
        mCommentVos.addAll(commentVos);

        notifyDataSetChanged();

    }

    /**
     * 添加评论内容，index 小于 0 时添加到尾部
     */
    public void addItem(InfoCommentVo commentVo , int index) {
        // A null commentVo is ignored but a null list is still replaced by an empty one; a
        // non-negative index must be within 0 and the list size, or List.add throws.
        if (PatchProxy.proxy(new Object[]{commentVo, new Integer(index)}, this, changeQuickRedirect, false, 3126, new Class[]{InfoCommentVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (mCommentVos == null) {
            mCommentVos = new ArrayList<>();
        }
        if (commentVo == null) {
            return;
        }

        if(index >= 0) {
            mCommentVos.add(index , commentVo);
        } else {
            mCommentVos.add(commentVo);
        }

        notifyDataSetChanged();
    }

    /**
     * 往底部添加父评论的加载更多项
     */
    public void addParentLoadMore() {
        // Appends a type 3 row after the current rows; it is the row addItemsAndBuild removes
        // before appending the next page.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3128, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Unlike addItem, this does not create a missing list; with no list nothing is added.
        if(mCommentVos == null){
            return;
        }

        InfoCommentVo loadMore = new InfoCommentVo();
        loadMore.setType(3);

        mCommentVos.add(loadMore);

        notifyDataSetChanged();
    }

    /**
     * 根据评论id，获取 InfoCommentVo
     */
    public InfoCommentVo findItemById(String commentId) {
        // Returns the first row whose non-empty comment id equals commentId, or null; load-more
        // and spacer rows built here have no comment id, so they never match.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{commentId}, this, changeQuickRedirect, false, 3129, new Class[]{String.class}, InfoCommentVo.class);
        if (result.isSupported) {
            return (InfoCommentVo) result.result;
        }
        if (mCommentVos == null) {
            return null;
        }

        // Rows with an empty id are skipped before equals, so a null id on a row does not throw.
        for (int i = 0; i < mCommentVos.size(); i++) {
            if(!TextUtils.isEmpty(mCommentVos.get(i).getCommentId())  && mCommentVos.get(i).getCommentId().equals(commentId)) {
                return mCommentVos.get(i);
            }
        }

        return null;
    }

    /**
     * 根据评论id，找 ArrayList<InfoCommentVo>里面的位置，找不到时返回 0
     */
    public int findIndexById(String commentId) {
        // A match at index 0 and no match both give 0, so a caller cannot tell them apart from the
        // result alone.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{commentId}, this, changeQuickRedirect, false, 3130, new Class[]{String.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        int position = 0;

        for (int i = 0; i < mCommentVos.size(); i++) {
            if(!TextUtils.isEmpty(mCommentVos.get(i).getCommentId()) && mCommentVos.get(i).getCommentId().equals(commentId)) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * Returns the parent id stored on the first row whose id matches, or an empty string when no
     * row matches.
     */
    public String findParentId(String commentId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{commentId}, this, changeQuickRedirect, false, 3131, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String parentId = "";

        for (int i = 0; i < mCommentVos.size(); i++) {
            if(!TextUtils.isEmpty(mCommentVos.get(i).getCommentId()) && mCommentVos.get(i).getCommentId().equals(commentId)) {
                parentId = mCommentVos.get(i).getParentCommentId();
                break;
            }
        }

        return parentId;
    }

    /**
     * Removes every row whose id equals commentId, not just the first, and returns them in list
     * order; it does not notify, so the caller must refresh.
     */
    public ArrayList<InfoCommentVo> removeItemsById(String commentId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{commentId}, this, changeQuickRedirect, false, 3137, new Class[]{String.class}, ArrayList.class);
        if (result.isSupported) {
            return (ArrayList<InfoCommentVo>) result.result;
        }
        ArrayList<InfoCommentVo> data = new ArrayList<>();
        // The iterator's remove is what allows deleting while walking the list without a
        // ConcurrentModificationException.
        Iterator<InfoCommentVo> it = mCommentVos.iterator();
        InfoCommentVo commentVo;

        while (it.hasNext()) {
            commentVo = it.next();
            if (!TextUtils.isEmpty(commentVo.getCommentId()) && commentVo.getCommentId().equals(commentId)) {
                data.add(commentVo);
                it.remove();
            }
        }

        return data;

    }

    /**
     * 把评论标记为已删除
     *
     * @param commentId 评论id
     * @param isChild 评论类型，1 或 2 时才处理
     */
    public void removeItemById(String commentId , int isChild) {
        // Keeps the row in place and only rewrites its content and delFlag; bindParent and
        // bindChild then hide the more button for it and use the deleted text color.
        if (PatchProxy.proxy(new Object[]{commentId, new Integer(isChild)}, this, changeQuickRedirect, false, 3136, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // Both accepted values take the same path; any other value leaves the list and the display
        // untouched.
        if (isChild == 2 || isChild==1) {
            if (mCommentVos != null) {
                // The loop does not stop at the first match, so every row with that id is marked.
                for (InfoCommentVo commVo : mCommentVos) {
                    if (!TextUtils.isEmpty(commVo.getCommentId()) && commVo.getCommentId().equals(commentId)) {
                        commVo.setContent("该留言已删除");
                        commVo.setDelFlag(1);
                    }
                }
                notifyDataSetChanged();
            }
        }

    }

    /**
     * 根据 类型 删除 ArrayList<InfoCommentVo> 项
     */
    public InfoCommentVo removeItemByType(int type) {
        // Removes only the first row of the given type and returns it, or null when there is none;
        // no refresh is triggered.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(type)}, this, changeQuickRedirect, false, 3135, new Class[]{Integer.TYPE}, InfoCommentVo.class);
        if (result.isSupported) {
            return (InfoCommentVo) result.result;
        }
        if (mCommentVos == null) {
            return null;
        }

        for (int i = 0; i < mCommentVos.size(); i++) {
            if(mCommentVos.get(i).getType() == type){
                return mCommentVos.remove(i);
            }
        }
        return null;
    }

    /**
     * 根据 type 找 ArrayList<InfoCommentVo> 里面的位置
     */
    public int findIndexByType(int type) {
        // Returns the first index holding the given type, or -1 when there is none or the list is
        // null.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(type)}, this, changeQuickRedirect, false, 3132, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }

        if (mCommentVos == null) {
            return -1;
        }

        int position = -1;

        for (int i = 0; i < mCommentVos.size(); i++) {
            if(mCommentVos.get(i).getType() == type) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * 子评论 加载更多：
     * 类型5：从父评论中取出最多5条子评论展示，取完后类型设置为6
     * 其他类型：设置为5，并收起前5条以外的子评论
     */
    public void childLoadMore(int position){
        // The row at position is a child trailer of type 5 or 6; its parentCommentId leads to the
        // parent row and to that parent's visible children.
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 3134, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        //找父评论
        InfoCommentVo parentItem = null;
        // A trailer whose parent is not in the list leaves everything unchanged and skips the
        // refresh.
        for (int i = 0; i < mCommentVos.size(); i++) {
            if(!TextUtils.isEmpty(mCommentVos.get(i).getCommentId())  && mCommentVos.get((i)).getCommentId().equals(mCommentVos.get(position).getParentCommentId())) {
                parentItem = mCommentVos.get(i);
                break;
            }
        }

        if (parentItem != null) {
            // Collapse path for a type 6 trailer: it turns back into type 5 and every visible
            // child past the first five goes back into the parent's childReplies.
            if (mCommentVos.get(position).getType() != 5) {
                mCommentVos.get(position).setType(5);
                //隐藏子评论列表
                int tempIndex = 0;
                // tempIndex becomes the first row carrying this parent id, which is the first
                // visible child when child rows store it; if none matches it stays 0.
                for (int i = 0; i < mCommentVos.size(); i++) {
                    if(!TextUtils.isEmpty(mCommentVos.get(i).getParentCommentId())  && mCommentVos.get((i)).getParentCommentId().equals(mCommentVos.get(position).getParentCommentId())) {
                        tempIndex = i;
                        break;
                    }
                }
                ArrayList<InfoCommentVo> data = new ArrayList<>();
                // The loop runs tempSize + 1 = position - tempIndex - 5 times, removing the rows
                // between the fifth child and the trailer. Example: first child at 11 and trailer
                // at 23 gives tempSize 6, so 7 removals at index 16 take rows 16 to 22 and the
                // trailer moves to 16.
                int tempSize = position - 1 - (tempIndex+5);
                for (int j = 0; j <= tempSize; j++) {
                    data.add(mCommentVos.remove(tempIndex+5));
                }

                // The removed rows go to the end of childReplies in their display order, so a
                // later expand shows them again in the same order.
                parentItem.getChildReplies().addAll(data);
            }
            else {
                    // Expand path: at most five parked children are taken from the front of
                    // childReplies. Example: 2 left gives addSize 2, childReplies becomes empty
                    // and the trailer turns into type 6.
                    int addSize = Math.min(5, parentItem.getChildReplies().size());
                    ArrayList<InfoCommentVo> data = new ArrayList<>();
                    for (int j = 0; j < addSize; j ++) {
                        data.add(parentItem.getChildReplies().remove(0));
                    }

                    //如果子评论都加载完了
                    if (parentItem.getChildReplies().size() == 0 && mCommentVos.get(position).getType() == 5) {
                        //设置状态为加载完成暂无更多
                        mCommentVos.get(position).setType(6);
                    }
                    // Inserting at the trailer's own position places the children right above it
                    // and pushes the trailer down by addSize.
                    mCommentVos.addAll(position, data);

                }

            notifyDataSetChanged();
        }

    }

    /**
     * 设置置顶文字
     */
    public void setTopLabel(String commentId, String top) {
        // Clears the top state when top is empty and sets it otherwise; the refresh runs even when
        // no row has that id.
        if (PatchProxy.proxy(new Object[]{commentId, top}, this, changeQuickRedirect, false, 3133, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }

        if (TextUtils.isEmpty(commentId)) {
            return;
        }

        InfoCommentVo item = findItemById(commentId);

        if (item != null) {
            item.setLabelText(top);
            // isTop is stored as the string 0 or 1, following whether top has text.
            item.setIsTop(TextUtils.isEmpty(top)?"0":"1");
        }

        notifyDataSetChanged();
    }

    /**
     * Callbacks the rows raise; only onFailRetry is called directly in this adapter, the rest are
     * handed to click handler classes along with the row data and position.
     */
    public interface CommentClickListener {
        void onPortraitClick(View view, InfoCommentVo data);
        void onCommentContentClick(View view, InfoCommentVo infoCommentVo, int position);
        void onMoreBtnClick(InfoCommentVo infoCommentVo, int position);
        void onLoadMore(View view , InfoCommentVo infoCommentVo, int position);
        void onFailRetry();
        void onLeaveMsgClick(View view, InfoCommentVo data, int isChild);
        void onEmptyMsgClick(View view, InfoCommentVo data);
        void onCommentEditTextClick(View view, InfoCommentVo infoCommentVo);
    }

    /**
     * Fills a type 2 row; the second PatchProxy check uses CommentUtils' redirect, so a handler
     * registered there can take over the whole binding.
     */
    private void bindChild(ChildCommentHolder holder, final InfoCommentVo data, int position) {
        if (PatchProxy.proxy(new Object[]{holder, data, new Integer(position)}, this, changeQuickRedirect, false, 3145, new Class[]{ChildCommentHolder.class, InfoCommentVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        CommentClickListener listener = mCommentClickListener;
        if (PatchProxy.proxy(new Object[]{holder, data, new Integer(position), listener}, null, CommentUtils.changeQuickRedirect, true, 2994, new Class[]{ChildCommentHolder.class, InfoCommentVo.class, Integer.TYPE, CommentClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // The seller badge is toggled only when its visibility differs, and its text, background
        // and color are set each time because holders are reused for other rows.
        holder.photo.setImageUrlWithSmallSize(data.getPortrait());
        holder.userName.setText(data.getCommenterName());
        if (CommentUtils.isCommenterSeller(data)) {
            if (holder.sellerFlag.getVisibility() != View.VISIBLE) {
                holder.sellerFlag.setVisibility(View.VISIBLE);
            }
            holder.sellerFlag.setText("楼主");
            holder.sellerFlag.setBackgroundResource(R.drawable.c1);
            holder.sellerFlag.setTextColor(ContextCompat.getColor(AppHelper.appContext, R.color.jr));
        } else if (holder.sellerFlag.getVisibility() != View.GONE) {
            holder.sellerFlag.setVisibility(View.GONE);
        }
        // parseLongOr turns a missing or unparsable time into 0 before formatting.
        holder.normalTime.setText(DateUtils2.formatCommentTime(StringNumberUtils.parseLongOr(data.getTime(), 0L)));
        // By Java precedence this reads (no commenter id and seller not logged in) or deleted: the
        // more button is hidden in either case and shown with a click handler otherwise.
        if (!CommentUtils.hasCommenterId(data) && !CommentUtils.isSellerLoggedIn(data) || data.getDelFlag() != 0) {
            holder.more.setVisibility(View.GONE);
        } else {
            holder.more.setVisibility(View.VISIBLE);
            holder.more.setOnClickListener(new CommentMoreClick(listener, data, position));
        }

        //是否回复的是楼主
        boolean replyToSeller = false;
        // Whether the reply targets the seller comes from a CommentUtils redirect when one handles
        // it, otherwise from comparing toReplyId with sellerId; an empty toReplyId counts as not
        // replying to the seller.
        PatchProxyResult replyResult = PatchProxy.proxy(new Object[]{data}, null, CommentUtils.changeQuickRedirect, true, 3001, new Class[]{InfoCommentVo.class}, Boolean.TYPE);
        if (replyResult.isSupported) {
            replyToSeller = (Boolean) replyResult.result;
        } else if (!TextUtils.isEmpty(data.getToReplyId())) {
            replyToSeller = data.getToReplyId().equals(data.getSellerId());
        }
        // Replies to the seller get a badge span in the title between the @name and the content;
        // other replies pass an empty badge and a null span.
        if (replyToSeller) {
            LabelBackgroundSpan span = new LabelBackgroundSpan();
            span.background = AppHelper.getDrawable2(R.drawable.c1);
            span.textColor = AppHelper.getColor(R.color.jr);
            holder.commentContent.setText(CommentUtils.buildCommentTitle(data.getLabelText(), "回复",
                    StringUtils2.newBuilder("@").append(data.getToReplyName()).toString(), " 楼主 ", span,
                    data.getContent()));
        } else {
            holder.commentContent.setText(CommentUtils.buildCommentTitle(data.getLabelText(), "回复",
                    StringUtils2.newBuilder("@").append(data.getToReplyName()).toString(), "", null,
                    data.getContent()));
        }
        // delFlag 1 is the value removeItemById sets, and it switches the content to the deleted
        // text color.
        if (data.getDelFlag() == 1) {
            holder.commentContent.setTextColor(AppHelper.getColor(R.color.ahy));
        } else {
            holder.commentContent.setTextColor(AppHelper.getColor(R.color.ah9));
        }
        // Both listeners are set on every bind so a reused holder never keeps the previous row's
        // data.
        holder.photo.setOnClickListener(new PortraitClick(listener, data));
        holder.commentLayout.setOnClickListener(new CommentContentClick(listener, data, position));
    }

    private void bindLoad(CommentLoadHolder holder, InfoCommentVo data, int position) {

    }

    /**
     * Type 5 shows the expand icon and type 6 the collapse icon; the click handler gets the row's
     * position, which childLoadMore expects to point at this trailer.
     */
    private void bindChildLoadMore(ChildCommentLoadMoreHolder holder, final InfoCommentVo data, int position) {
        if (PatchProxy.proxy(new Object[]{holder, data, new Integer(position)}, this, changeQuickRedirect, false, 3146, new Class[]{ChildCommentLoadMoreHolder.class, InfoCommentVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        CommentClickListener listener = mCommentClickListener;
        if (PatchProxy.proxy(new Object[]{holder, data, new Integer(position), listener}, null, CommentUtils.changeQuickRedirect, true, 2996, new Class[]{ChildCommentLoadMoreHolder.class, InfoCommentVo.class, Integer.TYPE, CommentClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // Types other than 5 or 6 never reach here, since onBindViewHolder only sends those two to
        // this method.
        if (data.getType() == 5) {
            holder.loadIcon.setImageResource(R.drawable.b1r);
        } else if (data.getType() == 6) {
            holder.loadIcon.setImageResource(R.drawable.b1p);
        }
        holder.itemView.setOnClickListener(new LoadMoreClick(listener, data, position));
    }

    /**
     * The retry callback is looked up when the click happens, so the listener field is checked for
     * null then rather than at bind time.
     */
    private void bindLoadFail(CommentLoadFailHolder holder, final InfoCommentVo data, int position) {
        if (PatchProxy.proxy(new Object[]{holder, data, new Integer(position)}, this, changeQuickRedirect, false, 3147, new Class[]{CommentLoadFailHolder.class, InfoCommentVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        holder.failRetry.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3150, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The click is reported to the NBS and AutoTrack instrumentation before the
                // callback and closed after it.
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                if(mCommentClickListener != null){
                    mCommentClickListener.onFailRetry();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Fills a type 1 row with the same seller badge, time, more button and deleted color rules as
     * bindChild, plus an optional label in front of the content and a divider line.
     */
    private void bindParent(ParentCommentHolder holder, final InfoCommentVo data, int position) {
        if (PatchProxy.proxy(new Object[]{holder, data, new Integer(position)}, this, changeQuickRedirect, false, 3143, new Class[]{ParentCommentHolder.class, InfoCommentVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        CommentClickListener listener = mCommentClickListener;
        if (PatchProxy.proxy(new Object[]{holder, data, new Integer(position), listener}, null, CommentUtils.changeQuickRedirect, true, 2992, new Class[]{ParentCommentHolder.class, InfoCommentVo.class, Integer.TYPE, CommentClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        holder.photo.setImageUrlWithSmallSize(data.getPortrait());
        holder.userName.setText(data.getCommenterName());
        if (CommentUtils.isCommenterSeller(data)) {
            if (holder.sellerFlag.getVisibility() != View.VISIBLE) {
                holder.sellerFlag.setVisibility(View.VISIBLE);
            }
            holder.sellerFlag.setText("楼主");
            holder.sellerFlag.setBackgroundResource(R.drawable.c1);
            holder.sellerFlag.setTextColor(ContextCompat.getColor(AppHelper.appContext, R.color.jr));
        } else if (holder.sellerFlag.getVisibility() != View.GONE) {
            holder.sellerFlag.setVisibility(View.GONE);
        }
        holder.normalTime.setText(DateUtils2.formatCommentTime(StringNumberUtils.parseLongOr(data.getTime(), 0L)));
        if (!CommentUtils.hasCommenterId(data) && !CommentUtils.isSellerLoggedIn(data) || data.getDelFlag() != 0) {
            holder.more.setVisibility(View.GONE);
        } else {
            holder.more.setVisibility(View.VISIBLE);
            holder.more.setOnClickListener(new CommentMoreClickAlt(listener, data, position));
        }
        // A label is drawn as a small badge before the text; without one the plain content is
        // shown.
        if (!TextUtils.isEmpty(data.getLabelText())) {
            //标签文字加上背景后放在评论内容前面
            String label = StringUtils2.newBuilder(" ").append(data.getLabelText()).append(" ").toString();
            // Text is a space, the label, a space, then two spaces and the content. Example: label
            // AB gives " AB " of length 4, so both spans cover indices 0 to 3 and the content
            // starts at index 6.
            SpannableString content = new SpannableString(StringUtils2.newBuilderOf(label, "  ").append(data.getContent()).toString());
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge of the
            // label would not join the span.
            content.setSpan(new AbsoluteSizeSpan(DisplayUtils.dpToPx(10.0F)), 0, label.length(), 33);
            LabelBackgroundSpan span = new LabelBackgroundSpan();
            span.background = AppHelper.getDrawable2(R.drawable.sb);
            span.textColor = AppHelper.getColor(R.color.jt);
            content.setSpan(span, 0, label.length(), 33);
            holder.commentContent.setText(content);
        } else {
            holder.commentContent.setText(data.getContent());
        }
        if (data.getDelFlag() == 1) {
            holder.commentContent.setTextColor(AppHelper.getColor(R.color.ahy));
        } else {
            holder.commentContent.setTextColor(AppHelper.getColor(R.color.ah9));
        }
        holder.photo.setOnClickListener(new PortraitClickAltTwo(listener, data));
        holder.commentLayout.setOnClickListener(new CommentContentClickAlt(listener, data, position));
        // Only the row at adapter position 1 hides its divider; every other parent row shows it.
        if (position == 1) {
            holder.commentLine.setVisibility(View.GONE);
        } else {
            holder.commentLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Types 3 and 4 look the same here; the click goes to a LoadMoreClickAlt handler with this row
     * and its position.
     */
    private void bindParentLoadMore(ParentCommentLoadMoreHolder holder, final InfoCommentVo data, int position) {
        if (PatchProxy.proxy(new Object[]{holder, data, new Integer(position)}, this, changeQuickRedirect, false, 3144, new Class[]{ParentCommentLoadMoreHolder.class, InfoCommentVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        CommentClickListener listener = mCommentClickListener;
        if (PatchProxy.proxy(new Object[]{holder, data, new Integer(position), listener}, null, CommentUtils.changeQuickRedirect, true, 2993, new Class[]{ParentCommentLoadMoreHolder.class, InfoCommentVo.class, Integer.TYPE, CommentClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        holder.content.setText("展开更多");
        holder.itemView.setOnClickListener(new LoadMoreClickAlt(listener, data, position));
    }

    private void bindEmptyMargin(CommentEmptyMarginHolder holder, InfoCommentVo data, int position) {

    }

    /**
     * Fills the type 9 header from the row item and the adapter's detail objects unless a
     * CommentUtils redirect handles it; the exposure tracking at the end runs in both cases.
     */
    private void bindHeader(HeaderHolder holder, List<InfoCommentVo> dataList, InfoCommentVo item, int position) {
        if (PatchProxy.proxy(new Object[]{holder, dataList, item, new Integer(position)}, this, changeQuickRedirect, false, 3142, new Class[]{HeaderHolder.class, List.class, InfoCommentVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        CommentClickListener listener = mCommentClickListener;
        IInfoDetail infoDetail = mInfoDetail;
        InfoDetailExtraVo infoDetailExtra = mInfoDetailExtra;
        if (!PatchProxy.proxy(new Object[]{holder, dataList, item, new Integer(position), listener, infoDetail, infoDetailExtra}, null, CommentUtils.changeQuickRedirect, true, 2989, new Class[]{HeaderHolder.class, List.class, InfoCommentVo.class, Integer.TYPE, CommentClickListener.class, IInfoDetail.class, InfoDetailExtraVo.class}, Void.TYPE).isSupported) {
            // A count above zero is shown in parentheses after the title; zero or less shows the
            // title alone.
            if (item.getCommentCount() > 0) {
                holder.commentCount.setText(StringUtils2.newBuilder("互动（").append(item.getCommentCount()).append("）").toString());
            } else {
                holder.commentCount.setText("互动");
            }
            holder.photo.setImageUrlWithSmallSize(item.getPortrait());
            // The input hint comes from the header row's content with two leading spaces.
            holder.commentInput.setText(StringUtils2.newBuilder("  ").append(item.getContent()).toString());
            holder.photo.setOnClickListener(new PortraitClickAlt(listener, item));
            holder.commentInput.setOnClickListener(new EditTextClick(listener, item));
            // Submit is enabled by whether GoodsDetailHelper allows leaving a message on this
            // detail, but its click handler is set either way.
            holder.commentSubmit.setEnabled(GoodsDetailHelper.canLeaveMessage(infoDetail));
            holder.commentSubmit.setOnClickListener(new LeaveMsgFirstClick(listener, item));
            // With no extra data yet, the like view keeps whatever it showed before.
            if (infoDetailExtra != null) {
                holder.likeView.bindData(infoDetail, infoDetailExtra.getCollectCount(), infoDetailExtra.getCollectedUserPics());
            }
            //没有评论时展示引导留言的图片
            if (infoDetailExtra != null && !CommentUtils.hasSpecialType(dataList)) {
                holder.empty.setVisibility(View.VISIBLE);
                // Height is screen width times 414 over 1125, truncated to int. Example: 1080 px
                // wide gives 397.44, so 397 px.
                int emptyHeight = (int) (ScreenUtils.getScreenWidth() * 1.0 * 414.0 / 1125.0);
                CommentUtils.setViewHeight(holder.empty, emptyHeight);
                ImageSetListener controllerListener = new ImageSetListener(holder);
                // An empty guide picture URL falls back to a fixed resource URI; passing the old
                // controller lets Fresco reuse it when the holder is recycled.
                AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setUri(TextUtils.isEmpty(infoDetailExtra.getGuideCommentPic())
                                ? Uri.parse("res:///2131232643")
                                : Uri.parse(UIImageUtils.convertImageUrl(infoDetailExtra.getGuideCommentPic(), 0)))
                        .setAutoPlayAnimations(true).setOldController(holder.empty.getController())
                        .setControllerListener(controllerListener).build();
                holder.empty.setController(controller);
                holder.empty.setOnClickListener(new LeaveMsgSecondClick(listener, item));
            } else {
                holder.empty.setVisibility(View.GONE);
                holder.empty.setOnClickListener(null);
            }
        }

        //跟踪埋点，页面滚动，详情顶部点击留言按钮的，曝光打点
        if(!hasTraceCommentHeaderLeaveMessageButtonShow && mTraceCommentListener != null && CommentUtils.hasSpecialType(dataList)){
            hasTraceCommentHeaderLeaveMessageButtonShow = true;
            mTraceCommentListener.onTraceCommentHeaderLeaveMessageButtonShow();
        }
    }

    /**
     * May be called at any time; headers bound before it is set do not fire the exposure callback.
     */
    public void setTraceCommentListener(TraceCommentListener traceCommentListener){
        this.mTraceCommentListener = traceCommentListener;
    }

    public interface TraceCommentListener{
        /**
         * 跟踪埋点，页面滚动，详情顶部点击留言按钮的，曝光打点
         */
        void onTraceCommentHeaderLeaveMessageButtonShow();
    }


    /**
     * Tags the row for NBS list instrumentation, then hands off to the typed overload; the cast
     * holds because createCommentViewHolder only returns InfoCommentViewHolder instances.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 3148, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(holder, position);
        onBindViewHolder((InfoCommentViewHolder) holder, position);
    }

    /**
     * Delegates to createCommentViewHolder so the type switch lives in one place.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 3149, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        return createCommentViewHolder(parent, viewType);
    }


    /**
     * 自定义背景的Span
     */
    public static class LabelBackgroundSpan extends ReplacementSpan {

        /**
         * Robust redirect for this span's draw, getSize and measureText.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        // 背景
        public Drawable background;
        // 文字色
        public int textColor;

        // 文字左右边距
        public int horizontalPadding;
        // 背景顶部边距
        public int verticalPadding;

        // 背景没有固有高度时的底部偏移
        public int bottomOffset;
        // 文字基线偏移
        public int baselineOffset;

        /**
         * background must be assigned before the span is drawn, since draw uses it without a null
         * check; the paddings and offsets are set from dp values here.
         */
        public LabelBackgroundSpan() {
            DisplayUtils.dpToPx(3.0F);
            textColor = 0;
            horizontalPadding = DisplayUtils.dpToPx(1.0F);
            verticalPadding = DisplayUtils.dpToPx(2.0F);
            DisplayUtils.dpToPx(1.0F);
            bottomOffset = -DisplayUtils.dpToPx(2.0F);
            baselineOffset = -DisplayUtils.dpToPx(2.0F);
        }

        /**
         * 绘制背景和文字
         *
         * @param canvas  文字的画布
         * @param text    文字
         * @param start   开始位置
         * @param end     结束位置
         * @param x       绘制起点横坐标
         * @param top     text所在行的最顶部坐标，包含行间距
         * @param y       基线baseline的坐标
         * @param bottom  text所在行的最底部坐标，包含行间距
         * @param paint   画笔
         */
        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            // Draws the background from the line top plus verticalPadding, widened by
            // horizontalPadding on each side of the text, then the text shifted right by
            // horizontalPadding and up by baselineOffset.
            if (PatchProxy.proxy(new Object[]{canvas, text, new Integer(start), new Integer(end), new Float(x), new Integer(top), new Integer(y), new Integer(bottom), paint}, this, changeQuickRedirect, false, 3151, new Class[]{Canvas.class, CharSequence.class, Integer.TYPE, Integer.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Paint.class}, Void.TYPE).isSupported) {
                return;
            }
            int bottomEnd = 0;
            // A drawable with an intrinsic height fixes the badge height; otherwise the badge
            // stops bottomOffset from the line bottom, which with the default -2 dp is 2 dp above
            // it.
            if(background.getIntrinsicHeight()>0){
                bottomEnd = top + verticalPadding + background.getIntrinsicHeight();
            }else{
                bottomEnd = bottom + bottomOffset;
            }
            //背景长度
            final Rect backgroundRect = new Rect((int) x, top + verticalPadding, (int) (x + 2 * horizontalPadding + measureText(paint, text, start, end)), bottomEnd);
            // Example at 3 px per dp: x 0, top 0, text width 30 and intrinsic height 45 give a
            // rect from (0, 6) to (36, 51).
            background.setBounds(backgroundRect);
            background.draw(canvas);
            // The color is set on the Paint passed in by the layout, so text drawn with that Paint
            // afterwards also uses it.
            paint.setColor(textColor);
            canvas.drawText(text, start, end, x + horizontalPadding, y + baselineOffset, paint);
        }

        /**
         * @param paint 画笔
         * @param text  文字
         * @param start 开始位置
         * @param end   结束位置
         * @param fm    FontMetricsInt
         * @return 文字的长度
         */
        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // Reports the rounded text width as the span's width and leaves fm unchanged, so the
            // line keeps the font's own metrics.
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{paint, text, new Integer(start), new Integer(end), fm}, this, changeQuickRedirect, false, 3152, new Class[]{Paint.class, CharSequence.class, Integer.TYPE, Integer.TYPE, Paint.FontMetricsInt.class}, Integer.TYPE);
            if (proxy.isSupported) {
                return ((Integer) proxy.result).intValue();
            }
            return Math.round(measureText(paint, text, start, end));
        }

        /**
         * 测量文字宽度
         *
         * @param paint Paint
         * @param text  CharSequence
         * @param start 字符串开始位置
         * @param end   字符串结束位置
         * @return 文字宽度
         */
        float measureText(Paint paint, CharSequence text, int start, int end) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{paint, text, new Integer(start), new Integer(end)}, this, changeQuickRedirect, false, 3153, new Class[]{Paint.class, CharSequence.class, Integer.TYPE, Integer.TYPE}, Float.TYPE);
            if (proxy.isSupported) {
                return ((Float) proxy.result).floatValue();
            }
            // Measures only the span's own range of characters with the given Paint.
            return paint.measureText(text, start, end);
        }
    }
}
