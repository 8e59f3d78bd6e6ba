/*
 * Shows a fixed reminder that the "don't keep activities" developer option is on and suggests
 * turning it off in developer options. initView binds the annotated fields, initData then fills in
 * the title, message and button texts, and taps on either button are reported to the caller
 * through callBack. The dialog does not close itself here.
 */
package com.dortefen.ralsavex.view.dialog.module;

import android.view.View;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;

import app.dialog.builder.BaseDialog;
import app.ui.inject.InjectView;
import app.util.ViewInjector;

/**
 * Desc:设置AFA的dialog
 */
@NBSInstrumented
public class AFASettingDialog extends BaseDialog implements View.OnClickListener {


    /**
     * Code passed to callBack for the right-hand settings button; cancel reports 0, so callers
     * tell the two apart by comparing with this constant.
     */
    public  static  final int SETTING_CLICK_POSITION = 1;

    @InjectView(id = R.id.a54)
    private TextView title;
    @InjectView(id = R.id.a4w)
    private TextView content;
    /**
     * needClickListener on both buttons is what routes their taps to this dialog's onClick.
     */
    @InjectView(id = R.id.a50,needClickListener = true)
    private TextView leftButton;
    @InjectView(id = R.id.a51,needClickListener = true)
    private TextView rightButton;



    @Override
    public void initView(BaseDialog baseDialog, View view) {
        // initData dereferences these injected fields, so injection has to have happened first.
        ViewInjector.injectViews(baseDialog, view);
    }
    /**
     * <br>Description:设置弹窗的默认文字显示
     */
    @Override
    public void initData() {
        title.setText("提醒");
        content.setText("由于您已开启'不保留活动',可能导致部分功能无法正常使用.我们建议您点击右下方'设置'按钮,在'开发者选项'中关闭'不保留活动'功能.");
        leftButton.setText("取消");
        rightButton.setText("设置");
    }

    @Override
    public int getLayoutId() {
        return R.layout.se;
    }


    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        switch (viewId) {
            case  R.id.a50 :
                callBack(0);
                break;
            case  R.id.a51 :
                callBack(SETTING_CLICK_POSITION);
                break;
            default:
                break;
        }
    }
}
