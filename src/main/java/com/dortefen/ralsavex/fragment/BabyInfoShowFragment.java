/*
 * Shows a saved baby profile passed in as a Parcelable argument and lets the user edit or delete
 * it. onCreateView inflates the layout, binds the views, sizes the banner image and fills the
 * gender and birthday rows through showBabyInfo. onClick handles the back, modify and delete
 * controls. Delete first opens a two-button confirmation dialog, and its callback runs
 * deleteBabyInfo. That posts a request flagged for deletion and, on success, opens the edit page
 * and finishes the host activity. setActivityBusy is switched on before the request and switched
 * off in each of its three callbacks. Every method first offers the call to PatchProxy; when the
 * redirect reports the call as supported, its result is used and the method body is skipped.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.vo.BabyInfoVo;
import com.dortefen.ralsavex.vo.OnlyMsgVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.zzrouter.vo.RouteBus;

import address.suggest.SetBabyInfoRequest;
import app.util.AppHelper;
import app.util.DateUtils2;
import app.util.LegoUtils2;
import app.util.NetworkUtils;
import app.util.TextSpanUtils;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.router.RouteHelper;
import app.init.annotation.MainThread2;
import app.lib.ui.dialog.config.CommonDialogParams;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.toast.ToastStyle;
import app.toast.Toaster;

/**
 * 宝宝档案详情
 */
@NBSInstrumented
public class BabyInfoShowFragment extends BaseFragment implements View.OnClickListener{
    /**
     * Callers must store a Parcelable BabyInfoVo under this key, because onCreateView reads it
     * with getParcelable.
     */
    public static final String KEY_FOR_BABT_INFO_VO = "babyInfoVo";
    /**
     * Stays null when the fragment has no arguments or the key is absent; showBabyInfo then leaves
     * the views as the layout defines them.
     */
    private BabyInfoVo mBabyInfoVo;
    private ZZImageView mHeaderIcon;
    private ImageView mGenderIv;
    private TextView mGenderDescTv;
    private TextView mBirthdayTv;
    private TextView mBirthdayDescTv;
    private Button mModifyInfoBtn;
    private Button mDeleteInfoBtn;

    /**
     * Static redirect slot passed to every PatchProxy.proxy call in this class; each anonymous
     * callback below declares its own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When the redirect handles the call, its View is returned directly, so none of the fields
        // below are bound.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 12485, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // This call pairs with fragmentOnCreateViewEnd just before the return, so the whole
        // creation path sits between the two.
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.a4s, container, false);
        initHeader(view);

        mGenderIv = view.findViewById(R.id.at5);
        mGenderDescTv = view.findViewById(R.id.at4);
        mBirthdayTv = view.findViewById(R.id.mk);
        mModifyInfoBtn = view.findViewById(R.id.cih);
        mDeleteInfoBtn = view.findViewById(R.id.aae);
        mBirthdayDescTv = view.findViewById(R.id.ol);
        mHeaderIcon = view.findViewById(R.id.jd);

        // The cast assumes the banner's parent is a LinearLayout; with any other parent the cast
        // throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mHeaderIcon.getLayoutParams();
        layoutParams.width = NetworkUtils.getScreenWidth();
        // The height is 38% of the screen width and truncated. For example, a width of 1080 px
        // gives (int)(1080 × 0.38F) = 410 px.
        layoutParams.height = (int) (layoutParams.width * 0.38F);
        mHeaderIcon.setLayoutParams(layoutParams);

        mModifyInfoBtn.setOnClickListener(this);
        mDeleteInfoBtn.setOnClickListener(this);

        // With no arguments, mBabyInfoVo stays null and the showBabyInfo call below returns
        // without touching the views.
        Bundle arguments = getArguments();
        if (null != arguments) {
            mBabyInfoVo = arguments.getParcelable(KEY_FOR_BABT_INFO_VO);
        }
        // This must run after the findViewById calls, because showBabyInfo writes into those
        // views.
        showBabyInfo(mBabyInfoVo);

        // The page-view trace is sent each time the view is created, so recreating the view sends
        // it again.
        LegoUtils2.sendPageTrace("pageShowBabyInfo", "showPv");

        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    /**
     * Wires the title bar. A click on view bbh goes to onClick, which finishes the activity. The
     * title text comes from string l2.
     */
    private void initHeader(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 12486, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        ImageView imageView = view.findViewById(R.id.bbh);
        imageView.setOnClickListener(this);
        TextView tvTitle = view.findViewById(R.id.ezi);
        tvTitle.setText(AppHelper.getString4(R.string.l2));
    }

    /**
     * 显示宝宝信息
     */
    private void showBabyInfo(BabyInfoVo babyInfoVo) {
        if (PatchProxy.proxy(new Object[]{babyInfoVo}, this, changeQuickRedirect, false, 12487, new Class[]{BabyInfoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (null == babyInfoVo) {
            return;
        }
        // A born baby gets a gender icon and label chosen by isBoy. Otherwise a fixed icon and
        // label are used whatever isBoy returns, and the birthday caption string changes too.
        if (babyInfoVo.hasBorn()) {
            mGenderIv.setImageResource(babyInfoVo.isBoy()? R.drawable.ba_ : R.drawable.baa);
            mGenderDescTv.setText(babyInfoVo.isBoy()? AppHelper.getString4(R.string.kx) : AppHelper.getString4(R.string.l0));
            mBirthdayDescTv.setText(AppHelper.getString4(R.string.kw));
        } else {
            mGenderIv.setImageResource(R.drawable.bab);
            mGenderDescTv.setText(AppHelper.getString4(R.string.bly));
            mBirthdayDescTv.setText(AppHelper.getString4(R.string.l7));
        }
        // Both branches show the birthday date as year and month only, using the pattern yyyy-MM.
        mBirthdayTv.setText(DateUtils2.formatDate(babyInfoVo.getBabyBirDay(), "yyyy-MM"));
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 12488, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // This pairs with onClickEventExit after the switch, which runs for every view id,
        // including ids the switch does not match.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        switch (v.getId()) {
            case R.id.bbh:
                // The back control ends the whole host activity rather than popping this fragment.
                getActivity().finish();
                break;
            case R.id.cih:
                LegoUtils2.sendPageTrace("pageShowBabyInfo", "modifyButtonClick");
                // 100 is sent as babyRequestCode for an edit started from the modify button; a
                // successful delete sends 102 instead.
                jump2BabyEditActivity(100);
                break;
            case R.id.aae:
                LegoUtils2.sendPageTrace("pageShowBabyInfo", "deleteButtonClick");
                // The launcher takes token, config, params and callback as plain fields, and all
                // four are set before show is called.
                DialogLauncher dialogLauncher = DialogLauncher.create();
                dialogLauncher.token = "titleContentLeftAndRightTwoBtnType";
                DialogConfig dialogConfig = new DialogConfig();
                dialogConfig.showMask = false;
                dialogConfig.type = 0;
                dialogConfig.showMask = true;
                dialogLauncher.config = dialogConfig;
                CommonDialogParams dialogParams = new CommonDialogParams<>();
                dialogParams.title = "删除宝宝信息";
                dialogParams.content = "保留宝宝信息，让您的商品更受信任，还可以为您精准推荐适龄好物哦。";
                // The first entry is the confirm-delete text, which the 1001 check in the callback
                // acts on; the second keeps the profile.
                dialogParams.btnText = new String[]{"确认删除", "不删除"};
                dialogLauncher.params = dialogParams;
                dialogLauncher.callback = new DialogCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void callback(DialogResult result) {
                        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 12495, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        super.callback(result);
                        // 1001: the "确认删除" button
                        if (result.code == 1001) {
                            deleteBabyInfo();
                            LegoUtils2.sendPageTrace("pageShowBabyInfo", "dialogDeleteButtonClick");
                        } else {
                            LegoUtils2.sendPageTrace("pageShowBabyInfo", "dialogCancelButtonClick");
                        }
                    }
                };
                dialogLauncher.show(getFragmentManager());
                break;
        }

        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * fromForJump is forwarded as babyRequestCode. Both callers send the same title type 2 and
     * source "2".
     */
    private void jump2BabyEditActivity(int fromForJump) {
        if (PatchProxy.proxy(new Object[]{new Integer(fromForJump)}, this, changeQuickRedirect, false, 12489, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        RouteBus routeBus = RouteHelper.newJumpRouteBus()
                .setTradeLine("baby")
                .setPageType("babyEdit")
                .setAction("jump")
                .putInt("babyTitleAndDescriptionType", 2)
                .putString("babySource", "2")
                .putInt("babyRequestCode", fromForJump);
        routeBus.jump3(getActivity());
    }

    /**
     * 删除宝宝档案
     */
    private void deleteBabyInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12490, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Busy is set before the request is built; onError, onFail and onSuccess each clear it
        // again.
        setActivityBusy(true);
        HttpRequestBuilder requestBuilder = HttpRequestBuilder.create();
        requestBuilder.method = ReqMethod.POST;
        SetBabyInfoRequest request = requestBuilder.createDefiner(SetBabyInfoRequest.class);
        // marks the request as a deletion ("del" = "1")
        PatchProxyResult delResult = PatchProxy.proxy(new Object[]{"1"}, request, SetBabyInfoRequest.changeQuickRedirect, false, 27310, new Class[]{String.class}, SetBabyInfoRequest.class);
        // When the redirect handles the setter, its returned request replaces the local one.
        // Otherwise "del" is added straight onto the request's builder, and that is skipped if
        // entity is null.
        if (delResult.isSupported) {
            request = (SetBabyInfoRequest) delResult.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("del", "1");
            }
        }
        request.send(getCancellable(), new IReqWithEntityCaller<OnlyMsgVo>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            @MainThread2(isMainThread = true)
            public void onError(ReqError reqError, RequestTask requestTask) {
                if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 12498, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                setActivityBusy(false);
                // A blank error message falls back to a fixed failure text, so the toast never
                // shows an empty string.
                Toaster.makeWithStyle(TextSpanUtils.isBlank(reqError.getMessage()) ?
                        "删除失败，请稍后再试" : reqError.getMessage(), ToastStyle.ERROR).isShowing();
            }

            @Override
            @MainThread2(isMainThread = true)
            public void onFail(HttpResponse2 httpResponse2, RequestTask requestTask) {
                if (PatchProxy.proxy(new Object[]{httpResponse2, requestTask}, this, changeQuickRedirect, false, 12497, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                setActivityBusy(false);
                // A server failure response is handled like onError, except that the message comes
                // from respMsg.
                Toaster.makeWithStyle(TextSpanUtils.isBlank(httpResponse2.respMsg) ?
                        "删除失败，请稍后再试" : httpResponse2.respMsg, ToastStyle.ERROR).isShowing();
            }

            @Override
            @MainThread2(isMainThread = true)
            public void onSuccess(OnlyMsgVo onlyMsgVo, RequestTask requestTask) {
                if (PatchProxy.proxy(new Object[]{onlyMsgVo, requestTask}, this, changeQuickRedirect, false, 12499, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (PatchProxy.proxy(new Object[]{onlyMsgVo, requestTask}, this, changeQuickRedirect, false, 12496, new Class[]{OnlyMsgVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // After busy is cleared, the edit page is opened with code 102 and this activity
                // is finished, so the user lands on the edit page.
                setActivityBusy(false);
                jump2BabyEditActivity(102);
                getActivity().finish();
            }
        });
    }

    public void setActivityBusy(boolean busy) {
        // The boolean is passed to the proxy boxed as a Byte, 1 or 0.
        if (PatchProxy.proxy(new Object[]{new Byte(busy ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 12491, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only a BaseActivity host gets the busy state; any other host sees no change.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setOnBusy(busy);
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12492, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // The backButtonClick trace is sent on every destroy, whatever ended the page.
        LegoUtils2.sendPageTrace("pageShowBabyInfo", "backButtonClick");
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12483, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Start and resume each wrap the super call between the matching session begin and end
        // calls.
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12484, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }
}
