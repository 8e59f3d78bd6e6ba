/*
 * Lets the user type a parameter value into an EditTextWithDel and keeps paramsInfo's value in
 * step with the field. settingView fills the field from paramsInfo, caps its length and may switch
 * to a numeric keyboard. The TextWatcher stores each accepted edit and posts
 * ParamValueChangedEvent, trimming an over-length edit with an error toast. Losing focus checks
 * the stored value against the input check regex and toasts on a mismatch.
 */
package com.dortefen.ralsavex.view.publish.paraminfo;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.ParamsInfo;
import com.dortefen.ralsavex.event.publish.ParamValueChangedEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.presentation.presenter.publish.param.BaseParamLayout;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.EditTextWithDel;
import com.ralsavex.publish.utils.PublishParamUtil;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.toast.ToastBuilder;
import com.ralsavex.uilib.toast.ToastStyle;

/**
 * 发布-用户输入参数布局
 */
public class PublishWriteParamLayout extends BaseParamLayout implements View.OnFocusChangeListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ZZTextView tvParamName;
    private EditTextWithDel etWriteParam;
    private String checkRegex;
    private TextWatcher textWatcher = new TextWatcher() {
        public static ChangeQuickRedirect changeQuickRedirect;
        // Text reference captured in beforeTextChanged; its length is read in afterTextChanged.
        CharSequence temp;
        int selectionStart;
        int selectionEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            temp = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 22820, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                return;
            }
            selectionStart = etWriteParam.getSelectionStart();
            selectionEnd = etWriteParam.getSelectionEnd();
            int maxNum = paramsInfo.getMaxNumInt();
            // A maxNum of zero or less turns the check off. For an over-length edit the character
            // before the cursor is removed; e.g. maxNum 10 and an 11th character typed at the end
            // give a cursor at 11, so the range 10 to 11 is deleted, leaving 10 characters.
            if (maxNum > 0 && temp.length() > maxNum) {
                if (selectionEnd > 0 && selectionEnd > 0) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart;
                    // setText fires this watcher again with the trimmed text, and that nested call
                    // stores the value and posts the event; this call then returns without
                    // storing.
                    etWriteParam.setText(s);
                    etWriteParam.setSelection(tempSelection);
                    // The error text is falseTip when non-empty, else a fixed prompt followed by
                    // the param name.
                    ToastBuilder.make(StringUtils.isEmpty(paramsInfo.getFalseTip()) ? "请填写正确的" + paramsInfo.getParamName() : paramsInfo.getFalseTip(), ToastStyle.ERROR).show();
                    return;
                }
            }

            // Every accepted edit, including an emptied field, is stored as text, so the value is
            // never null after the watcher runs.
            paramsInfo.setParamValue(s.toString());
            EventBus.post(new ParamValueChangedEvent());
        }
    };

    @Override
    public View inflateView(ViewGroup viewGroup, ParamsInfo paramsInfoParam) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{viewGroup, paramsInfoParam}, this, changeQuickRedirect, false, 22817, new Class[]{ViewGroup.class, ParamsInfo.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        super.inflateView(viewGroup, paramsInfoParam);
        // Read once at inflation; onFocusChange matches against this copy.
        checkRegex = paramsInfoParam.getInputCheckRegex();
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_publish_write_param, viewGroup,
                false);
        tvParamName = contentView.findViewById(R.id.tv_param_name);
        etWriteParam = contentView.findViewById(R.id.et_write_param);
        etWriteParam.setOnFocusChangeListener(this);
        etWriteParam.addTextChangedListener(textWatcher);
        contentView.findViewById(R.id.divider).setVisibility(!showDivider ? View.INVISIBLE : View.VISIBLE);

        settingView();
        return contentView;
    }

    @Override
    public void settingView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22818, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        tvParamName.setText(getParamName());
        // The watcher is already attached, so this fires it: a null param value is written back as
        // an empty string and a change event is posted.
        etWriteParam.setText(paramsInfo.getParamValue());
        etWriteParam.setHint(paramHint);
        if (paramsInfo.getMaxNumInt() > 0) {
            // The filter allows maxNum + 1 characters, so a single extra character reaches the
            // watcher, which trims it and shows the toast instead of the input being dropped
            // silently.
            etWriteParam.setFilters(new InputFilter[]{new InputFilter.LengthFilter(paramsInfo.getMaxNumInt() + 1)});
        }
        // The input type is only ever set here, to numbers; otherwise the field keeps the type
        // from its layout.
        if (paramsInfo.isKeyPanelNumber()) {
            etWriteParam.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (PatchProxy.proxy(new Object[]{v, Byte.valueOf(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 22819, new Class[]{View.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (!hasFocus) {
            // Checks the stored param value, which the watcher keeps equal to the field text.
            if (!PublishParamUtil.matchesRegex(paramsInfo.getParamValue(), checkRegex)) {
                ToastBuilder.make(StringUtils.isEmpty(paramsInfo.getFalseTip()) ? "请填写正确的" + paramsInfo.getParamName() : paramsInfo.getFalseTip(), ToastStyle.ERROR).show();
            }
        }

        // Posted on every focus change, gained or lost, whether or not the value matched.
        EventBus.post(new ParamValueChangedEvent());
    }
}
