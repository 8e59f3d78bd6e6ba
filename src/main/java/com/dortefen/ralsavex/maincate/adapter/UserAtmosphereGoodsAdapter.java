/*
 * Drives a list that shows either one state row (footer gap, full-page loading or empty) or the
 * goods rows, with an optional trailing load-more row. getItemViewType and getItemCount read the
 * same fields (footerGap, loading, mList, hasMore) in the same order, so the row count and the
 * type at each position agree. onCreateViewHolder builds a holder for each type, and
 * onBindViewHolder recomputes the type from the position to pick a binder. The empty row either
 * shows tipText or offers a tap that posts a reload CategorySelectEvent through EventDispatcher.
 * Each overridden method first asks PatchProxy and uses its result when it is marked supported.
 */
package com.dortefen.ralsavex.maincate.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.category.CategorySelectEvent;
import com.dortefen.ralsavex.fragment.neko.ChildAdapter;
import com.dortefen.ralsavex.framework.event.EventDispatcher;
import com.dortefen.ralsavex.maincate.vo.MainCategoryNearGoodsInfoVo;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import java.util.List;

@Deprecated
public class UserAtmosphereGoodsAdapter extends ChildAdapter<RecyclerView.ViewHolder> {


	public static  com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;

    public class GoodsHolder extends RecyclerView.ViewHolder {

    	protected GoodsHolder() {
    		super(null);
		}

	}

    @Override
    public int getItemViewType(int position) {
        com.meituan.robust.PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 13869, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }

        // footerGap wins over loading, and loading wins over an empty list. getItemCount checks in
        // the same order and returns 1 in each of these cases, so only position 0 is asked for
        // here.
        if (footerGap) {
            return 6;
        }

        if (loading) {
            return 4;
        }

        if (mList == null) {
            return 1;
        }

        // With 3 items and hasMore set, positions 0 to 2 give type 2 and position 3 gives 5. With
        // hasMore clear the count is 3, so position 3 is never requested.
        int length = mList.size();
        if (length == 0) {
            return 1;
        } else if (position == length && hasMore) {
            return 5;
        }
        return 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        com.meituan.robust.PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 13872, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (proxyResult.isSupported) {
            return (RecyclerView.ViewHolder) proxyResult.result;
        }
        RecyclerView.ViewHolder holder;
        View view;
        switch (viewType) {
            case 1:
                view = mInflater.inflate(R.layout.ado, parent, false);
                ViewGroup.LayoutParams params = view.getLayoutParams();
                // The empty row is stretched to screenHeight. When the inflated view has no params
                // yet, new params with that height are created.
                if (params == null) {
                    params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenHeight);
                } else {
                    params.height = screenHeight;
                }
                view.setLayoutParams(params);
                holder = new EmptyHolder(view);
                break;
            case 2:
                holder = createGoodsHolder();
                break;
            case 4:
                view = mInflater.inflate(R.layout.ads, parent, false);
                // The full-page loading row is sized like the empty row. The load-more row (type
                // 5) reuses the same layout but keeps its inflated height.
                params = view.getLayoutParams();
                if (params == null) {
                    params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenHeight);

                } else {
                    params.height = screenHeight;
                }
                view.setLayoutParams(params);
                holder= new LoadingHolder(view);
                break;
            case 5:
                view = mInflater.inflate(R.layout.ads, parent, false);
                holder= new LoadingHolder(view);
                break;
            case 6:
                holder= new FooterGapHolder(mInflater.inflate(R.layout.adq, parent, false));
                break;
            default:
                holder = createGoodsHolder();
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 13873, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (holder == null) {
            return;
        }
        // The type is recomputed from position, and the casts below rely on it matching the type
        // the holder was created for.
        int type = getItemViewType(position);
        switch (type) {
            case 1:
                bindEmptyHolder((EmptyHolder) holder);
                break;
            case 2:
                bindGoodsHolder((GoodsHolder) holder, position);
                break;
            // Load-more, loading and footer-gap rows carry no data, so they fall through without
            // binding.
            case 5:
                break;
            default:
                break;
        }
    }

    private void bindEmptyHolder(EmptyHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 13874, new Class[]{EmptyHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // An empty tipText selects the default icon and message plus a tap that posts a reload
        // event. Non-empty text is shown as it is.
        if (TextUtils.isEmpty(tipText)) {
            holder.icon.setImageResource(R.drawable.alj);
            holder.message.setText(ResourceUtils.getString(R.string.ad1));
            holder.itemView.setOnClickListener(new View.OnClickListener() {


				public static  com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                	if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13876, new Class[]{View.class}, Void.TYPE).isSupported) {
			            return;
			        }
                    // The instrumentation enter and exit calls bracket the handler body, and the
                    // click is tracked in between.
                    NBSActionInstrumentation.onClickEventEnter(v, this);
			AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    CategorySelectEvent event = new CategorySelectEvent();
                    // Only reload is set on this event; its other fields keep their defaults.
                    event.reload = true;
                    EventDispatcher.post(event);
		NBSActionInstrumentation.onClickEventExit();
                }
            });
        } else {
            holder.icon.setImageResource(R.drawable.aln);
            holder.message.setText(tipText);
            // Clearing the listener matters because holders are reused: a holder bound earlier
            // with the reload tap would otherwise keep it.
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        com.meituan.robust.PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13875, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        if (footerGap) {
            return 1;
        }

        if (loading) {
            return 1;
        }

        // A null or empty list gives 1 empty row. Otherwise the count is the list size, plus one
        // trailing load-more row when hasMore is set. For example, 3 items give 4 rows with more.
        if (mList == null || mList.isEmpty()) {
            return 1;
        }
        return mList.size() + (hasMore ? 1 : 0);
    }

    public class LoadingHolder extends RecyclerView.ViewHolder {

        public LoadingHolder(View itemView) {
            super(itemView);
        }
    }

    public class EmptyHolder extends RecyclerView.ViewHolder {
        /**
         * Both views are looked up once in the constructor, so bindEmptyHolder can set them
         * without searching the view tree on each bind.
         */
        ImageView icon;
        TextView message;
        public EmptyHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.b1p);
            message = (TextView) itemView.findViewById(R.id.di7);
        }
    }

    public class FooterGapHolder extends RecyclerView.ViewHolder {
        public FooterGapHolder(View itemView) {
            super(itemView);
        }
    }

    private GoodsHolder createGoodsHolder(){
        return null;
    }

    private void bindGoodsHolder(GoodsHolder holder, int position){

    }

    private boolean footerGap;
    private LayoutInflater mInflater;
    private List<MainCategoryNearGoodsInfoVo> mList;
    private int screenHeight;
    private boolean loading;
    private String tipText;
    private boolean hasMore;
}
