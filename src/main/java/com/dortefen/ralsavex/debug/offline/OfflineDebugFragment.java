/*
 * A debug screen that ties three checkboxes and a text field to stored settings and offers an app
 * restart. The first checkbox mirrors the boolean stored under OfflineManager.switchKey,
 * defaulting to true, and writes back each toggle. Two more checkboxes form an exclusive pair over
 * OfflineManager.onlineCheckKey: each listener sets the other box to the opposite state and saves
 * the flag. The edit field shows the string stored under "RALSAVEX_UNIQUE_ID" and saves each edit
 * to StringPrefs and UniqueIdStore. A click on the last view calls restartApp, which finishes the
 * task's activities, starts LaunchActivity and kills the process.
 */
package com.dortefen.ralsavex.debug.offline;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.CommonBaseFragment;
import com.dortefen.ralsavex.presentation.view.activity.LaunchActivity;
import com.dortefen.ralsavex.utils.PreferenceUtils;
import com.dortefen.ralsavex.utils.StringPrefs;
import com.dortefen.ralsavex.utils.UniqueIdStore;
import com.ralsavex.wormhole.Wormhole;
import com.ralsavex.zzofflineresource.utils.OfflineManager;

/**
 * Description :离线包页面
 */
public class OfflineDebugFragment extends CommonBaseFragment {
    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container) {
        // When Wormhole reports this id as hooked, the arguments go to Wormhole.dispatch first,
        // and the method carries on in either case. Every hook check below works the same way,
        // each with its own id.
        if (Wormhole.isHooked(133629357)) {
            Wormhole.dispatch("eb0bd34bc3db86dca33942dad87993f9", inflater, container);
        }
        // The layout root is stored in mView and is not added to container here, since
        // attachToRoot is false.
        mView = inflater.inflate(R.layout.xg, container, false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (Wormhole.isHooked(1882043904)) {
            Wormhole.dispatch("05702667463791877a953618971ae9b0", savedInstanceState);
        }
        CheckBox switch_image = (CheckBox) findViewById(R.id.bfz);
        // The state is set before the listener is attached, so loading the stored value, which is
        // true when unset, writes nothing back.
        switch_image.setChecked(PreferenceUtils.getInstance().getBoolean(OfflineManager.switchKey, true));
        switch_image.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (Wormhole.isHooked(-416002154)) {
                    Wormhole.dispatch("b86c7d4d6da5bd99835eed375964b99d", buttonView, isChecked);
                }
                PreferenceUtils.getInstance().setBoolean(OfflineManager.switchKey, isChecked);
            }
        });
        CheckBox menu_online = (CheckBox) findViewById(R.id.bg7);
        CheckBox menu_catch = (CheckBox) findViewById(R.id.uc);
        // Exactly one box of the pair starts checked: the online box when the flag is true or
        // unset, the other box otherwise.
        if (PreferenceUtils.getInstance().getBoolean(OfflineManager.onlineCheckKey, true)) {
            menu_online.setChecked(true);
            menu_catch.setChecked(false);
        } else {
            menu_online.setChecked(false);
            menu_catch.setChecked(true);
        }
        menu_online.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (Wormhole.isHooked(642662276)) {
                    Wormhole.dispatch("3e1a9fab442278e0f72ad7f92171a8c5", buttonView, isChecked);
                }
                // Setting the partner box fires its listener only if its state changes. For
                // example, checking this box unchecks the partner. The partner's listener stores
                // !false = true and re-checks this box, which is already checked, so the chain
                // stops and both writes agree.
                menu_catch.setChecked(!isChecked);
                PreferenceUtils.getInstance().setBoolean(OfflineManager.onlineCheckKey, isChecked);
            }
        });
        menu_catch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (Wormhole.isHooked(-438239038)) {
                    Wormhole.dispatch("85f0a31f54f0479980ea302cb8938174", buttonView, isChecked);
                }
                menu_online.setChecked(!isChecked);
                // The flag is always stored as the online box's state, so checking this box stores
                // false.
                PreferenceUtils.getInstance().setBoolean(OfflineManager.onlineCheckKey, !isChecked);
            }
        });

        EditText uuid_edit = (EditText) findViewById(R.id.cle);
        // The text is loaded before the watcher is added, so showing the stored id does not
        // trigger a write.
        uuid_edit.setText(StringPrefs.getInstance().getString("RALSAVEX_UNIQUE_ID", ""));
        uuid_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (Wormhole.isHooked(1106849741)) {
                    Wormhole.dispatch("4242786ce85da103a135000ef84b1cc8", s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (Wormhole.isHooked(1308696212)) {
                    Wormhole.dispatch("499ddb2d29942877d7e733e350168bd3", s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (Wormhole.isHooked(-569566294)) {
                    Wormhole.dispatch("a2e4f73809234b99d8a7113aa497d315", s);
                }
                // This runs after every single change, so each intermediate value, including a
                // cleared field, is written to StringPrefs and then to UniqueIdStore.
                StringPrefs.getInstance().setString("RALSAVEX_UNIQUE_ID", s.toString());
                UniqueIdStore.writeSecureId(s.toString());
            }
        });
        findViewById(R.id.bxn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.isHooked(1176021304)) {
                    Wormhole.dispatch("4ae0781e5280fe665b3798abdd25aa47", v);
                }
                // getActivity() returns null once the fragment is detached, and restartApp then
                // does nothing when its message arrives.
                restartApp(getActivity());
            }
        });
    }

    private void restartApp(final Activity activity) {
        if (Wormhole.isHooked(-1787798731)) {
            Wormhole.dispatch("07d0590e2a69f0352da0795d746db781", activity);
        }
        // The handler is bound to the calling thread's looper, so the restart runs on the thread
        // that handled the click.
        Handler delayRestart = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (Wormhole.isHooked(1574106020)) {
                    Wormhole.dispatch("26660589a89f929f2bc5b953cfb2ab49", msg);
                }
                if (activity != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        // finishAffinity closes this activity and the ones below it in the task
                        // that share its affinity. Below API 16, the ActivityCompat helper is used
                        // instead.
                        activity.finishAffinity();
                    } else {
                        ActivityCompat.finishAffinity(activity);
                    }
                    Intent intent = new Intent(activity, LaunchActivity.class);
                    activity.startActivity(intent);
                    // The process is killed only after startActivity has been called on the
                    // activity.
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            }
        };
        // The message carries no data (what = 0), and the restart steps run 500 ms after the
        // click.
        delayRestart.sendEmptyMessageDelayed(0, 500);
    }
}
