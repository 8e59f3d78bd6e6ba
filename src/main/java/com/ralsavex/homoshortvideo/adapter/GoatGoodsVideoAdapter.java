/*
 * Drives a RecyclerView whose rows come from a list of GoatGoodsVideoViewItemVo. Each row's
 * viewType picks one of three holders: an operation row on a wrapping FlexboxLayout, a main row
 * hosting GoodsVideoGridFragment pages, or a tab title row; any other type gets an empty View.
 * setHomeRecyclerView, setListHeight and setParentFragment should be called before the main row is
 * created, because onCreateViewHolder hands their current values to the main holder. Binding the
 * main row records its holder and the fragments it returns, and the refresh, hidden and visibility
 * calls are forwarded to those.
 */
package com.ralsavex.homoshortvideo.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.ralsavex.homoshortvideo.GoatGoodsVideoFragment;
import com.ralsavex.homoshortvideo.vo.GoatGoodsVideoViewItemVo;
import com.ralsavex.shortvideo.home.fragment.GoodsVideoGridFragment;
import com.ralsavex.uilib.homescroll.HomeRecyclerView;

import app.util.text.StringUtils2;

import java.util.HashMap;
import java.util.List;

@NBSInstrumented
public class GoatGoodsVideoAdapter extends RecyclerView.Adapter {
    public HomeRecyclerView homeRecyclerView;
    /**
     * When set, each PatchProxy.proxy call below can answer the method in place of its body, as
     * checked through isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Held by reference from the constructor, not copied; its size gives the row count and each
     * item's viewType picks the holder.
     */
    private List<GoatGoodsVideoViewItemVo> mList;
    private Context context;
    // fragment管理器
    private FragmentManager fragmentManager;
    // 列表添加的item
    public List<GoodsVideoGridFragment> mFragments;
    // 外层列表的高度
    private int listHeight;
    // 父fragment
    private GoatGoodsVideoFragment parentFragment;
    /**
     * The last main holder bound; only this one receives hidden and visibility changes.
     */
    private GoatGoodsVideoMainHolder currentMainHolder;

    public GoatGoodsVideoAdapter(List<GoatGoodsVideoViewItemVo> list, Context context, FragmentManager fragmentManager) {
        this.mList = list;
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    /**
     * Builds the operation row's container: flex wrap 1 lets children wrap onto new lines, and -1
     * and -2 are MATCH_PARENT width and WRAP_CONTENT height.
     */
    private FlexboxLayout getHotWordView(Context context2) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{context2}, this, changeQuickRedirect, false, 46130, new Class[]{Context.class}, FlexboxLayout.class);
        if (patchProxyResult.isSupported) {
            return (FlexboxLayout) patchProxyResult.result;
        }
        FlexboxLayout flexboxLayout = new FlexboxLayout(context2);
        flexboxLayout.setFlexWrap(1);
        flexboxLayout.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return flexboxLayout;
    }

    @Override
    public int getItemCount() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46129, new Class[0], Integer.TYPE);
        return patchProxyResult.isSupported ? ((Integer) patchProxyResult.result).intValue() : this.mList.size();
    }

    @Override
    public int getItemViewType(int i) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 46126, new Class[]{Integer.TYPE}, Integer.TYPE);
        // Each item carries its own viewType, which onCreateViewHolder maps to a holder class.
        return patchProxyResult.isSupported ? ((Integer) patchProxyResult.result).intValue() : this.mList.get(i).viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(i)}, this, changeQuickRedirect, false, 46128, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Tags the holder with its position for the instrumentation agent before binding.
        NBSActionInstrumentation.setRowTagForList(viewHolder, i);
        if (viewHolder instanceof GoatGoodsVideoMainHolder) {
            // Kept so that onHiddenChanged and setUserVisibleHint can reach it later; if more than
            // one main row is bound, only the last is kept.
            this.currentMainHolder = (GoatGoodsVideoMainHolder) viewHolder;
            this.mFragments = this.currentMainHolder.bindData(i, this.mList.get(i).tab);
        } else if (viewHolder instanceof GoatGoodsVideoOperationHolder) {
            ((GoatGoodsVideoOperationHolder) viewHolder).bindData(i, this.mList.get(i).banner);
        } else if (viewHolder instanceof GoatGoodsVideoTabTitleHolder) {
            ((GoatGoodsVideoTabTitleHolder) viewHolder).title.setText(this.mList.get(i).tabTitle);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{viewGroup, new Integer(i)}, this, changeQuickRedirect, false, 46127, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (patchProxyResult.isSupported) {
            return (RecyclerView.ViewHolder) patchProxyResult.result;
        }
        if (i == GoatGoodsVideoViewItemVo.VIEW_TYPE_OPT) {
            return new GoatGoodsVideoOperationHolder(getHotWordView(this.context));
        }
        if (i == GoatGoodsVideoViewItemVo.VIEW_TYPE_LIST) {
            // The fragment manager, recycler view, list height and parent fragment are passed as
            // they are at this moment, so later setter calls do not reach a holder that already
            // exists.
            return new GoatGoodsVideoMainHolder(StringUtils2.inflateViewWithAttach(viewGroup, R.layout.a8z, viewGroup, false), this.fragmentManager, this.homeRecyclerView, this.listHeight, this.parentFragment);
        }
        // Any view type other than the three known ones gets a holder around an empty View, so it
        // shows nothing.
        return i == GoatGoodsVideoViewItemVo.VIEW_TYPE_TAB_TITLE ? new GoatGoodsVideoTabTitleHolder(StringUtils2.inflateViewWithAttach(viewGroup, R.layout.a90, viewGroup, false)) : new RecyclerView.ViewHolder(new View(this.context)) {
        };
    }

    /**
     * Reloads every fragment from the last main-row bind and does nothing before any such bind.
     */
    public void onRefresh() {
        List<GoodsVideoGridFragment> list;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46131, new Class[0], Void.TYPE).isSupported || (list = this.mFragments) == null) {
            return;
        }
        for (GoodsVideoGridFragment goodsVideoGridFragment : list) {
            goodsVideoGridFragment.refreshData();
        }
    }

    /**
     * The first argument is sent as fastfiltrate and the second as sortpolicy, with null becoming
     * an empty string, before each fragment reloads.
     */
    public void onRefresh(String str, String str2) {
        if (PatchProxy.proxy(new Object[]{str, str2}, this, changeQuickRedirect, false, 46132, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        List<GoodsVideoGridFragment> list = this.mFragments;
        if (list != null) {
            for (GoodsVideoGridFragment goodsVideoGridFragment : list) {
                // A new map is built for each fragment, so no two fragments share one map object.
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("sortpolicy", str2 == null ? "" : str2);
                hashMap.put("fastfiltrate", str == null ? "" : str);
                goodsVideoGridFragment.setFilterParam(hashMap);
                goodsVideoGridFragment.refreshData();
            }
        }
    }

    public void onHiddenChanged(boolean z) {
        // The boolean is boxed as a Byte, 1 or 0, for the patch call.
        if (PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 46133, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Forwards only to the last bound main holder and is ignored if no main row has been
        // bound.
        GoatGoodsVideoMainHolder goatGoodsVideoMainHolder = this.currentMainHolder;
        if (goatGoodsVideoMainHolder != null) {
            goatGoodsVideoMainHolder.onHiddenChanged(z);
        }
    }

    public void setUserVisibleHint(boolean z) {
        if (PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 46134, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Same forwarding rule as onHiddenChanged: only the last bound main holder, and nothing
        // before the first bind.
        GoatGoodsVideoMainHolder goatGoodsVideoMainHolder = this.currentMainHolder;
        if (goatGoodsVideoMainHolder != null) {
            goatGoodsVideoMainHolder.setUserVisibleHint(z);
        }
    }

    public void setHomeRecyclerView(HomeRecyclerView recyclerView) {
        this.homeRecyclerView = recyclerView;
    }

    /**
     * Read only when a main holder is created in onCreateViewHolder.
     */
    public void setListHeight(int i) {
        this.listHeight = i;
    }

    public void setParentFragment(GoatGoodsVideoFragment goatGoodsVideoFragment) {
        this.parentFragment = goatGoodsVideoFragment;
    }

    /**
     * Holds the text view that onBindViewHolder fills with the item's tabTitle.
     */
    public class GoatGoodsVideoTabTitleHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public GoatGoodsVideoTabTitleHolder(View view) {
            super(view);
            this.title = (TextView) view.findViewById(R.id.b54);
        }
    }

}
