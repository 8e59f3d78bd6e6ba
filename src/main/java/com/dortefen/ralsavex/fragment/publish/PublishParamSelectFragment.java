/*
 * Shows a list of parameter values for the publish flow and reports the chosen one to the host
 * through getActivityCallback(). newInstance stores a DeliverParamPageVo in the arguments,
 * onCreate unpacks its values, letter flag and name, and onCreateView builds the list and starts
 * init(). init() sorts and wraps the values on an io thread and hands the finished rows to the
 * SectionAdapter on the main thread. When letter indexing is on, touching the side letter bar
 * jumps the list to the matching header and shows a floating letter overlay kept in its own
 * window. Each method with a body first calls PatchProxy and returns early when that call reports
 * isSupported.
 */
package com.dortefen.ralsavex.fragment.publish;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.ValuesInfo;
import com.dortefen.ralsavex.view.PinnedSectionListView;
import com.dortefen.ralsavex.view.SelectBrandLetterListView;
import com.dortefen.ralsavex.vo.publish.DeliverParamPageVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.value.SectionAdapter;
import app.core.common.util.AppHelper;
import app.util.DisplayUtils;
import app.core.common.util.brand.BrandSortHelper;
import app.core.common.util.brand.ValuesInfoComparator;
import app.category.model.ValueItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.schedulers.Schedulers;

import rx.Observable;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

/**
 * Listens to the letter bar (onTouchStart, onTouchLetterChanged, onTouchStop), to row clicks and
 * to clicks on two views; mActivity and getActivityCallback() are inherited from
 * PublishParamFragment.
 */
@NBSInstrumented
public class PublishParamSelectFragment extends PublishParamFragment implements SelectBrandLetterListView.OnTouchingLetterChangedListener, AdapterView.OnItemClickListener, View.OnClickListener{


    /**
     * Nulled in onDestroy, so onTouchLetterChanged checks it before scrolling.
     */
    private PinnedSectionListView mListView;
    /**
     * Side letter index, shown only when isSupportLetter is true.
     */
    private SelectBrandLetterListView mExplorerListView;
    /**
     * Created on the first touch of the letter bar and added straight to the WindowManager rather
     * than to the fragment layout, which is why onDestroy must remove it explicitly.
     */
    private TextView mTvLetterHighlight;

    /**
     * When letter mode is on, the sort step reorders this same list in place.
     */
    private ArrayList<ValuesInfo> valuesInfos;
    /**
     * Drives three things together: the adapter's sectionMode, the letter bar's visibility, and
     * whether init() sorts the values and inserts header rows.
     */
    private boolean isSupportLetter;
    /**
     * Null if the arguments carried no page value.
     */
    private String paramName;

    /**
     * Created in each onCreateView and cleared in onDestroy; the pipeline's onNext drops its
     * result if this is already null.
     */
    private SectionAdapter mAdapter;
    /**
     * Passed to each PatchProxy call in this class; when a call reports isSupported, its result
     * replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Stores the page value under "paramPageValue", the key onCreate reads back. onCreate calls
     * getArguments() without a null check, so the fragment should be created through this method.
     */
    public static PublishParamSelectFragment newInstance(DeliverParamPageVo paramPageValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{paramPageValue}, null, changeQuickRedirect, true, 21598, new Class[]{DeliverParamPageVo.class}, PublishParamSelectFragment.class);
        if (result.isSupported) {
            return (PublishParamSelectFragment) result.result;
        }
        PublishParamSelectFragment fragment = new PublishParamSelectFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("paramPageValue", paramPageValue);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21596, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The NBS session calls bracket super.onStart() for the instrumentation agent; onResume
        // and onCreateView use the same begin and end pattern.
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21597, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 21599, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // A missing page value leaves valuesInfos null, isSupportLetter false and paramName null,
        // and the later steps handle each of these.
        DeliverParamPageVo paramPageValue = getArguments().getParcelable("paramPageValue");
        if (paramPageValue != null) {
            valuesInfos = paramPageValue.getValuesInfos();
            isSupportLetter = paramPageValue.isSupportLetter();
            paramName = paramPageValue.getParamName();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 21600, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // The adapter must exist by the time the pipeline's onNext delivers rows, because onNext
        // writes them into mAdapter.
        mAdapter = new SectionAdapter();
        mAdapter.sectionMode = isSupportLetter;
        View view = inflater.inflate(R.layout.a3i, container, false);
        mListView = view.findViewById(R.id.cde);
        mListView.initShadow(false);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);

        mExplorerListView = view.findViewById(R.id.cd8);
        // GONE rather than INVISIBLE, so the bar takes no space when letter indexing is off.
        mExplorerListView.setVisibility(isSupportLetter ? View.VISIBLE : View.GONE);
        mExplorerListView.setTextSize(12);
        mExplorerListView.setTextColor(AppHelper.getColor(R.color.ah9));
        mExplorerListView.setTextColorHighlight(AppHelper.getColor(R.color.ahc));
        mExplorerListView.setOnTouchingLetterChangedListener(this);

        // Both views go to onClick, which tells them apart by id.
        view.findViewById(R.id.bbh).setOnClickListener(this);
        view.findViewById(R.id.c0f).setOnClickListener(this);
        TextView tvParamName = view.findViewById(R.id.efm);
        tvParamName.setText(paramName);
        // Runs on every onCreateView, so recreating the view reloads the list and sorts it again.
        init();
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21601, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Clearing the views and the adapter makes late callbacks, such as an onNext arriving
        // after destruction, find null and skip their work.
        mListView = null;
        mExplorerListView = null;
        // The overlay sits in its own window, so it has to be detached here; removeViewImmediate
        // removes it synchronously.
        if (mTvLetterHighlight != null) {
            ((WindowManager) mTvLetterHighlight.getContext().getSystemService(Context.WINDOW_SERVICE)).removeViewImmediate(mTvLetterHighlight);
        }
        mTvLetterHighlight = null;
        mAdapter = null;
    }

    private void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21602, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The single "1" only triggers the two map steps below once on an io thread; apart from
        // being passed to the proxy, its value is unused.
        Observable observable = ScalarSynchronousObservable.create("1").subscribeOn(Schedulers.io());

        // Sorts the values when the letter index is shown
        Func1 sortValues = new Func1() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public Object call(Object o) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 21615, new Class[]{Object.class}, Object.class);
                if (result.isSupported) {
                    return result.result;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                // A second PatchProxy check guards the inner body; the outer check receives the
                // raw Object and this one the String.
                PatchProxyResult callResult = PatchProxy.proxy(new Object[]{(String) o}, this, changeQuickRedirect, false, 21614, new Class[]{String.class}, List.class);
                List<ValuesInfo> sorted;
                if (callResult.isSupported) {
                    sorted = (List<ValuesInfo>) callResult.result;
                } else {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    // Reads the fragment's fields from the io thread; without letter mode the list
                    // passes through unsorted and may be null.
                    sorted = valuesInfos;
                    if (isSupportLetter) {
                        PatchProxyResult sortResult = PatchProxy.proxy(new Object[]{sorted}, null, BrandSortHelper.changeQuickRedirect, true, 29646, new Class[]{List.class}, List.class);
                        if (sortResult.isSupported) {
                            sorted = (List<ValuesInfo>) sortResult.result;
                        } else if (sorted != null && !sorted.isEmpty()) {
                            // Sorts valuesInfos itself, in place, with ValuesInfoComparator; null
                            // or empty lists are left as they are.
                            Collections.sort(sorted, new ValuesInfoComparator());
                        }
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
                return sorted;
            }
        };

        // Wraps the values into list items, adding letter headers when the letter index is shown
        Func1 toValueItems = new Func1() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public Object call(Object o) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 21613, new Class[]{Object.class}, Object.class);
                if (result.isSupported) {
                    return result.result;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                // The list emitted by sortValues, which is null when no page value was given.
                List<ValuesInfo> valuesInfos = (List<ValuesInfo>) o;
                PatchProxyResult callResult = PatchProxy.proxy(new Object[]{valuesInfos}, this, changeQuickRedirect, false, 21612, new Class[]{List.class}, List.class);
                List<ValueItem> items;
                if (callResult.isSupported) {
                    items = (List<ValueItem>) callResult.result;
                } else {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    List<ValueItem> valueItems = new ArrayList<>();

                    // A null list yields an empty item list, so the path without a redirect
                    // returns a non-null list.
                    if (valuesInfos != null) {
                        for (ValuesInfo valuesInfo : valuesInfos) {
                            valueItems.add(new ValueItem(valuesInfo));
                        }
                    }
                    items = valueItems;
                    if (isSupportLetter) {
                        PatchProxyResult headerResult = PatchProxy.proxy(new Object[]{valueItems}, null, BrandSortHelper.changeQuickRedirect, true, 29647, new Class[]{List.class}, List.class);
                        if (headerResult.isSupported) {
                            items = (List<ValueItem>) headerResult.result;
                        } else if (!valueItems.isEmpty()) {
                            List<ValueItem> sectioned = new ArrayList<>();
                            // '\0' stands for no section yet, so the first item with a non-empty
                            // pinyin opens the first header.
                            char lastLetter = '\0';
                            for (ValueItem valueItem : valueItems) {
                                // Null items are dropped. Items with a null or empty pinyin are
                                // kept without a header and fall into the preceding section.
                                if (valueItem != null) {
                                    String pinyin = valueItem.getPinyin();
                                    if (pinyin != null && !pinyin.isEmpty()) {
                                        char first = pinyin.charAt(0);
                                        // Initials that BrandSortHelper.isLetter rejects share one
                                        // '#' section, and accepted initials are upper-cased. For
                                        // pinyin "aodi", "baoma" and "benchi", with a and b
                                        // accepted, the output is header A, aodi, header B, baoma,
                                        // benchi. A header is added only on a change of letter, so
                                        // items with the same initial must be adjacent, or a
                                        // letter gets more than one header.
                                        char letter = BrandSortHelper.isLetter(first) ? Character.toUpperCase(first) : '#';
                                        // a header starts each run of items with the same initial
                                        if (lastLetter != letter) {
                                            // The header is a ValuesInfo built here whose name is
                                            // the letter; onTouchLetterChanged finds it later by
                                            // that name and show type 1.
                                            ValuesInfo headerInfo = new ValuesInfo();
                                            headerInfo.setVName(String.valueOf(letter));
                                            ValueItem header = new ValueItem(headerInfo);
                                            header.setShowType(1);
                                            sectioned.add(header);
                                            lastLetter = letter;
                                        }
                                    }
                                    sectioned.add(valueItem);
                                }
                            }
                            items = sectioned;
                        }
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
                return items;
            }
        };

        // subscribeOn runs both map steps on the io thread; observeOn moves only the delivery to
        // the main thread, where adapter updates are allowed.
        observable.map(sortValues)
                .map(toValueItems)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 21609, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // An error from either map step ends the subscription without touching the
                        // adapter, so the list keeps its previous rows.
                        unsubscribe();
                    }

                    @Override
                    public void onNext(Object o) {
                        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 21611, new Class[]{Object.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        List<ValueItem> valueItems = (List<ValueItem>) o;
                        if (PatchProxy.proxy(new Object[]{valueItems}, this, changeQuickRedirect, false, 21610, new Class[]{List.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Reading mAdapter once into a local makes the null check and the update
                        // act on one instance.
                        SectionAdapter adapter = mAdapter;
                        if (adapter != null) {
                            if (!PatchProxy.proxy(new Object[]{valueItems}, adapter, SectionAdapter.changeQuickRedirect, false, 3592, new Class[]{List.class}, Void.TYPE).isSupported) {
                                // Replaces the rows wholesale and redraws the whole list.
                                adapter.items = valueItems;
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }


    @Override
    public void onTouchStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21607, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The overlay is built on the first touch, not in onCreateView, so it is never created if
        // the bar is never touched.
        if (mTvLetterHighlight == null) {
            initOverlay();
        }

        if (mTvLetterHighlight != null) {
            mTvLetterHighlight.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTouchLetterChanged(String s) {
        if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 21606, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        SectionAdapter adapter = mAdapter;
        if (adapter != null && mListView != null) {
            int position;
            // Turns the touched letter into a row index: a null or empty letter gives -1, and a
            // null item list gives 0.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{s}, adapter, SectionAdapter.changeQuickRedirect, false, 3593, new Class[]{String.class}, Integer.TYPE);
            if (result.isSupported) {
                position = (Integer) result.result;
            } else if (s == null || s.isEmpty()) {
                position = -1;
            } else if (adapter.items == null) {
                position = 0;
            } else {
                // position of the letter header matching the touched letter
                position = -1;
                // Returns the first header row (show type 1) whose name equals the letter. For
                // rows [A, aodi, B, baoma] and letter "B", the index is 2; an unknown letter
                // leaves -1.
                int index = 0;
                for (ValueItem valueItem : adapter.items) {
                    if (valueItem != null && 1 == valueItem.getShowType() && s.equals(valueItem.getName())) {
                        position = index;
                        break;
                    }
                    index++;
                }
            }
            mListView.setSelection(position);
            // A zero-distance smoothScrollBy after setSelection stops any running fling, so the
            // jump stays where it landed.
            mListView.smoothScrollBy(0, 0);
        }

        // Relies on onTouchStart having created the overlay earlier in the same touch.
        mTvLetterHighlight.setText(s);
        mTvLetterHighlight.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTouchStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21608, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // INVISIBLE rather than removed, so the same overlay window is reused on the next touch
        // and removed only in onDestroy.
        if (mTvLetterHighlight != null) {
            mTvLetterHighlight.setVisibility(View.INVISIBLE);
        }
    }

    private void initOverlay() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21603, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        // Inflated with a null parent because it becomes the root view of its own window.
        mTvLetterHighlight = (TextView) inflater.inflate(R.layout.aql, null);
        mTvLetterHighlight.setVisibility(View.INVISIBLE);
        // A 60dp square, converted to pixels as WindowManager.LayoutParams requires.
        int size = DisplayUtils.dpToPx(60);
        // FLAG_NOT_TOUCHABLE and FLAG_NOT_FOCUSABLE let touches and focus reach the letter bar and
        // list beneath it, and TRANSLUCENT lets the overlay have transparent pixels.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                size, size,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        // The view is added through the activity's window manager, and onDestroy removes it
        // through the overlay's own context.
        WindowManager windowManager = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(mTvLetterHighlight, lp);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (PatchProxy.proxy(new Object[]{parent, view, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 21605, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onItemClickEnter(view, position);
        AutoTrackClick.INSTANCE.autoTrackAdapterViewOnItemClick(parent, view, position, id);
        if (mAdapter != null) {
            ValueItem valueItem = (ValueItem) mAdapter.getItem(position);
            // Only rows of show type 2 count as a choice; header rows, built with show type 1, do
            // nothing when tapped.
            if (valueItem != null && 2 == valueItem.getShowType()) {
                if (getActivityCallback() != null) {
                    // Passes the row's ValuesInfo to the host; with no callback, the tap is
                    // ignored.
                    getActivityCallback().onValueSelected(valueItem.getValuesInfo());
                }
            }
        }
        NBSActionInstrumentation.onItemClickExit();
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 21604, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Matches the two ids registered in onCreateView: bbh reports a null selection and c0f
        // asks the host to enable search mode.
        int id = v.getId();
        switch (id) {
            case R.id.bbh:
                // Sends null through the same onValueSelected path a row tap uses, so the host
                // receives a selection with no value.
                if (getActivityCallback() != null) {
                    getActivityCallback().onValueSelected(null);
                }
                break;
            case R.id.c0f:
                if (getActivityCallback() != null) {
                    getActivityCallback().onSearchModeEnable();
                }
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
