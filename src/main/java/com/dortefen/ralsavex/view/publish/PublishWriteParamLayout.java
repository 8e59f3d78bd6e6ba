/*
 * Shows one publish parameter as a label plus a single text field, and keeps the parameter's value
 * in its ParamsInfo in step with what is typed. inflateView reads the validation regex, inflates
 * the row, attaches the focus listener and the text watcher, then calls settingView to fill in the
 * label, stored value, hint, length filter and keypad type. Each accepted edit writes the text
 * back into paramsInfo and posts a ParamValueChangedEvent. Losing focus checks the stored value
 * against the regex and shows an error toast on a mismatch. inflateView must run before the other
 * methods, since they use the views it looks up.
 */
package com.dortefen.ralsavex.view.publish;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.ParamsInfo;
import com.dortefen.ralsavex.event.publish.ParamValueChangedEvent;
import com.dortefen.ralsavex.framework.event.EventDispatcher;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.presentation.presenter.publish.view.BasePublishParamLayout;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.EditTextWithDel;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.common.ZZTextView;

import java.util.regex.Pattern;

public class PublishWriteParamLayout extends BasePublishParamLayout implements View.OnFocusChangeListener {

    /**
     * 参数名称TextView
     */
    private ZZTextView tvParamName;

    /**
     * 参数输入框
     */
    private EditTextWithDel etWriteParam;

    /**
     * 正则表达式
     */
    private String checkRegex;

    /**
     * 正则表达式检查
     *
     * @param content 输入的内容
     * @param regex   正则表达式
     * @return true -- 有效
     */
    public static boolean checkContent(String content, String regex) {
        if(WormholeHelper.check(-147795335)){WormholeHelper.hook("b61147e9398560cf38c1a4a7c08a7036");};
        // 没有正则表达式、或者没有内容都默认放行
        if (StringUtils.isEmpty(regex) || StringUtils.isEmpty(content)) return true;
        // Pattern.matches needs the whole content to match, so with the regex \d+ the input 12
        // passes and 12a fails; a malformed regex throws PatternSyntaxException.
        return Pattern.matches(regex, content);
    }

    @Override
    public View inflateView(ViewGroup parentView, ParamsInfo paramsInfo) {
        if(WormholeHelper.check(-1278858474)){WormholeHelper.hook("4cd61004ba9932a784699debc39e6e8d");};
        // Later code reads paramsInfo, paramName, paramHint and context from the base class rather
        // than from these arguments.
        super.inflateView(parentView, paramsInfo);
        checkRegex = paramsInfo.getInputCheckRegex();
        //添加布局
        View inflate = LayoutInflater.from(context).inflate(R.layout.wn, parentView, false);
        tvParamName = (ZZTextView) inflate.findViewById(R.id.bq3);
        etWriteParam = (EditTextWithDel) inflate.findViewById(R.id.buv);
        etWriteParam.setOnFocusChangeListener(this);
        // Both listeners are attached before settingView, so its setText of the stored value runs
        // the watcher once, writing the same value back and posting a change event.
        etWriteParam.addTextChangedListener(textWatcher);
        settingView();
        return inflate;
    }

    private TextWatcher textWatcher = new TextWatcher() {

        CharSequence previousText;
        int selectionStart;
        int selectionEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if(WormholeHelper.check(924081037)){WormholeHelper.hook("bb9dd4f4e5b835cb624cade51ed70fbd");};
            // Keeps a reference to the sequence passed in rather than a copy of its characters.
            previousText = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if(WormholeHelper.check(-1881670203)){WormholeHelper.hook("b16ecbc0ff085eece43bf74ad5daff83");};
        }

        @Override
        public void afterTextChanged(Editable s) {
            if(WormholeHelper.check(-2105131944)){WormholeHelper.hook("c1bb1a4e5932e589ebb3742d756adf8e");};
            selectionStart = etWriteParam.getSelectionStart();
            selectionEnd = etWriteParam.getSelectionEnd();
            int maxNumInt = paramsInfo.getMaxNumInt();
            // The overflow case can only arise because settingView's LengthFilter lets one
            // character past maxNumInt through. With a limit of 5, a sixth character typed at the
            // cursor lands here: the character just before the cursor is deleted, the text is put
            // back, the cursor is restored, and an error toast replaces storing the value.
            if (maxNumInt > 0 && previousText.length() > maxNumInt && selectionEnd > 0 && selectionEnd > 0) {
                s.delete(selectionStart - 1, selectionEnd);
                int tempSelection = selectionStart;
                // setText runs this watcher again with the shortened text.
                etWriteParam.setText(s);
                etWriteParam.setSelection(tempSelection);
                // Uses the parameter's own error tip if it has one, otherwise a generic prompt
                // built from the parameter name.
                ZZToast.makeText(StringUtils.isEmpty(paramsInfo.getFalseTip()) ? "请填写正确的" + paramsInfo.getParamName() : paramsInfo.getFalseTip(),
                        ToastStyle.ERROR).show();
            } else {
                // Normal case, including a limit of zero or less, which turns the length check
                // off: the whole current text becomes the parameter value and listeners are told
                // it changed.
                paramsInfo.setParamValue(s.toString());
                EventDispatcher.post(new ParamValueChangedEvent());
            }
        }
    };

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if(WormholeHelper.check(475226203)){WormholeHelper.hook("ca2ee39ce76cc1629158bb1a50f9bbb2");};
        // Checks only on focus loss and only the value the watcher stored; an empty value or a
        // missing regex always passes. The change event below is posted on both gaining and losing
        // focus, whether or not the check failed.
        if (!hasFocus && !checkContent((paramsInfo.getParamValue()), checkRegex)) {
            ZZToast.makeText(StringUtils.isEmpty(paramsInfo.getFalseTip()) ? "请填写正确的" + paramsInfo.getParamName() : paramsInfo.getFalseTip(),
                    ToastStyle.ERROR).show();
        }
        EventDispatcher.post(new ParamValueChangedEvent());
    }

    @Override
    public void settingView() {
        if(WormholeHelper.check(66140984)){WormholeHelper.hook("85b23f34ba3694cc66d31d425be1f4a4");};
        tvParamName.setText(paramName);
        etWriteParam.setText(paramsInfo.getParamValue());
        etWriteParam.setHint(paramHint);
        if (paramsInfo.getMaxNumInt() > 0) {
            // The filter allows maxNumInt + 1 characters, one more than the limit, so an overflow
            // reaches afterTextChanged, which trims it and shows the error; with no positive limit
            // no filter is set.
            etWriteParam.setFilters(new InputFilter[]{new InputFilter.LengthFilter(paramsInfo.getMaxNumInt() + 1)});
        }
        if (paramsInfo.isKeyPanelNumber()) {
            // Switches to the number keypad only when flagged; otherwise the input type from the
            // layout is kept.
            etWriteParam.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }
}
