/*
 * A side panel that lists service entries and slides in from the right edge, with an optional
 * cover view behind it that darkens as it appears. setFilterItemVo pushes a title and service list
 * into the title view and the RecyclerView adapter, and applies a width of 80% of the screen. show
 * and hide animate translationX between the panel width and zero over 400 ms while fading the
 * cover's alpha. Tapping an entry logs a click event and then routes to the entry's jump URL. The
 * isShow flag turns repeated show or hide calls into no-ops.
 */
package com.ralsavex.search.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v4.graphics.ColorUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ActionTracker;
import com.dortefen.ralsavex.view.ListItemListener;
import com.ralsavex.search.NativeSearchResultActivityV2;
import com.ralsavex.search.adapter.ServiceDisplayAdapter;
import com.ralsavex.search.trace.PageEventTracker;
import com.ralsavex.search.entity.FilterItemVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.zzrouter.core.RouterBuilder;

public class ServiceDisplayListView extends LinearLayout {
    private ZZTextView titleView;
    private RecyclerView recyclerView;
    private ServiceDisplayAdapter adapter;
    private FilterItemVo filterItemVo;
    private View coverView;
    /**
     * Stays 0, so setAlphaComponent yields black with only the alpha varying: the cover goes from
     * fully transparent to alpha 125 of 255.
     */
    private int mBackgroundColor = 0;
    /**
     * Both the panel width and the off-screen slide distance; computed once in initView, e.g. a
     * 1080 px wide display gives 864.
     */
    private int mWidth;
    /**
     * Flipped as an animation starts, not when it finishes.
     */
    private boolean isShow = false;

    public ServiceDisplayListView(final Context context) {
        this(context, null);
    }

    public ServiceDisplayListView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ServiceDisplayListView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }


    /**
     * A null argument is stored and the method returns early, so the previous title and list stay
     * on screen.
     */
    public void setFilterItemVo(final FilterItemVo filterItemVo) {
        this.filterItemVo = filterItemVo;
        if (this.filterItemVo == null) {
            return;
        }
        if (titleView != null) {
            titleView.setText(this.filterItemVo.getTitle());
        }
        if (adapter != null) {
            adapter.setServiceInfos(this.filterItemVo.getServiceInfoList());
        }
        // The width is only applied once layout params exist, such as after the view is attached
        // to a parent; before that the inflated width stays.
        if (getLayoutParams() != null) {
            getLayoutParams().width = mWidth;
            requestLayout();
        }
    }

    private void initView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        // Using this view as the root attaches the inflated children here, so the findViewById
        // calls below resolve inside this panel.
        inflate(context, R.layout.tj, this);
        mWidth = (int) (0.8f * getResources().getDisplayMetrics().widthPixels);
        findViewById(R.id.fw).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View view) {
                hide();
            }
        });
        titleView = (ZZTextView) findViewById(R.id.title);
        adapter = new ServiceDisplayAdapter();
        adapter.setListItemListener(new ListItemListener() {
            @Override
            public void onItemClick(final View view, final int i, final int i1, final Object o) {
                // Only ServiceInfo payloads are acted on; the two int arguments are not used.
                if (o instanceof FilterItemVo.ServiceInfo) {
                    final FilterItemVo.ServiceInfo serviceInfo = (FilterItemVo.ServiceInfo) o;
                    // Inside the search result activity the event goes through PageEventTracker
                    // with that activity; any other host uses the generic ActionTracker.
                    if (getContext() instanceof NativeSearchResultActivityV2) {
                        PageEventTracker.trace(
                                (NativeSearchResultActivityV2) getContext(),
                                "pageListing",
                                "pageListServiceListClick",
                                new String[]{"serviceId", serviceInfo.serviceId}
                        );
                    } else {
                        ActionTracker.trace("pageListing",
                                "pageListServiceListClick",
                                "serviceId", serviceInfo.serviceId);
                    }
                    // Navigation happens after the click has been logged.
                    RouterBuilder.fromUrl(serviceInfo.jumpUrl).navigate(getContext());
                }
            }
        });
        recyclerView = (RecyclerView) findViewById(R.id.cb0);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

    }

    public void setCover(final View coverView) {
        this.coverView = coverView;
    }

    /**
     * The view is made visible before animating so the slide is drawn; e.g. at fraction 0.5 with
     * an 864 px panel, x is 432 and the cover alpha is 62.
     */
    public void show() {
        if (isShow) {
            return;
        }
        setVisibility(VISIBLE);
        isShow = true;
        final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(400L);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                final float fraction = animation.getAnimatedFraction();
                final float x = mWidth * (1 - fraction);
                setTranslationX(x);
                if (coverView != null) {
                    coverView.setBackgroundColor(ColorUtils.setAlphaComponent(mBackgroundColor, (int) (fraction * 125)));
                }
            }
        });
        animator.start();
    }

    public void hide() {
        if (!isShow) {
            return;
        }
        isShow = false;
        // getAnimatedFraction still runs from 0 to 1 even though the values run 1 to 0, so x moves
        // from 0 out to mWidth and the cover alpha falls from 125 to 0. Visibility is left
        // unchanged, so the panel ends parked off-screen.
        final ValueAnimator animator = ValueAnimator.ofFloat(1, 0f).setDuration(400L);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                final float fraction = animation.getAnimatedFraction();
                final float x = mWidth * fraction;
                setTranslationX(x);
                if (coverView != null) {
                    coverView.setBackgroundColor(ColorUtils.setAlphaComponent(mBackgroundColor, (int) ((1 - fraction) * 125)));
                }
            }
        });
        animator.start();
    }

}
