/*
 * Callback for taps in dynamic feed rows, passing the tapped view, the delegate that bound the row
 * and the row position.
 */
package com.dortefen.ralsavex.lanrotix.adapter.dynamic;

import android.view.View;

import com.dortefen.ralsavex.lanrotix.view.multitype.ChildAdapterDelegate;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixDynamicItemVo;

import java.util.List;

public interface OnItemClickListener {

    void onItemClick(View view, ChildAdapterDelegate<List<LanrotixDynamicItemVo>> adapter, int position);
}
