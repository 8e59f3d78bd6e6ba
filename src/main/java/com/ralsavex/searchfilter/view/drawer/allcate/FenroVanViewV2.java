/*
 * Full-screen category drawer that lists child categories in a two-column RecyclerView and slides
 * out sideways when hidden. refreshSelectCate shows the panel and then calls loadCates. loadCates
 * puts the placeholder into its loading state and asks the data manager's loader for the children
 * of the all-categories node. On success it copies the list into dataManager.cateList and
 * refreshes the adapter; on failure it shows the error state. setCancellable writes into the
 * shared dataManager and must come before loadCates, and a category click goes to selectListener
 * and then hides the panel. Most methods first ask PatchProxy whether a patch replaces them and
 * return early when one does.
 */
package com.ralsavex.searchfilter.view.drawer.allcate;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.searchfilter.request.SearchFilterSimplePgCate;
import com.ralsavex.searchresult.vo.FenroVan;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;

import com.ralsavex.netcontroller.interfaces.Cancellable;
import app.common.searchfilter.SelectedCateInfo;
import app.common.searchfilter.view.drawer.allcate.ChildListResultCallback;
import app.common.searchfilter.view.drawer.allcate.CloseClickListener;
import app.common.searchfilter.view.drawer.allcate.PgCateChildItem;
import app.common.searchfilter.view.drawer.allcate.PlaceHolderRetryListener;
import app.common.searchfilter.view.drawer.allcate.ShowAnimationRunnable;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderHelper;

import java.util.List;

/**
 * Serves as the drawer behind IFenroVanView and as the click target of its own adapter; shown
 * records whether the panel is on screen, so show and hide each take effect once per transition.
 */
public class FenroVanViewV2 extends LinearLayout implements IFenroVanView, PgCateListV2Adapter.OnCateSelectListener {
    /**
     * Static hook that every PatchProxy call in this class consults; the anonymous inner classes
     * below read this same field.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set to true in showWithAnimation and to false in hideWithAnimation; both check it first, so
     * a second show while visible or a hide while hidden does nothing.
     */
    public boolean shown = false;

    /**
     * Shared state for the adapter and loadCates: the category list, selected category, loader and
     * cancellable. It is created once in the constructor.
     */
    public PgCateListAdapterDataManagerV2 dataManager;
    public PgCateListV2Adapter adapter;
    public RecyclerView recyclerView;

    /**
     * 蒙版view.
     */
    public View coverView;

    public FenroVanViewV2(Context context) {
        this(context, null);
    }

    public FenroVanViewV2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument constructors chain here. If a patch handles construction, none of
     * the setup below runs and recyclerView, adapter and placeHolder stay unassigned.
     */
    public FenroVanViewV2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (PatchProxy.proxy(new Object[]{context, attrs, defStyleAttr}, this, changeQuickRedirect, false, 54000, new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Inflates R.layout.aob directly into this LinearLayout, so the findViewById calls below
        // resolve views inside it.
        inflate(context, R.layout.aob, this);

        // The view with id hi gets a CloseClickListener that is handed this view.
        findViewById(R.id.hi).setOnClickListener(new CloseClickListener(this));

        dataManager = new PgCateListAdapterDataManagerV2();
        // The adapter reads from dataManager and reports clicks back to this view through
        // onCateClicked.
        adapter = new PgCateListV2Adapter(dataManager, this);

        recyclerView = findViewById(R.id.c_z);
        GridLayoutManager manager = new GridLayoutManager(context, 2);
        // With two columns, type-3 items take half a row. For view types [other, 3, 3, 3], item 0
        // fills row one, items 1 and 2 share row two, and item 3 starts row three alone.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 54011, new Class[]{Integer.TYPE}, Integer.TYPE);
                if (proxyResult.isSupported) {
                    return (int) proxyResult.result;
                }

                PgCateListV2Adapter adapter = FenroVanViewV2.this.adapter;
                // If a patch handles the adapter's view-type lookup, its result is mapped to a
                // span size the same way.
                PatchProxyResult adapterResult = PatchProxy.proxy(new Object[]{position}, adapter, PgCateListV2Adapter.changeQuickRedirect, false, 53930, new Class[]{Integer.TYPE}, Integer.TYPE);
                if (adapterResult.isSupported) {
                    return (int) adapterResult.result == 3 ? 1 : 2;
                }
                // view type 3 takes one column, every other type fills the whole row
                return adapter.getItemViewType(position) == 3 ? 1 : 2;
            }
        });
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new PgCateListAdapterGridItemDecoration());
        recyclerView.setAdapter(adapter);
        // With no item animator, the notifyDataSetChanged after each load redraws rows without
        // change animations.
        recyclerView.setItemAnimator(null);

        // Runs after recyclerView is assigned and configured, because the placeholder is attached
        // to it.
        initLoadViews(context);
    }

    /**
     * Created in initLoadViews; loadCates and its callbacks switch it between the loading, content
     * and error states.
     */
    public LottiePlaceHolderLayout placeHolder;
    private void initLoadViews(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 54001, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }

        placeHolder = new LottiePlaceHolderLayout(context);
        placeHolder.setPlaceHolderBackgroundColor(Color.TRANSPARENT);
        // Links the placeholder to recyclerView and registers a PlaceHolderRetryListener that is
        // handed this view.
        PlaceHolderHelper.attach(recyclerView, placeHolder, new PlaceHolderRetryListener(this));
    }

    public final void loadCates() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 54006, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }

        // The loading state is shown before the request, so the list stays covered until one of
        // the callbacks switches the placeholder.
        placeHolder.showLoading("加载中");
        PgCateListAdapterDataManagerV2.OnGetChildListCallback callback = new PgCateListAdapterDataManagerV2.OnGetChildListCallback() {
            @Override
            public void onGetChildListSucceed(List<PgCateChildItem> goodsCateChildVo) {
                if (PatchProxy.proxy(new Object[]{goodsCateChildVo}, this, changeQuickRedirect, false, 54013, new Class[]{List.class}, Void.TYPE).isSupported) {
                    return;
                }

                placeHolder.showContent();
                // Unless a patch replaces the data manager's list setter, the list is replaced
                // inline with clear then addAll. A new result fully replaces the old one rather
                // than appending to it, and an empty result leaves an empty list.
                if (!PatchProxy.proxy(new Object[]{goodsCateChildVo}, dataManager, PgCateListAdapterDataManagerV2.changeQuickRedirect, false, 53914, new Class[]{List.class}, Void.TYPE).isSupported) {
                    dataManager.cateList.clear();
                    dataManager.cateList.addAll(goodsCateChildVo);
                }
                // Needed because cateList was changed directly rather than through the adapter.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onGetChildListFailed() {
                if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 54014, new Class[]{}, Void.TYPE).isSupported) {
                    return;
                }

                placeHolder.showError("失败请重试");
            }
        };
        // Unless patched, the data manager's load request runs inline. It asks for the children of
        // FenroVan.makeAllFenroVan(), passes the cancellable as it stands at this moment, and
        // wraps callback together with dataManager in a ChildListResultCallback.
        if (!PatchProxy.proxy(new Object[]{callback}, dataManager, PgCateListAdapterDataManagerV2.changeQuickRedirect, false, 53916, new Class[]{PgCateListAdapterDataManagerV2.OnGetChildListCallback.class}, Void.TYPE).isSupported) {
            dataManager.cateLoader.loadChildCates(dataManager.cancellable, FenroVan.makeAllFenroVan(), new ChildListResultCallback(dataManager, callback));
        }
    }

    /**
     * 展出筛选界面
     */
    @Override
    public void refreshSelectCate() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 54005, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }

        // The panel is shown before loading, so it appears while the placeholder shows loading.
        // Every call reloads the list, even when the panel was already shown.
        showWithAnimation();

        loadCates();
    }

    @Override
    public void setFilterCate(List<FenroVan> selectedCateList) {

    }

    @Override
    public void setSelectedCate(@Nullable SelectedCateInfo selectedCateList) {
        if (PatchProxy.proxy(new Object[]{selectedCateList}, this, changeQuickRedirect, false, 54002, new Class[]{SelectedCateInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Stored on the shared data manager rather than in this view; null is accepted.
        dataManager.selectedCate = selectedCateList;
    }

    @Override
    public void setCancellable(Cancellable filterParam) {
        if (PatchProxy.proxy(new Object[]{filterParam}, this, changeQuickRedirect, false, 54003, new Class[]{Cancellable.class}, Void.TYPE).isSupported) {
            return;
        }
        // loadCates reads this when it starts a request, so it must be set before
        // refreshSelectCate for that load to use it.
        dataManager.cancellable = filterParam;
    }

    public OnSearchFilterAllCateSelectListener selectListener;

    @Override
    public void setOnCateSelectListener(OnSearchFilterAllCateSelectListener listener) {
        this.selectListener = listener;
    }

    @Override
    public void onCateClicked(SearchFilterSimplePgCate vo, int position) {
        if (PatchProxy.proxy(new Object[]{vo, position}, this, changeQuickRedirect, false, 54004, new Class[]{SearchFilterSimplePgCate.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // selectListener is called without a null check, so setOnCateSelectListener must come
        // first. The listener is told before the hide animation starts.
        selectListener.onSearchFilterAllCateSelected(vo);
        hideWithAnimation();
    }

    @Override
    public boolean isAdapterInitFinished() {
        return true;
    }

    private void showWithAnimation() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 54007, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }

        if (shown) {
            return;
        }

        shown = true;

        // Moves the view right by its own width, then makes it visible. Before the first layout
        // getWidth() is 0, so no offset applies. ShowAnimationRunnable is posted for the next
        // animation frame of recyclerView.
        setTranslationX(getWidth());
        setVisibility(VISIBLE);

        recyclerView.postOnAnimation(new ShowAnimationRunnable(this));
    }

    @Override
    public void setCover(View coverView) {
        this.coverView = coverView;
    }

    @Override
    public void hideWithAnimation() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 54008, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }

        if (!shown) {
            return;
        }

        shown = false;

        // The values 1 to 0 are never read; the update listener uses getAnimatedFraction(), which
        // rises from 0 to 1 over the 300 ms.
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f).setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 54017, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
                    return;
                }

                float fraction = animation.getAnimatedFraction();
                // Example: with a width of 1080 at fraction 0.5, translationX is 540 and the cover
                // alpha is 0.25. At the end translationX is 1080 and the cover alpha is 0.
                float value = fraction * getWidth();

                setTranslationX(value);
                // The cover is optional, since setCover may never have been called.
                if (coverView != null) {
                    coverView.setAlpha((1 - fraction) * 0.5f);
                }
            }
        });
        animator.start();
    }
}
