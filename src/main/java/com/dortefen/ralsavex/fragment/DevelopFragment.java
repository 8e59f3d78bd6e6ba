/*
 * A developer menu fragment with two buttons that both route to onClick. Only one of them has a
 * branch: it reads the MassProperties record keyed "mass_cate_v3" from PropertyCache and shows its
 * value and extra value in a one-button dialog. initData does nothing.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.MassProperties;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.builder.DialogLauncher;
import app.category.db.MassPropertiesStore;
import app.abtest.CityDataNetLoader;
import app.abtest.PropertyCache;

@NBSInstrumented
public class DevelopFragment extends CommonBaseFragment implements View.OnClickListener{
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container) {
        if (PatchProxy.proxy(new Object[]{inflater, container}, this, changeQuickRedirect, false, 13128, new Class[]{LayoutInflater.class, ViewGroup.class}, Void.TYPE).isSupported) {
            return;
        }
        // Both buttons share this fragment as listener. A click on b83 runs only the
        // instrumentation and tracking calls in onClick.
        mView = inflater.inflate(R.layout.yb, container, false);
        findViewById(R.id.b82).setOnClickListener(this);
        findViewById(R.id.b83).setOnClickListener(this);
    }

    /**
     * Builds the dialog text from the stored record, putting the value and the ext value on
     * separate lines.
     */
    private void showCateVer() {
        if (PatchProxy.proxy(new Object[0], this, DevelopFragment.changeQuickRedirect, false, 13130, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        MassPropertiesStore store = PropertyCache.getInstance();
        ChangeQuickRedirect loaderRedirect = CityDataNetLoader.changeQuickRedirect;
        MassProperties massProperties = store.findMassProperties("mass_cate_v3");
        String cateVer = "版本号：" + massProperties.getValue()
                + "\n 时间戳：" + massProperties.getExtValue();
        // The dialog is described entirely by fields on the launcher (token, params, config) and
        // is shown on this fragment's FragmentManager.
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "titleContentLeftAndRightTwoBtnType";
        ArgsBuilder args = new ArgsBuilder<>();
        args.title = "分类版本号";
        args.content = cateVer;
        args.btnTexts = new String[]{"知道了"};
        launcher.params = args;
        DialogConfig config = new DialogConfig();
        // With canceledOnTouch false, a touch outside does not close the dialog, so the single
        // button is the usual way out.
        config.canceledOnTouch = false;
        config.canceledOnTouch = false;
        config.type = 0;
        launcher.config = config;
        launcher.show(getFragmentManager());
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13129, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Only b82 has an action; other ids fall through to the exit instrumentation.
        if (v.getId() == R.id.b82){
            showCateVer();
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
