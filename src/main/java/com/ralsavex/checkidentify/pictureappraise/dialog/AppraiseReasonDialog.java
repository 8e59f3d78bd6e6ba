package com.ralsavex.checkidentify.pictureappraise.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralsavex.checkidentify.R;
import com.ralsavex.checkidentify.pictureappraise.vo.AppraiseResultGroupVo;
import com.ralsavex.uilib.dialog.base.BaseDialog;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ToastUtil;

/**
 * The dialog of the appraisal page ("CheckOrderAppraiseSystemReasonDialog") where the appraiser
 * gives the reason for the result group picked; submitting hands back 1002 with a
 * {@link ReasonResult}.
 */
public class AppraiseReasonDialog extends BaseDialog<AppraiseResultGroupVo> implements View.OnClickListener {

    private TextView titleView;
    private EditText reasonView;

    @Override
    protected int getLayoutId() {
        return R.layout.check_identify_dialog_appraise_reason;
    }

    @Override
    protected void initView(BaseDialog<AppraiseResultGroupVo> dialog, View rootView) {
        titleView = (TextView) rootView.findViewById(R.id.tv_reason_title);
        reasonView = (EditText) rootView.findViewById(R.id.et_reason);
        rootView.findViewById(R.id.tv_reason_submit).setOnClickListener(this);
        rootView.findViewById(R.id.iv_reason_close).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        AppraiseResultGroupVo group = getParams() == null ? null : getParams().getDataResource();
        if (group == null) {
            closeDialog();
            return;
        }
        titleView.setText(group.getGroupName());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_reason_close) {
            closeDialog();
            return;
        }
        AppraiseResultGroupVo group = getParams() == null ? null : getParams().getDataResource();
        String reason = reasonView.getText().toString().trim();
        if (TextUtils.isEmpty(reason)) {
            ToastUtil.make("请填写原因", ToastStyle.TIP).show();
            return;
        }
        if (group != null) {
            callBack(1002, new ReasonResult(group.getQcChainOrderId(), reason, group.getGroupName()));
        }
        closeDialog();
    }

    /** What the appraiser submits: the quality check, the reason given and the result picked. */
    public static class ReasonResult {
        public final String qcChainOrderId;
        public final String reason;
        public final String result;

        public ReasonResult(String qcChainOrderId, String reason, String result) {
            this.qcChainOrderId = qcChainOrderId;
            this.reason = reason;
            this.result = result;
        }
    }
}
