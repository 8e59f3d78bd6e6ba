/*
 * Side panel that shows a collapsible tree of categories in a RecyclerView and reports the one the
 * user picks. loadCates posts a CateDataEvent through EventBus with this view as its callback, and
 * the reply reaches eventCallBackMainThread. handleCateData turns the reply into ZenneNexInfoVo
 * items, with a synthetic "all" entry at the head of each level, and hands them to
 * CateSelectAdapter. The adapter's click, expand and select callbacks come back here: a click on a
 * childless item requests its next level, and a choice goes to OnSelectCateListener and hides the
 * panel. mPosition and selectedCate are shared between the click handlers, handleCateData and
 * show.
 */
package com.ralsavex.searchv2.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.ZenneNexInfo;
import com.dortefen.ralsavex.event.cate.CateDataEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.utils.LogUtils;
import com.ralsavex.search.adapter.CateSelectAdapter;
import com.ralsavex.search.entity.ZenneNexInfoVo;
import com.ralsavex.util.common.StringUtils;

import java.util.ArrayList;

/**
 * 分类选择列表控件，可通过setCover设置一个对应的遮罩层，
 * 通过setSelectCateListener监听分类的选择，通过loadCates加载数据
 */
public class CateSelectListViewV2 extends LinearLayout implements EventCallback, CateSelectAdapter.OnCateItemClickListener, CateSelectAdapter.OnCateExpandListener, CateSelectAdapter.OnCateSelectedListener{
    /**是否展示*/
    private boolean isShow = false;
    /**要求加载的cate的valueId*/
    private String cateValueId;
    /**当前选中的cate*/
    private ZenneNexInfoVo selectedCate;
    /**用来做侧滑效果的假遮罩层*/
    private View cover;
    /**分类列表适配器*/
    private CateSelectAdapter cateAdapter=new CateSelectAdapter();
    /**选中数据监听器*/
    private OnSelectCateListener selectCateListener;
    /**分类列表控件*/
    private RecyclerView recyclerView;

    /**
     * Adapter position that show scrolls to after its animation, where -1 means none;
     * handleCateData resets it after resolving a leaf.
     */
    private int mPosition = -1;

    /**
     * Both shorter constructors chain here, so initView runs once for every instance.
     */
    public CateSelectListViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,attrs,defStyleAttr);
    }

    public CateSelectListViewV2(Context context) {
        this(context,null);
    }

    public CateSelectListViewV2(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    /**
     * 初始化控件
     * @param context
     * @param attrs
     * @param defStyleAttr
     */
    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
        inflate(context, R.layout.jh,this);
        findViewById(R.id.g1).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
        // This view receives the adapter's item click, expand and select callbacks.
        cateAdapter.setOnCateItemClickListener(this);
        cateAdapter.setOnCateExpandListener(this);
        cateAdapter.setOnCateSelectedListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.nk);
        recyclerView.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(cateAdapter);
    }

    /**
     * 加载valueId对应的分类，将会显示它的父级、所有祖先级，并显示全部选项和自己的下一级分类
     * @param valueId
     */
    public void loadCates(String valueId) {
        // Returns early for an empty or null id, or for the id already requested, so repeating the
        // same id posts nothing; cateValueId is updated before any reply arrives.
        if (TextUtils.isEmpty(valueId)||StringUtils.getInstance().isEqual(valueId,cateValueId)){
            return;
        }
        cateValueId = valueId;
        selectedCate = null;
        if (valueId==null){
            valueId="0";
        }
        // The root id "0" asks for a flat list of one level (type 0); any other id asks for its
        // hierarchy (type 1), which handleCateData expands down to the chosen item.
        if ("0".equals(valueId)){
            //如果是全部分类
            requestCateData(0,"0",true);
        }else {
            //如果不是全部分类
            requestCateData(1,valueId,true);
        }
    }

    /**
     * 根据type是否是层级结构来控制CateDataEvent传入的参数
     */
    private void requestCateData(int type,String valueId,boolean refresh){
        // The event is posted with this view set as its callback, and replies are handled only in
        // eventCallBackMainThread.
        CateDataEvent event = new CateDataEvent();
        event.setType(type);
        event.setValueId(valueId);
        event.setRefresh(refresh);
        event.setCallBack(this);
        EventBus.post(event);
    }

    /**
     * Type 0 replies hold a single level, or none when the clicked item has no children; type 1
     * replies hold up to three levels plus the chosen index in each. A null result changes
     * nothing.
     */
    private void handleCateData(CateDataEvent event){
        ArrayList<ZenneNexInfoVo> data = new ArrayList<>();
        if (event.getResult()!=null) {
            if (event.getType() == 0) {
                //这里的cates列表已经是当前级别分类了
                ArrayList<ZenneNexInfo> cates = (ArrayList<ZenneNexInfo>) event.getResult().getList(0);
                if (cates != null && cates.size() > 0) {
                    for (int i = 0; i < cates.size(); i++) {
                        ZenneNexInfoVo cateInfoVo = new ZenneNexInfoVo();
                        cateInfoVo.setCateInfo(cates.get(i));
                        cateInfoVo.setLevel(cateAdapter.computeLevel(cates.get(i)));
                        data.add(cateInfoVo);
                    }
                    //添加上一级的全部选项
                    ZenneNexInfo lastCate = new ZenneNexInfo();
                    // With no clicked item, the head is the root "全部分类" entry with parent -1 and
                    // grand -2; otherwise it reuses the clicked category's ids and valueId under
                    // the name "全部" plus that category's name.
                    if (selectedCate == null) {
                        lastCate.setCateId("0");
                        lastCate.setValueId("0");
                        lastCate.setCateName("全部分类");
                        lastCate.setCateParentId("-1");
                        lastCate.setCateGrandId("-2");
                    } else {
                        lastCate.setCateId(selectedCate.getCateInfo().getCateId());
                        lastCate.setValueId(selectedCate.getCateInfo().getValueId());
                        lastCate.setCateName("全部" + selectedCate.getCateInfo().getCateName());
                        lastCate.setCateParentId(selectedCate.getCateInfo().getCateId());
                        lastCate.setCateGrandId(selectedCate.getCateInfo().getCateGrandId());

                    }
                    ZenneNexInfoVo headCateVo = new ZenneNexInfoVo();
                    if (selectedCate != null) {
                        headCateVo.setRealCateName(selectedCate.getCateInfo().getCateName());
                    }
                    headCateVo.setReal(false);
                    headCateVo.setCateInfo(lastCate);
                    headCateVo.setLevel(cateAdapter.computeLevel(lastCate));
                    data.add(0, headCateVo);

                    // A reply for the root replaces the whole list; any other reply goes to
                    // setDataKeepExpand together with selectedCate, the item that was clicked.
                    if ("0".equals(event.getValueId())) {
                        cateAdapter.setData(data);
                    }else {
                        cateAdapter.setDataKeepExpand(data, selectedCate);
                    }
                }else {
                    // An empty level makes the clicked item the selection: the adapter's current
                    // position is cleared, the item is expanded unless its level is 3, and the
                    // listener is told unless the event is silent. Then mPosition resets and the
                    // panel closes.
                    cateAdapter.clearSelected(cateAdapter.getCurrentPosition());
                    if (selectedCate != null) {
                        selectedCate.setSelect(true);
                        if (selectedCate.getLevel()!=3) {
                            cateAdapter.expandTo(cateAdapter.getCurrentPosition(), selectedCate.getLevel());
                            selectedCate.setExpand(true);
                        }
                        cateAdapter.refresh();
                        if (!event.isSilent() && selectCateListener != null){
                            selectCateListener.setSelectCate(selectedCate);
                        }
                    }else {
                        LogUtils.w("当前valueId没有查到数据：",event.getValueId());
                    }
                    mPosition = -1;
                    hide();
                }

            }else {
                // result.size() is the number of levels; getLevelList(n) and getIndex(n) give the
                // categories at level n and the chosen position there, which may be null.
                int cateSize = event.getResult().size();
                ArrayList<ZenneNexInfo> cates0 = (ArrayList<ZenneNexInfo>) event.getResult().getLevelList(0);
                Integer selectIndex0 = event.getResult().getIndex(0);
                int index0 = selectIndex0 == null ? -1 : selectIndex0;
                ZenneNexInfoVo selectInfoVo = null;
                if (cates0 != null && cates0.size() > 0) {
                    //添加最上层的全部选项
                    ZenneNexInfo allInfo = new ZenneNexInfo();
                    allInfo.setCateId("0");
                    allInfo.setValueId("0");
                    allInfo.setCateName("全部分类");
                    allInfo.setCateParentId("-1");
                    allInfo.setCateGrandId("-1");
                    // Inserting the head shifts every real position by one, hence index0 + 1; a
                    // null index becomes -1 and then 0, the head itself.
                    cates0.add(0, allInfo);
                    index0 = index0 + 1;

                    for (int i = 0; i < cates0.size(); i++) {
                        ZenneNexInfoVo cateVo0 = new ZenneNexInfoVo();
                        cateVo0.setCateInfo(cates0.get(i));
                        if (i == 0) {
                            cateVo0.setReal(false);
                            cateVo0.setRealCateName("全部");
                        }
                        cateVo0.setLevel(cateAdapter.computeLevel(cates0.get(i)));
                        data.add(cateVo0);
                    }

                }
                int nextLevel = cateSize - 1;
                ArrayList<ZenneNexInfoVo> cates1Vo = new ArrayList<>();
                ArrayList<ZenneNexInfo> cates1 = (ArrayList<ZenneNexInfo>) event.getResult().getLevelList(1);
                Integer selectIndex1 = event.getResult().getIndex(1);
                int index1 = selectIndex1 == null ? -1 : selectIndex1;
                // Level 1 is built only with at least two levels. Its head is named "全部" plus the
                // chosen level-0 name and carries that category's ids. The list becomes the
                // children of data[index0], which is marked expanded.
                if (nextLevel > 0 && cates1 != null && cates1.size() > 0) {
                    ZenneNexInfo allInfo1 = new ZenneNexInfo();
                    allInfo1.setValueId(cates0.get(index0).getValueId());
                    allInfo1.setCateId(cates0.get(index0).getCateId());
                    allInfo1.setCateName("全部" + cates0.get(index0).getCateName());
                    allInfo1.setCateParentId(cates0.get(index0).getCateId());
                    allInfo1.setCateGrandId(cates0.get(index0).getCateParentId());
                    cates1.add(0, allInfo1);
                    index1 = index1 + 1;
                    for (int i = 0; i < cates1.size(); i++) {
                        ZenneNexInfoVo cateVo1 = new ZenneNexInfoVo();
                        cateVo1.setCateInfo(cates1.get(i));
                        if (i == 0) {
                            cateVo1.setReal(false);
                            cateVo1.setRealCateName(cates0.get(index0).getCateName());
                        }
                        if (index1 == i) {
                            //只有两级时选中，否则展开
                            if (event.getResult().size() == 2) {
                                cateVo1.setSelect(true);
                            } else {
                                cateVo1.setExpand(true);
                            }
                            selectInfoVo = cateVo1;
                        }
                        cateVo1.setLevel(cateAdapter.computeLevel(cates1.get(i)));
                        cates1Vo.add(cateVo1);
                    }
                    data.get(index0).setChildren(cates1Vo);
                    data.get(index0).setExpand(true);
                }

                int nextLevel2 = nextLevel - 1;
                ArrayList<ZenneNexInfo> cates2 = (ArrayList<ZenneNexInfo>) event.getResult().getLevelList(2);
                Integer selectIndex2 = event.getResult().getIndex(2);
                int index2 = selectIndex2 == null ? -1 : selectIndex2;
                // Level 2 is built only with three or more levels and uses the already shifted
                // index1, which matches cates1Vo. Example: raw indexes 1, 0 and 4 become 2, 1 and
                // 5, so position 5 of level 2 is selected and becomes selectInfoVo.
                if (nextLevel2 > 0 && cates2 != null && cates2.size() > 0) {
                    ZenneNexInfo allInfo2 = new ZenneNexInfo();
                    allInfo2.setValueId(cates1.get(index1).getValueId());
                    allInfo2.setCateId(cates1.get(index1).getCateId());
                    allInfo2.setCateName("全部" + cates1.get(index1).getCateName());
                    allInfo2.setCateParentId(cates1.get(index1).getCateParentId());
                    allInfo2.setCateGrandId("-1");
                    cates2.add(0, allInfo2);
                    index2 = index2 + 1;
                    ArrayList<ZenneNexInfoVo> cates2Vo = new ArrayList<>();
                    for (int i = 0; i < cates2.size(); i++) {
                        ZenneNexInfoVo cateVo2 = new ZenneNexInfoVo();
                        cateVo2.setCateInfo(cates2.get(i));
                        if (i == 0) {
                            cateVo2.setReal(false);
                            cateVo2.setRealCateName(cates1.get(index1).getCateName());
                        }
                        if (index2 == i) {
                            cateVo2.setSelect(true);
                            selectInfoVo = cateVo2;
                        }
                        cateVo2.setLevel(cateAdapter.computeLevel(cates2.get(i)));
                        cates2Vo.add(cateVo2);
                    }
                    cates1Vo.get(index1).setChildren(cates2Vo);
                    cates1Vo.get(index1).setExpand(true);
                }
                // selectInfoVo is the deepest chosen item, or null for a single-level reply, in
                // which case the listener is not called.
                cateAdapter.setDataAndSelect(data, selectInfoVo);
                if (!event.isSilent() && selectCateListener != null && selectInfoVo!=null){
                    selectCateListener.setSelectCate(selectInfoVo);
                }
            }
        }
    }


    /**
     * 设置侧滑显示、隐藏时随之改变透明度的遮罩层
     */
    public void setCover(View cover){
        this.cover = cover;
    }

    /**
     * 显示该控件并做相应的动画效果
     */
    public void show(){
        // Runs only from the hidden state, so a repeat call does not restart the animation. Over
        // 400 ms translationX falls from the full width to 0 while the cover's alpha rises from 0
        // to 0.5. At fraction 0.25 on a 1080-pixel panel, the offset is 810 and the alpha 0.125.
        if(!isShow) {
            this.setVisibility(VISIBLE);
            isShow = true;
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(400);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float animatedFraction = animation.getAnimatedFraction();
                    float transX = (1 - animatedFraction) * getWidth();
                    setTranslationX(transX);
                    if (cover != null) {
                        cover.setAlpha(animatedFraction * 0.5f);
                    }
                }
            });
            valueAnimator.start();
            // Waits the animation's 400 ms so the scroll to mPosition starts once the panel is in
            // place.
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mPosition >= 0 ) {
                        smoothScrollToPosition(mPosition);
                    }
                }
            }, 400);
        }
    }

    /**
     * 隐藏该控件并做相应的动画效果
     */
    public void hide(){
        // Mirrors show: translationX rises from 0 to the full width and the cover fades from 0.5
        // to 0. Visibility stays VISIBLE, and the panel is shifted by its own width.
        if(isShow) {
            isShow = false;
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(1f, 0f).setDuration(400);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float animatedFraction = animation.getAnimatedFraction();
                    float transX = animatedFraction * getWidth();
                    setTranslationX(transX);
                    if (cover != null) {
                        cover.setAlpha((1 - animatedFraction) * 0.5f);
                    }
                }
            });
            valueAnimator.start();
        }
    }

    /**
     * Nothing is handled here; replies are processed in eventCallBackMainThread.
     */
    @Override
    public void eventCallBack(BaseEvent event) {
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (event instanceof CateDataEvent){
            // Any exception while building the list is printed and goes no further than this
            // callback.
            try {
                handleCateData((CateDataEvent) event);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public void setSelectCateListener(OnSelectCateListener selectCateListener) {
        this.selectCateListener = selectCateListener;
    }

    /**
     * 将分类列表滑动到指定位置
     * @param position
     */
    public void smoothScrollToPosition(int position){
        // Positions outside the adapter's current range are ignored, including the -1 held in
        // mPosition.
        if (position>=0 && position<cateAdapter.getItemCount()){
            recyclerView.smoothScrollToPosition(position);
        }
    }

    @Override
    public void onCateItemClick(ZenneNexInfoVo cateInfo,int position) {
        // selectedCate is kept for the reply to a next-level request, which builds its head item
        // from it and passes it to setDataKeepExpand.
        mPosition = position;
        selectedCate = cateInfo;
        // Items that already have children expand or collapse locally. Other items send a type 0
        // request with refresh false, and an empty reply to it makes the item the selection in
        // handleCateData.
        if (cateInfo.hasChildren()) {
            //如果有下一级分类
            boolean isExpand = cateInfo.isExpand();
            if (!isExpand) {
                //如果当前处于折叠状态，则展开
                cateAdapter.expandTo(cateAdapter.getCurrentPosition(), cateInfo.getLevel());
            }
            // When opening, expandTo runs before the flag flips, using the item's level; closing
            // only flips the flag.
            cateInfo.setExpand(!isExpand);
            //刷新适配器
            cateAdapter.refresh();
        }else{
            //如果没有下一级分类，就加载下一级
            requestCateData(0, cateInfo.getCateInfo().getValueId(),false);
        }
    }

    @Override
    public void onCateSelected(ZenneNexInfoVo cateInfo,int position) {
        // A direct choice reports the item and closes the panel with no further request; the
        // position is kept for the next show.
        mPosition = position;
        if (selectCateListener!=null){
            selectCateListener.setSelectCate(cateInfo);
        }
        hide();
    }

    @Override
    public void onExpandChanged(int position,boolean isExpand) {
        // Only collapses record the position, so the next show scrolls back to the collapsed item.
        if (!isExpand) {
            //设置当前位置
            mPosition = position;
        }
    }

    /**
     * Implemented by the owner to receive chosen categories from direct selections, leaf clicks
     * and hierarchy loads whose events are not silent.
     */
    public interface OnSelectCateListener{
        /**
         * 分类被选中时调用
         * @param selectedCate
         */
        void setSelectCate(ZenneNexInfoVo selectedCate);
    }
}
