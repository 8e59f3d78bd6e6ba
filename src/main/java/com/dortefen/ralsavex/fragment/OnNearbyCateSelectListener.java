/*
 * Receives the NearbyCateVo picked from the category list, or a cancel.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.vo.NearbyCateVo;

public interface OnNearbyCateSelectListener {
    void onCateSelected(NearbyCateVo vo);

    void onCancel();
}
