/*
 * Shows a dialog that lists guide players the user can tick and then follow in one request.
 * initView builds the list, its spacing and the click wiring; initData then reads the dialog's
 * argument data and fills the title and rows, which needs the views that initView created. Tapping
 * a row flips its selection. Tapping follow checks login and either follows the selected uids or
 * opens the login page; a later login-success event routed through ApiRouter resumes the follow.
 * The dialog registers with ApiRouter on construction and unregisters in closeDialog.
 */
package com.ralsavex.module.community.business.home.dialog;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.router.bean.LoginResultParams;
import com.ralsavex.module.community.business.home.vo.CyFollowRespVo;
import com.ralsavex.module.community.business.home.vo.CyGamePlayerGuideVo;
import com.ralsavex.module.community.common.base.BaseViewHolder;
import com.ralsavex.module.community.common.utils.CyApiRouterUtil;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.common.ZZRecyclerView;

import app.apirouter.ApiRouter;
import app.apirouter.annotation.ApiAction;
import app.apirouter.annotation.ApiController;
import app.apirouter.core.EventMessage;
import app.ui.ids2.PublishLayouts;
import app.ui.ids2.StringIds;
import app.ui.ids2.ViewIds;
import community.home.api.FollowApi;
import community.home.login.LoginRefreshListener;
import request.params.ParamsRequest;
import tracking.ErrorMessageUtils;
import tracking.PageLogUtils;
import view.holder.ViewHolder;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.router.RouteHelper;
import app.dialog.builder.BaseDialog;
import app.dialog.config.ArgsBuilder;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.init.annotation.MainThread2;
import app.util.impl.UtilRegistry;
import app.log.ZLog;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
@ApiController(controller = "notification", module = "main")
public class GamePlayerGuideDialog extends BaseDialog<CyGamePlayerGuideVo> implements View.OnClickListener, BaseViewHolder.OnItemClickListener {

    /**
     * Patch hook shared by the dialog's methods: each one first asks PatchProxy whether a patch
     * handles the call and, if so, returns at once.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Created in initView. showGuideInfo and the click wiring both depend on it, so they cannot
     * work before initView has run.
     */
    public ViewHolder viewFinder;

    /**
     * Created in initView. Its data list is the single source of selection state that
     * followSelectedPlayers reads.
     */
    public GamePlayerGuideAdapter playerAdapter;
    /**
     * Set from the argument data in initData; it stays null when the dialog was opened without
     * data.
     */
    public CyGamePlayerGuideVo guideVo;

    /**
     * Registering here is what lets onLoginResult receive notificationLoginResult events;
     * closeDialog undoes the registration.
     */
    public GamePlayerGuideDialog() {
        ApiRouter.getInstance().register(this);
    }


    @Override
    public int getLayoutId() {
        return PublishLayouts.cy_dialog_layout_game_player_guide;
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53472, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // With no params, nothing is shown and nothing is logged. With params but null data, only
        // a trace message is written and the list stays empty.
        ArgsBuilder<CyGamePlayerGuideVo> params = getParams();
        if (params != null) {
            CyGamePlayerGuideVo data = params.data;
            this.guideVo = data;
            if (data != null) {
                showGuideInfo(data);
            } else {
                ZLog.traceMessage("GamePlayerGuideDialog dataResource is empty");
            }
        }
    }

    @Override
    public void initView(BaseDialog<CyGamePlayerGuideVo> baseDialog, @NonNull View rootView) {
        if (PatchProxy.proxy(new Object[]{baseDialog, rootView}, this, changeQuickRedirect, false, 53471, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        viewFinder = new ViewHolder(rootView);
        ZZRecyclerView list = (ZZRecyclerView) viewFinder.findView(ViewIds.rec_cy_dialog_game_player_guide_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setHasFixedSize(true);
        RecyclerView.ItemAnimator itemAnimator = list.getItemAnimator();
        // Change animations are turned off so that refreshAdapter(position) after a selection
        // toggle swaps the check icon in place instead of cross-fading the row.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator)itemAnimator).setSupportsChangeAnimations(false);
        }
        playerAdapter = new GamePlayerGuideAdapter(getContext(), PublishLayouts.cy_dialog_item_game_player_guide);
        list.setAdapter(playerAdapter);

        list.addItemDecoration(new RecyclerView.ItemDecoration() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 53483, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Adds a 12dp bottom gap to every row except the last. For example, with 3 items,
                // positions 0 and 1 get the gap and position 2 gets none. If the list has no
                // adapter, no gap is set.
                int spaceHeight = UtilRegistry.getMathUtil().dp2px(12F);
                int childPosition = parent.getChildAdapterPosition(view);
                RecyclerView.Adapter<?> adapter = parent.getAdapter();
                if (adapter != null) {
                    int totalChild = adapter.getItemCount();
                    if (childPosition != totalChild - 1) {
                        outRect.bottom = spaceHeight;
                    }
                }
            }
        });

        // The close button, the follow button and row taps are wired only when no patch handles
        // this step.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53475, new Class[0], Void.TYPE).isSupported) {
            viewFinder.setClickListener(ViewIds.img_cy_dialog_game_player_guide_close, this);
            viewFinder.setClickListener(ViewIds.tv_cy_dialog_game_player_guide_follow, this);
            playerAdapter.setOnItemClickListener(this);
        }
        // Logs the show event once the view is built.
        PageLogUtils.logEvent("pageCommunityAlertFollow", "alertFollowShow");
    }

    /**
     * Sets the title and replaces the adapter rows with the senior info list; both calls use views
     * from initView.
     */
    private void showGuideInfo(CyGamePlayerGuideVo resource) {
        if (PatchProxy.proxy(new Object[]{resource}, this, changeQuickRedirect, false, 53474, new Class[]{CyGamePlayerGuideVo.class}, Void.TYPE).isSupported) {
            return;
        }
        viewFinder.setViewText(ViewIds.tv_cy_dialog_game_player_guide_title, resource.getTitle());
        playerAdapter.refreshAdapter(resource.getSeniorInfo());
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53476, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Click instrumentation enter and exit bracket the handling, so both run for every click,
        // including clicks on views matching neither id.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        int id = v.getId();
        if (id == ViewIds.img_cy_dialog_game_player_guide_close) {
            closeDialog();
        } else if (id == ViewIds.tv_cy_dialog_game_player_guide_follow) {
            // Asks for the current login result; the callback either follows right away or opens
            // the login page. The execute event is logged immediately after this request, whatever
            // the login outcome turns out to be.
            CyApiRouterUtil.requestLoginResult(new CyApiRouterUtil.ILoginResultByApiRouterListener() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onLoginResultCompleteNotify(boolean success) {
                    if (PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 53484, new Class[]{boolean.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // When not logged in, the login page is opened. A successful login later comes
                    // back through onLoginResult, which runs the follow then.
                    if (success) {
                        GamePlayerGuideDialog dialog = GamePlayerGuideDialog.this;
                        // The follow runs only when no patch handles this step.
                        if (!PatchProxy.proxy(new Object[]{dialog}, null, GamePlayerGuideDialog.changeQuickRedirect, true, 53482, new Class[]{GamePlayerGuideDialog.class}, Void.TYPE).isSupported) {
                            dialog.followSelectedPlayers();
                        }
                    } else {
                        // 拉起登录界面
                        RouteHelper.newJumpRouteBus()
                                .setTradeLine("core")
                                .setPageType("login")
                                .setAction("jump")
                                .navigate(GamePlayerGuideDialog.this.getContext());
                    }
                }
            });
            PageLogUtils.logEvent("pageCommunityAlertFollow", "alertFollowExecute");
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Collects the uid of each selected row and sends one follow request for all of them. It reads
     * the selection flags from the adapter on every call, so the login callback and onLoginResult
     * both act on whatever is ticked at that moment. If the adapter is null, the method returns
     * without doing anything.
     */
    public final void followSelectedPlayers() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53477, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        GamePlayerGuideAdapter gamePlayerGuideAdapter = playerAdapter;
        // adapter 变为null
        if (gamePlayerGuideAdapter == null) {
            return;
        }
        ArrayList<String> dataList = new ArrayList<>();

        List<CyGamePlayerGuideVo.SeniorInfoBean> adapterDataList = gamePlayerGuideAdapter.getDataList();
        for (CyGamePlayerGuideVo.SeniorInfoBean seniorInfoBean : adapterDataList) {
            if (seniorInfoBean.isSelected()) {
                dataList.add(seniorInfoBean.getUid());
            }
        }
        // With nothing selected, a warning toast is shown and no request is sent.
        if (dataList.isEmpty()) {
            Toaster.makeWithStyle(UtilRegistry.getAppUtil().getStringById(StringIds.cy_choose_empty_prompt), ToastStyle.WARNING).isShowing();
            return;
        }
        // The follow params are the selected uid list plus "2". A "from" value of "1" is then
        // added; when a patch handles that step, the patch's result replaces the request instead.
        ParamsRequest followRequest = HttpRequestBuilder.create()
                .createDefiner(FollowApi.class)
                .setFollowParams(dataList, "2");
        PatchProxyResult fromResult = PatchProxy.proxy(new Object[]{"1"}, followRequest, FollowApi.changeQuickRedirect, false, 53863, new Class[]{String.class}, FollowApi.class);
        if (fromResult.isSupported) {
            followRequest = (FollowApi) fromResult.result;
        } else {
            followRequest.putParam("from", "1");
        }
        // Each callback is marked to run on the main thread, where the dialog is closed and the
        // toasts are shown.
        followRequest.sendWithParams(getCancellable(), new IReqWithEntityCaller<CyFollowRespVo>() {

                    public static ChangeQuickRedirect changeQuickRedirect;

                    @MainThread2(isMainThread = true)
                    @Override
                    public void onSuccess(CyFollowRespVo response, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 53488, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        CyFollowRespVo followRespVo = response;
                        // A null response stops here, without closing the dialog or showing a
                        // toast.
                        if (PatchProxy.proxy(new Object[]{followRespVo, task}, this, changeQuickRedirect, false, 53485, new Class[]{CyFollowRespVo.class, RequestTask.class}, Void.TYPE).isSupported || followRespVo == null) {
                            return;
                        }
                        // Login state is requested again with a LoginRefreshListener; then the
                        // dialog closes and the success toast is shown.
                        CyApiRouterUtil.requestLoginResult(new LoginRefreshListener(this));
                        GamePlayerGuideDialog.this.closeDialog();
                        Toaster.makeWithStyle(UtilRegistry.getAppUtil().getStringById(StringIds.cy_dialog_follow_success_prompt), ToastStyle.SUCCESS).isShowing();
                    }

                    @MainThread2(isMainThread = true)
                    @Override
                    public void onFail(HttpResponse2 httpResponse, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{httpResponse, task}, this, changeQuickRedirect, false, 53486, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Server failures show the message taken from the response; transport
                        // errors, handled below, show a fixed network-error text.
                        Toaster.makeWithStyle(ErrorMessageUtils.getErrorMessage(httpResponse), ToastStyle.WARNING).isShowing();
                    }

                    @MainThread2(isMainThread = true)
                    @Override
                    public void onError(ReqError reqError, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{reqError, task}, this, changeQuickRedirect, false, 53487, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        Toaster.makeWithStyle("网络错误，请稍后重试", ToastStyle.ERROR).isShowing();
                    }
                });
    }

    @Override
    public void closeDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53478, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Unregisters before closing so that no later login event can start another follow. The
        // close event is logged after the base close.
        ApiRouter.getInstance().unregister(this);
        super.closeDialog();
        PageLogUtils.logEvent("pageCommunityAlertFollow", "alertFollowClose");
    }

    @Override
    public void onItemClick(BaseViewHolder baseViewHolder, int position, Object target, Object otherDataResource) {
        if (PatchProxy.proxy(new Object[]{baseViewHolder, new Integer(position), target, otherDataResource}, this, changeQuickRedirect, false, 53481, new Class[]{BaseViewHolder.class, Integer.TYPE, Object.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Rows carry SeniorInfoBean items; a tap toggles that item's selection.
        CyGamePlayerGuideVo.SeniorInfoBean seniorInfoBean = (CyGamePlayerGuideVo.SeniorInfoBean) target;
        changeSelected(baseViewHolder, position, seniorInfoBean, otherDataResource);
    }

    @Override
    public void onItemLongClick(BaseViewHolder baseViewHolder, int position, Object target, Object otherDataResource) {
        if (PatchProxy.proxy(new Object[]{baseViewHolder, new Integer(position), target, otherDataResource}, this, changeQuickRedirect, false, 53480, new Class[]{BaseViewHolder.class, Integer.TYPE, Object.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        CyGamePlayerGuideVo.SeniorInfoBean item = (CyGamePlayerGuideVo.SeniorInfoBean) target;
    }

    private void changeSelected(@NonNull BaseViewHolder viewHolder, int dataPosition, CyGamePlayerGuideVo.SeniorInfoBean dataItem, Object otherDataResource) {
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(dataPosition), dataItem, otherDataResource}, this, changeQuickRedirect, false, 53479, new Class[]{BaseViewHolder.class, Integer.TYPE, CyGamePlayerGuideVo.SeniorInfoBean.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Flips the flag on the data item, then refreshes only that position so the adapter
        // rebinds the check icon. followSelectedPlayers later reads these same flags.
        dataItem.changeSelected();
        playerAdapter.refreshAdapter(dataPosition);
    }


    /**
     * Handles login-result events delivered through ApiRouter on the main thread. A null event or
     * bundle, a different action, missing params or a failed login all do nothing; only a
     * successful login triggers followSelectedPlayers.
     */
    @ApiAction(action = "notificationLoginResult", workThread = false)
    public void onLoginResult(EventMessage event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 53473, new Class[]{EventMessage.class}, Void.TYPE).isSupported) {
            return;
        }
        if (event == null || event.bundle == null) {
            return;
        }
        if ("notificationLoginResult".equals(event.action)) {
            LoginResultParams loginResultParams = (LoginResultParams) event.bundle.getParcelable("loginResultParams");
            if (loginResultParams != null) {
                if (loginResultParams.isLoginSuccess()) {
                    followSelectedPlayers();
                }
            }
        }
    }
}
