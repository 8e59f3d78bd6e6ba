/*
 * Manual test screen for brand data. One button opens PublishBrandSelectActivity with request code
 * 100 and the category id typed into cateIdInput. A second button fills the brand table with 135
 * generated rows for that id, and a third empties the table. onActivityResult shows the returned
 * brand both as a toast and in mTextView. insertTestBrands and clear both reach the table through
 * DaoSessions.getMassDaoSession().getBrandInfoDao().
 */
package com.dortefen.ralsavex.fragment.publish;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.PublishBrandSelectActivity;
import com.dortefen.ralsavex.dao.BrandInfo;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import app.util.DaoSessions;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

@Deprecated
@NBSInstrumented
public class PublishBrandTestFragment extends BaseFragment {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Shows the latest result summary; onActivityResult checks it for null before writing.
     */
    private TextView mTextView;

    /**
     * Read again on every click through getCateId, so changing the text between clicks changes the
     * target category for both launching and inserting.
     */
    private EditText cateIdInput;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 12489, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.dortefen.ralsavex.fragment.publish.PublishBrandTestFragment", container);
        View rootView = inflater.inflate(R.layout.x9, container, false);

        mTextView = (TextView) rootView.findViewById(R.id.d1_);

        rootView.findViewById(R.id.nk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 12504, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // The request code 100 sent here must match the only code that onActivityResult
                // handles.
                PublishBrandSelectActivity.jump(PublishBrandTestFragment.this, 100, getCateId());
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        rootView.findViewById(R.id.lw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 12505, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                insertTestBrands();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        rootView.findViewById(R.id.lg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 12506, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                clear();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Assigned after the listeners are set, which works because they read it only on a click,
        // after onCreateView has returned.
        cateIdInput = rootView.findViewById(R.id.a51);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.dortefen.ralsavex.fragment.publish.PublishBrandTestFragment");
        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 12490, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code are ignored completely.
        if (requestCode == 100) {
            // Kept for result codes other than OK and CANCELED, for example "requestCode:100
            // resultCode:1".
            String log = "requestCode:" + requestCode + " resultCode:" + resultCode;

            if (Activity.RESULT_OK == resultCode) {
                // A RESULT_OK with no data or no brand extra still gives a message, "RESULT_OK
                // NULL". Otherwise it gives something like "RESULT_OK Abc 7001".
                BrandInfo info = data == null ? null : (BrandInfo) data.getParcelableExtra("INTENT_KEY_BRAND_INFO");
                log = "RESULT_OK " + (info == null ? "NULL" : (info.getBrandName() + " " + info.getBrandId()));
            } else if (resultCode == Activity.RESULT_CANCELED) {
                log = "RESULT_CANCELED";
            }

            Toast.makeText(getActivity(), log, Toast.LENGTH_SHORT).show();
            if (mTextView != null) {
                mTextView.setText(log);
            }
        }
    }

    private String getCateId() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12491, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Returns the raw text without trimming, so an input of " 7" later fails Integer.valueOf
        // in insertTestBrands.
        return cateIdInput.getText().toString();
    }

    private void insertTestBrands() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12492, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String cateId = getCateId();
        // Keys start at cateId * 1000 + 1, so cateId 7 gives the 135 rows ids 7001 to 7135.
        // Because 135 is less than 1000, different categories never share keys. An empty or
        // non-numeric id shows an error toast and inserts nothing.
        long primaryKey;
        try {
            primaryKey = 1 + (Integer.valueOf(cateId) * 1000);
        } catch (NumberFormatException e) {
            Toast.makeText(getActivity(), "insert error", Toast.LENGTH_SHORT).show();
            return;
        }
        List<BrandInfo> brandInfos = new ArrayList<>();
        BrandInfo info;
        // The first five names begin with '[', '\\', ']', '^' and '_' in turn, which are
        // characters that are not letters.
        for (int idx = 0; idx < 5; idx++) {
            info = new BrandInfo();
            // Post-increment gives this row the current key and moves the counter on, so the keys
            // stay unbroken across both loops.
            info.setId(primaryKey++);
            // The brand id is the key as text, for example "7001".
            info.setBrandId(String.valueOf(info.getId()));
            info.setBrandName((char) (idx + '[') + getName());
            info.setBrandEnName(info.getBrandName());
            info.setCateId(cateId);
            brandInfos.add(info);
        }
        // Each letter from a to z gets five rows, with keys continuing from the first loop: for
        // cateId 7, the 'a' rows use 7006 to 7010.
        for (int i = 0; i < 26; i++) {
            char ch = (char) (i + 'a');
            for (int j = 0; j < 5; j++) {
                info = new BrandInfo();
                info.setId(primaryKey++);
                info.setBrandId(String.valueOf(info.getId()));
                info.setCateId(cateId);
                info.setBrandName(ch + getName());
                info.setBrandEnName(info.getBrandName());
                brandInfos.add(info);
            }
        }

        String log = "insert finish";
        try {
            // insertOrReplaceInTx writes every row in one transaction and replaces rows whose key
            // already exists, so running again with the same cateId overwrites those rows instead
            // of adding copies.
            DaoSessions.getMassDaoSession().getBrandInfoDao().insertOrReplaceInTx(brandInfos);
        } catch (Exception e) {
            e.printStackTrace();
            log = "insert error";
        }
        Toast.makeText(getActivity(), log, Toast.LENGTH_SHORT).show();
    }

    private String getName() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12493, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // A new Random is made on each call. nextInt(15) + 1 gives a length from 1 to 15.
        Random random = new Random();
        int len = random.nextInt(15) + 1;
        StringBuilder builder = new StringBuilder(len);
        char ch;
        for (int i = 0; i < len; i++) {
            // nextInt(10) returns 0 to 9, so values 5 to 9 choose uppercase: about half the
            // letters are uppercase.
            if (random.nextInt(10) > 4) {
                ch = (char) ('A' + random.nextInt(26));
            } else {
                ch = (char) ('a' + random.nextInt(26));
            }
            builder.append(ch);
        }
        return builder.toString();
    }

    private void clear() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12494, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String log = "clear finish";
        try {
            // deleteAll removes every brand row, not just those for the typed category.
            DaoSessions.getMassDaoSession().getBrandInfoDao().deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
            log = "clear error";
        }
        Toast.makeText(getActivity(), log, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 12503, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // The trace starts before super.onCreate and ends after it, so all of creation is timed.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12502, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Visibility is reported before super.onPause changes the fragment's state.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12500, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The begin and end calls bracket super.onResume so that its work is timed.
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.dortefen.ralsavex.fragment.publish.PublishBrandTestFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.dortefen.ralsavex.fragment.publish.PublishBrandTestFragment");
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12499, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Starting is recorded first and ended after super.onStart, which brackets the superclass
        // start.
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.dortefen.ralsavex.fragment.publish.PublishBrandTestFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.dortefen.ralsavex.fragment.publish.PublishBrandTestFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isUserVisibleHint) {
        if (PatchProxy.proxy(new Object[]{new Byte(isUserVisibleHint ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 12501, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The hint is passed to tracing first and then applied by the superclass as usual.
        NBSFragmentSession.setUserVisibleHint(isUserVisibleHint, getClass().getName());
        super.setUserVisibleHint(isUserVisibleHint);
    }
}
