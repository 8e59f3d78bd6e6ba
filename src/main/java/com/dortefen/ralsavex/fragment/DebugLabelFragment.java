/*
 * Opens a debug screen where the user enters a label showId and sees every locally stored LabInfo
 * row whose LabelShowId contains that text. jump opens the screen inside the generic entrance
 * activity. onViewCreated binds the input, the output text view and the query button, and a button
 * click reaches queryLabelByShowId through onClick. The database query runs on an RxJava io
 * thread, and the formatted result or error text is written back to the text view on the Android
 * main thread. Each method first asks PatchProxy whether a replacement is supported and, if so,
 * returns without running its own body.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Context;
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
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.JumpingEntrancePublicActivity;
import com.dortefen.ralsavex.dao.LabInfo;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.greendao.LabInfoDao;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.storagelibrary.dao.DaoSessionUtil;

import app.util.TextSpanUtils;

import java.util.List;

import rx.schedulers.Schedulers;

import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

/**
 * @Description: 标签信息查询
 */
@NBSInstrumented
public class DebugLabelFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Static redirect handed to every PatchProxy.proxy call in this class; the anonymous Func1 and
     * Action1 callbacks have no field of that name, so they read this one too.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Bound in onViewCreated and read on each query, so a query depends on the view having been
     * created first.
     */
    public EditText etShowId;
    public TextView tvLogContent;

    /**
     * Static entry point that needs no fragment instance; every setting is passed to the entrance
     * activity through its builder.
     */
    public static void jump(Context context) {
        // When PatchProxy reports the call as supported, the method returns here and none of its
        // own code runs; every other method here starts with the same check.
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 13106, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // Names this fragment class as the screen to host, sets the builder's ignore-login flag
        // and a title, then starts the activity.
        new JumpingEntrancePublicActivity.Builder()
                .create(context, DebugLabelFragment.class)
                .withIgnoreLogin(true)
                .withTitle("标签工具\uD83D\uDD27")
                .start();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Unlike the void methods, this check also has a return value: a supported result supplies
        // the View that is returned in place of the inflated layout.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 13102, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself; the NBSFragmentSession calls on either side bracket only the
        // inflation.
        View inflate = inflater.inflate(R.layout.y5, container, false);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 13103, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        // Both views are looked up in the freshly created view tree and kept in fields for later
        // queries.
        etShowId = view.findViewById(R.id.e4q);
        tvLogContent = view.findViewById(R.id.cau);
        // Only this button gets the listener, and onClick acts only on this id.
        view.findViewById(R.id.d5d).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13104, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Enter and exit are paired; the single branch between them never returns early, so
        // onClickEventExit runs after every click that gets past the patch check.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        int id = v.getId();
        if (id == R.id.d5d) {
            queryLabelByShowId(v);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 根据输入的ShowId，模糊查询标签信息
     */
    private void queryLabelByShowId(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13105, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The previous output is cleared first, so even a rejected blank input leaves the text
        // view empty.
        tvLogContent.setText("");
        String showId = etShowId.getText().toString();
        // Blank input stops here with a short toast asking for a showId, and no query is started.
        if (TextSpanUtils.isBlank(showId)) {
            Toast.makeText(v.getContext(), "请输入showId", Toast.LENGTH_SHORT).show();
            return;
        }
        // The single showId value is emitted on the clicking thread; observeOn(io) moves the map
        // step, and with it the database query, off the main thread, and the second observeOn
        // below returns to the main thread for the view update.
        ScalarSynchronousObservable.create(showId)
                .observeOn(Schedulers.io())
                .map(new Func1<String, List<LabInfo>>() {
                    @Override
                    public List<LabInfo> call(String showId) {
                        PatchProxyResult result = PatchProxy.proxy(new Object[]{showId}, this, changeQuickRedirect, false, 13111, new Class[]{String.class}, List.class);
                        if (result.isSupported) {
                            return (List) result.result;
                        }
                        NBSRunnableInstrumentation.preRunMethod(this);
                        List<LabInfo> list = null;
                        try {
                            // The pattern wraps the input in SQL LIKE wildcards on both sides, so
                            // typing "12" matches stored ids such as "12", "A123" or "x912".
                            list = DaoSessionUtil.getMassDaoSession().labInfoDao.queryBuilder()
                                    .where(LabInfoDao.Properties.LabelShowId.like("%" + showId + "%"))
                                    .list();
                        } catch (Exception e) {
                            // 查询异常时交给错误回调处理
                            NBSRunnableInstrumentation.sufRunMethod(this);
                            // The RuntimeException built from a cause takes the cause's toString()
                            // as its message, so the error callback displays the original
                            // exception's class name and message.
                            throw new RuntimeException(e);
                        }
                        // sufRunMethod runs exactly once on each path, in the catch before the
                        // throw or here, keeping it paired with preRunMethod.
                        NBSRunnableInstrumentation.sufRunMethod(this);
                        return list;
                    }
                })
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<LabInfo>>() {
                    @Override
                    public void call(List<LabInfo> labInfos) {
                        if (PatchProxy.proxy(new Object[]{labInfos}, this, changeQuickRedirect, false, 13107, new Class[]{List.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        NBSRunnableInstrumentation.preRunMethod(this);
                        // Results are collected into one builder so the text view is set a single
                        // time; a null list is treated the same as an empty one.
                        StringBuilder stringBuilder = new StringBuilder();
                        if (labInfos != null) {
                            for (int i = 0; i < labInfos.size(); i++) {
                                LabInfo labInfo = labInfos.get(i);
                                // Each entry starts with a blank line and its zero-based index, so
                                // two matches print as "\n0\n…" and then "\n1\n…", followed by one
                                // "name:value" line per field.
                                stringBuilder.append("\n").append(i).append("\n");
                                stringBuilder.append("showId:").append(labInfo.getLabelShowId()).append("\n");
                                stringBuilder.append("labelName:").append(labInfo.getLabelName()).append("\n");
                                stringBuilder.append("labelDesc:").append(labInfo.getLabelDesc()).append("\n");
                                stringBuilder.append("labelUrl:").append(labInfo.getLabelUrl()).append("\n");
                                stringBuilder.append("width:").append(labInfo.getWidth()).append("\n");
                                stringBuilder.append("height:").append(labInfo.getHeight()).append("\n");
                                stringBuilder.append("showId:").append(labInfo.getLabelShowId()).append("\n");
                                stringBuilder.append("isDelete:").append(labInfo.getIsDelete()).append("\n");
                            }
                        }
                        // A zero-length builder means nothing matched.
                        tvLogContent.setText(stringBuilder.length() == 0 ? "查询结果：无" : stringBuilder);
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }

                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable throwable) {
                        if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 13109, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Errors are shown in the text view in place of a result.
                        NBSRunnableInstrumentation.preRunMethod(this);
                        // The error text replaces any result, prefixed with the "query failed"
                        // label.
                        tvLogContent.setText("查询失败：" + throwable.getMessage());
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                });

    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13101, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The begin and end calls bracket only the superclass onResume.
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13100, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Same bracketing as onResume, here around the superclass onStart.
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }
}
