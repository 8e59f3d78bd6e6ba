/*
 * Real-name verification form with eight text fields. A submit tap runs validateInput, which
 * checks the fields in order, stops at the first bad one and copies each value it checks into a
 * matching String field. Only when every check passes does submitRealName send those fields in a
 * MapCountEvent, with this fragment as callback. The reply reaches eventCallBackMainThread, which
 * ends the busy state and branches on the event count: 0 shows a confirm menu and empties the
 * form, 2 or 3 shows a notice, and anything else shows a failure message.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.event.profile.MapCountEvent;
import com.dortefen.ralsavex.framework.bus.EventCallback;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.CityAreaManager;
import com.dortefen.ralsavex.utils.KeyboardUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.UserManager;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.vo.UserVo;

import java.util.HashMap;
import java.util.Map;

/**
 * 说明：实名认证页。
 */
public class RealNameAuthFragment extends BaseFragment implements View.OnClickListener, EventCallback {

    /**
     * Package-visible because FocusMenuCallback requests focus on this field after a count 2 or 3
     * reply.
     */
    EditText cardNumEdit;
    private EditText realNameEdit;
    private EditText mobileEdit;
    private EditText firstBindMobileTimeEdit;
    private EditText firstBindMobileCityEdit;
    private EditText firstDealTimeEdit;
    private EditText firstPublishGoodsEdit;
    private EditText lastDealGoodsEdit;
    private View submitView;

    /**
     * These are filled by validateInput and read by submitRealName, so they hold current input
     * only after a validation pass that reached every field.
     */
    private String cardNum;
    private String realName;
    private String mobile;
    private String firstBindMobileTime;
    private String firstBindMobileCity;
    private String firstDealTime;
    private String firstPublishGoods;
    private String lastDealGoods;

    public RealNameAuthFragment() {
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    protected void createViews(LayoutInflater inflater, ViewGroup container) {
        // Inflation must come first so that the views initViews looks up already exist.
        rootView = inflater.inflate(R.layout.e8, container, false);
        initFields();
        initViews();
    }

    private void initFields() {

    }

    private void initViews() {
        findView(R.id.f6).setOnClickListener(this);
        submitView = findView(R.id.zm);
        submitView.setOnClickListener(this);
        cardNumEdit = (EditText) findView(R.id.zn);
        realNameEdit = (EditText) findView(R.id.zo);
        mobileEdit = (EditText) findView(R.id.zq);
        firstBindMobileTimeEdit = (EditText) findView(R.id.zr);
        firstBindMobileCityEdit = (EditText) findView(R.id.zs);
        firstDealTimeEdit = (EditText) findView(R.id.zt);
        firstPublishGoodsEdit = (EditText) findView(R.id.zu);
        lastDealGoodsEdit = (EditText) findView(R.id.zv);
        UserVo userVo = UserManager.getInstance().getUser();
        // With no current user, the masked phone label keeps whatever text the layout gives it.
        if (userVo != null) {
            ((TextView) findView(R.id.zp)).setText(StringUtils.maskPhone(userVo.getMobile()));
        }
    }

    /**
     * Always clears focus but sets the generic hint only when hint is null; any non-null hint,
     * such as the "" passed after a successful submit, leaves the existing hint as it is.
     */
    private void clearFocusAndSetHint(EditText editText, CharSequence hint) {
        editText.clearFocus();
        if (null == hint) {
            editText.setHint("请填写对应内容");
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    /**
     * Returns true only when all eight fields are non-empty, the card number is 15 to 20
     * characters, the name is at most 10 characters and CityAreaManager accepts the mobile. At the
     * first failing field it stops and leaves focus there. An empty field fails silently, only
     * moving focus, while the three format rules also show a Crouton.
     */
    private boolean validateInput() {
        boolean result = false;
        // Every field first loses focus, so after the chain below only the failing field, if any,
        // holds focus.
        clearFocusAndSetHint(cardNumEdit, null);
        clearFocusAndSetHint(realNameEdit, null);
        clearFocusAndSetHint(mobileEdit, null);
        clearFocusAndSetHint(firstBindMobileTimeEdit, null);
        clearFocusAndSetHint(firstBindMobileCityEdit, null);
        clearFocusAndSetHint(firstDealTimeEdit, null);
        clearFocusAndSetHint(firstPublishGoodsEdit, null);
        clearFocusAndSetHint(lastDealGoodsEdit, null);

        cardNum = cardNumEdit.getText().toString();
        if (TextUtils.isEmpty(cardNum)) {
            cardNumEdit.requestFocus();
        } else if (cardNum.length() < 15 || cardNum.length() > 20) {
            cardNumEdit.requestFocus();
            Crouton.makeText("身份证号不能少于15位哦", Style.INFO).show();
        } else {
            cardNumEdit.clearFocus();
            realName = realNameEdit.getText().toString();
            if (TextUtils.isEmpty(realName)) {
                realNameEdit.requestFocus();
            } else if (realName.length() > 10) {
                realNameEdit.requestFocus();
                Crouton.makeText("真实姓名长度不能超过10个", Style.INFO).show();
            } else {
                realNameEdit.clearFocus();
                mobile = mobileEdit.getText().toString();
                if (TextUtils.isEmpty(mobile)) {
                    mobileEdit.requestFocus();
                } else if (!CityAreaManager.getInstance().isMobileNumber(mobile)) {
                    mobileEdit.requestFocus();
                    Crouton.makeText("请填写正确的手机号码", Style.INFO).show();
                } else {
                    mobileEdit.clearFocus();
                    firstBindMobileTime = firstBindMobileTimeEdit.getText().toString();
                    if (TextUtils.isEmpty(firstBindMobileTime)) {
                        firstBindMobileTimeEdit.requestFocus();
                    } else {
                        firstBindMobileTimeEdit.clearFocus();
                        firstBindMobileCity = firstBindMobileCityEdit.getText().toString();
                        if (TextUtils.isEmpty(firstBindMobileCity)) {
                            firstBindMobileCityEdit.requestFocus();
                        } else {
                            firstBindMobileCityEdit.clearFocus();
                            firstDealTime = firstDealTimeEdit.getText().toString();
                            if (TextUtils.isEmpty(firstDealTime)) {
                                firstDealTimeEdit.requestFocus();
                            } else {
                                firstDealTimeEdit.clearFocus();
                                firstPublishGoods = firstPublishGoodsEdit.getText().toString();
                                if (TextUtils.isEmpty(firstPublishGoods)) {
                                    firstPublishGoodsEdit.requestFocus();
                                } else {
                                    firstPublishGoodsEdit.clearFocus();
                                    lastDealGoods = lastDealGoodsEdit.getText().toString();
                                    if (TextUtils.isEmpty(lastDealGoods)) {
                                        lastDealGoodsEdit.requestFocus();
                                    } else {
                                        // Reached only when all eight String fields hold the text
                                        // just read.
                                        result = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.f6://返回
                finishHost();
                break;
            case R.id.zm://提交
                onSubmitClick();
                break;
        }
    }

    /**
     * Submitting and hiding the keyboard happen only after validation passes; a failing form
     * leaves the keyboard as it was.
     */
    private void onSubmitClick() {
        if (validateInput()) {
            submitRealName();
            KeyboardUtils.hideKeyboard(rootView);
        }
    }

    @Override
    public void eventCallBack(RequestEvent event) {

    }

    @Override
    public void eventCallBackMainThread(RequestEvent event) {
        // The busy state is cleared for every event before the type check, so the state set in
        // submitRealName ends even when another event type arrives.
        setOnBusy(false);
        if (event instanceof MapCountEvent) {
            onSubmitResult((MapCountEvent) event);
        }
    }

    /**
     * Must follow a successful validateInput, because it sends the String fields that
     * validateInput filled. Each value goes under a key named after its field. The event carries
     * this fragment as callback and the fragment's request queue, and the reply comes back through
     * eventCallBackMainThread.
     */
    private void submitRealName() {
        setOnBusyWithString(true, "提交中...");
        MapCountEvent event = new MapCountEvent();
        Map<String, String> params = new HashMap<>();
        params.put("cardNum", cardNum);
        params.put("realName", realName);
        params.put("mobile", mobile);
        params.put("firstBindMobileTime", firstBindMobileTime);
        params.put("firstBindMobileCity", firstBindMobileCity);
        params.put("firstDealTime", firstDealTime);
        params.put("firstPublishGoods", firstPublishGoods);
        params.put("lastDealGoods", lastDealGoods);
        event.setParams(params);
        event.setCallBack(this);
        event.setRequestQueue(getRequestQueue());
        EventManager.dispatchEvent(event);
    }

    private void onSubmitResult(MapCountEvent event) {
        // A count of 0 is success: the confirm menu's callback finishes the host. The form is then
        // emptied and focus goes back to the card field, ready for a new entry.
        if (null != event && event.getCount() == 0) {//提交成功
            MenuFactory.showSingleSelectMenuColor(getFragmentManager(), new String[]{context.getResources().
                    getString(R.string.mb), context.getResources().getString(R.string.lv)
            }, "知道了", new ConfirmMenuCallback(this), new int[]{
                    AppUtils.getColor2(R.color.k6), AppUtils.getColor2(R.color.k6)});
            //初始化
            clearFocusAndSetHint(cardNumEdit, "");
            clearFocusAndSetHint(realNameEdit, "");
            clearFocusAndSetHint(mobileEdit, "");
            clearFocusAndSetHint(firstBindMobileTimeEdit, "");
            clearFocusAndSetHint(firstBindMobileCityEdit, "");
            clearFocusAndSetHint(firstDealTimeEdit, "");
            clearFocusAndSetHint(firstPublishGoodsEdit, "");
            clearFocusAndSetHint(lastDealGoodsEdit, "");
            // The "" hints above only clear focus and leave the hints unchanged; the entered text
            // is removed here.
            cardNumEdit.setText("");
            realNameEdit.setText("");
            mobileEdit.setText("");
            firstBindMobileTimeEdit.setText("");
            firstBindMobileCityEdit.setText("");
            firstDealTimeEdit.setText("");
            firstPublishGoodsEdit.setText("");
            lastDealGoodsEdit.setText("");
            cardNumEdit.requestFocus();
        } else if (null != event && (event.getCount() == 2 || event.getCount() == 3)) {
            MenuFactory.showMiddleSingleTextSingleButtonMenu(getActivity(),
                    AppUtils.getString3(R.string.m6), "知道了", new FocusMenuCallback(this));
        } else {
            Crouton.makeText("提交失败，请稍后重试~", Style.FAIL).show();
        }

    }
}
