/*
 * Lists subcategories as selectable text rows inside a container that fades in and out, and
 * reports choices through EventDispatcher. animateShow either fills the list and fades the
 * container in or, when it is already visible, swaps the list and hides it. animateHide fades the
 * container out, posts an event with position -1 when the fade starts, and clears the list when it
 * ends. Both methods share lastAnimTime, so toggles closer together than 600 ms are dropped.
 * Tapping a row records it in mPosition, hides the container set through setContainer, and posts
 * the chosen cateId and position.
 */
package com.dortefen.ralsavex.maincate.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.category.CategorySelectEvent;
import com.dortefen.ralsavex.framework.event.EventDispatcher;
import com.dortefen.ralsavex.maincate.vo.MainCategoryRecommendCateItemVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import java.util.List;

@Deprecated
public class UserNearCateAdapter extends RecyclerView.Adapter {


	public static  com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;

    /**
     * Index of the highlighted row. -1 highlights none, which is the value animateHide sets when
     * it clears the list.
     */
    private int mPosition = -1;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 13883, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        bindHolder((Holder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        com.meituan.robust.PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 13884, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (proxyResult.isSupported) {
            return (RecyclerView.ViewHolder) proxyResult.result;
        }
        return createHolder(parent, viewType);
    }

    /**
     * 更新子类目列表
     *
     * @param cateList 子类目列表
     */
    private void updateCateList(List<MainCategoryRecommendCateItemVo> cateList, int position){
        if (PatchProxy.proxy(new Object[]{cateList, new Integer(position)}, this, changeQuickRedirect, false, 13877, new Class[]{List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // position becomes mPosition, and notifyDataSetChanged rebinds every row, so the old
        // highlight is cleared and the new one is set.
        this.cateList = cateList;
        mPosition = position;
        notifyDataSetChanged();
    }

    public Holder createHolder(ViewGroup parent, int viewType) {
        com.meituan.robust.PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 13878, new Class[]{ViewGroup.class, Integer.TYPE}, Holder.class);
        if (proxyResult.isSupported) {
            return (Holder) proxyResult.result;
        }
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.iw, parent, false));
    }

    public void bindHolder(Holder holder, final int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 13879, new Class[]{Holder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // get(position) stays in range because rows are bound only below getItemCount, which is 0
        // while cateList is null.
        final MainCategoryRecommendCateItemVo cateItem = cateList.get(position);
        holder.textView.setText(cateItem.getDesc());
        // The selected state is written both ways because holders are reused; writing it only when
        // true would leave old highlights on recycled rows.
        if (mPosition == position) {
            holder.textView.setSelected(true);
        } else {
            holder.textView.setSelected(false);
        }
        holder.textView.setOnClickListener(new View.OnClickListener() {


			public static  com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13886, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v, this);
			AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // position was captured as final at bind time. Rebinding all rows makes the tapped
                // row the only selected one.
                mPosition = position;
                notifyDataSetChanged();
                // This hides the field container set through setContainer; if that was never
                // called, animateHide returns without acting. The 600 ms guard applies too, so a
                // tap right after a show skips the hide but still posts the event below.
                animateHide(container, UserNearCateAdapter.this);
                CategorySelectEvent event = new CategorySelectEvent();
                event.cateId = cateItem.getCateId();
                event.position = position;
                event.selectCate = true;
                EventDispatcher.post(event);
		NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public int getItemCount() {
        com.meituan.robust.PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13880, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        // Returns 0 when no list is set, as after animateHide clears it with null.
        return cateList != null ? cateList.size() : 0;
    }


    public class Holder extends RecyclerView.ViewHolder {
        TextView textView;

        public Holder(View itemView) {
            super(itemView);
            // The inflated root of R.layout.iw is used directly as the TextView, so that layout's
            // top view has to be one.
            textView = (TextView) itemView;
        }
    }

    public void setContainer(FrameLayout frameLayout) {
        container = frameLayout;
    }

    private FrameLayout container;

    private List<MainCategoryRecommendCateItemVo> cateList;

    public void animateShow(final ViewGroup container,@NonNull final UserNearCateAdapter adapter,
                            final List<MainCategoryRecommendCateItemVo> cateList,final int modelPosition)  {
            if (PatchProxy.proxy(new Object[]{container, adapter, cateList, new Integer(modelPosition)}, this, changeQuickRedirect, false, 13881, new Class[]{ViewGroup.class, UserNearCateAdapter.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // ignore while animating or within 600 ms of the last toggle
        if (container == null || container.getAnimation() != null
                || SystemClock.elapsedRealtime() - lastAnimTime < 600) {
                return;
            }
        // When the container is already visible, the list is replaced and the container hidden, so
        // a second show closes it. lastAnimTime is written only after animateHide runs; writing it
        // first would make animateHide's own 600 ms check reject the call.
        if (container.getVisibility() == View.VISIBLE) {
            adapter.updateCateList(cateList, modelPosition);
            animateHide(container, adapter);
            lastAnimTime = SystemClock.elapsedRealtime();
        } else {
            // The timestamp is taken before the fade starts, so another toggle within 600 ms is
            // dropped even though the fade lasts only 260 ms.
            lastAnimTime = SystemClock.elapsedRealtime();
            ObjectAnimator animShow = ObjectAnimator.ofFloat(container, "alpha", 0f, 1f);
            animShow.setDuration(260);
            animShow.addListener(new AnimatorListenerAdapter() {


				public static  com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onAnimationStart(Animator animation){
                    if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 13887, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Visibility and the list are set together when the fade begins, with alpha
                    // starting at 0.
                    if (container.getVisibility() != View.VISIBLE) {
                        container.setVisibility(View.VISIBLE);
                        adapter.updateCateList(cateList, modelPosition);
                    }
                }
            });
            animShow.start();
        }
    }

    public void animateHide(final ViewGroup container, @NonNull final UserNearCateAdapter adapter) {
        if (PatchProxy.proxy(new Object[]{container, adapter}, this, changeQuickRedirect, false, 13882, new Class[]{ViewGroup.class, UserNearCateAdapter.class}, Void.TYPE).isSupported) {
            return;
        }
        // This is the same guard as animateShow and uses the same lastAnimTime, so separate
        // toggles within 600 ms of each other do not both run.
        if (container == null || container.getAnimation() != null
                || SystemClock.elapsedRealtime() - lastAnimTime < 600) {
            return;
        }
        lastAnimTime = SystemClock.elapsedRealtime();
        // When the container is already gone there is nothing to fade, so only the list and the
        // highlight are cleared.
        if (container.getVisibility() == View.GONE) {
            adapter.updateCateList(null, -1);
        } else {
            ObjectAnimator animHide = ObjectAnimator.ofFloat(container, "alpha", 1f, 0f);

            animHide.setDuration(260);
            animHide.addListener(new AnimatorListenerAdapter() {


				public static  com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onAnimationStart(Animator animation) {
                    if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 13889, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Posted when the fade begins, with position -1, the same no-selection value
                    // the list gets when the fade ends.
                    CategorySelectEvent event = new CategorySelectEvent();
                    event.position = -1;
                    event.selectCate = true;
                    EventDispatcher.post(event);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 13888, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Hiding and clearing wait for the fade to end, so the rows stay shown while
                    // alpha drops from 1 to 0 over 260 ms.
                    container.setVisibility(View.GONE);
                    adapter.updateCateList(null, -1);
                }
            });
            animHide.start();
        }
    }

    /**
     * Time of the last accepted toggle, from SystemClock.elapsedRealtime, which is not affected by
     * changes to the wall clock. It starts at 0, so the first toggle passes the guard.
     */
    private long lastAnimTime;
}
