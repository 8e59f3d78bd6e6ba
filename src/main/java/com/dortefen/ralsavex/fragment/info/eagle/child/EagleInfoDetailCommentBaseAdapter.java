/*
 * Feeds a RecyclerView from one flat, ordered list of comment rows. Each row's type code picks its
 * layout: 1 is a top-level comment, 2 a reply, 3 a load-more row for top-level comments and 5 a
 * load-more row for replies. The shared mCommentVos list is the only source for getItemCount,
 * getItemViewType and binding. addItem, removeItemById and setTopLabel change that list in place,
 * rebind every row and then notify the CommentChangeListener. Binding reads the next row's type to
 * size the bottom gap, so the order of rows drives spacing. Taps are passed to
 * CommentClickListener with the row's data and position, and most methods first offer the call to
 * Robust's PatchProxy, skipping their own body when a patch takes it.
 */
package com.dortefen.ralsavex.fragment.info.eagle.child;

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
import com.dortefen.ralsavex.vo.info.InfoCommentVo;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.neko.child.ChildAdapter;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.labinfo.ZZLabelWithPhotoLayout;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.text.StringUtils2;
import app.comment.CommentUtils;
import app.core.common.util.AppHelper;
import app.util.DateUtils2;
import app.util.AppUtil2;
import app.util.DisplayUtils;
import app.util.StringNumberUtils;
import app.image.PhotoLabelController;
import app.image.LabelControllerFactory;
import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@NBSInstrumented
public class EagleInfoDetailCommentBaseAdapter extends ChildAdapter {

    /**
     * Robust hot-patch hook shared by every PatchProxy.proxy check in the class; each check passes
     * it with a method-specific number to ask whether a patch takes over that call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Ordered rows backing the list, where adapter position equals the index here; the constructor
     * keeps the caller's list object, so changes made here are seen by whoever else holds that
     * list.
     */
    public List<InfoCommentVo> mCommentVos;
    /**
     * Detail data whose commentCount the constructor copies onto parent load-more rows.
     */
    public InfoDetailVo mInfoDetail;

    /**
     * Receives portrait, content, more-button and load-more taps; every call site checks it for
     * null, so it may stay unset.
     */
    public InfoDetailNewCommentAdapter.CommentClickListener mCommentClickListener;
    /**
     * Called after addItem, removeItemById and setTopLabel have changed the rows and rebound the
     * list.
     */
    public CommentChangeListener mCommentChangeListener;
    public TraceCommentListener mTraceCommentListener;

    /**
     * Keeps the given list itself rather than a copy, then stamps mInfoDetail.commentCount onto
     * every type-3 row; infoDetail must be non-null whenever the list holds a type-3 row.
     */
    public EagleInfoDetailCommentBaseAdapter(InfoDetailVo infoDetail, List<InfoCommentVo> commentVos,
            InfoDetailNewCommentAdapter.CommentClickListener commentClickListener) {
        this.mInfoDetail = infoDetail;
        this.mCommentVos = commentVos;
        this.mCommentClickListener = commentClickListener;
        if (mCommentVos != null) {
            for (int i = 0; i < mCommentVos.size(); i++) {
                if (mCommentVos.get(i).getType() == 3) {
                    // Example: a detail with commentCount 42 gives each parent load-more row a
                    // count of 42; other row types are left unchanged.
                    mCommentVos.get(i).setCommentCount(mInfoDetail.commentCount);
                }
            }
        }
    }

    /**
     * 评论总数改变监听
     */
    public interface CommentChangeListener {
        /**
         * 评论发生改变
         */
        public void onCommentChange();
    }

    /**
     * 足迹评论相关:列表漂浮按钮显示
     */
    public interface TraceCommentListener {
        /**
         * 通知holder赋值 控制留言按钮显示与隐藏
         */
        public void onTraceCommentHeaderLeaveMessageButtonShow();
    }

    /**
     * 默认viewholder
     **/
    public static class DeerInfoCommentViewHolder extends RecyclerView.ViewHolder {

        /**
         * Plain holder, also used for the fallback TextView row created for unknown view types,
         * which onBindViewHolder skips.
         */
        public DeerInfoCommentViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 父评论
     */
    public static class ParentCommentHolder extends DeerInfoCommentViewHolder {

        /**
         * 分割线
         */
        public ZZView commentLine;
        /**
         * 头像
         */
        public ZZLabelWithPhotoLayout photo;
        /**
         * 认证图标
         */
        public ZZImageView verifyIcon;
        /**
         * 评论区布局
         */
        public ZZRelativeLayout commentLayout;
        /**
         * 用户名称
         */
        public ZZTextView userName;
        /**
         * 卖家标识
         */
        public ZZTextView sellerFlag;
        /**
         * 创建时间
         */
        public ZZTextView normalTime;
        /**
         * 评论内容
         */
        public ZZTextView commentContent;
        /**
         * 评论标签
         */
        public ZZImageView commentTopTag;
        /**
         * 查看更多,删除操作
         */
        public ZZImageView more;

        /**
         * Looks up each child view once at creation so recycled rows are rebound without new
         * searches; unlike ChildCommentHolder this holder also keeps the divider and the top-tag
         * icon.
         */
        public ParentCommentHolder(View itemView) {
            super(itemView);
            commentLine = itemView.findViewById(R.id.a4h);
            photo = itemView.findViewById(R.id.co5);
            verifyIcon = itemView.findViewById(R.id.co7);
            commentLayout = itemView.findViewById(R.id.a4k);
            userName = itemView.findViewById(R.id.co3);
            sellerFlag = itemView.findViewById(R.id.co6);
            normalTime = itemView.findViewById(R.id.co4);
            commentContent = itemView.findViewById(R.id.co2);
            commentTopTag = itemView.findViewById(R.id.eih);
            more = itemView.findViewById(R.id.a4l);

        }
    }


    /**
     * 子评论
     */
    public static class ChildCommentHolder extends DeerInfoCommentViewHolder {

        /**
         * 头像
         */
        public ZZLabelWithPhotoLayout photo;
        /**
         * 认证图标
         */
        public ZZImageView verifyIcon;
        /**
         * 评论区布局
         */
        public ZZRelativeLayout commentLayout;
        /**
         * 用户名称
         */
        public ZZTextView userName;
        /**
         * 卖家标识
         */
        public ZZTextView sellerFlag;
        /**
         * 创建时间
         */
        public ZZTextView normalTime;
        /**
         * 评论内容
         */
        public ZZTextView commentContent;
        /**
         * 删除操作
         */
        public ZZImageView more;

        /**
         * Same lookups as the parent holder minus divider and tag; the ids differ because replies
         * inflate their own layout.
         */
        public ChildCommentHolder(View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.dav);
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
     * 子评论加载更多
     */
    public static class ChildCommentLoadMoreHolder extends DeerInfoCommentViewHolder {

        /**
         * 点击这里查看更多回复
         */
        public TextView tvLoadMore;

        /**
         * Both load-more holders look up the same view id, since each of their two layouts names
         * its label with that id.
         */
        public ChildCommentLoadMoreHolder(View itemView) {
            super(itemView);
            tvLoadMore = itemView.findViewById(R.id.f4y);
        }
    }


    /**
     * 父评论加载更多
     */
    public static class ParentCommentLoadMoreHolder extends DeerInfoCommentViewHolder {

        /**
         * 点击这里查看更多回复
         */
        public TextView content;

        public ParentCommentLoadMoreHolder(View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.f4y);
        }
    }

    /**
     * 添加评论
     */
    public void addItem(InfoCommentVo infoSubCommentVo, int position) {
        // When a patch handles this call the whole body is skipped.
        if (PatchProxy.proxy(new Object[]{infoSubCommentVo, new Integer(position)}, this, changeQuickRedirect, false, 18867, new Class[]{InfoCommentVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // The list is created before the null-item check, so even a call with a null item leaves
        // an empty list in place of null.
        if (mCommentVos == null) {
            mCommentVos = new ArrayList<>();
        }
        if (infoSubCommentVo == null) {
            return;
        }
        // A negative position appends; 0 to size inserts before the row at that index, e.g.
        // position 2 on five rows shifts rows 2-4 to 3-5; a position above size throws
        // IndexOutOfBoundsException.
        if (position >= 0) {
            mCommentVos.add(position, infoSubCommentVo);
        } else {
            mCommentVos.add(infoSubCommentVo);
        }
        // A full refresh is used because neighbouring rows also change: spacing reads the next row
        // and the divider depends on the first row.
        notifyDataSetChanged();
        if (mCommentChangeListener != null) {
            mCommentChangeListener.onCommentChange();
        }
    }

    /**
     * 标记评论为已删除
     */
    public void removeItemById(String commentId, int type) {
        // A patch that handles the call replaces the body.
        if (PatchProxy.proxy(new Object[]{commentId, new Integer(type)}, this, changeQuickRedirect, false, 18873, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Since && binds tighter than ||, this reads (type is neither 1 nor 2) or list is null;
        // type only gates the call, rows are matched by id alone.
        if (type != 2 && type != 1 || mCommentVos == null) {
            return;
        }

        // Rows are marked rather than removed: every row whose non-empty id matches, duplicates
        // included, gets a fixed deleted-message text and delFlag 1, which the bind methods show
        // in the deleted colour with the more button hidden.
        for (InfoCommentVo infoCommentVo : mCommentVos) {
            if (!TextUtils.isEmpty(infoCommentVo.getCommentId()) && infoCommentVo.getCommentId().equals(commentId)) {
                infoCommentVo.setContent("该留言已删除");
                infoCommentVo.setDelFlag(1);
            }
        }
        notifyDataSetChanged();
        if (mCommentChangeListener != null) {
            mCommentChangeListener.onCommentChange();
        }
    }

    /**
     * 根据id删除评论
     */
    public ArrayList<InfoCommentVo> removeItemsById(String commentId) {
        // A patched call returns the patch's result in place of the list built below.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{commentId}, this, changeQuickRedirect, false, 18874, new Class[]{String.class}, ArrayList.class);
        if (result.isSupported) {
            return (ArrayList<InfoCommentVo>) result.result;
        }
        // Removes through the iterator so the list can shrink during the walk without
        // ConcurrentModificationException; all matching rows are collected and returned, or an
        // empty list when none match.
        ArrayList<InfoCommentVo> itemVOS = new ArrayList<>();
        Iterator<InfoCommentVo> iterator = mCommentVos.iterator();
        while (iterator.hasNext()) {
            InfoCommentVo itemVO = iterator.next();
            if (!TextUtils.isEmpty(itemVO.getCommentId()) && itemVO.getCommentId().equals(commentId)) {
                itemVOS.add(itemVO);
                iterator.remove();
            }
        }
        // This method neither refreshes the list nor calls the change listener, so the caller has
        // to refresh the adapter after removing rows.
        return itemVOS;
    }

    /**
     * 通过type删除指定行
     */
    public InfoCommentVo removeItemByType(int type) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(type)}, this, changeQuickRedirect, false, 18872, new Class[]{Integer.TYPE}, InfoCommentVo.class);
        if (result.isSupported) {
            return (InfoCommentVo) result.result;
        }
        if (mCommentVos == null) {
            return null;
        }
        // Only the first row with that type is removed and returned, null if none; no refresh or
        // listener call follows, so the caller refreshes.
        for (int i = 0; i < mCommentVos.size(); i++) {
            if (mCommentVos.get(i).getType() == type) {
                return mCommentVos.remove(i);
            }
        }
        return null;
    }

    /**
     * 设置标签/删除标签
     */
    public void setTopLabel(String commentId, String labelText) {
        if (PatchProxy.proxy(new Object[]{commentId, labelText}, this, changeQuickRedirect, false, 18866, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(commentId)) {
            return;
        }
        // An unknown id leaves the rows as they were, but the refresh and listener call below
        // still run.
        InfoCommentVo infoCommentVo = findItemById(commentId);
        if (infoCommentVo != null) {
            infoCommentVo.setLabelText(labelText);
            // A null or empty label clears the top state to "0" and any other text sets "1";
            // bindParent shows the tag icon from labelText and bindChild puts it into the built
            // title.
            infoCommentVo.setIsTop(TextUtils.isEmpty(labelText) ? "0" : "1");
        }

        notifyDataSetChanged();
        if (mCommentChangeListener != null) {
            mCommentChangeListener.onCommentChange();
        }
    }


    /**
     * 每一行的类型
     */
    @Override
    public int getItemViewType(int position) {
        // A patch may supply the view type instead.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 18878, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // The row's own type code is the view type, so onCreateViewHolder's branches and
        // onBindViewHolder's switch share the same numbers; RecyclerView only asks for positions
        // below getItemCount, which is 0 for a null list.
        return mCommentVos.get(position).getType();
    }

    @Override
    public DeerInfoCommentViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{group, new Integer(viewType)}, this, changeQuickRedirect, false, 18875, new Class[]{ViewGroup.class, Integer.TYPE}, DeerInfoCommentViewHolder.class);
        if (result.isSupported) {
            return (DeerInfoCommentViewHolder) result.result;
        }
        // Types 1, 2, 5 and 3 each inflate their own layout; an inflation failure is printed and
        // reported, leaving holder null.
        DeerInfoCommentViewHolder holder = null;
        if (viewType == 1) {
            try {
                holder = new ParentCommentHolder(LayoutInflater.from(group.getContext()).inflate(R.layout.fu, group, false));
            } catch (Exception e) {
                e.printStackTrace();
                AppUtil2.reportCatchException("InfoDetailNewCommentAdapter", e.getMessage());
            }
        } else if (viewType == 2) {
            try {
                holder = new ChildCommentHolder(LayoutInflater.from(group.getContext()).inflate(R.layout.fr, group, false));
            } catch (Exception e) {
                e.printStackTrace();
                AppUtil2.reportCatchException("InfoDetailNewCommentAdapter", e.getMessage());
            }
        } else if (viewType == 5) {
            try {
                holder = new ChildCommentLoadMoreHolder(LayoutInflater.from(group.getContext()).inflate(R.layout.ew, group, false));
            } catch (Exception e) {
                e.printStackTrace();
                AppUtil2.reportCatchException("InfoDetailNewCommentAdapter", e.getMessage());
            }
        } else if (viewType == 3) {
            try {
                holder = new ParentCommentLoadMoreHolder(LayoutInflater.from(group.getContext()).inflate(R.layout.ez, group, false));
            } catch (Exception e) {
                e.printStackTrace();
                AppUtil2.reportCatchException("InfoDetailNewCommentAdapter", e.getMessage());
            }
        }

        // Any other view type, or a failed inflation, falls back to a bare TextView holder so a
        // non-null holder is always returned; onBindViewHolder recognises this plain class and
        // binds nothing.
        if (holder == null) {
            TextView textView = new TextView(group.getContext());
            holder = new DeerInfoCommentViewHolder(textView);
        }

        return holder;
    }

    /**
     * 跟据数据进行View
     */
    public void onBindViewHolder(DeerInfoCommentViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 18876, new Class[]{DeerInfoCommentViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (holder == null) {
            return;
        }
        // A null result from the lookup skips binding for this position.
        InfoCommentVo infoCommentVo = ListUtils.getItem(mCommentVos, position);
        if (infoCommentVo == null) {
            return;
        }
        // Compares simple class names so only the exact base holder class is skipped; its
        // subclasses carry other names and go on to the switch.
        if (DeerInfoCommentViewHolder.class.getSimpleName().equals(holder.getClass().getSimpleName())) {
            return;
        }
        // Each case checks the holder class as well as the row's type, so a holder of the wrong
        // kind for this row is left unbound instead of failing on a cast.
        switch (infoCommentVo.getType()) {
            case 1:
                if (holder instanceof ParentCommentHolder) {
                    bindParent((ParentCommentHolder) holder, infoCommentVo, position);
                }
                break;
            case 2:
                if (holder instanceof ChildCommentHolder) {
                    bindChild((ChildCommentHolder) holder, infoCommentVo, position);
                }
                break;
            case 5:
                if (holder instanceof ChildCommentLoadMoreHolder) {
                    bindChildLoadMore((ChildCommentLoadMoreHolder) holder, infoCommentVo, position);
                }
                break;
            case 3:
                if (holder instanceof ParentCommentLoadMoreHolder) {
                    bindParentLoadData((ParentCommentLoadMoreHolder) holder, infoCommentVo, position);
                }
                break;
            default:
                break;
        }

    }

    public InfoCommentVo findItemById(String commentId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{commentId}, this, changeQuickRedirect, false, 18868, new Class[]{String.class}, InfoCommentVo.class);
        if (result.isSupported) {
            return (InfoCommentVo) result.result;
        }
        if (mCommentVos == null) {
            return null;
        }
        // Linear scan for the first row whose non-empty id equals commentId; rows without an id
        // never match, so a null or empty commentId finds nothing and null is returned.
        for (int i = 0; i < mCommentVos.size(); i++) {
            if (!TextUtils.isEmpty(mCommentVos.get(i).getCommentId()) && mCommentVos.get(i).getCommentId().equals(commentId)) {
                return mCommentVos.get(i);
            }
        }
        return null;
    }

    public int findIndexByType(int type) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(type)}, this, changeQuickRedirect, false, 18871, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        if (mCommentVos == null) {
            return -1;
        }
        // First index with that type, or -1 when none matches or the list is null.
        for (int i = 0; i < mCommentVos.size(); i++) {
            if (mCommentVos.get(i).getType() == type) {
                return i;
            }
        }
        return -1;
    }

    public int findIndexById(String commentId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{commentId}, this, changeQuickRedirect, false, 18869, new Class[]{String.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Same id match as findItemById but yields the index; when no row matches the result is 0.
        for (int i = 0; i < mCommentVos.size(); i++) {
            if (!TextUtils.isEmpty(mCommentVos.get(i).getCommentId()) && mCommentVos.get(i).getCommentId().equals(commentId)) {
                return i;
            }
        }
        return 0;
    }

    public String findParentId(String commentId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{commentId}, this, changeQuickRedirect, false, 18870, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Returns the parent id of the first row matching commentId, or an empty string when none
        // matches.
        for (int i = 0; i < mCommentVos.size(); i++) {
            if (!TextUtils.isEmpty(mCommentVos.get(i).getCommentId()) && mCommentVos.get(i).getCommentId().equals(commentId)) {
                return mCommentVos.get(i).getParentCommentId();
            }
        }
        return "";
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18877, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // A null list counts as zero rows.
        return mCommentVos != null ? mCommentVos.size() : 0;
    }

    private void bindEmptyMargin(InfoDetailNewCommentAdapter.CommentEmptyMarginHolder holder, InfoCommentVo infoCommentVo, int position) {

    }


    private void bindLoadFail(InfoDetailNewCommentAdapter.CommentLoadFailHolder holder, InfoCommentVo infoCommentVo, int position) {
        if (PatchProxy.proxy(new Object[]{holder, infoCommentVo, new Integer(position)}, this, changeQuickRedirect, false, 18883, new Class[]{InfoDetailNewCommentAdapter.CommentLoadFailHolder.class, InfoCommentVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        holder.failRetry.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 18894, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                if (mCommentClickListener != null) {
                    mCommentClickListener.onFailRetry();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Binds a reply row: avatar, name, seller flag, time, more button, title built from label,
     * reply target and content, colour by delete state, and bottom spacing from the next row.
     */
    private void bindChild(ChildCommentHolder holder, InfoCommentVo infoCommentVo, int position) {
        if (PatchProxy.proxy(new Object[]{holder, infoCommentVo, new Integer(position)}, this, changeQuickRedirect, false, 18881, new Class[]{ChildCommentHolder.class, InfoCommentVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        //头像
        PhotoLabelController controller = LabelControllerFactory.createWithPhoto(holder.photo).setImageUri(UIImageUtils.getAvatarImageUrl(infoCommentVo.getPortrait()));
        controller.cornerSize = DisplayUtils.dpToPx(8.0F);
        controller.show();

        //评论者名称
        holder.userName.setText(infoCommentVo.getCommenterName());
        //卖家标识
        if (CommentUtils.isCommenterSeller(infoCommentVo)) {
            // Visibility is written only when it differs, and both branches set it, so a recycled
            // holder never keeps another row's seller flag.
            if (holder.sellerFlag.getVisibility() != View.VISIBLE) {
                holder.sellerFlag.setVisibility(View.VISIBLE);
            }
            holder.sellerFlag.setText("卖家");
        } else {
            if (holder.sellerFlag.getVisibility() != View.GONE) {
                holder.sellerFlag.setVisibility(View.GONE);
            }
        }
        //评论时间
        holder.normalTime.setText(DateUtils2.formatTime(StringNumberUtils.parseLongOr(infoCommentVo.getTime(), 0L)));
        int paddingBottom = 0;
        //是否显示更多
        if ((CommentUtils.isSellerLoggedIn(infoCommentVo) || CommentUtils.hasCommenterId(infoCommentVo)) && infoCommentVo.getDelFlag() == 0) {
            // The more button appears only for a row not marked deleted where the seller is logged
            // in or the row has a commenter id; the 34dp right padding leaves room for it, while
            // the hidden branch uses 25dp.
            holder.more.setVisibility(View.VISIBLE);
            holder.more.setOnClickListener(new View.OnClickListener() {
                // Each anonymous listener is its own class, so it carries its own Robust redirect
                // slot.
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 18890, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The NBS enter and exit calls bracket the handler for the instrumentation
                    // agent, and AutoTrackClick records the tap before the callback runs.
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    if (mCommentClickListener != null) {
                        // The position passed is the one captured when this row was last bound.
                        mCommentClickListener.onMoreBtnClick(infoCommentVo, position);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            holder.commentLayout.setPadding(holder.commentLayout.getPaddingLeft(), holder.commentLayout.getPaddingTop(), UtilRegistry.getMathUtil().dp2px(34.0F), holder.commentLayout.getPaddingBottom());
        } else {
            //隐藏更多
            holder.more.setVisibility(View.GONE);
            holder.commentLayout.setPadding(holder.commentLayout.getPaddingLeft(), holder.commentLayout.getPaddingTop(), UtilRegistry.getMathUtil().dp2px(25.0F), holder.commentLayout.getPaddingBottom());
        }
        //消息内容
        holder.commentContent.setText(CommentUtils.buildCommentTitle(infoCommentVo.getLabelText(), "回复", infoCommentVo.getToReplyName(), "", null, infoCommentVo.getContent()));
        // Rows with delFlag 1 take the deleted colour; both branches set a colour so recycling
        // cannot carry one over.
        if (infoCommentVo.getDelFlag() == 1) {
            holder.commentContent.setTextColor(AppHelper.getColor2(R.color.ahy));
        } else {
            holder.commentContent.setTextColor(AppHelper.getColor2(R.color.ah9));
        }

        // Spacing depends on the following row: a reply next gives 16dp, a top-level comment or
        // the end of the list 12dp, either load-more row 10dp, and an unknown type keeps 0.
        InfoCommentVo nextCommentVo = ListUtils.getItem(mCommentVos, position + 1);

        if (nextCommentVo == null) {
            paddingBottom = UtilRegistry.getMathUtil().dp2px(12.0F);
        } else {
            switch (nextCommentVo.getType()) {
                case 1:
                    paddingBottom = UtilRegistry.getMathUtil().dp2px(12.0F);
                    break;
                case 2:
                    paddingBottom = UtilRegistry.getMathUtil().dp2px(16.0F);
                    break;
                case 5:
                    paddingBottom = UtilRegistry.getMathUtil().dp2px(10.0F);
                    break;
                case 3:
                    paddingBottom = UtilRegistry.getMathUtil().dp2px(10.0F);
                    break;
                default:
                    break;
            }
        }
        // Only the bottom padding changes; the other sides keep their current values.
        holder.commentContent.setPadding(holder.commentContent.getPaddingLeft(), holder.commentContent.getPaddingTop(), holder.commentContent.getPaddingRight(), paddingBottom);

        //监听回调
        holder.photo.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 18891, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                if (mCommentClickListener != null) {
                    mCommentClickListener.onPortraitClick(v, infoCommentVo);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        holder.commentLayout.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 18892, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                if (mCommentClickListener != null) {
                    mCommentClickListener.onCommentContentClick(v, infoCommentVo, position);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });


    }

    private void bindLoad(InfoDetailNewCommentAdapter.CommentLoadHolder holder, InfoCommentVo infoCommentVo, int position) {


    }


    /**
     * Binds a top-level comment: the text is the bare content rather than a built title, the tag
     * icon follows labelText, and a divider shows on every comment but the first.
     */
    public void bindParent(ParentCommentHolder holder, InfoCommentVo infoCommentVo, int position) {
        if (PatchProxy.proxy(new Object[]{holder, infoCommentVo, new Integer(position)}, this, changeQuickRedirect, false, 18879, new Class[]{ParentCommentHolder.class, InfoCommentVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        //头像
        PhotoLabelController controller = LabelControllerFactory.createWithPhoto(holder.photo).setImageUri(UIImageUtils.getAvatarImageUrl(infoCommentVo.getPortrait()));
        controller.cornerSize = DisplayUtils.dpToPx(8.0F);
        controller.show();

        //评论者名称
        holder.userName.setText(infoCommentVo.getCommenterName());

        //卖家标识
        if (CommentUtils.isCommenterSeller(infoCommentVo)) {
            if (holder.sellerFlag.getVisibility() != View.VISIBLE) {
                holder.sellerFlag.setVisibility(View.VISIBLE);
            }
            holder.sellerFlag.setText("卖家");
        } else {
            if (holder.sellerFlag.getVisibility() != View.GONE) {
                holder.sellerFlag.setVisibility(View.GONE);
            }
        }

        //评论时间
        holder.normalTime.setText(DateUtils2.formatTime(StringNumberUtils.parseLongOr(infoCommentVo.getTime(), 0L)));

        //是否显示更多
        if ((CommentUtils.isSellerLoggedIn(infoCommentVo) || CommentUtils.hasCommenterId(infoCommentVo)) && infoCommentVo.getDelFlag() == 0) {
            // Same rule as for replies: shown only for a row not marked deleted where the seller
            // is logged in or the row has a commenter id, but without the right-padding change.
            holder.more.setVisibility(View.VISIBLE);
            holder.more.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 18886, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    if (mCommentClickListener != null) {
                        mCommentClickListener.onMoreBtnClick(infoCommentVo, position);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });

        } else {
            //隐藏更多
            holder.more.setVisibility(View.GONE);
        }

        //显示标签
        holder.commentTopTag.setVisibility(!TextUtils.isEmpty(infoCommentVo.getLabelText()) ? View.VISIBLE : View.GONE);

        //内容
        holder.commentContent.setText(infoCommentVo.getContent());

        // Top-level comments take their live and deleted colours from a different pair of colour
        // resources than bindChild uses.
        if (infoCommentVo.getDelFlag() == 1) {
            holder.commentContent.setTextColor(AppHelper.getColor2(R.color.ff));
        } else {
            holder.commentContent.setTextColor(AppHelper.getColor2(R.color.f9));
        }
        int paddingBottom = 0;
        // Parent spacing: 16dp before another comment, before a reply or at the end of the list,
        // 11dp before a load-more row, and 0 for any other type.
        InfoCommentVo nextCommentVo = ListUtils.getItem(mCommentVos, position + 1);

        if (nextCommentVo == null) {
            paddingBottom = UtilRegistry.getMathUtil().dp2px(16.0F);
        } else {
            switch (nextCommentVo.getType()) {
                case 1:
                    paddingBottom = UtilRegistry.getMathUtil().dp2px(16.0F);
                    break;
                case 2:
                    paddingBottom = UtilRegistry.getMathUtil().dp2px(16.0F);
                    break;
                case 5:
                    paddingBottom = UtilRegistry.getMathUtil().dp2px(11.0F);
                    break;
                case 3:
                    paddingBottom = UtilRegistry.getMathUtil().dp2px(11.0F);
                    break;
                default:
                    break;
            }
        }

        holder.commentContent.setPadding(holder.commentContent.getPaddingLeft(), holder.commentContent.getPaddingTop(), holder.commentContent.getPaddingRight(), paddingBottom);

        //点击事件
        holder.photo.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 18887, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                if (mCommentClickListener != null) {
                    mCommentClickListener.onPortraitClick(v, infoCommentVo);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        holder.commentLayout.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 18888, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                if (mCommentClickListener != null) {
                    mCommentClickListener.onCommentContentClick(v, infoCommentVo, position);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The divider is hidden only on the first comment row: index 0 normally, or index 1 when
        // row 0 has type 9, e.g. a list starting with a type-9 row hides it at position 1; reading
        // row 0 is safe since a row is being bound.
        holder.commentLine.setVisibility(position != (mCommentVos.get(0).getType() != 9 ? 0 : 1) ? View.VISIBLE : View.GONE);

    }

    public void bindParentLoadData(ParentCommentLoadMoreHolder holder, InfoCommentVo infoCommentVo, int position) {
        if (PatchProxy.proxy(new Object[]{holder, infoCommentVo, new Integer(position)}, this, changeQuickRedirect, false, 18880, new Class[]{ParentCommentLoadMoreHolder.class, InfoCommentVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Fixed label; the tap hands this row and its position to onLoadMore, the same callback
        // the reply load-more row uses, so the listener tells them apart by the row it receives.
        holder.content.setText("展开更多");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 18889, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                if (mCommentClickListener != null) {
                    mCommentClickListener.onLoadMore(v, infoCommentVo, position);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    private void bindChildLoadMore(ChildCommentLoadMoreHolder holder, InfoCommentVo infoCommentVo, int position) {
        if (PatchProxy.proxy(new Object[]{holder, infoCommentVo, new Integer(position)}, this, changeQuickRedirect, false, 18882, new Class[]{ChildCommentLoadMoreHolder.class, InfoCommentVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // Looks up the parent row by parentCommentId to show how many child replies it holds, e.g.
        // a parent with 3 childReplies produces a label with 3; when no parent row is in the list
        // a generic label is shown.
        InfoCommentVo parentComment = findItemById(infoCommentVo.getParentCommentId());
        if (parentComment == null) {
            holder.tvLoadMore.setText("查看更多回复");
        } else {
            holder.tvLoadMore.setText(StringUtils2.newBuilderWithString("查看").append(UtilRegistry.getCollectionUtil().getSize(parentComment.getChildReplies())).append("条回复").toString());
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 18893, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                if (mCommentClickListener != null) {
                    // This row and its position go to the same onLoadMore callback as the parent
                    // load-more row.
                    mCommentClickListener.onLoadMore(v, infoCommentVo, position);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 18884, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Tags the row for the NBS instrumentation, then hands off to the typed overload; the cast
        // holds because onCreateViewHolder returns only DeerInfoCommentViewHolder instances.
        NBSActionInstrumentation.setRowTagForList(holder, position);
        onBindViewHolder((DeerInfoCommentViewHolder) holder, position);
    }


    /**
     * 设置足迹评论监听
     */
    public void setTraceCommentListener(TraceCommentListener traceCommentListener) {
        mTraceCommentListener = traceCommentListener;
    }

    /**
     * The listener stored here is called after addItem, removeItemById and setTopLabel; passing
     * null turns those calls off.
     */
    public void setCommentChangeListener(CommentChangeListener commentChangeListener) {
        this.mCommentChangeListener = commentChangeListener;
    }
}
