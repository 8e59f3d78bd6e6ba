/*
 * A full-screen side panel that shows categories in a two-column grid and reports the one the user
 * taps. loadCates asks the adapter, on an IO thread, to build the item list from selectedCate. On
 * the main thread it then refreshes the adapter and calls show, which slides the panel in from the
 * right while fading the optional cover up to half opacity. The loading flag stops overlapping
 * loads, and isShow keeps show and hide from running twice in a row. After slide-in, the list
 * scrolls to the position the adapter last reported through onPositionChanged. Tapping a category
 * or the close button slides the panel back out.
 */
package com.ralsavex.searchresult.pgcatelist;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.searchpgcatedao.FenroVanInfo;
import com.ralsavex.searchresult.view.GridLayoutManagerWithSmoothScroller;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 盘古类目列表
 */
public class FenroVanView extends LinearLayout implements PgCateListAdapter.CategoryClickListener, PgCateListAdapter.PositionListener {

  /**
   * Static hook read by every PatchProxy.proxy call below; when the proxy result is supported, the
   * method returns early or returns the proxy's value instead of running its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  private PgCateListAdapter adapter;
  private RecyclerView recyclerView;
  private CateSelectListener listener;
  private View cover;

  /**
   * Position the adapter asked to reveal, or -1 for none; consumed and reset to -1 after the
   * slide-in animation ends.
   */
  private int pendingPosition = -1;
  /**
   * Set at the start of show and cleared at the start of hide, so a repeated call is ignored even
   * while the animation is still running.
   */
  private boolean isShow = false;
  /**
   * May be null; it is handed to adapter.expandCategory on the next loadCates.
   */
  private FenroVanInfo selectedCate;
  /**
   * True from loadCates until onNext or onError runs on the main thread; while true, further
   * loadCates calls return at once.
   */
  private boolean loading;

  public FenroVanView(Context context) {
    this(context, null);
  }

  public FenroVanView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public FenroVanView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs, defStyleAttr);
  }

  private void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    if (PatchProxy.proxy(new Object[]{context, attrs, new Integer(defStyleAttr)},
        this, changeQuickRedirect, false, 53412,
        new Class[]{Context.class, AttributeSet.class, int.class}, Void.TYPE).isSupported) {
      return;
    }

    // Both -1 values mean MATCH_PARENT, so the panel fills its parent.
    setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
    inflate(context, R.layout.ai8, this);

    findViewById(R.id.hh).setOnClickListener(this::onCloseClick);

    // This view is passed twice, once as the click listener and once as the position listener.
    adapter = new PgCateListAdapter(this, this);
    recyclerView = (RecyclerView) findViewById(R.id.c0a);
    // Two columns; the lookup lets the adapter decide per item, so a span size of 2 makes an item
    // fill a whole row.
    GridLayoutManagerWithSmoothScroller layoutManager = new GridLayoutManagerWithSmoothScroller(context, 2);
    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)},
            this, changeQuickRedirect, false, 53421,
            new Class[]{int.class}, int.class);
        if (result.isSupported) {
          return (Integer) result.result;
        }

        return adapter.getSpanSize(position);
      }
    });
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.addItemDecoration(new PgCateListAdapterGridItemDecoration());
    recyclerView.setAdapter(adapter);
  }

  private void onCloseClick(View view) {
    if (PatchProxy.proxy(new Object[]{view},
        this, changeQuickRedirect, false, 53419,
        new Class[]{View.class}, Void.TYPE).isSupported) {
      return;
    }

    hide();
  }

  public void setSelectedCate(@Nullable FenroVanInfo selectedCate) {
    this.selectedCate = selectedCate;
  }

  public boolean hasSelectedCate() {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{},
        this, changeQuickRedirect, false, 53413,
        new Class[]{}, boolean.class);
    if (result.isSupported) {
      return (Boolean) result.result;
    }

    // Reports whether the adapter has loaded its data; it does not look at the selectedCate field.
    return adapter.isDataLoaded();
  }

  public void setOnCateSelectListener(CateSelectListener listener) {
    this.listener = listener;
  }

  @Override
  public void onCategoryClick(FenroVanInfo cate, int position) {
    if (PatchProxy.proxy(new Object[]{cate, new Integer(position)},
        this, changeQuickRedirect, false, 53414,
        new Class[]{FenroVanInfo.class, int.class}, Void.TYPE).isSupported) {
      return;
    }

    // The listener is dereferenced without a check, so setOnCateSelectListener must be called
    // before the first tap.
    listener.onCateSelect(cate);
    hide();
  }

  @Override
  public void onPositionChanged(int position) {
    pendingPosition = position;
  }

  public void setCover(View cover) {
    this.cover = cover;
  }

  public void loadCates() {
    if (PatchProxy.proxy(new Object[]{},
        this, changeQuickRedirect, false, 53415,
        new Class[]{}, Void.TYPE).isSupported) {
      return;
    }

    if (loading) {
      return;
    }

    loading = true;

    // 构建类目列表，完成后刷新并显示
    Observable.create(new Observable.OnSubscribe<List<PgCateItem>>() {

      @Override
      public void call(Subscriber<? super List<PgCateItem>> subscriber) {
        if (PatchProxy.proxy(new Object[]{subscriber},
            this, changeQuickRedirect, false, 53422,
            new Class[]{Subscriber.class}, Void.TYPE).isSupported) {
          return;
        }

        // Runs on the IO scheduler set just below, so expandCategory must not touch views.
        subscriber.onNext(adapter.expandCategory(selectedCate));
        subscriber.onCompleted();
      }
    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<PgCateItem>>() {

      @Override
      public void onNext(List<PgCateItem> pgCateItems) {
        if (PatchProxy.proxy(new Object[]{pgCateItems},
            this, changeQuickRedirect, false, 53425,
            new Class[]{List.class}, Void.TYPE).isSupported) {
          return;
        }

        // A null list skips the refresh, but the panel is still shown and loading is still
        // cleared.
        if (pgCateItems != null) {
          adapter.updateCategories(pgCateItems);
          adapter.notifyDataSetChanged();
        }
        loading = false;
        // 显示盘古类目控件
        show();
      }

      @Override
      public void onCompleted() {
      }

      @Override
      public void onError(Throwable e) {
        if (PatchProxy.proxy(new Object[]{e},
            this, changeQuickRedirect, false, 53424,
            new Class[]{Throwable.class}, Void.TYPE).isSupported) {
          return;
        }

        // On failure the panel is not shown; this subscriber is released and loadCates may be
        // called again.
        unsubscribe();
        // 重置，以便下次重新执行
        loading = false;
      }
    });
  }

  private void show() {
    if (PatchProxy.proxy(new Object[]{},
        this, changeQuickRedirect, false, 53416,
        new Class[]{}, Void.TYPE).isSupported) {
      return;
    }

    if (isShow) {
      // 已在显示中，不处理
      return;
    }
    isShow = true;

    // 初始状态设置在右侧屏幕外
    setTranslationX(getWidth());
    // The view becomes visible only after it has been moved one full width to the right, so it
    // does not flash in place before sliding in.
    setVisibility(View.VISIBLE);

    // Starting the animator on the next animation frame lets the visibility change take effect
    // first; the width is read again on every frame.
    recyclerView.postOnAnimation(new Runnable() {
      @Override
      public void run() {
        if (PatchProxy.proxy(new Object[]{},
            this, changeQuickRedirect, false, 53427,
            new Class[]{}, Void.TYPE).isSupported) {
          return;
        }

        // 开始动画过渡，滑动入场
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
          @Override
          public void onAnimationUpdate(ValueAnimator animation) {
            if (PatchProxy.proxy(new Object[]{animation},
                this, changeQuickRedirect, false, 53428,
                new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
              return;
            }

            float fraction = animation.getAnimatedFraction();
            // Offset shrinks from full width to zero; e.g. with a width of 1080 and a fraction of
            // 0.25, the panel sits at 810 px and the cover alpha is 0.125, ending at 0 px and 0.5.
            float translation = getWidth() * (1 - fraction);
            setTranslationX(translation);
            if (cover != null) {
              cover.setAlpha(0.5f * fraction);
            }
          }
        });
        animator.addListener(new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            if (PatchProxy.proxy(new Object[]{animation},
                this, changeQuickRedirect, false, 53429,
                new Class[]{Animator.class}, Void.TYPE).isSupported) {
              return;
            }

            // Only runs when the adapter reported a position while loading or showing.
            if (pendingPosition >= 0) {
              // 滚动到指定位置的类目
              recyclerView.post(new Runnable() {
                @Override
                public void run() {
                  if (PatchProxy.proxy(new Object[]{},
                      this, changeQuickRedirect, false, 53430,
                      new Class[]{}, Void.TYPE).isSupported) {
                    return;
                  }

                  // Posted to run after the slide-in finishes so the scroll starts once the list
                  // is in place; smoothScrollToPosition drops out-of-range positions.
                  smoothScrollToPosition(pendingPosition);
                  // Reset so a later show does not scroll to the same position again.
                  pendingPosition = -1;
                }
              });
            }
          }
        });
        animator.start();
      }
    });
  }

  public void hide() {
    if (PatchProxy.proxy(new Object[]{},
        this, changeQuickRedirect, false, 53417,
        new Class[]{}, Void.TYPE).isSupported) {
      return;
    }

    if (!isShow) {
      // 已在隐藏中，不处理
      return;
    }
    isShow = false;

    // getAnimatedFraction still runs from 0 to 1 here, so the offset below grows with it; e.g.
    // width 1080 at fraction 0.5 gives 540 px and cover alpha 0.25.
    ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f).setDuration(300);
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        if (PatchProxy.proxy(new Object[]{animation},
            this, changeQuickRedirect, false, 53431,
            new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
          return;
        }

        float fraction = animation.getAnimatedFraction();
        float translation = getWidth() * fraction;
        setTranslationX(translation);
        if (cover != null) {
          cover.setAlpha(0.5f * (1 - fraction));
        }
      }
    });
    // The view is left VISIBLE and only moved one width off-screen, which show relies on when it
    // starts again from that offset.
    animator.start();
  }

  public void smoothScrollToPosition(int position) {
    if (PatchProxy.proxy(new Object[]{new Integer(position)},
        this, changeQuickRedirect, false, 53418,
        new Class[]{int.class}, Void.TYPE).isSupported) {
      return;
    }

    // Positions outside 0..itemCount-1, such as the -1 default, are ignored.
    if (position >= 0 && position < adapter.getItemCount()) {
      recyclerView.smoothScrollToPosition(position);
    }
  }

  /**
   * Receives the category chosen in onCategoryClick.
   */
  public interface CateSelectListener {
    void onCateSelect(FenroVanInfo cate);

  }

}
