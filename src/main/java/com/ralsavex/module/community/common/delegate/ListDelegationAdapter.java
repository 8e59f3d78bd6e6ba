/*
 * Adapter for list data whose item count is the list size, or zero while no data is set.
 */
package com.ralsavex.module.community.common.delegate;

import java.util.List;

/**
 *
 * 范型为<?>
 */
public class ListDelegationAdapter<T extends List<?>> extends AbstractDelegationAdapter<T> {


    @Override
    public int getItemCount() {
        return currentData == null ? 0 : currentData.size();
    }


}
