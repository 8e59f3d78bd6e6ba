/*
 * Base screen for browsing ability records. A subclass supplies the list through getData. initData
 * sorts it, shows its size in the host activity's title, and binds it to an AbilityAdapter.
 * initView must run first, because initData uses the RecyclerView and EditText found there. Each
 * edit in the search box reposts one shared runnable on a main-thread handler, so filtering runs
 * once typing pauses for 300 ms and always starts from the full sorted list rather than from the
 * previous result.
 */
package com.dortefen.ralsavex.debug.webview;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.JumpingEntrancePublicActivity;
import com.dortefen.ralsavex.fragment.CommonBaseFragment;

import app.webcontainer.dialog.api.AbilityDebugInfo;
import app.debug.sort.NameSortComparator;
import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class JsAbilityFragment extends CommonBaseFragment {

    public static ChangeQuickRedirect changeQuickRedirect;

    private EditText mEtSearch;
    private RecyclerView mRv;

    /**
     * Bound to the main looper, so the delayed search updates views on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private AbilityAdapter mAdapter;
    /**
     * This full sorted list is never filtered in place, so emptying the search box restores every
     * row.
     */
    private List<AbilityDebugInfo> mAllData;

    @Override
    public void initView(LayoutInflater inflater, ViewGroup group) {
        if (PatchProxy.proxy(new Object[]{inflater, group}, this, changeQuickRedirect, false, 12005, new Class[]{LayoutInflater.class, ViewGroup.class}, Void.TYPE).isSupported) {
            return;
        }
        mView = inflater.inflate(R.layout.a04, group, false);
        mEtSearch = findViewById(R.id.ak5);
        mRv = findViewById(R.id.dg6);
        initRvView();
    }

    private void initRvView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12006, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
    }

    /**
     * Matches the key as a case-insensitive substring, first against the method name and then
     * against the alias. For example, the key "Share" matches method "openshareview", or method
     * "x" with alias "shareTo". The continue stops an item that matches both from being added
     * twice, and the full list's order is kept.
     */
    private List<AbilityDebugInfo> search(String key) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 12008, new Class[]{String.class}, List.class);
        if (proxy.isSupported) {
            return (List<AbilityDebugInfo>) proxy.result;
        }
        key = key.toLowerCase();
        List<AbilityDebugInfo> newList = new ArrayList<>();
        for (AbilityDebugInfo it : mAllData) {
            if (it.get_method().toLowerCase().contains(key)) {
                newList.add(it);
                continue;
            }

            if (it.get_alias() != null && it.get_alias().toLowerCase().contains(key)) {
                newList.add(it);
            }
        }
        return newList;
    }

    @Override
    public void initData(Bundle arguments) {
        if (PatchProxy.proxy(new Object[]{arguments}, this, changeQuickRedirect, false, 12007, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        mAllData = getData();
        // Sorting in place before the adapter takes its copy puts both the full view and every
        // search result in this order. The title that follows shows the total count, and it needs
        // the host to be JumpingEntrancePublicActivity, as the cast assumes.
        Collections.sort(mAllData, NameSortComparator.INSTANCE);

        ((JumpingEntrancePublicActivity) getActivity()).refreshPageTitle(
                StringUtils2.newBuilderWithString("总Ability数量：").append(mAllData.size()).toString());

        mAdapter = new AbilityAdapter();
        mAdapter.refreshData(mAllData);

        mRv.setAdapter(mAdapter);
        // The watcher is attached only after mAdapter exists, because its runnable calls
        // refreshData on it.
        mEtSearch.addTextChangedListener(new SearchTextWatcher());
    }

    public abstract List<AbilityDebugInfo> getData();

    public class SearchTextWatcher implements TextWatcher {

        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        /**
         * A single runnable per watcher lets removeCallbacks in afterTextChanged cancel the
         * pending search before the next one is posted.
         */
        public final Runnable searchRunnable = new Runnable() {

            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12012, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                Editable text = mEtSearch.getText();
                // An empty box shows the full list directly instead of running a search.
                if (text.length() == 0) {
                    mAdapter.refreshData(mAllData);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                    return;
                }
                // The text is searched exactly as typed, and surrounding spaces are kept as part
                // of the key.
                String trim = text.toString();
                mAdapter.refreshData(search(trim));
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        };

        @Override
        public void afterTextChanged(Editable s) {
            if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 12011, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                return;
            }
            // Debounce: search only after typing pauses
            mHandler.removeCallbacks(searchRunnable);
            mHandler.postDelayed(searchRunnable, 300);
        }
    }
}
