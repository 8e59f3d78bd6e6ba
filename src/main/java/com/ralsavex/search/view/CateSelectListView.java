/*
 * Shows a category tree in a panel that slides in from the right over a dimmed cover view, and
 * reports the chosen category to whichever filter drawer is attached. loadCate sends a
 * CateListEvent through the event bus with this view as callback. The answer arrives in
 * eventCallBackMainThread, and onCateDataLoaded turns it into CateInfoVo rows for CateAdapter,
 * with each list headed by a virtual "all" row. The adapter reports taps back through the three
 * listener interfaces: a parent row expands or collapses, any other row fetches its children, and
 * a category with no children becomes the selection and hides the panel. selectedCate and
 * mPosition carry state between the click handlers, the loaded data and show().
 */
package com.ralsavex.search.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.event.cate.CateListEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventBusUtils;
import com.dortefen.ralsavex.framework.event.EventSubscriber;
import com.dortefen.ralsavex.utils.LogUtils;
import com.ralsavex.search.adapter.CateAdapter;
import com.ralsavex.search.entity.CateInfoVo;

import java.util.ArrayList;

public class CateSelectListView extends LinearLayout implements EventSubscriber, CateAdapter.OnCateClickListener,
        CateAdapter.OnCateSelectListener, CateAdapter.OnPositionChangeListener {

    private RecyclerView recyclerView;
    private SearchFilterDrawer filterDrawer;
    private SearchFilterDrawerV2 filterDrawerV2;
    private View cover;
    /**
     * Base colour for the cover dim; only its alpha is animated, between 0 and 125 out of 255.
     */
    private int mBackgroundColor = 0;
    /**
     * Guards show() and hide(), so a second call in the same state starts no new animation.
     */
    private boolean isShow = false;
    private CateAdapter adapter = new CateAdapter();
    /**
     * Panel width in pixels. It is the slide distance for show() and hide() and is also the width
     * handed to the adapter.
     */
    private int mWidth;

    public CateSelectListView(Context context) {
        this(context, null);
    }

    public CateSelectListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CateSelectListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        inflate(context, R.layout.io, this);
        // For example, a 1080-pixel-wide screen gives 864, so a translation of mWidth puts the
        // panel fully off-screen to the right.
        mWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
        // Tapping this view closes the panel without selecting anything.
        findViewById(R.id.fw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
        // The casts name each listener interface explicitly, because this class implements all
        // three.
        adapter.setOnCateClickListener((CateAdapter.OnCateClickListener) this);
        adapter.setOnCateSelectListener((CateAdapter.OnCateSelectListener) this);
        adapter.setOnPositionChangeListener((CateAdapter.OnPositionChangeListener) this);
        adapter.setWidth(mWidth);
        recyclerView = (RecyclerView) findViewById(R.id.nc);
        recyclerView.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(context, LinearLayout.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Entry point for a new category id. selectedCate is cleared first, so the type-0 branch
     * builds the top-level "all" row instead of one for an earlier pick. A null or empty id sends
     * no request and leaves the list unchanged. "0" asks for the first level with request type 0.
     * Any other id uses request type 1, whose result carries every level down to that id together
     * with the index picked in each level.
     */
    public void loadCate(String cateId) {
        selectedCate = null;
        if (!TextUtils.isEmpty(cateId)) {
            if ("0".equals(cateId)) {
                requestCates(0, "0");
            } else {
                requestCates(1, cateId);
            }
        }
    }

    /**
     * Request type 0 fetches the children of cateId, and type 1 fetches the level lists that lead
     * to it. Setting this view as callback routes the answer to eventCallBackMainThread.
     */
    private void requestCates(int type, String cateId) {
        CateListEvent event = new CateListEvent();
        event.setRequestType(type);
        event.setCateId(cateId);
        event.setCallBack(this);
        EventBusUtils.sendEvent(event);
    }

    /**
     * Turns a CateListEvent result into adapter rows; a null result changes nothing.
     */
    private void onCateDataLoaded(CateListEvent event) {
        if (event.getResult() != null) {
            ArrayList<CateInfoVo> cates = new ArrayList<>();
            // Type 0 carries the children of one category: either the first level (cateId "0") or
            // the row just tapped, which is held in selectedCate.
            if (event.getRequestType() == 0) {
                ArrayList<CateInfo> cate = (ArrayList) event.getResult().getChildren(0);
                if (cate != null && cate.size() > 0) {
                    for (int i = 0; i < cate.size(); i++) {
                        CateInfoVo vo = new CateInfoVo();
                        vo.setCateInfo(cate.get(i));
                        vo.setLevel(adapter.getCateLevel(cate.get(i)));
                        cates.add(vo);
                    }
                    // 增加虚拟的全部分类
                    CateInfo cateInfo = new CateInfo();
                    // With no selected parent, the virtual row is the global "all categories"
                    // entry with id "0" and starts selected. Otherwise it reuses the parent's id,
                    // so picking it filters on the parent itself, and it is displayed under the
                    // parent's name.
                    if (selectedCate == null) {
                        cateInfo.setCateId("0");
                        cateInfo.setCateName("全部分类");
                        cateInfo.setCateParentId("-1");
                        cateInfo.setCateGrandId("-2");
                    } else {
                        cateInfo.setCateId(selectedCate.getCateInfo().getCateId());
                        cateInfo.setCateName("全部" + selectedCate.getCateInfo().getCateName());
                        cateInfo.setCateParentId(selectedCate.getCateInfo().getCateId());
                        cateInfo.setCateGrandId(selectedCate.getCateInfo().getCateGrandId());
                    }
                    CateInfoVo vo = new CateInfoVo();
                    if (selectedCate == null) {
                        vo.setRealCateName("全部");
                        vo.setSelect(true);
                    } else {
                        vo.setRealCateName(selectedCate.getCateInfo().getCateName());
                    }
                    vo.setReal(false);
                    vo.setCateInfo(cateInfo);
                    vo.setLevel(adapter.getCateLevel(cateInfo));
                    // The virtual row goes at index 0, ahead of the real children.
                    cates.add(0, vo);
                    // First-level data replaces the whole list; deeper data is inserted under
                    // selectedCate.
                    if ("0".equals(event.getCateId())) { // 一级标签
                        adapter.setData(cates);
                    } else {
                        adapter.addChildren(cates, selectedCate);
                    }
                } else { // 最后一级
                    // No children came back, so the tapped category is a leaf and becomes the
                    // selection. Every row is unselected and the leaf is marked; unless it sits at
                    // level 3, its level is collapsed and the leaf itself is expanded.
                    adapter.clearSelect(adapter.getDataList());
                    if (selectedCate != null) {
                        selectedCate.setSelect(true);
                        if (selectedCate.getLevel() != 3) {
                            adapter.collapseLevel(adapter.getDataList(), selectedCate.getLevel());
                            selectedCate.setExpand(true);
                        }
                        adapter.refresh();
                        if (filterDrawer != null) {
                            filterDrawer.setSelectCateName(selectedCate);
                        } else if (filterDrawerV2 != null) {
                            filterDrawerV2.setSelectCateName(selectedCate);
                        }
                    } else {
                        LogUtils.log("当前cateId没有查到数据：", event.getCateId());
                    }
                    // Cleared so the next show() does not scroll back to the row that was just
                    // picked.
                    mPosition = -1;
                    hide();
                }
            } else {
                // Type 1: the result holds one list per level, from the top down to the requested
                // category, plus the index picked in each; size is the number of levels.
                int size = event.getResult().size();

                ArrayList<CateInfo> a1 = (ArrayList) event.getResult().getLevelCates(0);
                Integer a1p = event.getResult().getLevelPosition(0);
                // A missing position becomes -1, and after the +1 shift for the virtual row it
                // points at index 0.
                int a1pInt = a1p == null ? -1 : a1p.intValue();
                CateInfoVo selectedItem = null;
                if (a1 != null && a1.size() > 0) {
                    // 增加虚拟的全部分类
                    CateInfo cateInfo = new CateInfo();
                    cateInfo.setCateId("0");
                    cateInfo.setCateName("全部分类");
                    cateInfo.setCateParentId("-1");
                    cateInfo.setCateGrandId("-1");
                    a1.add(0, cateInfo);
                    // Moves the picked index past the inserted virtual row; for example, a
                    // reported 3 becomes 4.
                    a1pInt += 1;
                    for (int i = 0; i < a1.size(); i++) {
                        CateInfoVo vo = new CateInfoVo();
                        vo.setCateInfo(a1.get(i));
                        if (i == 0) {
                            vo.setReal(false);
                            vo.setRealCateName("全部");
                        }
                        vo.setLevel(adapter.getCateLevel(a1.get(i)));
                        cates.add(vo);

                    }
                }

                // size is decremented before each deeper level. Level 2 is built only when the
                // result has at least two levels, and level 3 only when it has three.
                size--;
                ArrayList<CateInfoVo> a2Tmp = new ArrayList<>();
                ArrayList<CateInfo> a2 = (ArrayList) event.getResult().getLevelCates(1);
                Integer a2p = event.getResult().getLevelPosition(1);
                int a2pInt = a2p == null ? -1 : a2p.intValue();
                if (size > 0 && a2 != null && a2.size() > 0) {
                    // 增加虚拟的全部分类
                    CateInfo cateInfo = new CateInfo();
                    // The second-level "all" row stands for the picked first-level category, found
                    // at the shifted index a1pInt.
                    cateInfo.setCateId(a1.get(a1pInt).getCateId());
                    cateInfo.setCateName("全部" + a1.get(a1pInt).getCateName());
                    cateInfo.setCateParentId(a1.get(a1pInt).getCateId());
                    cateInfo.setCateGrandId(a1.get(a1pInt).getCateParentId());
                    a2.add(0, cateInfo);
                    a2pInt += 1;
                    for (int i = 0; i < a2.size(); i++) {
                        CateInfoVo vo = new CateInfoVo();
                        vo.setCateInfo(a2.get(i));
                        if (i == 0) {
                            vo.setReal(false);
                            vo.setRealCateName(a1.get(a1pInt).getCateName());
                        }
                        // With exactly two levels, the picked second-level row is the final
                        // selection. With more levels it is only expanded, so its children show.
                        if (a2pInt == i) {
                            if (event.getResult().size() == 2) {
                                vo.setSelect(true);
                            } else {
                                vo.setExpand(true);
                            }
                            selectedItem = vo;
                        }
                        vo.setLevel(adapter.getCateLevel(a2.get(i)));
                        a2Tmp.add(vo);

                    }
                    // The second level hangs off the picked first-level row, which is expanded so
                    // the path down to the selection is open.
                    cates.get(a1pInt).setChildren(a2Tmp);
                    cates.get(a1pInt).setExpand(true);
                }

                size--;
                ArrayList<CateInfo> a3 = (ArrayList) event.getResult().getLevelCates(2);
                Integer a3p = event.getResult().getLevelPosition(2);
                int a3pInt = a3p == null ? -1 : a3p.intValue();
                if (size > 0 && a3 != null && a3.size() > 0) {
                    // 增加虚拟的全部分类
                    CateInfo cateInfo = new CateInfo();
                    cateInfo.setCateId(a2.get(a2pInt).getCateId());
                    cateInfo.setCateName("全部" + a2.get(a2pInt).getCateName());
                    cateInfo.setCateParentId(a2.get(a2pInt).getCateParentId());
                    cateInfo.setCateGrandId("-1");



                    a3.add(0, cateInfo);
                    a3pInt += 1;
                    ArrayList<CateInfoVo> a3Tmp = new ArrayList<>();
                    for (int i = 0; i < a3.size(); i++) {
                        CateInfoVo vo = new CateInfoVo();
                        vo.setCateInfo(a3.get(i));
                        if (i == 0) {
                            vo.setReal(false);
                            vo.setRealCateName(a2.get(a2pInt).getCateName());
                        }
                        // At the third level the picked row is always the selection, and it
                        // replaces the second-level row held in selectedItem.
                        if (a3pInt == i) {
                            vo.setSelect(true);
                            selectedItem = vo;
                        }
                        vo.setLevel(adapter.getCateLevel(a3.get(i)));
                        a3Tmp.add(vo);
                    }
                    a2Tmp.get(a2pInt).setChildren(a3Tmp);
                    a2Tmp.get(a2pInt).setExpand(true);
                }

                // selectedItem stays null only when the result has fewer than two levels or its
                // second-level list is empty. A missing second-level position selects the virtual
                // row, because -1 shifts to 0.
                adapter.setDataAndSelect(cates, selectedItem);

                // A virtual row shows its realCateName in the drawer, and a real row shows its own
                // category name. filterDrawer takes precedence when both drawers are set.
                if (filterDrawer != null && selectedItem != null) {
                    if (selectedItem.isReal()) {
                        filterDrawer.setSelectCateName(selectedItem.getCateInfo().getCateName());
                    } else {
                        filterDrawer.setSelectCateName(selectedItem.getRealCateName());
                    }
                } else if (filterDrawerV2 != null && selectedItem != null) {
                    if (selectedItem.isReal()) {
                        filterDrawerV2.setSelectCateName(selectedItem.getCateInfo().getCateName());
                    } else {
                        filterDrawerV2.setSelectCateName(selectedItem.getRealCateName());
                    }
                }
            }
        }
    }

    public void setCover(View cover) {
        this.cover = cover;
    }

    /**
     * Slides the panel from mWidth to 0 over 400 ms while raising the cover's alpha from 0 to 125.
     */
    public void show() {
        if (isShow) {
            return;
        }
        setVisibility(VISIBLE);
        isShow = true;

        ValueAnimator animator = ValueAnimator.ofFloat(0, 1).setDuration(400);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float r = animation.getAnimatedFraction();
                float tx = (1 - r) * mWidth;
                setTranslationX(tx);
                if (cover != null) {
                    cover.setBackgroundColor(ColorUtils.setAlphaComponent(mBackgroundColor, (int) (r * 125)));
                }
            }
        });
        animator.start();
        // Delayed by the animation length, so the scroll starts once the panel is in place.
        // smoothScrollToPosition ignores positions outside the adapter's range.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mPosition >= 0) {
                    smoothScrollToPosition(mPosition);
                }
            }
        }, 400);
    }

    /**
     * Reverse of show(): slides out to mWidth and fades the cover back to alpha 0. The view stays
     * VISIBLE and is only translated off-screen.
     */
    public void hide() {
        if (isShow) {
            isShow = false;
            ValueAnimator animator = ValueAnimator.ofFloat(1, 0).setDuration(400);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float r = animation.getAnimatedFraction();
                    float tx = r * mWidth;
                    setTranslationX(tx);
                    if (cover != null) {
                        cover.setBackgroundColor(ColorUtils.setAlphaComponent(mBackgroundColor, (int) ((1 - r) * 125)));
                    }
                }
            });
            animator.start();
        }
    }

    @Override
    public void eventCallBack(BaseEvent event) {
    }

    /**
     * Only CateListEvent is handled. Any exception thrown while building rows is caught and
     * dropped, and the adapter keeps whatever state it had reached.
     */
    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (event instanceof CateListEvent) {
            try {
                onCateDataLoaded((CateListEvent) event);
            } catch (Exception ignore) {
            }
        }
    }

    public void setFilterDrawer(SearchFilterDrawer filterDrawer) {
        this.filterDrawer = filterDrawer;
    }

    public void setFilterDrawerV2(SearchFilterDrawerV2 filterDrawerV2) {
        this.filterDrawerV2 = filterDrawerV2;
    }

    public void smoothScrollToPosition(int position) {
        if (position >= 0 && position < adapter.getItemCount()) {
            recyclerView.smoothScrollToPosition(position);
        }
    }

    /**
     * A tap records the row's position and makes the row selectedCate. A row with children
     * toggles; before expanding, the other rows at its level are collapsed through collapseLevel.
     * A row without children requests them with type 0, and an empty answer makes that row the
     * selection in onCateDataLoaded.
     */
    @Override
    public void onCateClick(CateInfoVo cateInfoVo, int position) {
        mPosition = position;
        selectedCate = cateInfoVo;
        if (cateInfoVo.hasChildren()) {
            boolean isExpand = cateInfoVo.isExpand();
            if (!isExpand) {
                adapter.collapseLevel(adapter.getDataList(), cateInfoVo.getLevel());
            }
            cateInfoVo.setExpand(!isExpand);
            adapter.refresh();
        } else {
            requestCates(0, cateInfoVo.getCateInfo().getCateId());
        }
    }

    /**
     * A direct selection reported by the adapter: the row goes to the attached drawer and the
     * panel closes, and selectedCate is left untouched.
     */
    @Override
    public void onCateSelect(CateInfoVo cateInfoVo, int position) {
        mPosition = position;
        if (filterDrawer != null) {
            filterDrawer.setSelectCateName(cateInfoVo);
        } else if (filterDrawerV2 != null) {
            filterDrawerV2.setSelectCateName(cateInfoVo);
        }
        hide();
    }

    /**
     * Row to scroll to on the next show(); -1 means none.
     */
    private int mPosition = -1;
    /**
     * Row last tapped. It is the parent for incoming type-0 children and becomes the final pick
     * when it turns out to be a leaf.
     */
    private CateInfoVo selectedCate;


    /**
     * Only positions the user did not cause are kept, so show() returns to a position the adapter
     * set itself.
     */
    @Override
    public void onPositionChange(int position, boolean isUser) {
        if (!isUser) {
            mPosition = position;
        }
    }
}
