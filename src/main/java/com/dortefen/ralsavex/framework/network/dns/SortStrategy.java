/*
 * Base type for strategies that order AddressVo entries and return them as a list of address
 * strings.
 */
package com.dortefen.ralsavex.framework.network.dns;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.ArrayList;

public abstract class SortStrategy {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 对IP地址排序
     */
public abstract  ArrayList<String> sort(ArrayList<AddressVo> ips);
}
