/*
 * Builds a debug screen for trying route URLs: the user types or picks a URL, fires it through
 * RouteBus with a numeric jump source, and sees a toast on success or failure. Preset chips fill
 * the edit box with template URLs, and a history list replays or reloads earlier URLs. Each jump
 * moves its URL to the top of the in-memory history, which shares one list with the adapter.
 * onStop saves the edit box text and the space-joined history, and onCreateView reads them back. A
 * scan button opens the QR scanner, and a matching bus event replays the scanned URL.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexboxLayout;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.JumpingEntrancePublicActivity;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.zzrouter.INavigationCallback;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.event2.EventProxy;
import app.event.TypedItemVo;
import app.core.base.util.AppHelper;
import app.util.PreferenceStore;
import app.util.StringNumberUtils;
import app.router.RouteHelper;
import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 统跳协议测试
 */
@NBSInstrumented
public class RouterTestFragment extends BaseFragment {

    /**
     * Preference key for the saved history, stored as one string of URLs joined by single spaces.
     */
    public static final String KEY_HISTORY = "RouterTestFragmentHistory";

    /**
     * 跳转到该页面
     * @param context 跳转使用
     */
    public static void jump(Context context) {
        // Opens this fragment inside the shared entrance activity, skipping the login check, with
        // a fixed title.
        new JumpingEntrancePublicActivity.Builder()
                .create(context,RouterTestFragment.class)
                .withIgnoreLogin(true)
                .withTitle("统跳协议测试")
                .start();
    }

    private ListView mListViewHistory;
    private EditText mEditText;
    private ToggleButton mToggleButton;
    private FlexboxLayout mFlexboxLayout;
    /**
     * Holds URLs newest first and is the backing list of mAdapter, so routerJump's changes show
     * once the adapter is notified.
     */
    private List<String> historyList;
    private ArrayAdapter<String> mAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this,container);
        // Keeps the soft keyboard hidden when the screen opens, so it only appears after a chip is
        // tapped.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        View view = inflater.inflate(R.layout.a41, container, false);
        // Source field kept as a final local so the jump button's listener can read it; its text
        // is parsed into RouteBus.jumpSource.
        final EditText jumpSourceEditText = (EditText) view.findViewById(R.id.ajt);
        mFlexboxLayout = (FlexboxLayout) view.findViewById(R.id.aq9);
        mEditText = (EditText) view.findViewById(R.id.ah5);
        mToggleButton = (ToggleButton) view.findViewById(R.id.ehj);
        mListViewHistory = (ListView) view.findViewById(R.id.c3n);
        // Brings back the last edit box text, stored under the class's simple name; with nothing
        // saved the field stays empty.
        String text = PreferenceStore.instance.getString(getClass().getSimpleName(), null);
        if (text != null) {
            mEditText.setText(text);
        }
        view.findViewById(R.id.t4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty URL only shows a prompt toast; otherwise the text is read again and
                // passed with the source text to routerJump.
                String url = mEditText.getText().toString();
                if (UtilRegistry.string().isEmpty(url)) {
                    Toast.makeText(v.getContext(), "请填写统跳地址", Toast.LENGTH_SHORT).show();
                } else {
                    routerJump(mEditText.getText().toString(), jumpSourceEditText.getText().toString());
                }
            }
        });
        view.findViewById(R.id.dk2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View presentedView) {
                // The scanner is given this fragment's TAG, the value onEventMainThread matches
                // before it acts on an event.
                ScanQRCodeFragment.jump(getActivity(), TAG, 0);
            }
        });
        // Registration here is paired with unregister2 in onDestroyView, so events only arrive
        // while the view exists.
        EventProxy.register2(this);
        addJumpTestItem();
        addHistoryItem();
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    private void addHistoryItem() {
        // Splits the saved string on single spaces, so a URL containing a space comes back as
        // several entries.
        historyList = UtilRegistry.collection().split(UtilRegistry.defaultPreference.getString(KEY_HISTORY, ""), " ");
        mAdapter = new ArrayAdapter<>(mListViewHistory.getContext(), R.layout.b6x, historyList);
        mListViewHistory.setAdapter(mAdapter);
        mListViewHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String item = (String) parent.getItemAtPosition(position);
                // Replays a history entry with source "1", the same source used for scanned URLs.
                routerJump(item, "1");
            }
        });
        mListViewHistory.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Long press loads the entry into the edit box with the cursor at the end;
                // returning true consumes the press, so it does not also count as a click that
                // would jump.
                String item = (String) parent.getItemAtPosition(position);
                mEditText.setText(item);
                mEditText.setSelection(item.length());
                return true;
            }
        });
    }


    @Override
    public void onDestroyView() {
        // Stops event delivery before the view is torn down, matching the register2 call in
        // onCreateView.
        EventProxy.unregister2(this);
        super.onDestroyView();
    }

    private void routerJump(String url, String source) {
        // Parses the text into a RouteBus; how StringNumberUtils.parseInt treats a blank or
        // non-numeric source is up to that helper.
        RouteBus routeBus = RouteHelper.parseRouteBusFromString(url);
        routeBus.jumpSource = StringNumberUtils.parseInt(source);
        // Reports the result as a toast: failure shows the error code and the RouteBus text for a
        // longer time.
        routeBus.navigationCallback = new INavigationCallback() {
            @Override
            public void onSuccess(RouteBus routeBus) {
                Toast.makeText(getActivity(), "success", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailed(RouteBus routeBus, int errorCode) {
                Toast.makeText(getActivity(), "fail: " + errorCode + "\n" + routeBus.toString(), Toast.LENGTH_LONG).show();
            }
        };
        // The toggle picks what jump3 gets: null when checked, otherwise the hosting activity.
        routeBus.jump3(mToggleButton.isChecked() ? null : getActivity());
        // Makes sure a list exists even if addHistoryItem has not run yet.
        if (historyList == null) {
            historyList = new ArrayList<>();
        }
        // Removes every earlier copy of this URL, using the iterator so removal is safe mid-loop,
        // so re-adding it at index 0 leaves one copy at the top.
        if (!historyList.isEmpty()) {
            Iterator<String> iterator = historyList.iterator();
            while (iterator.hasNext()) {
                String item = iterator.next();
                if (UtilRegistry.string().isEqual(item, url)) {
                    iterator.remove();
                }
            }
        }
        historyList.add(0, url);
        // Once the list passes 100 entries it is cut back to its first 99; e.g. 101 entries clears
        // indices 99 and 100, leaving 99.
        if (historyList.size() > 100) {
            historyList.subList(99, historyList.size()).clear();
        }
        // The adapter wraps historyList directly, so notifying it is enough to refresh the
        // ListView.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Acts only on a non-null item with a non-empty name whose value equals this fragment's TAG,
     * then jumps to item.name with source "1" and adds it to history.
     */
    public void onEventMainThread(TypedItemVo item) {
        if (item != null && !UtilExport.STRING.isEmpty(item.name) && TAG.equals(item.value)) {
            routerJump(item.name, "1");
        }
    }

    /**
     * Builds the preset chips: each JumpItem's action writes a template URL into the edit box and
     * places the cursor, and one shared listener finds the item through the chip's tag.
     */
    private void addJumpTestItem() {
        ArrayList<JumpItem> items = new ArrayList<>();
        JumpItem jumpItem = null;
        jumpItem = new JumpItem("个人主页", new Runnable() {
            @Override
            public void run() {
                mEditText.setText("ralsavex://jump/core/personHome/jump?uid=&cateId=");
                // Puts the cursor just after the first "="; e.g. in
                // ".../personHome/jump?uid=&cateId=" it lands after "uid=", ready for the value.
                mEditText.setSelection(mEditText.getText().toString().indexOf("=") + 1);
            }
        });
        items.add(jumpItem);
        jumpItem = new JumpItem("商品详情页", new Runnable() {
            @Override
            public void run() {
                mEditText.setText("ralsavex://jump/core/infoDetail/jump?infoId=&metric=&channel=");
                mEditText.setSelection(mEditText.getText().toString().indexOf("=") + 1);
            }
        });
        items.add(jumpItem);
        jumpItem = new JumpItem("聊天页", new Runnable() {
            @Override
            public void run() {
                mEditText.setText("ralsavex://jump/core/chat/jump?uid=&infoId=");
                mEditText.setSelection(mEditText.getText().toString().indexOf("=") + 1);
            }
        });
        items.add(jumpItem);
        jumpItem = new JumpItem("批量发布", new Runnable() {
            @Override
            public void run() {
                mEditText.setText("ralsavex://jump/core/panguPublish/jump?usePgPost=1&usePgParam=1&cateId=111&submitBtnTitle=曝光&submitBtnSubTitle=新人立享7天曝光特权");
                mEditText.setSelection(mEditText.getText().toString().indexOf("=") + 1);
            }
        });
        items.add(jumpItem);
        jumpItem = new JumpItem("查成交", new Runnable() {
            @Override
            public void run() {
                mEditText.setText("ralsavex://jump/core/queryTrade/jump");
                // This template has no "=", so indexOf returns -1 and the cursor goes to position
                // 0.
                mEditText.setSelection(mEditText.getText().toString().indexOf("=") + 1);
            }
        });
        items.add(jumpItem);
        jumpItem = new JumpItem("M页", new Runnable() {
            @Override
            public void run() {
                mEditText.setText("ralsavex://jump/core/web/jump?url=&title=");
                mEditText.setSelection(mEditText.getText().toString().indexOf("=") + 1);
            }
        });
        items.add(jumpItem);
        jumpItem = new JumpItem("答题直播", new Runnable() {
            @Override
            public void run() {
                mEditText.setText("ralsavex://jump/video/answerroom/jump?roomId=");
                // Presets from here on put the cursor at the end of the text instead of after the
                // first "=".
                mEditText.setSelection(mEditText.getText().toString().length());
            }
        });
        items.add(jumpItem);
        jumpItem = new JumpItem("短视频首页", new Runnable() {
            @Override
            public void run() {
                mEditText.setText("ralsavex://jump/shortVideo/videoHome/jump");
                mEditText.setSelection(mEditText.getText().toString().length());
            }
        });
        items.add(jumpItem);
        jumpItem = new JumpItem("直播-主播侧", new Runnable() {
            @Override
            public void run() {
                mEditText.setText("ralsavex://jump/live/auctionLivePush/jump?liveBusiType=&");
                mEditText.setSelection(mEditText.getText().toString().length());
            }
        });
        items.add(jumpItem);
        jumpItem = new JumpItem("直播-观众侧", new Runnable() {
            @Override
            public void run() {
                mEditText.setText("ralsavex://jump/live/auctionLivePull/jump?liveBusiType=&roomId=");
                mEditText.setSelection(mEditText.getText().toString().length());
            }
        });
        items.add(jumpItem);
        jumpItem = new JumpItem("直播首页", new Runnable() {
            @Override
            public void run() {
                mEditText.setText("ralsavex://jump/live/tab/jump");
                mEditText.setSelection(mEditText.getText().toString().length());
            }
        });
        items.add(jumpItem);
        jumpItem = new JumpItem("JSSDK测试", new Runnable() {
            @Override
            public void run() {
                mEditText.setText("ralsavex://jump/core/web/jump?url=https%3a%2f%2fm.market.example%2fcommon%2fsdktest%2findex.html%23%2f");
                mEditText.setSelection(mEditText.getText().toString().length());
            }
        });
        items.add(jumpItem);
        jumpItem = new JumpItem("转吧社区", new Runnable() {
            @Override
            public void run() {
                mEditText.setText("ralsavex://jump/core/communityVideo/jump");
                mEditText.setSelection(mEditText.getText().toString().length());
            }
        });
        items.add(jumpItem);
        jumpItem = new JumpItem("社区首页", new Runnable() {
            @Override
            public void run() {
                mEditText.setText("ralsavex://jump/community/communityHome/jump");
                mEditText.setSelection(mEditText.getText().toString().length());
            }
        });
        items.add(jumpItem);
        jumpItem = new JumpItem("阵营首页", new Runnable() {
            @Override
            public void run() {
                mEditText.setText("ralsavex://jump/market/home/jump");
                mEditText.setSelection(mEditText.getText().toString().length());
            }
        });
        items.add(jumpItem);
        jumpItem = new JumpItem("flutter", new Runnable() {
            @Override
            public void run() {
                mEditText.setText("ralsavex://jump/core/flutter/jump?url=");
                mEditText.setSelection(mEditText.getText().toString().length());
            }
        });
        items.add(jumpItem);

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                // Chips carry their JumpItem as the view tag; views without one are ignored.
                if (tag instanceof JumpItem) {
                    JumpItem taggedItem = (JumpItem) tag;
                    taggedItem.action.run();
                    // Shows the keyboard after filling the field, because onCreateView starts with
                    // it hidden.
                    UtilExport.KEY_BOARD.showKeyBoard(mEditText);
                }
            }
        };
        mFlexboxLayout.setDividerDrawable(AppHelper.getDrawable(R.drawable.a5v));
        // wrap, justify to flex start
        mFlexboxLayout.setFlexWrap(1);
        mFlexboxLayout.setJustifyContent(0);
        mFlexboxLayout.setShowDivider(FlexboxLayout.SHOW_DIVIDER_MIDDLE);
        for (JumpItem item : items) {
            TextView chip = new TextView(getActivity());
            // Converts 12 dp to pixels and sets the size in pixel units, so the text scales with
            // screen density.
            chip.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(12.0F));
            chip.setTextColor(AppHelper.getColor(R.color.f9));
            chip.setIncludeFontPadding(false);
            chip.setText(item.label);
            chip.setBackgroundResource(R.drawable.d5);
            // Padding and right margin are raw pixel values, not density-scaled like the text
            // size.
            chip.setPadding(10, 2, 10, 2);
            chip.setTag(item);
            chip.setOnClickListener(clickListener);
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
            params.rightMargin = 2;
            mFlexboxLayout.addView(chip, params);
        }

    }

    /**
     * Non-static inner class pairing a chip label with the Runnable that fills the edit box;
     * instances live as chip tags.
     */
    public class JumpItem {
        public String label;
        public Runnable action;

        public JumpItem(String label, Runnable action) {
            this.label = label;
            this.action = action;
        }
    }

    @Override
    public void onStop() {
        // Writes the edit box text under the class's simple name, the same key onCreateView reads.
        UtilRegistry.pagePreference.setString(getClass().getSimpleName(), mEditText.getText().toString());
        if (historyList != null) {
            // Saves the history joined by spaces under KEY_HISTORY, the form addHistoryItem splits
            // on the next start.
            UtilRegistry.defaultPreference.setString(KEY_HISTORY, UtilRegistry.collection().join(historyList, " "));
        }
        super.onStop();
    }
    @Override
    public void onResume() {
        // Resume and start wrap the super call with begin/end instrumentation session hooks, like
        // onCreateView.
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }
    @Override
    public void onStart() {
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }
}
