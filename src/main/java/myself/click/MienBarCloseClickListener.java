/*
 * Closes the user settings bar in the wallet fragment. It tracks the tap, logs a click event with
 * section 115 and a sort entry for the close label, then asks the fragment's view model to close
 * the bar.
 */
package myself.click;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.myself.fragment.MySelfMyWalletFragmentV2;
import com.ralsavex.myself.v5.MyMienViewModel;

import app.track2.LegoTracker;
import app.util.text.StringUtils2;

import java.util.LinkedHashMap;

/**
 * 用户设置栏关闭按钮监听处理
 */
public final class MienBarCloseClickListener implements View.OnClickListener {

    public final MySelfMyWalletFragmentV2 fragment;

    public MienBarCloseClickListener(MySelfMyWalletFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MySelfMyWalletFragmentV2 fragment = this.fragment;
        if (PatchProxy.proxy(new Object[]{fragment, view}, null, MySelfMyWalletFragmentV2.changeQuickRedirect, true, 77155, new Class[]{MySelfMyWalletFragmentV2.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // LinkedHashMap keeps insertion order, so sectionId comes before the sort fields in the
        // logged map.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("sectionId", "115");
        StringUtils2.putIntAndString(0, map, "sortId", "sortName", "关闭");
        LegoTracker.INSTANCE.log("zpmclick", "P1006", map);
        MyMienViewModel myMienViewModel = fragment.viewModel;
        // When the view model is null, the click is still logged but nothing asks the bar to
        // close.
        if (myMienViewModel != null) {
            myMienViewModel.closeUserSettingBar();
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
