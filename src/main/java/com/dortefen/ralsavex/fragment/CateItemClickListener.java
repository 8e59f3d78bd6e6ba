/*
 * Handles taps in a TotalClassificationFragment list in one of two modes picked by its isSubset
 * flag. In a subset list the tapped CateInfo goes straight to goSearchActivity. In the top-level
 * list a new CommonActivity is started naming TotalClassificationFragment as the fragment to host,
 * with is_subset true and the tapped category's id and name in its extras.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.dortefen.ralsavex.activity.CommonActivity;
import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.WantBuyTypeVo;

class CateItemClickListener implements AdapterView.OnItemClickListener {
    final TotalClassificationFragment outerFragment;

    CateItemClickListener(TotalClassificationFragment totalClassificationFragment) {
        this.outerFragment = totalClassificationFragment;
        // touches the Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if(this.outerFragment.isSubset){
            // This branch reads the item from the adapter, while the other one indexes the
            // fragment's categories list, so that list must match the tapped position.
            CateInfo cateInfo = (CateInfo) parent.getAdapter().getItem(position);
            this.outerFragment.goSearchActivity(cateInfo.getCateName(), cateInfo.getCateId());
        }else{
            Intent intent = new Intent(this.outerFragment.getActivity(), CommonActivity.class);
            intent.putExtra("fragment_class_name", TotalClassificationFragment.class.getCanonicalName());
            Bundle bundle = new Bundle();
            bundle.putBoolean("is_subset", true);
            // The id travels as a string, so id 12 arrives as "12" and a reader must parse it
            // back.
            bundle.putString("cate_id", String.valueOf(((WantBuyTypeVo)this.outerFragment.categories.get(position)).getCateId()));
            bundle.putString("cate_name", ((WantBuyTypeVo)this.outerFragment.categories.get(position)).getCateName());
            intent.putExtras(bundle);
            this.outerFragment.startActivity(intent);
        }
    }
}
