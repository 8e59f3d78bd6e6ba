/*
 * Drives a two-level expandable category picker. Parent rows show the name of a
 * CategoryParentItem, and each child row shows a CateGroup that holds up to two categories side by
 * side, left and right. The base ExpandableRecyclerAdapter calls the generic create and bind
 * hooks, which downcast to ParentHolder and ChildHolder and hand off to the typed overloads.
 * Highlighting rests on shared state: mSelectedChildCateId picks the highlighted child text and
 * the expanded parent gets the same color, both from the two colors read in the constructor. The
 * setters only assign fields, so rows must be bound again before a new state shows.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.view.expandablerecyclerview.adapter.ExpandableRecyclerAdapter;
import com.dortefen.ralsavex.view.expandablerecyclerview.model.ParentListItem;
import com.dortefen.ralsavex.view.expandablerecyclerview.viewholder.ChildViewHolder;
import com.dortefen.ralsavex.view.expandablerecyclerview.viewholder.ParentViewHolder;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.category.model.CateGroup;
import app.category.model.CategoryParentItem;
import app.core.common.util.TextEmptyChecker;

import java.util.List;

/**
 * Description:分类adapter
 */
public class PublishCategoryChildAdapter extends ExpandableRecyclerAdapter {

    /**
     * PatchProxy.proxy consults this table in most non-setter methods; a method runs its own body
     * only when the proxy result is not isSupported, otherwise the patched result stands in.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private int mSelectedParent = -1;
    private int mSelectedChild = -1;

    /**
     * 保存选中的子分类id,用以判断当前分类是否为选中分类，以更新UI显示
     */
    private String mSelectedChildCateId = null;

    /**
     * Receives taps from ChildHolder.onClick; while it is null, taps are tracked but not reported.
     */
    private ChildItemClickListener mChildItemClickListener;
    private int childCateSelectedTextColor;  // 当前选中子分类文本色值
    private int childCateUnSelectedTextColor; //当前未被选中子分类文本色值
    private boolean isOnlyOnefirstCategory = false; //是否仅有一层分类

    /**
     * Built from the constructor's context and reused by createChildHolder and createParentHolder.
     */
    private LayoutInflater mInflator;

    public PublishCategoryChildAdapter(Context paramContext,
                                       @NonNull List<? extends ParentListItem> paramList,
                                       int mode) {
        // paramList and mode go straight to the base adapter, which owns the parent and child
        // items.
        super(paramList, mode);
        mInflator = LayoutInflater.from(paramContext);
        // Both colors are resolved once here and then shared by every child text and parent name
        // this adapter binds.
        childCateSelectedTextColor = paramContext.getResources().getColor(R.color.ai6);
        childCateUnSelectedTextColor = paramContext.getResources().getColor(R.color.ah9);
    }

    /**
     * 从分类中获取分类图片扩充字段
     *
     * @param cate 分类对象
     * @return 分类图片扩充字段 标签url
     */
    private String getCateImageLabel(CateInfo cate) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cate}, this, changeQuickRedirect, false, 2615,
                new Class[]{CateInfo.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Returns "" for a null category, so bind can pass getLeftCate() or getRightCate()
        // directly. Otherwise it reads the "imageLabel" extra as a String, and bind tests the
        // result with TextEmptyChecker.isBlank.
        return null == cate ? "" : cate.getExtByKey("imageLabel", String.class);
    }

    private void setSelectedParent(int paramInt) {
        this.mSelectedParent = paramInt;
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder paramHolder, int paramInt, Object obj) {
        if (PatchProxy.proxy(new Object[]{paramHolder, new Integer(paramInt), obj}, this, changeQuickRedirect, false, 2616,
                new Class[]{ChildViewHolder.class, Integer.TYPE, Object.class}, void.class).isSupported) {
            return;
        }
        // The cast holds because onCreateChildViewHolder builds each child holder through
        // createChildHolder, unless a patch replaces that method.
        onBindChildViewHolder((ChildHolder) paramHolder, paramInt, obj);
    }

    @Override
    public void onBindParentViewHolder(ParentViewHolder paramHolder, int paramInt, ParentListItem listItem) {
        if (PatchProxy.proxy(new Object[]{paramHolder, new Integer(paramInt), listItem}, this, changeQuickRedirect, false, 2617,
                new Class[]{ParentViewHolder.class, Integer.TYPE, ParentListItem.class}, void.class).isSupported) {
            return;
        }
        // The cast holds because onCreateParentViewHolder builds each parent holder through
        // createParentHolder.
        onBindParentViewHolder((ParentHolder) paramHolder, paramInt, listItem);
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup paramViewGroup) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{paramViewGroup}, this, changeQuickRedirect, false, 2618,
                new Class[]{ViewGroup.class}, ChildViewHolder.class);
        if (result.isSupported) {
            return (ChildViewHolder) result.result;
        }
        return createChildHolder(paramViewGroup);
    }

    @Override
    public ParentViewHolder onCreateParentViewHolder(ViewGroup paramViewGroup) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{paramViewGroup}, this, changeQuickRedirect, false, 2619,
                new Class[]{ViewGroup.class}, ParentViewHolder.class);
        if (result.isSupported) {
            return (ParentViewHolder) result.result;
        }
        return createParentHolder(paramViewGroup);
    }

    public void setChildItemClickListener(
            ChildItemClickListener paramChildItemClickListener) {
        this.mChildItemClickListener = paramChildItemClickListener;
    }

    public void setChildSelected(int parentIndex) {
        this.mSelectedChild = parentIndex;
    }

    /**
     * 是否有且仅有一层分类
     */
    public void setIsOnlyOnefirstCategory(boolean onlyOnefirstCategory) {
        // ChildHolder.bind reads this to show or hide vPlaceHolder, so it takes effect on rows
        // bound after the call.
        isOnlyOnefirstCategory = onlyOnefirstCategory;
    }

    /**
     * 设置保存选中的子分类id的值
     */
    public void setSelectedChildCateId(String mSelectedChildCateId) {
        // ChildHolder.bind compares this against each cate id; a null or empty value leaves every
        // child text unselected.
        this.mSelectedChildCateId = mSelectedChildCateId;
    }

    public void onBindChildViewHolder(ChildHolder ch, int paramInt,
                                      Object obj) {
        if (PatchProxy.proxy(new Object[]{ch, new Integer(paramInt), obj}, this, changeQuickRedirect, false, 2614,
                new Class[]{ChildHolder.class, Integer.TYPE, Object.class}, void.class).isSupported) {
            return;
        }
        // obj is the child item from the base adapter and must be a CateGroup, or this cast throws
        // ClassCastException.
        CateGroup localRow = (CateGroup) obj;
        ch.bind(localRow, paramInt);
    }

    public void onBindParentViewHolder(ParentHolder holder, int paramInt,
                                       ParentListItem listItem) {

        if (PatchProxy.proxy(new Object[]{holder, new Integer(paramInt), listItem}, this, changeQuickRedirect, false, 2613,
                new Class[]{ParentHolder.class, Integer.TYPE, ParentListItem.class}, void.class).isSupported) {
            return;
        }
        CategoryParentItem localParentItem = (CategoryParentItem) listItem;
        // A parent counts as expanded only when its position equals getExpandParentPosition() from
        // the base adapter, and that flag picks its text color.
        holder.bind(localParentItem, getExpandParentPosition() == paramInt);
    }

    /**
     * Holds one child row with two category cells. bind fills the cells from a CateGroup and
     * onClick reports which cell was tapped.
     */
    @NBSInstrumented
    public class ChildHolder extends ChildViewHolder implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        private ZZSimpleDraweeView sdvLeftLabel; // 左侧分类上的标签
        private ZZSimpleDraweeView sdvRightLabel; // 右侧分类上的标签
        private TextView mLeftTextView;
        private TextView mRightTextView;
        private CateGroup mRow;
        private View vPlaceHolder; // 占位符

        public ChildHolder(View paramView) {
            super(paramView);
            sdvLeftLabel = paramView.findViewById(R.id.vg);
            sdvRightLabel = paramView.findViewById(R.id.vh);
            this.mLeftTextView = ((TextView) paramView
                    .findViewById(R.id.d35));
            this.vPlaceHolder = paramView.findViewById(R.id.fqz);
            // Both text cells share this holder as their click listener, so onClick tells them
            // apart by view id.
            this.mLeftTextView.setOnClickListener(this);
            this.mRightTextView = ((TextView) paramView
                    .findViewById(R.id.d36));
            this.mRightTextView.setOnClickListener(this);
        }

        public void bind(CateGroup paramRow, int row) {
            if (PatchProxy.proxy(new Object[]{paramRow, new Integer(row)}, this, changeQuickRedirect, false, 2622,
                    new Class[]{CateGroup.class, Integer.TYPE}, void.class).isSupported) {
                return;
            }
            // mRow is kept for onClick, which passes the whole CateGroup back to the listener.
            this.mRow = paramRow;
            if (paramRow.getLeftCate() != null) {
                this.mLeftTextView.setText(paramRow.getLeftCate().getCateName());
            } else {
                this.mLeftTextView.setText("");
            }
            if (paramRow.getRightCate() != null) {
                this.mRightTextView.setVisibility(View.VISIBLE);
                this.mRightTextView.setText(paramRow.getRightCate()
                        .getCateName());
            } else {
                // INVISIBLE rather than GONE keeps the right cell's space in the layout when a row
                // has only a left category.
                this.mRightTextView.setVisibility(View.INVISIBLE);
                this.mRightTextView.setText("");
            }

            // 获取左侧分类标签
            String leftLabel = getCateImageLabel(paramRow.getLeftCate());
            // A blank label hides the image. A null category also yields "" from getCateImageLabel
            // and is hidden here.
            if (TextEmptyChecker.isBlank(leftLabel)) {
                // 如果没有标签，隐藏
                sdvLeftLabel.setVisibility(View.GONE);
            } else {
                sdvLeftLabel.setVisibility(View.VISIBLE);
                UIImageUtils.loadImageNoAutoPlay(sdvLeftLabel, leftLabel);
            }

            // 获取右侧分类标签
            String rightLabel = getCateImageLabel(paramRow.getRightCate());

            if (TextEmptyChecker.isBlank(rightLabel)) {
                // 如果没有标签，隐藏
                sdvRightLabel.setVisibility(View.GONE);
            } else {
                sdvRightLabel.setVisibility(View.VISIBLE);
                UIImageUtils.loadImageNoAutoPlay(sdvRightLabel, rightLabel);
            }

            // The placeholder shows only in single-level mode, as set by
            // setIsOnlyOnefirstCategory.
            this.vPlaceHolder.setVisibility(isOnlyOnefirstCategory ? View.VISIBLE : View.GONE);

            // Each branch sets both colors because holders are recycled and would otherwise keep
            // the previous row's colors. Left is checked first, so if both cells carried the
            // selected id only the left would be highlighted. Example: with selected id "A7", left
            // "A7" and right "B2", the left is selected and the right unselected; with "B2" the
            // roles swap; any other id leaves both unselected.
            if (!TextUtils.isEmpty(mSelectedChildCateId)) {
                if (paramRow.getLeftCate() != null && mSelectedChildCateId.equals(paramRow.getLeftCate().getCateId())) {
                    // 选中的子分类使用选中色值
                    this.mLeftTextView.setTextColor(childCateSelectedTextColor);
                    this.mRightTextView.setTextColor(childCateUnSelectedTextColor);
                } else if (paramRow.getRightCate() != null && mSelectedChildCateId.equals(paramRow.getRightCate().getCateId())) {
                    // 选中的子分类使用选中色值
                    this.mLeftTextView.setTextColor(childCateUnSelectedTextColor);
                    this.mRightTextView.setTextColor(childCateSelectedTextColor);
                } else {
                    this.mLeftTextView.setTextColor(childCateUnSelectedTextColor);
                    this.mRightTextView.setTextColor(childCateUnSelectedTextColor);
                }
            } else {
                // 没有选中的子分类时均使用未选中色值
                this.mLeftTextView.setTextColor(childCateUnSelectedTextColor);
                this.mRightTextView.setTextColor(childCateUnSelectedTextColor);
            }
        }

        @Override
        public void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2621,
                    new Class[]{View.class}, void.class).isSupported) {
                return;
            }
            // onClickEventEnter and onClickEventExit bracket the listener call, so new branches
            // belong between them to keep each enter paired with its exit.
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            // cateType 0 means the left category of mRow was tapped and 1 the right one.
            if (view.getId() == R.id.d35) {
                if (mChildItemClickListener != null) {
                    mChildItemClickListener.onChildItemClick(mRow, 0);
                }
            } else if (view.getId() == R.id.d36) {
                if (mChildItemClickListener != null) {
                    mChildItemClickListener.onChildItemClick(mRow, 1);
                }
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    public ChildHolder createChildHolder(ViewGroup paramViewGroup) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{paramViewGroup}, this, changeQuickRedirect, false, 2612,
                new Class[]{ViewGroup.class}, ChildHolder.class);
        if (result.isSupported) {
            return (ChildHolder) result.result;
        }
        // attachToRoot is false because RecyclerView attaches item views itself.
        return new ChildHolder(
                mInflator.inflate(R.layout.b05, paramViewGroup, false));
    }

    public ParentHolder createParentHolder(ViewGroup paramViewGroup) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{paramViewGroup}, this, changeQuickRedirect, false, 2611,
                new Class[]{ViewGroup.class}, ParentHolder.class);
        if (result.isSupported) {
            return (ParentHolder) result.result;
        }
        // The root view of R.layout.b04 must be a ZZTextView, since ParentHolder casts its
        // itemView to that type.
        return new ParentHolder(mInflator.inflate(R.layout.b04, paramViewGroup, false));
    }

    /**
     * row is the tapped CateGroup, and cateType is 0 for its left category or 1 for its right, as
     * sent by ChildHolder.onClick.
     */
    public interface ChildItemClickListener {
        void onChildItemClick(CateGroup row, int cateType);
    }

    /**
     * Holds a parent row whose whole item view is the name text. Its color follows expansion
     * through both bind and setExpanded.
     */
    public class ParentHolder extends ParentViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private ZZTextView name;

        public ParentHolder(View paramView) {
            super(paramView);
            this.name = ((ZZTextView) paramView);
        }

        public void bind(CategoryParentItem item, boolean isExpanded) {
            if (PatchProxy.proxy(new Object[]{item, new Byte(isExpanded ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2625,
                    new Class[]{CategoryParentItem.class, Boolean.TYPE}, void.class).isSupported) {
                return;
            }
            this.name.setText(item.getName());
            // 父分类展开时使用选中色值
            if (isExpanded) {
                name.setTextColor(childCateSelectedTextColor);
            } else {
                name.setTextColor(childCateUnSelectedTextColor);
            }
        }

        @Override
        public void onExpansionToggled(boolean paramBoolean) {
            if (PatchProxy.proxy(new Object[]{new Byte(paramBoolean ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2624,
                    new Class[]{Boolean.TYPE}, void.class).isSupported) {
                return;
            }
            super.onExpansionToggled(paramBoolean);
        }

        @Override
        public void setExpanded(boolean paramBoolean) {
            if (PatchProxy.proxy(new Object[]{new Byte(paramBoolean ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2623,
                    new Class[]{Boolean.TYPE}, void.class).isSupported) {
                return;
            }
            // The name is recolored after super so it matches the new expansion state without a
            // rebind, using the same colors bind would pick.
            super.setExpanded(paramBoolean);
            if (paramBoolean) {
                name.setTextColor(childCateSelectedTextColor);
            } else {
                name.setTextColor(childCateUnSelectedTextColor);
            }
        }
    }
}
