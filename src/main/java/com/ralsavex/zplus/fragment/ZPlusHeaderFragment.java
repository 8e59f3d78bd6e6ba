/*
 * Shows the ZPlus page header image, padded below the status bar. It starts with a bundled
 * drawable and switches to a remote URL once ZPlusData is stored. onInit marks the header as
 * always having content. onArgumentsChanged keeps the latest data object and calls
 * notifyDataChanged only when the reference differs, and onDataChanged reads the stored data.
 */
package com.ralsavex.zplus.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.common.util.UriUtil;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.StatusBarUtils;
import com.ralsavex.home.fragment.HomeBaseFragment;
import com.ralsavex.uilib.common2.ImageLoader;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.zplus.bean.ZPlusData;

public class ZPlusHeaderFragment extends HomeBaseFragment {

    private ZPlusData zplusData;
    private ZZSimpleDraweeView headerImage;

    @Override
    public void onInit() {
        super.onInit();
        // This is set before the state update, so the header counts as having content whether or
        // not data has arrived.
        hasContent = true;
        setStateAndNotify(1);
    }

    @Override
    public View createItemView(ViewGroup container) {
        View headerView = LayoutInflater.from(container.getContext()).inflate(R.layout.aip, container, false);

        View view = headerView.findViewById(R.id.dd_);
        // Only when the status bar can be changed, top padding equal to its height keeps the image
        // from sitting under it.
        if (StatusBarUtils.isStatusBarCanChange) {
            view.setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0);
        }
        headerImage = (ZZSimpleDraweeView) view.findViewById(R.id.dcs);
        // The local drawable stays shown until the data supplies an icon URL.
        headerImage.setImageURI(UriUtil.getUriForResourceId(R.drawable.b0b));
        return headerView;
    }

    @Override
    public void onArgumentsChanged(Object... args) {
        if (hasData(args) && args[0] instanceof ZPlusData) {
            ZPlusData data = (ZPlusData) args[0];

            if (data != zplusData) {
                zplusData = data;
                dataChanged = true;
            } else {
                dataChanged = false;
            }
            if (dataChanged) {
                notifyDataChanged();
            }
        }
    }

    @Override
    protected void onDataChanged() {
        // Each level is null-checked, so missing data or descriptions leave the default image in
        // place.
        if (zplusData != null) {
            if (zplusData.topDesc != null) {
                if (!TextUtils.isEmpty(zplusData.topDesc.getHeaderIcon())) {
                    ImageLoader.setImageUrl(headerImage, zplusData.topDesc.mainIconUrl);
                }
            }
        }
    }
}
