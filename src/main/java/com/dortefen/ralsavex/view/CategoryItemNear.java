/*
 * A three-level area picker: level 0 is a letter-sorted PinnedSectionListView with a letter
 * sidebar, and levels 1 and 2 are ListViews placed side by side in a horizontal LinearLayout.
 * setAdapter installs the adapter for a level, clears the lists below it and calls reloadWeight to
 * re-balance the column widths. Item clicks go to mSelectListener with the level, the position,
 * the AreaInfo and whether it has children. addVo keeps the chosen AreaInfo for each level in
 * areaInfos, and showSelectResult joins those names into a result bar that the reset button hides
 * again. Touching the sidebar scrolls the main list and shows a floating letter overlay in its own
 * window, which is removed after 1.2 s or by onDestory.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.a.av;
import com.dortefen.ralsavex.adapter.CategoryItemBaseAdapter;
import com.dortefen.ralsavex.dao.AreaInfo;
import com.dortefen.ralsavex.utils.cache.CityDataUtil;
import com.dortefen.ralsavex.utils.DebugLog;
import com.dortefen.ralsavex.utils.DisplayUtils;

/**
 * initView registers this view as the sidebar's listener, so letter touches arrive at
 * onTouchingLetterChanged.
 */
public class CategoryItemNear extends CategoryItemBaseView<AreaInfo> implements LetterListView.OnTouchingLetterChangedListener {

    /**
     * 字母显示页面
     */
    TextView mLetterOverlay;
    /**
     * Shown while level 0 is being browsed, and hidden whenever a deeper level or the result bar
     * is shown.
     */
    LetterListView mCategoryLetter;
    ListView mCategoryItemLvSecond;
    /**
     * 地市列表
     */
    PinnedSectionListView mMainListView;
    /**
     * 全国&定位头View定义
     */
    TextView mHeadViewAll, mHeadViewLocation;
    /**
     * Number of header rows added to mMainListView, which offsets list rows from adapter indices.
     * With both headers, a click on list row 5 maps to adapter index 3, and a letter found at
     * index 3 scrolls to row 5.
     */
    int headCount = 0;
    /**
     * Time in milliseconds that onTouchingLetterChanged compares against to drop letter events
     * arriving less than 200 ms apart.
     */
    private long lastTime;
    /**
     * 地市adapter
     */
    av mSortLetterAdapter;
    private LinearLayout mCategoryItemLlType;
    private ListView mCategoryItemLvThird;
    private OverlayThread mOverlayThread;
    /**
     * Chosen area for levels 0, 1 and 2, filled by addVo and read by getVo and showSelectResult.
     */
    private AreaInfo[] areaInfos = new AreaInfo[3];
    /**
     * 最后选中的字母
     */
    private String lastLetter = "";
    //已选的页面
    View resultAreaContent;
    TextView resultNameArea;
    /**
     * Both listeners are optional; every call site checks them for null.
     */
    ResetNameInterface resetListener;
    ReloadLocationInterface locationListener;

    public CategoryItemNear(Context context) {
        super(context);
    }

    public CategoryItemNear(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public CategoryItemNear(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CategoryItemNear(Context context, AttributeSet attr) {
        super(context, attr);
    }

    @Override
    protected void init(Context context, AttributeSet attrs) {
        // The layout must be inflated before initView, because initView looks up its children with
        // findViewById.
        inflate(context, R.layout.category_item_near, this);
        initView();
    }

    /**
     * Wires item clicks for the level 1 and level 2 lists; the level 0 list is wired in
     * setMainAdapter instead.
     */
    private void setOnAdapterClickListener(final ListView view, final int level, final CategoryItemBaseAdapter adapter) {
        if (adapter == null) {
            return;
        }

        adapter.setOnItemClickListener(new CategoryItemBaseView.OnItemClickListener() {

            @Override
            public void onItemClick(int pos) {
                if (mSelectListener != null) {
                    AreaInfo item = (AreaInfo) adapter.getItem(pos);
                    if (item != null) {
                        boolean hasChildren;
                        // Position 0 always counts as having no children, without asking
                        // CityDataUtil; any other position asks hasSubset with the item's code.
                        if (pos != 0) {
                            hasChildren = CityDataUtil.getInstance().hasSubset(item.getCode());
                        } else {
                            hasChildren = false;
                        }
                        mSelectListener.onClick(level, pos, item, hasChildren);
                        // An item with children keeps both text colours at #333333 and passes
                        // false to adapter.a; a leaf takes #fb5329 as its second colour and passes
                        // true.
                        if (hasChildren) {
                            adapter.setTextColors(new int[]{Color.parseColor("#333333"), Color.parseColor("#333333")});
                            adapter.a(false);
                        } else {
                            adapter.setTextColors(new int[]{Color.parseColor("#333333"), Color.parseColor("#fb5329")});
                            adapter.a(true);
                        }
                    }
                }
                // Runs even when there is no listener or the item is null, so the adapter's
                // selected position always follows the click.
                adapter.setSelectedPosition(pos);
            }
        });
    }

    /**
     * 设置adapter,并联动
     */
    public void setAdapter(int level, final CategoryItemBaseAdapter adapter) {
        // Only levels from 0 up to the child count of mCategoryItemLlType minus one are accepted;
        // with three columns, level 3 returns without doing anything.
        if (level < 0) {
            return;
        }
        if (mCategoryItemLlType.getChildCount() - 1 < level) {
            return;
        }

        // For level 0 this passes -1 to reloadWeight, which matches none of its branches, so the
        // layout is left unchanged.
        if (adapter == null) {
            // 当adapter为空时，设置前一级的弹性布局
            reloadWeight(level - 1);
            return;
        }

        if (level == 0) {
            setMainAdapter(adapter);
            mCategoryLetter.setVisibility(VISIBLE);
        } else {
            if (View.GONE != mCategoryLetter.getVisibility()) {
                mCategoryLetter.setVisibility(View.GONE);
            }

            // Assumes each child of mCategoryItemLlType is a ListView and that child index equals
            // level.
            ListView v = (ListView) mCategoryItemLlType.getChildAt(level);
            v.setAdapter(adapter);
            if (level > 0) {
                setOnAdapterClickListener(v, level, adapter);
            }

            // Clears every deeper column so that lower-level items from the previous parent do not
            // stay on screen; setting level 1, for example, empties level 2.
            for (int i = level + 1; i < mCategoryItemLlType.getChildCount(); i++) {
                ListView view = (ListView) mCategoryItemLlType.getChildAt(i);
                if (view.getAdapter() != null) {
                    view.setAdapter(null);
                }
            }

            reloadWeight(level);
        }
    }

    /**
     * 设置Vo
     */
    public void addVo(int level, AreaInfo vo) {
        // Setting a level discards the choices below it, so a new level 0 clears levels 1 and 2. A
        // level outside 0–2 stores nothing but is still logged.
        if (level == 0) {
            areaInfos[0] = vo;
            areaInfos[1] = null;
            areaInfos[2] = null;
        } else if (level == 1) {
            areaInfos[1] = vo;
            areaInfos[2] = null;
        } else if (level == 2) {
            areaInfos[2] = vo;
        }
        if (vo != null) {
            DebugLog.log("区域" +  level + "------->" + vo.getName());
        }

    }

    /**
     * Returns null for a level outside 0–2 or for a level not yet chosen.
     */
    public AreaInfo getVo(int level) {
        if (-1 < level && level < 3) {
            return areaInfos[level];
        }
        return null;
    }

    public void setMainAdapter(BaseAdapter adapter) {
        // The adapter must be an av; any other adapter throws ClassCastException here.
        mSortLetterAdapter = (av) adapter;

        mSortLetterAdapter.a(new CategoryItemBaseView.OnItemClickListener() {

            @Override
            public void onItemClick(int pos) {
                // pos is a list row that includes the headers, so headCount is subtracted before
                // it is passed to the adapter.
                mSortLetterAdapter.b(pos - headCount);
                if (mSelectListener != null) {
                    // A level 0 click always reports hasChildren as true.
                    mSelectListener.onClick(0, pos, mSortLetterAdapter.a(pos - headCount), true);
                }
                if (View.GONE != resultAreaContent.getVisibility()) {
                    resultAreaContent.setVisibility(View.GONE);
                }
                if (View.GONE != mCategoryLetter.getVisibility()) {
                    mCategoryLetter.setVisibility(View.GONE);
                }
                // 恢复头部条目的颜色
                resetHeadColor();
                reloadWeight(0);
            }

        });
        mMainListView.setAdapter(mSortLetterAdapter);
        reloadWeight(0);
    }

    /**
     * The null checks cover the case where addMainListHeads has not run yet, because the header
     * views exist only after it.
     */
    final void resetHeadColor() {
        if (mHeadViewLocation != null) {
            mHeadViewLocation.setTextColor(Color.parseColor("#333333"));
        }
        if (mHeadViewAll != null) {
            mHeadViewAll.setTextColor(Color.parseColor("#333333"));
        }
    }

    /**
     * Removing the click listener makes the header plain text while it shows this message.
     */
    public void setLocationHeaderText(CharSequence text) {
        mHeadViewLocation.setText(text);
        mHeadViewLocation.setOnClickListener(null);
    }

    public void setLocationHeader(final AreaInfo vo) {
        // With no location, the header offers a reload. A click shows the loading text and calls
        // locationListener; nothing happens if no listener is set.
        if (vo == null) {
            mHeadViewLocation.setText(R.string.location_click_reload);
            mHeadViewLocation.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (locationListener != null) {
                        mHeadViewLocation.setText(R.string.loading_location);
                        locationListener.location();
                    }
                }
            });
        } else {
            // With a location, a click highlights this header, resets the all-areas header, passes
            // -1 to mSortLetterAdapter.b, and reports level 0, position 1 with hasChildren true.
            mHeadViewLocation.setText(vo.getName());
            mHeadViewLocation.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    mHeadViewLocation.setTextColor(Color.parseColor("#fb5329"));
                    mHeadViewAll.setTextColor(Color.parseColor("#333333"));
                    if (mSortLetterAdapter != null) {
                        mSortLetterAdapter.b(-1);
                    }
                    if (mSelectListener != null) {
                        mSelectListener.onClick(0, 1, vo, true);
                    }

                }
            });
        }
    }

    /**
     * needColorChange applies the location highlight at once, without a click, before the header
     * is set up as usual.
     */
    public void setLocationHeader(final AreaInfo vo, boolean needColorChange) {
        if (needColorChange && vo != null) {
            if (mSortLetterAdapter != null) {
                mSortLetterAdapter.b(-1);
            }
            mHeadViewAll.setTextColor(Color.parseColor("#333333"));
            mHeadViewLocation.setTextColor(Color.parseColor("#fb5329"));
        }
        setLocationHeader(vo);
    }

    /**
     * Adds two header rows, the all-areas item and the location item, above the main list. The
     * all-areas TextView is looked up inside its inflated row, while the location layout's root is
     * itself the TextView.
     */
    public void addMainListHeads() {
        View item = LayoutInflater.from(mContext).inflate(R.layout.category_listview_common_item, mMainListView, false);
        mHeadViewAll = (TextView) item.findViewById(R.id.item_tv_name);
        mHeadViewLocation = (TextView) LayoutInflater.from(mContext).inflate(R.layout.category_listview_item_location, mMainListView, false);
        mHeadViewAll.setText(TOTAL_NAME + "国");
        mHeadViewAll.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                mHeadViewAll.setTextColor(Color.parseColor("#fb5329"));
                mHeadViewLocation.setTextColor(Color.parseColor("#333333"));
                if (mSortLetterAdapter != null) {
                    mSortLetterAdapter.b(-1);
                }
                if (mSelectListener != null) {
                    // A synthetic area with code 0, parent code -1, pinyin "#" and type 0 stands
                    // for the whole list. It is reported at position 0 with hasChildren false, and
                    // the second column is emptied only when a listener is present.
                    AreaInfo zzVo = new AreaInfo();
                    zzVo.setCode(0L);
                    zzVo.setParentCode(-1L);
                    zzVo.setPinyin("#");
                    zzVo.setType(0);
                    zzVo.setName(TOTAL_NAME + "国");
                    mSelectListener.onClick(0, 0, zzVo, false);
                    mCategoryItemLvSecond.setAdapter(null);
                }
            }
        });
        mMainListView.addHeaderView(item);
        mMainListView.addHeaderView(mHeadViewLocation);
        headCount += 2;
    }

    /**
     * Sets the second column's weight and the visibility of the columns. Pos 0 gives weight 2,
     * hides the third column and leaves the second column's visibility as it is. Pos 1 gives
     * weight 2, shows the second column and hides the third. Pos 2 gives weight 1 and shows both
     * columns. Any other value changes nothing.
     */
    final void reloadWeight(int pos) {
        if (pos == 0) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mCategoryItemLvSecond
                    .getLayoutParams();
            // When no layout params exist yet, new ones are created with width 0 so that the
            // weight decides the column width.
            if (params == null) {
                params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            params.weight = 2f;
            mCategoryItemLvSecond.setLayoutParams(params);
            mCategoryItemLvThird.setVisibility(View.GONE);
        } else if (pos == 1) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mCategoryItemLvSecond
                    .getLayoutParams();
            if (params == null) {
                params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            params.weight = 2f;
            mCategoryItemLvSecond.setLayoutParams(params);
            mCategoryItemLvSecond.setVisibility(View.VISIBLE);
            mCategoryItemLvThird.setVisibility(View.GONE);
        } else if (pos == 2) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mCategoryItemLvSecond
                    .getLayoutParams();
            if (params == null) {
                params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            params.weight = 1f;
            mCategoryItemLvSecond.setLayoutParams(params);
            mCategoryItemLvSecond.setVisibility(View.VISIBLE);
            mCategoryItemLvThird.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        mCategoryLetter = (LetterListView) findViewById(R.id.category_letter_llv);
        mCategoryLetter.setOnTouchingLetterChangedListener(this);
        mCategoryItemLlType = (LinearLayout) findViewById(R.id.category_item_ll_near);
        mMainListView = (PinnedSectionListView) findViewById(R.id.category_item_lv_main);
        mCategoryItemLvSecond = (ListView) findViewById(R.id.category_item_lv_second);
        mCategoryItemLvThird = (ListView) findViewById(R.id.category_item_lv_third);
        // initSelectResultArea comes last and only looks up the result bar's own views.
        mMainListView.setShadowVisible(false);
        initSelectResultArea();
    }

    private void initSelectResultArea() {
        resultAreaContent = findViewById(R.id.select_result_fl_area);
        resultNameArea = (TextView) findViewById(R.id.select_result_name_area);
        // Reset scrolls the main list to the top, passes -1 to mSortLetterAdapter.c, clears the
        // result text and the second column, restores the sidebar and notifies resetListener. The
        // result bar itself is hidden 100 ms later.
        findViewById(R.id.select_result_reset_area).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mMainListView.setSelection(0);
                mSortLetterAdapter.c(-1);
                resultNameArea.setText(null);
                mCategoryItemLvSecond.setAdapter(null);
                reloadWeight(0);
                mCategoryLetter.setVisibility(VISIBLE);
                mCategoryItemLvSecond.setVisibility(GONE);
                if (resetListener != null) {
                    resetListener.resetName();
                }
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        resultAreaContent.setVisibility(View.GONE);
                    }
                }, 100L);

            }
        });
    }

    private void initOverlay() {
        // Inflated without a parent because the overlay lives in its own window. The window is a
        // 60 dp square that is neither touchable nor focusable, so touches pass through to the
        // list.
        mLetterOverlay = (TextView) LayoutInflater.from(mContext).inflate(R.layout.letter_overlay, null);
        mLetterOverlay.setVisibility(View.INVISIBLE);
        int lenght = DisplayUtils.dip2px(60);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                lenght, lenght, WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        wm.addView(mLetterOverlay, lp);
        // The same OverlayThread instance is used for every post and removal, so removeCallbacks
        // can cancel a pending hide.
        mOverlayThread = new OverlayThread();
    }

    @Override
    public void onTouchingLetterChanged(final String s) {
        long nowTime = System.currentTimeMillis();
        if (nowTime - lastTime < 200) {
            lastTime = nowTime;
            return;
        }
        // "#" scrolls to the top row, where the headers are, clears lastLetter and returns before
        // any overlay is shown.
        if ("#".equals(s)) {
            mMainListView.setSelection(0);
            lastLetter = "";
            return;
        }

        // An index of -1 means the letter was not found and the list stays where it is. Otherwise
        // the headers are added, so index 10 with two headers scrolls to row 12.
        if (!TextUtils.isEmpty(s) && !lastLetter.equals(s) && mSortLetterAdapter != null) {
            // 映射字母到adapter的选中显示
            int index = mSortLetterAdapter.a(s);
            if (index > -1) {
                mMainListView.setSelection(index + headCount);
                lastLetter = s;
            }
        }

        // The overlay is created on first use, and again after OverlayThread has removed it.
        if (mLetterOverlay == null) {
            initOverlay();
        }

        mLetterOverlay.setText(s);
        mLetterOverlay.setVisibility(View.VISIBLE);
        // Cancelling the pending hide before posting a new one restarts the 1200 ms timer, so the
        // overlay stays up while the letters keep changing.
        mLetterOverlay.removeCallbacks(mOverlayThread);
        mLetterOverlay.postDelayed(mOverlayThread, 1200);

    }

    /**
     * 设置选中位置
     *
     * @param position 位置，小于0时按0处理
     */
    public void setSelectedItem(int level, int position) {
        // Negative positions become 0, and levels outside 0–2 are ignored. For level 0 the
        // position is a list row, so headers count.
        if (position < 0) {
            position = 0;
        }
        if (level == 0) {
            mMainListView.setSelection(position);
        } else if (level == 1) {
            mCategoryItemLvSecond.setSelection(position);
        } else if (level == 2) {
            mCategoryItemLvThird.setSelection(position);
        }
    }

    /**
     * Builds the result text level by level. Level 0 sets the text and each deeper name is
     * appended after a space. A name beginning with TOTAL_NAME is appended without that prefix,
     * and only if the rest differs from the parent's name and the parent is set. If the parent is
     * named X, TOTAL_NAME+"X" adds nothing, while TOTAL_NAME+"Y" adds " Y".
     */
    public void showSelectResult() {
        for (int i = 0; i < 3; i++) {
            if (areaInfos[i] == null) {
                if (i == 0) {
                    resultNameArea.setText(null);
                } else {
                    resultNameArea.append("");
                }
            } else {
                String name = areaInfos[i].getName();
                if (i == 0) {
                    resultNameArea.setText(areaInfos[i].getName());
                } else if (name.startsWith(TOTAL_NAME)) {
                    String sub = name.substring(TOTAL_NAME.length());
                    AreaInfo vo1 = areaInfos[i - 1];
                    if (vo1 != null) {
                        String name1 = vo1.getName();
                        if (!sub.equals(name1)) {
                            resultNameArea.append(" " + sub);
                        }
                    }
                } else {
                    resultNameArea.append(" " + name);
                }
            }

            if (areaInfos[i] == null) {
                DebugLog.log("showSelectResult"+i+"------->null");
            } else {
                DebugLog.log("showSelectResult"+i+"------->" + areaInfos[i].toString());
            }
        }
        mCategoryLetter.setVisibility(View.GONE);
        resultAreaContent.setVisibility(VISIBLE);
    }

    /**
     * Removes the overlay window if it is still attached and cancels its pending hide, so
     * OverlayThread cannot run against a removed view.
     */
    public void onDestory() {
        if (mLetterOverlay != null) {
            WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            mLetterOverlay.removeCallbacks(mOverlayThread);
            wm.removeView(mLetterOverlay);
            mLetterOverlay = null;
        }
    }

    /**
     * A Runnable posted to mLetterOverlay with postDelayed, so it runs on the UI thread. It hides
     * and removes the overlay and clears the field, so the next letter touch builds a new one.
     */
    class OverlayThread implements Runnable {
        @Override
        public void run() {
            if (mLetterOverlay != null) {
                mLetterOverlay.setVisibility(View.GONE);
                WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
                wm.removeView(mLetterOverlay);
                mLetterOverlay = null;
            }
        }
    }

    /**
     * Prefix used to build the all-areas header label, and recognised and stripped in
     * showSelectResult.
     */
    public static final String TOTAL_NAME = "全";

    /**
     * 重置名称监听
     *
     * @see ResetNameInterface
     */
    public void setResetListener(ResetNameInterface listener) {
        resetListener = listener;
    }

    public void setReloadLocationListener(ReloadLocationInterface listener) {
        locationListener = listener;
    }

    /**
     * Called after the reset button has cleared the selection, so the host can reset its displayed
     * name.
     */
    public interface ResetNameInterface {
        void resetName();
    }

    /**
     * Called when the user taps the reload prompt shown while no location is known.
     */
    public interface ReloadLocationInterface {
        void location();
    }
}
