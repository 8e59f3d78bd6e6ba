/*
 * Runs a price filter panel for a trade query screen. The panel holds preset price chips in a
 * three-column wrapping grid, min and max text fields, a new-item switch, and reset and confirm
 * buttons. setDefault posts a SearchFilterHolder event, and its main-thread callback shows or
 * hides the switch row and rebuilds the grid. The grid falls back to a string array when no price
 * list arrives. Picking a chip clears both fields, and typing in a field unselects the chip, so
 * the two inputs undo each other. Confirm copies the widgets into the committed fields and sends
 * them to the SearchTabListener; reopening the panel restores the widgets from those fields.
 */
package com.dortefen.ralsavex.view.querytrade;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.search.SearchTabListener;
import com.dortefen.ralsavex.vo.search.SearchFilterVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZSwitchView;

import app.search.model.PriceFilter;
import app.search.model.SwitchInfo;
import app.search.model2.SearchFilterHolder;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.util.AppHelper;
import app.home.util.ScreenUtils;
import app.util.KeyboardUtil2;
import app.util.DisplayUtils;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 详细分页 -价格筛选页
 */
@NBSInstrumented
public class QueryTradePriceFilterView extends LinearLayout implements View.OnClickListener, IEventCallBack {
    /**
     * Static redirect handed to PatchProxy at the top of every method; when the proxy reports the
     * call as supported, the method returns at once (with the proxy's result if it has one) and
     * its own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private FlexboxLayout morePriceView;
    private EditText minView;
    private EditText maxView;
    /**
     * The chip most recently clicked or restored as selected; other code checks isSelected() on
     * it, because a click can toggle it off while it stays referenced here.
     */
    private View lastSelectedPriceView;
    private LinearLayout allNewView;
    private ZZSwitchView allNewSwitchView;
    /**
     * These four fields hold committed state: only reset, confirm and the defaults write them,
     * while the widgets may show unconfirmed edits.
     */
    private String minPrice = "";
    private String maxPrice = "";
    private String selPrice = "";
    private boolean isNew = false;
    /**
     * Last list bound to the grid; its non-null value tells onVisibilityChanged that there is
     * content to restore.
     */
    private SearchFilterVo mFilterVo;
    /**
     * Last filter data received from the event callback; setDefault checks its priceRange to
     * decide whether to request again.
     */
    private SearchFilterVo mSearchFilterVo;
    private SearchTabListener mListener;

    public QueryTradePriceFilterView(Context context) {
        super(context);
        init(context);
    }

    public QueryTradePriceFilterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public QueryTradePriceFilterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 32392,
                new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        setOrientation(VERTICAL);
        inflate(context, R.layout.b1c, this);
        findViewById(R.id.d5q).setOnClickListener(this);
        findViewById(R.id.d5r).setOnClickListener(this);
        allNewView = (LinearLayout) findViewById(R.id.d5m);
        allNewSwitchView = (ZZSwitchView) findViewById(R.id.d5n);
        morePriceView = (FlexboxLayout) findViewById(R.id.d5l);
        // A wrap value of 1 lets the fixed-width chips flow onto new rows instead of squeezing
        // into one line.
        morePriceView.setFlexWrap(1);
        minView = (EditText) findViewById(R.id.d5k);
        maxView = (EditText) findViewById(R.id.d5j);
        addViewWatch(minView, 0);
        addViewWatch(maxView, 1);
    }

    /**
     * 输入框监听：超过6位时截断并提示，有输入时取消已选中的价格项
     */
    private void addViewWatch(EditText hidePartView, int type) {
        if (PatchProxy.proxy(new Object[]{hidePartView, new Integer(type)}, this, changeQuickRedirect, false, 32393,
                new Class[]{EditText.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // Drops focus and the keyboard at setup, so neither field opens editing when the panel is
        // built.
        hidePartView.clearFocus();
        KeyboardUtil2.hideKeyboard(hidePartView);
        hidePartView.addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (PatchProxy.proxy(new Object[]{editable}, this, changeQuickRedirect, false, 32403,
                        new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Caps input at six characters (999999 at most): a seven-character paste is cut to
                // its first six with the cursor placed at the end. The setText call re-enters this
                // watcher with length 6, so the cut runs only once.
                if (editable.length() > 6) {
                    Toaster.makeWithStyle(String.format(AppHelper.getString4(R.string.b4q), "999999"),
                            ToastStyle.NORMAL).show();
                    hidePartView.setText(editable.subSequence(0, 6));
                    hidePartView.setSelection(6);
                }
                // Any non-empty input deselects the chosen chip. A chip click clears the fields
                // with setText(null), giving length 0, so that click does not undo its own
                // selection.
                if (editable.length() > 0 && (lastSelectedPriceView != null && lastSelectedPriceView.isSelected())) {
                    lastSelectedPriceView.setSelected(false);
                }
            }
        });
    }

    /**
     * Rebuilds the chip grid from scratch on each call, because the callback can deliver new data
     * more than once.
     */
    private void bindMoneyQuickData(SearchFilterVo filterVo) {
        if (PatchProxy.proxy(new Object[]{filterVo}, this, changeQuickRedirect, false, 32395,
                new Class[]{SearchFilterVo.class}, Void.TYPE).isSupported) {
            return;
        }
        morePriceView.removeAllViews();//重用创建
        mFilterVo = filterVo;
        // A null response or null priceRange switches to the default string array. An empty but
        // non-null list produces an empty grid without falling back.
        List<PriceFilter> priceList = filterVo == null ? null : filterVo.priceRange;
        if (priceList == null) {
            String[] defaultPriceArr = AppHelper.getStringArray2(R.array.m);
            // With no defaults either, the grid is left empty after removeAllViews.
            if (defaultPriceArr.length == 0) {// 数据异常时，不用有默认数据
                return;
            }
            priceList = new ArrayList<>(defaultPriceArr.length);
            for (String defaultPrice : defaultPriceArr) {
                priceList.add(new PriceFilter(defaultPrice));
            }
        }
        // Three equal columns share the screen width minus 51dp. For example, a 1080px screen at
        // 3x density gives (1080 - 153) / 3 = 309px per chip.
        int priceItemWidth = (ScreenUtils.getScreenWidth() - DisplayUtils.dpToPx(51F)) / 3; // 每行3列
        int priceItemHeight = DisplayUtils.dpToPx(32F);
        int priceItemSpaceAbove = DisplayUtils.dpToPx(12F);
        int size = priceList.size();
        for (int i = 0; i < size; i++) {
            FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(priceItemWidth, priceItemHeight);
            // The left margin goes only on columns two and three (i % 3 != 0) and the top margin
            // only from the second row on (i > 2), so the outer edge of the grid gets no gap. For
            // example, item 4 gets both margins, and item 3 gets only a top margin.
            lp.setMargins(i % 3 != 0 ? priceItemSpaceAbove : 0, i > 2 ? priceItemSpaceAbove : 0, 0, 0);
            morePriceView.addView(getPriceItemView(priceList.get(i).maxprice), lp);
        }
    }

    /**
     * Builds one chip whose tag is the raw price string. Confirm reads that tag back as selPrice,
     * and onVisibilityChanged matches against it to restore the selection.
     */
    private TextView getPriceItemView(String price) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{price}, this, changeQuickRedirect, false, 32399,
                new Class[]{String.class}, TextView.class);
        if (proxy.isSupported) {
            return (TextView) proxy.result;
        }
        TextView priceItem = new TextView(getContext());
        priceItem.setTag(price);
        priceItem.setText(price + "元以下");
        priceItem.setSelected(false);
        priceItem.setTextColor(getResources().getColorStateList(R.color.a67));
        priceItem.setBackgroundResource(R.drawable.afn);
        priceItem.setClickable(true);
        priceItem.setFocusable(true);
        priceItem.setGravity(Gravity.CENTER);
        priceItem.setMaxLines(1);
        priceItem.setEllipsize(TextUtils.TruncateAt.END);
        priceItem.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(14f));

        // The chip is preselected when its price equals the committed selPrice, so a rebuilt grid
        // keeps the confirmed choice.
        if (!TextUtils.isEmpty(price) && !TextUtils.isEmpty(selPrice) && price.equals(selPrice)) {
            lastSelectedPriceView = priceItem;
            priceItem.setSelected(true);
        }
        priceItem.setOnClickListener(new OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 32404,
                        new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                KeyboardUtil2.hideKeyboard(getRootView().getWindowToken());
                // Only a different previous chip is cleared first. Clicking the same chip skips
                // this, and the toggle below then deselects it.
                if (lastSelectedPriceView != v) {
                    if (null != lastSelectedPriceView) {
                        lastSelectedPriceView.setSelected(false);
                    }
                }
                lastSelectedPriceView = v;
                // Toggles rather than always selecting, so a second tap on a selected chip leaves
                // nothing chosen.
                v.setSelected(!v.isSelected());
                // Clearing both fields keeps the input to a single price, either the chip or the
                // typed range.
                minView.setText(null);
                maxView.setText(null);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        return priceItem;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 32394, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        switch (v.getId()) {
            // Reset clears both the widgets and the committed fields at once, unlike chip clicks,
            // which only change the widgets.
            case R.id.d5q:
                if (lastSelectedPriceView != null && lastSelectedPriceView.isSelected()) {
                    lastSelectedPriceView.setSelected(false);
                }
                minView.setText(null);
                maxView.setText(null);
                allNewSwitchView.setChecked(false);
                selPrice = "";
                minPrice = "";
                maxPrice = "";
                isNew = false;
                break;
            // Confirm copies the widget state into the committed fields and only then notifies the
            // listener.
            case R.id.d5r:
                isNew = allNewSwitchView.checked;
                minPrice = minView.getText().toString();
                maxPrice = maxView.getText().toString();
                if (!TextUtils.isEmpty(minPrice) && !TextUtils.isEmpty(maxPrice)) {
                    // A swap runs only when both bounds are filled. For example, a min of 500 and
                    // a max of 100 become min 100 and max 500; when one bound is empty, both
                    // strings are kept as typed.
                    int min = Integer.valueOf(minPrice), max = Integer.valueOf(maxPrice);
                    if (min > max) {
                        int temp = max;
                        max = min;
                        min = temp;
                    }
                    // Rebuilding the strings from the parsed ints normalizes the text, so "050"
                    // becomes "50".
                    minPrice = StringUtils2.concatIntAndString(min, "");
                    maxPrice = StringUtils2.concatIntAndString(max, "");
                }
                // selPrice is taken from the chip's tag only while that chip is still selected;
                // otherwise it is empty.
                selPrice = lastSelectedPriceView != null && lastSelectedPriceView.isSelected() ? ((String) lastSelectedPriceView.getTag()) : "";
                if (mListener != null) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("minPrice", minPrice);
                    map.put("maxPrice", maxPrice);
                    map.put("selPrice", selPrice);
                    map.put("isNew", isNew ? "1" : "0");
                    // The listener receives all four values as strings, with isNew encoded as "1"
                    // or "0".
                    mListener.onTabClick(3, "price", map, null
                            , true);
                }
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Sends the filter request with this view as the callback; the reply arrives in
     * eventCallBackMainThread.
     */
    private void priceEventRequest() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32398, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        SearchFilterHolder holder = new SearchFilterHolder();
        holder.setCallBack(this);
        EventProxy.postModuleEvent(holder);
    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 32400,
                new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Handles only SearchFilterHolder replies and ignores other events.
        if (event instanceof SearchFilterHolder) {
            mSearchFilterVo = ((SearchFilterHolder) event).searchFilter;
            boolean hasNewSwitch = false;
            // The new-item row is shown only if some filterSwitch entry has a switchId containing
            // "1002". A null or empty list hides the row.
            if (mSearchFilterVo != null && !ListUtils.isEmpty(mSearchFilterVo.filterSwitch)) {
                for (SwitchInfo filterSwitch : mSearchFilterVo.filterSwitch) {
                    if (filterSwitch != null && filterSwitch.switchId != null && filterSwitch.switchId.contains(
                            "1002")) {
                        hasNewSwitch = true;
                        break;
                    }
                }
            }
            allNewView.setVisibility(hasNewSwitch ? VISIBLE : GONE);
            bindMoneyQuickData(mSearchFilterVo);
        }
    }

    @Override
    public void eventCallBack(CallbackEvent event) {

    }

    /**
     * Delegates to the no-argument setDefault.
     */
    public void setDefault(String minPrice, String maxPrice, String intelliInMinRange) {
        if (PatchProxy.proxy(new Object[]{minPrice, maxPrice, intelliInMinRange}, this, changeQuickRedirect, false,
                32396, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        setDefault();
    }

    public void setOnItemClickListener(SearchTabListener listener) {
        mListener = listener;
    }

    /**
     * 价格数据缺失时重新请求
     */
    public void setDefault() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32397, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Requests again only when no data has arrived or the received priceRange is empty;
        // otherwise the current grid stays as it is.
        if (mSearchFilterVo == null || ListUtils.isEmpty(mSearchFilterVo.priceRange)) {
            priceEventRequest();
        }
    }

    /**
     * Reports whether any committed price or new-item choice exists. Unconfirmed edits in the
     * widgets do not count.
     */
    public boolean isSelectOpt() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32402,
                new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        return isNew || !TextUtils.isEmpty(selPrice) || !TextUtils.isEmpty(minPrice) || !TextUtils.isEmpty(maxPrice);
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        if (PatchProxy.proxy(new Object[]{changedView, new Integer(visibility)}, this, changeQuickRedirect, false,
                32401, new Class[]{View.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onVisibilityChanged(changedView, visibility);
        // When the panel becomes visible with content bound, the widgets are reset from the
        // committed fields, which drops any edits that were not confirmed.
        if (visibility == VISIBLE && (mFilterVo != null || (morePriceView != null && morePriceView.getChildCount() > 0))) {
            allNewSwitchView.setChecked(isNew);
            // Setting non-empty text here fires the watcher and unselects the chip, so the
            // selection loop below must run after these calls.
            minView.setText(minPrice);
            maxView.setText(maxPrice);
            // Each chip is selected exactly when its tag equals selPrice, and the selected one
            // becomes lastSelectedPriceView again.
            for (int i = 0; i < morePriceView.getChildCount(); i++) {
                View item = morePriceView.getChildAt(i);
                item.setSelected(!TextUtils.isEmpty(selPrice) && selPrice.equals(item.getTag()));
                if (item.isSelected()) {
                    lastSelectedPriceView = item;
                }
            }
        } else {
            // Any visibility other than VISIBLE, or a visible panel with nothing bound, only hides
            // the soft keyboard.
            KeyboardUtil2.hideKeyboard(getRootView().getWindowToken());
        }
    }
}
