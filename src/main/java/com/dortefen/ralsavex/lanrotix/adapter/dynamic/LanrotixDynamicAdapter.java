/*
 * Drives the main dynamic feed list: items live in mItems, and view type lookup, holder creation
 * and binding all go through a ChildAdapterDelegatesManager holding eight delegates. Each delegate
 * is built with this adapter as its second argument, so clicks come back through onItemClick and
 * DynamicChildEight's visible counts come back through onScroll. onItemClick picks a trace and a
 * router target from the delegate's class and the clicked view's id. The count stored by onScroll
 * is later read by getIds to join the feedIds of the first that many items.
 */
package com.dortefen.ralsavex.lanrotix.adapter.dynamic;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.lanrotix.fragment.LanrotixListFragment;
import com.dortefen.ralsavex.lanrotix.view.multitype.ChildAdapterDelegate;
import com.dortefen.ralsavex.lanrotix.view.multitype.ChildAdapterDelegatesManager;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixDynamicItemVo;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.ArrayList;
import java.util.List;

public class LanrotixDynamicAdapter extends RecyclerView.Adapter implements OnItemClickListener, OnScrollListener {
    private ChildAdapterDelegatesManager<List<LanrotixDynamicItemVo>> delegatesManager;
    /**
     * Replaced wholesale by setData and appended to by addData; delegates receive this same list
     * on every call.
     */
    private List<LanrotixDynamicItemVo> mItems = new ArrayList<LanrotixDynamicItemVo>();
    private Activity mActivity;

    /**
     * Written only by onScroll; stays 0 until the first count arrives.
     */
    private int eightMaxVisible;//第8中类型中,能看到的最大值

    public LanrotixDynamicAdapter(Activity activity) {
        mActivity = activity;
        delegatesManager = new ChildAdapterDelegatesManager<List<LanrotixDynamicItemVo>>();

        //main adapter --> delegate(one) --> delegate(two) --> delegate(three)
        delegatesManager.addDelegate(new DynamicChildOne(mActivity, this));
        delegatesManager.addDelegate(new DynamicChildTwo(mActivity, this));
        delegatesManager.addDelegate(new DynamicChildThree(mActivity, this));
        delegatesManager.addDelegate(new DynamicChildFour(mActivity, this));
        delegatesManager.addDelegate(new DynamicChildFive(mActivity, this));
        delegatesManager.addDelegate(new DynamicChildSix(mActivity, this));
        delegatesManager.addDelegate(new DynamicChildSeven(mActivity, this));
        delegatesManager.addDelegate(new DynamicChildEight(mActivity, this));
    }

    /**
     * 添加数据
     */
    public void addData(List<LanrotixDynamicItemVo> items) {
        if (Wormhole.check(-687682695)) {
            Wormhole.hook("5241794a5d780981f5c65f1b6b277afe");
        }
        // A null or empty list is ignored with no refresh; otherwise the whole list is redrawn,
        // not just the appended range.
        if (items != null && items.size() != 0) {
            mItems.addAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * 设置数据
     */
    public void setData(List<LanrotixDynamicItemVo> items) {
        if (Wormhole.check(-474677587)) {
            Wormhole.hook("bab8a7bc3dda8d61e03851501dfcadc5");
        }
        // The given list is kept itself rather than copied, so later changes by the caller, and
        // addData's appends, touch the same list; null becomes a new empty list.
        if (items == null) {
            mItems = new ArrayList<>();
        } else {
            mItems = items;
        }
        notifyDataSetChanged();
    }

    /**
     * 获取数据列表
     */
    public List<LanrotixDynamicItemVo> getData() {
        if (Wormhole.check(-1234833995)) {
            Wormhole.hook("06e9bfe04e4e8e005889f9489861c72f");
        }
        // Returns the live list, not a copy.
        return mItems;
    }

    /**
     * 获取前maxVisible条的feedId以"|"拼起来的字符串
     */
    public String getIds() {
        if (Wormhole.check(-952120898)) {
            Wormhole.hook("e7e0f96768721674009227ee7e842dc7");
        }
        // Joins the feedIds of the first getMaxVisible() entries of mItems (capped at its size) with "|". For example,
        // 3 with feedIds a, b, c gives "a|b|c". With 0, which is the value before any onScroll, it
        // gives "".
        int maxVisible = Math.min(getMaxVisible(), mItems.size());
        // A negative count, which DynamicChildEight can send for an empty inner list, also skips
        // the loop and returns the empty string.
        String ids = "";
        for (int i = 0; i < maxVisible; i++) {
            ids += mItems.get(i).getFeedId();
            if (i < maxVisible - 1) {
                ids += "|";
            }
        }
        return ids;
    }

    @Override
    public int getItemCount() {
        if (Wormhole.check(-1201514510)) {
            Wormhole.hook("098cd5c463f1db4cd91ed93057c97f05");
        }
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        //delegates manager handle this method automatically
        return delegatesManager.getItemViewType(mItems, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (Wormhole.check(1108551213)) {
            Wormhole.hook("48a4fddd19afe9b2fd714cbc910a9a5c");
        }
        //delegates manager handle this method automatically
        delegatesManager.onBindViewHolder(mItems, position, holder);
    }

    /**
     * RecyclerView calls this overload when binding; payloads are passed to the delegate
     * unchanged.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        if (Wormhole.check(-1711827646)) {
            Wormhole.hook("26bbc91ac10ab8544c2ce1ab5189a913");
        }
        //delegates manager handle this method automatically
        delegatesManager.onBindViewHolder(mItems, position, holder, payloads);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (Wormhole.check(735313440)) {
            Wormhole.hook("9965606755ee3b60cdea2299c953f2dd");
        }
        //delegates manager handle this method automatically
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }


    public int getMaxVisible() {
        if (Wormhole.check(242407334)) {
            Wormhole.hook("fa013786bc2415f349e5709f127dd681");
        }
        return eightMaxVisible;
    }

    /**
     * 点击监听
     */
    @Override
    public void onItemClick(View v, ChildAdapterDelegate<List<LanrotixDynamicItemVo>> delegate, int position) {
        if (Wormhole.check(-435655462)) {
            Wormhole.hook("e01d22c346d04207bf25d3ddaea9a5a4");
        }
        // The incoming position is one past the mItems index, so a click reported at 3 reads
        // mItems.get(2); callers must report at least 1.
        position--;
        // Delegates One, Two, Three and Five send clicks on the user photo, name, info or label to
        // the user's home page, the footer bar to the group home, and any other view to the info
        // detail page with the item's metric.
        if(delegate instanceof DynamicChildOne || delegate instanceof DynamicChildTwo ||
                delegate instanceof DynamicChildThree|| delegate instanceof DynamicChildFive) {
            if (v.getId() == R.id.sdv_user_photo || v.getId() == R.id.tv_user_name||v.getId()==R.id.layout_user_info||v.getId()==R.id.layout_user_label) {
                // The user click trace records the item's group id, not the user id.
                LegoUtils.trace("pageGroupDynamic", "groupDynamicListUserClick", "groupId", mItems.get(position).getLanrotixId());
                RouterBuilder.create().setModule("core").setPage("personHome").setAction("jump").setFlag(1).putParam("uid", mItems.get(position).getUserId()).navigate(mActivity);
            } else if(v.getId()==R.id.layout_footer_bar){
                LegoUtils.trace("pageGroupDynamic", "groupDynamicListGroupClick", "groupId", mItems.get(position).getLanrotixId());
                RouterBuilder.create().setModule("group").setPage("home").setAction("jump").setFlag(1).putParam("groupId",mItems.get(position).getLanrotixId()).putParam("from", "15").navigate(mActivity);
            }else {
                LegoUtils.trace("pageGroupDynamic", "groupDynamicListInfoClick", "feedId", mItems.get(position).getFeedId(), "feedType", String.valueOf(mItems.get(position).getFeedType()));
                RouterBuilder.create().setModule("core").setPage("infoDetail").setAction("jump").setFlag(1).putParam("infoId", mItems.get(position).getFeedId()).putParam("FROM", "36").putParam("metric", mItems.get(position).getMetric()).navigate(mActivity);
            }
        }else if(!(delegate instanceof DynamicChildSix)&&!(delegate instanceof DynamicChildFour)){
            if (delegate instanceof DynamicChildSeven) {
                LegoUtils.trace("pageGroupDynamic", "groupDynamicListInfoClick", "feedId", mItems.get(position).getFeedId(), "feedType", String.valueOf(mItems.get(position).getFeedType()));
                RouterBuilder.create().setModule("core").setPage("web").setAction("jump").setFlag(1).putParam("url", mItems.get(position).getFeedGoUrl()).navigate(mActivity);
            }else if (delegate instanceof DynamicChildEight) {
                LanrotixListFragment.startLanrotixListActivity(mActivity, 0, "13");
            }
        } else if (v.getId() == R.id.sdv_user_photo || v.getId() == R.id.tv_user_name||v.getId()==R.id.layout_user_info||v.getId()==R.id.layout_user_label) {
            LegoUtils.trace("pageGroupDynamic", "groupDynamicListUserClick", "groupId", mItems.get(position).getLanrotixId());
            RouterBuilder.create().setModule("core").setPage("personHome").setAction("jump").setFlag(1).putParam("uid", mItems.get(position).getUserId()).navigate(mActivity);
        } else if(v.getId()==R.id.layout_footer_bar) {
            LegoUtils.trace("pageGroupDynamic", "groupDynamicListGroupClick", "groupId", mItems.get(position).getLanrotixId());
            RouterBuilder.create().setModule("group").setPage("home").setAction("jump").setFlag(1).putParam("groupId",mItems.get(position).getLanrotixId()).putParam("from", "15").navigate(mActivity);
        } else {

            LegoUtils.trace("pageGroupDynamic", "groupDynamicListInfoClick", "feedId", mItems.get(position).getFeedId(), "feedType", String.valueOf(mItems.get(position).getFeedType()));

            if (!TextUtils.isEmpty(mItems.get(position).getFeedGoUrl())) {
                RouterBuilder.create().setModule("core").setPage("web").setAction("jump").setFlag(1).putParam("url", mItems.get(position).getFeedGoUrl()).navigate(mActivity);
            } else {
                RouterBuilder.create().setModule("group").setPage("home").setAction("jump").setFlag(1).putParam("groupId",mItems.get(position).getLanrotixId()).putParam("from", "15").navigate(mActivity);
            }
        }
    }

    @Override
    public void onScroll(int maxVisible) {
        if (Wormhole.check(857530632)) {
            Wormhole.hook("fb0374bf8657730599fba36ed12aa120");
        }
        this.eightMaxVisible = maxVisible;
    }
}
