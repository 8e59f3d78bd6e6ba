/*
 * Shows a titled list of FilterItemVo.ServiceInfo entries from an InfoDetailVo and reports the
 * user's actions to the caller through callBack, using one of three position codes. initView
 * injects the views, and initData fills in the title, the list and a single confirm button. An
 * item tap reports POSITION_ITEM_CLICK with the tapped entry and leaves the dialog open. The
 * confirm button and the close view each report their own code and then close the dialog.
 */
package com.dortefen.ralsavex.view.dialog.module;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.ListItemListener;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.search.adapter.ServiceDisplayAdapter;
import com.ralsavex.search.entity.FilterItemVo;
import com.ralsavex.uilib.bottombar.ButtonsBar;
import com.ralsavex.uilib.common.ZZRecyclerView;

import app.ui.inject.InjectView;
import app.util.ViewInjector;
import app.dialog.builder.BaseDialog;

/**
 * Description: 详情保障
 */
@Keep
@NBSInstrumented
public class InfoDetailsServicesDialogV2 extends BaseDialog<InfoDetailVo> implements View.OnClickListener {
    /**
     * Codes passed as the first callBack argument: 1 for an item tap, 2 for the confirm button and
     * 3 for the close view. Only the item code comes with a second argument, the tapped entry.
     */
    public static final  int POSITION_ITEM_CLICK  = 0x00000001;
    public static final  int POSITION_KNOW_BTN_CLICK        = 0x00000002;
    public static final  int POSITION_CLOSE_BTN_CLICK        = 0x00000003;
    private static final String TAG = "InfoDetailsServicesDialV2";

    public static ChangeQuickRedirect changeQuickRedirect;

    @InjectView(id = R.id.avz)
    @Keep
    private ZZRecyclerView mainView;

    @InjectView(id = R.id.fjz)
    @Keep
    private TextView tvTitle;

    @InjectView(id = R.id.avt, needClickListener = true)
    @Keep
    private View close;

    @InjectView(id = R.id.tp)
    @Keep
    private ButtonsBar buttonsBar;

    private InfoDetailVo infoDetailVo;

    @Override
    public int getLayoutId() {
        return R.layout.tp;
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31433, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The data must be non-null. Only getDetailService() is null-checked, and when it is null
        // the title keeps the text set by the layout.
        infoDetailVo = getParams().data;
        if (infoDetailVo.getDetailService()!=null) {
            tvTitle.setText(infoDetailVo.getDetailService().getTitle());
        }

        ServiceDisplayAdapter adapter = new ServiceDisplayAdapter();
        adapter.setServiceInfos(infoDetailVo.getServiceInfoList());
        // Taps whose data is not a ServiceInfo are dropped, so POSITION_ITEM_CLICK is sent from
        // this class only with a ServiceInfo.
        adapter.setListItemListener(new ListItemListener() {
            @Override
            public void onItemClick(View view, int index, int position, Object data) {
                if (PatchProxy.proxy(new Object[]{view, index, position, data}, this, changeQuickRedirect, false, 31437, new Class[]{View.class, int.class, int.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (data instanceof FilterItemVo.ServiceInfo){
                    FilterItemVo.ServiceInfo info = (FilterItemVo.ServiceInfo) data;
                    callBack(POSITION_ITEM_CLICK,info);
                }
            }
        });
        mainView.setLayoutManager(new LinearLayoutManager(mainView.getContext()));
        mainView.setAdapter(adapter);

        // A single strong-styled button is built and passed in as a one-element array. Its text is
        // a fixed string and is not read from the data.
        ButtonsBar.ButtonItem2 buttonItem = new ButtonsBar.ButtonItem2();
        buttonItem.strongStyle = true;
        buttonItem.text = "确定";
        buttonItem.listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 31438, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(view);
                AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                // callBack runs before closeDialog, so the caller learns of the confirm while the
                // dialog is still open.
                callBack(POSITION_KNOW_BTN_CLICK);
                closeDialog();
                NBSActionInstrumentation.onClickEventExit();
            }
        };
        buttonsBar.setButtons(new ButtonsBar.ButtonItem2[]{buttonItem});
    }

    @Override
    public void initView(BaseDialog dialog, View view) {
        if (PatchProxy.proxy(new Object[]{dialog, view}, this, changeQuickRedirect, false, 31432, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        ViewInjector.injectViews(dialog, view);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31434, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        int id = v.getId();
        if (id == R.id.avt) {
            // The close view sends a code that differs from the confirm button's code, so the
            // caller can tell a dismiss from a confirm.
            callBack(POSITION_CLOSE_BTN_CLICK);
            closeDialog();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

}
