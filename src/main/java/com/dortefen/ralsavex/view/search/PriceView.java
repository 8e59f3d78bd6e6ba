/*
 * A price and service filter panel for search results, built from two six-character price fields,
 * up to six "below N" quick price chips, a location switch and a per-category grid of service
 * chips. The setDefault variants fill the chips from a resource int array, then post a
 * QuickPriceRangeEvent whose main-thread callback may replace or hide them. Selection state is
 * kept in mMinPrice/mMaxPrice, the mLastRange chip index and the mTreeSet list of service ids. The
 * submit button validates the fields and sets the public static flags, then passes calcValue's map
 * to SearchTabListener.onTabClick. onVisibilityChanged restores the last submitted chip and switch
 * state on show and drops unsubmitted chip choices on hide, while a global layout listener
 * collapses the optional rows when the view is squeezed.
 */
package com.dortefen.ralsavex.view.search;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.NativeSearchResultActivity;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.dao.AreaInfo;
import com.dortefen.ralsavex.dao.CateService;
import com.dortefen.ralsavex.event.l.QuickPriceRangeEvent;
import com.dortefen.ralsavex.framework.a.LegacyEventCallBack;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.utils.cache.CateServiceManager;
import com.dortefen.ralsavex.utils.be;
import com.dortefen.ralsavex.utils.e_2;
import com.dortefen.ralsavex.utils.KeyBoardUtil;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.dortefen.ralsavex.utils.DisplayUtils;
import com.dortefen.ralsavex.view.FlexboxLayout;
import com.dortefen.ralsavex.view.SwitchView;
import com.dortefen.ralsavex.vo.search.PriceRangeVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class PriceView extends RelativeLayout implements LegacyEventCallBack {

    /**
     * Passed as the key argument of every onTabClick call this view makes, so the listener
     * receives the same value from submits, outside taps and setDefault.
     */
    private final String KEY_NAME = e_2.a(R.string.a_n);

    public static final String MIN_PRICE_KEY = "minPrice";
    public static final String MAX_PRICE_KEY = "maxPrice";
    public static final String CITY_LOCA_KEY = "city";
    public static final String SERVICES_KEY = "services";

    /**
     * Price bounds sent by calcValue; 0 and 999999 mean no bound, and 999999 also serves as the
     * "no quick chip chosen" marker tested on submit.
     */
    private int mMinPrice = 0;
    private int mMaxPrice = 999999;

    private View mQuickView;
    private EditText mMinView;
    private EditText mMaxView;
    private View mResetView;
    private View mSubmitView;
    private View mContentView;

    private TextView mPrice0;
    private TextView mPrice1;
    private TextView mPrice2;
    private TextView mPrice3;
    private TextView mPrice4;
    private TextView mPrice5;

    // 高度比默认高度小出该值时收起快捷价格等区域
    private int mGap = DisplayUtils.dip2px(110.0f);

    /**
     * Set by the reset button and cleared again by every resetView call; it only chooses between
     * the two onTabClick calls in the empty-submit branch.
     */
    private boolean clickReset = false;

    /**
     * Both location values come from setLocation; the switch listener uses them to decide whether
     * turning the switch on is refused.
     */
    private AreaInfo locationVo;
    private boolean locationState;
    /**
     * True while the view is shown and nothing has been submitted; a submit clears it so the
     * layout listener stops toggling the optional rows until the next show.
     */
    private boolean mCalc = true;

    private View mExtView;
    private SwitchView mSwitchView;
    /**
     * Switch state at the last submit (or from setSwitchViewState); onVisibilityChanged restores
     * it and calcValue compares it with the live state to detect switching off.
     */
    private boolean mLastSwState;
    private LinearLayout mServiceView;

    private View mDrawLine;
    private LocationInterface mLocationListener;
    /**
     * Selected service ids in tap order; a List, so setDefault can add duplicates, which the chip
     * click handler removes together.
     */
    private ArrayList<String> mTreeSet = new ArrayList<>();
    private boolean mShowService;
    private String mLastCateId;
    /**
     * Static flags are shared by every PriceView instance and are set just before onTabClick so
     * the listener can read them during the call.
     */
    public static boolean RESET = false;
    public static boolean RESET_SEARCH = false;
    public static boolean HAVE_SERVICE = false;
    /**
     * Chip index and max price saved at the last submit; -1 means no chip was chosen, and the
     * values are reapplied each time the view becomes visible.
     */
    public int mLastRangeReal = -1;
    /**
     * Public height threshold for collapsing; while it is 0, its starting value, no height passes
     * the collapse test and all rows stay shown.
     */
    public int mDefaultHeight;
    /**
     * Chip index picked since the last submit or reset, copied into mLastRangeReal only when the
     * submit button is pressed.
     */
    private int mLastRange = -1;
    private int mLastMaxReal = 999999;

    private SearchTabListener mListener;

    @TargetApi(11)
    public PriceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public PriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PriceView(Context context) {
        super(context);
        init(context, null);
    }

	/**
	 * Shared by all three constructors: inflates the layout into this view, caches child views and
	 * installs the listeners that don't depend on price data; chip and button clicks are wired
	 * later by setDefault through initItemClick.
	 */
	private void init(Context context, AttributeSet attrs) {
        setBackgroundColor(Color.TRANSPARENT);
        inflate(context, R.layout.ej, this);
        mContentView = findViewById(R.id.a09);
        mQuickView = findViewById(R.id.a0h);
        mMinView = (EditText)findViewById(R.id.a0f);
        mMaxView = (EditText)findViewById(R.id.a0g);
        mResetView = findViewById(R.id.a0o);
        mSubmitView = findViewById(R.id.a0p);
        mServiceView = (LinearLayout) findViewById(R.id.a0c);
        mDrawLine = findViewById(R.id.a0d);
        mExtView = findViewById(R.id.a0a);
        mSwitchView = (SwitchView) mExtView.findViewById(R.id.a0b);
        // Runs on every layout pass, including the keyboard resizing the window, and hides or
        // shows the quick chips, location row and, when the category has services, the service
        // grid.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (getVisibility() == View.VISIBLE && mCalc && mQuickView != null) {
                    int height = getHeight();
                    // Collapses only when height is below mDefaultHeight - mGap; e.g. with
                    // mDefaultHeight 1200 px and mGap 330 px the cut-off is 870, so a height of
                    // 800 collapses and 900 does not.
                    if (height < mDefaultHeight && mDefaultHeight - mGap > height) {
                        if (mShowService) {
                            mServiceView.setVisibility(GONE);
                            mDrawLine.setVisibility(GONE);
                        }
                        mQuickView.setVisibility(GONE);
                        mExtView.setVisibility(GONE);
                    } else {
                        if (mShowService) {
                            mServiceView.setVisibility(View.VISIBLE);
                            mDrawLine.setVisibility(View.VISIBLE);
                        }
                        mQuickView.setVisibility(View.VISIBLE);
                        mExtView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        mMinView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Longer input is cut back to six characters with the cursor at the end; the
                // setText call re-enters this watcher but length is then 6, so it stops there, and
                // six digits (at most 999999) also keep Integer.parseInt within int range.
                if (s.length() > 6) {
                    Crouton.makeText(String.format(e_2.a(R.string.yk), "999999"), Style.INFO).show();
                    mMinView.setText(s.subSequence(0, 6));
                    mMinView.setSelection(6);
                }
            }
        });
        mMaxView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 6) {
                    Crouton.makeText(String.format(e_2.a(R.string.yk), "999999"), Style.INFO).show();
                    mMaxView.setText(s.subSequence(0, 6));
                    mMaxView.setSelection(6);
                }
            }
        });
        // Only switching on is checked; switching off needs no handling because calcValue reads
        // the switch state directly at submit time.
        mSwitchView.setOnCheckedChangeListener(new SwitchView.OnCheckedChangeListener() {
            @Override
            public void onSwitchStateChange(boolean isOpen) {
                if (isOpen) {
                    // locationState true, or no AreaInfo from setLocation, refuses the switch: a
                    // message is shown, the stored state is forced to off, and the switch is
                    // turned back off after 400 ms.
                    if (locationState) {
                        Crouton.makeText("\u60a8\u5f53\u524d\u5c1a\u672a\u5f00\u542f\u5b9a\u4f4d\u529f\u80fd", Style.FAIL).show();
                        mLastSwState = false;
                        mSwitchView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mSwitchView.setChecked(false, true);
                            }
                        }, 400);
                    } else if (locationVo == null) {
                        Crouton.makeText("\u5b9a\u4f4d\u5931\u8d25", Style.FAIL).show();
                        mLastSwState = false;
                        mSwitchView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mSwitchView.setChecked(false, true);
                            }
                        }, 400);
                    }
                }
            }

            @Override
            public boolean onSwitchStateChangeBeforeByTouch() {
                return false;
            }
        });
    }

    /**
     * Resets the price chips, then preloads services from a "|"-separated id string and notifies
     * the listener with a null value map.
     */
    public void setDefault(String services) {
        setDefault();
        if (services != null && services.length() > 0) {
            // The pipe is escaped because String.split takes a regex; "12|40" gives ["12", "40"],
            // which are appended to any ids already held.
            String[] split = services.split("\\|");
            Collections.addAll(mTreeSet, split);
            // Makes the next inflateServicesView keep these ids and draw their chips selected;
            // that only happens if the category value differs from mLastCateId when the view is
            // next shown.
            mDefServiceState = true;
        }
        if (mListener != null) {
            // RESET_SEARCH is set before the call so the listener sees it while handling this
            // default notification.
            PriceView.RESET_SEARCH = true;
            mListener.onTabClick(3, "", null, KEY_NAME,false);
        }
    }

    /**
     * Builds placeholder chips from resource array e (only maxprice filled), binds them, then asks
     * for the server list, which may replace them in eventCallBackMainThread.
     */
    public void setDefault() {
        int[] priceRangeArr = e_2.a_8.getResources().getIntArray(R.array.e);
        ArrayList<PriceRangeVo> priceRanges = new ArrayList<>(6);
        // A null array yields an empty list, and reflectUI then leaves all six chips invisible.
        int length = priceRangeArr == null ? 0 : priceRangeArr.length;
        for (int i = 0; i < length; i++) {
            PriceRangeVo vo = new PriceRangeVo();
            vo.maxprice = priceRangeArr[i];
            priceRanges.add(vo);
        }
        reflectUI(priceRanges);
        priceEventRequest();
        // Click handlers are attached here rather than in init, so buttons stay inert until a
        // setDefault variant has been called; each call reinstalls them.
        initItemClick();
    }

    /**
     * Same chip setup as setDefault(), plus prefilled price fields and optional default services;
     * min and max are put in ascending order first.
     */
    public void setDefault(int min, int max, String services) {
        int[] priceRangeArr = e_2.a_8.getResources().getIntArray(R.array.e);
        ArrayList<PriceRangeVo> priceRanges = new ArrayList<>(6);
        int length = priceRangeArr == null ? 0 : priceRangeArr.length;
        for (int i = 0; i < length; i++) {
            PriceRangeVo vo = new PriceRangeVo();
            vo.maxprice = priceRangeArr[i];
            priceRanges.add(vo);
        }
        reflectUI(priceRanges);
        priceEventRequest();
        initItemClick();
        // 确保是顺序
        if (min > max) {
            // XOR swap without a temporary; e.g. min 500, max 200: min becomes 500^200, max
            // becomes 200^(500^200) = 500, min becomes (500^200)^500 = 200.
            min = min ^ max;
            max = max ^ min;
            min = min ^ max;
        }
        // Only the text fields are filled; mMinPrice/mMaxPrice stay at their defaults until submit
        // parses the text.
        mMinView.setText(String.valueOf(min));
        mMaxView.setText(String.valueOf(max));
        if (services != null && services.length() > 0) {
            String[] split = services.split("\\|");
            Collections.addAll(mTreeSet, split);
            mDefServiceState = true;
        }
        if (mListener != null) {
            PriceView.RESET_SEARCH = true;
            mListener.onTabClick(3, "", null, KEY_NAME,false);
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        HAVE_SERVICE = false;
        if (visibility == View.VISIBLE) {
            mSubmitClick = false;
            mCalc = true;
            // The service grid is rebuilt only when NativeSearchResultActivity.a differs from the
            // last value seen, so selections survive reopening the panel for the same value.
            if (mLastCateId == null || !mLastCateId.equals(NativeSearchResultActivity.a)) {
                mLastCateId = NativeSearchResultActivity.a;
                List<CateService> services = CateServiceManager.getInstance().getServices(mLastCateId);
                mShowService = !(services == null || services.size() == 0);
                if (mShowService) {
                    // A smaller gap is used when the service grid is present and a larger one when
                    // it is not, so the collapse threshold depends on which rows exist.
                    mGap = DisplayUtils.dip2px(110.0f);
                    inflateServicesView(true, services);
                } else {
                    mGap = DisplayUtils.dip2px(210.0f);
                    inflateServicesView(false, null);
                }
            }
            // Re-highlights the chip saved at the last submit and restores its max price, because
            // hiding without a submit clears the chips; resetView(true) runs before highlighting
            // and also empties the text fields.
            if (mLastRangeReal != -1) {
                mLastRange = mLastRangeReal;
                if (mLastRangeReal == 0) {
                    if (mPrice0 != null) {
                        resetView(true);
                        mPrice0.setTextColor(-47314);
                        mPrice0.setBackgroundResource(R.drawable.jb);
                        mPrice0.setSelected(true);
                    }
                } else if (mLastRangeReal == 1) {
                    if (mPrice1 != null) {
                        resetView(true);
                        mPrice1.setTextColor(-47314);
                        mPrice1.setBackgroundResource(R.drawable.jb);
                        mPrice1.setSelected(true);
                    }
                } else if (mLastRangeReal == 2) {
                    if (mPrice2 != null) {
                        resetView(true);
                        mPrice2.setTextColor(-47314);
                        mPrice2.setBackgroundResource(R.drawable.jb);
                        mPrice2.setSelected(true);
                    }
                } else if (mLastRangeReal == 3) {
                    if (mPrice3 != null) {
                        resetView(true);
                        mPrice3.setTextColor(-47314);
                        mPrice3.setBackgroundResource(R.drawable.jb);
                        mPrice3.setSelected(true);
                    }
                } else if (mLastRangeReal == 4) {
                    if (mPrice4 != null) {
                        resetView(true);
                        mPrice4.setTextColor(-47314);
                        mPrice4.setBackgroundResource(R.drawable.jb);
                        mPrice4.setSelected(true);
                    }
                } else if (mLastRangeReal == 5) {
                    if (mPrice5 != null) {
                        resetView(true);
                        mPrice5.setTextColor(-47314);
                        mPrice5.setBackgroundResource(R.drawable.jb);
                        mPrice5.setSelected(true);
                    }
                }
                mMaxPrice = mLastMaxReal;
            }
            // Restores the switch to its last submitted state, discarding any unsubmitted toggle
            // from the previous opening.
            if (mLastSwState)  mSwitchView.setChecked(true);
            else mSwitchView.setChecked(false);
        } else if (visibility == GONE) {
            hideKeyboard();
            // Closing without submitting drops the chip choice and bounds but keeps typed text,
            // since resetView gets false.
            if (!mSubmitClick) {
                mLastRange = -1;
                resetView(false);
            }
        }
    }

    /**
     * Set by the setDefault variants that take services and consumed by the next
     * inflateServicesView.
     */
    private boolean mDefServiceState;
    /**
     * Set by the submit button and cleared on each show, so onVisibilityChanged can tell whether
     * the panel closed through submit.
     */
    private boolean mSubmitClick;

    /**
     * With visible true, rebuilds the service area as a title plus a wrapping grid of fixed-width
     * chips; with false, hides and empties it along with the divider.
     */
    private void inflateServicesView(boolean visible, List<CateService> services) {
        if (visible) {
            // 没有默认服务时清空已选服务
            if (!mDefServiceState) {
                // Without pending defaults, switching to a new category discards the ids picked
                // for the previous one.
                mTreeSet.clear();
            }
            mServiceView.removeAllViews();
            TextView title = new TextView(getContext());
            title.setText("\u793a\u4f8b\u4f18\u9009\u670d\u52a1\uff08\u53ef\u591a\u9009\uff09");
            title.setTextColor(e_2.b(R.color.kl));
            title.setTextSize(14);
            title.setPadding(DisplayUtils.dip2px(15.0f), 0, 0, 0);
            mServiceView.addView(title);
            mServiceView.setVisibility(VISIBLE);
            mDrawLine.setVisibility(VISIBLE);
            FlexboxLayout flexboxLayout = new FlexboxLayout(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            flexboxLayout.setLayoutParams(layoutParams);
            flexboxLayout.setFlexWrap(1);
            // Chip width is one third of the screen width, less DisplayUtils.dip2px(60.0f).
            int _width = (SystemUtil.b().widthPixels - DisplayUtils.dip2px(60.0f)) / 3;
            // services is non-empty here because the only caller passing visible true does so only
            // when the list has items.
            for (int i = 0, size = services.size(); i < size; i++) {
                final CateService service = services.get(i);
                final String serviceId = service.getServiceId();
                TextView textView = new TextView(getContext());
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setSingleLine(true);
                textView.setText(service.getServiceName());
                textView.setGravity(Gravity.CENTER);
                // Chips for preloaded ids start selected; the highlight colour -47314 with
                // drawable jb marks selection and -10066330 with jc marks the unselected state, as
                // elsewhere in this view.
                if (mDefServiceState && mTreeSet.contains(service.getServiceId())) {
                    textView.setTextColor(-47314);
                    textView.setBackgroundResource(R.drawable.jb);
                } else {
                    textView.setTextColor(-10066330);
                    textView.setBackgroundResource(R.drawable.jc);
                }
                textView.setTextSize(14);
                textView.setClickable(true);
                textView.setFocusable(true);
                FlexboxLayout.LayoutParams flexLayoutParams = new FlexboxLayout.LayoutParams(_width, DisplayUtils.dip2px(30.0f));
                flexLayoutParams.setMargins(DisplayUtils.dip2px(15.0f), DisplayUtils.dip2px(9.0f), 0, 0);
                textView.setLayoutParams(flexLayoutParams);
                flexboxLayout.addView(textView);
                textView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mTreeSet.contains(serviceId)) {
                            // removeAll with a singleton drops every copy of the id, including
                            // duplicates that setDefault may have added.
                            mTreeSet.removeAll(Collections.singleton(serviceId));
                            textView.setTextColor(-10066330);
                            textView.setBackgroundResource(R.drawable.jc);
                        } else {
                            mTreeSet.add(serviceId);
                            textView.setTextColor(-47314);
                            textView.setBackgroundResource(R.drawable.jb);
                        }
                    }
                });
            }
            // Defaults are applied once; a later rebuild for another category clears mTreeSet
            // again.
            mDefServiceState = false;
            mServiceView.addView(flexboxLayout);
        } else {
            mServiceView.setVisibility(GONE);
            mServiceView.removeAllViews();
            mDrawLine.setVisibility(GONE);
        }
    }

    /**
     * Also records the state as the last submitted one, so calcValue will not report it as a
     * change.
     */
    public void setSwitchViewState(boolean state) {
        mLastSwState = state;
        mSwitchView.setChecked(state);
    }

    public boolean getSwitchViewState() {
        return mSwitchView.isChecked();
    }

    /**
     * Posts a QuickPriceRangeEvent with this view as callback; results arrive in
     * eventCallBackMainThread.
     */
    private void priceEventRequest() {
        QuickPriceRangeEvent priceEvent = new QuickPriceRangeEvent();
        priceEvent.setCallBack(this);
        com.dortefen.ralsavex.framework.a.d.b(priceEvent);
    }

    private void initItemClick() {
        mContentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
            }
        });
        // A tap on the panel's own background applies the current values without the submit
        // button's validation, unless the quick row is collapsed, in which case it only closes the
        // keyboard.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                if (mQuickView != null && mQuickView.getVisibility() == View.GONE) return;
                PriceView.RESET = false;
                if (mListener != null) {
                    PriceView.RESET_SEARCH = false;
                    PriceView.HAVE_SERVICE = mTreeSet != null && mTreeSet.size() > 0;
                    mListener.onTabClick(3, "", calcValue(), KEY_NAME,false);
                }
            }
        });
        // Focusing either price field cancels any quick chip but keeps the typed text, so typed
        // bounds and a chip are never both active.
        mMinView.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mLastRange = -1;
                    resetView(false);
                }
            }
        });
        mMaxView.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mLastRange = -1;
                    resetView(false);
                }
            }
        });
        // Clears chips, fields, services and switch without notifying the listener; the cleared
        // values take effect only at the next submit.
        mResetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLastRange = -1;
                resetView(true);
                resetService();
                mSwitchView.setChecked(false);
                clickReset = true;
            }
        });
        // Saves the chip choice for the next show, then follows one of three paths: nothing set, a
        // quick chip set, or typed values to validate and parse; each path reports through
        // calcValue.
        mSubmitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSubmitClick = true;
                mLastRangeReal = mLastRange;
                mLastMaxReal = mMaxPrice;
                mLastRange = -1;
                boolean switchState = mSwitchView.isChecked();
                if (switchState) {
                    ActionLogUtils.trace("PAGELIST", "FILTERLOCATIONCITYCLICK");
                }
                ActionLogUtils.trace("PAGELIST", "FILTERCONFIRMCLICK");
                String min = mMinView.getText().toString();
                String max = mMaxView.getText().toString();
                // Path for no typed text and no chip: sends the current bounds (normally 0 and
                // 999999) together with services and location.
                if (TextUtils.isEmpty(min) && TextUtils.isEmpty(max) && mMaxPrice == 999999 && mListener != null) {
                    PriceView.RESET = false;
                    mCalc = false;
                    PriceView.RESET_SEARCH = false;
                    PriceView.HAVE_SERVICE = mTreeSet != null && mTreeSet.size() > 0;
                    // The location listener is told about switching on, or about switching off
                    // since the last submit; if the switch stays off it is not called.
                    if (mLocationListener != null) {
                        if (switchState) {
                            mLocationListener.click(true);
                        } else if (mLastSwState) {
                            mLocationListener.click(false);
                        }
                    }
                    if (clickReset) {
                        mListener.onTabClick(3, "", calcValue(), KEY_NAME,true);
                    } else {
                        mListener.onTabClick(3, "", calcValue(), KEY_NAME,true);
                    }
                    hideKeyboard();
                    // Updated after calcValue has run, so a switch turned off in this submit is
                    // still reported as "2".
                    mLastSwState = switchState;
                    return;
                }
                // A quick chip is set (mMinPrice was zeroed by the chip click); the typed fields
                // are ignored and the chip's bound is sent.
                if (mMaxPrice != 999999) {
                    PriceView.RESET = true;
                    hideKeyboard();
                    if (mListener != null) {
                        mCalc = false;
                        PriceView.RESET_SEARCH = false;
                        PriceView.HAVE_SERVICE = mTreeSet != null && mTreeSet.size() > 0;
                        if (mLocationListener != null) {
                            if (switchState) {
                                mLocationListener.click(true);
                            } else if (mLastSwState) {
                                mLocationListener.click(false);
                            }
                        }
                        mListener.onTabClick(3, "", calcValue(), KEY_NAME,true);
                    }
                    mLastSwState = switchState;
                    return;
                }
                // Text that fails be.a().c moves focus to that field with a message and nothing is
                // sent; the minimum field is checked first.
                be instance = be.a();
                if (!TextUtils.isEmpty(min) && !instance.c(min)) {
                    mMinView.requestFocus();
                    Crouton.makeText("\u4ef7\u683c\u53ea\u80fd\u8f93\u5165\u6570\u5b57\u54e6~", Style.INFO).show();
                } else if (!TextUtils.isEmpty(max) && !instance.c(max)) {
                    mMaxView.requestFocus();
                    Crouton.makeText("\u4ef7\u683c\u53ea\u80fd\u8f93\u5165\u6570\u5b57\u54e6~", Style.INFO).show();
                } else {
                    PriceView.RESET = true;
                    mMinPrice = 0;
                    mMaxPrice = 999999;
                    boolean fMin = false;
                    // Empty or unparsable text keeps the default bound; the flags then decide
                    // which fields are blanked and which are rewritten with the parsed number.
                    try {
                        mMinPrice = Integer.parseInt(min);
                    } catch (Exception e) {
                        fMin = true;
                    }
                    boolean fMax = false;
                    try {
                        mMaxPrice = Integer.parseInt(max);
                    } catch (Exception e) {
                        fMax = true;
                    }
                    if (fMin && fMax) {
                        mMinView.setText(null);
                        mMaxView.setText(null);
                    } else if (fMin && !fMax) {
                        mMinView.setText(null);
                        mMaxView.setText(String.valueOf(mMaxPrice));
                    } else if (!fMin && fMax) {
                        mMinView.setText(String.valueOf(mMinPrice));
                        mMaxView.setText(null);
                    } else {
                        // 不论是任何顺序，Max 为最大值
                        if (mMinPrice > mMaxPrice) {
                            // Same XOR swap as in setDefault, so whichever field the user filled,
                            // the smaller number becomes the minimum both in the map and on
                            // screen.
                            mMinPrice = mMinPrice ^ mMaxPrice;
                            mMaxPrice = mMinPrice ^ mMaxPrice;
                            mMinPrice = mMinPrice ^ mMaxPrice;
                        }
                        mMinView.setText(String.valueOf(mMinPrice));
                        mMaxView.setText(String.valueOf(mMaxPrice));
                    }
                    hideKeyboard();
                    if (mListener != null) {
                        mCalc = false;
                        PriceView.RESET_SEARCH = false;
                        PriceView.HAVE_SERVICE = mTreeSet != null && mTreeSet.size() > 0;
                        if (mLocationListener != null) {
                            if (switchState) {
                                mLocationListener.click(true);
                            } else if (mLastSwState) {
                                mLocationListener.click(false);
                            }
                        }
                        mListener.onTabClick(3, "", calcValue(), KEY_NAME,true);
                    }
                    mLastSwState = switchState;
                }
            }
        });
    }

    /**
     * Packs the state into a fresh map: minPrice and maxPrice always, services only when ids are
     * held, city only when the switch is on or was on at the last submit.
     */
    private Map<String, String> calcValue() {
        int size = mTreeSet.size();
        StringBuilder sb = null;

        Map<String, String> result = new android.support.v4.d.a<>();
        result.put(MIN_PRICE_KEY, String.valueOf(mMinPrice));
        result.put(MAX_PRICE_KEY, String.valueOf(mMaxPrice));
        // Joins ids in selection order with "|"; ["12", "40"] gives "12|40", the same format
        // setDefault splits.
        if (size > 0) {
            sb = new StringBuilder();
            for (int i = 0; i < size; i++) {
                String serviceId = mTreeSet.get(i);
                if(i == 0){
                    sb.append(serviceId);
                } else {
                    sb.append("|").append(serviceId);
                }
            }
        }
        if (sb != null && sb.length() > 0) result.put(SERVICES_KEY, sb.toString());
        boolean switchState = mSwitchView.isChecked();
        // "1" means the switch is on now; "2" means it was on at the last submit and is off now;
        // otherwise the key is absent.
        if (switchState) result.put(CITY_LOCA_KEY, "1");
        else if (mLastSwState) result.put(CITY_LOCA_KEY, "2");
        return result;
    }

    public void setOnItemClickListener(SearchTabListener searchTabListener) {
        this.mListener = searchTabListener;
    }

    @Override
    public void eventCallBack(com.dortefen.ralsavex.framework.a.LegacyBaseEvent event) {

    }

    @Override
    public void eventCallBackMainThread(com.dortefen.ralsavex.framework.a.LegacyBaseEvent event) {
        // Any other event type, or an empty list, hides the quick chip row; a non-empty list
        // rebinds the chips.
        if (event instanceof QuickPriceRangeEvent) {
            QuickPriceRangeEvent priceEvent = (QuickPriceRangeEvent) event;
            ArrayList<PriceRangeVo> priceRanges = priceEvent.priceRanges;
            if (priceRanges == null || priceRanges.size() == 0) {
                mQuickView.setVisibility(GONE);
            } else {
                reflectUI(priceRanges);
            }
        } else {
            mQuickView.setVisibility(GONE);
        }
    }

    /**
     * Re-finds the six chip views, hides them all, then shows and binds the first size of them.
     */
    private void reflectUI(ArrayList<PriceRangeVo> priceRanges) {
        int size = priceRanges.size();
        mPrice0 = (TextView) findViewById(R.id.a0i);
        mPrice1 = (TextView) findViewById(R.id.a0j);
        mPrice2 = (TextView) findViewById(R.id.a0k);
        mPrice3 = (TextView) findViewById(R.id.a0l);
        mPrice4 = (TextView) findViewById(R.id.a0m);
        mPrice5 = (TextView) findViewById(R.id.a0n);

        mPrice0.setVisibility(View.INVISIBLE);
        mPrice1.setVisibility(View.INVISIBLE);
        mPrice2.setVisibility(View.INVISIBLE);
        mPrice3.setVisibility(View.INVISIBLE);
        mPrice4.setVisibility(View.INVISIBLE);
        mPrice5.setVisibility(View.INVISIBLE);

        // The cases fall through on purpose, so size 4 binds chips 3, 2, 1 and 0; 0 or more than 6
        // matches no case and leaves all six hidden.
        switch (size) {
            case 6: priceQuickClickListener(mPrice5, priceRanges.get(5).maxprice, 5);
            case 5: priceQuickClickListener(mPrice4, priceRanges.get(4).maxprice, 4);
            case 4: priceQuickClickListener(mPrice3, priceRanges.get(3).maxprice, 3);
            case 3: priceQuickClickListener(mPrice2, priceRanges.get(2).maxprice, 2);
            case 2: priceQuickClickListener(mPrice1, priceRanges.get(1).maxprice, 1);
            case 1: priceQuickClickListener(mPrice0, priceRanges.get(0).maxprice, 0);
        }
    }

    /**
     * Each chip shows its maximum price and, when tapped, toggles between this bound and none.
     */
    private void priceQuickClickListener(final TextView priceView, final int maxPrice, final int index) {
        priceView.setText(maxPrice + "元以下");
        priceView.setVisibility(View.VISIBLE);
        priceView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // A chip always means 0 to maxPrice, so any typed minimum is dropped.
                mMinPrice = 0;
                // Tapping the selected chip deselects it; tapping another resets first, because
                // resetView puts mMaxPrice back to 999999, and only then stores this chip's bound.
                if (priceView.isSelected()) {
                    mLastRange = -1;
                    resetView(true);
                } else {
                    mLastRange = index;
                    resetView(true);
                    mMaxPrice = maxPrice;
                    priceView.setTextColor(-47314);
                    priceView.setBackgroundResource(R.drawable.jb);
                    priceView.setSelected(true);
                }
            }
        });
    }

    /**
     * Clears the ids and repaints every chip in the service grid as unselected; the title TextView
     * is a direct child of mServiceView, not of the grid, so it is left alone.
     */
    private void resetService() {
        mTreeSet.clear();
        if (mServiceView != null) {
            int childCount = mServiceView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = mServiceView.getChildAt(i);
                if (childAt instanceof FlexboxLayout) {
                    FlexboxLayout layout = (FlexboxLayout) childAt;
                    int childCount1 = layout.getChildCount();
                    for (int j = 0; j < childCount1; j++) {
                        View child = layout.getChildAt(j);
                        if (child instanceof TextView) {
                            TextView view = (TextView) child;
                            view.setTextColor(-10066330);
                            view.setBackgroundResource(R.drawable.jc);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns bounds to 0/999999 and all quick chips to unselected; with true it also empties both
     * fields and closes the keyboard. mLastRange is left to the callers.
     */
    private void resetView(boolean clearEditText) {
        mMinPrice = 0;
        mMaxPrice = 999999;
        clickReset = false;
        if (mPrice0 != null) {
            mPrice0.setSelected(false);
            mPrice0.setTextColor(-10066330);
            mPrice0.setBackgroundResource(R.drawable.jc);
        }
        if (mPrice1 != null) {
            mPrice1.setSelected(false);
            mPrice1.setTextColor(-10066330);
            mPrice1.setBackgroundResource(R.drawable.jc);
        }
        if (mPrice2 != null) {
            mPrice2.setSelected(false);
            mPrice2.setTextColor(-10066330);
            mPrice2.setBackgroundResource(R.drawable.jc);
        }
        if (mPrice3 != null) {
            mPrice3.setSelected(false);
            mPrice3.setTextColor(-10066330);
            mPrice3.setBackgroundResource(R.drawable.jc);
        }
        if (mPrice4 != null) {
            mPrice4.setSelected(false);
            mPrice4.setTextColor(-10066330);
            mPrice4.setBackgroundResource(R.drawable.jc);
        }
        if (mPrice5 != null) {
            mPrice5.setSelected(false);
            mPrice5.setTextColor(-10066330);
            mPrice5.setBackgroundResource(R.drawable.jc);
        }
        if (clearEditText && mMinView != null) {
            mMinView.setText(null);
            mMinView.clearFocus();
            KeyBoardUtil.closeKeyboard(mMinView);
        }
        if (clearEditText && mMaxView != null) {
            mMaxView.setText(null);
            mMaxView.clearFocus();
            KeyBoardUtil.closeKeyboard(mMaxView);
        }
    }
    
    /**
     * Clears focus from both fields and closes the keyboard for each, leaving their text
     * untouched.
     */
    private void hideKeyboard() {
        if (mMinView != null) {
            mMinView.clearFocus();
            KeyBoardUtil.closeKeyboard(mMinView);
        }
        if (mMaxView != null) {
            mMaxView.clearFocus();
            KeyBoardUtil.closeKeyboard(mMaxView);
        }
    }

    /**
     * Stored only for the switch listener; no check is made here, so the values apply the next
     * time the switch is turned on.
     */
    public void setLocation(AreaInfo locationVo, boolean state) {
        this.locationVo = locationVo;
        this.locationState = state;
    }

    public void setLocationListener(LocationInterface listener) {
        this.mLocationListener = listener;
    }
}
