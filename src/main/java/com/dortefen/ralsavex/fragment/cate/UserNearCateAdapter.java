/*
 * Lists the categories as selectable text rows in a RecyclerView and fades a container in or out
 * around that list. animateShow and animateHide share one debounce timestamp and, through
 * updateData, swap the list and selected index that bindCate reads; each hide that passes its
 * guards ends by setting the list to null, which makes getItemCount return 0. A click on a row
 * records its index, hides the container given to setFloatingLayout, and posts a
 * UserNearGoodsCateHitEvent with the category id and index. setFloatingLayout should therefore be
 * called before rows can be clicked.
 */
package com.dortefen.ralsavex.fragment.cate;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ObjectAnimator;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.cate.UserNearGoodsCateHitEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.maincate.vo.MainCategoryRecommendCateItemVo;

import java.util.List;

class UserNearCateAdapter extends RecyclerView.Adapter<UserNearCateAdapter.Holder> {
    
    /**
     * Null until updateData supplies a list, and null again after each hide; getItemCount then
     * reports 0.
     */
    private List<MainCategoryRecommendCateItemVo> cateList;
    /**
     * Elapsed-realtime milliseconds of the last show or hide that passed its guards; calls within
     * UserNearGoodsCateFragment.TIME_DEBOUNCE of it do nothing.
     */
    private long intervalTime;
    /**
     * Index of the highlighted row; -1 matches no position, so no row is selected.
     */
    private int mPosition = -1;
    /**
     * Container faded out when a row is clicked; if it is null, that hide returns at once.
     */
    private FrameLayout floatingLayout;

    /**
     * Replaces the list and selection together and redraws every row; hides pass (null, -1) to
     * empty the list.
     */
    private void updateData(List<MainCategoryRecommendCateItemVo> cateList, int position){
        if (Wormhole.check(-813636007)) {
            Wormhole.hook("7bbb61c2020dc5fe81c941aaf1c8c4bb");
        }
        this.cateList = cateList;
        this.mPosition = position;
        notifyDataSetChanged();
    }

    void animateHide(final ViewGroup target, final UserNearCateAdapter adapter) {
        if (Wormhole.check(644309084)) {
            Wormhole.hook("992e78e2a794fa8161650c0216f2a513");
        }
        if (target == null || target.getAnimation() != null) {
            return;
        }
        // Example: with the debounce at 600 ms, a call 400 ms after the last accepted show or hide
        // returns here.
        if (SystemClock.elapsedRealtime() - intervalTime < UserNearGoodsCateFragment.TIME_DEBOUNCE){
            return;
        }
        intervalTime = SystemClock.elapsedRealtime();
        // Already hidden, so no fade is run and only the data is cleared.
        if (target.getVisibility() == View.GONE) {
            adapter.updateData(null, -1);
            return;
        }
        // Alpha goes from 1 to 0 over 260 ms; visibility becomes GONE only when the fade ends, so
        // the rows stay on screen while they fade.
        final ObjectAnimator animator = ObjectAnimator.ofFloat(target, "alpha", 1F, 0F);
        animator.setDuration(260L);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (Wormhole.check(1071852199)) {
                    Wormhole.hook("165873ee8a7de82d5f88ef8e5daeb459");
                }
                target.setVisibility(View.GONE);
                adapter.updateData(null, -1);

            }

            @Override
            public void onAnimationStart(Animator animation) {
                if (Wormhole.check(-1349986174)) {
                    Wormhole.hook("f9e8235eb65318ea1d36f3cde302ae86");
                }
                // Position -1 with selectorClick true makes the fragment's handler skip tab
                // selection but still reset its arrow and dock its strip.
                UserNearGoodsCateHitEvent event = new UserNearGoodsCateHitEvent();
                event.position = -1;
                event.selectorClick = true;
                EventProxy.postObject(event);
            }
        });
        animator.start();
    }

    void animateShow(final ViewGroup target, final UserNearCateAdapter adapter, final List<MainCategoryRecommendCateItemVo> cates, final int mPosition) {
        if (Wormhole.check(576412962)) {
            Wormhole.hook("abc4219e22a446f8caabaaadd453877f");
        }
        if (target == null || target.getAnimation() != null) {
            return;
        }
        if (SystemClock.elapsedRealtime() - intervalTime < UserNearGoodsCateFragment.TIME_DEBOUNCE){
            return;
        }
        // A visible target turns this call into a hide: data is set, then animateHide runs;
        // intervalTime has not been stamped yet, so animateHide's debounce check passes.
        if (target.getVisibility() == View.VISIBLE) {
            adapter.updateData(cates, mPosition);
            animateHide(target,adapter);
            intervalTime = SystemClock.elapsedRealtime();
            return;
        }
        intervalTime = SystemClock.elapsedRealtime();
        final ObjectAnimator animator = ObjectAnimator.ofFloat(target, "alpha", 0F, 1F);
        animator.setDuration(260L);
        animator.addListener(new AnimatorListenerAdapter(){
            @Override
            public void onAnimationStart(Animator animation) {
                if (Wormhole.check(-760106412)) {
                    Wormhole.hook("926c0ffadbabe5e92eba4bbf849c8080");
                }
                // The data is set as the fade starts at alpha 0, so the rows appear while fading
                // in.
                if (target.getVisibility() != View.VISIBLE) {
                    target.setVisibility(View.VISIBLE);
                    adapter.updateData(cates, mPosition);
                }
            }
        });
        animator.start();
    }

    void setFloatingLayout(FrameLayout floatingLayout) {
        if (Wormhole.check(286229896)) {
            Wormhole.hook("2c7eb5aaf0a6cfd2936439192478da99");
        }
        this.floatingLayout = floatingLayout;
    }

    public void bindCate(final Holder holder, final int position) {
        if (Wormhole.check(-1945439790)) {
            Wormhole.hook("3822dca3f2a2deff03206345e57df64f");
        }
        // Relies on getItemCount returning 0 for a null list, since cateList is read here without
        // a check.
        final MainCategoryRecommendCateItemVo cate = cateList.get(position);
        holder.textView.setText(cate.getDesc());
        if (mPosition == position){
            holder.textView.setSelected(true);
        } else {
            holder.textView.setSelected(false);
        }
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(-425912493)) {
                    Wormhole.hook("97c29208214c60696503af46356e6886");
                }
                // The index captured at bind time becomes the selection and every row is redrawn,
                // so the highlight moves before the container fades.
                mPosition = position;
                notifyDataSetChanged();
                animateHide(floatingLayout,UserNearCateAdapter.this);
                UserNearGoodsCateHitEvent event = new UserNearGoodsCateHitEvent();
                event.hitCate = cate.getCateId();
                event.position = position;
                event.selectorClick = true;
                EventProxy.postObject(event);
            }
        });
    }

    @Override
    public void onBindViewHolder(Holder viewHolder, int i) {
        bindCate(viewHolder, i);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup,i);
    }

    public Holder createHolder(ViewGroup parent, int viewType){
        if (Wormhole.check(179279933)) {
            Wormhole.hook("d4ad99774d7244c9e21821cb15c42df6");
        }
        // The row layout's root must be a TextView, because Holder casts itemView to one.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_user_near_cate_all,parent,false));
    }

    @Override
    public int getItemCount() {
        if (Wormhole.check(2019169697)) {
            Wormhole.hook("2549cdd0c7c407ef9ed1f7438a403b68");
        }
        return cateList != null ? cateList.size() : 0;
    }


    public class Holder extends RecyclerView.ViewHolder {
        TextView textView;

        public Holder(View itemView) {
            super(itemView);
            this.textView = (TextView) itemView;
        }
    }
}
