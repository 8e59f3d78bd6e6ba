/*
 * Lets the user search the brands of one category by typing, and then either pick a matching brand
 * or submit the typed text as a custom brand. Each text change goes through the text watcher to
 * searchBrand. That method runs brandKeywordFunc on an io thread and hands the list to
 * handleSearchResult on the main thread, which drops stale results and switches between the result
 * list and the no-result panel through switchResultView. The no-result panel's button sends the
 * text through useInputBrand to BrandRequestHelper, and eventCallBackMainThread either turns the
 * reply into a custom BrandInfo or shows why it was refused. mCateId is read in onCreate, the view
 * fields live from onCreateView to onDestroyView, and most methods first let PatchProxy take over
 * the call when it reports isSupported.
 */
package com.dortefen.ralsavex.fragment.publish;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import com.dortefen.ralsavex.components.ZZListView;
import com.dortefen.ralsavex.dao.BrandInfo;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.greendao.BrandInfoDao;
import com.dortefen.ralsavex.vo.BannedVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZTextView;

import app.event.ErrorInfoVo;
import app.category.db.DaoSession2;
import app.ui.adapter.BrandListAdapter;
import app.main.core.util.AppHelper;
import app.util.BrandRequestHelper;
import app.util.TextSpanUtils;
import app.util.DaoSessions;
import app.util.KeyboardUtil2;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.publish.helper.PublishLegoStats;
import app.event2.CallbackEvent;
import brand.sort.BrandSorter;
import rx.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

import rx.Observable;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

/**
 * Subclass of PublishBrandFragment that serves both as the click listener for its two header views
 * and as the IEventCallBack that receives the brand-check reply started in useInputBrand.
 */
@NBSInstrumented
public class PublishBrandSearchFragment extends PublishBrandFragment implements View.OnClickListener, IEventCallBack {

    private ZZEditText mEditText;
    private BrandListAdapter mAdapter;
    /**
     * Category id taken from the "INTENT_KEY_BRAND_CATE_ID" argument, or null when no arguments
     * were given. When it is null or empty, brandKeywordFunc skips the database query.
     */
    private String mCateId;

    /**
     * Panel shown when a search returns nothing. It echoes the keyword in mTvBrandInput and offers
     * mBtnBrandSelect to submit that keyword as a custom brand.
     */
    private View mLayoutNoResult;
    private ZZTextView mTvBrandInput;
    private ZZButton mBtnBrandSelect;

    private ZZTextView mTvResultPrompt;
    private ZZListView mLvResult;

    /**
     * Consulted by PatchProxy.proxy at the top of most methods of this class. When the proxy
     * reports isSupported, its result replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Leaves search mode: it clears the text and result views, hides the keyboard, then asks the
     * activity callback to switch to select mode. It returns true only when a callback exists, so
     * onBackPressed reports the back press as handled only in that case.
     */
    private boolean switchToSelectMode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21533, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // reset runs before the callback check, so the text and result views are cleared whether
        // or not a callback takes over.
        reset();
        if (getActivity() != null) {
            KeyboardUtil2.hideKeyboard(getActivity().getCurrentFocus());
        }
        if (getActivityCallback() != null) {
            getActivityCallback().onSelectModeEnable();
            return true;
        }
        return false;
    }

    @Override
    public boolean onBackPressed() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21520, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return switchToSelectMode();
    }

    /**
     * Inflates the layout, wires the two header clicks, the input filters and the text watcher,
     * then builds the no-result panel and the result list and hides them all. resetSearchView
     * skips null fields, so it must run after initViewNoResult and initViewResultList have
     * assigned the views, or it would hide nothing.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 21518, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View root = inflater.inflate(R.layout.a3d, container, false);

        root.findViewById(R.id.eze).setOnClickListener(this);
        root.findViewById(R.id.bbn).setOnClickListener(this);

        // The 20-character cap here matches the limit in filterInput. That keeps the queried
        // keyword equal to the edit text, which handleSearchResult's stale-result check relies on.
        mEditText = (ZZEditText) root.findViewById(R.id.ajo);
        mEditText.setFilters(new InputFilter[]{
                new InputFilter() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        PatchProxyResult result = PatchProxy.proxy(new Object[]{source, Integer.valueOf(start), Integer.valueOf(end), dest, Integer.valueOf(dstart), Integer.valueOf(dend)}, this, changeQuickRedirect, false, 21539, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Spanned.class, Integer.TYPE, Integer.TYPE}, CharSequence.class);
                        if (result.isSupported) {
                            return (CharSequence) result.result;
                        }
                        // This filter only warns: returning null keeps the typed text unchanged.
                        // The LengthFilter after it does the cutting. Because this filter comes
                        // first in the array, the toast appears whenever the text after the edit
                        // would pass 20, for example 18 existing chars plus a 5-char paste.
                        if (dest.length() - (dend - dstart) + (end - start) > 20) {
                            Toaster.makeWithStyle(AppHelper.getString4(R.string.bbl), ToastStyle.DEFAULT).isShowing();
                        }
                        return null;
                    }
                },
                new InputFilter.LengthFilter(20)
        });
        // Every text change starts a new search, including the programmatic setText("") from reset
        // or the clear button. An empty string only hides the result views.
        mEditText.addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 21540, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                searchBrand(s.toString());
            }
        });
        mEditText.requestFocus();
        KeyboardUtil2.showKeyboard(mEditText);

        initViewNoResult(root);
        initViewResultList(root);
        resetSearchView();
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return root;
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21519, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // After the superclass call, all view references and the adapter are dropped. A search
        // result that arrives later from the io thread then finds null fields and returns early in
        // handleSearchResult.
        super.onDestroyView();

        mEditText = null;
        mLayoutNoResult = null;
        mTvBrandInput = null;
        mBtnBrandSelect = null;
        mTvResultPrompt = null;
        mLvResult = null;
        mAdapter = null;
    }

    /**
     * Hides the result views first, then clears the text. Clearing fires the text watcher, whose
     * empty-string search calls resetSearchView again.
     */
    @Override
    public void reset() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21524, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        resetSearchView();
        if (mEditText != null) {
            mEditText.setText("");
        }
    }

    /**
     * Dispatches the header clicks. R.id.eze leaves search mode the same way the back key does.
     * R.id.bbn empties the input, which also hides the results through the text watcher.
     */
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 21521, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        switch (v.getId()) {
            case R.id.eze:
                switchToSelectMode();
                break;
            case R.id.bbn:
                if (mEditText != null) {
                    mEditText.setText("");
                }
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Binds the no-result panel. Its button submits whatever is currently typed as a custom brand.
     * It records the publishAddBrandClick stats event even when the text is empty or the edit text
     * is already gone.
     */
    private void initViewNoResult(View root) {
        if (PatchProxy.proxy(new Object[]{root}, this, changeQuickRedirect, false, 21522, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        mLayoutNoResult = root.findViewById(R.id.bz3);

        mTvBrandInput = (ZZTextView) root.findViewById(R.id.epv);

        mBtnBrandSelect = (ZZButton) root.findViewById(R.id.s0);
        mBtnBrandSelect.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 21541, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                if (mEditText != null) {
                    useInputBrand(mEditText.getText().toString());
                }
                PublishLegoStats.trackPublishEvent("pageNewPublish", "publishAddBrandClick");
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Binds the prompt and the list to a new BrandListAdapter. Item clicks forward the tapped
     * BrandInfo through onBrandSelected, and touches on the list dismiss the keyboard.
     */
    private void initViewResultList(View root) {
        if (PatchProxy.proxy(new Object[]{root}, this, changeQuickRedirect, false, 21523, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        mTvResultPrompt = (ZZTextView) root.findViewById(R.id.fgd);

        mLvResult = (ZZListView) root.findViewById(R.id.cdh);
        mAdapter = new BrandListAdapter();
        mLvResult.setAdapter(mAdapter);
        /**
         * 列表点击事件
         */
        mLvResult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (PatchProxy.proxy(new Object[]{parent, view, Integer.valueOf(position), new Long(id)}, this, changeQuickRedirect, false, 21542, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onItemClickEnter(view, position);
                AutoTrackClick.INSTANCE.autoTrackAdapterViewOnItemClick(parent, view, position, id);
                // These checks cover clicks that arrive after onDestroyView or while no activity
                // callback is attached. Each early return still closes the click instrumentation.
                if (mAdapter == null) {
                    NBSActionInstrumentation.onItemClickExit();
                    return;
                }
                if (getActivityCallback() == null) {
                    NBSActionInstrumentation.onItemClickExit();
                    return;
                }
                // A null item is ignored, so a tap that yields no BrandInfo selects nothing.
                BrandInfo brandInfo = (BrandInfo) mAdapter.getItem(position);
                if (brandInfo != null) {
                    onBrandSelected(brandInfo);
                }
                NBSActionInstrumentation.onItemClickExit();
            }
        });
        mLvResult.setOnTouchListener(new View.OnTouchListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 21543, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
                if (result.isSupported) {
                    return ((Boolean) result.result).booleanValue();
                }
                // Only ACTION_DOWN is handled: the keyboard is hidden and focus moves from the
                // focused view to the list. Move and up events pass through untouched.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (getActivity() != null && getActivity().getCurrentFocus() != null) {
                        KeyboardUtil2.hideKeyboard(getActivity().getCurrentFocus());
                        getActivity().getCurrentFocus().clearFocus();
                        v.requestFocus();
                    }
                }
                // Returning false leaves the event unconsumed, so the list still scrolls and item
                // clicks still fire.
                return false;
            }
        });
    }

    /**
     * Uses INVISIBLE rather than GONE, so the hidden views keep their layout space. The null
     * checks let it run before the views exist or after they are released.
     */
    private void resetSearchView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21525, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mLvResult != null) {
            mLvResult.setVisibility(View.INVISIBLE);
        }
        if (mLayoutNoResult != null) {
            mLayoutNoResult.setVisibility(View.INVISIBLE);
        }
        if (mTvResultPrompt != null) {
            mTvResultPrompt.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Applies a finished query on the main thread. Results are dropped when the views are gone or
     * the text has changed since the query began. For example, if the user types "ni" and then
     * "nik", the "ni" result arrives while the box shows "nik", so it is ignored and only the
     * "nik" result is shown.
     */
    private void handleSearchResult(String keyword, List<BrandInfo> list) {
        if (PatchProxy.proxy(new Object[]{keyword, list}, this, changeQuickRedirect, false, 21527, new Class[]{String.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mEditText == null || mLvResult == null || mTvBrandInput == null || mAdapter == null) {
            return;
        }
        if (!TextSpanUtils.equalsText(mEditText.getText().toString(), keyword)) {
            return;
        }
        // Null and empty lists are treated alike: the no-result panel shows the keyword so that it
        // can be submitted as a custom brand.
        boolean isEmpty = list == null || list.isEmpty();
        switchResultView(!isEmpty);

        if (isEmpty) {
            mTvBrandInput.setText(keyword);
        } else {
            // The adapter's list is replaced as a whole and redrawn, unless PatchProxy takes over
            // this update for the adapter.
            if (!PatchProxy.proxy(new Object[]{list}, mAdapter, BrandListAdapter.changeQuickRedirect, false, 2599, new Class[]{List.class}, Void.TYPE).isSupported) {
                mAdapter.brandList = list;
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Builds a BrandInfo for text that is not in the local table, with the id "id_custom_brand"
     * and the current category. It then sends it down the same path as a picked list item.
     */
    private void confirmInputBrand(String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 21530, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        BrandInfo brand = new BrandInfo();
        brand.setBrandId("id_custom_brand");
        brand.setBrandName(text);
        brand.setCateId(mCateId);

        onBrandSelected(brand);
    }

    /**
     * Reports a choice to the activity callback, if one is attached, then hides the keyboard. Both
     * list taps and accepted custom input end here.
     */
    private void onBrandSelected(BrandInfo brand) {
        if (PatchProxy.proxy(new Object[]{brand}, this, changeQuickRedirect, false, 21531, new Class[]{BrandInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (getActivityCallback() != null) {
            getActivityCallback().onBrandSelected(brand);
        }
        if (getActivity() != null) {
            KeyboardUtil2.hideKeyboard(getActivity().getCurrentFocus());
        }
    }

    /**
     * Caps a keyword at its first 20 characters and passes null through. A 25-character string
     * yields characters 0 to 19; a string of 20 characters or fewer comes back unchanged.
     */
    private String filterInput(String keyword) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{keyword}, this, changeQuickRedirect, false, 21529, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (keyword != null && keyword.length() > 20) {
            return keyword.substring(0, 20);
        }
        return keyword;
    }

    /**
     * Null or empty text hides the results without querying. Otherwise each call starts its own
     * subscription while earlier ones keep running, so several may be in flight.
     * handleSearchResult sorts them out by comparing each keyword with the current text.
     */
    private void searchBrand(final String prefix) {
        if (PatchProxy.proxy(new Object[]{prefix}, this, changeQuickRedirect, false, 21526, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (prefix == null || prefix.isEmpty()) {
            resetSearchView();
            return;
        }
        // The capped keyword is captured for onNext, so the stale-result check compares against
        // what was actually queried.
        final String filteredPrefix = filterInput(prefix);
        // query on a worker scheduler, deliver the result on the main thread
        Observable observable = ScalarSynchronousObservable.create(filteredPrefix).subscribeOn(Schedulers.io());
        observable.map(brandKeywordFunc()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber<List<BrandInfo>>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 21544, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
                // On an error the subscriber only unsubscribes, and the views keep whatever the
                // previous search showed.
                unsubscribe();
            }

            @Override
            public void onNext(List<BrandInfo> brands) {
                if (PatchProxy.proxy(new Object[]{brands}, this, changeQuickRedirect, false, 21545, new Class[]{List.class}, Void.TYPE).isSupported) {
                    return;
                }
                handleSearchResult(filteredPrefix, brands);
            }
        });
    }

    /**
     * Builds the io-thread step that maps a keyword to a sorted brand list for mCateId. The query
     * needs a non-empty category, a non-empty keyword, the mass DAO session and its brand DAO. If
     * any of these is missing, the list stays null and that null goes to BrandSorter.sortBrands.
     */
    private Func1<String, List<BrandInfo>> brandKeywordFunc() {
        return new Func1<String, List<BrandInfo>>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public List<BrandInfo> call(String keyword) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{keyword}, this, changeQuickRedirect, false, 21547, new Class[]{String.class}, List.class);
                if (result.isSupported) {
                    return (List) result.result;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                // mCateId is read once into a local, so the whole query uses one value even though
                // it runs off the main thread.
                String cateId = mCateId;
                List<BrandInfo> brands;
                // PatchProxy may supply the list for this BrandSorter step. The local database is
                // queried only when it does not.
                PatchProxyResult brandsResult = PatchProxy.proxy(new Object[]{cateId, keyword}, null, BrandSorter.changeQuickRedirect, true, 29635, new Class[]{String.class, String.class}, List.class);
                if (brandsResult.isSupported) {
                    brands = (List) brandsResult.result;
                } else {
                    brands = null;
                    if (cateId != null && !cateId.isEmpty() && keyword != null && !keyword.isEmpty()) {
                        DaoSession2 daoSession = DaoSessions.getMassDaoSession();
                        if (daoSession != null) {
                            AbstractDao brandInfoDao = daoSession.brandInfoDao;
                            if (brandInfoDao != null) {
                                // match Chinese or English brand name within the category
                                String pattern = ("%" + keyword + "%").toLowerCase();
                                // The keyword is wrapped in % and lowercased, so "Ni" becomes the
                                // pattern "%ni%" and matches names that contain "ni" anywhere.
                                brands = brandInfoDao.queryBuilder()
                                        .whereOr(BrandInfoDao.Properties.BrandName.like(pattern),
                                                BrandInfoDao.Properties.BrandEnName.like(pattern))
                                        .where(BrandInfoDao.Properties.CateId.eq(cateId)).list();
                            }
                        }
                    }
                }
                // The list is sorted by BrandSorter with false as its second argument. The sorted
                // list, not the raw query result, is what reaches onNext.
                List<BrandInfo> sortedBrands = BrandSorter.sortBrands(brands, false);
                NBSRunnableInstrumentation.sufRunMethod(this);
                return sortedBrands;
            }
        };
    }

    /**
     * Shows either the result list with its prompt or the no-result panel, never both. true makes
     * the list and prompt VISIBLE and the panel INVISIBLE; false does the reverse.
     */
    private void switchResultView(boolean needSearchResultView) {
        if (PatchProxy.proxy(new Object[]{new Byte(needSearchResultView ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 21532, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        final int emptyResultViewVisibility = needSearchResultView ? View.INVISIBLE : View.VISIBLE;
        final int searchResultViewVisibility = needSearchResultView ? View.VISIBLE : View.INVISIBLE;
        if (mLayoutNoResult != null) {
            mLayoutNoResult.setVisibility(emptyResultViewVisibility);
        }
        if (mLvResult != null) {
            mLvResult.setVisibility(searchResultViewVisibility);
        }
        if (mTvResultPrompt != null) {
            mTvResultPrompt.setVisibility(searchResultViewVisibility);
        }

    }

    /**
     * Submits typed text as a custom brand. The capped text goes to
     * BrandRequestHelper.requestBrands with this fragment as the event callback, the busy state is
     * turned on and the keyboard is hidden. Null or empty input does nothing, and the reply lands
     * in eventCallBackMainThread.
     */
    private void useInputBrand(String input) {
        if (PatchProxy.proxy(new Object[]{input}, this, changeQuickRedirect, false, 21528, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (input == null || input.isEmpty()) {
            return;
        }


        String filteredInput = filterInput(input);
        BrandRequestHelper.requestBrands(filteredInput, "1001", this, getRequestQueue());

        // The busy state is switched off in eventCallBackMainThread when an ErrorInfoVo arrives.
        setOnBusy(true);
        if (getActivity() != null) {
            KeyboardUtil2.hideKeyboard(getActivity().getCurrentFocus());
        }
    }

    /**
     * Events on the calling thread are not handled; the reply is handled in
     * eventCallBackMainThread.
     */
    @Override
    public void eventCallBack(CallbackEvent event) {

    }

    /**
     * Handles the reply to requestBrands on the main thread, acting only on ErrorInfoVo events.
     * Such an event ends the busy state, then does one of three things: shows the event's error
     * message, accepts the input as a custom brand, or shows the refusal tip and highlights the
     * refused words in the text.
     */
    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 21534, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (event instanceof ErrorInfoVo) {
            setOnBusy(false);
            BannedVo bvo = BrandRequestHelper.parseBannedVo(event);

            // When the event carries no BannedVo, the error message is toasted if present and
            // nothing else changes.
            if (bvo == null) {
                String errorMessage = event.getErrMsg();
                if (errorMessage != null) {
                    Toaster.makeWithStyle(errorMessage, ToastStyle.DEFAULT).isShowing();
                }
                return;
            }

            // The pass decision comes from PatchProxy when it takes over, and otherwise from
            // bvo.isPass().
            PatchProxyResult passResult = PatchProxy.proxy(new Object[]{bvo}, null, BrandRequestHelper.changeQuickRedirect, true, 27973, new Class[]{BannedVo.class}, Boolean.TYPE);
            boolean isPass = passResult.isSupported ? ((Boolean) passResult.result).booleanValue() : bvo.isPass();

            // 请求成功可以直接添加输入生成的brand
            if (isPass) {
                confirmInputBrand(BrandRequestHelper.getInputText(event));
                return;
            }

            // When the input is not passed, the tip is shown and the input is rewritten with the
            // words from bvo highlighted in the colour R.color.ao. This setText also fires the
            // text watcher and starts a new search.
            Toast.makeText(getActivity(), bvo.getTip(), Toast.LENGTH_SHORT).show();

            if (mEditText != null) {
                mEditText.setText(TextSpanUtils.highlightKeywords(BrandRequestHelper.getInputText(event), bvo.getWordsStr(), AppHelper.getColor2(R.color.ao)));
            }
        }
    }

    /**
     * onResume and onStart only wrap the superclass call in NBSFragmentSession begin and end
     * markers.
     */
    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21516, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21515, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    /**
     * Reads the category id before onCreateView runs, so brandKeywordFunc and confirmInputBrand
     * both see it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 21517, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);

        if (getArguments() == null) {
            mCateId = null;
        } else {
            mCateId = getArguments().getString("INTENT_KEY_BRAND_CATE_ID");
        }
    }
}
