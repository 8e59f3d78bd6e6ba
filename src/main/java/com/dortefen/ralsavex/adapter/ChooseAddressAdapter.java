/*
 * Backs a RecyclerView that lists delivery addresses in a fixed row order. An optional
 * current-location row sits at position 0. A section header sits at position 1 when a location
 * exists and there is at least one address. The available addresses follow, then a second header
 * and the unavailable addresses when that list is non-empty. setAddresses stores the three sources
 * and refreshes the whole list, and every position helper recomputes the same offsets from them,
 * so getItemCount, getItemViewType, getItem and onBindViewHolder must stay in agreement.
 * onCreateViewHolder maps each view type to a holder subclass, and onBindViewHolder dispatches on
 * that subclass; button taps go to the OnAddressClickListener, if one is set.
 */
package com.dortefen.ralsavex.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.AddressVo;
import com.ralsavex.base.page.interfaces.IMpwItemListener;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

import app.util.text.StringUtils2;
import app.util.TextSpanUtils;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
/**
 * 收货地址选择列表适配器
 * 
 * 支持地址选择、编辑等功能
 * 支持可配送地址和不可配送地址的分组显示
 * 支持当前定位地址的显示
 * 使用 Robust 热更新框架
 */
public class ChooseAddressAdapter extends RecyclerView.Adapter<ChooseAddressAdapter.ViewHolder> {
	public static ChangeQuickRedirect changeQuickRedirect;
    
    /** 地址项 ViewType */
    public static final int TYPE_ADDRESS_ITEM = 0;
    /** 地址项编辑状态 ViewType */
    public static final int TYPE_ADDRESS_ITEM_EDIT = 1;
    /** 地址项删除状态 ViewType */
    public static final int TYPE_ADDRESS_ITEM_DELETE = 2;
    /** 可配送地址头部 ViewType */
    public static final int TYPE_HEADER = -1;
    /** 当前定位地址 ViewType */
    public static final int TYPE_LOCATION = -2;
    /** 不可配送地址头部 ViewType */
    public static final int TYPE_DISABLED_HEADER = -3;
    /** 半屏模式下可配送地址头部 ViewType */
    private static final int TYPE_HEADER_HALF_SCREEN = -4;

    /** 地址数据列表 */
    public List<AddressVo> mDatas = new ArrayList<>();
    /** 是否需要编辑功能 */
    public boolean needEditFunc = true;
    /** 是否处于地址项编辑状态 */
    private boolean isEditState = false;
    /** 是否半屏显示 */
    private boolean isHalfScreen = false;

    /** 可配送地址列表 */
    private List<AddressVo> availableAddresses = new ArrayList<>();
    /** 不可配送地址列表 */
    private List<AddressVo> disabledAddresses = new ArrayList<>();
    /** 地址点击监听器 */
    private OnAddressClickListener mOnAddressClickListener;
    /** 列表项点击监听器 */
    public IMpwItemListener mListener;
    /** 当前定位地址 */
    private AddressVo locationVo;

    /**
     * 构造函数，直接设置地址数据
     * 
     * @param data 地址数据列表
     */
    public ChooseAddressAdapter(ArrayList<AddressVo> data) {
        // Keeps the caller's list object itself rather than a copy.
        this.mDatas = data;
	}

    /**
     * 构造函数，设置地址数据和编辑功能选项
     * 
     * @param data 地址数据列表
     * @param needEditFunc 是否需要编辑功能
     * @param isEditState 是否处于编辑状态
     */
	public ChooseAddressAdapter(ArrayList<AddressVo> data, boolean needEditFunc, boolean isEditState) {
		this(data);
		this.needEditFunc = needEditFunc;
		this.isEditState = isEditState;
	}

    /**
     * 构造函数，设置地址数据、编辑功能和半屏显示选项
     * 
     * @param data 地址数据列表
     * @param needEditFunc 是否需要编辑功能
     * @param isEditState 是否处于编辑状态
     * @param isHalfScreen 是否半屏显示
     */
    public ChooseAddressAdapter(ArrayList<AddressVo> data, boolean needEditFunc, boolean isEditState, boolean isHalfScreen) {
        this(data, needEditFunc, isEditState);
        this.isHalfScreen = isHalfScreen;
    }

	/**
     * 设置地址数据，包括当前定位地址、可配送地址和不可配送地址
     * 
     * @param location 当前定位地址
     * @param available 可配送地址列表
     * @param disabled 不可配送地址列表
     */
    public void setAddresses(AddressVo location, List<AddressVo> available, List<AddressVo> disabled) {
        this.locationVo = location;
        // Copies each list so later changes the caller makes to its own list cannot shift
        // positions behind the adapter's back; a null list becomes an empty one, which keeps the
        // size() calls in the position helpers from failing.
        this.availableAddresses = available != null ? new ArrayList<>(available) : new ArrayList<>();
        this.disabledAddresses = disabled != null ? new ArrayList<>(disabled) : new ArrayList<>();
        // A full refresh is used because adding or removing the location or either list shifts
        // every later position and can add or remove both headers.
        notifyDataSetChanged();
    }
    
    /**
     * 设置是否半屏显示
     * 
     * @param isHalfScreen 是否半屏显示
     */
    public void setIsHalfScreen(boolean isHalfScreen) {
        this.isHalfScreen = isHalfScreen;
        // Refreshing makes RecyclerView ask getItemViewType again, so the header at position 1
        // switches type and is re-created with its other layout.
        notifyDataSetChanged();
    }

	/**
     * 判断是否有可配送地址
     * 
     * @return 如果有可配送地址返回 true，否则返回 false
     */
    private boolean hasAvailableAddresses() {
        return availableAddresses != null && !availableAddresses.isEmpty();
    }

	/**
     * 判断是否有不可配送地址
     * 
     * @return 如果有不可配送地址返回 true，否则返回 false
     */
    private boolean hasDisabledAddresses() {
        return disabledAddresses != null && !disabledAddresses.isEmpty();
    }

	/**
     * 判断是否有当前定位地址
     * 
     * @return 如果有当前定位地址返回 true，否则返回 false
     */
    private boolean hasLocation() {
        return locationVo != null;
    }

	/**
     * 判断是否需要显示可配送地址头部
     * 
     * @return 如果需要显示头部返回 true，否则返回 false
     */
    private boolean shouldShowHeader() {
        // The first header appears only under the location row and only when at least one address
        // follows; with no location, available rows start at position 0. Example: a location, no
        // available addresses and one disabled address still show this header, giving location,
        // header, second header, disabled row.
        return hasLocation() && (hasAvailableAddresses() || hasDisabledAddresses());
    }

	/**
     * 判断指定 position 是否是当前定位地址位置
     * 
     * @param position 位置索引
     * @return 如果是当前定位地址位置返回 true，否则返回 false
     */
    private boolean isLocationPosition(int position) {
        if (!hasLocation()) {
            return false;
        }
        // The location row, when present, always takes position 0.
        return position == 0;
    }

	/**
     * 判断指定 position 是否是可配送地址位置
     * 
     * @param position 位置索引
     * @return 如果是可配送地址位置返回 true，否则返回 false
     */
    private boolean isAvailableAddressPosition(int position) {
        // headerOffset counts the rows above the first available address: 0 without a location, 2
        // with a location and any address, or 1 with a location and no addresses, in which case
        // the range below is empty.
        int headerOffset = 0;
        if (shouldShowHeader()) {
            headerOffset++;
        }
        if (hasLocation()) {
            headerOffset++;
        }

        // Example: a location, the header and 3 available addresses give available positions 2, 3
        // and 4.
        return position >= headerOffset && position < headerOffset + availableAddresses.size();
    }

	/**
     * 判断指定 position 是否是不可配送地址位置
     * 
     * @param position 位置索引
     * @return 如果是不可配送地址位置返回 true，否则返回 false
     */
    private boolean isDisabledAddressPosition(int position) {
	    // Returning early keeps an empty disabled list from matching, since no second header is
	    // laid out for it.
	    if (!hasDisabledAddresses()) {
	        return false;
        }
        int headerOffset = 0;
        if (shouldShowHeader()) {
            headerOffset++;
        }
        if (hasLocation()) {
            headerOffset++;
        }

        int disabledStart = headerOffset + availableAddresses.size();
        if (hasDisabledAddresses()) {
            // The extra one skips the second header row, which sits directly after the last
            // available address.
            disabledStart++;
        }
        // Example: a location, the header, 2 available and 1 disabled give headerOffset 2 and
        // disabledStart 2 + 2 + 1 = 5, so only position 5 matches.
        return position >= disabledStart && position < disabledStart + disabledAddresses.size();
    }

	/**
     * 根据 RecyclerView 的 position 获取对应的地址数据索引
     * 
     * @param position RecyclerView 的 position
     * @return 对应的地址数据索引
     */
    private int getAddressDataPosition(int position) {
        // Subtracts the same leading-row count used by the range checks, so both stay consistent.
        int headerCount = 0;
        if (shouldShowHeader()) {
            headerCount++;
        }
        if (hasLocation()) {
            headerCount++;
        }

        if (isAvailableAddressPosition(position)) {
            return position - headerCount;
        }

        if (isDisabledAddressPosition(position)) {
            // Example with the layout above: position 5 gives 5 - 2 - 2 - 1 = 0, the first
            // disabled address.
            return position - headerCount - availableAddresses.size() - (hasDisabledAddresses() ? 1 : 0);
        }

        // Location and header positions fall through to 0, which is also a valid address index, so
        // callers rely on this result only after one of the range checks has matched.
        return 0;
    }

	/**
     * 获取曝光位置
     * 
     * @param position 位置索引
     * @return 可配送地址返回地址数据索引，不可配送地址返回其索引加上可配送地址数量，否则返回 -1
     */
	public int getExposurePosition(int position) {
	    // -1 marks rows that are not addresses: the location row and both headers.
	    int result = -1;
		if (isAvailableAddressPosition(position)) {
		    result = getAddressDataPosition(position);
        } else if (isDisabledAddressPosition(position)) {
		    // Disabled addresses are numbered after the available ones, giving one continuous
		    // index across both groups; with 2 available addresses, the first disabled address
		    // gets 0 + 2 = 2.
		    result = getAddressDataPosition(position) + UtilExport.ARRAY.getSize(availableAddresses);
        }

		return result;
	}

	/**
     * 根据 position 获取对应的地址对象
     * 
     * @param position 位置索引
     * @return 对应的地址对象，如果不存在返回 null
     */
    public AddressVo getItem(int position) {
        // The address ranges are checked first, and each index is looked up in the list that
        // belongs to the range that matched.
        if (isAvailableAddressPosition(position)) {
            int dataIndex = getAddressDataPosition(position);
            return ListUtils.getItem(availableAddresses, dataIndex);
        }
        if (isDisabledAddressPosition(position)) {
            int dataIndex = getAddressDataPosition(position);
            return ListUtils.getItem(disabledAddresses, dataIndex);
        }
        if (isLocationPosition(position)) {
            return locationVo;
        }
        // Both header rows reach here and get null.
        return null;
    }

	/**
     * 根据 position 获取对应的 ViewType
     * 
     * @param position 位置索引
     * @return 对应的 ViewType
     */
    @Override
    public int getItemViewType(int position) {
        // The checks follow the layout: location at 0, first header at 1, then the second header
        // at the slot just past the available addresses; every other position is an address row.
        if (hasLocation() && position == 0) {
            return TYPE_LOCATION;
        }
        
        if (shouldShowHeader() && 1 == position) {
            // Half screen changes only the view type, so onCreateViewHolder can inflate a
            // different header layout.
            return isHalfScreen ? TYPE_HEADER_HALF_SCREEN : TYPE_HEADER;
        }
        
        if (hasDisabledAddresses()) {
            int headerCount = 0;
            if (hasLocation()) {
                headerCount++;
            }
            if (shouldShowHeader()) {
                headerCount++;
            }
            // Example: a location, the header and 2 available addresses put the second header at 2
            // + 2 = 4.
            if (position == headerCount + availableAddresses.size()) {
                return TYPE_DISABLED_HEADER;
            }
        }

        // Address rows of both groups share this type; which group a row belongs to is worked out
        // again at bind time from its position.
        return TYPE_ADDRESS_ITEM;
    }

	/**
     * 创建 ViewHolder
     * 
     * @param parent 父容器
     * @param viewType ViewType，用于区分不同类型的项
     * @return 创建的 ViewHolder
     */
    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both header types share ViewHolderHeader and differ only in the layout inflated.
        if (viewType == TYPE_HEADER || viewType == TYPE_HEADER_HALF_SCREEN) {
            int resId = viewType == TYPE_HEADER_HALF_SCREEN ? R.layout.ea : R.layout.e_;
            View view = StringUtils2.inflateViewWithAttach(parent, resId, parent, false);
            return new ViewHolderHeader(view);
        } else if (viewType == TYPE_LOCATION) {
            View view = StringUtils2.inflateViewWithAttach(parent, R.layout.eb, parent, false);
            return new ViewHolderLocation(view);
        } else if (viewType == TYPE_DISABLED_HEADER) {
            View view = StringUtils2.inflateViewWithAttach(parent, R.layout.e9, parent, false);
            return new ViewHolderDisabledHeader(view);
        } else {
            // Any other type, including TYPE_ADDRESS_ITEM, gets the address item layout.
            View view = StringUtils2.inflateViewWithAttach(parent, R.layout.e8, parent, false);
            return new ViewHolderVA(view);
        }
    }

    /**
     * 绑定 ViewHolder 数据
     * 
     * @param holder ViewHolder 实例
     * @param position 位置索引
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Header holders carry no bound data, so nothing is done for them.
        if (holder instanceof ViewHolderHeader) {
            return;
        } else if (holder instanceof ViewHolderDisabledHeader) {
            return;
        } else if (holder instanceof ViewHolderLocation) {
            final ViewHolderLocation locationHolder = (ViewHolderLocation) holder;
            // 0: 超出配送范围或无定位，1: 正常定位，2: 其他定位类型
            int locationType = 2;

            // Classifies the location row: a null location or an error address of type "1" gives
            // 0, a type "1" address without an error gives 1, and any other type keeps the default
            // 2.
            if (locationVo != null) {
                if ("1".equals(locationVo.getType())) {
                    if(!locationVo.isErrorAddress()) {
                        locationType = 1;
                    } else {
                        locationType = 0;
                    }
                }
            } else {
                locationType = 0;
            }

            switch (locationType) {
                case 0:
                    // State 0 shows the relocate button with the out-of-range title and gray
                    // detail text.
                    locationHolder.mLocationButton.setVisibility(View.VISIBLE);
                    locationHolder.mLocationButtonGuide.setVisibility(View.GONE);
                    locationHolder.mLocationTitle.setText("当前定位（超出配送范围）");
                    locationHolder.mLocationContent.setText(locationVo != null ? locationVo.getDetail() : "");
                    locationHolder.mLocationContent.setTextColor(UtilExport.PARSE.parseColor("#C7C7C7", Color.BLACK));
                    break;
                case 1:
                    locationHolder.mLocationButton.setVisibility(View.VISIBLE);
                    locationHolder.mLocationButtonGuide.setVisibility(View.GONE);
                    locationHolder.mLocationTitle.setText("当前定位");
                    locationHolder.mLocationContent.setText(locationVo != null ? locationVo.getDetail() : "");
                    locationHolder.mLocationContent.setTextColor(UtilExport.APP.getColorById(R.color.f9));
                    break;
                default:
                    // State 2 swaps the relocate button for the guide button.
                    locationHolder.mLocationButton.setVisibility(View.GONE);
                    locationHolder.mLocationButtonGuide.setVisibility(View.VISIBLE);
                    locationHolder.mLocationTitle.setText("当前定位");
                    locationHolder.mLocationContent.setText(locationVo != null ? locationVo.getDetail() : "获取信息失败");
                    locationHolder.mLocationContent.setTextColor(UtilExport.APP.getColorById(R.color.f9));
                    break;
            }

            // The state is copied to a final local so the click listeners report the state from
            // this bind, while locationVo itself is read again when the tap happens.
            final int buttonType = locationType;
            locationHolder.mLocationButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnAddressClickListener != null && locationVo != null) {
                        mOnAddressClickListener.onRelocateButtonClick(locationVo, buttonType);
                    }
                }
            });
            
            // The guide button sends the same callback and state as the relocate button; both
            // listeners are set on every bind, so a recycled holder does not keep an older state.
            locationHolder.mLocationButtonGuide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnAddressClickListener != null && locationVo != null) {
                        mOnAddressClickListener.onRelocateButtonClick(locationVo, buttonType);
                    }
                }
            });
            return;
        } else if (holder instanceof ViewHolderVA) {
            // getItem returns null for non-address positions, and the row is then left as it was.
            final AddressVo va = getItem(position);
            if (va == null) {
                return;
            }

            ViewHolderVA vh = (ViewHolderVA) holder;
            // The group comes from the position, not from the address object, and it drives both
            // the icon and the colors below.
            boolean isAvailableAddress = isAvailableAddressPosition(position);

            // In edit state the selection icon is hidden entirely; otherwise available rows show a
            // selected or unselected icon from isSelected, and disabled rows always use a third
            // icon.
            if (isEditState) {
                vh.getmChooseIcon().setVisibility(View.GONE);
            } else {
                vh.getmChooseIcon().setVisibility(View.VISIBLE);
                int source;
                if (isAvailableAddress) {
                    source = va.isSelected() ? R.drawable.b_f : R.drawable.b_m;
                } else {
                    source = R.drawable.b_h;
                }
                vh.getmChooseIcon().setImageResource(source);
            }

            vh.getmName().setText(va.getName());
            vh.getmPhone().setText(va.getMobile());
            vh.getmAddress().setText(va.getAddressDetailsCompMunicipalityAndStreetNum());

            if (isAvailableAddress) {
                vh.getmName().setTextColor(UtilExport.APP.getColorById(R.color.f9));
                vh.getmPhone().setTextColor(UtilExport.APP.getColorById(R.color.f9));
                vh.getmAddress().setTextColor(UtilExport.APP.getColorById(R.color.ff));
            } else {
                int grayColor = UtilExport.PARSE.parseColor("#C7C7C7", Color.GRAY);
                vh.getmName().setTextColor(grayColor);
                vh.getmPhone().setTextColor(grayColor);
                vh.getmAddress().setTextColor(grayColor);
            }

            // The check-address line is shown only when there is description text; it is hidden
            // otherwise, so a recycled row does not keep an old message.
            if (!TextSpanUtils.isNullOrEmptyString(va.getAddressCheckDesc())) {
                vh.mCheckAddress.setVisibility(View.VISIBLE);
                vh.mCheckAddress.setText(va.getAddressCheckDesc());
            } else {
                vh.mCheckAddress.setVisibility(View.GONE);
            }

            if (needEditFunc) {
                vh.mEditIcon.setVisibility(View.VISIBLE);
                vh.mEditIcon.setEnabled(true);
            } else {
                // INVISIBLE, unlike GONE, keeps the edit icon's space so rows line up whether or
                // not editing is offered; disabling it also stops taps.
                vh.mEditIcon.setVisibility(View.INVISIBLE);
                vh.mEditIcon.setEnabled(false);
            }

            // The listener captures the address bound here, so a tap reports this row's current
            // data.
            vh.mEditIcon.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (mOnAddressClickListener != null) {
						mOnAddressClickListener.onAddressEditClick(va);
					}
				}
			});
        }
    }

    /**
     * 获取数据总数
     * 
     * @return 数据总数
     */
    @Override
    public int getItemCount() {
        // Must agree with the position helpers: location row, first header and available rows,
        // then the second header and disabled rows only when that list is non-empty. Example: a
        // location, 2 available and 1 disabled give 1 + 1 + 2 + 1 + 1 = 6.
        int count = 0;
        if (hasLocation()) {
            count++;
        }
        if (shouldShowHeader()) {
            count++;
        }
        count += availableAddresses.size();
        if (hasDisabledAddresses()) {
            count += 1 + disabledAddresses.size();
        }
        return count;
    }

    /** 第一组 Header ViewHolder */
    public class ViewHolderHeader extends ViewHolder {

        public ViewHolderHeader(View itemView) {
            super(itemView);
        }

    }

    /** 当前定位地址 ViewHolder */
    public class ViewHolderLocation extends ViewHolder {
        public ChangeQuickRedirect changeQuickRedirect;
        private final ExcludeFontPaddingTextView mLocationTitle;
        private final ZZTextView mLocationContent;
        private final ZZLinearLayout mLocationButton;
        private final ZZLinearLayout mLocationButtonGuide;

        /**
         * Looks up the four views once, when the holder is created, so binding only sets their
         * content.
         */
        public ViewHolderLocation(View itemView) {
            super(itemView);
            this.mLocationTitle = itemView.findViewById(R.id.caq);
            this.mLocationContent = itemView.findViewById(R.id.caf);
            this.mLocationButton = itemView.findViewById(R.id.location_button);
            this.mLocationButtonGuide = itemView.findViewById(R.id.location_button_guide);
        }
    }

    /** 不可配送地址头部 ViewHolder */
    public class ViewHolderDisabledHeader extends ViewHolder {

        public ViewHolderDisabledHeader(View itemView) {
            super(itemView);
        }
    }

    /** 地址项 ViewHolder */
    public class ViewHolderVA extends ViewHolder {
        public ChangeQuickRedirect changeQuickRedirect;
        private final ZZImageView mChooseIcon;
        private final ExcludeFontPaddingTextView mName;
        private final ExcludeFontPaddingTextView mPhone;
        private final ZZTextView mAddress;
        private final ZZImageView mEditIcon;
        private final ExcludeFontPaddingTextView mCheckAddress;

        /**
         * The adapter reads mEditIcon and mCheckAddress directly, and reaches the other four views
         * through the getters below.
         */
        public ViewHolderVA(View itemView) {
            super(itemView);
            this.mChooseIcon = itemView.findViewById(R.id.choose_icon);
            this.mName = itemView.findViewById(R.id.a68);
            this.mPhone = itemView.findViewById(R.id.cxi);
            this.mAddress = itemView.findViewById(R.id.d8j);
            this.mEditIcon = itemView.findViewById(R.id.blt);
            this.mCheckAddress = itemView.findViewById(R.id.xa);
        }

        public ZZImageView getmChooseIcon() {
            return mChooseIcon;
        }

        public ExcludeFontPaddingTextView getmName() {
            return mName;
        }

        public ExcludeFontPaddingTextView getmPhone() {
            return mPhone;
        }

        public ZZTextView getmAddress() {
            return mAddress;
        }
    }

	/**
     * 设置列表项点击监听器
     * 
     * @param listener 列表项点击监听器
     */
	public void setItemListener(IMpwItemListener listener) {
		this.mListener = listener;
	}

    /**
     * 设置地址点击监听器
     * 
     * @param listener 地址点击监听器
     */
    public void setOnAddressClickListener(OnAddressClickListener listener) {
        // May be null; every click handler checks for null before calling it.
        this.mOnAddressClickListener = listener;
    }

    /** 地址点击监听器接口 */
    public interface OnAddressClickListener {
        /**
         * 重新定位按钮点击回调
         * 
         * @param address 地址对象
         * @param type 定位状态：0=超出配送范围，1=正常定位，2=其他定位类型
         */
        void onRelocateButtonClick(@NonNull AddressVo address, int type);
        
        /**
         * 地址编辑点击回调
         * 
         * @param addressVo 地址对象
         */
        void onAddressEditClick(@NonNull AddressVo addressVo);
    }

    /** ViewHolder 基类 */
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Shared base type so onCreateViewHolder can return any row holder and onBindViewHolder
         * can tell them apart with instanceof.
         */
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
