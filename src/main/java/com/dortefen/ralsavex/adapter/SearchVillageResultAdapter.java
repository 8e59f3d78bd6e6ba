/*
 * Shows village search results in a RecyclerView, one row per VillageResultVo, with the village
 * name as the title and the address as a second line that is hidden when blank. setKeyWord stores
 * the search term, and setForegroundText tints its first occurrence in each bound text with one
 * shared ForegroundColorSpan. Rows come from setVillageResultVos, which replaces the list and
 * redraws, or from addItem, which appends without redrawing. Tapping a row reports its layout
 * position and item to the registered OnResultItemClickListener. Most methods first hand their
 * arguments to PatchProxy and return the proxy's result instead of running their body when it
 * reports isSupported.
 */
package com.dortefen.ralsavex.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.publish.VillageResultVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZTextView;

import app.util.text.StringUtils2;
import app.util.AppHelper;
import app.base.core.util.TextEmptyChecker;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class SearchVillageResultAdapter extends RecyclerView.Adapter {

    /**
     * Redirect target passed to every PatchProxy.proxy call made by this adapter.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Row data, null until setVillageResultVos or addItem supplies a list; binding and the click
     * handler read it directly.
     */
    private List<VillageResultVo> villageResultVos;

    /**
     * Current search term; when it is blank or null, setForegroundText shows plain text with no
     * tint.
     */
    private String keyWord;

    private OnResultItemClickListener onResultItemClickListener;

    /**
     * Built once per adapter from the search_village_keyword color and reused for every highlight.
     */
    private ForegroundColorSpan colorSpan = new ForegroundColorSpan(AppHelper.getColor2(R.color.search_village_keyword));

    public SearchVillageResultAdapter() {
    }

    /**
     * The term is stored as given, blank or not. Nothing is redrawn here, so set it before the
     * rows are supplied or refresh afterwards for bound rows to pick it up.
     */
    public void setKeyWord(String keyWord) {
        if (PatchProxy.proxy(new Object[]{keyWord}, this, changeQuickRedirect, false, 2725, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (TextEmptyChecker.isBlank(keyWord)) {
            this.keyWord = keyWord;
        } else {
            this.keyWord = keyWord;
        }
    }

    /**
     * Appends a page of results to the rows already shown; the caller refreshes the list.
     */
    public void addItem(List<VillageResultVo> results) {
        // A null page is ignored; the first non-null page creates the list if none is held yet.
        if (results == null) {
            return;
        }
        if (villageResultVos == null) {
            villageResultVos = new ArrayList<>();
        }
        villageResultVos.addAll(results);
    }

    public void setOnResultItemClickListener(OnResultItemClickListener listener) {
        this.onResultItemClickListener = listener;
    }

    /**
     * Keeps the caller's list by reference, so later addItem calls append into that same list,
     * then redraws every row.
     */
    public void setVillageResultVos(List<VillageResultVo> villageResultVos) {
        if (PatchProxy.proxy(new Object[]{villageResultVos}, this, changeQuickRedirect, false, 2724, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        this.villageResultVos = villageResultVos;
        notifyDataSetChanged();
    }

    /**
     * All rows use one holder type, so viewType is only forwarded.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 2731, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (proxyResult.isSupported) {
            return (RecyclerView.ViewHolder) proxyResult.result;
        }
        return onCreateVillageResultHolder(parent, viewType);
    }

    public VillageResultHolder onCreateVillageResultHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 2726, new Class[]{ViewGroup.class, Integer.TYPE}, VillageResultHolder.class);
        if (proxyResult.isSupported) {
            return (VillageResultHolder) proxyResult.result;
        }
        View view = StringUtils2.inflateViewWithAttach(parent, R.layout.item_search_village_result, parent, false);
        return new VillageResultHolder(view);
    }

    /**
     * Tags the row for instrumentation, then narrows to VillageResultHolder; the cast holds
     * because onCreateViewHolder only builds that type.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2730, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(holder, position);
        onBindViewHolder((VillageResultHolder) holder, position);
    }

    /**
     * A null entry returns early and leaves whatever text the recycled holder showed last.
     */
    public void onBindViewHolder(VillageResultHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2727, new Class[]{VillageResultHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (villageResultVos.get(position) == null) {
            return;
        }
        // The title always goes through setForegroundText, so the keyword is tinted wherever it
        // first appears in the name.
        setForegroundText(holder.tvTitle, villageResultVos.get(position).getVillageName());
        String address = villageResultVos.get(position).getAddress();
        // Visibility is set in both branches because a recycled holder may arrive with the address
        // line hidden.
        if (TextEmptyChecker.isBlank(address)) {
            holder.tvContent.setVisibility(View.GONE);
        } else {
            holder.tvContent.setVisibility(View.VISIBLE);
            setForegroundText(holder.tvContent, address);
        }
    }

    @Override
    public int getItemCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 2729, new Class[]{}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        return ListUtils.getSize(villageResultVos);
    }

    /**
     * 设置前景色
     */
    private void setForegroundText(ZZTextView tv, String content) {
        if (PatchProxy.proxy(new Object[]{tv, content}, this, changeQuickRedirect, false, 2728, new Class[]{ZZTextView.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Plain text is used when either string is blank, which also keeps a null keyword away
        // from indexOf.
        if (TextEmptyChecker.isBlank(content) || TextEmptyChecker.isBlank(keyWord)) {
            tv.setText(content);
            return;
        }
        // Only the first match is tinted and matching is case-sensitive; for content "Green Park
        // Green" and keyword "Green", start is 0 and end is 5, so characters 0 to 4 are colored.
        int start = content.indexOf(keyWord);
        int end = start + keyWord.length();
        // start is -1 when the keyword is absent, which falls through to plain text;
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the tint from spreading to text inserted at either edge.
        if (start >= 0 && content.length() >= end) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
            spannableStringBuilder.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(spannableStringBuilder);
        } else {
            tv.setText(content);
        }
    }

    /**
     * Receives the layout position and the item of the tapped row.
     */
    public interface OnResultItemClickListener {
        void onResultItemClick(int postion, VillageResultVo villageResultVo);
    }

    /**
     * Non-static inner class, so its click handler can read the adapter's listener and list.
     */
    public class VillageResultHolder extends RecyclerView.ViewHolder {

        public static ChangeQuickRedirect changeQuickRedirect;

        private ZZTextView tvTitle;
        private ZZTextView tvContent;

        public VillageResultHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_village_result_title);
            tvContent = itemView.findViewById(R.id.tv_village_result_content);
            itemView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2732, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The instrumentation enter and exit calls wrap the tracking and the listener
                    // dispatch.
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // The position is read at click time, so it reflects where the row sits now;
                    // it is -1 (NO_POSITION) while the row is being laid out or removed, and the
                    // bounds check drops such clicks.
                    int position = getLayoutPosition();
                    if (onResultItemClickListener != null && position >= 0 && villageResultVos.size() > position) {
                        onResultItemClickListener.onResultItemClick(position, villageResultVos.get(position));
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }
}
