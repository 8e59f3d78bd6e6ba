/*
 * An arrow item whose click opens or closes a drop-down menu in the container shared through
 * coreFilterView. A click first goes to onClickEvent: if that returns true, only the click is
 * tracked; if the arrow is up, the menu is hidden with rollback; otherwise showMenu runs. showMenu
 * refreshes the menu data when refreshData has flagged it, turns the arrow up and, when rollback
 * is enabled, keeps a deep copy of the vo. When the container removes the menu, a listener turns
 * the arrow down and, on rollback, puts the copy back into coreFilterView.data and into the item.
 */
package com.ralsavex.module.searchfilter.module.corefilter.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import searchfilter.click.FilterClickListener
import com.ralsavex.module.searchfilter.module.corefilter.CoreFilterView
import com.ralsavex.module.searchfilter.view.SearchFilterDropDownMenuContainer
import com.ralsavex.module.searchfilter.vo.filter.FilterViewVo

/**
 * 维护数据和菜单的ItemView
 *
 */
abstract class CoreFilterArrowMenuItemView<T : FilterViewVo>(coreFilterView: CoreFilterView, searchFilterViewVo: T) : CoreFilterArrowItemView<T>(coreFilterView, searchFilterViewVo) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * 数据刷新后置为 true，下次展示菜单前先刷新菜单数据
     */
    private var needRefreshMenuData: Boolean = false

    /**
     * Container taken from the parent view; both showing and hiding go through it.
     */
    private val menuContainer: SearchFilterDropDownMenuContainer = coreFilterView.menuContainer

    /**
     * Built on the first showMenu by the subclass's initMenuView, with the container as parent,
     * then reused for later shows.
     */
    private val menuViewLazy: Lazy<View> = lazy {
        initMenuView(LayoutInflater.from(context), menuContainer);
    }

    /** 获取筛选菜单上要显示的View*/
    private fun getMenuView(): View {
        return menuViewLazy.value
    }

    init {
        // The listener is given the manager, and super.onClick runs before this item's own
        // handling.
        setOnClickListener(object : FilterClickListener(searchFilterManager) {
            override fun onClick(v: View) {
                if (PatchProxy.proxy(arrayOf(v), this, changeQuickRedirect, false, 71555, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) return
                NBSActionInstrumentation.onClickEventEnter(v);
                super.onClick(v)
                // A true result skips the show/hide toggle but still tracks the click.
                if (onClickEvent(v!!)) {
                    traceZPMClick(v)
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                // A click on an open item closes it with rollback and is not tracked.
                if (isArrowUp) {
                    // 箭头向上时自动收起
                    hideMenu(true)
                    NBSActionInstrumentation.onClickEventExit();
                    return
                }
                showMenu()
                traceZPMClick(v)
                NBSActionInstrumentation.onClickEventExit();
            }
        })
    }

    /**
     * 埋点使用的菜单名，必须重写
     */
    abstract fun getMenuName(): String

    /** 初始化菜单View*/
    abstract fun initMenuView(inflater: LayoutInflater, parent: ViewGroup): View

    /**
     * 复制一个vo，结构一样
     * 注意深拷贝
     */
    abstract fun getDeepCloneVo(): T?

    /**
     * 刷新菜单数据
     */
    abstract fun refreshMenuViewData()

    /**
     * When true, showMenu keeps a deep copy of the vo so that closing with rollback can restore
     * it.
     */
    abstract fun isRollbackEnabled(): Boolean

    /**
     * 点击事件，可由子类自己处理，返回 true 时只埋点，不再展开或收起菜单
     */
    open fun onClickEvent(view: View):Boolean {
        return false;
    }

    open fun onMenuPreShow(){}

    /**
     * 显示菜单
     */
    private fun showMenu() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 71550, arrayOf<Class<*>>(), Void.TYPE).isSupported) return
        // Menu data is refreshed lazily: refreshData sets the flag and the next show clears it, so
        // several refreshes while the menu is closed cause one menu refresh.
        if (needRefreshMenuData) {
            // 数据刷新过，展示前先刷新菜单中的数据
            needRefreshMenuData = false
            refreshMenuViewData()
        }

        setArrowUp()

        if (isRollbackEnabled()) {
            // A new copy is taken on each show, replacing any earlier one; a null clone leaves
            // nothing to restore.
            searchFilterViewVoSnapshot = getDeepCloneVo()
        }

        // 展示菜单，菜单被移除时收起箭头并按需回滚数据
        onMenuPreShow()
        // The listener runs later, when the container removes this menu, not during this call.
        menuContainer.showMenu(getMenuView(), coreFilterView, object : SearchFilterDropDownMenuContainer.OnShowContentChangeListener {
            override fun onMenuContainerShowingMenuRemoved(rollback: Boolean, hideMenu: Boolean) {
                if (PatchProxy.proxy(arrayOf(rollback, hideMenu), this, changeQuickRedirect, false, 71558, arrayOf<Class<*>>(java.lang.Boolean.TYPE, java.lang.Boolean.TYPE), Void.TYPE).isSupported) return
                onMenuHidden()

                setArrowDown()
                // Restoring needs both the rollback flag from the container and isRollbackEnabled
                // at removal time.
                if (isRollbackEnabled() && rollback) {
                    searchFilterViewVoSnapshot?.also {
                        // 在容器的数据列表中用快照替换当前 vo
                        (coreFilterView.data as? MutableList<FilterViewVo>)?.let { list ->
                            val index = list.indexOf(searchFilterViewVo)
                            if (index != -1) {
                                list.removeAt(index)
                                list.add(index, it)
                            }
                        }
                        this@CoreFilterArrowMenuItemView.searchFilterViewVo = it
                        // 回滚后需要刷新一下View
                        this@CoreFilterArrowMenuItemView.refreshData(it)
                    }
                }
            }
        })

    }

    /**
     * 追踪点击
     */
    private fun traceZPMClick(v: View) {
        if (PatchProxy.proxy(arrayOf(v), this, changeQuickRedirect, false, 71549, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) return
        // Sends event code "2001" with the clicked view and the subclass's menu name.
        searchFilterManager.zpmTracker.trackSingleClick("2001", v, getMenuName())
    }

    open fun onMenuHidden() {

    }

    fun hideMenu(rollback: Boolean) {
        if (PatchProxy.proxy(arrayOf(rollback), this, changeQuickRedirect, false, 71551, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE).isSupported) return
        // The arrow is set down here as well, whether or not the container's removal listener
        // fires.
        menuContainer.hideMenu(rollback)
        setArrowDown()
    }

    override fun refreshData(searchFilterViewVo: T) {
        if (PatchProxy.proxy(arrayOf<Any?>(searchFilterViewVo), this, changeQuickRedirect, false, 71552, arrayOf<Class<*>>(FilterViewVo::class.java), Void.TYPE).isSupported) return
        super.refreshData(searchFilterViewVo)
        // Set after the super call so that the next showMenu reloads the menu from the new vo.
        needRefreshMenuData = true
    }

}
