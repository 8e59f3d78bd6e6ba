/*
 * Builds an about screen that shows the app name and version. It also offers package-visible
 * actions for listener classes built with this fragment: opening AgreementFragment in
 * CommonActivity, opening a web page through SpecialActivity, a manual update check, and finishing
 * the host activity. onCreateView inflates into the static rootView, looks up the views, binds the
 * listeners and reads an update-badge flag from the host intent. Only then does it register with
 * EventManager, so BooleanSettingEvent deliveries can toggle the same badge. updateNameState is
 * written both by that intent read and by the event handler, and onDestroy undoes the
 * registration.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.CommonActivity;
import com.dortefen.ralsavex.activity.SpecialActivity;
import com.dortefen.ralsavex.event.setting.BooleanSettingEvent;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.swipeback.BaseFragment;
import com.dortefen.ralsavex.update.UpdateHelper;
import com.dortefen.ralsavex.utils.AppUtils;

public class AboutUsFragment extends BaseFragment{

    /**
     * Static, so every instance of this fragment shares it; findRootViewById, setTitle and
     * initViews all read it, so they only work after onCreateView has inflated it.
     */
    public static View rootView;
    private TextView versionNameText;
    private TextView versionCodeText;

    private View feedbackRow;
    private View updateRow;
    private View agreementRow;
    private View aboutRow;
    private View updateNameBadge;

    private boolean updateNameState;

    long[] clickTimestamps = new long[4];

    /**
     * 构造方法
     *
     * @return AboutUsFragment实体对象。
     */
    public static AboutUsFragment newInstance() {
        AboutUsFragment fragment = new AboutUsFragment();

        return fragment;
    }

    /**
     * 构造方法。
     */
    public AboutUsFragment() {
    }

    /**
     * 为Fragment进行布局。
     *
     * @param inflater          布局填充器
     * @param container         父控件
     * @param savedInstanceState 保存的实例状态
     * @return 可显示的View
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must come first because every lookup below goes through rootView; attachToRoot is false,
        // so the view is not added to container here.
        rootView = inflater.inflate(R.layout.z, container, false);
        initViews();
        setTitle(getResources().getString(R.string.ar));
        bindAboutClick();
        bindUpdateClick();
        bindAgreementClick();
        bindFeedbackClick();

        // Runs after initViews because it sets updateNameBadge's visibility.
        readUpdateNameState();
        // Comes after the views exist because onEventMainThread dereferences updateNameBadge.
        EventManager.register2(this);
        return rootView;
    }

    /**
     * 当启动 AboutUsFragment 时，读取是否有更新的状态
     */
    private void readUpdateNameState() {
        // Each step is null-checked: with no activity, intent or extras the badge keeps its layout
        // visibility, while extras lacking the key yield false and set it to GONE.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Intent intent = activity.getIntent();
            if (intent != null) {
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    updateNameState = bundle.getBoolean("KEY_UPDATE_NAME_STATE", false);
                    if (updateNameState) {
                        updateNameBadge.setVisibility(View.VISIBLE);
                    } else {
                        updateNameBadge.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * 收到事件后，按事件中的状态显示或隐藏更新提示
     */
    public void onEventMainThread(BooleanSettingEvent event) {
        // A null event is ignored; otherwise its enabled flag replaces updateNameState, and false
        // sets the badge to GONE, which also removes its space from the layout.
        if (event != null) {
            updateNameState = event.getEnabled();
            if (updateNameState) {
                updateNameBadge.setVisibility(View.VISIBLE);
            } else {
                updateNameBadge.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 查找View
     *
     * @param id 控件id
     * @return View 查找结果
     */
    private View findRootViewById(int id) {
        // Throws a NullPointerException while rootView is null, that is before inflation or after
        // onDestroyView clears it.
        return rootView.findViewById(id);
    }

    /**
     * 初始化View
     */
    private void initViews() {
        agreementRow = findRootViewById(R.id.dc);
        versionNameText = (TextView) findRootViewById(R.id.df);
        // The field named versionNameText receives the app name; the version goes to
        // versionCodeText.
        versionNameText.setText(AppUtils.getAppName());
        versionCodeText = (TextView) findRootViewById(R.id.dg);
        // For version name 2.3.1 and version code 45 this shows V2.3.1(45).
        versionCodeText.setText("V" + AppUtils.getVersionName() + "(" + AppUtils.getVersionCode() + ")");

        feedbackRow = findRootViewById(R.id.dh);
        updateRow = findRootViewById(R.id.dl);
        aboutRow = findRootViewById(R.id.dm);
        updateNameBadge = findRootViewById(R.id.dj);
        findRootViewById(R.id.de).setOnClickListener(new DoubleClickListener(this));
    }

    /**
     * 标题
     *
     * @param text 标题的内容
     */
    public void setTitle(CharSequence text) {
        ((TextView) findRootViewById(R.id.dd)).setText(text);
    }

    /**
     * 跳转至 AgreementFragment 页面。
     */
    final void openSettingsPage() {
        Intent intent = new Intent(getActivity(), CommonActivity.class);
        // The target fragment is passed only as its canonical class name under
        // fragment_class_name, so moving or renaming AgreementFragment changes this string.
        intent.putExtra("fragment_class_name", AgreementFragment.class.getCanonicalName());
        startActivity(intent);
    }

    /**
     * 跳转至用户协议。
     */
    final void openAgreementPage() {
        // Opens a fixed web address through SpecialActivity, with null as the second argument.
        SpecialActivity.jumpToSpecialActivity(getActivity(), null,
                "http://m.app.example/Mapp/Mxieyi/about.html");
    }

    /**
     * 检查更新
     */
    final void checkForUpdate() {
        UpdateHelper updateHelper = new UpdateHelper();
        // A new UpdateHelper is created on each call, and it gets mActivity from BaseFragment
        // rather than getActivity().
        updateHelper.manualCheck(mActivity);

    }

    /**
     * 关闭页面
     */
    final void closePage() {
        // Finishing the host activity closes this page along with it.
        getActivity().finish();
    }

    /**
     * Each bind method null-checks its view because findViewById returns null when the layout
     * lacks that id; they wire agreementRow, feedbackRow, updateRow and aboutRow in that order.
     */
    private void bindAboutClick() {
        if (agreementRow != null) {
            agreementRow.setOnClickListener(new FragmentClickListener(this));
        }
    }

    private void bindUpdateClick() {
        if (feedbackRow != null) {
            feedbackRow.setOnClickListener(new ActionClickListener(this));
        }
    }

    private void bindAgreementClick() {
        if (updateRow != null) {
            updateRow.setOnClickListener(new ContentClickListener(this));
        }
    }

    private void bindFeedbackClick() {
        if (aboutRow != null) {
            aboutRow.setOnClickListener(new AboutRowClickListener(this));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Because rootView is static, it is cleared only while it still holds this instance's
        // view, so a view inflated by another instance is left alone.
        if (rootView == getView()) {
            rootView = null;
        }
    }

    /**
     * 销毁Fragment
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView; after this, BooleanSettingEvent no longer
        // reaches this fragment.
        EventManager.unregister2(this);
    }


}
