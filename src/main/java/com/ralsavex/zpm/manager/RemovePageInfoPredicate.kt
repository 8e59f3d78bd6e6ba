/*
 * Predicate matching a PageInfo whose instance key equals the given string exactly.
 */
package com.ralsavex.zpm.manager

class RemovePageInfoPredicate(private val pageInstanceCode: String) : (PageInfoManager.PageInfo) -> Boolean {

    override fun invoke(info: PageInfoManager.PageInfo): Boolean = info.pageInstanceCode == pageInstanceCode
}
