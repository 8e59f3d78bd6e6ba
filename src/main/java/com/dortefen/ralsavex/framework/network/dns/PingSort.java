/*
 * SortStrategy subclass whose sort ignores the given addresses and returns null for every input.
 */
package com.dortefen.ralsavex.framework.network.dns;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.ArrayList;

public class PingSort extends SortStrategy {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public ArrayList<String> sort(ArrayList<AddressVo> ipArrays) {
        return null;
    }
}
