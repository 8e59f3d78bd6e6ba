/*
 * Shows a contact screen with a back button, an email row and a customer service phone row.
 * onCreateView inflates the layout and has the private initView(View) make the back button finish
 * the host activity. It then sets this fragment as the click listener of both rows and fills the
 * phone row from MyselfFragment.getCustomerServicePhone(). onClick picks the action by view id:
 * the email row opens a mail app through ACTION_SENDTO, and the phone row opens a two-button menu
 * whose callback dials the number. serviceNumber is stored in onCreateView and read later by
 * showCallMenu, so the menu relies on the view having been created first.
 */
package com.dortefen.ralsavex.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.view.ChangeServerTouchListener;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.ralsavex.uilib.common.ZZTextView;

/**
 * 联系我们
 *
 */
@Deprecated
public class ContactUsFragment extends CommonBaseFragment implements View.OnClickListener {

    ZZTextView phoneNumberView;
    /**
     * Customer service number read in onCreateView; when it is empty the phone row is made
     * invisible, so it takes no taps and showCallMenu is not reached from it.
     */
    String serviceNumber;

    /**
     * 发送Email
     */
    private void sendEmail() {
		if(Wormhole.check(-1688486069)){Wormhole.hook("c97e60efa64e21e66c14b67ef69c1ec9");}
        try {
            // ACTION_SENDTO with a mailto URI only matches apps that handle mailto; when none is
            // installed the exception is caught and the tap does nothing.
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:service@mail.example"));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
    }

    private void showCallMenu() {
		if(Wormhole.check(-1011284390)){Wormhole.hook("518c16c05a069dc85e3248bc1a648e00");}
        // The title is R.string.ml formatted with serviceNumber and parsed as HTML, so markup in
        // the resource styles the number; the two strings become the menu's buttons.
        MenuFactory.showMiddleLeftRightSingleSelectMenu(getFragmentManager(),
                Html.fromHtml(getString(R.string.ml, serviceNumber)),
                new String[]{getString(R.string.ei), getString(R.string.mj)},
                new MenuModuleCallBack() {
                    @Override
                    public void callback(MenuCallbackEntity entity) {
						if(Wormhole.check(-1601228881)){Wormhole.hook("78bc8b0a816185db3065248c8a79f016");}

                        // Only position 2 acts; any other position reported by the menu returns
                        // without doing anything.
                        switch (entity.getPosition()) {
                            case 2:
                                try {
                                    // ACTION_CALL starts the call directly instead of opening the
                                    // dialer for confirmation, which Android allows only with the
                                    // CALL_PHONE permission.
                                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + serviceNumber));
                                    startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                }
                                // Sits outside the try, so the click is traced even when no app
                                // could handle the call.
                                TraceUtils.trace("PAGEMYSELF", "DIALSERVICENUMBERBUTTONCLICKPV");
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void callback(MenuCallbackEntity entity, int position) {
						if(Wormhole.check(175054951)){Wormhole.hook("240e721a3656930f2f8f66efead6a3b0");}

                    }
                });
    }

    /**
     * Separate from the empty initView(LayoutInflater, ViewGroup) override; onCreateView calls
     * this one with the inflated root.
     */
    private View initView(View v) {
		if(Wormhole.check(1157936461)){Wormhole.hook("9586ba3835855e91dd197d83e5860f2f");}
        v.findViewById(R.id.og).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
				if(Wormhole.check(939074918)){Wormhole.hook("7a752e9a971af08e761ca40459f968fc");}

                // Finishes the whole host activity rather than only removing this fragment.
                getActivity().finish();
            }
        });

        return v;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container) {
		if(Wormhole.check(-1138150815)){Wormhole.hook("416b7df1a7bbd0155763a17234639072");}

    }

    @Override
    public void onClick(View v) {
		if(Wormhole.check(822214550)){Wormhole.hook("dabc0b8b2718796409891239d7c39ed4");}

        switch (v.getId()) {
            case R.id.bbe:
                sendEmail();
                break;
            case R.id.bbg:
                showCallMenu();
                break;
            default:
                break;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if(Wormhole.check(1606179724)){Wormhole.hook("ed86bc835478419b89d7c4a2c6b8d178");}

        View view = inflater.inflate(R.layout.qn, container, false);
        initView(view);
        view.findViewById(R.id.bbe).setOnClickListener(this);
        phoneNumberView = (ZZTextView) view.findViewById(R.id.bbg);
        phoneNumberView.setOnClickListener(this);

        // 客服电话
        serviceNumber = MyselfFragment.getCustomerServicePhone();
        // INVISIBLE keeps the row's space in the layout, unlike GONE, and the text below is still
        // set either way.
        phoneNumberView.setVisibility(StringUtils.isEmpty(serviceNumber) ? View.INVISIBLE : View.VISIBLE);
        phoneNumberView.setText(Html.fromHtml(getString(R.string.aeo, serviceNumber)));
        if (AppConfig.DEBUG) {
            view.setOnTouchListener(new ChangeServerTouchListener());
        }
        return view;
    }

    @Override
    public void initData(Bundle arguments) {
		if(Wormhole.check(1667422296)){Wormhole.hook("5ac6de5094c86d17169f94f672b5fd1a");}

    }

}
