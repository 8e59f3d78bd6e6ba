/*
 * Shows the instalment options for a payment and enables the confirm button only while some option
 * is selected. initData reads an InstalmentVo from the dialog params, shows its title if it is not
 * blank, and hands its item list to an AntInstalmentAdapter. Each change the adapter reports
 * recomputes the confirm state and notifies the caller with ON_DATA_CHANGED. Cancel reports
 * CANCEL_POSITION and closes the dialog. Confirm reports CONFIRM_POSITION and leaves the dialog
 * open, so the caller decides when to close it.
 */
package com.dortefen.ralsavex.view.dialog.module;

import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.order.AntInstalmentAdapter;
import com.dortefen.ralsavex.vo.order.InstalmentItemVo;
import com.dortefen.ralsavex.vo.order.InstalmentVo;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;

import app.dialog.builder.BaseDialog;
import app.ui.inject.InjectView;
import app.util.TextSpanUtils;
import app.util.ViewInjector;

import java.util.List;

@NBSInstrumented
public class AntPayConfirmDialog extends BaseDialog<InstalmentVo> implements View.OnClickListener {

    /**
     * These three distinct callBack codes let the caller tell a selection change apart from
     * confirm and cancel.
     */
    public final static int ON_DATA_CHANGED = 3;
    public static final int CONFIRM_POSITION = 1;
    public static final int CANCEL_POSITION = 2;
    @InjectView(id = R.id.gl)
    private ZZTextView mTitle;

    @InjectView(id = R.id.cw2)
    private ZZRecyclerView mInfoList;

    @InjectView(id = R.id.uh, needClickListener = true)
    @Keep
    private ZZTextView mCancel;

    @InjectView(id = R.id.a62, needClickListener = true)
    @Keep
    private ZZTextView mConfirm;

    @Override
    public void initView(BaseDialog baseDialog, View view) {
        ViewInjector.injectViews(baseDialog, view);
    }

    @Override
    public void initData() {
        // data is dereferenced without a null check, so the dialog must be opened with an
        // InstalmentVo.
        InstalmentVo data = this.getParams().data;
        String instalmentTitle = data.getInstalmentTitle();
        List<InstalmentItemVo> instalmentList = data.getInstalmentList();
        // A blank or null title leaves the layout's own title text in place.
        if (TextSpanUtils.notBlank(instalmentTitle)) {
            mTitle.setText(instalmentTitle);
        }
        if (instalmentList != null) {
            // The listener receives the adapter's changed list, so the enabled state follows the
            // user's latest selection.
            AntInstalmentAdapter adapter = new AntInstalmentAdapter(getRootView().getContext(), instalmentList, new AntInstalmentAdapter.OnListDataChangedListener() {
                @Override
                public void onListDataChanged(List<InstalmentItemVo> changedList) {
                    setConfirmBtnColor(changedList);
                    callBack(ON_DATA_CHANGED);
                }
            });
            mInfoList.setLayoutManager(new LinearLayoutManager(getRootView().getContext()));
            mInfoList.setAdapter(adapter);
        }
        // This also runs when the list is null; hasSelected then returns null and confirm starts
        // disabled.
        setConfirmBtnColor(instalmentList);
    }

    @Nullable
    public static InstalmentItemVo hasSelected(List<InstalmentItemVo> list) {
        if (list != null) {
            for (InstalmentItemVo itemVo : list) {
                if (itemVo.isHasSelected()) {
                    return itemVo;
                }
            }
        }
        return null;
    }

    /**
     * Only switches the enabled state, true exactly when hasSelected finds an item.
     */
    private void setConfirmBtnColor(@Nullable List<InstalmentItemVo> list) {
        if (hasSelected(list) != null) {
            mConfirm.setEnabled(true);
        } else {
            mConfirm.setEnabled(false);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.uh:
                this.callBack(CANCEL_POSITION);
                this.closeDialog();
                break;

            case R.id.a62:
                this.callBack(CONFIRM_POSITION);
                //确认时不主动关闭弹窗
                break;
            default:
                break;
        }

    }


    @Override
    public int getLayoutId() {
        return R.layout.sf;
    }

}
