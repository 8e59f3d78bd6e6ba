/*
 * A test page reached by route (action "jump", pageType "deviceInfoTest") that offers two debug
 * actions. One button deletes the file "zzid.secure" from the external storage root and reports
 * the outcome in a toast. The other copies the device id to the clipboard and shows it, or the
 * error, in a text view. jump opens this fragment inside JumpingEntrancePublicActivity with the
 * route extras, and the lifecycle overrides only wrap the super calls in session timing calls.
 */
package com.dortefen.ralsavex.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.JumpingEntrancePublicActivity;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.util.impl.UtilRegistry;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.main.core.util.AppHelper;

import java.io.File;

@NBSInstrumented
@Route(action = "jump", pageType = "deviceInfoTest", tradeLine = "core")
@RouteParam
public class DeviceInfoTestFragment extends BaseFragment implements View.OnClickListener, IRouteJumper {

    public static ChangeQuickRedirect changeQuickRedirect;
    private ZZTextView mDeviceInfoTv;

    /**
     * Returns false only when external storage is not mounted. It returns true when there is
     * nothing to delete, either because the storage root is null or missing or because the file is
     * absent. Otherwise it returns the result of File.delete. The method is static, so its proxy
     * call passes null as the target and true as the static flag.
     */
    private static boolean deleteDeviceFile(String fileName) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{fileName}, null, changeQuickRedirect, true, 13135, new Class[]{String.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return false;
        }
        File sdRoot = Environment.getExternalStorageDirectory();
        if (sdRoot == null || !sdRoot.exists()) {
            return true;
        }
        File file = new File(sdRoot, fileName);
        return !file.exists() || file.delete();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 13133, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        // The begin and end session calls bracket the inflation so the time spent creating the
        // view is measured.
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View root = inflater.inflate(R.layout.yc, container, false);
        root.findViewById(R.id.aab).setOnClickListener(this);
        root.findViewById(R.id.a7k).setOnClickListener(this);

        // The text view is assigned only here, so onClick depends on onCreateView having run.
        mDeviceInfoTv = (ZZTextView) root.findViewById(R.id.acj);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return root;
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13132, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13131, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13134, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);

        // A false result means storage was not mounted or the delete call failed; the toast text
        // differs by outcome.
        if (v.getId() == R.id.aab) {
            boolean isSuccess = deleteDeviceFile("zzid.secure");
            if (isSuccess) {
                Toaster.makeWithStyle("删除成功", ToastStyle.DEFAULT).show();
            } else {
                Toaster.makeWithStyle("删除失败", ToastStyle.DEFAULT).show();
            }
        } else if (v.getId() == R.id.a7k) {
            // content is set on both paths, so the text view always shows either the copied id or
            // the error message.
            String content ;
            try {
                content = "deviceId:" + UtilRegistry.getDeviceUtil().getDeviceId();
                // The clipboard service comes from the application context rather than the
                // fragment's context. Any exception in getting the id or copying lands in the
                // catch.
                ClipboardManager cm = (ClipboardManager) UtilRegistry.getAppUtil().getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Label", content);
                cm.setPrimaryClip(clip);
                Toast.makeText(AppHelper.appContext, "复制成功", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                // The failure text goes to the view and a long toast, and the stack trace is
                // printed.
                content = "获取异常，e=" + e.toString();
                e.printStackTrace();
                Toast.makeText(AppHelper.appContext, "复制失败：" + e.toString(), Toast.LENGTH_LONG).show();
            }
            mDeviceInfoTv.setText(content);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public Intent jump(Context context, RouteBus action) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, action}, this, changeQuickRedirect, false, 13136, new Class[]{Context.class, RouteBus.class}, Intent.class);
        if (proxy.isSupported) {
            return (Intent) proxy.result;
        }
        JumpingEntrancePublicActivity.Builder builder = new JumpingEntrancePublicActivity.Builder().create(context, DeviceInfoTestFragment.this.getClass());
        // Every route extra is copied into the hosting intent, login is bypassed, and the page
        // gets a fixed title.
        builder.intent.putExtras(action.extras);
        builder.withIgnoreLogin(true);
        builder.withTitle("device测试").start();
        return new Intent();
    }
}
