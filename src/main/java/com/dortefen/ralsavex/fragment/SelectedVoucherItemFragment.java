/*
 * Shows the red envelopes (vouchers) an order can use and lets the user pick at most one per big
 * type, or the row at index 0 instead. When the view is created, initData sends one request per
 * big type in mDefaultRedListVo and stores each reply under its type code, keyed to a timestamp
 * token so replies from an older load are dropped. Once every type has answered,
 * onRequestDataSuccess builds one flat list with a top row, a header plus voucher rows per type
 * and an optional bottom tip, then preselects the default ids. The confirm button writes the
 * chosen vouchers and their total into mDefaultRedListVo and returns it as the activity result.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.VoucherAdapter2;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.VoucherItemVo;
import com.dortefen.ralsavex.vo.VoucherListVo;
import com.dortefen.ralsavex.vo.VoucherVo;
import com.dortefen.ralsavex.vo.order.DefaultRedListVo;
import com.dortefen.ralsavex.vo.order.VoucherTypeVo;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.baselib.module.base.LocationVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.task.network.LocationCache;
import app.voucher.transfer.AvailableRedsCommonRequest;
import app.util.StringNumberUtils;
import ui.placeholder.PlaceHolderAttacher;
import ui.placeholder.PlaceHolderConfig;
import app.util.impl.UtilRegistry;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.util.text.StringUtils2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 手动选择-可用红包
 */
@RouteParam
public class SelectedVoucherItemFragment extends BaseFragment implements PlaceHolderCallback, View.OnClickListener {

	/**
	 * Extra key under which onClick puts the updated DefaultRedListVo into the result Intent.
	 */
	public final static String KEY_FOR_RESULT_DEFAULT_VOUCHER = "defaultVoucher";
	public static final int RESULT_SUCCESS_CODE = 0;

	@RouteParam(name = "product_str")
	private String productStr;

	@RouteParam(name = "address_id")
	private String addressId = null;
	@RouteParam(name = "sale_id_list")
	private String saleIds;
	@RouteParam(name = "jump_from")
	private String mFromFragmentPage = "";
	@RouteParam(name = "voucher_same_legal_notice")
	private String sameLegalNotice;
	// 当前页面自己渲染的占位符
	private ZZPlaceholderLayout mDefaultPlaceHolderLayout;
	private PlaceHolderConfig mDefaultPlaceHolderVo;
	private RecyclerView mRecyclerView;
	private View mSureButton;
	/**
	 * Receives the voucher use tip from each successful response that has a body.
	 */
	private VoucherItemFragment.OnDataChangedListener mListener;
	private VoucherAdapter2 mAdapter;
	/**
	 * Parsed from the mRedParamMapStr JSON in initData and sent as the product map of every
	 * request; it stays null when that route param is absent.
	 */
	private Map<String, String> mRedParamMap;
	/**
	 * Timestamp of the latest load; a reply counts only if it carries the same value, and
	 * onRequestDataFailed sets it to 0 so the rest of that batch is ignored.
	 */
	private long loadDataToken;
	/**
	 * Replies for the current load, keyed by big type code; the load is complete when its size
	 * equals the size of allRedMetaBigType.
	 */
	private Map<String, VoucherListVo> mServerVoucherData = new HashMap<>();
	// 大类的红包信息 用于请求可用红包数据和UI展示
	private List<VoucherTypeVo> allRedMetaBigType;
	// 选中的项目
	private Map<String, Integer> mSelectedIndexMap = new HashMap<>();
	@RouteParam(name = "freightForRedCal")
	private String freightForRedCal;
	@RouteParam(name = "defaultReds")
	private DefaultRedListVo mDefaultRedListVo;
	@RouteParam(name = "availableRedParamMap")
	private String mRedParamMapStr;

	/**
	 * Adapter data: the top row at index 0, then a header followed by voucher rows for each type
	 * that has vouchers, then the tip row if any.
	 */
	private List<VoucherItemVo> mVoucherItemVos;

	/**
	 * Copies the bundle so the caller's bundle is not changed, and adds requestCode under "type".
	 */
	public static SelectedVoucherItemFragment getInstance(Bundle bundle, int requestCode) {

		SelectedVoucherItemFragment fragment = new SelectedVoucherItemFragment();
		Bundle myBundle = new Bundle(bundle);
		myBundle.putInt("type", requestCode);
		fragment.setArguments(myBundle);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.a4b, container, false);
		// The placeholder wraps rootView and is the view returned, so its loading, empty and error
		// states cover the list; LOADING is set before initData so it shows until the replies
		// arrive.
		mDefaultPlaceHolderLayout = new ZZPlaceholderLayout(getContext());
		mDefaultPlaceHolderVo = mDefaultPlaceHolderLayout.getPlaceholderModel();
		mDefaultPlaceHolderVo.setMessage(IPlaceHolderLayout.State.EMPTY, "该订单没有可用红包");
		mDefaultPlaceHolderVo.setAnimationRes(IPlaceHolderLayout.State.EMPTY, com.dortefen.ralsavex.R.raw.b);
		PlaceHolderAttacher.attachToView(rootView, mDefaultPlaceHolderLayout, this);
		mDefaultPlaceHolderLayout.setState(IPlaceHolderLayout.State.LOADING);
		// Views are bound before the requests start because the success path uses mRecyclerView
		// and mSureButton.
		initView(rootView);
		initData();
		return mDefaultPlaceHolderLayout;
	}

	private void initData() {
		if(mRedParamMapStr != null){
			Type type = new TypeToken<Map<String, String>>() {}.getType();
			mRedParamMap = UtilRegistry.getGsonUtil().fromJson(mRedParamMapStr, type);
		}
		// With no default list or no big types there is nothing to request, so the empty state is
		// shown directly.
		if (mDefaultRedListVo == null) {
			mDefaultPlaceHolderLayout.setState(IPlaceHolderLayout.State.EMPTY);
			return;
		}
		allRedMetaBigType = mDefaultRedListVo.getAllRedMetaBigType();
		if (ListUtils.size(allRedMetaBigType) == 0) {
			mDefaultPlaceHolderLayout.setState(IPlaceHolderLayout.State.EMPTY);
			return;
		}
		// Clearing the map and taking a new token lets a retry discard replies from any earlier
		// load.
		mServerVoucherData.clear();
		final long timeStamp = System.currentTimeMillis();
		loadDataToken = timeStamp;
		for (final VoucherTypeVo voucherTypeVo : allRedMetaBigType) {
			// A null type shows an error and stops the loop, so later types are not requested.
			if (voucherTypeVo == null) {
				mDefaultPlaceHolderLayout.showErrorMessage("服务端错误");
				return;
			}

			// Location is read on each pass; without a cached location both coordinates are sent
			// as 0.0.
			LocationVo locationVo = LocationCache.getLocation();
			double mLat = locationVo == null ? 0.0 : locationVo.getLatitude();
			double mLng = locationVo == null ? 0.0 : locationVo.getLongitude();

			// Each request covers a single big type, wrapped in brackets: a code of 7 is sent as
			// "[7]".
			AvailableRedsCommonRequest request = HttpRequestBuilder.create()
					.createEntity(AvailableRedsCommonRequest.class)
					.setCanUse("1")
					.setLat(String.valueOf(mLat))
					.setLng(String.valueOf(mLng))
					.setAddressId(addressId)
					.setSaleIds(saleIds)
					.setProductStr(productStr)
					.setSupportCent("1")
					.setRedMetaBigTypeList(StringUtils2.newBuilderWithString("[").append(voucherTypeVo.getCode()).append("]").toString());
			// 分页参数：每页10条，请求第1页
			if (!UtilExport.STRING.isEmpty("10")) {
				// Paging goes onto the underlying builder, requesting page 1 with ten items per
				// type.
				HttpRequestBuilder entity = request.entity;
				if (entity != null) {
					entity.addParam("pageSize", "10");
				}
			}
			if (!UtilExport.STRING.isEmpty("1")) {
				HttpRequestBuilder entity = request.entity;
				if (entity != null) {
					entity.addParam("pageNumber", "1");
				}
			}
			request.setProductMap(mRedParamMap)
					.setFreightForRedCal(freightForRedCal)
					.send(getCancellable(), new IReqWithEntityCaller<VoucherListVo>() {

						@Override
						public void onSuccess(VoucherListVo entity, RequestTask task) {
							// The timeStamp captured for this batch lets onRequestData tell
							// whether the reply is still current.
							onRequestData(timeStamp, entity, voucherTypeVo);
							if (mListener != null && entity != null) {
								mListener.onUrlLinkChanged(entity.getVoucherUseTip());
							}
						}

						@Override
						public void onError(ReqError reqError, RequestTask task) {
							// Unlike onFail, a network error shows its message but keeps the token
							// and the stored replies.
							mDefaultPlaceHolderLayout.showErrorMessage("网络错误");
						}

						@Override
						public void onFail(HttpResponse2 response, RequestTask task) {
							onRequestDataFailed(response == null ? "服务端错误" : response.respMsg);
						}
					});
		}
	}

	private void initView(View view) {
		mRecyclerView = view.findViewById(R.id.dyt);
		mSureButton = view.findViewById(R.id.e_8);
		mSureButton.setOnClickListener(this);
	}

	private void onRequestData(long timeStamp, VoucherListVo voucherListVo, VoucherTypeVo voucherTypeVo) {
		// Example: with three types, the third current reply brings the map to size 3 and triggers
		// onRequestDataSuccess; a null body is stored too and skipped later.
		if (loadDataToken == timeStamp) {
			mServerVoucherData.put(voucherTypeVo.getCode(), voucherListVo);
			if (mServerVoucherData.size() == allRedMetaBigType.size()) {
				onRequestDataSuccess();
			}
		}
	}

	private void onRequestDataFailed(String message) {
		loadDataToken = 0;
		mServerVoucherData.clear();
		mDefaultPlaceHolderLayout.showErrorMessage(message);
	}

	/**
	 * Sections follow the order of allRedMetaBigType, not the order in which replies arrived; a
	 * type with no vouchers gets no header.
	 */
	private void onRequestDataSuccess() {
		mVoucherItemVos = new ArrayList<>();
		for (VoucherTypeVo voucherTypeVo : allRedMetaBigType) {
			VoucherListVo voucherListVo = mServerVoucherData.get(voucherTypeVo.getCode());
			if (voucherListVo == null) {
				continue;
			}
			List<VoucherVo> mListVO = voucherListVo.getRedList();
			if (ListUtils.size(mListVO) > 0) {
				//增加头部header
				VoucherItemVo header = new VoucherItemVo();
				header.setHeaderName(voucherTypeVo.getName());
				header.setType(4);
				header.setVoucherType(1);
				mVoucherItemVos.add(header);

				for (VoucherVo info : mListVO) {
					if (info != null) {
						VoucherItemVo itemVo = new VoucherItemVo();
						itemVo.setVoucher(info);
						itemVo.setType(0);
						itemVo.setVoucherType(1);
						mVoucherItemVos.add(itemVo);
					}
				}
			}
		}
		// The top row is inserted at index 0 before preselection, so the indices stored in
		// mSelectedIndexMap match the final list positions.
		if (mVoucherItemVos.size() > 0) {
            //插入新数据头部
            VoucherItemVo itemVo = new VoucherItemVo();
            itemVo.setType(1);
            itemVo.setVoucherType(1);
            mVoucherItemVos.add(0, itemVo);

            if (mDefaultRedListVo != null){
                List<String> ids = mDefaultRedListVo.getSelectedIds();
                // If two default ids share a big type, the later row wins: for ids at positions 3
                // and 5, the map keeps 5 and row 3 is deselected.
                for (int i = 0; i < mVoucherItemVos.size(); i++) {
                    VoucherItemVo voItem = mVoucherItemVos.get(i);
                    if (voItem.getVoucher() != null && ids.contains(voItem.getVoucher().getRedEnvelopeId())) {
                        Integer prevIndex = mSelectedIndexMap.put(voItem.getVoucher().getRedMetaBigType(), i);
                        if (prevIndex != null) {
                            mVoucherItemVos.get(prevIndex).setSelected(false);
                        }
                        voItem.setSelected(true);
                    }
                }
            }
            // The tip is appended after preselection, and since it goes at the end it shifts no
            // stored index.
            addTip();
            setAdapterData();
			mDefaultPlaceHolderLayout.setState(IPlaceHolderLayout.State.SUCCESS);
		} else {
			mDefaultPlaceHolderLayout.setState(IPlaceHolderLayout.State.EMPTY);
		}
	}

	/**
	 * A tip row of type 5 is added at the end only when the notice text is non-empty.
	 */
	private void addTip(){
		if (!UtilExport.STRING.isEmpty(sameLegalNotice)) {
			VoucherItemVo itemVo = new VoucherItemVo();
			itemVo.setType(5);
			itemVo.setBottomTip(sameLegalNotice);
			mVoucherItemVos.add(itemVo);
		}
	}

	private void setAdapterData() {
		// A new adapter is made on each successful load, so a retry replaces the old one.
		mAdapter = new VoucherAdapter2(getActivity());
		mAdapter.setData(mVoucherItemVos);
		mAdapter.setItemClickListener(new VoucherAdapter2.ItemClickListener() {
			@Override
			public void onEmptyClick() {

			}

			@Override
			public void onSelectVoucherClick(VoucherItemVo item, int position) {
                if (position < 0) {
                    return;
                }
                // Tapping row 0 toggles it; turning it on deselects and refreshes every per-type
                // selection and empties the map.
                if (position == 0) {
                    VoucherItemVo itemVo = mVoucherItemVos.get(0);
                    if (itemVo.isSelected()){
                        itemVo.setSelected(false);
                    }else {
                        //取消所有选择
                        itemVo.setSelected(true);
                        Set<String> keySet = mSelectedIndexMap.keySet();
                        for (String key:keySet){
                            Integer integer = mSelectedIndexMap.get(key);
                            if (integer != null){
                                VoucherItemVo vo = mVoucherItemVos.get(integer);
                                vo.setSelected(false);
                                mAdapter.notifyItemChanged(integer);
                            }
                        }
                        mSelectedIndexMap.clear();
                    }
                    mAdapter.notifyItemChanged(0);
                }else {
                    // Header and tip rows carry no voucher, so taps on them change nothing.
                    if (item.getVoucher() == null) {
                        return;
                    }
					// Deselecting a voucher removes its type from the map, leaving that type with
					// no choice.
					if (item.isSelected()){
						mSelectedIndexMap.remove(item.getVoucher().getRedMetaBigType());
						item.setSelected(false);
					}else {
						//先取消"不适用红包"的选择
						VoucherItemVo vo = mVoucherItemVos.get(0);
						if (vo.isSelected()){
							vo.setSelected(false);
							mAdapter.notifyItemChanged(0);
						}
						//保存选中index
						String redMetaBigType = item.getVoucher().getRedMetaBigType();
						Integer lastIndex = mSelectedIndexMap.get(redMetaBigType);
						mSelectedIndexMap.put(redMetaBigType, position);
						//取消选择上次点击的选项
						if (lastIndex != null){
							VoucherItemVo lastVo = mVoucherItemVos.get(lastIndex);
							lastVo.setSelected(false);
							mAdapter.notifyItemChanged(lastIndex);
						}
						item.setSelected(true);
					}
					mAdapter.notifyDataSetChanged();
				}
				// Called for every tap that gets past the early returns, so the button state
				// follows the current selection.
				setSureButtonEnable();
            }
		});

		mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		mRecyclerView.setAdapter(mAdapter);
		setSureButtonEnable();
	}

	/**
	 * 设置确认按钮是否可点击
	 */
	private void setSureButtonEnable() {
		// Reads index 0, so it may run only after the list has been built, which holds because
		// only setAdapterData and its click listener call it. The button is enabled when any type
		// has a choice or row 0 is on.
		VoucherItemVo vo = mVoucherItemVos.get(0);
		if(mSelectedIndexMap.size() > 0 ||  vo.isSelected()){
			mSureButton.setEnabled(true);
		}else {
			mSureButton.setEnabled(false);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.e_8:
                if (getActivity() != null) {
                    if (mDefaultRedListVo != null) {
                        // The old selection is cleared before the selected vouchers are added, so
                        // the result holds only what is selected on screen.
                        mDefaultRedListVo.clearSelectedCache();
                        mDefaultRedListVo.clearSelectedVoucher();
                        int totalDiscountMoney = 0;
                        for (VoucherItemVo vo:mVoucherItemVos){
                            if (vo.isSelected() && vo.getVoucher() != null){
                                mDefaultRedListVo.addVoucher(vo.getVoucher());
                                int money = vo.getVoucher().getMoney();
                                // An unparseable count counts as 1; money 5 with count "2" adds
                                // 10, and the total is multiplied by 100 before being stored as
                                // the cent value.
                                int count = StringNumberUtils.parseIntOr(vo.getVoucher().getCount(), 1);
                                totalDiscountMoney = totalDiscountMoney + money * count;
                            }
                        }
						mDefaultRedListVo.setTotalDiscountMoneyCent(String.valueOf(totalDiscountMoney * 100));
                    }
                    Intent intent = new Intent();
                    // When mDefaultRedListVo is null, the Intent carries null under the result
                    // key.
                    intent.putExtra(KEY_FOR_RESULT_DEFAULT_VOUCHER, mDefaultRedListVo);
                    getActivity().setResult(RESULT_SUCCESS_CODE, intent);
                    getActivity().finish();
                }
				break;
		}
	}

	@Override
	public void onRetry(IPlaceHolderLayout.State state) {
		// A retry reruns the whole load with a new token, replacing any stored replies.
		initData();
	}

	public void setOnDataChangeListener(VoucherItemFragment.OnDataChangedListener mListener) {
		this.mListener = mListener;
	}
}
