/*
 * A bottom-sheet form that collects baby details: whether the baby is born or expected, the sex
 * (only when born) and a birthday chosen in a date picker. All choices live in mBabyInfoVo, and
 * refreshView re-derives every widget from it after each change. Confirming posts an
 * AddBabyInfoEvent on the EventBus; the main-thread reply shows a toast and, on success, sets
 * position to 1 and closes the window. The host is expected to call setWindow(Object) with an
 * IDialogController and then initView; end() reports position through both callback overloads and
 * drops the window and callback references.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.bottom;

import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.user.AddBabyInfoEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.DateUtils2;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.view.DateSelectViewV2;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;
import com.dortefen.ralsavex.vo.BabyInfoVo;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.uilib.toast.ToastStyle;

import java.util.Calendar;

/**
 * 宝宝信息页
 */

public class BabyInfoEditPageModule implements View.OnClickListener, EventCallback, IMenuModule, IModule {
    /**
     * Resolved once in the constructor and written to the header on every refreshView.
     */
    private String title, description;
    private BabyInfoVo mBabyInfoVo;
    private TextView mHeaderTitleView, mHeaderDescriptionView;
    private View mBabyInfoHasBornView, mBabyInfoWillBornView, mBabySexLayout;
    private View mBabyInfoGirlView, mBabyInfoBoyView;
    private TextView mBabyInfoBirDayTipView, mBabyInfoBirDayView;
    private View mSureBtn;
    private ScrollView scrollView;
    private View mHasBornIcon, mWillBornIcon, mBoyIcon, mGirlIcon;
    private IDialogController mWindow;
    /**
     * Chooses which header button is visible: true shows skip (a9p), false shows close (a9q).
     */
    private boolean canSkip;

    private MenuModuleCallBack callBack;

    /**
     * Value reported on callBack: stays 0 unless a save succeeds, which sets it to 1. The
     * constructor's position argument is not stored here.
     */
    private int position;

    /**
     * 来源发布页
     */
    public static final String FromPublish = "1";
    /**
     * 来源我的信息
     */
    public static final String FromSelfInfo = "2";
    /**
     * 来源我的育儿主页
     */
    public static final String FromMotherMainPage = "3";
    public static final String FromAttentionActive = "4";
    /**
     * 来源自己用户主页
     */
    public static final String FromSelfPage = "5";
    /**
     * 来源我的界面
     */
    public static final String FromMInterface = "6";
    /**
     * Passed unchanged to every trace call and to the save request.
     */
    private String source;

    /**
     * position selects the title and description from string arrays and enables skipping only for
     * 0. A null vo is replaced by an empty BabyInfoVo so later reads never see null.
     */
    public BabyInfoEditPageModule(int position, BabyInfoVo vo, MenuModuleCallBack callBack,String source) {
        this.callBack = callBack;
        title = getTitle(position);
        description = getDescription(position);
        canSkip = canSkip(position);
        mBabyInfoVo = vo == null ? new BabyInfoVo() : vo;
        this.source = source;
    }

    /**
     * Uses the given title and description directly; this form can never be skipped.
     */
    public BabyInfoEditPageModule(String title, String des, BabyInfoVo vo, MenuModuleCallBack callBack,String source) {
        this.callBack = callBack;
        this.title = title;
        this.description = des;
        canSkip = false;
        mBabyInfoVo = vo == null ? new BabyInfoVo() : vo;
        this.source = source;
    }

    private String getTitle(int position) {
        if (Wormhole.check(-341264603)) {
            Wormhole.hook("28ba45e95f489887c102160f6cdeeecb");
        }
        String[] stringArray = ResourceUtils.getStringArray(R.array.b);
        // A position at or past the array end yields an empty string; for example, a three-entry
        // array with position 3 gives "".
        if (null != stringArray && stringArray.length > position) {
            return stringArray[position];
        } else {
            return "";
        }
    }

    private String getDescription(int position) {
        if (Wormhole.check(-1483922151)) {
            Wormhole.hook("0b6521ae5e11e09a26a3c01144f64d54");
        }
        String[] stringArray = ResourceUtils.getStringArray(R.array.a);
        if (null != stringArray && stringArray.length > position) {
            return stringArray[position];
        } else {
            return "";
        }
    }

    private boolean canSkip(int position) {
        if (Wormhole.check(-773159063)) {
            Wormhole.hook("28e828feae3ef939005b4456f32e8a16");
        }
        return position == 0;
    }

    @Override
    public void start() {
        if (Wormhole.check(-1140748553)) {
            Wormhole.hook("94b1f484c8def95e88c40b59a96b42de");
        }
    }

    @Override
    public View initView(View view) {
        if (Wormhole.check(1617517686)) {
            Wormhole.hook("cf916cec98e00e79e0c6c6739be4989d");
        }
        // Inflated against the given parent for layout parameters but not attached; the cast
        // throws ClassCastException if view is not a ViewGroup.
        View mView = LayoutInflater.from(view.getContext()).inflate(R.layout.go, (ViewGroup) view, false);
        mHeaderTitleView = (TextView) mView.findViewById(R.id.a9s);
        mHeaderDescriptionView = (TextView) mView.findViewById(R.id.a9t);
        mBabyInfoHasBornView = mView.findViewById(R.id.a9v);
        mBabyInfoWillBornView = mView.findViewById(R.id.a9x);
        mBabySexLayout = mView.findViewById(R.id.a_1);
        mBabyInfoGirlView = mView.findViewById(R.id.a_6);
        mBabyInfoBoyView = mView.findViewById(R.id.a_3);
        mBabyInfoBirDayTipView = (TextView) mView.findViewById(R.id.a__);
        mBabyInfoBirDayView = (TextView) mView.findViewById(R.id.a_a);
        mSureBtn = mView.findViewById(R.id.a_b);
        scrollView = (ScrollView) mView.findViewById(R.id.a9n);

        mHasBornIcon = mView.findViewById(R.id.a9w);
        mWillBornIcon = mView.findViewById(R.id.a9y);
        mBoyIcon = mView.findViewById(R.id.a_4);
        mGirlIcon = mView.findViewById(R.id.a_7);

        View left = mView.findViewById(R.id.a9p);
        View right = mView.findViewById(R.id.a9q);
        right.setOnClickListener(this);
        left.setOnClickListener(this);
        // Exactly one of the two header buttons is shown, depending on canSkip.
        left.setVisibility(canSkip ? View.VISIBLE : View.GONE);
        right.setVisibility(!canSkip ? View.VISIBLE : View.GONE);

        // Widgets are filled from the VO before listeners are set. setOnclick does not null-check,
        // so every lookup above must have found a view.
        refreshView();
        setOnclick();
        TraceUtils.trace("pageMummyBabyInfoInput", "mummyBabyInfoInputShowPv","source",String.valueOf(source));
        return mView;
    }

    /**
     * Notifies through both overloads, the second with decorNum 0. Clearing callBack afterwards
     * means a second call notifies no one.
     */
    @Override
    public void callBack() {
        if (Wormhole.check(-212015873)) {
            Wormhole.hook("d72da1d8d704dc7d5925a7bb4fa2c611");
        }
        if (null != callBack) {
            callBack.callback(MenuCallbackEntity.newInstance(position));
            callBack.callback(MenuCallbackEntity.newInstance(position),0);
        }
        mWindow = null;
        callBack = null;
    }

    @Override
    public void end() {
        if (Wormhole.check(-1547086625)) {
            Wormhole.hook("0b2e23cdd9504cf6e94777f46b8b7f32");
        }
        // Closing the module always reports the current position.
        callBack();
    }

    @Override
    public void setWindow(PopupWindow window) {
        if (Wormhole.check(1334928134)) {
            Wormhole.hook("1041e92f648fa03bb7f76331e3dc33f0");
        }
    }

    @Override
    public void setWindow(Object object) {
        if (Wormhole.check(-865753773)) {
            Wormhole.hook("577a012b55a7ad20d3b5afe904d4d411");
        }
        // Any other object is ignored, leaving mWindow as it was; with no controller, skip, close
        // and a successful save cannot close anything.
        if (object instanceof IDialogController) {
            mWindow = (IDialogController) object;
        }
    }

    /**
     * 清除重新设置
     */
    private void clearData() {
        if (Wormhole.check(1283578664)) {
            Wormhole.hook("178981bd4304d04715c21d79f4665cf6");
        }
        currentItem = null;
        getBabyInfoVo().setBabyBirDay(0);
        getBabyInfoVo().setBabySex(-1);
    }

    @Override
    public void onClick(View v) {
        if (Wormhole.check(83853038)) {
            Wormhole.hook("c007b326ec554d1f95229edcf2880adb");
        }
        switch (v.getId()) {
            case R.id.a9v://已出生
                // The form is reset and redrawn only when the setter returns true; a false return
                // leaves everything as it is.
                if (getBabyInfoVo().setHasBorn()) {
                    clearData();
                    refreshView();
                }
                break;
            case R.id.a9x://准备怀孕
                if (getBabyInfoVo().setWillBorn()) {
                    clearData();
                    refreshView();
                }
                break;

            case R.id.a_3://男孩
                // Choosing a sex keeps the birthday, unlike switching the born state.
                if (getBabyInfoVo().setSexBoy()) {
                    refreshView();
                }
                break;
            case R.id.a_6://女孩
                if (getBabyInfoVo().setSexGirl()) {
                    refreshView();
                }
                break;

            case R.id.a_a://生日
                FragmentActivity act = TempBaseActivity.getTopActivity();
                // Without a top activity there is no fragment manager to host the picker, so the
                // tap does nothing.
                if (null == act) {
                    return;
                }
                // The picker's start date is created once and then reused: today if born, or 30
                // days from today if expected. clearData resets it to null so it is worked out
                // again.
                if (currentItem == null) {
                    Calendar c = Calendar.getInstance();
                    if (!getBabyInfoVo().hasBorn()) {//如果准备怀孕，默认到30天后
                        c.add(Calendar.DATE, 30);
                    }
                    // Calendar.MONTH counts from 0, so 1 is added to give DateItem months 1–12.
                    currentItem = new DateSelectViewV2.DateItem(c.get(Calendar.YEAR),
                            c.get(Calendar.MONTH) + 1,
                            c.get(Calendar.DAY_OF_MONTH));
                }
                // The picker is limited by getMaxDateItem and getMinDateItem and starts at
                // currentItem.
                MenuFactory.showBottomBabyBirDaySelectMenu(act.getSupportFragmentManager(), new MenuModuleCallBack() {
                    @Override
                    public void callback(MenuCallbackEntity entity) {
                        if (Wormhole.check(-550739618)) {
                            Wormhole.hook("d381b5dcb1bd818c81503d0953a00ccd");
                        }
                        // Only a result with position 1 commits; any other result leaves the
                        // stored birthday unchanged. The picker works on a copy, so the picked date
                        // comes back as the entity's data and becomes currentItem.
                        if (entity != null && entity.getData() instanceof DateSelectViewV2.DateItem) {
                            currentItem = (DateSelectViewV2.DateItem) entity.getData();
                        }
                        if (currentItem != null && entity != null && entity.getPosition() == 1) {
                            Calendar calendar = Calendar.getInstance();
                            calendar.set(Calendar.YEAR, currentItem.getYear());
                            // Converts back to Calendar's 0-based month. The hour and minute of
                            // the current time stay in the stored millisecond value.
                            calendar.set(Calendar.MONTH, currentItem.getMonth() - 1);
                            calendar.set(Calendar.DATE, currentItem.getDay());
                            getBabyInfoVo().setBabyBirDay(calendar.getTimeInMillis());
                            refreshView();
                        }
                    }

                    @Override
                    public void callback(MenuCallbackEntity entity, int decorNum) {
                        if (Wormhole.check(-1004299086)) {
                            Wormhole.hook("3337a5aad354c18a0b7698ba6d12c659");
                        }
                    }
                }, null, getMaxDateItem(), getMinDateItem(), currentItem, 0);
                break;

            case R.id.a_b://确定
                TraceUtils.trace("pageMummyBabyInfoInput", "mummyBabyInfoInputConfirmPv","source",String.valueOf(source));
                // Reached only when setSureBtnState has enabled the button, that is, when the
                // required fields are set.
                sendAddBabyInfoRequest();
                break;

            case R.id.a9p://跳过
            case R.id.a9q://关闭
                if (v.getId() == R.id.a9p) {
                    TraceUtils.trace("pageMummyBabyInfoInput", "mummyBabyInfoInputSkipPv","source",String.valueOf(source));
                } else {
                    TraceUtils.trace("pageMummyBabyInfoInput", "mummyBabyInfoInputClosePv","source",String.valueOf(source));
                }
                // Clearing mWindow after closing stops a later tap or callBack from using the same
                // controller.
                if (null != mWindow) {
                    mWindow.close(null);
                    mWindow = null;
                }
                break;

            default:
                break;
        }
    }

    /**
     * Redraws every part of the form from the VO in one pass, so it is safe to call after any
     * change.
     */
    private void refreshView() {
        if (Wormhole.check(476625967)) {
            Wormhole.hook("877a4064ae1224529e9eebc537523784");
        }
        setTitleAndDes();
        setBabyBornViewState();
        setBabySexViewState();
        setBabyBirDayView();
        setSureBtnState();
        setSelectedStateIconView();
    }

    private void setTitleAndDes() {
        if (Wormhole.check(-2030913276)) {
            Wormhole.hook("764b9e03589ae82b186897930106a861");
        }
        if (mHeaderTitleView != null)
            mHeaderTitleView.setText(title);
        if (mHeaderDescriptionView != null)
            mHeaderDescriptionView.setText(description);
    }

    private void setBabySexViewState() {
        if (Wormhole.check(1245391951)) {
            Wormhole.hook("81211ad9f7ec3430fc77677a43e0581a");
        }
        if (null != mBabyInfoBoyView) {
            mBabyInfoBoyView.setSelected(getBabyInfoVo().isBoy());
        }
        if (null != mBabyInfoGirlView) {
            mBabyInfoGirlView.setSelected(getBabyInfoVo().isGirl());
        }
    }

    private void setBabyBirDayView() {
        if (Wormhole.check(-514784655)) {
            Wormhole.hook("8d4a5e3f9ef154af37bca7ca0805cfc4");
        }
        if (null != mBabyInfoBirDayView) {
            // A positive timestamp is shown as yyyy-MM-dd; zero or less shows a placeholder that
            // differs for born and expected.
            if (getBabyInfoVo().getBabyBirDay() > 0) {
                mBabyInfoBirDayView.setText(DateUtils2.format(getBabyInfoVo().getBabyBirDay(), "yyyy-MM-dd"));
            } else {
                if (getBabyInfoVo().hasBorn()) {
                    mBabyInfoBirDayView.setText(ResourceUtils.getString(R.string.ck));
                } else {
                    mBabyInfoBirDayView.setText(ResourceUtils.getString(R.string.cu));
                }
            }
        }
    }

    private void setBabyBornViewState() {
        if (Wormhole.check(-1301210907)) {
            Wormhole.hook("9e42de5ebe2d50a3ecc3f5e37891d7e6");
        }
        if (null != mBabyInfoHasBornView) {
            mBabyInfoHasBornView.setSelected(getBabyInfoVo().hasBorn());
        }
        if (null != mBabyInfoWillBornView) {
            mBabyInfoWillBornView.setSelected(!getBabyInfoVo().hasBorn());
        }

        if (null != mBabySexLayout) {
            // Sex applies only to a born baby, so its row is hidden while expecting.
            mBabySexLayout.setVisibility(getBabyInfoVo().hasBorn() ? View.VISIBLE : View.GONE);
        }
        if (null != mBabyInfoBirDayTipView) {
            mBabyInfoBirDayTipView.setText(getBabyInfoVo().hasBorn() ? ResourceUtils.getString(R.string.cl) :
                    ResourceUtils.getString(R.string.cv));
        }
    }

    private void setOnclick() {
        if (Wormhole.check(-552811155)) {
            Wormhole.hook("16218a3104702b3e4db5fb7b7dedf531");
        }
        mBabyInfoHasBornView.setOnClickListener(this);
        mBabyInfoWillBornView.setOnClickListener(this);
        mBabyInfoBoyView.setOnClickListener(this);
        mBabyInfoGirlView.setOnClickListener(this);
        mBabyInfoBirDayView.setOnClickListener(this);
        mSureBtn.setOnClickListener(this);
    }

    private BabyInfoVo getBabyInfoVo() {
        if (Wormhole.check(-2079588687)) {
            Wormhole.hook("0e2acf03b8a99b75da21b24a6baaf993");
        }
        // A fresh VO returned here is not stored, so any changes made through it would be lost.
        // The constructors never leave the field null.
        return mBabyInfoVo == null ? new BabyInfoVo() : mBabyInfoVo;
    }

    private void setSureBtnState() {
        if (Wormhole.check(-1163877858)) {
            Wormhole.hook("b71a27b0b51cbcb32b204dbf2b2beab3");
        }
        if (null != mSureBtn) {
            mSureBtn.setEnabled(false);
            // Enabled only when a birthday is set and, if born, a sex is chosen. For example, an
            // expected baby with a birthday set is enabled even with sex -1.
            if ((getBabyInfoVo().hasBorn() && !getBabyInfoVo().isBoy() && !getBabyInfoVo().isGirl()) ||
                    (getBabyInfoVo().getBabyBirDay() <= 0)) {
                mSureBtn.setEnabled(false);
            } else {
                mSureBtn.setEnabled(true);
            }
        }
    }

    private DateSelectViewV2.DateItem getMaxDateItem() {
        if (Wormhole.check(806819533)) {
            Wormhole.hook("e4cc7fd8d2b0ebd8fbd1ca5e136c3b81");
        }
        // Latest date allowed: today if born, or ten months from today if expected.
        Calendar c = Calendar.getInstance();
        if (!getBabyInfoVo().hasBorn()) {
            c.add(Calendar.MONTH, 10);
        }
        return new DateSelectViewV2.DateItem(c.get(Calendar.YEAR),
                c.get(Calendar.MONTH) + 1,
                c.get(Calendar.DAY_OF_MONTH));
    }

    private DateSelectViewV2.DateItem getMinDateItem() {
        if (Wormhole.check(-1681602191)) {
            Wormhole.hook("eafe56f22f25df603508179fe3f3b25c");
        }
        // Earliest date allowed: twelve years ago if born, or today if expected, so expected dates
        // fall between today and ten months ahead.
        Calendar c = Calendar.getInstance();
        if (getBabyInfoVo().hasBorn()) {
            c.add(Calendar.YEAR, -12);
        }
        return new DateSelectViewV2.DateItem(c.get(Calendar.YEAR),
                c.get(Calendar.MONTH) + 1,
                c.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Picker date kept between openings; null until the picker is first opened, or after
     * clearData.
     */
    private DateSelectViewV2.DateItem currentItem;

    private void setSelectedStateIconView() {
        if (Wormhole.check(-502020110)) {
            Wormhole.hook("8716aa45a30cb56bf95c78dc608ddf77");
        }
        if (mHasBornIcon != null) {
            mHasBornIcon.setVisibility(getBabyInfoVo().hasBorn() ? View.VISIBLE : View.GONE);
        }
        if (mWillBornIcon != null) {
            // The two state icons are shown one at a time. Each sex icon shows only when that sex
            // is set, so neither shows while sex is -1.
            mWillBornIcon.setVisibility(getBabyInfoVo().hasBorn() ? View.GONE : View.VISIBLE);
        }
        if (null != mBoyIcon) {
            mBoyIcon.setVisibility(getBabyInfoVo().isBoy() ? View.VISIBLE : View.GONE);
        }
        if (null != mGirlIcon) {
            mGirlIcon.setVisibility(getBabyInfoVo().isGirl() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 新建宝宝信息的请求
     */
    private void sendAddBabyInfoRequest() {
        if (Wormhole.check(1122727470)) {
            Wormhole.hook("b2efb815358afb501be795b35e5598ce");
        }
        AddBabyInfoEvent request = new AddBabyInfoEvent();
        // All fields are sent as strings; the birthday is the millisecond value from the picker,
        // and gender may be "-1" if no sex was set.
        request.setGender(String.valueOf(getBabyInfoVo().getBabySex()));
        request.setIsbirth(String.valueOf(getBabyInfoVo().getBabyBornState()));
        request.setBirthtime(String.valueOf(getBabyInfoVo().getBabyBirDay()));
        request.setSource(source);
        // Uses the top activity's queue when it is a TempBaseActivity; otherwise it creates a new
        // Volley queue on the application context.
        request.setRequestQueue(TempBaseActivity.getTopActivity() instanceof TempBaseActivity ?
                ((TempBaseActivity) TempBaseActivity.getTopActivity()).getRequestQueue() : Volley.newRequestQueue(ResourceUtils.context));
        request.setCallBack(this);
        // The busy state is turned on before posting and turned off only when the reply reaches
        // eventCallBackMainThread.
        setOnBusy(true);
        EventBus.post(request);
    }

    @Override
    public void eventCallBack(BaseEvent event) {
        if (Wormhole.check(522682162)) {
            Wormhole.hook("aa8dd0c1cc5da8847c95ed268b781b14");
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (Wormhole.check(1269770725)) {
            Wormhole.hook("73ac5939500d8d33200444e7e2eec7f3");
        }
        // An error message shows an error toast and leaves the window open with position
        // unchanged. Otherwise any message is shown as a success toast, position becomes 1 and the
        // window is closed.
        if (event instanceof AddBabyInfoEvent) {
            setOnBusy(false);
            if (!StringUtils.isNullOrEmpty(event.getErrMsg())) {
                ZZToast.make(event.getErrMsg(), ToastStyle.ERROR).show();
            } else {
                if (!StringUtils.isNullOrEmpty(((AddBabyInfoEvent) event).getMsg())) {
                    ZZToast.make(((AddBabyInfoEvent) event).getMsg(), ToastStyle.SUCCESS).show();
                }
                position = 1;
                if (null != mWindow) {
                    mWindow.close(null);
                    mWindow = null;
                }
            }
        }
    }

    private void setOnBusy(boolean onBusy) {
        if (Wormhole.check(-1524866826)) {
            Wormhole.hook("c5a176e92ab2335bf984bb7106092494");
        }
        // The busy flag is applied only when the top activity is a BaseActivity; otherwise the
        // call has no effect.
        if (TempBaseActivity.getTopActivity() instanceof BaseActivity) {
            ((BaseActivity) TempBaseActivity.getTopActivity()).setOnBusy(onBusy, true);
        }
    }
}
