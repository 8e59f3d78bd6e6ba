/*
 * Shows a full-screen view that lists search categories in a two-column grid, slides it in from
 * the right, and slides it out again once a category is picked. The constructor connects a
 * PgCateListAdapter to a PgCateListAdapterDataManager, whose cateList is the list the grid
 * renders, and attaches a loading placeholder to the RecyclerView. refreshSelectCate makes the
 * view visible and calls loadAllCates, which asks the data manager's provider for the root's
 * children and swaps them into cateList. A click reported by the adapter goes through
 * onCateClicked to the select listener and then to hideWithAnimation. The visible flag keeps
 * repeated show or hide calls from running twice.
 */
package com.ralsavex.searchfilter.view.drawer.allcate;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.searchfilter.request.SearchFilterSimplePgCate;
import com.ralsavex.searchresult.vo.FenroVan;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;

import com.ralsavex.netcontroller.interfaces.Cancellable;
import shared.common.filter.SearchFilterCate;
import app.common.search.view.drawer.allcate.AllCateDataCallback;
import app.common.search.view.drawer.allcate.PgCateItem;
import app.common.search.view.drawer.allcate.SearchPgCateViewClickListener;
import app.common.search.view.drawer.allcate.SearchPgCateViewPlaceHolderListener;
import app.common.search.view.drawer.allcate.ShowAnimationRunnable;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderHelper;

import java.util.List;

public class FenroVanView extends LinearLayout implements IFenroVanView, PgCateListAdapter.OnCateSelectListener {
    /**
     * Handle passed to each PatchProxy.proxy check in this class; when a check reports
     * isSupported, the method returns at once (or returns proxy.result) and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Receives the category chosen in onCateClicked; it is not null-checked there, so it must be
     * set through setOnCateSelectListener before the first click.
     */
    public OnSearchFilterAllCateSelectListener selectListener;
    /**
     * The same instance is handed to the adapter in the constructor, so the adapter and this view
     * read and change one cateList, cancellable and selected category.
     */
    public PgCateListAdapterDataManager dataManager;
    public RecyclerView recyclerView;
    public LottiePlaceHolderLayout placeHolderLayout;
    /**
     * Optional view whose alpha falls from 0.5 to 0 during hideWithAnimation; null means no fade.
     */
    public View coverView;
    /**
     * True from the moment refreshSelectCate starts showing until hideWithAnimation starts hiding,
     * so extra calls of either do nothing extra.
     */
    public boolean visible = false;
    public PgCateListAdapter adapter;


    public FenroVanView(Context context) {
        this(context, null);
    }

    public FenroVanView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the layout into this view and builds the grid and its placeholder; the adapter is
     * assigned before the layout manager gets PgCateSpanSizeLookup, which reads this.adapter on
     * every span query.
     */
    public FenroVanView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (PatchProxy.proxy(new Object[]{context, attrs, new Integer(defStyleAttr)}, this, changeQuickRedirect, false, 61427, new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        inflate(context, R.layout.ari, this);
        findViewById(R.id.hp).setOnClickListener(new SearchPgCateViewClickListener(this));
        // The data manager is assigned in the same expression that passes it to the adapter, so
        // both share one instance.
        adapter = new PgCateListAdapter(dataManager = new PgCateListAdapterDataManager(), this);
        recyclerView = findViewById(R.id.ce0);
        // Two spans per row; PgCateSpanSizeLookup gives view type 3 one span and every other type
        // both.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        gridLayoutManager.setSpanSizeLookup(new PgCateSpanSizeLookup(this));
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new PgCateListAdapterGridItemDecoration());
        recyclerView.setAdapter(adapter);
        // With no item animator, list changes such as the full replace in loadAllCates redraw at
        // once without the default change animations.
        recyclerView.setItemAnimator(null);
        // Guarded by its own PatchProxy check; unless that check is supported, the placeholder is
        // created with a transparent background and attached to the grid, and loadAllCates relies
        // on placeHolderLayout being set here.
        if (!PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 61428, new Class[]{Context.class}, Void.TYPE).isSupported) {
            placeHolderLayout = new LottiePlaceHolderLayout(context);
            placeHolderLayout.setPlaceHolderBackgroundColor(Color.TRANSPARENT);
            PlaceHolderHelper.attach(recyclerView, placeHolderLayout, new SearchPgCateViewPlaceHolderListener(this));
        }
    }

    @Override
    public boolean isAdapterInitFinished() {
        // Always reports true; nothing in this view waits for the adapter to be ready.
        return true;
    }

    @Override
    public void setSelectedCate(@Nullable SearchFilterCate selectedSingleCate) {
        if (PatchProxy.proxy(new Object[]{selectedSingleCate}, this, changeQuickRedirect, false, 61429, new Class[]{SearchFilterCate.class}, Void.TYPE).isSupported) {
            return;
        }
        // Stored on the data manager, where isSelected compares each row's pgCate with it; null
        // leaves every row unselected.
        dataManager.cancelExpand = selectedSingleCate;
    }

    @Override
    public void setCancellable(Cancellable cancellable) {
        if (PatchProxy.proxy(new Object[]{cancellable}, this, changeQuickRedirect, false, 61430, new Class[]{Cancellable.class}, Void.TYPE).isSupported) {
            return;
        }
        // Read at request time by loadAllCates and by the data manager's loadChildCates, so a
        // value set later applies only to later requests.
        dataManager.cancellable = cancellable;
    }

    @Override
    public void setCover(View coverView) {
        this.coverView = coverView;
    }

    @Override
    public void onCateClicked(SearchFilterSimplePgCate cate, int position) {
        if (PatchProxy.proxy(new Object[]{cate, new Integer(position)}, this, changeQuickRedirect, false, 61431, new Class[]{SearchFilterSimplePgCate.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The listener is told first, then the view hides; hideWithAnimation returns at once if
        // the view is already hidden.
        selectListener.onSearchFilterAllCateSelected(cate);
        hideWithAnimation();
    }

    @Override
    public void setOnCateSelectListener(OnSearchFilterAllCateSelectListener l) {
        selectListener = l;
    }

    @Override
    public void setFilterCate(List<FenroVan> allCate) {

    }

    @Override
    public void refreshSelectCate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61432, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // slide in from the right when not shown yet
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61434, new Class[0], Void.TYPE).isSupported
                && !visible) {
            // The view becomes visible already shifted right by its own width, and the show
            // runnable is posted to the next animation frame of the grid.
            visible = true;
            setTranslationX(getWidth());
            setVisibility(VISIBLE);
            recyclerView.postOnAnimation(new ShowAnimationRunnable(this));
        }
        // Categories reload on every call, even when the view was already visible.
        loadAllCates();
    }

    @Override
    public void hideWithAnimation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61435, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!visible) {
            return;
        }
        // Cleared before the animation starts, so a second call during the slide-out returns at
        // once.
        visible = false;

        float start = 1.f;
        float end = 0.f;
        // The animator runs from 1 to 0 over 300 ms, but the listener uses getAnimatedFraction,
        // which goes from 0 to 1 whatever the animated values are.
        final ValueAnimator animator = ValueAnimator.ofFloat(start, end).setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 61444, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
                    return;
                }
                float realFraction = animation.getAnimatedFraction();
                float maxTranslation = getWidth();
                // Example: a width of 1080 at fraction 0.5 gives translation 540 and cover alpha
                // 0.25; at fraction 1 the view sits one full width to the right and the cover is
                // transparent.
                float translation = maxTranslation * realFraction;
                setTranslationX(translation);
                if (coverView != null) {
                    coverView.setAlpha((1 - realFraction) * .5f);
                }
            }
        });
        // Visibility is not changed when the animation ends; the view is left translated by its
        // full width.
        animator.start();
    }

    /**
     * Shows the loading placeholder and then requests the root category's children; the callback
     * below chooses between the success and error states.
     */
    public final void loadAllCates() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61433, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        placeHolderLayout.showLoadingMessage("加载中");
        final PgCateListAdapterDataManager manager = this.dataManager;
        PgCateListAdapterDataManager.OnGetChildListCallback callback =
                new PgCateListAdapterDataManager.OnGetChildListCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onGetChildListSucceed(List<PgCateItem> results) {
                        if (PatchProxy.proxy(new Object[]{results}, this, changeQuickRedirect, false, 61440, new Class[]{List.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // On success all rows are replaced at once, which drops any levels opened
                        // after an earlier load, and the adapter then rebinds every row.
                        placeHolderLayout.showSuccess();
                        // replace the whole list with the loaded top-level categories
                        if (!PatchProxy.proxy(new Object[]{results}, dataManager, PgCateListAdapterDataManager.changeQuickRedirect, false, 61401, new Class[]{List.class}, Void.TYPE).isSupported) {
                            dataManager.cateList.clear();
                            dataManager.cateList.addAll(results);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onGetChildListFailed() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61441, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        // On failure cateList keeps its previous rows, and only the placeholder
                        // switches to the error message.
                        placeHolderLayout.showErrorMessage("失败请重试");
                    }
                };
        if (!PatchProxy.proxy(new Object[]{callback}, manager, PgCateListAdapterDataManager.changeQuickRedirect, false, 61403, new Class[]{PgCateListAdapterDataManager.OnGetChildListCallback.class}, Void.TYPE).isSupported) {
            // Requests children of the root category built by makeAllFenroVan, using the
            // cancellable set through setCancellable.
            manager.dataProvider.requestChildCates(manager.cancellable, FenroVan.makeAllFenroVan(), new AllCateDataCallback(manager, callback));
        }
    }

}
