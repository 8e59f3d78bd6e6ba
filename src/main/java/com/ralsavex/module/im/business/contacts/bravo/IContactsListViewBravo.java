package com.ralsavex.module.im.business.contacts.bravo;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.ralsavex.module.im.vo.contact.ContactsItem;

import java.util.List;

/**
 * 消息列表view
 */
public interface IContactsListViewBravo {
    /**
     * 正常view类型
     */
    final int VIEW_TYPE_NORMAL = 0;

    /**
     * 空页面view类型
     */
    final int VIEW_TYPE_EMPTY = 1;

    /**
     * 失败页面view类型
     */
    final int VIEW_TYPE_ERROR = 2;
    /**
     * 加载成功
     */
    final int FINISH_CODE_SUCCESS = 0;

    /**
     * 加载失败
     */
    final int FINISH_CODE_FAILED = -1;

    /**
     * 加载空数据
     */
    final int FINISH_CODE_EMPTY = -2;


    /**
     * 获取FragmentManager
     *
     * @return FragmentManager
     */
    FragmentManager getFragmentManager();

    /**
     * 初始化view 和粘性标题
     *
     * @param contactsItems 消息列表数据
     */
    void initViewTopFix(@NonNull List<ContactsItem> contactsItems);

    /**
     * 更新列表置顶
     *
     * @param contactsItems 消息列表数据
     */
    void updateViewTopFix(@NonNull List<ContactsItem> contactsItems);

    /**
     * 更新置顶项的未读数
     *
     * @param userId 消息列表数据用户id
     * @param position position
     */
    void updateViewUnreadTopFix(long userId, int position);

    /**
     * 拉取到消息列表数据，更新消息列表
     *
     * @param contactsItems 消息列表数据
     */
    void updateView(List<ContactsItem> contactsItems);

    /**
     * 获取更多消息
     *
     * @param contactsItems 消息列表数据
     */
    void onMoreContactsLoaded(List<ContactsItem> contactsItems);


    /**
     * 切换当前页面显示的类型
     *
     * @param type type
     */
    void updateViewType(int type);

    /**
     * 加载数据结束by 下拉
     *
     * @param status boolean
     */
    void updateDataFinish(boolean status);

    /**
     * 权限弹框
     *
     * @param source source
     */
    void showRequestNotificationPermissionDialog(String source);

    /**
     * 获取Activity
     *
     * @return Activity
     */
    Activity getActivity_2();

    /**
     * 宿主Activity，同 getActivity_2
     *
     * @return Activity
     */
    default Activity getHostActivity() {
        return getActivity_2();
    }

    /**
     * 是否展示
     *
     * @return boolean
     */
    boolean isViewShown();

    /**
     * 弹窗置顶到达上限提示
     */
    void showStickyTopContactsFullDialog();

    /**
     * 加载状态结束by 滑动
     *
     * @param type int
     */
    void loadDataFinish(int type);

    /**
     * 更新数据
     */
    void updateData();

    /**
     * 全屏loading
     *
     * @param show boolean
     */
    void showLoadingDialog(boolean show);

    /**
     * 获取 getViewType
     *
     * @return int
     */
    int getViewType();
}
