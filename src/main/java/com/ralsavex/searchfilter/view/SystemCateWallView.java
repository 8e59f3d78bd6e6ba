/*
 * Shows a horizontal, scrolling strip of chips, each a TextView, built from a list of
 * SearchFilterViewVo. Callers pass data to setData, which copies it into the inner adapter and
 * rebinds every chip. Binding picks the item subclass from its style string, sets the label and a
 * click listener, and sends a show trace through the ISearchFilterManager, so that manager must be
 * set before any chip binds. An item decoration puts a small gap around every chip and a wider
 * margin at the two ends. The init, data, binding and layout methods first ask PatchProxy whether
 * a patch handles the call, and return early if it does.
 */
package com.ralsavex.searchfilter.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.searchfilter.ISearchFilterCateWallClickFeedWordCallback;
import com.ralsavex.searchfilter.ISearchFilterChangeListener;
import com.ralsavex.searchfilter.ISearchFilterManager;
import com.ralsavex.searchfilter.vo.SearchFilterCateWallCateItemVo;
import com.ralsavex.searchfilter.vo.SearchFilterSystemCateWallJumpItemVo;
import com.ralsavex.searchfilter.vo.SearchFilterViewVo;

import common.helper.view.util.InterpolationMath;
import common.search.filter.listener.CateItemClickListener;
import common.search.filter.listener.JumpItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class SystemCateWallView extends RecyclerView implements ISystemCateWallView {
    /**
     * Patch hook passed to every PatchProxy.proxy call in this class; when a call reports
     * isSupported, the method skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Created in init, so setData can be called as soon as the view is constructed; it owns the
     * copied item list.
     */
    public SystemCateWallViewAdapter adapter;
    public ISearchFilterChangeListener changeListener;
    /**
     * Must be set before the first bind, because onBindViewHolder calls trace and getRequestMark
     * on it with no null check.
     */
    public ISearchFilterManager searchFilterManager;

    public SystemCateWallView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public SystemCateWallView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SystemCateWallView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * All three constructors call this, so the view is set up the same way whether it is built in
     * code or inflated from XML. The horizontal LinearLayoutManager lays the chips out in one
     * scrolling row.
     */
    public final void init(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 56662, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        setLayoutManager(layoutManager);
        addItemDecoration(new SystemCateWallViewItemDecoration());
        adapter = new SystemCateWallViewAdapter();
        setAdapter(adapter);
    }

    @Override
    public void setCateWallClickFeedWordCallback(ISearchFilterCateWallClickFeedWordCallback clickFeedWordCallback) {

    }

    @Override
    public void setData(@NonNull List<SearchFilterViewVo> viewVos) {
        // Replaces the whole list instead of merging into it. notifyDataSetChanged rebinds every
        // visible chip, which also sends a fresh show trace for each one. An empty list clears the
        // strip.
        if (PatchProxy.proxy(new Object[]{viewVos}, this, changeQuickRedirect, false, 56661, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        adapter.setItems(viewVos);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setSearchFilterChangeListener(ISearchFilterChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    @Override
    public void setSearchFilterManager(ISearchFilterManager searchFilterManager) {
        this.searchFilterManager = searchFilterManager;
    }

    public static class SystemCateWallViewItemDecoration extends ItemDecoration {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Both are pixel sizes computed once, when the decoration class loads. Two neighbouring
         * chips end up 12dp apart, because each one adds its own 6dp side.
         */
        public final static int innerSpacing = UtilExport.MATH.dp2px(6f);
        public final static int edgeSpacing = UtilExport.MATH.dp2px(16f);

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
            if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 56674, new Class[]{Rect.class, View.class, RecyclerView.class, State.class}, Void.TYPE).isSupported) {
                return;
            }
            // Every chip first gets the 6dp inner spacing on its top, left and right. These
            // defaults stay in place when the adapter position is NO_POSITION.
            outRect.top = innerSpacing;
            outRect.left = innerSpacing;
            outRect.right = innerSpacing;

            final int itemPosition = parent.getChildAdapterPosition((view));
            if (itemPosition == RecyclerView.NO_POSITION) {
                return;
            }

            // 第一个一个有 16dp 的左间距
            if (itemPosition == 0) {
                // Position 0 takes the wider left margin and keeps 6dp on its right. Because of
                // the else-if, it never also takes the right edge value, so a single chip gets
                // 16dp on the left and 6dp on the right.
                outRect.left = edgeSpacing;
            } else if (itemPosition == InterpolationMath.itemCountMinus(parent, 1)) {   // 最后一个有 16dp 的右间距
                // Only the position equal to InterpolationMath.itemCountMinus(parent, 1) gets the
                // wider right margin; every other position keeps 6dp.
                outRect.right = edgeSpacing;
            }
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Label and click target, looked up once per holder from R.id.eel so that binding does not
         * search the view tree again.
         */
        public final TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.eel);
        }
    }

    public class SystemCateWallViewAdapter extends Adapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * The adapter's own copy of the data: setItems fills it, and getItemCount and
         * onBindViewHolder read it by position.
         */
        public final List<SearchFilterViewVo> items = new ArrayList<>();

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Two PatchProxy checks run, one for the base holder type and one for this file's
            // ViewHolder, and either one can supply the holder. Otherwise the item layout is
            // inflated into a new ViewHolder.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, viewType}, this, changeQuickRedirect, false, 56670, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
            if (result.isSupported) {
                return (RecyclerView.ViewHolder) result.result;
            }
            PatchProxyResult createResult = PatchProxy.proxy(new Object[]{parent, viewType}, this, changeQuickRedirect, false, 56663, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
            if (createResult.isSupported) {
                return (ViewHolder) createResult.result;
            }
            return new ViewHolder(InterpolationMath.inflate(parent, R.layout.abz, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 56669, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // The cast holds for holders from the unpatched onCreateViewHolder, which always
            // returns this file's ViewHolder.
            ViewHolder viewHolder = (ViewHolder) holder;
            if (PatchProxy.proxy(new Object[]{viewHolder, position}, this, changeQuickRedirect, false, 56664, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            SearchFilterViewVo searchFilterViewVo = items.get(position);
            String style = searchFilterViewVo.getStyle();
            // The style string decides the cast, and each branch assumes the item is that
            // subclass, so a mismatched item throws ClassCastException. Items with any other style
            // get nothing set, so a recycled holder keeps its earlier label and listener.
            if ("510".equals(style)) {
                SearchFilterCateWallCateItemVo searchFilterCateWallCateItemVo = (SearchFilterCateWallCateItemVo) searchFilterViewVo;
                if (PatchProxy.proxy(new Object[]{viewHolder, searchFilterCateWallCateItemVo}, this, changeQuickRedirect, false, 56665, new Class[]{ViewHolder.class, SearchFilterCateWallCateItemVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                viewHolder.textView.setText(searchFilterCateWallCateItemVo.getCateName());
                // The listener receives the adapter and the item. The trace below runs on every
                // bind, so a chip scrolled back into view is reported again. It also needs
                // getPgCate() to be non-null.
                viewHolder.textView.setOnClickListener(new CateItemClickListener(this, searchFilterCateWallCateItemVo));

                searchFilterManager.trace("pageListing", "sysCateWallItemShow", new String[]{"name", searchFilterCateWallCateItemVo.getCateName(), "type", searchFilterCateWallCateItemVo.getPgCate().getType(), "sysPgCate", searchFilterCateWallCateItemVo.getPgCate().toJsonString(), "requestMark", searchFilterManager.getRequestMark()});
            } else if ("511".equals(style)) {
                SearchFilterSystemCateWallJumpItemVo searchFilterSystemCateWallJumpItemVo = (SearchFilterSystemCateWallJumpItemVo) searchFilterViewVo;
                if (PatchProxy.proxy(new Object[]{viewHolder, searchFilterSystemCateWallJumpItemVo}, this, changeQuickRedirect, false, 56666, new Class[]{ViewHolder.class, SearchFilterSystemCateWallJumpItemVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                viewHolder.textView.setText(searchFilterSystemCateWallJumpItemVo.getText());
                // The jump listener also receives the holder. The trace below carries only the
                // name, with no type, category JSON or request mark.
                viewHolder.textView.setOnClickListener(new JumpItemClickListener(this, searchFilterSystemCateWallJumpItemVo, viewHolder));

                searchFilterManager.trace("pageListing", "sysCateWallItemShow", new String[]{"name", searchFilterSystemCateWallJumpItemVo.getText()});
            }
        }

        @Override
        public int getItemCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56667, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            // Counts the copied list, so the count only changes after setItems.
            return items.size();
        }

        private void setItems(List<SearchFilterViewVo> items) {
            if (PatchProxy.proxy(new Object[]{items}, this, changeQuickRedirect, false, 56668, new Class[]{List.class}, Void.TYPE).isSupported) {
                return;
            }
            // Clearing and then calling addAll copies the element references, so later edits to
            // the caller's list do not reach the adapter. A null list throws in addAll after the
            // old items have already been cleared.
            this.items.clear();
            this.items.addAll(items);
        }
    }
}
