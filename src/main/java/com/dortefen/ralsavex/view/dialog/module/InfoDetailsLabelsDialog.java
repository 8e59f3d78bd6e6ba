/*
 * Shows a dialog that lists the labels of an AggregateLabelsVo in a vertical recycler list, with
 * one view that closes it. initView binds the annotated views, and initData then reads the
 * dialog's data and attaches an InfoDetailsLabelsAdapter. onClick acts only on the close view.
 */
package com.dortefen.ralsavex.view.dialog.module;

import android.view.View;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.info.InfoDetailsLabelsAdapter;
import com.dortefen.ralsavex.vo.info.AggregateLabelsVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZRecyclerView;

import app.ui.inject.InjectView;
import app.util.ViewInjector;
import app.dialog.builder.BaseDialog;

/**
 * Description: 详情标签弹窗
 */
@NBSInstrumented
public class InfoDetailsLabelsDialog extends BaseDialog<AggregateLabelsVo> implements View.OnClickListener{

    /**
     * Hot-patch hook read by each PatchProxy.proxy call below. When an installed patch reports the
     * call as supported, the method returns before running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @InjectView(id = R.id.avh)
    @Keep
    private ZZRecyclerView mainView;

    /**
     * Its id is the only one onClick responds to, by closing the dialog.
     */
    @InjectView(id = R.id.avg, needClickListener = true)
    @Keep
    private View close;

    @Override
    public int getLayoutId() {
        return R.layout.tl;
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31424, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The dialog's data must be non-null, since getLabels() is called on it without a check.
        // mainView is set only by the injection in initView, so this must run after initView.
        AggregateLabelsVo labelsVo = getParams().data;
        mainView.setLayoutManager(new LinearLayoutManager(mainView.getContext()));
        InfoDetailsLabelsAdapter adapter = new InfoDetailsLabelsAdapter(labelsVo.getLabels());
        mainView.setAdapter(adapter);
    }

    @Override
    public void initView(BaseDialog dialog, View view) {
        if (PatchProxy.proxy(new Object[]{dialog, view}, this, changeQuickRedirect, false, 31425, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        ViewInjector.injectViews(dialog, view);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31426, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // A click on any other id passes through the tracking calls and does nothing else.
        int id = v.getId();
        if (id == R.id.avg) {
            closeDialog();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

}
