/*
 * Holds the flat list of category rows the grid shows and the operations that change it as levels
 * open and close. Child categories are fetched through dataProvider with the shared cancellable
 * and turned into PgCateItem rows, led by an "all" row for the parent, and the parent's cate.level
 * is then overwritten with the number of rows produced. removeChildCates later reads that count to
 * know how many rows below a parent belong to it, so child rows must be inserted directly after
 * their parent with insertCates. expandAncestors and collapseCate only flip expanded flags, and
 * cancelExpand holds the selected category that isSelected matches against.
 */
package com.ralsavex.searchfilter.view.drawer.allcate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.searchfilter.request.SearchFilterSimplePgCate;

import com.ralsavex.netcontroller.interfaces.Cancellable;
import shared.common.filter.SearchFilterCate;
import app.common.search.view.drawer.allcate.PgCateItem;
import shared.app.utils.core.UtilProvider;
import app.text.builder.helper.StringBuilders;

import java.util.ArrayList;
import java.util.List;

public class PgCateListAdapterDataManager {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Rows in display order; the visible children of a row sit directly after it, which
     * removeChildCates depends on.
     */
    public final ArrayList<PgCateItem> cateList = new ArrayList<>();
    public Cancellable cancellable;
    public final PgCateDataProvider dataProvider = new PgCateDataProvider();
    @Nullable
    public SearchFilterCate cancelExpand;

    /**
     * A row is selected only when a category is set, the row is selectable, and their pgCate
     * values are equal; loadChildCates marks a parent unselectable, so after it opens, the parent
     * row stops matching while its "all" row, which copies the parent's pgCate, can match.
     */
    public boolean isSelected(PgCateItem cate) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{cate}, this, changeQuickRedirect, false, 61410, new Class[]{PgCateItem.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        // Read once into a local so the null check and the comparison use the same value.
        final SearchFilterCate localCancelExpand = this.cancelExpand;
        if (localCancelExpand == null) {
            return false;
        }
        if (cate.selectable == false) {
            return false;
        }
        return localCancelExpand.pgCate.equals(cate.cate.getPgCate());
    }

    public interface OnGetChildListCallback {
        void onGetChildListSucceed(List<PgCateItem> results);
        void onGetChildListFailed();
    }

    /**
     * Requests the children of parent and reports a list that starts with the "all" row and has
     * one row per returned category, each at parent.level plus one; failures are passed on to
     * callback.onGetChildListFailed.
     */
    public void loadChildCates(final PgCateItem parent, final OnGetChildListCallback callback) {
        if (PatchProxy.proxy(new Object[]{parent, callback}, this, changeQuickRedirect, false, 61411, new Class[]{PgCateItem.class, OnGetChildListCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        dataProvider.requestChildCates(
                this.cancellable,
                parent.cate.getPgCate(),
                new PgCateDataProvider.IPgCateDataCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onSucceed(@NonNull List<SearchFilterSimplePgCate> simplePgCates) {
                        if (PatchProxy.proxy(new Object[]{simplePgCates}, this, changeQuickRedirect, false, 61414, new Class[]{List.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        final int level = 1 + parent.level;
                        List<PgCateItem> pgCates;
                        PatchProxyResult listProxy = PatchProxy.proxy(new Object[]{new Integer(level), parent, simplePgCates, new Byte((byte) 1)}, null, PgCateItem.changeQuickRedirect, true, 61421, new Class[]{Integer.TYPE, PgCateItem.class, List.class, Boolean.TYPE}, List.class);
                        if (listProxy.isSupported) {
                            pgCates = (List<PgCateItem>) listProxy.result;
                        } else {
                            // Capacity covers the returned categories plus the leading "all" row.
                            pgCates = new ArrayList<>(simplePgCates.size() + 1);
                            // leading "all" entry that stands for the parent category itself
                            PgCateItem allItem;
                            PatchProxyResult allProxy = PatchProxy.proxy(new Object[]{new Integer(level), parent}, null, PgCateItem.changeQuickRedirect, true, 61424, new Class[]{Integer.TYPE, PgCateItem.class}, PgCateItem.class);
                            if (allProxy.isSupported) {
                                allItem = (PgCateItem) allProxy.result;
                            } else {
                                allItem = new PgCateItem();
                                SearchFilterSimplePgCate parentCate = parent.cate;
                                allItem.cate = new SearchFilterSimplePgCate(parentCate.getName(), parentCate.getCmd(), parentCate.getPgCate(), "0");
                                allItem.title = StringBuilders.of("全部").append(parent.cate.getName()).toString();
                                allItem.level = level;
                                allItem.parent = parent;
                                // The parent is made unselectable so that selection goes to the
                                // "all" row, which carries the same pgCate.
                                parent.selectable = false;
                            }
                            pgCates.add(allItem);
                            for (SearchFilterSimplePgCate simplePgCate : simplePgCates) {
                                pgCates.add(PgCateItem.fromSimpleCate(level, parent, simplePgCate));
                            }
                        }
                        // The row count, "all" row included, is stored in the parent's cate.level;
                        // example: three returned categories give four rows and cate.level 4,
                        // which removeChildCates later uses as the number of rows to remove.
                        parent.cate.level = pgCates.size();
                        callback.onGetChildListSucceed(pgCates);
                    }

                    @Override
                    public void onFailed() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61415, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        // No details come with the failure, and cateList is not touched.
                        callback.onGetChildListFailed();
                    }
                }
        );
    }

    /**
     * Walks up the parent links, starting with cate itself, and sets expanded on each item whose
     * level is not 3; a null parent ends the walk.
     */
    public void expandAncestors(@Nullable PgCateItem cate) {
        if (PatchProxy.proxy(new Object[]{cate}, this, changeQuickRedirect, false, 61405, new Class[]{PgCateItem.class}, Void.TYPE).isSupported) {
            return;
        }
        if (cate == null) {
            return;
        }
        if (cate.level != 3) {
            cate.expanded = true;
        }
        expandAncestors(cate.parent);
    }

    /**
     * Only clears the flag; the rows are removed by removeChildCates, which calls this for nested
     * rows but not for topExpanded itself.
     */
    public void collapseCate(PgCateItem topExpanded) {
        if (PatchProxy.proxy(new Object[]{topExpanded}, this, changeQuickRedirect, false, 61406, new Class[]{PgCateItem.class}, Void.TYPE).isSupported) {
            return;
        }
        topExpanded.expanded = false;
    }

    /**
     * Removes every row below topExpanded that belongs to it, nested open levels included, and
     * records the removed range in fromTo: fromTo[0] is the first removed index and is written
     * only while it is -1, and fromTo[1] grows by each removed count. topExpanded must be in
     * cateList, its children must follow it directly, and its cate.level must hold their count.
     */
    public void removeChildCates(PgCateItem topExpanded, int[] fromTo) {
        if (PatchProxy.proxy(new Object[]{topExpanded, fromTo}, this, changeQuickRedirect, false, 61407, new Class[]{PgCateItem.class, int[].class}, Void.TYPE).isSupported) {
            return;
        }
        final int indexOfTopExpanded = cateList.indexOf(topExpanded);
        // Example: topExpanded at index 4 with cate.level 3 covers rows 5 to 7, so the sublist [5,
        // 8) is cleared and fromTo[1] grows by 3.
        final int children = topExpanded.cate.level;
        final int afterTopExpanded = 1 + indexOfTopExpanded;
        final int indexOfLastVisibleChild = afterTopExpanded + children;
        if (fromTo[0] == -1) {
            fromTo[0] = afterTopExpanded;
        }
        fromTo[1] += children;
        // Open children are handled first, so deeper rows are removed before this call's own range
        // is cleared, and that range then still covers exactly its direct children; each handled
        // child is collapsed, so the search cannot find it again and the loop ends once no child
        // is expanded.
        while (true) {
            PgCateItem topExpandedInChildren;
            topExpandedInChildren = null;
            for (int idx = afterTopExpanded; idx < indexOfLastVisibleChild; idx++) {
                final PgCateItem item = cateList.get(idx);
                if (item.expanded) {
                    topExpandedInChildren = item;
                    break;
                }
            }
            if (topExpandedInChildren != null) {
                // Example: a parent at 4 has three children and the one at 6 is open with two; the
                // inner call adds 2 and clears [7, 9), then this call clears [5, 8), leaving
                // fromTo as {5, 5}.
                removeChildCates(topExpandedInChildren, fromTo);
                collapseCate(topExpandedInChildren);
            } else {
                break;
            }
        }

        // Guarded by its own PatchProxy check, which can take the place of the sublist clear
        // below.
        if (PatchProxy.proxy(new Object[]{cateList, new Integer(afterTopExpanded), new Integer(indexOfLastVisibleChild)}, this, changeQuickRedirect, false, 61408, new Class[]{List.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        cateList.subList(afterTopExpanded, indexOfLastVisibleChild).clear();
    }

    /**
     * index must be between 0 and the list size; child rows go right after their parent so
     * removeChildCates can find them.
     */
    public void insertCates(int index, List<PgCateItem> cates) {
        if (PatchProxy.proxy(new Object[]{new Integer(index), cates}, this, changeQuickRedirect, false, 61409, new Class[]{Integer.TYPE, List.class}, Void.TYPE).isSupported) {
            return;
        }
        cateList.addAll(index, cates);
    }

    /**
     * Delegates to the list utility and is annotated nullable, so callers must handle a missing
     * row.
     */
    @Nullable
    public PgCateItem getCateAt(int position) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 61399, new Class[]{Integer.TYPE}, PgCateItem.class);
        if (proxy.isSupported) {
            return (PgCateItem) proxy.result;
        }
        return UtilProvider.listUtil().getItem(cateList, position);
    }
}
