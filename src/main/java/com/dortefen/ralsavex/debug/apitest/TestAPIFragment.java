/*
 * Debug screen, built on the webview fragment it extends, that lets a tester call a webview API
 * method by name with hand-entered parameters. The hosting activity's intent supplies the method
 * name, a '|'-separated list of parameter names, and a JSON array of preset parameter sets.
 * initData parses these into presets and editable rows, and initView binds them to two lists;
 * checking a preset refills the rows. The run button gathers the non-empty values into a
 * JSONObject and invokes matching methods on getAPI() by reflection, while three share buttons
 * pass the API's infoDetailVo to the goods share helper. Every method first asks PatchProxy
 * whether to handle the call itself and returns early if so.
 */
package com.dortefen.ralsavex.debug.apitest;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.utils.JsonUtils;
import app.goodsdetail.share.GoodsDetailShareHelper;
import com.dortefen.ralsavex.webview.WebviewAPI;
import com.dortefen.ralsavex.webview.WebviewFragment;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import app.share.poster.ShareCallback;
import com.ralsavex.base.share.proxy.ShareInfoProxy;
import com.ralsavex.uilib.common.ZZRelativeLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public class TestAPIFragment extends WebviewFragment {

    /**
     * Passed to every PatchProxy.proxy call in this class; the isSupported flag of the returned
     * result decides whether the method body runs at all.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private RecyclerView voRecyclerView;
    private RecyclerView paramRecyclerView;

    /**
     * Preset parameter sets parsed from testParam. This stays null when parsing fails or Gson
     * yields null, and getCheckedParamJson treats that as having no preset.
     */
    private TestParamVo[] testVos;
    /**
     * Names from param split on '|'. They fix which rows the form has and in what order.
     */
    private String[] paramNames;
    /**
     * Rows shown by paramAdapter. refreshParamItems clears and refills this same list instead of
     * replacing it, because the adapter keeps the reference it was given at construction.
     */
    List<ParamVo> paramItems;
    String paramString;
    String testParamString;
    String mMethodName;
    private TestVoAdapter voAdapter;
    private ParamItemAdapter paramAdapter;

    private TextView mTitleView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When PatchProxy reports the call as supported, its result is returned in place of the
        // whole method, including the inflation below.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 4828, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.dortefen.ralsavex.debug.apitest.TestAPIFragment", container);
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ((ZZRelativeLayout) mView.findViewById(R.id.e3x)).addView(LayoutInflater.from(getContext()).inflate(R.layout.z5, container, false));
        // Hides one view of the inherited webview layout after the test form has been added into
        // another container.
        mView.findViewById(R.id.a82).setVisibility(View.GONE);
        // Extras come from the activity's intent, not from fragment arguments. 'param' must be
        // present, because initData splits it without a null check.
        Bundle bundle = getActivity().getIntent().getExtras();
        mMethodName = bundle.getString("method");
        paramString = bundle.getString("param");
        testParamString = bundle.getString("testParam");
        // initData must run before initView, which builds both adapters from testVos and
        // paramItems and sets the title from mMethodName.
        initData();
        initView(v);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.dortefen.ralsavex.debug.apitest.TestAPIFragment");
        return v;
    }

    private void initView(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4829, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        mTitleView = v.findViewById(R.id.title);
        mTitleView.setText(mMethodName);
        paramRecyclerView = v.findViewById(R.id.byt);
        paramAdapter = new ParamItemAdapter(getContext(), paramItems);
        paramRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        paramRecyclerView.setAdapter(paramAdapter);

        voRecyclerView = v.findViewById(R.id.d13);

        // Checking a preset rebuilds the rows from that preset's values. New ParamVo objects are
        // created, so anything typed into the previous rows is dropped.
        voAdapter = new TestVoAdapter(getContext(), testVos, new TestVoAdapter.TestVoCheckedListener() {
            @Override
            public void onTestChecked() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4842, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                refreshParamItems();
                paramAdapter.notifyDataSetChanged();
            }
        });
        // Presets scroll horizontally, while parameter rows scroll vertically.
        voRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        voRecyclerView.setAdapter(voAdapter);
        v.findViewById(R.id.a72).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4843, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // Only non-empty values become keys, so a cleared field is absent from the JSON
                // rather than sent as an empty string. If two rows share a name, the later value
                // overwrites the earlier one.
                JSONObject json = new JSONObject();
                for (ParamVo item : paramItems) {
                    if (!TextUtils.isEmpty(item.getValue())) {
                        try {
                            json.put(item.getName(), item.getValue());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Invoke every API method with the requested name via reflection
                boolean success = false;
                WebviewAPI api = getAPI();
                // getDeclaredMethods covers only methods declared on the API object's runtime
                // class, not inherited ones. Each method whose name matches is invoked with the
                // single JSONObject as its argument.
                Method[] methods = api.getClass().getDeclaredMethods();
                for (Method method : methods) {
                    if (mMethodName.equals(method.getName())) {
                        try {
                            method.invoke(api, json);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (InvocationTargetException e) {
                            e.printStackTrace();
                        }
                        // success records that a method with this name exists, and it is set even
                        // when invoke threw. The toast below therefore appears only when no
                        // declared method has the name.
                        success = true;
                    }
                }
                if (!success) {
                    Toast.makeText(getContext(), "没有这个方法", Toast.LENGTH_SHORT).show();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        bindActionButtons(v);
    }

    /**
     * Wires three share buttons that differ only in the channel value passed to shareByChannel: 2,
     * 1 and 0, each tagged "test".
     */
    private void bindActionButtons(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4830, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // All share results are ignored; the callback exists only because shareByChannel takes
        // one.
        ShareCallback listener = new ShareCallback() {
            @Override
            public void onComplete(ShareInfoProxy shareInfoProxy) {

            }

            @Override
            public void onCancel(ShareInfoProxy shareInfoProxy) {

            }

            @Override
            public void beforeShareCancel(ShareInfoProxy shareInfo) {

            }

            @Override
            public void onError(ShareInfoProxy shareInfoProxy, String string) {

            }

            @Override
            public void onPostShare(ShareInfoProxy shareInfo) {

            }

            @Override
            public void onPreShare(ShareInfoProxy shareInfo) {

            }
        };

        v.findViewById(R.id.e49).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4844, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                checkInfoDetailSet();
                // getActivity() is cast to TempBaseActivity, so the host activity must be of that
                // type.
                GoodsDetailShareHelper.shareByChannel((TempBaseActivity) getActivity(), getAPI().infoDetailVo, null, listener, 2, "test");
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        v.findViewById(R.id.e4a).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4845, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                checkInfoDetailSet();
                GoodsDetailShareHelper.shareByChannel((TempBaseActivity) getActivity(), getAPI().infoDetailVo, null, listener, 1, "test");
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        v.findViewById(R.id.es).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4846, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                checkInfoDetailSet();
                GoodsDetailShareHelper.shareByChannel((TempBaseActivity) getActivity(), getAPI().infoDetailVo, null, listener, 0, "test");
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Warns with a toast when the API has no infoDetailVo. It returns nothing and does not stop
     * the caller, so each share handler goes on to call shareByChannel either way.
     */
    private void checkInfoDetailSet() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4831, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (getAPI().infoDetailVo == null) {
            Toast.makeText(getContext(), "未设置info", Toast.LENGTH_SHORT).show();
        }
    }

    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4832, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        JsonObject[] jsonTestVos;
        try {
            // A null or empty testParam makes Gson return null rather than throw, which also
            // leaves testVos unset.
            jsonTestVos = JsonUtils.getGson().fromJson(testParamString, JsonObject[].class);
        } catch (JsonSyntaxException e) {
            // On malformed input a toast is shown and no presets are loaded; parameter names and
            // items are still initialized.
            Toast.makeText(getContext(), "参数格式不对", Toast.LENGTH_SHORT).show();
            jsonTestVos = null;
        }
        if (jsonTestVos != null) {
            testVos = new TestParamVo[jsonTestVos.length];
            for (int i = 0; i < jsonTestVos.length; i++) {
                TestParamVo testVo = new TestParamVo();
                Set<Map.Entry<String, JsonElement>> entries = jsonTestVos[i].entrySet();
                JSONObject json = new JSONObject();
                // Each preset value is flattened to a string: objects and arrays keep their JSON
                // text, primitives go through getAsString, and JSON nulls are skipped so their key
                // is absent. For example, {"id":5,"tags":[1,2],"x":null} becomes
                // {"id":"5","tags":"[1,2]"}.
                for (Map.Entry<String, JsonElement> en : entries) {
                    try {
                        JsonElement value = en.getValue();
                        if (value.isJsonObject()) {
                            json.put(en.getKey(), value.getAsJsonObject().toString());
                        } else if (value.isJsonArray()) {
                            json.put(en.getKey(), value.getAsJsonArray().toString());
                        } else if (value.isJsonNull()) {
                            continue;
                        } else {
                            json.put(en.getKey(), value.getAsString());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The flattened object becomes the preset's param, which refreshParamItems reads
                // through getCheckedParamJson.
                testVo.setParam(json);
                testVos[i] = testVo;
            }
        }
        // The first preset starts checked, so the rows open pre-filled with its values. With no
        // presets, every row starts empty.
        if (testVos != null && testVos.length > 0) {
            testVos[0].setChecked(true);
        }
        // split drops trailing empty strings, so "a|b|" gives two names, while an empty param
        // gives one row with an empty name.
        paramNames = paramString.split("\\|");
        // Created here, before initView hands it to ParamItemAdapter. refreshParamItems only ever
        // mutates it after that.
        paramItems = new ArrayList<>();
        refreshParamItems();
    }

    private void refreshParamItems() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4833, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Fetched before clearing. A null result, meaning no presets or none checked, leaves every
        // new row with a name and no value.
        JSONObject json = getCheckedParamJson();
        paramItems.clear();
        for (String name : paramNames) {
            ParamVo item = new ParamVo();
            item.setName(name);
            // Only names present in the checked preset get a value. Preset keys that match no
            // parameter name are ignored.
            if (json != null && json.has(name)) {
                try {
                    // getString returns the flattened string stored by initData, for example
                    // "[1,2]" for an array preset.
                    item.setValue(json.getString(name));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            paramItems.add(item);
        }
    }


    /**
     * Returns the param of the first checked preset in array order. It returns null when testVos
     * is null or when no preset is checked.
     */
    public JSONObject getCheckedParamJson() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4834, new Class[0], JSONObject.class);
        if (result.isSupported) {
            return (JSONObject) result.result;
        }
        if (testVos == null) {
            return null;
        }
        for (TestParamVo testVo : testVos) {
            if (testVo.isChecked()) {
                return testVo.getParam();
            }
        }
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4841, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Tracing starts before super.onCreate and the create-end event fires after it, so the
        // span includes the superclass's creation work.
        NBSTraceEngine.startTracingInFragment(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }


    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4840, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Reports the pause, together with the current visibility, before super.onPause runs.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(),isVisible());
        super.onPause();
    }


    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4838, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The begin and end calls bracket super.onResume; onStart brackets super.onStart the same
        // way.
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.dortefen.ralsavex.debug.apitest.TestAPIFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.dortefen.ralsavex.debug.apitest.TestAPIFragment");
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4837, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.dortefen.ralsavex.debug.apitest.TestAPIFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.dortefen.ralsavex.debug.apitest.TestAPIFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The boolean is handed to PatchProxy as a byte, 1 for true and 0 for false, alongside its
        // declared boolean.class parameter type.
        if (PatchProxy.proxy(new Object[]{isVisibleToUser ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 4839, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // The visibility hint is reported to the NBS session before the superclass records it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser,this.getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
