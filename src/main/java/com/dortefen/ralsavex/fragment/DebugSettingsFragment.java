/*
 * Debug screen whose createViews shows version, server, channel, patch version and install time,
 * and sends clicks from every child of one container to onClick. From there the user can clear app
 * data, copy the database to external storage, open system app settings, launch a fixed search or
 * switch the transfer server. Clearing runs in ClearCacheTask on a worker thread and finishes in
 * ClearCacheResultTask on the UI thread. Server switching, and clearing when it succeeds, both end
 * the process through a delayed handler.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.NativeSearchResultActivity;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.FileUtil;
import com.dortefen.ralsavex.utils.PreferenceHelper;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DebugSettingsFragment extends BaseFragment implements View.OnClickListener {
    private ToggleButton transferToggle;

    public DebugSettingsFragment() {
        // hackdex marker reference
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    protected void createViews(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        rootView = layoutInflater.inflate(R.layout.d9, viewGroup, false);

        // 补丁版本
        SharedPreferences multiDex = AppUtils.appContext.getSharedPreferences(
                "multidex.version", Build.VERSION.SDK_INT < 11 ? Context.MODE_PRIVATE : Context.MODE_MULTI_PROCESS);
        // MODE_MULTI_PROCESS is used from API 11 on so that values written by another process are
        // re-read. The value -1 is shown when no patch version was stored.
        int pVersion = multiDex.getInt("p_version", -1);

        // 版本信息
        TextView textView = (TextView) rootView.findViewById(R.id.hm);
        String info = "版本：" + AppUtils.getVersionName()
                + "\n服务端：" + NetworkConfig.transferUrl
                + "\n渠道：" + AppUtils.getChannel()
                + "\n补丁版本：" + pVersion
                + "\n测试版本：false"
                + "\n安装时间：" + getInstallTime();
        textView.setText(info);

        // Every child of this container gets this fragment as listener, so a child whose id has no
        // case in onClick shows the "no action" toast.
        ViewGroup group = (ViewGroup) rootView.findViewById(R.id.t1);
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = group.getChildAt(i);
            child.setOnClickListener(this);
        }

        // debug选择后台服务器开关
        transferToggle = (ToggleButton) findView(R.id.t6);
        // The toggle starts checked only when the current transfer URL exactly equals the online
        // address; any other value leaves it unchecked.
        if (NetworkConfig.transferUrl.equals("http://online.example/app/transfer/")) {
            transferToggle.setChecked(true);
        } else {
            transferToggle.setChecked(false);
        }
    }

    /**
     * Formats PackageInfo.lastUpdateTime in the default date-time style. If the package lookup or
     * formatting throws, the empty string is returned instead.
     */
    private String getInstallTime() {
        String installTime = "";
        try {
            PackageManager packageManager = AppUtils.appContext.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(AppUtils.appContext.getPackageName(), 0);
            installTime = SimpleDateFormat.getDateTimeInstance().format(new Date(packageInfo.lastUpdateTime));
        } catch (Exception x) {
        }
        return installTime;
    }

    @Override
    protected void loadData(Bundle arguments) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.t2:
                clearAppCache();
                break;
            case R.id.t3:
                // Copies the app database into the app's folder on external storage. The file name
                // is prefixed with the current epoch milliseconds so that successive copies get
                // distinct names.
                FileUtil.copyFromFileToFile(AppUtils.appContext.getDatabasePath("ralsavex-db").getAbsolutePath(),
                        Environment.getExternalStorageDirectory() + "/Android/data/com.dortefen.ralsavex/" + System.currentTimeMillis() + "-ralsavex-db");
                break;
            case R.id.t4:
                openAppSettings();
                break;
            case R.id.t5:
                openSearchResult();
                break;
            case R.id.t6:// debug选择后台服务器
                toggleTransferServer();
                break;
            default:
                Toast.makeText(AppUtils.getContext(), "no action", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Writes the other server's HTTP and HTTPS URLs to preferences and flips the toggle, but
     * leaves NetworkConfig.transferUrl unchanged. KillProcessHandler then ends the process 300 ms
     * later on this thread's looper.
     */
    private void toggleTransferServer() {
        if (NetworkConfig.transferUrl.equals("http://online.example/app/transfer/")) {
            Crouton.makeText("切换到线下", Style.INFO).show();
            PreferenceHelper.getInstance().putString2("currHttpurl", "http://offline.example/app/transfer/");
            PreferenceHelper.getInstance().putString2("currHttpsurl", "https://offline.example/appx/transfer/");
            transferToggle.setChecked(false);
        } else {
            Crouton.makeText("切换到线上", Style.INFO).show();
            PreferenceHelper.getInstance().putString2("currHttpurl", "http://online.example/app/transfer/");
            PreferenceHelper.getInstance().putString2("currHttpsurl", "https://online.example/appx/transfer/");
            transferToggle.setChecked(true);
        }

        new KillProcessHandler(this, Looper.myLooper()).sendEmptyMessageDelayed(0, 300);
    }

    /**
     * Launches NativeSearchResultActivity with fixed test parameters, including a price range of 1
     * to 999999, show type 1 and source id "0".
     */
    private void openSearchResult() {
        String cityId = "a11051";
        String cateId = "b2101018";
        String sortId = "c2";
        String serviceId = "d1";
        boolean searchByWord = false;
        String searchKey = null;
        int minPrice = 1;
        int maxPrice = 999999;
        int showType = 1;
        String infoId = "0";

        Intent intent = new Intent(getActivity(), NativeSearchResultActivity.class);
        Bundle bundle = new Bundle();
        // Because searchByWord is false, the && returns before the null searchKey is read, so this
        // always takes the category branch with SEARCH_TYPE 1.
        if (searchByWord && searchKey.length() != 0) {
            bundle.putInt("SEARCH_TYPE", 0);
            bundle.putString("SEARCH_WORD_KEY", searchKey);
        } else {
            bundle.putInt("SEARCH_TYPE", 1);
        }
        bundle.putString("SEARCH_CITY_ID", cityId);
        bundle.putString("SEARCH_CATE_ID", cateId);
        bundle.putString("SEARCH_SORT_ID", sortId);
        bundle.putString("SEARCH_SERVICES", serviceId);
        bundle.putInt("SEARCH_PRICE_MIN", minPrice);
        bundle.putInt("SEARCH_PRICE_MAX", maxPrice);
        bundle.putInt("SEARCH_SHOW_TYPE", showType);
        bundle.putString(NetworkConfig.sourceKey, infoId);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Marks the fragment busy before the worker thread starts; ClearCacheResultTask calls
     * setOnBusy(false) once deletion has finished.
     */
    private void clearAppCache() {
        setOnBusy(true, true);

        new Thread(new ClearCacheTask(this)).start();
    }

    /**
     * Opens the system app-details screen for the package name written here.
     */
    private void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", "com.dortefen.ralsavex", null));
        startActivity(intent);
    }
}
