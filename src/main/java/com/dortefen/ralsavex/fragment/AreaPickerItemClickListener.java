/*
 * Turns a tap in the area picker's list into a selection: the adapter item at the tapped position,
 * when it is a LetterVo, has its AreaInfo logged and handed to the owning fragment's selectArea.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.dortefen.ralsavex.dao.AreaInfo;
import com.dortefen.ralsavex.utils.DebugLog;
import com.dortefen.ralsavex.vo.LetterVo;

class AreaPickerItemClickListener implements AdapterView.OnItemClickListener {

    final AreaPickerFragment owner;

    AreaPickerItemClickListener(final AreaPickerFragment owner1){
        owner = owner1;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps that arrive before the fragment has an adapter are dropped.
        if(owner.adapter == null){
            return;
        }
        Object item = owner.adapter.getItem(position);
        if(item == null || !(item instanceof LetterVo)){
            return;
        }
        AreaInfo vo = ((LetterVo) item).getVo();
        DebugLog.log(vo);
        owner.selectArea(vo);
    }
}
