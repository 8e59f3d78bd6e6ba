/*
 * Shows a single-choice dialog with a title, a confirm button and values that scroll in a
 * LoopTextView. The params data is an ExtraVo carrying the title, the candidate values and the
 * value to preselect. initView binds the views and routes their clicks to onClick. initData sets
 * how many neighbours the wheel shows per side, hands over the values, selects the index of the
 * preselected value and turns looping off. Confirming reports 1 with the current selection through
 * callBack and closes the dialog.
 */
package com.ralsavex.publish.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.publish.widget.LoopTextView;

import app.dialog.builder.BaseDialog;
import app.res5.LayoutRes2;
import app.res5.ViewIds;
import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@NBSInstrumented
public class PublishSingleSelectCycleModule extends BaseDialog<PublishSingleSelectCycleModule.ExtraVo> implements View.OnClickListener {
    /**
     * PatchProxy Object
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Fluent holder whose setters each return this, so calls chain, e.g. new
     * ExtraVo().setTitle(t).setValues(list).
     */
    public static class ExtraVo{
        /**
         * PatchProxy Object
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        private String title;
        private String selectedValue;
        private ArrayList<String> values;

        public String getSelectedValue() {
            return selectedValue;
        }

        public String getTitle() {
            return title;
        }

        public ArrayList<String> getValues() {
            return values;
        }

        public ExtraVo setSelectedValue(String selectedValue) {
            this.selectedValue = selectedValue;
            return this;
        }

        public ExtraVo setTitle(String title) {
            this.title = title;
            return this;
        }

        public ExtraVo setValues(ArrayList<String> values) {
            this.values = values;
            return this;
        }
    }

    public TextView titleText;
    public LoopTextView valueLoopView;
    @Override
    public int getLayoutId() {
        return LayoutRes2.layout_publish_single_select;
    }

    @Override
    public void initView( BaseDialog<ExtraVo> dialog, @NonNull View view) {
        if (PatchProxy.proxy(new Object[]{dialog, view}, this, changeQuickRedirect, false, 79851, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        titleText = view.findViewById(ViewIds.title_tv);
        // Both the confirm button and the title layout use onClick, but only the confirm button's
        // id triggers an action there.
        view.findViewById(ViewIds.sure_btn).setOnClickListener(this);
        view.findViewById(ViewIds.layout_title).setOnClickListener(this);
        valueLoopView = view.findViewById(ViewIds.loop_selected_value);
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79852, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (getParams() != null && getParams().data != null) {
            ExtraVo extraVo = getParams().data;
            titleText.setText(extraVo.getTitle());
            if (extraVo.getValues() != null) {
                int size = extraVo.getValues().size();
                // Neighbours shown per side: 0 for one value, 1 for two, and 2 otherwise, which
                // includes an empty list.
                if (size == 1) {
                    valueLoopView.setMaxCountOneSide(0);
                } else if (size == 2) {
                    valueLoopView.setMaxCountOneSide(1);
                } else {
                    valueLoopView.setMaxCountOneSide(2);
                }
                // Hand the values to the loop view, keeping its selected index in range
                LoopTextView loopView = valueLoopView;
                List<String> values = extraVo.getValues();
                Objects.requireNonNull(loopView);
                PatchProxyResult dataResult = PatchProxy.proxy(new Object[]{values}, loopView, LoopTextView.changeQuickRedirect,
                        false, 83701, new Class[]{List.class}, Boolean.TYPE);
                // The list is replaced only when it differs element by element from the current
                // one. Example: selectIndex 5 with 3 new values is clamped to 2; an empty list
                // first gives -1, which the second check raises to 0.
                if (!dataResult.isSupported && values != null && !values.equals(loopView.dataList)) {
                    loopView.dataList = values;
                    loopView.dataChanged = true;
                    if (loopView.selectIndex >= values.size()) {
                        loopView.selectIndex = values.size() - 1;
                    }
                    if (loopView.selectIndex < 0) {
                        loopView.selectIndex = 0;
                    }
                }
                // getValuePosition falls back to 0, so a preselection with no match starts on the
                // first value.
                valueLoopView.setSelect(getValuePosition(extraVo));
                valueLoopView.setLoop(false);
            }
        }
    }

    @Override
    public void onClick( View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 79854, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Clicks on the title layout pass only through the tracking calls.
        if (v.getId() == ViewIds.sure_btn) {
            callBack(1, valueLoopView.getCurSelectContent());
            closeDialog();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Returns the index of the first value equal to the selected value. Example: values [A, B, C]
     * with B gives 1, and with D gives 0. It also returns 0 when the values are null or the string
     * utility reports the selected value null or empty.
     */
    private int getValuePosition( ExtraVo vo) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 79853, new Class[]{ExtraVo.class}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        if (vo.getValues() != null) {
            if (!UtilRegistry.getStringUtil().isNullOrEmpty(vo.getSelectedValue(), true)) {
                for (int i = 0; i < vo.getValues().size(); i++) {
                    String value = vo.getValues().get(i);
                    if (vo.getSelectedValue().equals(value)) {
                        return i;
                    }
                }
            }
        }
        return 0;
    }
}
