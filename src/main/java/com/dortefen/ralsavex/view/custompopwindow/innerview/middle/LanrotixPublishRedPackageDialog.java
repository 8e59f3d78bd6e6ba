/*
 * Shows a dialog for choosing and publishing a group red package. initView inflates the layout and
 * wires the close, help and submit controls, then initData fills the texts and builds one
 * selectable card per RedPackageItemVo, with the first card selected. Submit posts either a
 * PublishRedPackageRequest2 or a RedPackageSubmitRequest on the EventBus, chosen by the dialog
 * VO's page type, and then closes. Cancel either closes directly or asks for confirmation and then
 * posts a RedPackageDeleteRequest. Closing goes through the IDialogController given to
 * setWindow(Object), which then reports mPosition to the menu callback.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.middle;

import androidx.fragment.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.lanrotix.request.PublishRedPackageRequest2;
import com.dortefen.ralsavex.lanrotix.request.RedPackageSubmitRequest;
import com.dortefen.ralsavex.lanrotix.request.RedPackageDeleteRequest;
import com.dortefen.ralsavex.lanrotix.helper.LanrotixActionHelper;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixRedPackageDialogVo;
import com.dortefen.ralsavex.lanrotix.vo.PublishRedPackageParamsVo;
import com.dortefen.ralsavex.lanrotix.vo.RedPackageItemVo;
import com.dortefen.ralsavex.log.DebugLog;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;
import com.dortefen.ralsavex.vo.publish.PublishResultVo;
import com.dortefen.ralsavex.webview.CaltaNiaUtils;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

import java.util.HashMap;
import java.util.Map;

/**
 * 发布群红包弹窗
 */
public class LanrotixPublishRedPackageDialog implements View.OnClickListener, EventCallback, IMenuModule, IModule {

    /**
     * Fragment manager passed on to MenuFactory when the delete confirmation dialog is shown.
     */
    private FragmentManager mTransaction;
    private int mPosition;
    private PublishRedPackageParamsVo mPublishRedPackageParamsVo;
    private LanrotixRedPackageDialogVo mLanrotixRedPackageDialogVo;

    private MenuModuleCallBack mCallback;
    private View mRoot;
    private int mToken;
    private IDialogController mWindow;

    private ZZTextView close;
    private ZZTextView submit;
    private ZZTextView dialogTitle;
    private ZZTextView title;
    private ZZTextView content;
	private ZZTextView tip;
    private View redHelp;
    private ZZLinearLayout layoutPackages;
    private ZZTextView packageCount;
    /**
     * Item behind the currently selected card. It is set to the first item when the cards are
     * built and replaced on each card tap. It stays null when no item list or publish params were
     * given, or when the list is empty, and in that case submit sends nothing.
     */
    private RedPackageItemVo curRedPackageItem;
    private ZZTextView description;

    public LanrotixPublishRedPackageDialog(FragmentManager transaction, PublishRedPackageParamsVo publishRedPackageParamsVo, LanrotixRedPackageDialogVo lanrotixRedPackageDialogVo, MenuModuleCallBack callback) {
        mTransaction = transaction;
        mPublishRedPackageParamsVo = publishRedPackageParamsVo;
        mLanrotixRedPackageDialogVo = lanrotixRedPackageDialogVo;
        this.mCallback = callback;

        DebugLog.e(getClass().getSimpleName(), "mPublishRedPackageParamsVo:" + "" + ",mLanrotixRedPackageDialogVo:" + mLanrotixRedPackageDialogVo);
    }

    /**
     * Writes into the views found in initView. With a null dialog VO nothing is filled. With no
     * item list or no publish params, the texts are set but no cards are built.
     */
    private void initData() {
        if (WormholeHelper.isEnabled(-1969306987)) {
            WormholeHelper.dispatch("2cb0f3eeec353ff05f50b4f310ebe093");
        }
        if (mLanrotixRedPackageDialogVo != null) {
            close.setText(mLanrotixRedPackageDialogVo.getClose());
            dialogTitle.setText(mLanrotixRedPackageDialogVo.getDialogTitle());
            title.setText(mLanrotixRedPackageDialogVo.getTitle());
            content.setText(mLanrotixRedPackageDialogVo.getContent());
			tip.setText(mLanrotixRedPackageDialogVo.getTip());
            packageCount.setText(mLanrotixRedPackageDialogVo.getRedPackageCountText());
            submit.setText(mLanrotixRedPackageDialogVo.getSubmit());

			if (mLanrotixRedPackageDialogVo.getRedPackageItemVos() == null || mPublishRedPackageParamsVo == null) {
				return;
			}

			// Removes cards from any earlier call so that a second call does not duplicate them.
			layoutPackages.removeAllViews();
			for (int i = 0; i < mLanrotixRedPackageDialogVo.getRedPackageItemVos().size(); i++) {
				// Inflating against layoutPackages with attachToRoot false gives each card
				// LinearLayout params, which the margin code below casts and edits.
				View view = LayoutInflater.from(mRoot.getContext()).inflate(R.layout.a2s, layoutPackages, false);
				// 设置红包间间距
				if (i != 0) {
					// Each card after the first gets a left margin of 20dp, converted to pixels,
					// so the cards are spaced apart without a leading gap.
					LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
					layoutParams.leftMargin = DensityUtils.dip2px(20.0F);
				}
				// 设置红包数据
				((ZZTextView) view.findViewById(R.id.cal)).setText(mLanrotixRedPackageDialogVo.getRedPackageItemVos().get(i).getPrice() + "元");
				((ZZTextView) view.findViewById(R.id.cam)).setText(mLanrotixRedPackageDialogVo.getRedPackageItemVos().get(i).getDescription());

				// 设置红包点击回调
				view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View finalView) {
						if (WormholeHelper.isEnabled(802103302)) {
							WormholeHelper.dispatch("71d90f3370241edd00b967587f829f89");
						}
						// Walks every card. The tapped card has its cal, cam and aot views
						// selected and becomes curRedPackageItem through its tag, while all other
						// cards are deselected, which gives single selection.
						for (int i = 0; i < layoutPackages.getChildCount(); i++) {
							if (finalView == layoutPackages.getChildAt(i)) {
								layoutPackages.getChildAt(i).findViewById(R.id.cal).setSelected(true);
								layoutPackages.getChildAt(i).findViewById(R.id.cam).setSelected(true);
								layoutPackages.getChildAt(i).findViewById(R.id.aot).setSelected(true);

								curRedPackageItem = (RedPackageItemVo) layoutPackages.getChildAt(i).getTag();
								// Unless the publish page type is 3, the description is rebuilt
								// from the pre text, the gw string with the card's price text, and
								// the post text. For a price of 5 the card text is "5元", and that
								// text is appended to gw. For type 3 a tap leaves the initial
								// description unchanged.
								if (mPublishRedPackageParamsVo.getPageType() != 3) {
									String inputText = ResourceUtils.getString(R.string.gw) + ((ZZTextView) layoutPackages.getChildAt(i).findViewById(R.id.cal)).getText().toString();
									description.setText(LanrotixActionHelper.joinText(mLanrotixRedPackageDialogVo.getPreDescription(), inputText, mLanrotixRedPackageDialogVo.getPostDescription()));
								}
							} else {
								layoutPackages.getChildAt(i).findViewById(R.id.cal).setSelected(false);
								layoutPackages.getChildAt(i).findViewById(R.id.cam).setSelected(false);
								layoutPackages.getChildAt(i).findViewById(R.id.aot).setSelected(false);
							}
						}
					}
				});

				// The tag carries the item so the click listener can recover it from the tapped
				// view alone, without an index.
				view.setTag(mLanrotixRedPackageDialogVo.getRedPackageItemVos().get(i));
				layoutPackages.addView(view);

				// 默认选中第一个
				if (i == 0) {
					// The first card starts selected, so submit can send without any tap.
					layoutPackages.getChildAt(i).findViewById(R.id.cal).setSelected(true);
					layoutPackages.getChildAt(i).findViewById(R.id.cam).setSelected(true);
					layoutPackages.getChildAt(i).findViewById(R.id.aot).setSelected(true);
					curRedPackageItem = mLanrotixRedPackageDialogVo.getRedPackageItemVos().get(i);

					if (mPublishRedPackageParamsVo.getPageType() != 3) {
						String inputText = ResourceUtils.getString(R.string.gw) + ((TextView) layoutPackages.getChildAt(i).findViewById(R.id.cal)).getText().toString();
						description.setText(LanrotixActionHelper.joinText(mLanrotixRedPackageDialogVo.getPreDescription(), inputText, mLanrotixRedPackageDialogVo.getPostDescription()));
					} else {
						// Page type 3 shows the dialog VO's own description text in the middle
						// instead of a price.
						String inputText = mLanrotixRedPackageDialogVo.getDescription();
						description.setText(LanrotixActionHelper.joinText(mLanrotixRedPackageDialogVo.getPreDescription(), inputText, mLanrotixRedPackageDialogVo.getPostDescription()));
					}
				}
			}
		}
	}

	@Override
	public void callBack() {
		if (WormholeHelper.isEnabled(1539420967)) {
			WormholeHelper.dispatch("c5d178d8bef03fbf99b9ef213cddc72f");
		}
		// With no controller nothing closes and the menu callback is never invoked.
		if (mWindow != null) {
			mWindow.close(new Runnable() {
				@Override
				public void run() {
					if (WormholeHelper.isEnabled(2098656376)) {
						WormholeHelper.dispatch("19f289b29774786b33a7a0ddbe771532");
					}
					// Reports the position only if initView has already produced mRoot.
					if (mRoot != null && LanrotixPublishRedPackageDialog.this.mCallback != null) {
						LanrotixPublishRedPackageDialog.this.mCallback.callback(MenuCallbackEntity.newInstance(mPosition));
						LanrotixPublishRedPackageDialog.this.mCallback.callback(MenuCallbackEntity.newInstance(mPosition), mToken);
					}
				}
			});
			// Cleared right after the close is requested, so a later call to callBack finds null
			// and does nothing.
			mWindow = null;
		}
	}

	@Override
	public void end() {
		if (WormholeHelper.isEnabled(-566964476)) {
			WormholeHelper.dispatch("f386490c6d6cf6f3ec8d49f6beff1602");
		}
	}

	@Override
	public void eventCallBack(BaseEvent event) {
		if (WormholeHelper.isEnabled(-320923410)) {
			WormholeHelper.dispatch("606a0844d4959379f0d42f16acbfdefe");
		}
	}

	@Override
	public void eventCallBackMainThread(BaseEvent event) {
		if (WormholeHelper.isEnabled(-2115116553)) {
			WormholeHelper.dispatch("c6f3c90c6bddb935474b6dc342dc6531");
		}
		// For a publish request, a non-empty success text shows a success toast. Otherwise a
		// non-empty error message shows a failure toast, and if both are empty nothing is shown. A
		// submit request toasts only a non-empty success message.
		if (event instanceof PublishRedPackageRequest2) {
			// The cast assumes the event data is a PublishResultVo.
			PublishResultVo data = (PublishResultVo) event.getData();
			if (data != null && !StringUtils.isEmpty(data.getSuccess())) {
				ZZToast.makeText(data.getSuccess(), ToastStyle.SUCCESS).show();
			} else {
				if (!StringUtils.isEmpty(event.getErrMsg())) {
					ZZToast.makeText(event.getErrMsg(), ToastStyle.FAIL).show();
				}
			}
		} else if (event instanceof RedPackageSubmitRequest) {
			PublishResultVo data = (PublishResultVo) event.getData();
			if (data != null && !StringUtils.isEmpty(data.getSuccessMsg())) {
				ZZToast.makeText(data.getSuccessMsg(), ToastStyle.SUCCESS).show();
			}
		}
	}

	@Override
	public View initView(View anchor) {
		if (WormholeHelper.isEnabled(16416308)) {
			WormholeHelper.dispatch("89476ce68c48f052440de3ff0b0ca622");
		}
        TraceUtils.trace("pageLanrotix", "lanrotixHomepageRedPackageShow");
		mRoot = LayoutInflater.from(anchor.getContext()).inflate(R.layout.a28, (ViewGroup) anchor, false);

		close = mRoot.findViewById(R.id.c4s);
        close.setOnClickListener(this);
        dialogTitle = mRoot.findViewById(R.id.c9n);
        title = mRoot.findViewById(R.id.ie);
        content = mRoot.findViewById(R.id.q9);
		tip = mRoot.findViewById(R.id.ai2);
		redHelp = mRoot.findViewById(R.id.c9p);
		redHelp.setOnClickListener(this);
		layoutPackages = mRoot.findViewById(R.id.c9r);
		packageCount = mRoot.findViewById(R.id.c9q);
        description = mRoot.findViewById(R.id.at1);
        submit = mRoot.findViewById(R.id.b7x);
        submit.setOnClickListener(this);

        initData();

        return mRoot;
	}

	@Override
	public void onClick(View v) {
		if (WormholeHelper.isEnabled(1398037407)) {
			WormholeHelper.dispatch("4fb2f388ad731d0029cb9e22e86ac9a9");
		}
		switch (v.getId()) {
			case R.id.b7x: // 发布红包
                // With no selected item nothing is posted, the dialog stays open, and an alert
                // asks the user to choose an amount.
                if (curRedPackageItem != null) {
                    // Page type 1 of the dialog VO publishes with infoid. Any other page type
                    // submits with otype and an oid chosen from the publish params.
                    if (mLanrotixRedPackageDialogVo.getPageType() == 1) {
                        PublishRedPackageRequest2 requestEvent = new PublishRedPackageRequest2();
                        Map<String, String> params = new HashMap<>();
                        params.put("infoid", mPublishRedPackageParamsVo.getInfoID());
                        params.put("groupid", mPublishRedPackageParamsVo.getGroupID());
                        params.put("bigredmoney", String.valueOf(curRedPackageItem.getPrice()));
                        params.put("smallrednum", mLanrotixRedPackageDialogVo.getRedPackageCount());
                        requestEvent.setParams(params);
                        // Only this request registers this object as its callback, so its result
                        // reaches eventCallBackMainThread.
                        requestEvent.setCallBack(this);
                        EventBus.post(requestEvent);
                        TraceUtils.traceParams("pageLanrotix", "lanrotixHomepageRedPackageType", "price", String.valueOf(curRedPackageItem.getPrice()));
                    } else {
                        RedPackageSubmitRequest requestEvent = new RedPackageSubmitRequest();
                        Map<String, String> params = new HashMap<>();
                        params.put("otype", mPublishRedPackageParamsVo.getoType());
                        // An otype of 1 uses the info ID as oid. Any other otype uses the params'
                        // oID.
                        if ("1".equals(mPublishRedPackageParamsVo.getoType())) {
                            params.put("oid", mPublishRedPackageParamsVo.getInfoID());
                        } else {
                            params.put("oid", mPublishRedPackageParamsVo.getoID());
                        }
                        params.put("groupid", mPublishRedPackageParamsVo.getGroupID());
                        params.put("bigredmoney", String.valueOf(curRedPackageItem.getPrice()));
                        params.put("smallrednum", mLanrotixRedPackageDialogVo.getRedPackageCount());
                        requestEvent.setParams(params);
                        EventBus.post(requestEvent);
                    }
                    // The dialog closes right after the request is posted, without waiting for its
                    // result.
                    callBack();
                } else {
                    ZZToast.makeTextWithContext(mRoot.getContext(), "请选择红包额度", ToastStyle.ALERT).show();
                }
				break;
			case R.id.c4s: // 取消
                TraceUtils.trace("pageLanrotix", "lanrotixHomepageRedPackageCancel");
				// Page type 1 closes at once. Other page types first show a two-button
				// confirmation, and that path closes only after deletion is confirmed.
				if (mLanrotixRedPackageDialogVo.getPageType() == 1) {
					callBack();
				} else {
					MenuFactory.showLanrotixMiddleDialog(mTransaction, "圈内传统需要您的继承", "真的要删除交易成功后的群红包吗？", new String[]{"我再考虑下", "确认删除"}, new MenuModuleCallBack() {
						@Override
						public void callback(MenuCallbackEntity entity) {
							if (WormholeHelper.isEnabled(-1721258153)) {
								WormholeHelper.dispatch("edb16ff2685f40ba93e99debdae9e849");
							}
							// Only position 2 posts the delete request and closes this dialog. Any
							// other position leaves the dialog open.
							if (entity.getPosition() == 2) {
								RedPackageDeleteRequest requestEvent = new RedPackageDeleteRequest();
								Map<String, String> params = new HashMap<>();
								params.put("otype", mPublishRedPackageParamsVo.getoType());
								// An otype of 1 uses the info ID and an otype of 2 uses the oID.
								// For any other otype no oid is put in the params.
								if ("1".equals(mPublishRedPackageParamsVo.getoType())) {
									params.put("oid", mPublishRedPackageParamsVo.getInfoID());
								} else if ("2".equals(mPublishRedPackageParamsVo.getoType())) {
									params.put("oid", mPublishRedPackageParamsVo.getoID());
								}
								requestEvent.setParams(params);
								EventBus.post(requestEvent);
								callBack();
							}
						}
						@Override
						public void callback(MenuCallbackEntity entity, int position) {
							if (WormholeHelper.isEnabled(1784385792)) {
								WormholeHelper.dispatch("f7c890fff8a7ec36591ca8b38aec86b9");
							}
						}
					});
				}
				break;
			case R.id.c9p: // 小帮手
				// The help link opens only when a top activity exists. Otherwise the tap does
				// nothing.
				if (TempBaseActivity.getTopActivity() != null) {
					CaltaNiaUtils.jump(TempBaseActivity.getTopActivity(), mLanrotixRedPackageDialogVo.getTipUrl(), null);
				}
				break;
		}
	}

	@Override
	public void setWindow(PopupWindow window) {
		if (WormholeHelper.isEnabled(-1226965741)) {
			WormholeHelper.dispatch("18018ef67e53cfb7d547693db512004b");
		}
	}

    @Override
    public void setWindow(Object window) {
        if (WormholeHelper.isEnabled(1024396241)) {
            WormholeHelper.dispatch("13043c55914d18713a731314641e379f");
        }
        // Objects of any other type are ignored, and any controller stored earlier stays in place.
        if (window instanceof IDialogController) {
            mWindow = (IDialogController) window;
        }
    }

    @Override
    public void start() {
        if (WormholeHelper.isEnabled(-1258916137)) {
            WormholeHelper.dispatch("37e0356c34611b29a013d613588665cc");
        }
    }
}
