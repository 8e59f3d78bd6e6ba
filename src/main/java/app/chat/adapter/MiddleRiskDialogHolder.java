/*
 * Renders a centered risk-dialog chat message made of an icon, a text and a row of choice labels
 * built at bind time. createView inflates the row, caches its views in a RiskDialogViewHolder
 * stored as the view tag, and sets the label container to reverse row order. bind reads the
 * ChatMsgRiskDialog at the position. Until any choice is marked selected it lists every choice as
 * a clickable label; after that it shows only the selected choice's toast text as a label without
 * a listener. Each clickable label routes to onClick, which hands the tapped view to the
 * ChatAdapter.
 */
package app.chat.adapter;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.im.business.chat.ChatAdapter;
import com.ralsavex.module.im.vo.chat.ChatSpamDialogVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgRiskDialog;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.impl.UtilRegistry;
import app.activity.tracker.ChatColors;
import app.activity.tracker.DrawableIds;
import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

/**
 * 中间 消息 的holder
 *
 */
@NBSInstrumented
public class MiddleRiskDialogHolder extends BaseChatItem<Object> implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public MiddleRiskDialogHolder(ChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bind(Object holder2, int position) {
        // When a Robust patch claims either hook, the Object signature first and then the typed
        // one, the patched code runs and this body returns.
        if (PatchProxy.proxy(new Object[]{holder2, new Integer(position)}, this, changeQuickRedirect, false, 57951,
                new Class[]{Object.class, int.class}, void.class).isSupported) {
            return;
        }
        RiskDialogViewHolder holder = (RiskDialogViewHolder) holder2;
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 57947,
                new Class[]{RiskDialogViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }

        final ChatMsgRiskDialog msg = getItemOfType(position, ChatMsgRiskDialog.class);

        // Without a message or its dialog payload, binding stops before the time, icon, text or
        // labels are set.
        if (msg == null || msg.getSpamDialogVo() == null) {
            return;
        }
        bindTime(holder, msg, position);

        final ChatSpamDialogVo vo = msg.getSpamDialogVo();
        RiskDialogViewHolder viewHolder = holder;

        if (UtilRegistry.getStringUtil().isEmpty(vo.getIconUrl(), false)) {
            UIImageUtils.loadImageNoAutoPlay(viewHolder.image, new StringBuilder().append("res:///").append(DrawableIds.ic_img_chat_middle_risk_dialog_default).toString());
        } else {
            UIImageUtils.loadImageNoAutoPlay(viewHolder.image, vo.getIconUrl());
        }
        viewHolder.content.setText(vo.getContent());
        // Rows are reused across positions, so labels from an earlier bind are cleared first;
        // without this, each bind would append another set.
        viewHolder.selection.removeAllViews();
        //先查询button是否已选中
        ChatSpamDialogVo.Button selectedButton = null;
        // The first non-null button marked selected wins. A null button array leaves
        // selectedButton null, and addButtons then adds nothing.
        if (vo.getButtons() != null) {
            for (ChatSpamDialogVo.Button button: vo.getButtons()) {
                if (button != null && button.isSelected()) {
                    selectedButton = button;
                    break;
                }
            }
        }

        if (selectedButton == null) {
            addButtons(viewHolder.selection, vo.getButtons(), msg);
        } else {
            addButton(viewHolder.selection, selectedButton);
        }
    }

    @Override
    public View createView(ViewGroup group, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{group, new Integer(viewType)}, this, changeQuickRedirect,
                false, 57946, new Class[]{ViewGroup.class, int.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        LayoutInflater inflater = LayoutInflater.from(group.getContext());
        View view = inflater.inflate(LayoutRes2.adapter_chat_middle_risk_dialog, group, false);

        RiskDialogViewHolder holder = new RiskDialogViewHolder();
        holder.image = (ZZSimpleDraweeView) view.findViewById(ViewIds.sdv_image);
        holder.content = (ZZTextView) view.findViewById(ViewIds.tv_content);
        holder.selection = (FlexboxLayout) view.findViewById(ViewIds.layout_selection);
        // Reverse row order puts the first child at the row's end. addButtons adds buttons last to
        // first, so buttons A, B, C become children C, B, A and read A, B, C, aligned to the end.
        holder.selection.setFlexDirection(FlexDirection.ROW_REVERSE);

        // bind finds the cached views for a reused row through this tag.
        view.setTag(holder);
        initHolder(view, holder);
        return view;
    }

    /**
     * 添加按钮
     * @param container 按钮的容器
     * @param buttons 按钮列表
     * @param msg 当前消息vo
     */
    private void addButtons(FlexboxLayout container, ChatSpamDialogVo.Button[] buttons, ChatMsgRiskDialog msg) {
        if (PatchProxy.proxy(new Object[]{container, buttons, msg}, this, changeQuickRedirect, false, 57948,
                new Class[]{FlexboxLayout.class, ChatSpamDialogVo.Button[].class, ChatMsgRiskDialog.class},
                void.class).isSupported) {
            return;
        }
        // A null container or a null button array adds no labels.
        if (container == null || buttons == null) {
            return;
        }
        // i walks the array from its end, while _i counts only the labels actually added. For [A,
        // null, C], C gets id 0 and A gets id 1, so the ids stay consecutive.
        for (int i = 0, _i = 0, size = buttons.length; i < size; i++) {
            final ChatSpamDialogVo.Button button = buttons[size - i - 1];
            if (button == null) {
                continue;
            }

            final TextView tv = new ZZTextView(container.getContext());
            tv.setId(_i);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            tv.setTextColor(UtilRegistry.getAppUtil().getColorById(ChatColors.colorTextFirst));
            tv.setBackgroundResource(DrawableIds.bg_middle_risk_dialog_selection);
            tv.setPadding(UtilRegistry.getMathUtil().dp2px(11), 0, UtilRegistry.getMathUtil().dp2px(11), 0);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setIncludeFontPadding(false);

            // Each label is 24dp tall and as wide as its text plus 11dp of side padding, with 12dp
            // of space on the left and 8dp above.
            final FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UtilRegistry.getMathUtil().dp2px(24));
            params.leftMargin = UtilRegistry.getMathUtil().dp2px(12);
            params.topMargin = UtilRegistry.getMathUtil().dp2px(8);
            container.addView(tv, params);

            tv.setText(button.getButtonText());
            // All labels share this holder as their listener. Only the id and the message tag set
            // here distinguish them when the view reaches the adapter.
            tv.setOnClickListener(this);

            tv.setTag(msg);
            _i++;
        }
    }

    /**
     * 添加选中后的按钮
     * @param container 按钮的容器
     * @param selectedButton 选中的按钮
     */
    private void addButton(FlexboxLayout container, ChatSpamDialogVo.Button selectedButton) {
        if (PatchProxy.proxy(new Object[]{container, selectedButton}, this, changeQuickRedirect, false, 57949,
                new Class[]{FlexboxLayout.class, ChatSpamDialogVo.Button.class}, void.class).isSupported) {
            return;
        }
        if (container == null) {
            return;
        }
        // The selected label shows the button's toast text in the faded color on the selected
        // background. It gets no listener, id or tag, so tapping it reports nothing.
        final TextView tv = new ZZTextView(container.getContext());
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        tv.setTextColor(UtilRegistry.getAppUtil().getColorById(ChatColors.colorTextFirstOpacity20));
        tv.setBackgroundResource(DrawableIds.bg_middle_risk_dialog_selected);
        tv.setPadding(UtilRegistry.getMathUtil().dp2px(11), 0, UtilRegistry.getMathUtil().dp2px(11), 0);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setIncludeFontPadding(false);

        final FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UtilRegistry.getMathUtil().dp2px(24));
        params.leftMargin = UtilRegistry.getMathUtil().dp2px(12);
        params.topMargin = UtilRegistry.getMathUtil().dp2px(8);
        container.addView(tv, params);

        tv.setText(selectedButton.getToastText());
    }

    @Override
    public void onClick(final View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 57950, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        // The instrumentation enter and exit calls bracket the click. The tapped view goes to the
        // adapter as both source and payload, carrying the id and message tag set in addButtons.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        adapter.notifyItemClick(v, 29, 0, v);
        NBSActionInstrumentation.onClickEventExit();
    }

    public static class RiskDialogViewHolder extends BaseChatItem.BaseViewHolder2 {
        public ZZSimpleDraweeView image;
        public ZZTextView content;
        public FlexboxLayout selection;
    }
}
