/*
 * Builds the drop-down list of sort options as a vertical LinearLayout with one inflated text row
 * per child of the sort group vo. Tapping a row that is already selected just closes the menu.
 * Otherwise, if the option passes the location check, the tap clears the group's selection, marks
 * the row's item with state "1" and passes it to the listener. Options with style "324" are
 * blocked until coarse location permission is held. Without that permission, the menu asks for it
 * from an Activity context and shows a warning toast otherwise.
 */
package com.ralsavex.icehome.view.search;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.LocationManager;
import com.dortefen.ralsavex.utils.PermissionUtils;
import com.dortefen.ralsavex.vo.LocationVo;
import com.dortefen.ralsavex.vo.search.SearchFilterCoreSortGroupVo;
import com.dortefen.ralsavex.vo.search.SearchFilterCoreSortItemVo;
import com.ralsavex.base.permission.PermissionManager;
import com.ralsavex.base.permission.PermissionValue;
import com.ralsavex.uilib.toast.ToastBuilder;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.util.api.AppUtils;

public class IceHomeSearchCoreFilterItemViewSortMenu extends LinearLayout {
    /**
     * Six dp are converted to pixels once, when the class loads, and used as the top padding of
     * the list.
     */
    private static final int DP_6 = AppUtils.dimension().dp2px(6.0F);
    private IceHomeSearchCoreFilterItemViewSort itemView;

    public IceHomeSearchCoreFilterItemViewSortMenu(Context context) {
        super(context);
        initView(context);
    }

    public IceHomeSearchCoreFilterItemViewSortMenu(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public IceHomeSearchCoreFilterItemViewSortMenu(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        int padding = DP_6;
        setPadding(0, padding, 0, 0);
        setOrientation(VERTICAL);
    }

    public void setData(SearchFilterCoreSortGroupVo groupVo, IceHomeSearchCoreFilterItemViewSort itemView, OnItemChangedListener listener) {
        // Kept for the click handlers, which call back into it to close the menu when a selected
        // row is tapped again.
        this.itemView = itemView;

        // Old rows are removed first, so calling setData again rebuilds the list instead of
        // appending duplicates, and an empty child list leaves the menu with padding only.
        removeAllViews();
        for (SearchFilterCoreSortItemVo itemVo : groupVo.getChild()) {
            addView(createItemView(groupVo, itemVo, listener));
        }
    }

    private View createItemView(@NonNull SearchFilterCoreSortGroupVo groupVo, @NonNull SearchFilterCoreSortItemVo sortItemVo, OnItemChangedListener listener) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.a6e, this, false);
        TextView textView = (TextView) view.findViewById(R.id.dd2);
        textView.setText(sortItemVo.getText());
        textView.setSelected(sortItemVo.isSelected());
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the current choice closes the menu without notifying the listener, so
                // no filter change is reported.
                if (sortItemVo.isSelected()) {
                    itemView.onlyHideMenu();
                    return;
                }
                if (!canSelect(sortItemVo)) {
                    return;
                }

                // 取消群组内的其他选中
                groupVo.setToUnselected(null);
                // 选中当前点击的
                sortItemVo.setState("1");
                // The group vo already holds the new selection when the listener runs, so the
                // listener reads the updated state.
                listener.onItemChanged(sortItemVo);
            }
        });
        return textView;
    }

    private boolean canSelect(SearchFilterCoreSortItemVo sortItemVo) {
        // Location permission is currently the only gate on selecting an option.
        return canLocationBtnSelect(sortItemVo);
    }

    private boolean canLocationBtnSelect(SearchFilterCoreSortItemVo sortItemVo) {
        // style 为 324 的选项需要定位权限
        if (!"324".equals(sortItemVo.getStyle())) {
            return true;
        }
        if (PermissionUtils.hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            return true;
        }

        Context context = getContext();
        if (context instanceof Activity) {
            // A permission request is started but false is returned regardless, so this tap does
            // not select the option and the user must tap again once permission is granted.
            PermissionManager.getInstance().requestPermission(((Activity) context), new PermissionManager.PermissionCallback() {
                @Override
                public void doNext() {
                    // 允许授权 这个需要再次调用 LocationManager
                    LocationManager.getInstance().requestLocation(new LocationManager.LocationListener() {
                        @Override
                        public void onLocation(LocationVo locationVo) {
                            // 定位成功回调无需操作
                        }

                        @Override
                        public void onCompleted() {
                            // 完成回调无需操作
                        }
                    });
                }

                @Override
                public void onCancel() {
                    // 拒绝授权
                }
            }, false, new PermissionValue(Manifest.permission.ACCESS_COARSE_LOCATION, true));
        } else {
            // Without an Activity no permission dialog can be requested, so only a warning toast
            // is shown before returning false.
            ToastBuilder.makeText("您当前尚未开启定位功能", ToastStyle.WARNING).show();
        }
        return false;
    }

    public interface OnItemChangedListener {
        void onItemChanged(SearchFilterCoreSortItemVo itemVo);
    }
}
