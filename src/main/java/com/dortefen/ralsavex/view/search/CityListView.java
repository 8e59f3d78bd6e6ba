/*
 * Shows a three-level area picker and keeps the chosen area at each level in args, with a
 * breadcrumb row of three labels that mirrors it. Level 0 is a letter-indexed list with two header
 * rows (a nationwide entry and the current location). Levels 1 and 2 are left and right lists in a
 * bottom panel that slides in from the right edge. Each tap posts a SearchAreaEvent through
 * EventProxy with this view as callback, and the reply comes back in eventCallBackMainThread,
 * which fills the right list. SearchTabListener hears about resets (type 0) and final picks (type
 * 1).
 */
package com.dortefen.ralsavex.view.search;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.AreaListAdapter;
import com.dortefen.ralsavex.adapter.AreaListAdapter2;
import com.dortefen.ralsavex.adapter.AreaSelectListener;
import com.dortefen.ralsavex.dao.AreaInfo;
import com.dortefen.ralsavex.event.search.SearchAreaEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.a.LegacyBaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.a.LegacyEventCallBack;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.utils.cache.SparseArrayMap;
import com.dortefen.ralsavex.utils.CityListDebugLog;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.view.CategoryItemBaseView;
import com.dortefen.ralsavex.view.LetterListView;
import com.dortefen.ralsavex.view.PinnedSectionListView;

import java.util.ArrayList;
import java.util.List;

public final class CityListView extends FrameLayout implements LetterListView.OnTouchingLetterChangedListener, LegacyEventCallBack {
    // Selected area for each of the three levels
    private final AreaInfo[] args;
    /**
     * Read and written only in onTouchingLetterChanged, and written there only on its early-return
     * path.
     */
    private long lastTime;
    /**
     * Last letter that scrolled the top list; a repeat of the same letter is ignored until another
     * letter succeeds.
     */
    private String lastLetter = "";
    /**
     * Prefix given to the synthetic head row that createHeadVo builds; addVo strips it again to
     * decide whether the breadcrumb needs a separate label.
     */
    private final String TOTAL_NAME = "全";
    /**
     * Key passed with every SearchTabListener callback from this view.
     */
    private final String KEY = "areaid";
    /**
     * Slide-in and slide-out length in milliseconds, shared by showAnimator and hideAnimator.
     */
    private final long mDuration = 300;
    /**
     * Read once per instance; the panel animations use it as the off-screen translationX.
     */
    private final int widthPixels = SystemUtil.getDisplayMetrics().widthPixels;
    AreaListAdapter2 mLeftAdapter;
    ListView mLeftListView;
    LetterListView mLetter;
    AreaListAdapter mLetterAdapter;
    SearchTabListener mListener;
    ReloadLocationInterface mLocationListener;
    AreaListAdapter2 mRightAdapter;
    ListView mRightListView;
    PinnedSectionListView mTopListView;
    /**
     * Number of header views added to mTopListView; adapter positions from positionOfLetter are
     * shifted by this to get ListView positions.
     */
    private int mHeadCount = 0;
    View mBottomView;
    private TextView mAreaName01;
    private TextView mAreaName02;
    private TextView mAreaName03;
    TextView mHeadLocation;
    View mHeadLocationRetry;
    TextView mHeadTotal;

    /**
     * Handles replies whose cateType is not 1: the event's index picks which list receives the
     * list at position 0 of getCateLevel(). Level 0 fills the letter list and hides the panel.
     * Level 1 fills the left list and empties and hides the right list. Level 2 fills and shows
     * the right list. For levels 1 and 2 a head row for the parent is put first when a parent is
     * selected.
     */
    private void dispatchCateCommon(SearchAreaEvent eventCate) {
        List<AreaInfo> cityList = eventCate.getCateLevel().getValue(0);
        int levelType = eventCate.getIndex();
        if (levelType == 0) {
            this.mLetterAdapter.setItems(cityList);
            this.mBottomView.setVisibility(8);
            this.mLetter.setVisibility(0);
            this.mTopListView.setVisibility(0);
            return;
        }
        if (levelType == 1) {
            // The parent is args[0], set by the click that requested this level; a null parent
            // adds no head row.
            AreaInfo areaInfo = createHeadVo(levelType);
            if (areaInfo != null) {
                cityList.add(0, areaInfo);
            }
            this.mLeftAdapter.setItems(cityList);
            this.mBottomView.setVisibility(0);
            this.mLeftListView.setVisibility(0);
            this.mRightListView.setVisibility(8);
            this.mRightAdapter.setItems((List<AreaInfo>) null);
            return;
        }
        if (levelType == 2) {
            AreaInfo areaInfo2 = createHeadVo(levelType);
            if (areaInfo2 != null) {
                cityList.add(0, areaInfo2);
            }
            this.mRightAdapter.setItems(cityList);
            this.mRightListView.setVisibility(0);
        }
    }

    /**
     * Handles replies with cateType 1, which restore a saved selection. Each entry of cateTree
     * pairs a selected index (key) with that level's list (value). An empty or null tree falls
     * back to a plain level-0 request. The loop runs one level when the tree has one entry and two
     * otherwise. Each level's valid selection is written into args, and the last name found is
     * reported to the listener.
     */
    private void dispatchCateSearch(SearchAreaEvent eventCate) {
        Integer index;
        AreaInfo vo;
        SparseArrayMap<Integer, List<AreaInfo>> cateTree = eventCate.getCateLevel();
        if (cateTree == null || cateTree.size() == 0) {
            cityEventRequest(0, 0, 0L);
            return;
        }
        // Starts as the resource string used by the close button too; it is replaced by the name
        // of each level whose index is valid.
        String defaultName = AppUtils.getString(R.string.a29);
        int listSize = cateTree.size();
        int end = listSize > 1 ? 2 : 1;
        for (int levelType = 0; levelType < end; levelType++) {
            List<AreaInfo> cateItems = cateTree.getValue(levelType);
            Integer index2 = cateTree.getKey(levelType);
            // Index -1 or one past the list means no selection at this level, so args is left as
            // the earlier addVo calls set it.
            if (index2.intValue() != -1 && cateItems != null && index2.intValue() < cateItems.size()) {
                vo = cateItems.get(index2.intValue());
                addVo(levelType, vo);
                if (vo != null) {
                    defaultName = vo.getName();
                }
            }
            if (levelType == 0) {
                this.mLetterAdapter.setItems(cateItems);
                this.mLeftAdapter.setSelectedPosition(index2.intValue());
                int index3 = 0;
                // Scrolls to the section of the selected city's first pinyin letter. For example,
                // pinyin "beijing" gives "b"; if that section starts at adapter position 5, the
                // list scrolls to 2 + 5 = 7, because the two header views come first.
                if (cateItems != null && index2.intValue() != -1 && index2.intValue() < cateItems.size()) {
                    String pinyinName = cateItems.get(index2.intValue()).getPinyin();
                    CityListDebugLog.log(pinyinName);
                    if (!TextUtils.isEmpty(pinyinName)) {
                        int position = this.mLetterAdapter.positionOfLetter(pinyinName.substring(0, 1));
                        if (position > -1) {
                            index3 = this.mHeadCount + position;
                        }
                    }
                }
                this.mTopListView.setSelection(index3);
                this.mBottomView.setVisibility(8);
                this.mLetter.setVisibility(0);
                this.mTopListView.setVisibility(0);
            } else if (levelType == 1) {
                if (cateItems == null) {
                    // An empty list still has to be created so the head row can be inserted.
                    cateItems = new ArrayList(1);
                }
                AreaInfo head = createHeadVo(levelType);
                if (head != null) {
                    cateItems.add(0, head);
                    // Inserting the head row moves every real item down by one, so the saved index
                    // is shifted to keep the same item highlighted.
                    index2 = Integer.valueOf(index2.intValue() + 1);
                }
                this.mLeftAdapter.setItems(cateItems);
                this.mLeftAdapter.setSelectedPosition(index2.intValue());
                // Keeps one row above the selection in view; saved index 3 becomes 4 after the
                // head row, so the list scrolls to 3, while indices 0 and 1 scroll to the top.
                this.mLeftListView.setSelection(index2.intValue() > 1 ? index2.intValue() - 1 : 0);
                this.mLeftListView.setVisibility(0);
                this.mRightListView.setVisibility(8);
                this.mBottomView.setVisibility(0);
                this.mTopListView.setVisibility(8);
                this.mLetter.setVisibility(8);
            } else if (levelType == 2) {
                if (cateItems == null) {
                    cateItems = new ArrayList<>(1);
                }
                AreaInfo info = createHeadVo(levelType);
                if (info != null) {
                    cateItems.add(0, info);
                    index2 = Integer.valueOf(index2.intValue() + 1);
                }
                this.mRightAdapter.setItems(cateItems);
                this.mRightAdapter.setSelectedPosition(index2.intValue());
                // Leaves two rows above the highlighted item, for example index 5 scrolls to 3;
                // small indices clamp to 0.
                if (index2.intValue() > 2) {
                    index = Integer.valueOf(index2.intValue() - 2);
                } else {
                    index = 0;
                }
                this.mRightListView.setSelection(index.intValue());
                this.mRightListView.setVisibility(0);
            }
        }
        // Reports the restored name with type 0 and a null code; false is the same flag the close
        // button sends as true.
        if (defaultName != null && defaultName.length() > 0 && this.mListener != null) {
            this.mListener.onClick(0, this.KEY, null, defaultName, false);
        }
    }

    /**
     * Builds the two header rows of the letter list and counts them in mHeadCount. Calling it
     * twice would add the headers again and double the offset. init calls it before setAdapter,
     * because older platform versions reject addHeaderView after an adapter is set.
     */
    public void addTopListHeads() {
        View topHead01 = LayoutInflater.from(getContext()).inflate(R.layout.cj, this.mTopListView, false);
        this.mHeadTotal = (TextView) topHead01.findViewById(R.id.q5);
        View topHead02 = LayoutInflater.from(getContext()).inflate(R.layout.cn, this.mTopListView, false);
        this.mHeadLocation = (TextView) topHead02.findViewById(R.id.q_);
        this.mHeadLocationRetry = topHead02.findViewById(R.id.qa);
        this.mHeadTotal.setText("全国");
        // Picking the nationwide header clears all three levels, asks for level 1 with id 0 and
        // slides the panel in.
        this.mHeadTotal.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                view.setBackgroundResource(R.color.f1);
                CityListView.this.addVo(0, null);
                CityListView.this.cityEventRequest(1, 0, 0L);
                CityListView.this.showAnimator();
            }
        });
        this.mTopListView.addHeaderView(topHead01);
        this.mTopListView.addHeaderView(topHead02);
        this.mHeadCount += 2;
    }

    /**
     * The four-argument FrameLayout constructor exists only from API 21, hence the annotation.
     */
    @TargetApi(21)
    public CityListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.args = new AreaInfo[3];
        init(context, attrs);
    }

    public CityListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.args = new AreaInfo[3];
        init(context, attrs);
    }

    public CityListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.args = new AreaInfo[3];
        init(context, attrs);
    }

    public CityListView(Context context) {
        super(context);
        this.args = new AreaInfo[3];
        init(context, null);
    }

    /**
     * Wires the layout's views and creates the three adapters with no items; the lists are filled
     * only by event replies. Item click handlers are not attached here, only by setDefault.
     */
    private void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.cr, this);
        this.mTopListView = (PinnedSectionListView) findViewById(R.id.pr);
        this.mTopListView.setShadowVisible(false);
        this.mLetter = (LetterListView) findViewById(R.id.pu);
        this.mLetter.setOnTouchingLetterChangedListener(this);
        this.mLetter.setLetterView((TextView) findViewById(R.id.qf));
        this.mBottomView = findViewById(R.id.pv);
        this.mLeftListView = (ListView) findViewById(R.id.ps);
        this.mRightListView = (ListView) findViewById(R.id.pt);
        this.mAreaName01 = (TextView) findViewById(R.id.px);
        this.mAreaName02 = (TextView) findViewById(R.id.q0);
        this.mAreaName03 = (TextView) findViewById(R.id.q3);
        addTopListHeads();
        this.mLetterAdapter = new AreaListAdapter(getContext(), null);
        this.mTopListView.setAdapter(this.mLetterAdapter);
        this.mLeftAdapter = new AreaListAdapter2(getContext(), null);
        // Each adapter gets two-element background and text color arrays. The left list uses two
        // distinct backgrounds; the right list uses the same gray for both. Both use #333333 and
        // #ff472e for text.
        this.mLeftAdapter.setBackgroundColors(new int[]{Color.parseColor("#f0f0f0"), Color.parseColor("#e6e6e6")});
        this.mLeftAdapter.setTextColors(new int[]{Color.parseColor("#333333"), Color.parseColor("#ff472e")});
        this.mLeftListView.setAdapter(this.mLeftAdapter);
        this.mRightAdapter = new AreaListAdapter2(getContext(), null);
        this.mRightAdapter.setBackgroundColors(new int[]{Color.parseColor("#e6e6e6"), Color.parseColor("#e6e6e6")});
        this.mRightAdapter.setTextColors(new int[]{Color.parseColor("#333333"), Color.parseColor("#ff472e")});
        this.mRightListView.setAdapter(this.mRightAdapter);
        refactorView();
    }

    /**
     * Attaches the breadcrumb buttons. Close slides the panel out, then resets everything; the two
     * reselect buttons step the selection back.
     */
    private void refactorView() {
        View areaP01 = findViewById(R.id.pw);
        View areaP02 = findViewById(R.id.pz);
        View areaP03 = findViewById(R.id.q2);
        View close = findViewById(R.id.py);
        View reselect02 = findViewById(R.id.q1);
        View reselect03 = findViewById(R.id.q4);
        close.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // hideAnimator's end callback clears args and hides the three breadcrumb rows; the
                // listener is told at once, with true as its last argument.
                CityListView.this.hideAnimator(areaP01, areaP02, areaP03);
                if (CityListView.this.mListener != null) {
                    CityListView.this.mListener.onClick(0, CityListView.this.KEY, null, AppUtils.getString(R.string.a29), true);
                }
            }
        });
        reselect02.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // Captures the level-1 area before re-applying level 0, because addVo(0, …) nulls
                // args[1] and args[2].
                CityListView.this.mRightAdapter.setSelectedPosition(0);
                areaP03.setVisibility(8);
                AreaInfo vo = CityListView.this.getVo(1);
                CityListView.this.addVo(0, CityListView.this.getVo(0));
                CityListView.this.addVo(1, null);
                areaP02.setVisibility(8);
                if (vo != null) {
                    // Reloads the right list with the children of the area that was at level 1.
                    CityListView.this.cityEventRequest(2, 0, vo.getCode());
                }
            }
        });
        // Resets the right list highlight to row 0 and hides the third breadcrumb row.
        reselect03.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                CityListView.this.mRightAdapter.setSelectedPosition(0);
                areaP03.setVisibility(8);
                CityListView.this.addVo(0, CityListView.this.getVo(0));
                CityListView.this.addVo(1, CityListView.this.getVo(1));
                CityListView.this.addVo(2, null);
            }
        });
    }

    /**
     * Starting entry point: asks for the full level-0 list with the plain flag, then attaches item
     * clicks.
     */
    public void setDefault() {
        cityEventRequest(0, 0, 0L);
        initItemClick();
    }

    /**
     * Like setDefault(), but with flag 1 so the reply goes through dispatchCateSearch and restores
     * the path to the given code. A null or non-numeric code is caught and sends id 0.
     */
    public void setDefault(String code) {
        long longCode = 0;
        try {
            longCode = Long.parseLong(code);
        } catch (Exception e) {
            e.printStackTrace();
        }
        cityEventRequest(0, 1, longCode);
        initItemClick();
    }

    /**
     * Chains the levels: a letter-list click sets level 0 and requests level 1, a left click sets
     * level 1 and requests level 2, and a right click completes the pick and reports it.
     */
    private void initItemClick() {
        this.mLetterAdapter.setOnItemClickListener(new AreaSelectListener() {
            @Override
            public void onItemClick(AreaInfo item) {
                CityListView.this.addVo(0, item);
                // -13421773 is 0xFF333333, the adapters' normal text color; this undoes any
                // highlight on the two header rows.
                CityListView.this.mHeadTotal.setTextColor(-13421773);
                CityListView.this.mHeadLocation.setTextColor(-13421773);
                CityListView.this.cityEventRequest(1, 0, item.getCode());
                CityListView.this.showAnimator();
            }
        });
        this.mLeftAdapter.setOnItemClickListener(new CategoryItemBaseView.OnItemClickListener() {
            @Override
            public void onItemClick(int index) {
                // index is an adapter position, so when a head row was inserted, index 0 is the
                // parent's head row rather than a child.
                AreaInfo vo = (AreaInfo) CityListView.this.mLeftAdapter.getItem(index);
                CityListView.this.mLeftAdapter.setSelectedPosition(index);
                if (CityListView.this.mHeadTotal.getVisibility() == 0) {
                    CityListView.this.mHeadTotal.setTextColor(-13421773);
                    CityListView.this.mHeadLocation.setTextColor(-13421773);
                }
                CityListView.this.addVo(1, vo);
                CityListView.this.cityEventRequest(2, 0, vo.getCode());
            }
        });
        this.mRightAdapter.setOnItemClickListener(new CategoryItemBaseView.OnItemClickListener() {
            @Override
            public void onItemClick(int index) {
                AreaInfo vo = (AreaInfo) CityListView.this.mRightAdapter.getItem(index);
                CityListView.this.mRightAdapter.setSelectedPosition(index);
                if (CityListView.this.mHeadTotal.getVisibility() == 0) {
                    CityListView.this.mHeadTotal.setTextColor(-13421773);
                    CityListView.this.mHeadLocation.setTextColor(-13421773);
                }
                CityListView.this.addVo(2, vo);
                if (CityListView.this.mListener != null) {
                    // Only a level-2 pick reports type 1 with a code, here the picked area's code
                    // as a decimal string.
                    CityListView.this.mListener.onClick(1, CityListView.this.KEY, String.valueOf(vo.getCode()), vo.getName(), false);
                }
            }
        });
    }

    /**
     * Slides mBottomView from one screen width to the right back to 0 over mDuration. The panel
     * and right list are made VISIBLE only when the animation ends.
     */
    final void showAnimator() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(this.mBottomView, "translationX", this.widthPixels, 0.0f);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(this.mDuration);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                CityListView.this.mBottomView.setVisibility(0);
                CityListView.this.mRightListView.setVisibility(0);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }
        });
        animator.start();
    }

    /**
     * Reverse slide with acceleration. When it ends, the panel is hidden, the letter list returns,
     * both highlights go back to row 0, args is cleared and the three breadcrumb rows are hidden.
     */
    final void hideAnimator(final View areaP01, final View areaP02, final View areaP03) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(this.mBottomView, "translationX", 0.0f, this.widthPixels);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.setDuration(this.mDuration);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                CityListView.this.mBottomView.setVisibility(8);
                CityListView.this.mLetter.setVisibility(0);
                CityListView.this.mTopListView.setVisibility(0);
                CityListView.this.mRightListView.setVisibility(8);
                CityListView.this.mLeftAdapter.setSelectedPosition(0);
                CityListView.this.mRightAdapter.setSelectedPosition(0);
                // Clearing level 0 already nulls levels 1 and 2; the next two calls also set the
                // second and third labels through addVo's own rules.
                CityListView.this.addVo(0, null);
                CityListView.this.addVo(1, null);
                CityListView.this.addVo(2, null);
                areaP01.setVisibility(8);
                areaP02.setVisibility(8);
                areaP03.setVisibility(8);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }
        });
        animator.start();
    }

    public void setReloadLocationListener(ReloadLocationInterface listener) {
        this.mLocationListener = listener;
    }

    /**
     * Sets the location header to one of three states. If location is turned off, it shows a
     * notice and removes the row's click handler. If the location is null, it shows a retry
     * button. Otherwise it shows the city and makes the row open that city's level 1.
     */
    public void setLocation(AreaInfo locationVo, boolean isBothOffLocation) {
        if (isBothOffLocation) {
            this.mHeadLocation.setText("您当前尚未开启定位功能");
            this.mHeadLocationRetry.setVisibility(8);
            ((View) this.mHeadLocation.getParent()).setOnClickListener((View.OnClickListener) null);
            return;
        }
        if (locationVo == null) {
            this.mHeadLocation.setTextColor(-13421773);
            this.mHeadLocation.setText(R.string.li);
            this.mHeadLocationRetry.setVisibility(0);
            // Retry asks the ReloadLocationInterface for a new fix and clears the letter list's
            // selection; the result arrives through a later setLocation call.
            this.mHeadLocationRetry.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View view) {
                    if (CityListView.this.mLocationListener != null) {
                        CityListView.this.mHeadLocation.setText(R.string.lf);
                        CityListView.this.mHeadLocationRetry.setVisibility(8);
                        CityListView.this.mLocationListener.location();
                        if (CityListView.this.mLetterAdapter != null) {
                            CityListView.this.mLetterAdapter.setSelected((AreaInfo) null);
                        }
                    }
                }
            });
            return;
        }
        String locationText = locationVo.getName() + "（当前城市）";
        this.mHeadLocation.setText(locationText);
        this.mHeadLocationRetry.setVisibility(8);
        ((View) this.mHeadLocation.getParent()).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                view.setBackgroundResource(R.color.g1);
                // Builds a level-0 entry with code 0 whose name is the displayed text, suffix
                // included, so the breadcrumb shows exactly what the header shows.
                AreaInfo areaInfo = new AreaInfo();
                areaInfo.setCode(0L);
                areaInfo.setName(CityListView.this.mHeadLocation.getText().toString());
                CityListView.this.addVo(0, areaInfo);
                // Flag 1 sends the reply through dispatchCateSearch, so the left list opens with
                // the located city's saved selection.
                CityListView.this.cityEventRequest(1, 1, locationVo.getCode());
                CityListView.this.showAnimator();
            }
        });
    }

    @Override // com.dortefen.ralsavex.view.LetterListView.OnTouchingLetterChangedListener
    public void onTouchingLetterChanged(String s) {
        long now = System.currentTimeMillis();
        // Returns early if fewer than 200 ms have passed since lastTime.
        if (now - this.lastTime < 200) {
            this.lastTime = now;
            return;
        }
        if ("#".equals(s)) {
            this.mTopListView.setSelection(0);
        } else if (!TextUtils.isEmpty(s) && !this.lastLetter.equals(s) && this.mLetterAdapter != null) {
            int position = this.mLetterAdapter.positionOfLetter(s);
            if (position > -1) {
                this.mTopListView.setSelection(this.mHeadCount + position);
                this.lastLetter = s;
            }
        }
    }

    /**
     * Posts a request for the areas at one level. level becomes the event index, flag its cateType
     * (1 chooses dispatchCateSearch in the reply), and cityId the parent code. The reply is
     * delivered to eventCallBackMainThread through setCallBack(this).
     */
    final void cityEventRequest(int level, int flag, long cityId) {
        SearchAreaEvent eventCate = new SearchAreaEvent();
        eventCate.setIndex(level);
        eventCate.setCateType(flag);
        eventCate.setCateId(cityId);
        eventCate.setCallBack(this);
        EventProxy.postEventToModule(eventCate);
    }

    @Override // com.dortefen.ralsavex.framework.a.LegacyEventCallBack
    public void eventCallBack(LegacyBaseEvent event) {
    }

    @Override // com.dortefen.ralsavex.framework.a.LegacyEventCallBack
    public void eventCallBackMainThread(BaseEvent event) {
        // Events of any other type are ignored.
        if (event instanceof SearchAreaEvent) {
            SearchAreaEvent eventCate = (SearchAreaEvent) event;
            if (1 == eventCate.getCateType()) {
                dispatchCateSearch(eventCate);
            } else {
                dispatchCateCommon(eventCate);
            }
        }
    }

    /**
     * Builds a head row standing for the whole parent at levelType - 1. It is a copy of the
     * parent's type, pinyin, parentCode and code, with TOTAL_NAME put before the name, so choosing
     * it selects the parent area itself. It returns null when there is no parent, including
     * levelType 0, where getVo(-1) is out of range.
     */
    private AreaInfo createHeadVo(int levelType) {
        AreaInfo tempVO;
        AreaInfo vo = getVo(levelType - 1);
        if (vo != null) {
            tempVO = new AreaInfo();
            tempVO.setName(this.TOTAL_NAME + vo.getName());
            tempVO.setType(vo.getType());
            tempVO.setPinyin(vo.getPinyin());
            tempVO.setParentCode(vo.getParentCode());
            tempVO.setCode(vo.getCode());
        } else {
            tempVO = null;
        }
        return tempVO;
    }

    /**
     * Stores the area at one level and clears all deeper levels, so args never holds a deeper
     * choice without its parents' reset. It also sets the matching breadcrumb label; a null area
     * gives an empty name.
     */
    public void addVo(int level, AreaInfo areaInfo) {
        CityListDebugLog.log(areaInfo);
        String name = areaInfo == null ? "" : areaInfo.getName();
        if (level == 0) {
            this.args[0] = areaInfo;
            this.args[1] = null;
            this.args[2] = null;
            ((View) this.mAreaName01.getParent()).setVisibility(0);
            this.mAreaName01.setText(name);
            return;
        }
        if (level == 1) {
            this.args[1] = areaInfo;
            this.args[2] = null;
            // A head row whose stripped name equals the level-0 name repeats the parent. For
            // example, level 0 "X" and head "全X" give "X", so rows 2 and 3 become INVISIBLE
            // instead of showing X twice. The same happens when level 0 is empty.
            if (name.startsWith(this.TOTAL_NAME)) {
                String name2 = name.substring(this.TOTAL_NAME.length());
                AreaInfo areaInfo2 = this.args[0];
                if (areaInfo2 == null || name2.equals(areaInfo2.getName())) {
                    ((View) this.mAreaName02.getParent()).setVisibility(4);
                    ((View) this.mAreaName03.getParent()).setVisibility(4);
                    return;
                } else {
                    ((View) this.mAreaName02.getParent()).setVisibility(0);
                    this.mAreaName02.setText(name2);
                    return;
                }
            }
            ((View) this.mAreaName02.getParent()).setVisibility(0);
            this.mAreaName02.setText(name);
            ((View) this.mAreaName03.getParent()).setVisibility(4);
            return;
        }
        if (level == 2) {
            this.args[2] = areaInfo;
            // At level 2, a head row that repeats the level-1 name, or that has no level 1, leaves
            // all labels unchanged.
            if (name.startsWith(this.TOTAL_NAME)) {
                String name3 = name.substring(this.TOTAL_NAME.length());
                AreaInfo areaInfo3 = this.args[1];
                if (areaInfo3 != null && !name3.equals(areaInfo3.getName())) {
                    ((View) this.mAreaName03.getParent()).setVisibility(0);
                    this.mAreaName03.setText(name3);
                    return;
                }
                return;
            }
            ((View) this.mAreaName03.getParent()).setVisibility(0);
            this.mAreaName03.setText(name);
        }
    }

    /**
     * Returns null for any level outside 0..2 instead of throwing; createHeadVo relies on this for
     * level -1.
     */
    public AreaInfo getVo(int level) {
        if (level < 0 || level >= this.args.length) {
            return null;
        }
        return this.args[level];
    }

    /**
     * Registers the listener for both the type-0 resets and the type-1 final picks.
     */
    public void setOnItemClickListener(SearchTabListener listener) {
        this.mListener = listener;
    }
}
