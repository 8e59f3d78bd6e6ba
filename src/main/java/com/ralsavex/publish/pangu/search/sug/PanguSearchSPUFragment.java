/*
 * Runs a search page for choosing a product to publish. Text typed into the input is debounced and
 * sent as a suggestion query, and the results fill a list; an empty input shows instead a history
 * panel that is refetched on every resume. Route parameters injected into the fields are passed to
 * the result page when a search starts, and to tracking events. searchResultType is shared state:
 * each suggestion response overwrites it, and later tracking events report the latest value. Every
 * method first hands its arguments to PatchProxy.proxy, and when that reports isSupported, its
 * result replaces the method body.
 */
package com.ralsavex.publish.pangu.search.sug;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.module.publish.R;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.publish.PublishConfig;
import com.ralsavex.publish.helper.PublishJumpHelper;
import com.ralsavex.publish.pangu.PgLegoParamVo;
import com.ralsavex.publish.pangu.PublishTracker;
import com.ralsavex.publish.pangu.adapter.PublishSearchSpuSuggestAdapter;
import com.ralsavex.publish.pangu.request.ClearHistoryRequest;
import com.ralsavex.publish.pangu.request.DeleteHistoryWordRequest;
import com.ralsavex.publish.pangu.request.SearchHistoryRequest;
import com.ralsavex.publish.pangu.request.SearchSugRequest;
import com.ralsavex.publish.pangu.utils.SearchEventHub;
import com.ralsavex.publish.pangu.vo.PublishSearchHistoryWordInfo;
import com.ralsavex.publish.pangu.vo.SearchSpuSugInfo;
import com.ralsavex.publish.pangu.vo.SearchSugInfo;
import com.ralsavex.publish.utils.PublishUtils;
import com.ralsavex.publish.widget.AutoSearchSugTextView;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.toast.ToastBuilder;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.util.core.AppUtils;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;
import com.ralsavex.netcontroller.entity.ReqFailure;
import com.ralsavex.netcontroller.interfaces.RequestInfo;

@RouteParam
@NBSInstrumented
public class PanguSearchSPUFragment extends BaseFragment implements View.OnClickListener, SearchEventHub.SearchEventListener {
	/**
	 * Redirect hook given to each PatchProxy.proxy call of the outer class; each anonymous class
	 * below declares its own.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	public static String tag = PanguSearchSPUFragment.class.getSimpleName();

	/**
	 * Reported as "source" in tracking events. This is not the "from" sent to the result page,
	 * which is the fromType argument of search. Keeps "unknow" when the route gives no value.
	 */
	@RouteParam(name = "from")
	private String mFrom = "unknow";

	/**
	 * Read only when forwarding to the result page in search, together with mCateId.
	 */
	@RouteParam(name = "brandId")
	private String mBrandId;

	@RouteParam(name = "cateId")
	private String mCateId;

	/**
	 * Passed to both PublishJumpHelper.jump and the result-page route, so jumps and searches stay
	 * on the same publish chain.
	 */
	@RouteParam(name = "publishChainId")
	private String mPublishChainId;

	/**
	 * Attached to every tracking event through trackEvent and to every jump; search wraps it in a
	 * new PgLegoParamVo before putting it into the route.
	 */
	@RouteParam(name = "legoParamInfo")
	private PgLegoParamVo mLegoParamVo;

	private ZZEditText searchInput;
	private View clearInputButton;
	private ZZButton confirmButton;

	private RecyclerView suggestList;
	private PublishSearchSpuSuggestAdapter suggestAdapter;

	private LinearLayout hotHistoryLayout;
	/**
	 * Stays null until a history response has at least one word and positive default lines; each
	 * such response replaces it with a new instance.
	 */
	private SearchHistoryView historyView;

	/**
	 * Starts as "2", the same type updateItems receives when no data arrived. updateSuggestView
	 * overwrites it from any non-null response, and it is read by the tracking calls.
	 */
	private String searchResultType = "2";

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// When a redirect is installed and reports support, its returned View is used and nothing
		// below runs.
		PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this,
				changeQuickRedirect, false, 51015, new Class[]{LayoutInflater.class,
						ViewGroup.class, Bundle.class}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		// The NBSFragmentSession begin and end calls bracket the creation work for
		// instrumentation.
		NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
				"com.ralsavex.publish.pangu.search.sug.PanguSearchSPUFragment", container);
		// Registered before inflating so hub events such as hideKeyboard can reach this fragment;
		// onDestroyView undoes it.
		SearchEventHub.getInstance().register(this);
		final View view = inflater.inflate(R.layout.fragment_pangu_search_spu, container, false);
		initView(view);
		// Runs after initView. Its reply only records a page show and never touches the list.
		loadDefaultSuggest();
		NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
				"com.ralsavex.publish.pangu.search.sug.PanguSearchSPUFragment");
		return view;
	}

	/**
	 * Sends the suggestion request with an empty query. All three outcomes call updateSuggestView
	 * with isDefault true, so the reply only updates searchResultType and fires "pageShow".
	 */
	private void loadDefaultSuggest() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
				51016, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		//加载默认数据
		RequestBuilder.getInstance()
				.request(SearchSugRequest.class)
				.setQuery("")
				.setSource(PublishConfig.SEARCH_SOURCE.getSource())
				.sendWithType(getCancellable(), new IReqWithEntityCaller<SearchSugInfo>() {

					public static ChangeQuickRedirect changeQuickRedirect;

					@Override
					public void onSuccess(@Nullable SearchSugInfo data, RequestTask info) {
						if (PatchProxy.proxy(new Object[]{data, info}, this, changeQuickRedirect,
								false, 51040, new Class[]{Object.class, RequestInfo.class},
								Void.TYPE).isSupported) {
							return;
						}
						handleSuggest(data, info);
					}

					public void handleSuggest(@Nullable SearchSugInfo data, RequestTask info) {
						if (PatchProxy.proxy(new Object[]{data, info}, this, changeQuickRedirect, false, 51037,
								new Class[]{SearchSugInfo.class, RequestInfo.class}, Void.TYPE).isSupported) {
							return;
						}
						updateSuggestView(true, data);
					}

					@Override
					public void onFail(HttpResponse2 error, RequestTask info) {
						if (PatchProxy.proxy(new Object[]{error, info}, this, changeQuickRedirect,
								false, 51038, new Class[]{ReqFailure.class, RequestInfo.class},
								Void.TYPE).isSupported) {
							return;
						}
						// Failures pass null, so searchResultType keeps its current value and
						// pageShow is still tracked once.
						updateSuggestView(true, null);
					}

					@Override
					public void onError(ReqError error, RequestTask info) {
						if (PatchProxy.proxy(new Object[]{error, info}, this, changeQuickRedirect, false, 51039,
								new Class[]{ReqError.class, RequestInfo.class}, Void.TYPE).isSupported) {
							return;
						}
						updateSuggestView(true, null);
					}
				});
	}

	@Override
	public void onDestroyView() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51017,
				new Class[0], Void.TYPE).isSupported) {
			return;
		}
		super.onDestroyView();
		// Paired with the register call in onCreateView, so the hub stops calling a fragment whose
		// views are gone.
		SearchEventHub.getInstance().unregister(this);
	}

	@Override
	public void onResume() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51018,
				new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
				"com.ralsavex.publish.pangu.search.sug.PanguSearchSPUFragment");
		super.onResume();
		// History is refetched on each resume, so coming back from the result page reloads the
		// word list from the server.
		loadSearchHistory();
		NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
				"com.ralsavex.publish.pangu.search.sug.PanguSearchSPUFragment");
	}

	@Override
	public void onClick(View view) {
		if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false,
				51019, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSActionInstrumentation.onClickEventEnter(view, this);
		AutoTrackClick.INSTANCE.autoTrackOnClick(view);
		final int id = view.getId();
		// Back hides the keyboard while searchInput is still attached, then finishes the activity
		// and records the cancel event.
		if (id == R.id.iv_back) {
			AppUtils.getKeyboardUtils().hideSoftInput(searchInput);
			getActivity().finish();
			trackEvent("publishSearchSpu", "pageCancelBtnClick", "source", mFrom, "searchResultType", searchResultType);
		} else if (id == R.id.search_result_iv_input_delete) {
			// Clearing the text goes through the textChanges pipeline: 300 ms later the empty-text
			// branch of the filter shows history and hides the list.
			searchInput.setText("");
		} else if (id == R.id.search_btn_cancel_or_confirm) {
			// Uses fromType "4", the same as the keyboard search action; suggestion rows use "3"
			// and history words use "2".
			search("4", searchInput.getText().toString());
		}
		NBSActionInstrumentation.onClickEventExit();
	}

	/**
	 * Wires the input, the suggestion list and the history scroll area. hotHistoryLayout is
	 * assigned last, after the Rx subscription. This works because RxTextView.textChanges emits
	 * the current text at once but debounce holds it for 300 ms on the main thread, so the filter
	 * only reads the field after this method has returned.
	 */
	private void initView(View view) {
		if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false,
				51020, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		view.findViewById(R.id.iv_back).setOnClickListener(this);
		searchInput = (ZZEditText) view.findViewById(R.id.search_et_input);
		// add confirm
		searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				PatchProxyResult result = PatchProxy.proxy(new Object[]{v, actionId, event}, this, changeQuickRedirect, false, 51041,
						new Class[]{TextView.class, int.class, KeyEvent.class}, Boolean.TYPE);
				if (result.isSupported) {
					return (Boolean) result.result;
				}
				// Returns search's result, so the IME action is consumed only when navigation
				// starts. An empty or offline search leaves it unconsumed.
				if (EditorInfo.IME_ACTION_SEARCH == actionId) {
					return search("4", searchInput.getText());
				}
				return false;
			}
		});

		clearInputButton = view.findViewById(R.id.search_result_iv_input_delete);
		clearInputButton.setOnClickListener(this);

		confirmButton = view.findViewById(R.id.search_btn_cancel_or_confirm);
		confirmButton.setOnClickListener(this);

		//搜索建议
		suggestList = view.findViewById(R.id.search_suggest);
		suggestList.setLayoutManager(new LinearLayoutManager(getActivity()));
		suggestAdapter = new PublishSearchSpuSuggestAdapter();
		suggestAdapter.setItemClickListener(new PublishSearchSpuSuggestAdapter.SuggestClickListener() {

			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onItemClick(int type, SearchSpuSugInfo item) {
				if (PatchProxy.proxy(new Object[]{type, item}, this, changeQuickRedirect, false,
						51042, new Class[]{Integer.TYPE, SearchSpuSugInfo.class}, Void.TYPE).isSupported) {
					return;
				}
				if (item == null) {
					return;
				}
				if (type == 1) {
					search("3", item.name);
				} else {
					boolean isJump = !TextUtils.isEmpty(item.jumpUrl);
					if (!isJump) {
						return;
					}
					PublishJumpHelper.jump(getActivity(), mPublishChainId, item.jumpUrl, mLegoParamVo);
				}
				final CharSequence keyword = searchInput.getText();
				trackEvent("publishSearchSpu", "clickSugListItem", "queryWord",
						null == keyword ? "" : keyword.toString(),
						"itemName", item.name,
						"jumpUrl", item.jumpUrl,
						"source", mFrom,
						"searchResultType", "" + type);
			}
		});

		suggestAdapter.setLabClickListener(new AutoSearchSugTextView.OnLabClickListener() {

			public static ChangeQuickRedirect changeQuickRedirect;

			// Returns true only when the tag carried a non-empty jumpUrl and the jump ran;
			// otherwise false, leaving the touch to the widget. It reports the field
			// searchResultType, whereas row clicks report the row's type.
			@Override
			public boolean onLabClick(View widget, @Nullable SearchSpuSugInfo.ItemInfo info, int widgetPosition,
									   int itemPosition, Object binder) {
				PatchProxyResult result = PatchProxy.proxy(new Object[]{widget, info, widgetPosition, itemPosition, binder}, this, changeQuickRedirect, false,
						51043, new Class[]{View.class, SearchSpuSugInfo.ItemInfo.class, Integer.TYPE, Integer.TYPE, Object.class},
						Boolean.TYPE);
				if (result.isSupported) {
					return (Boolean) result.result;
				}
				if (info != null && !TextUtils.isEmpty(info.jumpUrl)) {
					final CharSequence keyword = searchInput.getText();
					trackEvent("publishSearchSpu", "clickSugListItem", "queryWord",
							null == keyword ? "" : keyword.toString(),
							"itemName", info.name,
							"jumpUrl", info.jumpUrl,
							"source", mFrom,
							"searchResultType", searchResultType);
					PublishJumpHelper.jump(getActivity(), mPublishChainId, info.jumpUrl, mLegoParamVo);
					return true;
				}
				return false;
			}
		});

		suggestList.setAdapter(suggestAdapter);
		suggestList.setOnTouchListener(new View.OnTouchListener() {

			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				PatchProxyResult result = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false,
						51044, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
				if (result.isSupported) {
					return (Boolean) result.result;
				}
				// Only ACTION_DOWN hides the keyboard. Returning false lets the list still scroll
				// and deliver row clicks.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					AppUtils.getKeyboardUtils().hideSoftInput(searchInput);
					searchInput.clearFocus();
				}
				return false;
			}
		});

		//监听输入框输入
		RxTextView.textChanges(searchInput).subscribeOn(AndroidSchedulers.mainThread())
				.debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).filter(new Func1<CharSequence, Boolean>() {

					public static ChangeQuickRedirect changeQuickRedirect;

					@Override
					public Boolean call(CharSequence keyword) {
						PatchProxyResult result = PatchProxy.proxy(new Object[]{keyword}, this, changeQuickRedirect, false,
								51051, new Class[]{CharSequence.class}, Boolean.class);
						if (result.isSupported) {
							return (Boolean) result.result;
						}
						// Empty text shows history, hides the clear button and the list, empties
						// the adapter with type 2, and returns false so no request is sent.
						boolean empty = TextUtils.isEmpty(keyword);
						if (empty) {
							hotHistoryLayout.setVisibility(View.VISIBLE);
							clearInputButton.setVisibility(View.GONE);
							if (View.GONE != suggestList.getVisibility()) {
								suggestList.setVisibility(View.GONE);
							}
							suggestAdapter.updateItems(2, null);
							return false;
						} else {
							if (clearInputButton.getVisibility() != View.VISIBLE) {
								clearInputButton.setVisibility(View.VISIBLE);
							}
							// A 31st character cuts the text back to its first 30, puts the cursor
							// at the end and warns; returning false keeps the 31-character text
							// from being queried. The setText call emits again, so the
							// 30-character text passes through the filter on its own.
							if (keyword.length() == 31) {
								searchInput.setText(keyword.subSequence(0, 30));
								searchInput.setSelection(30);
								ToastBuilder.makeToast("写太多搜不到了啦", ToastStyle.WARNING).show();
								return false;
							}
						}
						return true;
					}
				}).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1() {

			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void call(Object o) {
				if (PatchProxy.proxy(new Object[]{o}, this,
						changeQuickRedirect, false, 51046, new Class[]{Object.class}, Void.TYPE).isSupported) {
					return;
				}
				requestSuggest((CharSequence) o);
			}

			// Queries suggestions for the filtered text. Success, failure and error all go to
			// showSuggest, so the list is always shown afterward, empty with type 2 when nothing
			// came back.
			public void requestSuggest(CharSequence keyword) {
				if (PatchProxy.proxy(new Object[]{keyword}, this, changeQuickRedirect, false, 51045,
						new Class[]{CharSequence.class}, Void.TYPE).isSupported) {
					return;
				}
				RequestBuilder.getInstance()
						.request(SearchSugRequest.class)
						.setQuery(keyword.toString())
						.setSource(PublishConfig.SEARCH_SOURCE.getSource())
						.sendWithType(getCancellable(), new IReqWithEntityCaller<SearchSugInfo>() {
							public static ChangeQuickRedirect changeQuickRedirect;

							@Override
							public void onSuccess(@Nullable SearchSugInfo data, RequestTask info) {
								if (PatchProxy.proxy(new Object[]{data, info}, this, changeQuickRedirect, false,
										51050,
										new Class[]{Object.class, RequestInfo.class},
										Void.TYPE).isSupported) {
									return;
								}
								handleSuggest(data, info);
							}

							public void handleSuggest(@Nullable SearchSugInfo data, RequestTask info) {
								if (PatchProxy.proxy(new Object[]{data, info}, this, changeQuickRedirect, false, 51047,
										new Class[]{SearchSugInfo.class, RequestInfo.class}, Void.TYPE).isSupported) {
									return;
								}
								showSuggest(data);
							}

							@Override
							public void onFail(HttpResponse2 error, RequestTask info) {
								if (PatchProxy.proxy(new Object[]{error, info}, this,
										changeQuickRedirect,
										false, 51048,
										new Class[]{ReqFailure.class, RequestInfo.class},
										Void.TYPE).isSupported) {
									return;
								}
								showSuggest(null);
							}

							@Override
							public void onError(ReqError error, RequestTask info) {
								if (PatchProxy.proxy(new Object[]{error, info}, this,
										changeQuickRedirect, false, 51049,
										new Class[]{ReqError.class, RequestInfo.class},
										Void.TYPE).isSupported) {
									return;
								}
								showSuggest(null);
							}
						});
			}
		});

		SearchTouchListener touchListener = new SearchTouchListener();
		// Touching the history scroll area hides the keyboard and collapses the history view.
		view.findViewById(R.id.sv_hot_history).setOnTouchListener(touchListener);

		hotHistoryLayout = view.findViewById(R.id.ll_hot_history);
	}

	/**
	 * Keyword path into updateSuggestView, with isDefault false, so the list is refilled and
	 * shown.
	 */
	private void showSuggest(@Nullable SearchSugInfo data) {
		if (PatchProxy.proxy(new Object[]{data}, this,
				changeQuickRedirect, false, 51021, new Class[]{SearchSugInfo.class}, Void.TYPE).isSupported) {
			return;
		}
		updateSuggestView(false, data);
	}

	/**
	 * A non-null reply sets searchResultType first, e.g. data.searchResultType 1 becomes "1". The
	 * default call then only tracks pageShow with that value. A keyword call gives the adapter the
	 * current input text and the items (type 2 and null when data is null), then shows the list in
	 * place of history.
	 */
	private void updateSuggestView(boolean isDefault, @Nullable SearchSugInfo data) {
		if (PatchProxy.proxy(new Object[]{new Byte(isDefault ? (byte) 1 : (byte) 0), data}, this, changeQuickRedirect, false, 51022,
				new Class[]{Boolean.TYPE, SearchSugInfo.class}, Void.TYPE).isSupported) {
			return;
		}
		if (data != null) {
			searchResultType = "" + data.searchResultType;
		}
		if (isDefault) {
			trackEvent("publishSearchSpu", "pageShow", "source", mFrom, "searchResultType",
					searchResultType);
		} else {
			suggestAdapter.setKeyword(searchInput.getText().toString());
			suggestAdapter.updateItems(data == null ? 2 : data.searchResultType,
					data == null ? null : data.infoList);
			suggestList.setVisibility(View.VISIBLE);
			hotHistoryLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Fetches history words; success passes the reply to showHistory, and failure or error pass
	 * null, which leaves the panel empty.
	 */
	private void loadSearchHistory() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
				51023, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		RequestBuilder.getInstance().request(SearchHistoryRequest.class)
				.sendWithType(getCancellable(), new IReqWithEntityCaller<PublishSearchHistoryWordInfo>() {

					public static ChangeQuickRedirect changeQuickRedirect;

					@Override
					public void onSuccess(@Nullable PublishSearchHistoryWordInfo data, RequestTask info) {
						if (PatchProxy.proxy(new Object[]{data, info}, this, changeQuickRedirect, false, 51056,
								new Class[]{Object.class, RequestInfo.class}, Void.TYPE).isSupported) {
							return;
						}
						handleHistory(data, info);
					}

					public void handleHistory(@Nullable PublishSearchHistoryWordInfo data, RequestTask info) {
						if (PatchProxy.proxy(new Object[]{data, info}, this, changeQuickRedirect, false, 51053,
								new Class[]{PublishSearchHistoryWordInfo.class, RequestInfo.class}, Void.TYPE).isSupported) {
							return;
						}
						showHistory(data);
					}

					@Override
					public void onFail(HttpResponse2 error, RequestTask info) {
						if (PatchProxy.proxy(new Object[]{error, info}, this, changeQuickRedirect,
								false, 51054, new Class[]{ReqFailure.class, RequestInfo.class},
								Void.TYPE).isSupported) {
							return;
						}
						showHistory(null);
					}

					@Override
					public void onError(ReqError error, RequestTask info) {
						if (PatchProxy.proxy(new Object[]{error, info}, this, changeQuickRedirect,
								false, 51055, new Class[]{ReqError.class, RequestInfo.class},
								Void.TYPE).isSupported) {
							return;
						}
						showHistory(null);
					}
				});
	}

	private void showHistory(PublishSearchHistoryWordInfo data) {
		// The check is inverted: the body runs only when PatchProxy reports no support.
		if (!PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 51024,
				new Class[]{PublishSearchHistoryWordInfo.class}, Void.TYPE).isSupported) {
			final FragmentActivity activity = getActivity();
			// A reply arriving after the activity has gone or is finishing is dropped.
			if (activity == null || activity.isFinishing()) {
				return;
			}
			// Old entries are removed before any check, so a null list, an empty list or
			// defaultLines of 0 or less leaves the panel empty, not stale.
			hotHistoryLayout.removeAllViews();
			final List<PublishSearchHistoryWordInfo.Item> itemList = data == null ? null : data.wordList;
			if (itemList == null) {
				return;
			}

			final int defaultLines = data.getDefaultLines();
			if (itemList.size() <= 0 || defaultLines <= 0) {
				return;
			}

			// Builds a new history view for each non-empty reply; createView takes
			// hotHistoryLayout as its parent argument, and the result is added at index 0.
			historyView = new SearchHistoryView(activity);
			View view = historyView.createView(hotHistoryLayout);
			historyView.setDefaultLines(defaultLines);
			historyView.setWordList(itemList);
			historyView.setHistoryClickListener(new SearchHistoryView.HistoryClickListener() {

				public static ChangeQuickRedirect changeQuickRedirect;

				@Override
				public void onItemClick(PublishSearchHistoryWordInfo.Item item) {
					if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 51057,
							new Class[]{PublishSearchHistoryWordInfo.Item.class}, Void.TYPE).isSupported) {
						return;
					}
					// Blank words are ignored. Otherwise the click is tracked and a search starts
					// with fromType "2".
					if (item != null && !AppUtils.getStringUtils().isEmpty(item.searchword)) {
						trackEvent("publishSearchSpu", "clickHistorySearchItem", "queryWord", item.searchword,
								"source", mFrom,
								"searchResultType", searchResultType);
						search("2", item.searchword);
					}
				}

				@Override
				public void onDeleteItem(PublishSearchHistoryWordInfo.Item item) {
					if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 51058,
							new Class[]{PublishSearchHistoryWordInfo.Item.class}, Void.TYPE).isSupported) {
						return;
					}
					// Sends the delete request for a non-blank word. This fragment does nothing
					// with any reply, and the list is next refetched in onResume.
					if (item != null && !TextUtils.isEmpty(item.searchword)) {
						RequestBuilder.getInstance().request(DeleteHistoryWordRequest.class)
								.setWord(item.searchword)
								.send(getCancellable(), new IReqWithEntityCaller<Void>() {

									public static ChangeQuickRedirect changeQuickRedirect;

									@Override
									public void onSuccess(@Nullable Void aVoid, RequestTask info) {
										if (PatchProxy.proxy(new Object[]{aVoid, info}, this, changeQuickRedirect, false,
												51061,
												new Class[]{Object.class, RequestInfo.class},
												Void.TYPE).isSupported) {
											return;
										}
										handleResponse(aVoid, info);
									}

									public void handleResponse(@Nullable Void aVoid, RequestTask info) {

									}

									@Override
									public void onError(ReqError error, RequestTask info) {

									}

									@Override
									public void onFail(HttpResponse2 error, RequestTask info) {

									}
								});
					}
				}

				@Override
				public void onClearAll() {
					if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51059,
							new Class[0], Void.TYPE).isSupported) {
						return;
					}
					// Asks the server to clear all history; replies are ignored here, as with
					// single deletes.
					RequestBuilder.getInstance().request(ClearHistoryRequest.class)
							.send(getCancellable(), new IReqWithEntityCaller<Void>() {

								public static ChangeQuickRedirect changeQuickRedirect;

								@Override
								public void onSuccess(@Nullable Void aVoid, RequestTask info) {
									if (PatchProxy.proxy(new Object[]{aVoid, info}, this, changeQuickRedirect, false,
											51062,
											new Class[]{Object.class, RequestInfo.class},
											Void.TYPE).isSupported) {
										return;
									}
									handleResponse(aVoid, info);
								}

								public void handleResponse(@Nullable Void aVoid, RequestTask info) {
								}

								@Override
								public void onError(ReqError error, RequestTask info) {
								}

								@Override
								public void onFail(HttpResponse2 error, RequestTask info) {
								}
							});
				}

				@Override
				public void onKeyboardToggle(boolean visible) {
					if (PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 51060,
							new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
						return;
					}
					// The visible flag is not read: every toggle hides the keyboard and clears
					// input focus.
					AppUtils.getKeyboardUtils().hideSoftInput(searchInput);
					searchInput.clearFocus();
				}

				@Override
				public void onMoreClick(View moreButton) {

				}
			});
			hotHistoryLayout.addView(view, 0);
		}
	}

	/**
	 * Records "clickSearch" before validating, so rejected attempts are tracked too. Null, empty
	 * or whitespace-only text such as "   " shows a warning and returns false, and so does a
	 * missing network. Otherwise the keyboard is hidden and the result page opens with the trimmed
	 * word (" shoes " becomes "shoes") and returns true.
	 */
	private boolean search(String fromType, CharSequence keyword) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{fromType, keyword}, this, changeQuickRedirect,
				false, 51025, new Class[]{String.class, CharSequence.class}, Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		trackEvent("publishSearchSpu", "clickSearch", "queryWord",
				null == keyword ? "" : keyword.toString(), "source", mFrom,
				"searchResultType", searchResultType);
		if (keyword == null || keyword.length() == 0 || keyword.toString().trim().length() == 0) {
			ToastBuilder.makeToast("搜索关键词不能为空", ToastStyle.WARNING).show();
			return false;
		}
		final String trim = keyword.toString().trim();
		if (!AppUtils.getNetworkUtils().isNetworkAvailable()) {
			ToastBuilder.makeToast("网络不可用", ToastStyle.ERROR).show();
			return false;
		}
		AppUtils.getKeyboardUtils().hideSoftInput(searchInput);
		// Route to the result page. fromType travels as "from", and brand, category and chain ids
		// are forwarded unchanged.
		RouterBuilder.newInstance().setTradeLine("core")
				.setPageType("publishSearchSpuResult")
				.setAction("jump")
				.addParam("queryword", trim)
				.addParam("publishChainId", mPublishChainId)
				.putParcelable("legoParamInfo", new PgLegoParamVo(mLegoParamVo))
				.addParam("from", fromType)
				.addParam("brandId", mBrandId)
				.addParam("cateId", mCateId)
				.start(this);
		return true;
	}

	/**
	 * SearchEventHub callback; hides the soft input through the activity, not through searchInput
	 * as the other call sites do.
	 */
	@Override
	public void hideKeyboard() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
				51026, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		PublishUtils.hideSoftInput(getActivity());
	}

	/**
	 * keyValues holds alternating keys and values, e.g. "source", mFrom; mLegoParamVo is added to
	 * every event.
	 */
	private void trackEvent(String page, String event, String... keyValues) {
		if (PatchProxy.proxy(new Object[]{page, event, keyValues}, this, changeQuickRedirect, false, 51027,
				new Class[]{String.class, String.class, String[].class}, Void.TYPE).isSupported) {
			return;
		}
		PublishTracker.track(page, event, mLegoParamVo, keyValues);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 51036,
				new Class[]{Bundle.class}, Void.TYPE).isSupported) {
			return;
		}
		// Instrumentation tracing starts before the base onCreate and its end mark follows it.
		NBSTraceEngine.startTracingInFragment(getClass().getName());
		super.onCreate(savedInstanceState);
		NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
	}

	@Override
	public void onPause() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51035,
				new Class[]{}, Void.TYPE).isSupported) {
			return;
		}
		// Reports the pause and current visibility to instrumentation before the base class
		// pauses.
		NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
		super.onPause();
	}

	@Override
	public void onStart() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51033,
				new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// The session start and end marks bracket the base onStart.
		NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
				"com.ralsavex.publish.pangu.search.sug.PanguSearchSPUFragment");
		super.onStart();
		NBSFragmentSession.fragmentStartEnd(getClass().getName(),
				"com.ralsavex.publish.pangu.search.sug.PanguSearchSPUFragment");
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 51034,
				new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// Forwards the visibility hint to instrumentation before applying it.
		NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
		super.setUserVisibleHint(isVisibleToUser);
	}

	/**
	 * Inner class, not static, because it reads searchInput and historyView of the enclosing
	 * fragment. On ACTION_DOWN it hides the keyboard, clears focus and collapses history when a
	 * history view exists; returning false keeps scrolling working.
	 */
	public class SearchTouchListener implements View.OnTouchListener {

		public static ChangeQuickRedirect changeQuickRedirect;

		SearchTouchListener() {
		}

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 51063,
					new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
			if (result.isSupported) {
				return (Boolean) result.result;
			}
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				AppUtils.getKeyboardUtils().hideSoftInput(searchInput);
				searchInput.clearFocus();
				if (historyView != null) {
					historyView.collapse();
				}
			}
			return false;
		}
	}
}
