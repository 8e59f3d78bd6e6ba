/*
 * Drives the publish-moment flow from any FragmentActivity. startPublish records the caller, marks
 * the activity busy and maps the source type to a publish type. A logged-out user is sent to login
 * with the target uid parked in TagRegistry.sink, while a logged-in user triggers a
 * PubMomentLimitHolder request. The reply reaches eventCallBackMainThread, which clears the busy
 * flag and then opens PublishActiveFragment, routes to the baby edit page or shows a ban dialog.
 * Later handlers read the fields that startPublish sets, so it needs to run first.
 */
package app.cache2;

import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.PublishActiveFragment;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.vo.MuyingPubMomentLimitVo;
import com.ralsavex.login.page.LoginActivity;

import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.score.model.ScoreRangeData;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.router.RouteHelper;
import app.util.AppHelper;
import app.util.TagRegistry;
import app.util.TextSpanUtils;
import app.caltania.BaseDataHolder;
import app.caltania.PubMomentLimitHolder;

public class PublishMomentController implements IEventCallBack {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set by startPublish and read by every event handler; it stays null until startPublish runs.
     */
    public FragmentActivity activity;
    public int publishType;
    public String sourceType = "";
    public String targetUid;
    public String topic = "";

    /**
     * Registering in the constructor lets this object receive the onEventMainThread events below
     * as soon as it exists.
     */
    public PublishMomentController() {
        EventProxy.register2(this);
    }

    public void startPublish(FragmentActivity activity, String tUid, String fromType) {
        if (PatchProxy.proxy(new Object[]{activity, tUid, fromType}, this, changeQuickRedirect, false, 1154, new Class[]{FragmentActivity.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.activity = activity;
        this.sourceType = fromType;
        this.targetUid = tUid;
        if (activity instanceof TempBaseActivity) {
            ((TempBaseActivity) activity).setOnBusy(true);
        }
        // Source "3" gives publish type 2, "5" gives 1 and "4" gives 3. Any other value keeps the
        // previous publish type, which is 0 on a new controller.
        if ("3".equals(fromType)) {
            this.publishType = 2;
        } else if ("5".equals(fromType)) {
            this.publishType = 1;
        } else if ("4".equals(fromType)) {
            this.publishType = 3;
        }
        if (!LoginInfo.getInstance().isLogin()) {
            // The holder keeps the target uid in its label. When a BaseDataHolder event reaches
            // this controller, startPublish runs again with that label.
            BaseDataHolder holder = new BaseDataHolder();
            TagRegistry.sink = holder;
            holder.label = this.targetUid;
            LoginActivity.JumpToLoginActivity(activity, 4);
        } else {
            getPubMomentLimitInfo();
        }
    }

    private void getPubMomentLimitInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1155, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The holder serves as both request and reply: its callback is this controller, and
        // eventCallBackMainThread recognizes the reply by its type.
        PubMomentLimitHolder holder = new PubMomentLimitHolder();
        holder.setCallBack(this);
        EventProxy.postModuleEvent(holder);
    }

    @Override
    public void eventCallBack(CallbackEvent event) {

    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 1150, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (event instanceof PubMomentLimitHolder) {
            // The busy flag set in startPublish is cleared for every PubMomentLimitHolder reply,
            // whatever its state.
            if (this.activity instanceof TempBaseActivity) {
                ((TempBaseActivity) this.activity).setOnBusy(false);
            }
            // State 1 is handled as a result and -1 as a failure; any other state is ignored.
            switch (((PubMomentLimitHolder) event).state) {
                case 1:
                    MuyingPubMomentLimitVo data = (MuyingPubMomentLimitVo) event.getData();
                    // A missing body or code ends here with no page, dialog or toast.
                    if (data == null || data.getCode() == null) return;
                    // The checks run in this order and only the first true one acts, so a user who
                    // can publish never sees a ban dialog.
                    if (data.canPublishMoment()) {
                        PublishActiveFragment.jumpToThis(activity, this.publishType, this.topic);
                    } else if (data.lackBabyInfo()) {
                        if (this.activity == null) return;
                        // Opens the baby edit page with title type 2, the original source type and
                        // request code 100.
                        RouteHelper.newJumpRouteBus()
                                .setTradeLine("baby")
                                .setPageType("babyEdit")
                                .setAction("jump")
                                .putInt("babyTitleAndDescriptionType", 2)
                                .putString("babySource", this.sourceType)
                                .putInt("babyRequestCode", 100)
                                .navigate(this.activity);
                    } else if (data.tempBanned()) {
                        // The temporary-ban dialog needs a non-empty message, while the
                        // permanent-ban branch below shows its dialog even when the message is
                        // empty.
                        if (this.activity == null || TextSpanUtils.isNullOrEmptyString(data.getMsg())) return;
                        DialogLauncher dialogLauncher = DialogLauncher.create();
                        dialogLauncher.token = "titleContentLeftAndRightTwoBtnType";
                        ArgsBuilder<Object> builder = new ArgsBuilder<>();
                        builder.title = data.getMsg();
                        builder.items = new String[]{AppHelper.getString4(R.string.bi8)};
                        dialogLauncher.params = builder;
                        DialogConfig config = new DialogConfig();
                        config.type = 0;
                        dialogLauncher.config = config;
                        dialogLauncher.show(this.activity.getSupportFragmentManager());
                    } else if (data.foreverBanned()) {
                        if (this.activity == null) return;
                        DialogLauncher dialogLauncher = DialogLauncher.create();
                        dialogLauncher.token = "titleContentLeftAndRightTwoBtnType";
                        ArgsBuilder<Object> builder = new ArgsBuilder<>();
                        builder.title = data.getMsg();
                        builder.items = new String[]{AppHelper.getString4(R.string.bi8)};
                        dialogLauncher.params = builder;
                        DialogConfig config = new DialogConfig();
                        config.type = 0;
                        dialogLauncher.config = config;
                        dialogLauncher.show(this.activity.getSupportFragmentManager());
                    }
                    break;
                case -1:
                    // A failure shows an error toast only when it carries a non-empty message;
                    // otherwise it passes silently.
                    if (!TextSpanUtils.isNullOrEmptyString(event.getErrMsg())) {
                        Toaster.makeWithStyle(event.getErrMsg(), ToastStyle.ERROR).isShowing();
                    }
                    break;
            }
        }
    }

    public void onEventMainThread(ScoreRangeData data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 1152, new Class[]{ScoreRangeData.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the exact pair minScore 100 and maxScore -1 opens the publish page; any other range
        // is ignored.
        if (data.minScore == 100 && data.maxScore == -1) {
            PublishActiveFragment.jumpToThis(activity, this.publishType, this.topic);
        }
    }

    public void onEventMainThread(BaseDataHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 1151, new Class[]{BaseDataHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // Reuses the activity and source type from the first call, so it relies on startPublish
        // having stored them.
        this.startPublish(this.activity, holder.label, this.sourceType);
    }

}
