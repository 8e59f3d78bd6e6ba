/*
 * Lets the user pick a section (版块) of the chosen group (圈子) on the publish form. When a refresh
 * shows a usable group id, onVoUpdated remembers the current section id and posts a
 * GroupSectionListEvent. Its main-thread callback sorts the returned sections, restores or
 * defaults the choice, and tells the view whether to show the picker and whether afreshSection
 * needs a retry. sectionListVos is shared by that handler and the section menu, which marks one
 * entry selected and stores its id on the submit object. The event bus registration runs from
 * onStart to onDestroy.
 */
package com.dortefen.ralsavex.presentation.presenter.publish;

import androidx.fragment.app.FragmentManager;

import com.dortefen.ralsavex.event.publish.GroupSectionListEvent;
import com.dortefen.ralsavex.event.publish.PublishExistCoteriesEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.presentation.data.PsActionDescription;
import com.dortefen.ralsavex.presentation.data.PublishSubmitVo;
import com.dortefen.ralsavex.presentation.presenter.publish.contract.PublishLanrotixCateContract;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.vo.publish.GroupSectionListVo;
import com.dortefen.ralsavex.vo.publish.GroupSectionModuleVo;
import com.dortefen.ralsavex.vo.publish.GroupSectionVo;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * <p>发布商品选择圈子类型功能现实presenter
 *
 */
public class PublishLanrotixCatePresenter extends BaseObserver<PublishSubmitVo, PsActionDescription>
        implements IEventCallBack, PublishLanrotixCateContract.Presenter {

    /**依附在页面上的引用，在使用之前需要判空**/
    private WeakReference<TempBaseActivity> activityWeakReference;
    /** 发布商品选择圈子类别功能实现view */
    private PublishLanrotixCateContract.View view;
    /**
     * Sections from the latest reply, sorted by display order. This list is also the menu's data,
     * and it holds each entry's selected flag.
     */
    private List<GroupSectionVo> sectionListVos;
    /**
     * Tips from the latest reply, handed to the section menu.
     */
    private String pubSelectTips;
    /**
     * Section id captured at the last refresh, used to restore the choice once the list arrives.
     */
    private String groupSectionId;
    /**
     * Set from PublishExistCoteriesEvent; when true and no section is chosen, the handler picks
     * the first section.
     */
    private boolean existCoteries;

    /**
     * 使用依附页面｜构造器
     *
     * @param baseActivity          依附在页面上的引用  不可以传空
     * @param publishLanrotixCateView 发布商品选择圈子类别功能实现view  不可以传空
     */
    public PublishLanrotixCatePresenter(TempBaseActivity baseActivity, PublishLanrotixCateContract.View publishLanrotixCateView) {
        this.activityWeakReference = new WeakReference<>(baseActivity);
        this.view = publishLanrotixCateView;
    }

    /**
     * 处理圈子分类分类功能
     *
     * @param groupSectionListEvent 圈子分类请求返回的event对象
     */
    private void dealGroupSectionListEvent(GroupSectionListEvent groupSectionListEvent) {
        // Clears the page's busy state first, whatever the reply holds.
        if (null != getActivity()) {
            getActivity().setOnBusy(false);
        }
        GroupSectionListVo vo = (GroupSectionListVo) groupSectionListEvent.getData();
        if (vo != null) {
            GroupSectionModuleVo sectionModule = vo.getSectionModule();
            pubSelectTips = vo.getPubSelectTips();
            if (sectionModule != null && sectionModule.getPriceModule() != null) {
                sectionListVos = sectionModule.getPriceModule().getSectionList();
                int count = ListUtils.getSize(sectionListVos);
                // The picker is shown only with two or more sections. With exactly one, it is
                // hidden and that section is chosen below.
                view.displayLanrotixCate(count > 1);
                if (sectionListVos != null) {
                    orderSectionLabel(sectionListVos);
                    // Each entry before the match clears the stored id, and the match sets it
                    // again and stops. Example: a match at index 2 clears the id at 0 and 1, then
                    // stores it. With no match the id ends as "".
                    if (!StringUtils.isEmpty(groupSectionId)) {
                        for (GroupSectionVo tempVo : sectionListVos) {
                            if (groupSectionId.equals(tempVo.getSectionId())) {
                                getObservableVo().setGroupSectionId(groupSectionId);
                                tempVo.setSelected(true);
                                view.displaySelectSection2View(tempVo.getSectionName(),getObservableVo().getGroupActivityId());
                                break;
                            } else {
                                getObservableVo().setGroupSectionId("");
                            }
                        }
                    }
                    if (count <= 1) {
                        // 如果该圈子只有一个版块请默认
                        if (count == 1) {
                            // A lone section becomes the choice without being marked selected or
                            // shown.
                            setGroupSectionId(sectionListVos.get(0).getSectionId());
                        }
                    }
                    // The fallback for groups flagged by existCoteries: when nothing is chosen
                    // yet, the first section after sorting is chosen and shown, with a null
                    // activity id.
                    if(existCoteries && StringUtils.isEmpty(getObservableVo().getGroupSectionId())
                            && !ListUtils.isEmpty(sectionListVos) && sectionListVos.get(0) != null){
                        GroupSectionVo sectionVo = sectionListVos.get(0);
                        sectionVo.setSelected(true);
                        setGroupSectionId(sectionVo.getSectionId());
                        view.displaySelectSection2View(sectionVo.getSectionName(),null);
                    }
                    // false means the list arrived. Each missing level (no data, no module, no
                    // price module, no list) calls this with true instead.
                    view.afreshSection(false);
                } else {
                    view.afreshSection(true);
                }
            } else {
                view.afreshSection(true);
            }
        } else {
            view.afreshSection(true);
        }
    }

    /**
     * 在使用另外一个对象前，请先检查{@link #activityWeakReference}是否存在
     *
     * @return 当前activity的引用，如果不存在将会返回null，否则返回对应的引用
     */
    private TempBaseActivity getActivity() {
        return activityWeakReference == null ? null : activityWeakReference.get();
    }

    private void orderSectionLabel(List<GroupSectionVo> labelList) {
        // Sorts in place by getDisOrder, ascending: orders 3, 1, 2 become 1, 2, 3. The menu's
        // positions index into this same list.
        Collections.sort(labelList, new Comparator<GroupSectionVo>() {
            @Override
            public int compare(GroupSectionVo lhs, GroupSectionVo rhs) {
                if (lhs.getDisOrder() > rhs.getDisOrder()) {
                    return 1;
                }
                if (rhs.getDisOrder() == lhs.getDisOrder()) {
                    return 0;
                }
                return -1;
            }
        });
    }
    private void setGroupSectionId(String groupSectionId){
        if(getObservableVo() != null){
            getObservableVo().setGroupSectionId(groupSectionId);
        }
    }

    @Override
    public void afreshLanrotixCate() {

        // The request needs the activity for its request queue and the shared object for the group
        // id; without both nothing is posted.
        if (getActivity() != null && getObservableVo() != null) {
            GroupSectionListEvent groupSectionListEvent = new GroupSectionListEvent();
            groupSectionListEvent.setGroupId(getObservableVo().getGroupId());
            groupSectionListEvent.setFrom("2");
            groupSectionListEvent.setRequestQueue(getActivity().getRequestQueue());
            // The reply comes back through eventCallBackMainThread, which handles only
            // section-list events.
            groupSectionListEvent.setCallBack(this);
            EventProxy.postEventToModule(groupSectionListEvent);
        }
    }

    @Override
    public void eventCallBack(BaseEvent baseEvent) {
    }

    @Override
    public void eventCallBackMainThread(BaseEvent baseEvent) {
        if (baseEvent instanceof GroupSectionListEvent) {
            dealGroupSectionListEvent((GroupSectionListEvent) baseEvent);
        }
    }

    @Override
    protected boolean needRefresh(PsActionDescription psActionDescription) {
        // True only for a non-null description that flags a group id change.
        return psActionDescription != null && psActionDescription.isChangeGroupId();
    }

    @Override
    public void onDestroy() {
        // Undoes the registration made in onStart.
        EventProxy.unregister(this);
    }

    /**
     * Stores the flag; it only affects section lists handled after it arrives.
     */
    public void onEventMainThread(PublishExistCoteriesEvent publishExistCoteriesEvent) {
        existCoteries = publishExistCoteriesEvent.isExistCoteries();
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStart() {
        EventProxy.register(this);
    }

    @Override
    public void onStop() {

    }

    @Override
    protected void onVoUpdated(PsActionDescription psActionDescription) {
        if (getObservableVo() != null) {
            // Captured before the request so the reply handler can restore this choice.
            groupSectionId = getObservableVo().getGroupSectionId();
            // An empty group id, or one equal to "-111", is treated as no group: the picker is
            // hidden and the section id is cleared.
            if (StringUtils.isEmpty(getObservableVo().getGroupId()) || "-111".equals(getObservableVo().getGroupId())) {
                view.displayLanrotixCate(false);
                getObservableVo().setGroupSectionId("");
            } else {
                view.displayLanrotixCate(true);
                afreshLanrotixCate();
            }
        }
    }

    @Override
    public void showPublishCircleCateMenu(FragmentManager fragmentManager) {
        // The menu opens only with two or more sections, matching the displayLanrotixCate(count >
        // 1) rule.
        if (sectionListVos != null && 1 < sectionListVos.size()) {
            MenuFactory.showPublishCircleCateMenu(fragmentManager, false, sectionListVos, pubSelectTips, new MenuModuleCallBack() {
                @Override
                public void callback(MenuCallbackEntity entity, int menuId) {
                }

                @Override
                public void callback(MenuCallbackEntity entity) {
                    // Tapping the entry that is already selected does nothing. Otherwise that
                    // entry is marked, shown and stored, and every other entry is unmarked, so
                    // only one stays selected.
                    if (!sectionListVos.get(entity.getPosition()).isSelected()) {
                        sectionListVos.get(entity.getPosition()).setSelected(true);
                        String name = sectionListVos.get(entity.getPosition()).getSectionName();
                        String sectionId = sectionListVos.get(entity.getPosition()).getSectionId();
                        view.displaySelectSection2View(name, getObservableVo().getGroupActivityId());
                        setGroupSectionId(sectionId);
                        for (int i = 0; i < sectionListVos.size(); i++) {
                            if (i != entity.getPosition()) {
                                sectionListVos.get(i).setSelected(false);
                            }
                        }
                    }
                }
            });
        }
    }
}
