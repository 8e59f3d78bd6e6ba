/*
 * Provides a debug screen that lists A/B test entries with the app default, the server value and a
 * local mock value, and lets the user edit the mock value and switch mock mode on or off. The full
 * state is one ABTestMockVo, stored as JSON in a cache file: the switch, a static merge routine,
 * the mock dialog callback and the reset action each write the file, and the list loader reads it
 * back. On open, in debug mode, the merge routine first rebuilds the file from the old file, the
 * server values and the code config. The list is then loaded off the main thread, sorted, and
 * shown. A search box filters the rows the adapter shows, while every save still writes the full
 * list.
 */
package com.ralsavex.base.abtest;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.base.page.JumpingEntrancePublicActivity;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.video.init.ShortVideoConfig;

import app.util.text.StringUtils2;
import app.core.base.ColorRes2;
import app.core.base.IdRes2;
import app.core.base.LayoutRes2;
import app.core.base.abtest.ABTestItemComparator;
import com.dortefen.ralsavex.view.IListItemListener;
import app.abtest2.AbTestConfig;
import app.abtest2.RemoteConfig;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.log.ZLog;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okio.BufferedSink;
import okio.Sink;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Description: ABTest 调试
 */
@NBSInstrumented
public class ABTestDebugFragment extends BaseFragment {
    /**
     * Hook passed to PatchProxy.proxy at the start of the methods below; when the returned result
     * reports isSupported, the method returns that result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Name of the JSON file in the app cache dir; the save and load methods both build their File
     * from it, so renaming it orphans data saved earlier.
     */
    public static final String ABTEST_MOCK_FILE_NAME = "abtest_mock_sp.lxc";

    private RecyclerView mRecyclerView;
    /**
     * Its dataList is either mItemList itself or a filtered copy, depending on the search text.
     */
    private MyAdapter mAdapter;
    /**
     * Full list behind the screen. It is created once and later refilled in place, and every save
     * from this screen writes this list, never the filtered one.
     */
    private List<ABTestItem> mItemList;
    private CheckBox mEnableStateView;
    private TextView mStateTipTv;
    private EditText mEtSearch;
    private View mClearSearch;
    /**
     * Mirror of the mock switch. The loader sets it from the file and the checkbox sets it on
     * change, and each save carries it into the file.
     */
    private boolean mEnabled = false;

    /**
     * Opens this fragment in the shared entrance activity with the given label, and skips the
     * login check so the screen opens without a signed-in user.
     */
    public static void jump(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 35951, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        new JumpingEntrancePublicActivity.Builder()
                .setTarget(context, ABTestDebugFragment.class)
                .setLabel("ABTest 配置")
                .setIgnoreLogin(true)
                .start();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When the hook supplies a result, that view is returned and none of the setup below runs.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 35942, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // These begin and end session calls bracket the whole view setup, so the end call must
        // stay just before the return.
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // Keeps the keyboard hidden when the screen opens, even though the layout holds a search
        // field.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        View contentView = inflater.inflate(LayoutRes2.fragment_abtest_debug, container, false);
        // Wires the "more" button menu; it only touches views in contentView, so it can run before
        // the fields below are set.
        initViewAdvanced(contentView);
        mEnableStateView = contentView.findViewById(IdRes2.enableState);
        mStateTipTv = contentView.findViewById(IdRes2.stateTip);
        mEtSearch = contentView.findViewById(IdRes2.et_search);
        mClearSearch = contentView.findViewById(IdRes2.clear_search);

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 35954, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Runs after each edit and rebuilds the shown list from mItemList, so typing or
                // deleting characters never filters an already filtered list.
                String keyword = s.toString();
                List<ABTestItem> tempList;

                if (keyword.isEmpty()) {
                    // The empty keyword gives the adapter mItemList itself, not a copy, so later
                    // in-place refills by the loader show up without another setDataList call.
                    tempList = mItemList;
                } else {
                    List<ABTestItem> abTestItems = new ArrayList<>();
                    for (ABTestItem abTestItem : mItemList) {
                        // The match is a case-sensitive substring test on the key: "tab" matches
                        // "home_tab" but not "HOME_TAB". Null items and items with a null key are
                        // left out.
                        if (abTestItem != null && abTestItem.key != null && abTestItem.key.contains(keyword)) {
                            abTestItems.add(abTestItem);
                        }
                    }
                    tempList = abTestItems;
                }
                // setDataList only swaps the reference, so the full refresh here is what redraws
                // the rows.
                mAdapter.setDataList(tempList);
                mAdapter.notifyDataSetChanged();
            }
        });

        mClearSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 35956, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // Clearing the text fires the watcher above with an empty keyword, which puts the
                // full list back.
                mEtSearch.setText("");
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        mEnableStateView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (PatchProxy.proxy(new Object[]{buttonView, new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 35957, new Class[]{CompoundButton.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                AutoTrackClick.INSTANCE.autoTrackOnCheckedChanged(buttonView, isChecked);
                // The new state is kept before saving so that later saves from the dialog and the
                // reset menu carry it.
                mEnabled = isChecked;
                if (isChecked) {
                    mStateTipTv.setText("已开启 ABTest模拟");
                    mStateTipTv.setTextColor(Color.GREEN);

                } else {
                    mStateTipTv.setText("未开启 ABTest模拟");
                    mStateTipTv.setTextColor(Color.RED);
                }
                // 更新到本地文件
                ABTestMockVo mockVo = new ABTestMockVo();
                // The whole mItemList is saved with the new switch state. This also runs when the
                // loader calls setChecked with a different value, which rewrites the file with
                // what was just read.
                mockVo.setEnabled(isChecked);
                mockVo.setItemList(mItemList);
                saveMockVoToFile(mockVo);
            }
        });

        mRecyclerView = contentView.findViewById(IdRes2.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Leaves a 0.5dp gap under every row and paints a separator line in that gap.
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            /**
             * 为每个 Item 底部留出分割线的位置
             *
             * @param outRect 边界
             * @param view itemView
             * @param parent RecyclerView
             * @param state RecyclerView的状态
             */
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 35959, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                // 底部间隔 0.5dp
                outRect.set(0, 0, 0, UtilExport.MATH.dp2px(0.5f));
            }

            /**
             * 绘制分割线
             *
             * @param c 画布
             * @param parent RecyclerView
             * @param state RecyclerView的状态
             */
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                if (PatchProxy.proxy(new Object[]{c, parent, state}, this, changeQuickRedirect, false, 35958, new Class[]{Canvas.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Without an adapter there are no rows to separate, so nothing is drawn.
                RecyclerView.Adapter adapter = parent.getAdapter();
                if (adapter == null) {
                    return;
                }

                int childSize = parent.getChildCount();
                // The loop is bounded by both the child count and the item count, so it never
                // draws for more rows than the adapter holds.
                for (int i = 0; i < childSize && i < adapter.getItemCount(); i++) {
                    View child = parent.getChildAt(i);
                    if (child == null) {
                        continue;
                    }
                    // A new Paint is built for each row, using the separator colour from
                    // resources.
                    Paint paint = new Paint();
                    // 设置颜色
                    paint.setColor(getResources().getColor(ColorRes2.zzGrayColorForSeparatorLine));
                    // 贴着自身的底部绘制
                    int bottom = child.getBottom();
                    // The rect's left edge is 15dp from the list's left and its bottom edge is the
                    // row's own bottom; the top and right edges come from StringUtils2.offsetByDp
                    // applied to the row bottom and right.
                    Rect backgroundRect = new Rect(UtilExport.MATH.dp2px(15f), StringUtils2.offsetByDp(0.5f, bottom),
                            StringUtils2.offsetByDp(15f, child.getRight()), bottom);
                    c.drawRect(backgroundRect, paint);
                }
            }
        };
        mRecyclerView.addItemDecoration(itemDecoration);

        ZLog.info("开始读取");
        // The list and adapter are created here and the adapter gets this same list before
        // initData, so the async loader's in-place refill lands in what the adapter shows.
        mItemList = new ArrayList<>();
        mAdapter = new MyAdapter();
        mAdapter.setListener(new IListItemListener() {
            @Override
            public void onItemClick(View v, int id, final int position, Object value) {
                if (PatchProxy.proxy(new Object[]{v, new Integer(id), new Integer(position), value}, this, changeQuickRedirect, false, 35960, new Class[]{View.class, Integer.TYPE, Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The position indexes the adapter's dataList, which is the filtered list while
                // searching, so it resolves to the row the user tapped.
                final ABTestItem abTestItem = UtilExport.ARRAY.getItem(mAdapter.dataList, position);
                final MockCandidateVo mockCandidateVo = new MockCandidateVo();
                List<MockCandidateItemVo> mockCandidateItemList = new ArrayList<>();
                if (abTestItem != null) {
                    boolean originMockValue2CorrespondingItem = false;
                    // Builds one dialog entry per candidate and marks the entry equal to the
                    // current mock value as selected. With candidates [a, b] and mock b, the
                    // entries are a and b, with b selected.
                    for (int i = 0; i < UtilExport.ARRAY.getSize(abTestItem.candidate); i++) {
                        MockCandidateItemVo itemVo = new MockCandidateItemVo();
                        itemVo.setType(1);
                        String val = UtilExport.ARRAY.getItem(abTestItem.candidate, i);
                        itemVo.setValue(val);
                        if (UtilExport.STRING.isEqual(abTestItem.mockValue,val)) {
                            itemVo.setSelected(true);
                            originMockValue2CorrespondingItem = true;
                        } else {
                            itemVo.setSelected(false);
                        }
                        mockCandidateItemList.add(itemVo);
                    }
                    // 如果候选项都没匹配到 mock 值的item，就把mock值放到候选列表来
                    if (!originMockValue2CorrespondingItem) {
                        // 添加 mock 值的 item
                        MockCandidateItemVo itemVo = new MockCandidateItemVo();
                        itemVo.setType(1);
                        itemVo.setValue(abTestItem.mockValue);
                        itemVo.setSelected(true);
                        mockCandidateItemList.add(itemVo);
                    }
                    mockCandidateVo.setItemList(mockCandidateItemList);
                }
                // A null item still reaches this call with an empty MockCandidateVo;
                // showMockDialog returns at once for a null item.
                showMockDialog(abTestItem, mockCandidateVo);
            }
        });
        mAdapter.setDataList(mItemList);
        mRecyclerView.setAdapter(mAdapter);
        // initData needs mAdapter and mItemList from the lines above, because the loader refills
        // that list and notifies that adapter.
        initData();
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return contentView;
    }

    private void initViewAdvanced(View contentView) {
        if (PatchProxy.proxy(new Object[]{contentView}, this, changeQuickRedirect, false, 35944, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The "more" button opens a two-entry menu: entry 0 counts differing configs and entry 1
        // resets the custom mock values.
        View more = contentView.findViewById(IdRes2.btn_more);
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 35961, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                new AlertDialog.Builder(v.getContext())
                        .setTitle("高级功能")
                        .setItems(new String[]{"自动查找待下线的ABTest", "重置所有自定义Mock值"}, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (PatchProxy.proxy(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 35962, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE).isSupported) {
                                    return;
                                }
                                AutoTrackClick.INSTANCE.autoTrackDialogOnClick(dialog, which);
                                switch (which) {
                                    case 0:
                                        // Counts over the adapter's list, so an active search
                                        // narrows the count to the shown rows.
                                        if (mAdapter == null || mAdapter.dataList == null) {
                                            return;
                                        }
                                        int count = 0;
                                        for (ABTestItem abTestItem : mAdapter.dataList) {
                                            // An item counts when its server value is non-null and
                                            // differs from its app default: value "1" with default
                                            // "0" counts, value null does not, and equal values do
                                            // not.
                                            if (abTestItem != null && abTestItem.value != null && !abTestItem.value.equals(abTestItem.defaultValue)) {
                                                count++;
                                            }
                                        }
                                        Toast.makeText(getActivity(), "合计有 " + count + " 个不同配置，请 logcat 过滤 ABTestDebug 查看详情", Toast.LENGTH_LONG).show();
                                        break;
                                    case 1:
                                        ABTestMockVo mockVo = new ABTestMockVo();
                                        mockVo.setEnabled(mEnabled);
                                        // Reset writes an object with no items, keeping the switch
                                        // state, and then reloads. In debug
                                        // mode the sync rebuilds every item from server and code
                                        // values only, so all custom mock values are gone.
                                        saveMockVoToFile(mockVo);
                                        initData();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        })
                        .create()
                        .show();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * In debug mode the merge runs first on the calling thread and writes the file, so the async
     * load after it reads merged data. Outside debug mode only the existing file is read.
     */
    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35943, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (RemoteConfig.getInstance().debugEnabled) {
            synchronizeABTestMockValue2();
        }
        loadMockABTestValue();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35941, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35940, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    /**
     * Reads the switch and item list from the file, sorts the items, then shows them and sets the
     * switch.
     */
    private void loadMockABTestValue() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35945, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // 读取数据时一起从本地文件读取开关状态
        Observable.just(true).map(new Func1<Boolean, List<ABTestItem>>() {
            @Override
            public List<ABTestItem> call(Boolean aBoolean) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{aBoolean}, this, changeQuickRedirect, false, 35969, new Class[]{Boolean.class}, List.class);
                if (proxyResult.isSupported) {
                    return (List) proxyResult.result;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                List<ABTestItem> itemList = null;
                // This step and the sort below run on an io thread, as set by subscribeOn further
                // down.
                ABTestMockVo mockVo = getMockVoFromFile();
                if (mockVo != null) {
                    itemList = mockVo.getItemList();
                }
                // A missing or unreadable file counts as mock mode off, and an absent item list
                // becomes an empty list, so the later steps never see null.
                mEnabled = mockVo == null ? false : mockVo.isEnabled();
                if (itemList == null) {
                    itemList = new ArrayList<>();
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
                return itemList;
            }
        }).map(new Func1<List<ABTestItem>, List<ABTestItem>>() {
            @Override
            public List<ABTestItem> call(List<ABTestItem> abTestItems) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{abTestItems}, this, changeQuickRedirect, false, 35965, new Class[]{List.class}, List.class);
                if (proxyResult.isSupported) {
                    return (List) proxyResult.result;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                // Sorts in place with ABTestItemComparator, so the list from the file comes out in
                // the comparator's order.
                Collections.sort(abTestItems, new ABTestItemComparator(this));
                NBSRunnableInstrumentation.sufRunMethod(this);
                return abTestItems;
            }
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Action1<List<ABTestItem>>() {
            @Override
            public void call(List<ABTestItem> abTestItems) {
                if (PatchProxy.proxy(new Object[]{abTestItems}, this, changeQuickRedirect, false, 35963, new Class[]{List.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                // The list is cleared and refilled instead of replaced, so the adapter keeps
                // pointing at it when no search is active.
                mItemList.clear();
                mItemList.addAll(abTestItems);
                mAdapter.notifyDataSetChanged();
                // mEnabled was set on the io thread before this main-thread step ran. setChecked
                // calls the listener only when the state changes, and that listener then saves the
                // file again.
                mEnableStateView.setChecked(mEnabled);
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }


    /**
     * 将 ABTestMockVo 对象通过 json 转成 String，然后序列化到文件
     *
     * @param mockVo ABTestMockVo对象
     */
    public static void saveMockVoToFile(ABTestMockVo mockVo) {
        // Static, so the merge routine can call it too; it turns the whole ABTestMockVo into JSON
        // and writes it to the cache file.
        if (PatchProxy.proxy(new Object[]{mockVo}, null, changeQuickRedirect, true, 35949, new Class[]{ABTestMockVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // 只在 调试模式 下才会保存
        if (!RemoteConfig.getInstance().debugEnabled) {
            return;
        }

        String mockJson = com.ralsavex.module.gsonutil.impl.UtilExport.GSON.toJson(mockVo);
        // A null JSON result becomes an empty string, so the file is written as empty.
        if (mockJson == null) {
            mockJson = "";
        }
        // getBytes uses the platform default charset, which on Android is UTF-8, matching the
        // UTF-8 decoding in writeFileSync and in the reader.
        File file = new File(UtilExport.APP.getAppCacheDir(), ABTEST_MOCK_FILE_NAME);
        // The boolean result is not checked, so a failed write goes unreported.
        writeFileSync(file, mockJson.getBytes());
    }

    private void showMockDialog(ABTestItem item, MockCandidateVo mockCandidateVo) {
        if (PatchProxy.proxy(new Object[]{item, mockCandidateVo}, this, changeQuickRedirect, false, 35947, new Class[]{ABTestItem.class, MockCandidateVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The dialog needs an item to update, so a tap that did not resolve to an item opens
        // nothing.
        if (item == null) {
            return;
        }
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "ABTestMockDialog";
        // The candidate entries go to the dialog as its data. The dialog's token, its config
        // values and the callback are all set on the launcher before show.
        ArgsBuilder argsBuilder = new ArgsBuilder<>();
        argsBuilder.data = mockCandidateVo;
        launcher.params = argsBuilder;
        DialogConfig dialogConfig = new DialogConfig();
        dialogConfig.canceledOnTouch = true;
        dialogConfig.type = 0;
        dialogConfig.gravity = 32;
        launcher.config = dialogConfig;
        launcher.callback = new DialogCallback() {
            @Override
            public void callback(DialogResult dialogResponse) {
                if (PatchProxy.proxy(new Object[]{dialogResponse}, this, changeQuickRedirect, false, 35955, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (dialogResponse == null) {
                    return;
                }
                int code = dialogResponse.code;
                // Only result codes 1 and 2 carry a chosen value; any other code, or data that is
                // not an ABTestCallbackVo, leaves the item and the file unchanged.
                if (code != 1 && code != 2) {
                    return;
                }
                Object data = dialogResponse.data;
                if (data instanceof ABTestMockDialog.ABTestCallbackVo) {
                    ABTestMockDialog.ABTestCallbackVo callbackVo = (ABTestMockDialog.ABTestCallbackVo) data;
                    switch (code) {
                        case 1:
                            // Code 1 takes the dialog's value and its candidate list as they are,
                            // for example value "b" with candidates [a, b].
                            item.setMockValue(callbackVo.getValue());
                            item.setCandidate(callbackVo.getCandidateList());
                            break;
                        case 2:
                            // Code 2 copies the dialog's candidates and appends the value:
                            // candidates [a, b] with value "c" become [a, b, c].
                            item.setMockValue(callbackVo.getValue());
                            List<String> tempList = new ArrayList<>();
                            tempList.addAll(callbackVo.getCandidateList());
                            tempList.add(callbackVo.getValue());
                            item.setCandidate(tempList);
                        default:
                            break;
                    }
                    // The item is the same object stored in mItemList, so saving mItemList with
                    // the current switch state stores the edit even when it was made in a filtered
                    // view.
                    mAdapter.notifyDataSetChanged();
                    // 更新到本地文件
                    ABTestMockVo mockVo = new ABTestMockVo();
                    mockVo.setEnabled(mEnabled);
                    mockVo.setItemList(mItemList);
                    saveMockVoToFile(mockVo);
                }
            }
        };
        // Shown through the host activity's support fragment manager.
        launcher.show(getActivity().getSupportFragmentManager());
    }

    @NBSInstrumented
    public class MyAdapter extends RecyclerView.Adapter {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Starts empty so getItemCount works before setDataList is called.
         */
        private List<ABTestItem> dataList = new ArrayList<>();

        private IListItemListener listener;

        private MyAdapter() {
        }

        @Override
        public int getItemCount() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35973, new Class[0], Integer.TYPE);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            }
            // Counts the current dataList, which is the filtered list while a search is active.
            return dataList.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 35971, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
            if (proxyResult.isSupported) {
                return (RecyclerView.ViewHolder) proxyResult.result;
            }
            View convertView = LayoutInflater.from(parent.getContext()).inflate(LayoutRes2.adapter_abtest_debug, parent, false);
            return new ViewHolder(convertView, listener);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 35972, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.setRowTagForList(holder, position);
            ABTestItem item = dataList.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            // The mock value goes in as is. The other three lines get a fixed label prefix, with
            // StringUtils2.appendToTextView adding the field value.
            viewHolder.mockValueTv.setText(item.mockValue);
            StringUtils2.appendToTextView(StringUtils2.newBuilderWithString("APP默认值：")
                    , item.defaultValue
                    , viewHolder.defaultValue);
            StringUtils2.appendToTextView(StringUtils2.newBuilderWithString("接口返回值：")
                    , item.value
                    , viewHolder.networkValue);
            StringUtils2.appendToTextView(StringUtils2.newBuilderWithString("描述：")
                    , item.desc
                    , viewHolder.descTv);
            // Numbers count from 1 within the shown list, so a filtered row gets its position
            // among the matches, not its place in the full list.
            viewHolder.numberTv.setText(StringUtils2.newBuilderWithString("No.").append(position + 1).toString());
            // Each bind hands the holder the adapter's current listener, so a listener set after
            // the holder was created still takes effect.
            viewHolder.listener = listener;
            String key = mEtSearch.getText().toString();
            // Highlights the first match of the search text in red: key "home_tab" with search
            // "tab" gives start 5 and a span over characters 5 to 8.
            int start = item.key.indexOf(key);
            if (key.isEmpty() || start < 0) {
                viewHolder.keyTv.setText(item.key);
            } else {
                SpannableString spannableString = new SpannableString(item.key);
                spannableString.setSpan(new ForegroundColorSpan(Color.RED), start, start + key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.keyTv.setText(spannableString);
            }
        }

        /**
         * Only swaps the reference without notifying; callers must call notifyDataSetChanged
         * themselves.
         */
        public void setDataList(List<ABTestItem> dataList) {
            this.dataList = dataList;
        }

        /**
         * Stored here and handed to each holder when it is created and again on every bind.
         */
        public void setListener(IListItemListener listener) {
            this.listener = listener;
        }

        @NBSInstrumented
        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public static ChangeQuickRedirect changeQuickRedirect;
            public TextView keyTv;
            public TextView mockValueTv;
            public TextView defaultValue;
            public TextView descTv;
            public TextView networkValue;
            public TextView numberTv;
            public IListItemListener listener;

            public ViewHolder(View view, IListItemListener listener) {
                super(view);
                this.listener = listener;
                keyTv = view.findViewById(IdRes2.key);
                mockValueTv = view.findViewById(IdRes2.value);
                descTv = view.findViewById(IdRes2.desc);
                networkValue = view.findViewById(IdRes2.network_value);
                defaultValue = view.findViewById(IdRes2.default_value);
                numberTv = view.findViewById(IdRes2.number);
                // Tapping the mock value is what opens the edit dialog; the rest of the row does
                // not react to clicks.
                mockValueTv.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 35974, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                if (listener != null) {
                    // Passes id 0 and a null value; the fragment's listener uses only the
                    // position.
                    listener.onItemClick(v, 0, getAdapterPosition(), null);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        }
    }


    /**
     * 同步 ABTest Mock 值：合并本地缓存文件、接口返回值和代码中的 ABTest 配置，再写回本地文件
     */
    public static void synchronizeABTestMockValue2() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 35946, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Three sources keyed by ABTest key (the file, the server storage and the code config),
        // merged into result and written back as one ABTestMockVo.
        Map<String, ABTestItem> fileMap = new HashMap<>();
        Map<String, ABTestItem> serverMap = new HashMap<>();
        // The HashMap copy is shallow, so the items in clientMap are the same objects as in
        // AbTestConfig.items, and the setters below change those objects in place.
        Map<String, ABTestItem> clientMap = new HashMap<>(AbTestConfig.items);
        Map<String, ABTestItem> result = new HashMap<>();
        boolean mockEnabledOriginValue = false;
        ABTestMockVo localMockVo = getMockVoFromFile();
        if (localMockVo != null) {
            mockEnabledOriginValue = localMockVo.isEnabled();
            if (localMockVo.getItemList() != null) {
                for (ABTestItem localItem : localMockVo.getItemList()) {
                    // File items with a null or empty key are dropped, so they never reach the
                    // merged file.
                    if (localItem == null || TextUtils.isEmpty(localItem.key)) {
                        continue;
                    }
                    fileMap.put(localItem.key, localItem);
                }
            }
        }
        RemoteConfig remoteConfig = RemoteConfig.getInstance();
        PatchProxyResult dataResult = PatchProxy.proxy(new Object[0], remoteConfig, RemoteConfig.changeQuickRedirect, false, 35981, new Class[0], Map.class);
        // Server values are the whole RemoteConfig storage as a key-to-value map, unless the hook
        // supplies one.
        Map abtestValue = dataResult.isSupported ? (Map) dataResult.result : remoteConfig.storage.getAll();
        for (Object object : abtestValue.entrySet()) {
            Map.Entry entry = (Map.Entry) object;
            String lowerCaseKey = (String) entry.getKey();
            String val = (String) entry.getValue();
            if(lowerCaseKey == null) {
                continue;
            }
            // Only server keys are folded to lower case; file and code keys are used as they are,
            // so they match a server key only when already lower case.
            lowerCaseKey = lowerCaseKey.toLowerCase();
            ABTestItem item = new ABTestItem();
            item.key = lowerCaseKey;
            item.value = val;
            item.mockValue = null;
            // Each server entry becomes a new item with a server value, no mock value, a candidate
            // list built from that value and a placeholder description.
            item.candidate = StringUtils2.newListWithString(val);
            item.desc = "无描述";
            serverMap.put(item.key, item);
        }
        // 整合汇总最新的 本地缓存文件数据、服务端下发的ABTest数据和代码中的配置
        result.putAll(fileMap);
        // Later puts replace earlier ones, so for each key the stored item object is the code's if
        // present, else the server's, else the file's.
        result.putAll(serverMap);
        result.putAll(clientMap);
        Iterator iterator = result.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            // This is the winning object from the precedence above; its fields are overwritten
            // with the merged values.
            ABTestItem item = result.get(key);
            if (item == null) {
                continue;
            }
            ABTestItem fileItem = fileMap.get(key);
            ABTestItem serverAbTestItem = serverMap.get(key);
            ABTestItem clientAbTestItem = clientMap.get(key);

            // 先取本地文件中的值，接口返回值以服务端为准，默认值以代码配置为准
            String mockValueResult = null;
            // The winner's own fields are the starting point, used only when no source below
            // overrides them.
            String defaultValueResult = item.getDefaultValue();
            String valueResult = item.getValue();

            // The file gives the mock value and first values for default and server value; the
            // server then overrides the value and the code overrides the default.
            if (fileItem != null) {
                mockValueResult = fileItem.getMockValue();
                defaultValueResult = fileItem.getDefaultValue();
                valueResult = fileItem.getValue();
            }

            if (serverAbTestItem != null) {
                valueResult = serverAbTestItem.getValue();
            }

            if (clientAbTestItem != null) {
                defaultValueResult = clientAbTestItem.getDefaultValue();
            }

            item.setDefaultValue(defaultValueResult);
            item.setValue(valueResult);

            // mock 值为空时，依次使用接口返回值、代码默认值补上
            if (TextUtils.isEmpty(mockValueResult) && serverAbTestItem != null) {
                mockValueResult = serverAbTestItem.value;
            }
            if (TextUtils.isEmpty(mockValueResult) && clientAbTestItem != null) {
                mockValueResult = clientAbTestItem.getDefaultValue();
            }
            // Example: the file has mock "B", default "0" and value "1", the server sends "2", and
            // the code default is "0". The result is mock "B", default "0" and value "2". Had the
            // file mock been empty, the mock would become the server's "2"; with no server entry
            // it would become the code default "0".
            item.setMockValue(mockValueResult);

            // 描述和候选项优先使用代码配置中的，其次使用本地文件中的
            List<String> candidateList = item.getCandidate();
            // Description and candidates come together from the code item when its description is
            // non-empty, else from the file item when its description is non-empty, else from the
            // winner.
            if (clientAbTestItem != null && !TextUtils.isEmpty(clientAbTestItem.desc)) {
                item.setDesc(clientAbTestItem.desc);
                candidateList = clientAbTestItem.candidate;
            } else if (fileItem != null && !TextUtils.isEmpty(fileItem.desc)) {
                item.setDesc(fileItem.desc);
                candidateList = fileItem.candidate;
            }

            // 保证 mock、default、value 都在候选项中
            if (candidateList != null) {
                // Adds each non-null merged value that is missing, in the order mock, default,
                // value: candidates [0, 1] with mock "B", default "0" and value "2" become [0, 1,
                // B, 2]. The chosen list object is changed in place.
                if (mockValueResult != null && !candidateList.contains(mockValueResult)) {
                    candidateList.add(mockValueResult);
                }
                if (defaultValueResult != null && !candidateList.contains(defaultValueResult)) {
                    candidateList.add(defaultValueResult);
                }
                if (valueResult != null && !candidateList.contains(valueResult)) {
                    candidateList.add(valueResult);
                }
            }
            // The list may still be null when no source had candidates; it is stored as is.
            item.setCandidate(candidateList);
        }
        ABTestMockVo mockVo = new ABTestMockVo();
        // The switch keeps whatever the file held before the merge, or off when there was no file.
        mockVo.setEnabled(mockEnabledOriginValue);
        mockVo.setItemList(new ArrayList<>(result.values()));
        saveMockVoToFile(mockVo);
    }

    /**
     * 从文件中获取 MockABTestItem（自定义值）数据
     *
     * @return 从文件中读取的 ABTestMockVo，文件不存在或读取失败时为 null
     */
    public static ABTestMockVo getMockVoFromFile() {
        // Returns null when the file read gives no bytes or the JSON parser returns null.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 35948, new Class[0], ABTestMockVo.class);
        if (proxyResult.isSupported) {
            return (ABTestMockVo) proxyResult.result;
        }
        File file = new File(UtilExport.APP.getAppCacheDir(), ABTEST_MOCK_FILE_NAME);
        // The byte content is taken as given; a null result ends in a null return.
        byte[] content = UtilExport.FILE.readFileToBytesSync(file);
        String strContent = null;
        if (content != null) {
            try {
                // Every Java platform must support UTF-8, so the catch only meets the
                // checked-exception rule and leaves strContent null if it ever runs.
                strContent = new String(content, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        ABTestMockVo mockVo = null;
        if (strContent != null) {
            // Parses the whole file into one ABTestMockVo; its fields are whatever the JSON holds.
            mockVo = com.ralsavex.module.gsonutil.impl.UtilExport.GSON.fromJson(strContent, ABTestMockVo.class);
        }
        return mockVo;
    }

    /**
     * Writes the bytes, decoded as UTF-8, to the file and reports success; returns false for a
     * null file or any exception during the write.
     */
    public static boolean writeFileSync(File file, byte[] content) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{file, content}, null, changeQuickRedirect, true, 35950, new Class[]{File.class, byte[].class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        if (file == null) {
            return false;
        }
        // A missing file is created along with its parent directories before the sink is opened.
        if (!file.exists()) {
            UtilExport.FILE.createNewFileAndParentDir(file);
        }
        BufferedSink writer = null;

        try {
            Sink sink = ShortVideoConfig.sink(file);
            writer = new o.p_2(sink);
            // The bytes go back to text and out as UTF-8, so text saved as UTF-8 keeps its
            // characters.
            writer.writeUtf8(new String(content, "utf-8"));
            // 刷新此输出流并强制写出所有缓冲的输出字节
            writer.flush();
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while opening or writing makes the result false; the finally block
            // still closes the writer.
            return false;
        } finally {
            if (writer != null) {
                try {
                    // Close errors are only logged; they do not change the result already chosen.
                    writer.close();
                } catch (Exception closeException) {
                    closeException.printStackTrace();
                }
            }

        }
        // Reached only when no exception was thrown in the try block.
        return true;
    }
}
