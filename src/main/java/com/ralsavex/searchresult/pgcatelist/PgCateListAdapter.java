/*
 * Drives a RecyclerView of up to three category levels, where every count, view type, item and
 * selection lookup goes to a PgCateTreeStore owned by the adapter. Each view type (1, 2, 3) gets
 * its own holder, which paints the title, the selection and an arrow for rows that have children.
 * Clicks on level-1 and level-2 rows do one of three things: select a leaf, collapse an expanded
 * row, or load children through SelectionHub and splice them in below. expandCategory runs on a
 * worker thread to build a row list that opens the tree along a path of category ids, reports the
 * chosen position through PositionListener and hands the list back to its caller. Each change made
 * here is followed by a full notifyDataSetChanged, and getSpanSize gives level-3 rows one span and
 * other rows two.
 */
package com.ralsavex.searchresult.pgcatelist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.callback.DataLoadedCallback;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.searchpgcatedao.FenroVanInfo;
import com.ralsavex.searchresult.category.SelectionHub;
import com.ralsavex.util.common.AppUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class PgCateListAdapter extends RecyclerView.Adapter {

    /**
     * Hook read by each PatchProxy.proxy call in this class; when the proxy reports a call as
     * supported, its result is returned in place of running the method body below it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Told which row expandCategory chose, on whatever thread runs expandCategory.
     */
    private final PositionListener positionListener;
    /**
     * Receives the clicked row's category info plus a position when a row is chosen by click.
     */
    private final CategoryClickListener categoryClickListener;
    /**
     * Owner of the visible rows: item count, view types, items, expansion and selection are all
     * read from or changed through it.
     */
    private final PgCateTreeStore categoryStore;
    /**
     * False until the store first runs the Runnable given in the constructor; nothing in this
     * class sets it back to false.
     */
    private boolean dataLoaded;

    public interface PositionListener {
        void onPositionChanged(int position);
    }

    public interface CategoryClickListener {
        /**
         * Level-1 clicks pass the clicked adapter position as pageIndex, while level-2 and level-3
         * clicks pass the store's positionOf result.
         */
        void onCategoryClick(FenroVanInfo info, int pageIndex);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                 int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 53365, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The cast holds because createHolder only returns BaseHolder or its subclasses.
        bindHolder((BaseHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 53366, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        return createHolder(parent, viewType);
    }

    /**
     * Package-private. The store gets a Runnable that refreshes the whole list and then flags the
     * data as loaded, so the store decides when that happens.
     */
    PgCateListAdapter(PositionListener positionListener,
                      @NonNull CategoryClickListener categoryClickListener) {
        this.positionListener = positionListener;
        this.categoryClickListener = categoryClickListener;
        categoryStore = new PgCateTreeStore(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53367, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                PgCateListAdapter.this.notifyDataSetChanged();
                // Set after the refresh, so once isDataLoaded reads true the adapter has already
                // been told about the rows.
                dataLoaded = true;
            }
        });
    }

    public boolean isDataLoaded() {
        return dataLoaded;
    }

    /**
     * Span width per row: type 3 gets one span, every other type (including the Space placeholder)
     * two. With a two-span grid, level-3 rows sit two per line and the others fill a line.
     */
    public int getSpanSize(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 53355, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        int viewType = getItemViewType(position);
        if (viewType == 3) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Hands the list to the store; nothing here calls notifyDataSetChanged, so any refresh depends
     * on the store.
     */
    public void updateCategories(List<PgCateItem> categories) {
        if (PatchProxy.proxy(new Object[]{categories}, this, changeQuickRedirect, false, 53356, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        categoryStore.setItems(categories);
    }

    /**
     * Common holder type; created directly only around the empty Space view used for unrecognised
     * view types.
     */
    public class BaseHolder extends RecyclerView.ViewHolder {
        BaseHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 53357, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return categoryStore.getViewType(position);
    }

    @NonNull
    public BaseHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 53358, new Class[]{ViewGroup.class, Integer.TYPE}, BaseHolder.class);
        if (result.isSupported) {
            return (BaseHolder) result.result;
        }
        // Types 1, 2 and 3 each get their own layout and holder; any other type gets an empty
        // Space, so an unexpected type still yields a holder, one with nothing to bind.
        switch (viewType) {
            case 1:
                return new Level1Holder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.a5z, parent, false));
            case 2:
                return new Level2Holder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.a60, parent, false));
            case 3:
                return new Level3Holder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.a61, parent, false));
            default:
                return new BaseHolder(new Space(parent.getContext()));
        }
    }

    public void bindHolder(BaseHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 53359, new Class[]{BaseHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The holder's view type is the one it was created for, so each cast matches the class
        // createHolder made; plain BaseHolder placeholders fall through with nothing bound.
        switch (holder.getItemViewType()) {
            case 1:
                bindLevel1Holder((Level1Holder) holder, position);
                break;
            case 2:
                bindLevel2Holder((Level2Holder) holder, position);
                break;
            case 3:
                bindLevel3Holder((Level3Holder) holder, position);
                break;
        }
    }

    /**
     * Builds a row list that opens the tree along the ids queried for categoryInfo and selects the
     * last of them. It returns null when the store reports categoryInfo as the same as its current
     * one, so the caller has nothing to apply. Unless the proxy handles the call, every list
     * returned has first reported a position to positionListener: the chosen row, or 0 on the
     * fallback to the plain root list. The body holds the adapter's monitor, so concurrent calls
     * run one at a time.
     */
    @WorkerThread
    List<PgCateItem> expandCategory(@Nullable FenroVanInfo categoryInfo) {
        List result;
        synchronized (this) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{categoryInfo}, this, changeQuickRedirect, false, 53360, new Class[]{FenroVanInfo.class}, List.class);
            if (!proxyResult.isSupported) {
                if (categoryStore.isSameAsCurrent(categoryInfo)) {
                    return null;
                }
                // Each call, including each recursive fallback below, starts again from
                // getRootItems passed through prepareRoots.
                List<PgCateItem> cates = categoryStore.getRootItems();
                categoryStore.prepareRoots(cates);
                if (null == categoryInfo) {
                    // 该方法作用是在被调用时能够确保 positionListener 一定回调
                    positionListener.onPositionChanged(0);
                    return cates;
                }

                SelectionHub hub = SelectionHub.getInstance();
                // These entries form the path: entry 0 is matched at level 1, entry 1 at level 2,
                // and the last entry is the one selected, so with a single entry it is both parent
                // and target.
                List<FenroVanInfo> items = hub.queryChildrenById(categoryInfo.getId());
                // 为了防止类目树太多一刷刷出第四层，这里做个保护
                if (items.size() > 3) {
                    // The new ArrayList detaches the copy from the list the hub returned; for
                    // example five entries become entries 0 to 2.
                    items = new ArrayList<>(items.subList(0, 3));
                }
                if (items.isEmpty()) {
                    // An empty path falls back to the root list, which reports position 0.
                    return expandCategory(null);
                }
                PgCateItem parent = null;
                PgCateItem target = null;

                // Rows to splice under the level-1 parent once the path is resolved; it starts
                // empty on every call.
                List<PgCateItem> subCates = new LinkedList<>();
                if (items.size() == 1) {
                    // 需要展开父级
                    FenroVanInfo item = items.get(0);
                    parent = categoryStore.findOrAddItem(1, cates,
                            item, false);
                    List<FenroVanInfo> items2 = hub.queryChildren(item);
                    List<PgCateItem> subItems = PgCateItem.fromInfos(2,
                            parent, items2);
                    // subCates is still empty here, so indexOf(parent) + 1 is 0 and the children
                    // fill it from the start; with no children the list stays empty and only the
                    // parent row is matched.
                    if (item.getChildCount() > 0) {
                        subCates.addAll(subCates.indexOf(parent) + 1, subItems);
                    }
                } else if (items.size() > 1) {
                    // Example with entries [A, B, C]: A's children go into subCates at level 2; if
                    // B has children and findOrAddItem returns B's row at index 1 of [A1, B, A3],
                    // B's children follow it at level 3, giving [A1, B, B1, B2, A3]; C is not
                    // expanded, only selected below.
                    for (int i = 0; i < items.size(); i++) {
                        FenroVanInfo item = items.get(i);
                        if (i == 0) {
                            parent = categoryStore.findOrAddItem(1, cates,
                                    item, false);
                            // 展开父级
                            if (item.getChildCount() > 0) {
                                List<FenroVanInfo> items2 = hub.queryChildren(item);
                                List<PgCateItem> subItems = PgCateItem.fromInfos(2,
                                        parent, items2);
                                subCates.addAll(subCates.indexOf(parent) + 1, subItems);
                            }
                        } else if (i == 1) {
                            // 按需展开二级
                            if (item.getChildCount() > 0) {
                                PgCateItem parent2 = categoryStore.findOrAddItem(2,
                                        subCates, item, false);
                                List<FenroVanInfo> items2 = hub.queryChildren(item);
                                List<PgCateItem> subItems = PgCateItem.fromInfos(3,
                                        parent2, items2);
                                // indexOf(parent2) + 1 puts the level-3 rows directly under their
                                // level-2 row, ahead of that row's later siblings.
                                subCates.addAll(subCates.indexOf(parent2) + 1, subItems);
                            }
                        } else if (i == 2) {
                            // With the cap at three entries this is the last pass; a third entry
                            // is never expanded here.
                            break;
                        }
                    }
                }

                // 不管走哪一个分支，以下代码是公共的，请注意。把最后一个选择上
                FenroVanInfo item = items.get(items.size() - 1);
                // The target is first looked for among the new sub-rows, and only then found or
                // added at level 1 in the root list, the one lookup here that passes true as the
                // last argument.
                target = categoryStore.findItem(subCates, item);
                if (target == null) {
                    target = categoryStore.findOrAddItem(1,
                            cates, item, true);
                }
                // No row for the target at all means the path can't be shown, so the plain root
                // list is returned instead.
                if (target == null) {
                    return expandCategory(null);
                }
                categoryStore.expandPath(target);
                // Splices the sub-rows right after the level-1 parent: roots [X, A, Y] with
                // subCates [A1, B, A3] become [X, A, A1, B, A3, Y].
                cates.addAll(cates.indexOf(parent) + 1, subCates);
                // The target's index in the final list is both the row selected and the position
                // reported; a negative index means it isn't in the list, and the method falls back
                // to the roots.
                int cPos = categoryStore.indexOf(cates, target);
                if (cPos >= 0) {
                    PgCateItem t = AppUtils.getInstance()
                            .getItem(cates, cPos);
                    categoryStore.select(t);
                    positionListener.onPositionChanged(cPos);
                    return cates;
                }
                return expandCategory(null);
            }
            result = (List) proxyResult.result;
        }
        return result;
    }

    /**
     * Holder for level-1 rows; the whole item view takes clicks.
     */
    public class Level1Holder extends BaseHolder {

        TextView title;
        ImageView arrowView;

        Level1Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(androidx.media.R.id.title);
            arrowView = itemView.findViewById(R.id.azs);
            // The position is read when the click happens. A leaf selects its parent row and
            // reports the leaf's own info; an expanded row collapses and drops its children; a
            // collapsed row asks SelectionHub for its children.
            itemView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53368, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Each return path below calls onClickEventExit, keeping it paired with this
                    // enter call.
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    int adapterPos = getAdapterPosition();
                    final PgCateItem cateItem = categoryStore.getItemAt(adapterPos);
                    // No item at the clicked position ends the click with nothing changed.
                    if (cateItem == null) {
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }

                    if (cateItem.isLeaf()) {
                        // 选择
                        categoryStore.select(cateItem.getParent());
                        categoryClickListener.onCategoryClick(cateItem.getInfo(), adapterPos);
                        notifyDataSetChanged();
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }

                    if (cateItem.isExpand()) {
                        // 折叠
                        categoryStore.collapse(cateItem);
                        categoryStore.removeChildren(cateItem);
                        notifyDataSetChanged();
                    } else {
                        // 展开
                        SelectionHub.getInstance().loadChildren(cateItem.getInfo(),
                                new DataLoadedCallback() {
                                    public static ChangeQuickRedirect changeQuickRedirect;

                                    @Override
                                    public void onDataLoaded(Object data) {
                                        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 53370, new Class[]{Object.class}, Void.TYPE).isSupported) {
                                            return;
                                        }
                                        onChildrenLoaded((List) data);
                                    }

                                    public void onChildrenLoaded(List<FenroVanInfo> data) {
                                        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 53369, new Class[]{List.class}, Void.TYPE).isSupported) {
                                            return;
                                        }
                                        // Children are built one level below the clicked row and
                                        // inserted right after it; the row is marked expanded only
                                        // once its children are in the store, then the whole list
                                        // is refreshed.
                                        final List<PgCateItem> items = PgCateItem.fromInfos(cateItem.getLevel() + 1,
                                                cateItem, data);
                                        categoryStore.insertItems(adapterPos + 1, items);
                                        // 要补充展开标记
                                        categoryStore.markExpanded(cateItem);
                                        notifyDataSetChanged();
                                    }
                                });
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    /**
     * Follows the same click rules as level 1, except that the position given to the click
     * listener comes from the store's positionOf rather than the clicked adapter position; its
     * layout also holds a divider view.
     */
    public class Level2Holder extends BaseHolder {

        TextView title;
        ImageView arrowView;
        View divider;

        Level2Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(androidx.media.R.id.title);
            arrowView = itemView.findViewById(R.id.azs);
            divider = itemView.findViewById(R.id.dyt);
            itemView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53371, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    final int position = getAdapterPosition();
                    final PgCateItem cateItem = categoryStore.getItemAt(position);
                    if (cateItem == null) {
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }

                    if (cateItem.isLeaf()) {
                        // 选择
                        categoryStore.select(cateItem.getParent());
                        categoryClickListener.onCategoryClick(cateItem.getInfo(),
                                categoryStore.positionOf(cateItem));
                        notifyDataSetChanged();
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }

                    if (cateItem.isExpand()) {
                        // 折叠
                        categoryStore.collapse(cateItem);
                        categoryStore.removeChildren(cateItem);
                        notifyDataSetChanged();
                    } else {
                        // 展开
                        SelectionHub.getInstance().loadChildren(cateItem.getInfo(),
                                new DataLoadedCallback() {
                                    public static ChangeQuickRedirect changeQuickRedirect;

                                    @Override
                                    public void onDataLoaded(Object data) {
                                        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 53373, new Class[]{Object.class}, Void.TYPE).isSupported) {
                                            return;
                                        }
                                        onChildrenLoaded((List) data);
                                    }

                                    public void onChildrenLoaded(List<FenroVanInfo> data) {
                                        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 53372, new Class[]{List.class}, Void.TYPE).isSupported) {
                                            return;
                                        }
                                        final List<PgCateItem> items = PgCateItem.fromInfos(cateItem.getLevel() + 1,
                                                cateItem, data);
                                        // position was captured as final at click time so this
                                        // callback can insert after the row that was clicked.
                                        categoryStore.insertItems(position + 1, items);
                                        // 要补充展开标记
                                        categoryStore.markExpanded(cateItem);
                                        notifyDataSetChanged();
                                    }
                                });
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    /**
     * Level-3 rows have no children to open: only the title view takes clicks, and a click selects
     * the row itself, not its parent.
     */
    public class Level3Holder extends BaseHolder {

        TextView titleView;

        Level3Holder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.dm0);
            titleView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53374, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    final int adapterPos = getAdapterPosition();
                    final PgCateItem cateItem = categoryStore.getItemAt(adapterPos);
                    if (cateItem == null) {
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                    // 选择
                    categoryStore.select(cateItem);
                    categoryClickListener.onCategoryClick(cateItem.getInfo(),
                            categoryStore.positionOf(cateItem));
                    notifyDataSetChanged();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    private void bindLevel3Holder(Level3Holder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 53361, new Class[]{Level3Holder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        PgCateItem item = categoryStore.getItemAt(position);
        // A missing item leaves the holder showing whatever it was last bound to.
        if (item == null) {
            return;
        }
        holder.titleView.setText(item.getTitle());
        // Level-3 rows show only a title and its selected state; there is no arrow.
        holder.titleView.setSelected(categoryStore.isSelected(item));
    }

    private void bindLevel2Holder(Level2Holder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 53362, new Class[]{Level2Holder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        PgCateItem item = categoryStore.getItemAt(position);
        if (item == null) {
            return;
        }
        holder.title.setSelected(categoryStore.isSelected(item));
        holder.title.setText(item.getTitle());
        // The arrow shows only on rows with children, its selected state following isExpand;
        // leaves use INVISIBLE rather than GONE so the arrow keeps its space and titles stay
        // aligned.
        if (!item.isLeaf()) {
            holder.arrowView.setSelected(item.isExpand());
            holder.arrowView.setVisibility(View.VISIBLE);
        } else {
            holder.arrowView.setVisibility(View.INVISIBLE);
        }
    }

    private void bindLevel1Holder(Level1Holder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 53363, new Class[]{Level1Holder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        PgCateItem item = categoryStore.getItemAt(position);
        if (item == null) {
            return;
        }
        holder.title.setSelected(categoryStore.isSelected(item));
        holder.title.setText(item.getTitle());
        // Same painting as level 2, except the arrow is made visible before its expanded state is
        // set.
        if (!item.isLeaf()) {
            holder.arrowView.setVisibility(View.VISIBLE);
            holder.arrowView.setSelected(item.isExpand());
        } else {
            holder.arrowView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53364, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // The count comes straight from the store.
        return categoryStore.getCount();
    }
}
