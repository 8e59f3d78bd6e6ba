/*
 * Binds the deal-prompt card that shows up to two animated trade entries. isForViewType accepts
 * items of type "8" with a non-empty trade content list, and bindItem fills one or two
 * JetAnimateDigitalTextView rows from that list. A flag on the delegate limits the show event to a
 * single report.
 */
package com.ralsavex.jethome.delegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.R;
import com.ralsavex.home.util.HomeTrackUtils;
import com.ralsavex.jethome.JetHomeActionListener;
import com.ralsavex.jethome.view.JetAnimateDigitalTextView;
import com.ralsavex.jethome.vo.JetHomeItemVo;
import com.ralsavex.module.community.business.homev2.vo.CyHomeV2TradeContentVo;
import com.ralsavex.module.community.common.base.BaseViewHolder;
import com.ralsavex.zpm.ExposureTracker;

import java.util.List;

/**
 * 晒单成交提示
 *
 */
public class JetHomeShowOrderPromptDelegate extends JetHomeBaseDelegate {

    /**
     * Kept per delegate instance rather than per item, so the show event is tracked once for the
     * delegate's life no matter how many times cards bind.
     */
    private boolean isReported;

    public JetHomeShowOrderPromptDelegate(JetHomeActionListener actionListener) {
        super(actionListener);
    }

    @Override
    public boolean isForViewType(@NonNull Object item, @NonNull List items, int position) {
        return canShowItem((JetHomeItemVo) item, (List<JetHomeItemVo>) items, position);
    }

    @Override
    public void onBindViewHolder(@NonNull Object t, @NonNull RecyclerView.ViewHolder holder, @NonNull List payloads, int position) {
        bindItem((JetHomeItemVo) t, (JetHomeShowOrderPromptViewHolder) holder, payloads, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return createViewHolder(parent);
    }

    public boolean canShowItem(@NonNull JetHomeItemVo data, @NonNull List<JetHomeItemVo> items, int position) {
        return isItemType(data, "8") && !isHidden(data);
    }

    private boolean isHidden(@NonNull JetHomeItemVo data) {
        // A missing or empty trade list counts as hidden, so canShowItem rejects it and bindItem
        // collapses the card.
        return (data == null || data.getTradeContentModule() == null || data.getTradeContentModule().isEmpty());
    }

    @NonNull
    public JetHomeShowOrderPromptDelegate.JetHomeShowOrderPromptViewHolder createViewHolder(@NonNull ViewGroup parent) {
        return new JetHomeShowOrderPromptDelegate.JetHomeShowOrderPromptViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.a7_, parent, false));
    }

    public void bindItem(@NonNull JetHomeItemVo data, @NonNull JetHomeShowOrderPromptDelegate.JetHomeShowOrderPromptViewHolder holder, @NonNull List<Object> payloads, int position) {
        if (isHidden(data)) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        List<CyHomeV2TradeContentVo> vos = data.getTradeContentModule();
        int count = vos.size();
        // Only the first two entries are shown. Three entries fill both rows, and one entry hides
        // the second row.
        if (count > 1) {
            holder.setVisibility(R.id.dbd, true);
            holder.setVisibility(R.id.dbe, true);
            ((JetAnimateDigitalTextView) holder.getView(R.id.dbd)).setContent(vos.get(0));
            ((JetAnimateDigitalTextView) holder.getView(R.id.dbe)).setContent(vos.get(1));
        } else if (count > 0) {
            holder.setVisibility(R.id.dbd, true);
            holder.setVisibility(R.id.dbe, false);
            ((JetAnimateDigitalTextView) holder.getView(R.id.dbd)).setContent(vos.get(0));
        } else {
            holder.setVisibility(R.id.dbd, false);
            holder.setVisibility(R.id.dbe, false);
        }
        // Unlike the post card, exposure is bound only after the hidden check, so collapsed cards
        // are never registered.
        ExposureTracker.INSTANCE.bindView(holder.itemView, Integer.valueOf(position), data.getInfoId());
        // The flag is set before tracking, so only the first visible bind sends
        // bottomTabTradeContentShow with the tab id.
        if (!isReported) {
            isReported = true;
            HomeTrackUtils.track("homeTab", "bottomTabTradeContentShow",
                    "tabId", getTabId());
        }
    }

    public static class JetHomeShowOrderPromptViewHolder extends BaseViewHolder {

        public JetHomeShowOrderPromptViewHolder(View itemView) {
            super(itemView);
        }
    }
}
