/*
 * Drives a report screen aimed at either an info id or a reported user id. On first creation it
 * requests the reason list. When that reply arrives on the main thread, it builds the reason-list
 * and picture child fragments and wires the submit, back and note views. Submit posts a ParamMap
 * report either directly or, when the picture fragment exists, from onUploadComplete with the
 * uploaded addresses joined into one string. The ParamMap reply finishes the activity and sets
 * mReportSuccess, which onDestroy reads to choose between a success toast and a backClick trace.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dnka.DNKABaseFragment;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.presentation.data.UploadPictureVo;
import com.dortefen.ralsavex.presentation.mode.IPictureShowAndUpdateListener;
import com.dortefen.ralsavex.vo.UserReportReasonVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.util.text.StringUtils2;
import gson.bundle.BundleKey;
import app.event.EmptyDataModel;
import app.event.myself.ParamMap;
import app.event.ReportReasonVo2;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.util.DisplayUtils;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.event2.CallbackEvent;
import app.event2.EventProxy;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Acts as the picture fragment's listener and as the callback for its own EventProxy requests, so
 * the ReportReasonVo2 and ParamMap replies both come back to eventCallBackMainThread.
 */
@NBSInstrumented
@RouteParam
public class ReportFragment extends DNKABaseFragment implements IPictureShowAndUpdateListener, IEventCallBack {

	/**
	 * Passed to every PatchProxy.proxy call; whenever the result reports isSupported, the method
	 * returns at once without running its own body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	// 上个页面传递过来的数据
	@RouteParam(name = "beReportUid")
	private String mBeReportedUid;
	/**
	 * Trace keys use infoId when this is non-empty, else reportUserId. The two commit paths pick
	 * reportSource differently: one tests mInfoId for null, the other tests mBeReportedUid for
	 * empty.
	 */
	@RouteParam(name = "infoId")
	private String mInfoId;

	// 接收后通过其他接口拉取
	@BundleKey
	private ArrayList<UserReportReasonVo> mUserReportReasonVos;

	// 控件
	private ReportTwoLevelsListFragment mListFragment;
	/**
	 * Null until initPicView runs; commitTheReport uses its presence to choose the picture path
	 * over the direct post.
	 */
	private ChangeLinePictureShowAndUploadFragment mPicSelectFragment;
	private ZZTextView mSubmittButton;
	private ZZImageView mBack;
	private Context mContext;
	private View mRootView;
	private ZZEditText mEdit;
	private TextView numTv;

	/**
	 * Set only when the ParamMap reply arrives; onDestroy reads it after finish() to decide
	 * between the success toast and the backClick trace.
	 */
	private boolean mReportSuccess = false;
	/**
	 * Holds the picture selection: initPicView hands it to the picture fragment, and
	 * onSaveInstanceState refreshes it from that fragment.
	 */
	@BundleKey
	public ArrayList<UploadPictureVo> receiveData;

	private void initData(ArrayList<UserReportReasonVo> reasonList) {
		mUserReportReasonVos = reasonList;
	}

	/**
	 * Posts a ReportReasonVo2 request with this fragment as callback; the busy state set here is
	 * cleared in eventCallBackMainThread when the reply arrives.
	 */
	private void getDataFromServer() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14689, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		setOnBusy(true);
		ReportReasonVo2 reasonVo2 = new ReportReasonVo2();
		reasonVo2.setRequestQueue(getRequestQueue());
		reasonVo2.setCallBack(this);

		HashMap<String, String> pairs = new HashMap<>();
		// from is "2" when a user id was passed and "3" otherwise, e.g. only infoId set gives
		// from=3.
		if(!TextUtils.isEmpty(mBeReportedUid)){
			pairs.put("from", "2");
		}else{
			pairs.put("from", "3");
		}
		reasonVo2.extraMap = pairs;

		EventProxy.postModuleEvent(reasonVo2);
	}

	private void initPicView() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14690, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Reusing a fragment already held under the "picture" tag avoids adding a second copy when
		// the manager has kept it, such as after recreation.
		mPicSelectFragment = (ChangeLinePictureShowAndUploadFragment) getFragmentManager().findFragmentByTag(
      "picture");
		if (mPicSelectFragment == null) {
			// Passes the screen width less 15 dp along with fixed settings; setShowTipWin is
			// applied only to a newly created instance.
			mPicSelectFragment = ChangeLinePictureShowAndUploadFragment.getInstance(12,
							4, "EDIT_MODE", false,  DisplayUtils.getScreenWidth(AppHelper.appContext)- DisplayUtils.dpToPx(15.0F
							));
			// commitAllowingStateLoss lets the transaction go through even after state has been
			// saved, which can happen because this runs from an asynchronous reply.
			getFragmentManager().beginTransaction().replace(R.id.cxr, mPicSelectFragment,
							"picture").commitAllowingStateLoss();
			mPicSelectFragment.setShowTipWin(false);
		}
		// Runs for new and reused instances alike, handing over receiveData with this fragment as
		// listener.
		mPicSelectFragment.receive(receiveData, this);
	}

	private void initReasonListView() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14691, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		mListFragment = (ReportTwoLevelsListFragment)
      getFragmentManager().findFragmentByTag("reasonList");
		if (mListFragment == null) {
			// With no reasons nothing is added and mListFragment stays null, which makes submit
			// show the toast instead of posting.
			if (mUserReportReasonVos == null) {
				return;
			}
			mListFragment = ReportTwoLevelsListFragment.getInstance(mUserReportReasonVos);
			getFragmentManager().beginTransaction().replace(R.id.db5, mListFragment, "reasonList").commitAllowingStateLoss();
		}
	}

	/**
	 * Needs mRootView inflated and, on first start, the reason list already stored, since the
	 * child fragments are built from mUserReportReasonVos.
	 */
	private void initView() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14695, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		initReasonListView();
		initPicView();

		mSubmittButton = (ZZTextView) mRootView.findViewById(R.id.esc);
		mSubmittButton.setOnClickListener(new View.OnClickListener() {

			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onClick(View v) {
				if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 14702, new Class[]{View.class}, Void.TYPE).isSupported) {
					return;
				}
				NBSActionInstrumentation.onClickEventEnter(v);
				AutoTrackClick.INSTANCE.autoTrackOnClick(v);
				// A report is posted only when a reason is selected; otherwise the click is traced
				// and a toast is shown.
				if (mListFragment != null && mListFragment.getCurrentSelectVo() != null) {

					commitTheReport();

				} else {

					if (!TextUtils.isEmpty(mInfoId)) {
						LegoUtils2.sendTraceWithParam("pageCommonReport", "commitClick", "infoId", mInfoId);

					} else {
						LegoUtils2.sendTraceWithParam("pageCommonReport", "commitClick",
										"reportUserId", mBeReportedUid);
					}

					Toaster.makeText(getActivity(), mContext.getString(R.string.a7o),
                            ToastStyle.DEFAULT).show();
				}
				NBSActionInstrumentation.onClickEventExit();

			}
		});

		mBack = (ZZImageView) mRootView.findViewById(R.id.bm5);
		mBack.setOnClickListener(new View.OnClickListener() {

			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onClick(View v) {
				if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 14703, new Class[]{View.class}, Void.TYPE).isSupported) {
					return;
				}
				NBSActionInstrumentation.onClickEventEnter(v);
				AutoTrackClick.INSTANCE.autoTrackOnClick(v);
				// Finishing leads to onDestroy, which records the backClick trace unless a report
				// succeeded.
				getActivity().finish();
				NBSActionInstrumentation.onClickEventExit();
			}
		});

		mEdit = mRootView.findViewById(R.id.db0);
		numTv = mRootView.findViewById(R.id.db1);
		mEdit.addTextChangedListener(getTitleTextWatcher());
	}

	/**
	 * Returns a watcher that limits the note to 200 characters and refreshes numTv as "n / 200"
	 * after every edit.
	 */
	private TextWatcher getTitleTextWatcher() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14699, new Class[0], TextWatcher.class);
		if (result.isSupported) {
			return (TextWatcher) result.result;
		}
		// 输入内容最多 200 字，超出时删除刚输入的字符
		return new TextWatcher() {

			public static ChangeQuickRedirect changeQuickRedirect;

			// Keeps the sequence given to beforeTextChanged; afterTextChanged tests its length
			// against 200.
			public CharSequence lastText;
			public int selectionEnd;
			public int selectionStart;

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				lastText = s;
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 14704, new Class[]{Editable.class}, Void.TYPE).isSupported) {
					return;
				}
				selectionStart = mEdit.getSelectionStart();
				selectionEnd = mEdit.getSelectionEnd();
				// Over the limit, the range from one before the selection start to the selection
				// end is removed; e.g. typing a character at position 200 leaves the cursor at
				// 201, so indices 200 to 201, the character just typed, are deleted.
				if (lastText.length() > 200) {
					// With the cursor at 0 there is no preceding character, so nothing is deleted.
					if (selectionStart > 0 && selectionEnd > 0) {
						s.delete(selectionStart - 1, selectionEnd);
						// The start is copied to a local because setText fires this watcher again,
						// which overwrites the selectionStart field before setSelection runs.
						int tempSelection = selectionStart;
						mEdit.setText(s);
						mEdit.setSelection(tempSelection);
					}
				}
				numTv.setText(s.length() + " / 200");
			}
		};

	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 14687, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        mContext = getActivity();

		// Registered before any request is posted so replies can reach eventCallBackMainThread;
		// onDestroy unregisters it.
		EventProxy.register2(this);

		mRootView = inflater.inflate(R.layout.a3v, container, false);

		// 获取数据
		if (savedInstanceState == null) {// 第一次启动页面，需要向服务器拉取数据
			// First creation: the views are built only once the reason list reply arrives.
			getDataFromServer();
		} else {// 不需要向服务器获取数据
			// Recreated: initView runs at once, finding child fragments by tag instead of fetching
			// the reasons again.
			initView();
		}
        View view = mRootView;
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
		return view;
	}

    @Override
	public void onStart() {
      if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14685, new Class[0], Void.TYPE).isSupported) {
        return;
      }
      NBSFragmentSession.fragmentStartBegin(this);
      super.onStart();
      NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
	public void onResume() {
      if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14686, new Class[0], Void.TYPE).isSupported) {
        return;
      }
      NBSFragmentSession.fragmentResumeBegin(this);
      super.onResume();
      NBSFragmentSession.fragmentResumeEnd(this);
    }

    /**
     * Left empty; replies are handled on the main thread in eventCallBackMainThread.
     */
    @Override
	public void eventCallBack(CallbackEvent event) {

	}

	@Override
	public void eventCallBackMainThread(CallbackEvent event) {
		if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 14697, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
			return;
		}
		if (event instanceof ReportReasonVo2) {

			// The busy state clears for any reason reply, but initView runs only for a non-empty
			// list. A null or empty list leaves no child fragments added and no click listeners
			// set.
			setOnBusy(false);

			ReportReasonVo2 rrvo = (ReportReasonVo2) event;
			if (rrvo.reasonList != null && rrvo.reasonList.size() > 0) {

				initData(rrvo.reasonList);
				initView();

			}
		} else if (event instanceof ParamMap) {

			// ParamMap is posted only by the commit methods, so this reply ends the page and flags
			// success for onDestroy.
			getActivity().finish();

			mReportSuccess = true;
		}
	}

	@Override
	public void onDestroy() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14696, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		super.onDestroy();
		EventProxy.unregister2(this);

		// The toast uses the application context because the activity is finishing by now; without
		// success, leaving is traced as backClick.
		if (mReportSuccess) {

			Toaster.makeWithStyle(AppHelper.appContext.getString(R.string.a1g),
                    ToastStyle.DEFAULT).show();

		} else {

			if (!TextUtils.isEmpty(mInfoId)) {
				LegoUtils2.sendTraceWithParam("pageCommonReport", "backClick", "infoId", mInfoId);

			} else {
				LegoUtils2.sendTraceWithParam("pageCommonReport", "backClick", "reportUserId",
								mBeReportedUid);
			}

		}

	}

	/**
	 * Records a choosePicClick trace for each EmptyDataModel event delivered and changes no state.
	 */
	public void onEventMainThread(EmptyDataModel model) {
		if (PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 14698, new Class[]{EmptyDataModel.class}, Void.TYPE).isSupported) {
			return;
		}
		if (!TextUtils.isEmpty(mInfoId)) {
			LegoUtils2.sendTraceWithParam("pageCommonReport", "choosePicClick", "infoId", mInfoId);

		} else {
			LegoUtils2.sendTraceWithParam("pageCommonReport", "choosePicClick", "reportUserId",
							mBeReportedUid);
		}
	}

	private void commitTheReport() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14694, new Class[0], Void.TYPE).isSupported) {
			return;
		}

		// Only the no-picture path posts from here; with a picture fragment, the report is posted
		// from onUploadComplete with the uploaded addresses.
		if (mPicSelectFragment != null) {
			mPicSelectFragment.submit();
		} else {
			commitTheReportWithoutPics();
		}

	}

	private void commitTheReportWithoutPics() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14693, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		if (mListFragment != null && mListFragment.getCurrentSelectVo() != null) {

			ParamMap map = new ParamMap();
			HashMap<String, String> maps = new HashMap<>();

			// reportSource starts as "3" with infoId. Only a null mInfoId switches it to "2" and
			// adds beReportUid, e.g. infoId=null and uid "u1" give beReportUid=u1 and
			// reportSource=2.
			maps.put("infoId", mInfoId);
			maps.put("reportSource", "3");
			if (mInfoId == null) {
				maps.put("beReportUid", mBeReportedUid);
				maps.put("reportSource", "2");
			}

			maps.put("reasonId", mListFragment.getCurrentSelectVo().getId());
			maps.put("reason", mListFragment.getCurrentSelectVo().getDesc());
			// The note text may be empty; the watcher keeps it to at most 200 characters.
			if (mEdit.getText() != null) {
				maps.put("reportContent", mEdit.getText().toString());
			}

			map.setRequestQueue(getRequestQueue());
			map.setCallBack(this);
			map.params = maps;

			if (!TextUtils.isEmpty(mInfoId)) {
				LegoUtils2
                                .sendTraceWith2Params(
                                                "pageCommonReport",
                                                "commitClick",
                                                "reasonId",
                                                maps.get("reasonId"),
                                                "infoId",
                                                mInfoId);

			} else {
				LegoUtils2.sendTraceWith2Params("pageCommonReport", "commitClick", "reasonId",
								maps.get("reasonId"), "reportUserId", mBeReportedUid);
			}

			// The reply comes back as a ParamMap to eventCallBackMainThread, which finishes the
			// page.
			EventProxy.postModuleEvent(map);

		}

	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 14700, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
			return;
		}
		// Copying before super.onSaveInstanceState makes receiveData hold the current selection at
		// save time.
		if (mPicSelectFragment != null) {
			receiveData = mPicSelectFragment.getReceiveData();
		}
		super.onSaveInstanceState(outState);
	}

	@Override
	public boolean needPic() {
		return false;
	}

	/**
	 * Receives the uploaded picture addresses and forwards them to the picture-path commit.
	 */
	@Override
	public void onUploadComplete(ArrayList<String> resultListArrayList) {
		if (PatchProxy.proxy(new Object[]{resultListArrayList}, this, changeQuickRedirect, false, 14688, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
			return;
		}
		commitTheReportWithPics(resultListArrayList);
	}

	private void commitTheReportWithPics(ArrayList<String> resultListArrayList) {
		if (PatchProxy.proxy(new Object[]{resultListArrayList}, this, changeQuickRedirect, false, 14692, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
			return;
		}
		if (mListFragment != null && mListFragment.getCurrentSelectVo() != null) {

			ParamMap map = new ParamMap();
			HashMap<String, String> maps = new HashMap<>();

			// Here the user id decides: a non-empty beReportUid gives reportSource "2", otherwise
			// infoId with "3".
			if (!TextUtils.isEmpty(mBeReportedUid)) {

				maps.put("beReportUid", mBeReportedUid);
				maps.put("reportSource", "2");

			} else {
				maps.put("infoId", mInfoId);
				maps.put("reportSource", "3");
			}

			maps.put("reasonId", mListFragment.getCurrentSelectVo().getId());
			maps.put("reason", mListFragment.getCurrentSelectVo().getDesc());
			if (mEdit.getText() != null) {
				maps.put("reportContent", mEdit.getText().toString());
			}

			// 图片地址以 "|" 结尾依次拼接
			String pics = "";
			// Each address is followed by "|", e.g. ["a","b"] becomes "a|b|". A null or empty list
			// adds no pics key, and the trace gets "".
			if (resultListArrayList != null && resultListArrayList.size() > 0) {

				for (int i = 0; i < resultListArrayList.size(); i++) {
					pics = StringUtils2.concat(StringUtils2.newBuilderWithString(pics).append(resultListArrayList.get(i)).toString(), "|");
				}

				maps.put("pics", pics);

			}

			map.setRequestQueue(getRequestQueue());
			map.setCallBack(this);
			map.params = maps;

			// The trace also carries pics, with the same infoId or reportUserId choice as
			// elsewhere.
			if (!TextUtils.isEmpty(mInfoId)) {
				LegoUtils2
                                .sendTraceWith3Params(
                                                "pageCommonReport",
                                                "commitClick",
                                                "reasonId",
                                                maps.get("reasonId"),
                                                "infoId",
                                                mInfoId,
                                                "pics",
                                                pics);

			} else {
				LegoUtils2.sendTraceWith3Params("pageCommonReport", "commitClick", "reasonId",
								maps.get("reasonId"), "reportUserId", mBeReportedUid, "pics", pics);
			}

			// Posted with this fragment as callback, so success again arrives as a ParamMap in
			// eventCallBackMainThread.
			EventProxy.postModuleEvent(map);

		}
	}

}
