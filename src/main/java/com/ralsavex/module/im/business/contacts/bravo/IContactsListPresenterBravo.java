package com.ralsavex.module.im.business.contacts.bravo;

import com.ralsavex.module.im.vo.contact.ContactsItem;

/**
 * 消息列表presenter
 */
public interface IContactsListPresenterBravo {
    /**
     * 创建
     */
    void create();

    /**
     * 销毁
     */
    void destroy();

    /**
     * 列表加载数据
     */
    void loadData();

    /**
     * 更新数据，在onResume中调用的
     */
    void onActivityResume();


    /**
     * Fragment显示的时候调用，可能是首次加载，也可能是从后台切换到前台
     */
    void onFragmentResume();

    /**
     * fragment 显示或隐藏回调
     *
     * @param hidden hidden
     */
    void onHiddenChanged(boolean hidden);

    /**
     * 只更新消息列表数据
     */
    void updateData();

    /**
     * 获取列表项数据
     *
     * @param position 数组下标
     * @return ContactsItem
     */
    ContactsItem getItem(int position);

    /**
     * 点击列表项
     *
     * @param position 数组下标
     */
    void onClickListItem(int position);

    /**
     * 刷新消息列表
     */
    void onResumeRefresh();

    /**
     * 删除会话
     *
     * @param pos 数组下标
     */
    void onItemDelete(int pos);

    /**
     * 上报消息列表item浮窗展示
     *
     * @param position 位置
     */
    void onItemMenuShow(int position);

    /**
     * 是否可以置顶，如果可以给出置顶提示
     *
     * @return boolean
     */
    boolean canStickyTop();

    /**
     * 会话置顶
     *
     * @param position 位置
     */
    void stickyTopContacts(int position);

    /**
     * 会话取消置顶
     *
     * @param position position
     */
    void unstickyTopContacts(int position);

    /**
     * 消息列表 pv
     */
    void traceContactsItemShowPv();

}
