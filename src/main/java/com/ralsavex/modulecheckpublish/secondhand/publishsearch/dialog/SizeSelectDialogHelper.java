package com.ralsavex.modulecheckpublish.secondhand.publishsearch.dialog;

import androidx.fragment.app.Fragment;

import com.ralsavex.modulecheckpublish.secondhand.publish.basicinfo.vo.SHBasicInfoParamItemVo;
import com.ralsavex.modulecheckpublish.secondhand.publish.basicinfo.vo.SHBasicInfoParamVo;
import com.ralsavex.modulecheckpublish.secondhand.publishsearchresult.vo.SizeInfo;
import com.ralsavex.modulecheckpublish.secondhand.publishsearchresult.vo.SpuSizeInfoResp;
import com.ralsavex.uilib.dialog.builder.DialogCallback;
import com.ralsavex.uilib.dialog.model.DialogResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the sizes of a goods in the second-hand size dialog (SECOND_HAND_PUBLISH_CHOOSE_SIZE_DIALOG)
 * and hands the caller the picked SizeInfo as the result's data.
 */
public final class SizeSelectDialogHelper {

    private SizeSelectDialogHelper() {
    }

    public static void show(Fragment fragment, SpuSizeInfoResp sizeInfoResp, final DialogCallback callback) {
        if (fragment.getFragmentManager() == null || sizeInfoResp == null || sizeInfoResp.getDataList() == null) {
            return;
        }
        final List<SizeInfo> sizes = sizeInfoResp.getDataList();
        final List<SHBasicInfoParamItemVo> items = new ArrayList<>();
        for (SizeInfo size : sizes) {
            SHBasicInfoParamItemVo item = new SHBasicInfoParamItemVo();
            item.setName(size == null ? null : size.getShowSize());
            items.add(item);
        }
        SHBasicInfoParamVo paramVo = new SHBasicInfoParamVo();
        paramVo.setValueList(items);
        com.ralsavex.uilib.dialog.framework.DialogBuilder.create()
                .setDialogType("SECOND_HAND_PUBLISH_CHOOSE_SIZE_DIALOG")
                .setParam(new com.ralsavex.uilib.dialog.config.DialogParam().setData(paramVo))
                .setConfig(new com.ralsavex.uilib.dialog.config.DialogConfig().setCancelable(true).setPosition(1))
                .setCallback(new com.ralsavex.uilib.dialog.framework.DialogCallback() {
                    @Override
                    public void callback(com.ralsavex.uilib.dialog.entity.DialogResult event) {
                        int index = event == null ? -1 : items.indexOf(event.getData());
                        if (index >= 0 && callback != null) {
                            DialogResult result = new DialogResult(event.getPosition());
                            result.data = sizes.get(index);
                            callback.callback(result);
                        }
                    }
                })
                .show(fragment.getFragmentManager());
    }
}
