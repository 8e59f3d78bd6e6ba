/*
 * Draws a scrollable row of filter tabs, one per parameter, above a drop-down panel that holds a
 * grid of that parameter's values and clear and confirm buttons. setDefault builds the tabs and
 * seeds hashMap with values already marked state. Tapping a tab binds the shared ExtAdapter to
 * that parameter and opens the panel through showAnimation, and mLastIndex records which tab is
 * open. Taps on the grid only flip cacheState; confirm copies cacheState into state, rewrites this
 * parameter's entry in hashMap, reports the whole map as JSON to the SearchTabListener and closes
 * the panel. Tapping the dimmed area, or the open tab again, closes the panel without committing
 * and, when the tab's mState and viewType allow it, undoes the pending picks.
 */
package com.dortefen.ralsavex.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.ExtAdapter;
import com.dortefen.ralsavex.dao.SearchParamsInfo;
import com.dortefen.ralsavex.dao.SearchValuesInfo;
import com.dortefen.ralsavex.utils.FilterPanelAnimUtils;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.dortefen.ralsavex.utils.ListUtils2;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DisplayUtils;
import com.dortefen.ralsavex.view.search.SearchTabListener;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 显示扩展条件集合
 */
public final class QueryTradeConditionExtView extends LinearLayout {

    /**
     * Tab id passed as the first argument of every mListener.onClick call made by this view.
     */
    public static final int TAB_EXT = 10;
    private SearchTabListener mListener;

    private LinearLayout mLinearLayout;
    private MaxHeightGridView mGridView;
    private View mContainer;
    private View mContainerShow;
    private ExtAdapter mExtAdapter;
    /**
     * Child index of the tab whose panel is open, or -1 when the panel is closed; showAnimation
     * sets it and hideAnimation puts it back to -1.
     */
    private int mLastIndex = -1;

    /**
     * Maps each parameter id to its selected value ids joined by a bar. The whole map is reported
     * as JSON, so the entries of other tabs are sent along with every confirm. addTabStrip and
     * confirm fill it, and only setDefault empties it in full.
     */
    private HashMap<String,String> hashMap = new HashMap<>(4);

    /**
     * 记录上一次标签点击传递过来的标签，用于比较两次是否标签选择一样
     */
    private String lastExt;

    /**
     * Optional; it is told which tab was tapped before that tab's panel opens.
     */
    private OnIndicatorClickListener onIndicatorClickListener;

    public QueryTradeConditionExtView(Context context) {
        super(context);
        init(context,null);
    }

    public QueryTradeConditionExtView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }
    @TargetApi(11)
    public QueryTradeConditionExtView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }
    @TargetApi(21)
    public QueryTradeConditionExtView(Context context, AttributeSet attrs, int defStyleAttr,int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context,attrs);
    }

    /**
     * Inflates the layout into this view, builds the tab row inside the scroll view and wires the
     * dimmed area, the clear button and the confirm button. The handlers use mExtAdapter, which is
     * created on the first tab tap in showExtView.
     */
    private void init(Context context,AttributeSet attrs) {

        setOrientation(VERTICAL);
        View view = inflate(context,R.layout.agh,this);


        // 指示器所在的HorizontalScrollView
        HorizontalScrollView horizontalScrollView = (HorizontalScrollView)view.findViewById(R.id.uy);
        // 点击时变灰的区域
        mContainer =  view.findViewById(R.id.vl);
        // 显示列表的地方
        mContainerShow = view.findViewById(R.id.v3);
        mGridView = (MaxHeightGridView) view.findViewById(R.id.aeg);

        // 线性布局，存放指示器
        mLinearLayout = new LinearLayout(AppUtils.getApplicationContent());
        // HorizontalScrollView is a FrameLayout, so its child takes FrameLayout params; the row
        // fills it and centers the tabs vertically.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        mLinearLayout.setLayoutParams(params);
        mLinearLayout.setGravity(Gravity.CENTER_VERTICAL);
        horizontalScrollView.addView(mLinearLayout);

        mContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enter and exit calls bracket each handler body for the instrumentation
                // library, and the exit call sits at the end of every path.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);

                // Closes without committing; picks made since the panel opened may be undone
                // inside hideAndReset.
                hideAndReset(mLastIndex);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        //清空操作
        View emptyView = view.findViewById(R.id.v2);
        emptyView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // Clearing is left to the adapter; nothing is reported to the listener until
                // confirm is tapped.
                mExtAdapter.resetSelection(false);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // 确定操作
        view.findViewById(R.id.v4).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                ConditionExtTabLinearView indicatorView = null;
                // The open tab, if any, whose text changes when the panel closes.
                if (checkIndex(mLastIndex)) {
                    indicatorView = (ConditionExtTabLinearView) mLinearLayout.getChildAt(mLastIndex);
                }

                //获取适配器中被选中的值
                int size = 0;
                List<SearchValuesInfo> stringList = null;
                // With an adapter present this returns false, and on the first call after
                // stateReset was set false it clears every committed state flag, so only
                // cacheState counts from here on.
                if(!adapterResetState()){
                     stringList = mExtAdapter.getValues(true);
                    size = stringList.size();
                }
                // size stays 0 when there is no adapter or the adapter returned no values.
                if (size > 0) {

                    StringBuilder content = new StringBuilder();
                    StringBuilder ids = new StringBuilder();

                    for (int i = 0; i < size; i++) {
                        SearchValuesInfo info = stringList.get(i);
                        if(info != null) {
                            // Commits the pending pick, so later calls to addTabStrip or confirm
                            // see it as state.
                            info.state = info.cacheState;
                            // For values 12 then 34 this builds ids 12|34, and content gets each
                            // name followed by a space.
                            joinStr(ids,"|",info.getVId());
                            content.append(info.getVName()).append(" ");
                        }
                    }
                    if (null != mListener) {

                        // Dropping the old entry first means an empty id string leaves no entry
                        // for this parameter.
                        if(hashMap.containsKey(mExtAdapter.getParamId())){
                            hashMap.remove(mExtAdapter.getParamId());
                        }

                        String param = ids.toString();
                        if(param.length()>0) {
                            hashMap.put(mExtAdapter.getParamId(), param);
                        }

                        String jsonString = null;
                        // An empty map is reported as a null string rather than an empty object; a
                        // map holding p1 to 12|34 gives {"p1":"12|34"}.
                        if(hashMap.size()>0) {
                            JSONObject jsonObject = new JSONObject(hashMap);
                            jsonString = NBSJSONObjectInstrumentation.toString(jsonObject);
                        }

                        // The last argument tells the listener whether this JSON differs from the
                        // previous report.
                        mListener.onClick(TAB_EXT, "extra", jsonString, content.toString(),
                                switchState(jsonString,lastExt));

                        // Like hashMap above, this is updated only when a listener is registered.
                        lastExt = jsonString;
                    }

                    // Closes with state 0 and the picked names as the tab's text.
                    hideAnimation(0, content.toString());
                }else {
                    // Nothing was selected: if this parameter had an entry, remove it and report
                    // the remaining map with null display text.
                    if(mExtAdapter != null && hashMap.containsKey(mExtAdapter.getParamId())){

                        hashMap.remove(mExtAdapter.getParamId());

                        if (null != mListener) {
                            String jsonString = null;
                            if(hashMap.size()>0) {
                                JSONObject jsonObject = new JSONObject(hashMap);
                                jsonString = NBSJSONObjectInstrumentation.toString(jsonObject);
                            }
                            mListener.onClick(TAB_EXT, "extra", jsonString,null,
                                    switchState(jsonString,lastExt));
                            lastExt = jsonString;
                        }
                    }

                    // In this branch the panel closes only when an open tab exists, and the tab
                    // shows its defText.
                    if (indicatorView != null) {
                        hideAnimation(0, indicatorView.defText);
                    }
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * 隐藏 并且重置
     *
     * @param index 指示器所在的位置
     */
    private void hideAndReset(int index) {
        if (checkIndex(index)) {
            ConditionExtTabLinearView mTabLinearView = (ConditionExtTabLinearView) mLinearLayout.getChildAt(index);
            if (mTabLinearView != null && mTabLinearView.mState == 3 && mTabLinearView.viewType != 2) {
                // This undoes the uncommitted picks by clearing cacheState, and sets stateReset so that
                // adapterResetState will not clear the committed state afterwards.
                List<SearchValuesInfo> stringList = mExtAdapter.getValues(false);
                for(SearchValuesInfo info : stringList){
                    if(info.cacheState){
                        info.cacheState = false;
                    }
                }
                mExtAdapter.stateReset = true;
            }
        }
        // Closes the panel with state 0 and null text whether or not the picks were undone.
        hideAnimation(0, null);
    }


    /**
     * True when exactly one of the strings is null, or when both are non-null and differ; two
     * nulls count as unchanged. Example: current null and last {"p1":"12"} gives true.
     */
    private boolean switchState(String current, String last){
        if(current == null && last == null ){
            return false;
        }else if(current == null && last != null){
            return true;
        }else if(current != null && last == null){
            return true;
        }

        // Both strings are non-null by now, so equals cannot throw.
        return !last.equals(current);
    }

    /**
     * 隐藏动画
     *
     * @param text  以text来替换显示
     */
    public void hideAnimation(int state, String text) {
        // With no open tab there is nothing to update, so a second call in a row returns here.
        if (mLastIndex == -1) {
            return;
        }
        // checkIndex rejects an index left stale after the tabs were rebuilt or removed.
        if (checkIndex(mLastIndex)) {
            ConditionExtTabLinearView mTabLinearView = (ConditionExtTabLinearView) mLinearLayout.getChildAt(mLastIndex);
            mTabLinearView.setState(state, text);
        }
        mLastIndex = -1;
        // The visibility checks keep the exit animations from running on views that are already
        // hidden.
        if (mContainerShow.getVisibility() == VISIBLE) {
            FilterPanelAnimUtils.fadeOut(mContainerShow, null);
        }
        if (mContainer.getVisibility() == VISIBLE) {
            FilterPanelAnimUtils.slideOutToTop(mContainer);
        }
    }

    /**
     * 显示动画
     */
    public void showAnimation(int index) {
        // Returns the previously open tab to state 0 before the new tab is marked with state 1.
        if (checkIndex(mLastIndex)) {
            ConditionExtTabLinearView mTabLinearView = (ConditionExtTabLinearView) mLinearLayout.getChildAt(mLastIndex);
            mTabLinearView.setState(0);
        }
        if (checkIndex(index)) {
            ConditionExtTabLinearView mTabLinearView = (ConditionExtTabLinearView) mLinearLayout.getChildAt(index);
            mTabLinearView.setState(1);
        }

        mLastIndex = index;
        if (mContainerShow.getVisibility() != VISIBLE) {
            FilterPanelAnimUtils.fadeIn(mContainerShow);
        }
        if (mContainer.getVisibility() != VISIBLE) {
            FilterPanelAnimUtils.slideInFromTop(mContainer);
        }

        // Refreshes the grid only when an adapter exists and holds items.
        if (mExtAdapter != null) {
            if(!ListUtils2.isEmpty(mExtAdapter.getList())) {
                mExtAdapter.notifyDataSetChanged();
            }
        }
    }

    public void setOnItemClickListener(SearchTabListener listener) {
        mListener = listener;
    }

    public void setDefault(@NonNull List<SearchParamsInfo> infos) {
        // Old entries are dropped so that addTabStrip can reseed the map from the new parameters.
        hashMap.clear();
        mLinearLayout.removeAllViews();
        // Index i becomes both the child position and the index captured by the tab's click
        // handler, so checkIndex and getChildAt line up with it.
        for (int i = 0, length = ListUtils2.getSize(infos); i < length; i++) {
            addTabStrip(i, infos.get(i));
        }
    }

    /**
     * 显示扩展集合
     */
    private void showExtView(List<SearchValuesInfo> searchValuesInfos,String id) {
        // One adapter and one item listener serve every tab; later taps swap in the new list and
        // parameter id.
        if (mExtAdapter == null) {
            mExtAdapter = new ExtAdapter(getContext(), searchValuesInfos);
            mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    NBSActionInstrumentation.onItemClickEnter(view, position, this);
                    AutoTrackClick.INSTANCE.autoTrackAdapterViewOnItemClick(parent, view, position, id);
                    // Once after stateReset goes false, this clears the committed state on every
                    // item before this tap's toggle.
                    adapterResetState();
                    final SearchValuesInfo info = (SearchValuesInfo) mExtAdapter.getItem(position);
                    if (info != null) {
                        // Flips only the pending pick and restyles the tapped view directly,
                        // without notifying the adapter.
                        info.cacheState = !info.cacheState;
                        if(info.cacheState){
                            view.setBackgroundResource(R.drawable.l4);
                            if(view instanceof TextView){
                                ((TextView)view).setTextColor(0xFFFC6456);
                            }
                        }else {
                            view.setBackgroundResource(R.drawable.l3);
                            if(view instanceof TextView){
                                ((TextView)view).setTextColor(0xFF333333);
                            }
                        }
                    }
                    NBSActionInstrumentation.onItemClickExit();
                }
            });
        }else {
            mExtAdapter.setList(searchValuesInfos);
        }
        // The confirm handler uses this id as the hashMap key.
        mExtAdapter.setParamId(id);
        mGridView.setAdapter(mExtAdapter);
    }

    private void addTabStrip(final int index, final SearchParamsInfo paramsInfo) {

        final ConditionExtTabLinearView disTabLinearView = new ConditionExtTabLinearView(getContext());
        disTabLinearView.setText(paramsInfo.getParamName());

        // Width is 90 dp converted to pixels; height comes from a dimension resource.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DisplayUtils.dip2px(90), (int) DisplayUtils.getDimension(R.dimen.g7));

        disTabLinearView.setLayoutParams(params);

        mLinearLayout.addView(disTabLinearView);



        // Values already marked state become the tab's label and this parameter's hashMap entry,
        // so a confirm on another tab still reports them.
        if(!ListUtils2.isEmpty(paramsInfo.getValues())){
            StringBuilder stringBuilder = new StringBuilder();
            List<SearchValuesInfo> searchValuesInfos = paramsInfo.getValues();
            int length = ListUtils2.getSize(searchValuesInfos);
            List<String> vids = new ArrayList<>();
            for(int i = 0 ; i < length; i ++){
                SearchValuesInfo infos = searchValuesInfos.get(i);
                if(infos != null && infos.state){
                    stringBuilder.append(infos.getVName()).append(" ");
                    vids.add(infos.getVId());
                }
            }
            if(!ListUtils2.isEmpty(vids)){
                hashMap.put(paramsInfo.getParamId(),ListUtils2.join(vids,"\\|"));
            }

            // The label is shown only when at least one value is marked state.
            if(!TextUtils.isEmpty(stringBuilder)){
                disTabLinearView.setState(0, stringBuilder.toString() );
            }
        }

        disTabLinearView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // Tapping the open tab closes it; any other tab opens its own panel in place of
                // the open one.
                if (mLastIndex == index) {
                    // 如果点击的那个还是上次那个，隐藏
                    hideAndReset(mLastIndex);
                } else {
                    // 显示动画
                    if (onIndicatorClickListener != null) {
                        onIndicatorClickListener.onIndicatorClick(v, index);
                    }
                    mGridView.setVisibility(VISIBLE);
                    // Binds this parameter's values and id to the shared adapter before the panel
                    // opens.
                    showExtView(paramsInfo.getValues(),paramsInfo.getParamId());

                    // 上报一个点击事件
                    String cateId = paramsInfo.getCateId();
                    // The click is traced only when cateId is non-empty, with the tab index as
                    // location.
                    if (!TextUtils.isEmpty(cateId)) {
                        ActionLogUtils.trace("pageCateList", "cateParamFilterButtonClicked",
                                "cateid", cateId, "location", String.valueOf(index));
                    }
                    // Runs after the adapter is bound, so the refresh inside it shows this
                    // parameter's values.
                    showAnimation(index);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }


    /**
     * Only the tabs are removed; hashMap, lastExt and mLastIndex keep their values, and checkIndex
     * then rejects every index.
     */
    public void recycle() {
        mLinearLayout.removeAllViews();
    }

    /**
     * 检查分类标签索引
     */
    private boolean checkIndex(int index) {
        // Example: with 3 tabs, indexes 0 to 2 pass while -1 and 3 fail; with no tabs every index
        // fails.
        int count = mLinearLayout.getChildCount();
        return !(index < 0 || count <= 0 || index >= count);
    }

    /**
     * 初始化使用当前的系统选择
     *
     */
    private boolean adapterResetState(){
        // No adapter means no panel has been opened yet; callers take true to mean there is
        // nothing to collect.
        if(null == mExtAdapter){
            return true;
        }

        // stateReset acts as a one-shot flag. While it is false, the next call clears the committed state
        // flags and sets it back to true, so the clearing never repeats until something sets it
        // false again.
        if(!mExtAdapter.stateReset) {
            mExtAdapter.stateReset = true;
            List<SearchValuesInfo> stringList = mExtAdapter.getValues(false);
            for(SearchValuesInfo info : stringList){
                if(info.state){
                    info.state = false;
                }
            }
        }

        // With an adapter present this always returns false, because stateReset is true by this point. So
        // callers only learn whether an adapter exists. The real work is the side effect above:
        // the first call after stateReset became false clears state on every item.
        return !mExtAdapter.stateReset;
    }

    /**
     * Appends str, preceded by join unless the builder is empty; a null builder is ignored.
     * Example: an empty builder, then 12, then 34 with a bar gives 12|34.
     */
    private void joinStr(StringBuilder joinStr, String join, String str){
        if(joinStr == null){
            return;
        }
        if(joinStr.length() == 0){
            joinStr.append(str);
        }else {
            joinStr.append(join).append(str);
        }

    }

    /**
     * Optional; it is called from each tab's click handler before that tab's panel is shown.
     */
    public void setOnIndicatorClickListener(OnIndicatorClickListener onIndicatorClickListener) {
        this.onIndicatorClickListener = onIndicatorClickListener;
    }

    /**
     * 传递给外部一个点击的标签
     */
    public interface OnIndicatorClickListener {
        /**
         * Receives the tapped tab view and its index in the row.
         */
        void onIndicatorClick(View view, int position);
    }
}
