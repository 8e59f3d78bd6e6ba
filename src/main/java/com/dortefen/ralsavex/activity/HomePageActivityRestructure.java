/*
 * Both static helpers turn a user vo into a string user id and pass it to HomePageFragment.jump.
 * They differ only in which UserBaseVo type they accept. onCreate hosts
 * HomePageFragmentRestructure with the bundle stored under "home_page_bundle".
 */
package com.dortefen.ralsavex.activity;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.dortefen.ralsavex.fragment.HomePageFragmentRestructure;
import com.dortefen.ralsavex.fragment.homepage.HomePageFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.ralsavex.base.bean.UserBaseVo;

public class HomePageActivityRestructure extends TempBaseActivity {

    public static void startHomePage(Context context, UserBaseVo userBaseVo) {
        if (Wormhole.check(-1092188533)) {
            Wormhole.hook("898f7ba357bdfe6f926777fadd399a8a");
        }
        // A null vo leads to no navigation at all.
        if (userBaseVo != null) {
            // For example, user id 12345 is passed as "12345".
            HomePageFragment.jump(context, String.valueOf(userBaseVo.getUserId()));
        }
    }

    /** startHomePage for the app's own user vo. */
    public static void start(Context context, com.dortefen.ralsavex.vo.UserBaseVo userBaseVo) {
        if (userBaseVo != null) {
            HomePageFragment.jump(context, String.valueOf(userBaseVo.getUserId()));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (Wormhole.check(1491284427)) {
            Wormhole.hook("94d46d1b8f3457ab383cc26e44bd6d9e");
        }
        super.onCreate(savedInstanceState);
        final Fragment fragment = new HomePageFragmentRestructure();
        // getBundleExtra gives null when the extra is absent, so the fragment then receives null
        // arguments.
        fragment.setArguments(getIntent().getBundleExtra("home_page_bundle"));
        // Runs on every onCreate, recreation included, and replaces any restored fragment with a
        // new instance.
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment)
                .commitAllowingStateLoss();
    }
}
