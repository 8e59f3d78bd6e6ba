/*
 * Side panel that shows up to three levels of categories in a RecyclerView, lets the user pick
 * one, and passes the pick to the filter drawer. Data is requested by posting a CateEvent with
 * this view as callback; the main-thread callback turns the result into CateInfoVo lists, puts a
 * made-up, non-real "all" entry at the head of each level, and hands them to CateAdapter. The
 * adapter reports clicks, final selections and scroll requests through three listener interfaces
 * this class implements. A click either asks for a category's children, collapses an expanded
 * item, or ends the choice and slides the panel out through hide, which also fades the cover view.
 */
package com.ralsavex.search.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.event.search.CateEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.event.EventDispatcher;
import com.ralsavex.search.adapter.CateAdapter;
import com.ralsavex.search.entity.CateInfoVo;

import java.util.ArrayList;

/**
 * 筛选的分类选择view
 */
public class CateSelectView extends LinearLayout implements EventCallback, CateAdapter.OnCateClickListener, CateAdapter.OnCateSelectedListener, CateAdapter.OnScrollListener {

    /**
     * Created in the constructor before initView so the listeners can be attached there.
     */
    private CateAdapter adapter;
    /**
     * Receives the chosen category name and list scroll positions.
     */
    private SearchFilterDrawer filterDrawer;
    /**
     * The last clicked item. When a level-0 response comes back, its children are attached under
     * it, or it becomes the selection if it has none.
     */
    private CateInfoVo selectedVo;
    /**
     * Distance the panel slides on hide: 74.67% of the screen width, so 1080 px gives 806 px.
     */
    private int mWidth;
    private View coverView;
    /**
     * Black RGB; setAlphaComponent supplies the alpha on each animation frame.
     */
    private int mBackgroundColor = 0x000000;
    /**
     * Stops hide from running its animation again while one has already begun.
     */
    private boolean isShow = true;
    private RecyclerView recyclerView;

    public CateSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CateSelectView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        adapter = new CateAdapter();
        initView(context, attrs, defStyle);
    }

    private void handleCateResponse(CateEvent event) {
        ArrayList<CateInfoVo> cateData = new ArrayList<>();
        // A null result is ignored and the list stays as it was.
        if (event.getResult() == null) {
            return;
        }
        // Level 0 is a children request for one category; any other level is a full path result
        // holding up to three level lists plus the matched position in each.
        if (event.getLevel() == 0) {
            ArrayList<CateInfo> cates = (ArrayList<CateInfo>) event.getResult().getSubCates(0);
            // A category with no children becomes the final choice: label the drawer, mark it
            // selected, collapse the open levels, refresh and close.
            if (cates == null || cates.size() <= 0) {
                //请求的子分类为空
                filterDrawer.setSelectCateName(selectedVo);
                selectedVo.setSelect(true);
                adapter.collapse(adapter.getSelectedLevel(), 1);
                adapter.selectCate(selectedVo.getCateInfo().getCateId());
                adapter.notifyDataSetChanged();
                hide();
            } else {
                for (int i = 0; i < cates.size(); i++) {
                    CateInfoVo cateInfoVo = new CateInfoVo();
                    cateInfoVo.setCateInfo(cates.get(i));
                    cateInfoVo.setLevel(adapter.getLevel(cates.get(i)));
                    cateData.add(cateInfoVo);
                }
                // 增加"全部分类"这一层
                CateInfo allCate = new CateInfo();
                // With no prior click this is the root entry with id "0" and parent and grand ids
                // "-1"; otherwise it reuses the clicked category's id, so picking "全部X" picks X
                // itself.
                if (selectedVo == null) {
                    allCate.setCateId("0");
                    allCate.setCateName("全部分类");
                    allCate.setCateParentId("-1");
                    allCate.setCateGrandId("-1");
                } else {
                    allCate.setCateId(selectedVo.getCateInfo().getCateId());
                    allCate.setCateName("全部" + selectedVo.getCateInfo().getCateName());
                    allCate.setCateParentId(selectedVo.getCateInfo().getCateId());
                    allCate.setCateGrandId(selectedVo.getCateInfo().getCateGrandId());
                }

                CateInfoVo allCateInfoVo = new CateInfoVo();
                if (selectedVo == null) {
                    allCateInfoVo.setRealCateName("全部");
                } else {
                    allCateInfoVo.setRealCateName(selectedVo.getCateInfo().getCateName());
                }
                allCateInfoVo.setReal(false);
                allCateInfoVo.setCateInfo(allCate);
                // Only the root "all" entry starts selected; a nested "all" entry waits for a
                // click.
                if (selectedVo == null) {
                    allCateInfoVo.setSelect(true);
                }
                allCateInfoVo.setLevel(adapter.getLevel(allCate));
                cateData.add(0, allCateInfoVo);
                // Children of id "0" replace the whole list; any other id is attached as children
                // of selectedVo.
                if ("0".equals(event.getCateId())) {
                    adapter.setCates(cateData);
                } else {
                    adapter.setChildCates(cateData, selectedVo);
                }
            }

        } else {
            // Number of levels in the path result; it decides how many levels are built and which
            // level holds the final selection.
            int dataSize = event.getResult().size();
            CateInfoVo selectVo = null;
            // 一级分类的list
            ArrayList<CateInfo> firstCates = (ArrayList<CateInfo>) event.getResult().getLevelCates(0);
            // A missing position becomes -1. Prepending "all" then adds 1, so -1 points at the
            // root "all" entry and a match at 2 moves to 3.
            Integer position = (Integer) event.getResult().getLevelPosition(0);
            if (position == null) {
                position = -1;
            }
            if (firstCates != null && firstCates.size() > 0) {
                // 增加"全部"这一个选项
                CateInfo allCate = new CateInfo();
                allCate.setCateId("0");
                allCate.setCateName("全部分类");
                allCate.setCateParentId("-1");
                allCate.setCateGrandId("-1");
                firstCates.add(0, allCate);
                position = position + 1;
                for (int i = 0; i < firstCates.size(); i++) {
                    CateInfoVo cateInfoVo = new CateInfoVo();
                    cateInfoVo.setCateInfo(firstCates.get(i));
                    if (i == 0) {
                        cateInfoVo.setReal(false);
                        cateInfoVo.setRealCateName("全部");
                    }
                    if (position == i) {
                        // With a one-level result the matched item is the final selection; deeper
                        // results expand it so its children show.
                        if (event.getResult().size() == 1) {
                            cateInfoVo.setSelect(true);
                            adapter.selectCate(cateInfoVo.getCateInfo().getCateId());
                        } else {
                            cateInfoVo.setExpand(true);
                        }
                        selectVo = cateInfoVo;
                    }
                    cateInfoVo.setLevel(adapter.getLevel(firstCates.get(i)));
                    cateData.add(cateInfoVo);
                }
            }

            // 二级分类的list
            int loadSuccess = dataSize - 1;
            ArrayList<CateInfoVo> secondSubList = new ArrayList<>();
            ArrayList<CateInfo> secondCates = (ArrayList<CateInfo>) event.getResult().getLevelCates(1);
            Integer secondPos = (Integer) event.getResult().getLevelPosition(1);
            if (secondPos == null) {
                secondPos = -1;
            }
            if (loadSuccess <= 0) {
                // 没有该级分类的数据
            } else {
                if (secondCates != null && secondCates.size() > 0) {
                    // 增加"全部"这一个选项
                    CateInfo allCate = new CateInfo();
                    // position already includes the prepended entry, so it points at the
                    // first-level parent of this list.
                    allCate.setCateId(firstCates.get(position).getCateId());
                    allCate.setCateName("全部" + firstCates.get(position).getCateName());
                    allCate.setCateParentId(firstCates.get(position).getCateId());
                    allCate.setCateGrandId(firstCates.get(position).getCateParentId());
                    secondCates.add(0, allCate);
                    secondPos = secondPos + 1;

                    for (int i = 0; i < secondCates.size(); i++) {
                        CateInfoVo cateInfoVo = new CateInfoVo();
                        cateInfoVo.setCateInfo(secondCates.get(i));
                        if (i == 0) {
                            cateInfoVo.setReal(false);
                            cateInfoVo.setRealCateName(firstCates.get(position).getCateName());
                        }
                        if (secondPos == i) {
                            // Same rule one level down: with exactly two levels the match is the
                            // selection, with three it is expanded.
                            if (event.getResult().size() == 2) {
                                cateInfoVo.setSelect(true);
                                adapter.selectCate(cateInfoVo.getCateInfo().getCateId());
                            } else {
                                cateInfoVo.setExpand(true);
                            }
                            selectVo = cateInfoVo;
                        }
                        cateInfoVo.setLevel(adapter.getLevel(secondCates.get(i)));
                        secondSubList.add(cateInfoVo);
                    }
                    // The second level hangs under the first-level item at the shifted position.
                    cateData.get(position).setChildren(secondSubList);
                }
                // After this a count of 1 is left only when dataSize was 3, which lets the third
                // level be built.
                loadSuccess--;
            }

            // 三级分类的list
            ArrayList<CateInfo> thirdCates = (ArrayList<CateInfo>) event.getResult().getLevelCates(2);
            Integer thirdPos = (Integer) event.getResult().getLevelPosition(2);
            if (thirdPos == null) {
                thirdPos = -1;
            }
            if (loadSuccess <= 0) {
                // 没有该级分类的数据
            } else {
                if (thirdCates != null && thirdCates.size() > 0) {
                    // 增加"全部"这一个选项
                    CateInfo allCate = new CateInfo();
                    // secondPos was shifted too, so it points at the second-level parent of this
                    // list.
                    allCate.setCateId(secondCates.get(secondPos).getCateId());
                    allCate.setCateName("全部" + secondCates.get(secondPos).getCateName());
                    allCate.setCateParentId(secondCates.get(secondPos).getCateParentId());
                    allCate.setCateGrandId(secondCates.get(secondPos).getCateGrandId());
                    thirdCates.add(0, allCate);
                    thirdPos = thirdPos + 1;
                    ArrayList<CateInfoVo> thirdSubList = new ArrayList<>();
                    for (int i = 0; i < thirdCates.size(); i++) {
                        CateInfoVo cateInfoVo = new CateInfoVo();
                        cateInfoVo.setCateInfo(thirdCates.get(i));
                        if (i == 0) {
                            cateInfoVo.setReal(false);
                            cateInfoVo.setRealCateName(secondCates.get(secondPos).getCateName());
                        }
                        // The third level is always last, so its match is always selected, never
                        // expanded.
                        if (thirdPos == i) {
                            cateInfoVo.setSelect(true);
                            adapter.selectCate(cateInfoVo.getCateInfo().getCateId());
                            selectVo = cateInfoVo;
                        }
                        cateInfoVo.setLevel(adapter.getLevel(thirdCates.get(i)));
                        thirdSubList.add(cateInfoVo);
                    }
                    secondSubList.get(secondPos).setChildren(thirdSubList);
                }
            }
            // The adapter gets the built tree and the item to select. The drawer label uses the
            // category name for a real item and the parent's display name for an "all" entry.
            adapter.setData(cateData, selectVo);
            if (filterDrawer != null && selectVo != null) {
                if (selectVo.isReal()) {
                    filterDrawer.setSelectCateName(selectVo.getCateInfo().getCateName());
                } else {
                    filterDrawer.setSelectCateName(selectVo.getRealCateName());
                }
            }
        }
    }

    private void initView(Context context, AttributeSet attrs, int defStyle) {
        inflate(context, R.layout.view_cate_select, this);
        // Hide slides the panel by this width.
        mWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.7467F);
        findViewById(R.id.cate_select_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
        recyclerView = (RecyclerView) findViewById(R.id.cate_select_list);
        recyclerView.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(context, RecyclerView.VERTICAL, false));
        adapter.setOnCateClickListener(this);
        adapter.setOnCateSelectedListener(this);
        adapter.setOnScrollListener(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The result comes back through eventCallBackMainThread, which fills the adapter.
     */
    private void requestCates(int level, String cateId) {
        CateEvent cateEvent = new CateEvent();
        cateEvent.setLevel(level);
        cateEvent.setCateId(cateId);
        cateEvent.setCallBack(this);
        EventDispatcher.post(cateEvent);
    }

    @Override
    public void onCateClick(CateInfoVo cateVo) {
        selectedVo = cateVo;
        // Clicks on third-level items cause no action here.
        if (cateVo.getLevel() == 3) {
            // 选择的是最后一层分类
        } else {
            // 选的是"全部"，说明选择的是上一层分类，关闭view
            if (!cateVo.isExpand()) {
                if (!cateVo.isReal()) {
                    filterDrawer.setSelectCateName(selectedVo);
                    selectedVo.setSelect(true);
                    // A first-level "all" entry has no open levels to collapse.
                    if (cateVo.getLevel() == 1) {
                        // 只有一级分类
                    } else {
                        adapter.collapse(adapter.getSelectedLevel(), 1);
                    }
                    adapter.selectCate(selectedVo.getCateInfo().getCateId());
                    adapter.setSelectLevel(selectedVo.getLevel());
                    adapter.refreshItems();
                    adapter.notifyDataSetChanged();
                    hide();
                } else {
                    requestCates(0, cateVo.getCateInfo().getCateId());
                }
            } else {
                // Clicking an expanded item only collapses it.
                cateVo.setExpand(false);
                adapter.refreshItems();
                adapter.notifyDataSetChanged();
            }
        }
    }

    public void hide() {
        if (isShow) {
            isShow = false;
            ValueAnimator objectAnimator = ValueAnimator
                    .ofFloat(1, 0)
                    .setDuration(400);
            objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // The fraction rises from 0 to 1 over 400 ms, so the translation goes from 0
                    // to mWidth and the overlay alpha from 125 to 0; halfway with 806 px gives 403
                    // px and alpha 62.
                    float value = animation.getAnimatedFraction();
                    float currentX = value * mWidth;
                    CateSelectView.this.setTranslationX(currentX);
                    if (coverView != null) {
                        coverView.setBackgroundColor(ColorUtils.setAlphaComponent(mBackgroundColor, (int) ((1f - value) * 125f)));
                    }
                }
            });
            objectAnimator.start();
        }
    }

    @Override
    public void onCateSelected(CateInfoVo cateInfoVo) {
        if (adapter != null) {
            // Marks the chosen id in the adapter before the drawer is labelled and the panel
            // slides out.
            adapter.selectCate(cateInfoVo.getCateInfo().getCateId());
        }
        filterDrawer.setSelectCateName(cateInfoVo);
        hide();
    }

    /**
     * Background-thread callback: nothing is done here, because responses are handled on the main
     * thread.
     */
    @Override
    public void eventCallBack(BaseEvent event) {
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        // Only CateEvent responses are handled; other events are ignored.
        if (event instanceof CateEvent) {
            handleCateResponse((CateEvent) event);
        }
    }

    /**
     * The overlay behind the panel whose alpha fades during hide; with none set, only the panel
     * slides.
     */
    public void setCover(View coverView) {
        this.coverView = coverView;
    }

    @Override
    public void onScrollTo(int position, boolean needShowIcon) {
        // Without the icon only the drawer is told the position; with it the list smooth-scrolls
        // there.
        if (!needShowIcon) {
            filterDrawer.setPosition(position);
        } else {
            recyclerView.smoothScrollToPosition(position);
        }
    }
}
