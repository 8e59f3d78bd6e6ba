/*
 * Shows a list of text suggestions in a RecyclerView, each drawn in either a highlight or a
 * default color, and reports a tapped suggestion's text and position to a listener. The caller
 * passes the list to setInputTips, which replaces it and redraws every row. getItemCount reads
 * that list, onCreateViewHolder inflates a row whose text view the holder wires to its own click
 * handler, and the typed onBindViewHolder fills in the text and color. Most methods first ask the
 * patch proxy, and when it reports the call as supported they return its result without running
 * their own body.
 */
package com.ralsavex.publish.adapter;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.AppUtil;

import app.res5.ColorRes2;
import app.res5.ViewIds;
import app.res5.LayoutRes2;

import java.util.List;

/**
 * 预测输入提示适配器
 */
@NBSInstrumented
public class PromptInputAdapter extends RecyclerView.Adapter {
    /**
     * Handed to PatchProxy on every guarded call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 提示语句
     */
    private List<Pair<String, Boolean>> inputTips;

    /**
     * 预测输入框点击回调
     */
    private IClickInputTipListener clickInputTipListener;

    /**
     * Both colors are resolved once per adapter instance in the instance initializer below, so
     * binding a row reads cached ints instead of looking up resources.
     */
    private final int COLOR_HIGHLIGHT;
    private final int COLOR_DEFAULT;

    {
        AppUtil appUtil = UtilExport.APP;
        COLOR_HIGHLIGHT = appUtil.getColorById(ColorRes2.color_prompt_input_highlight);
        COLOR_DEFAULT = appUtil.getColorById(ColorRes2.color_prompt_input_default);
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79679,
                new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // A list that was never set counts as empty, and RecyclerView then binds no rows, so the
        // typed bind never reads from a null list.
        return inputTips != null ? inputTips.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 79680,
                new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(holder, position);
        // Forwards to the typed overload; the cast holds because onCreateViewHolder here creates
        // only InputHolder rows.
        this.onBindViewHolder((InputHolder) holder, position);
    }

    /**
     * 设置输入框点击回调
     */
    public void setClickInputTipListener(IClickInputTipListener clickInputTipListener) {
        // Redraws nothing. Holders read this field when a click happens, so a new listener takes
        // effect from the next tap, and null turns callbacks off.
        this.clickInputTipListener = clickInputTipListener;
    }

    /**
     * 设置预测提示输入列表
     */
    public void setInputTips(List<Pair<String, Boolean>> inputTips) {
        if (PatchProxy.proxy(new Object[]{inputTips}, this, changeQuickRedirect, false, 79676,
                new Class[]{List.class}, void.class).isSupported) {
            return;
        }
        // The list is stored as given, so later changes the caller makes to it appear only after
        // the next notify.
        this.inputTips = inputTips;
        // Full refresh because the new list may differ from the old one in both size and content.
        notifyDataSetChanged();
    }

    public void onBindViewHolder(InputHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 79678,
                new Class[]{InputHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        // Each tip pairs its text with a flag: true selects the highlight color and false the
        // default. A null flag would throw when it is unboxed.
        Pair<String, Boolean> tip = inputTips.get(position);
        holder.inputTip.setText(tip.first);
        holder.inputTip.setTextColor(tip.second ? COLOR_HIGHLIGHT : COLOR_DEFAULT);
    }

    public InputHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, viewType}, this, changeQuickRedirect,
                false, 79677, new Class[]{ViewGroup.class, int.class}, InputHolder.class);
        if (result.isSupported) {
            return (InputHolder) result.result;
        }
        // Inflated with attachToRoot false so that the parent's layout params still apply while
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes2.item_prompt_input_tip, parent, false);
        return new InputHolder(view);
    }

    @NBSInstrumented
    public class InputHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;

        public TextView inputTip;

        public InputHolder(View itemView) {
            super(itemView);
            inputTip = itemView.findViewById(ViewIds.input_tip);
            // The listener goes on the text view rather than on the whole row, and the holder
            // handles the click itself.
            inputTip.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 79682,
                    new Class[]{View.class}, void.class).isSupported) {
                return;
            }
            // This enter call pairs with the exit call at the end of the method.
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            if (clickInputTipListener != null) {
                // Reports the text read back from the view and the holder's current adapter
                // position, which is RecyclerView.NO_POSITION (-1) while the row is being removed.
                clickInputTipListener.clickInputNotify(((TextView) v).getText().toString(), getAdapterPosition());
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    public interface IClickInputTipListener {

        /**
         * Receives the tapped tip's displayed text and its adapter position.
         */
        void clickInputNotify(String text, int position);
    }
}
