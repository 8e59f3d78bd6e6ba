/*
 * Shows a dialog listing the services from a ServiceInfoAreaVo. initView binds the views, wires
 * the close actions, creates the list adapter and registers a layout listener that fits the dialog
 * height. initData then hands the services to the adapter and sets the title. initData depends on
 * the adapter and title view created in initView, so it fails with NullPointerException if it runs
 * first.
 */
package app.eagle.detail.top;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.EagleGoodsDetailActivityRestructure;
import com.dortefen.ralsavex.fragment.info.eagle.child.EagleInfoDetailServiceDialogAdapter;
import com.dortefen.ralsavex.vo.info.ServiceInfoAreaVo;
import com.ralsavex.uilib.common.BaseRecyclerView;
import com.ralsavex.uilib.image.ZZImageView;

import app.dialog.builder.BaseDialog;
import app.util.GoodsDetailHelper;

@NBSInstrumented
public class ServiceInfoAreaFragment extends BaseDialog<ServiceInfoAreaVo> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public BaseRecyclerView recyclerView;
    public EagleInfoDetailServiceDialogAdapter adapter;
    public TextView titleText;
    public ZZImageView closeButton;
    public ServiceInfoAreaVo serviceInfo;
    public boolean exposed = false;
    /** Set by LayoutHeightAdjuster once the dialog height has been fitted to the service items. */
    public boolean heightAdjusted = false;

    @Override
    public void initData() {
        // When the dialog data is missing, the list stays empty and the title view is left unset.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19159, new Class[0], Void.TYPE).isSupported || getParams().data == null) {
            return;
        }
        serviceInfo = getParams().data;
        adapter.setServices(serviceInfo.getServices());
        titleText.setText("示例服务");
    }


    @Override
    public void initView(BaseDialog baseDialog, @NonNull View view) {
        if (PatchProxy.proxy(new Object[]{baseDialog, view}, this, changeQuickRedirect, false, 19158, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }

        View shadowView = view.findViewById(R.id.eib);
        // The dialog closes in three ways: a tap on the shadow area, a tap on the close button, or
        // the adapter's close callback.
        shadowView.setOnClickListener(v -> closeDialog());
        closeButton = view.findViewById(R.id.ban);
        closeButton.setOnClickListener(v -> closeDialog());
        titleText = view.findViewById(R.id.fjz);
        recyclerView = view.findViewById(R.id.d9i);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // The adapter is built with the host fragment's activity, not with the dialog view's
        // context that the layout manager uses.
        adapter = new EagleInfoDetailServiceDialogAdapter(getFragment().getActivity());
        recyclerView.setAdapter(adapter);
        adapter.setDialogCloseCallBack(this::closeDialog);


        // The show event is tracked only when the dialog's context is the goods detail activity.
        // Any other host skips it.
        if (getContext() instanceof EagleGoodsDetailActivityRestructure) {
            GoodsDetailHelper.trackEagleEvent(((EagleGoodsDetailActivityRestructure) getContext()), "pageGoodsDetail", "deerCommentViewShow");
        }

        view.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutHeightAdjuster(this, shadowView, view));
    }

    @Override
    public int getLayoutId() {
        return R.layout.td;
    }
}
