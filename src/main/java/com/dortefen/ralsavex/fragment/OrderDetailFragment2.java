/*
 * Shows one order's counterpart user (avatar and nickname) with a row of actions: a contact
 * button, a good-phone service text, a send-package button and a banner. The order arrives through
 * newInstance or setOrderDetail. onCreateView inflates the layout, and bindViews looks up the
 * views and then calls updateViews. Because updateViews skips any view not yet bound, the order is
 * rendered whether it is set before or after the view exists. onClick routes taps by view id to a
 * chat, the send-package screen, a user home page, or a dial confirmation menu answered by
 * ServicePhoneMenuCallback.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.im.chat.ChatFragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.HomePageActivityRestructure;
import com.dortefen.ralsavex.activity.SendPackageActivity;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.constant.ConstantOrderData;
import com.dortefen.ralsavex.framework.base.BaseFragment;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.vo.GoodsBaseVo;
import com.dortefen.ralsavex.vo.UserBaseVo;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

public class OrderDetailFragment2 extends BaseFragment implements View.OnClickListener {

    /**
     * These labels are resolved once, at class initialization, through the application context, so
     * they are available before any fragment instance is attached.
     */
    private static final String sellerLabel = AppUtils.getContext().getString(R.string.fc);
    private static final String buyerLabel = AppUtils.getContext().getString(R.string.fd);
    private static final String goodPhoneLabel = AppUtils.getContext().getString(R.string.fg);
    private static final String goodPhoneHint = AppUtils.getContext().getString(R.string.df);
    private static final String goodPhoneYesValue = AppUtils.getContext().getString(R.string.k0);

    private TextView goodPhoneServiceText;
    private TextView contractButton;
    private TextView sendPackageButton;
    private SimpleDraweeView shunfengBanner;

    private SimpleDraweeView userAvatar;
    private TextView userNickname;
    private View sendPackageSpacer;
    /**
     * The order is assigned directly by newInstance or setOrderDetail, not through a Bundle. While
     * it is null, updateViews only wires the contact and good-phone listeners, and
     * openChatWithOther returns at once.
     */
    private OrderDetailVo orderDetail;

    public OrderDetailFragment2() {
    }

    /**
     * Only stores the order; the views are bound and filled later in onCreateView.
     */
    public static OrderDetailFragment2 newInstance(OrderDetailVo orderDetail) {
        OrderDetailFragment2 orderDetailFragment = new OrderDetailFragment2();
        orderDetailFragment.orderDetail = orderDetail;
        return orderDetailFragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.d7, container, false);
        return bindViews(view);
    }

    /**
     * The ids looked up here are the same ones onClick switches on. updateViews runs last so that
     * an order supplied before the view existed is applied now.
     */
    private View bindViews(View v) {
        goodPhoneServiceText = (TextView) v.findViewById(R.id.sn);
        contractButton = (TextView) v.findViewById(R.id.du);
        sendPackageButton = (TextView) v.findViewById(R.id.dt);
        shunfengBanner = (SimpleDraweeView) v.findViewById(R.id.sl);
        userAvatar = (SimpleDraweeView) v.findViewById(R.id.sj);
        userNickname = (TextView) v.findViewById(R.id.sk);
        sendPackageSpacer = v.findViewById(R.id.sm);
        updateViews();
        return v;
    }

    /**
     * Builds a user value from the order's other party (getAnotherUserId, getAnotherUserName,
     * getUserPic) and a goods value from the listing fields, then opens a chat with both without
     * sending a greeting.
     */
    private void openChatWithOther() {
        if (orderDetail == null) {
            return;
        }
        LegoUtils.trackEvent("PAGEORDER", "orderContractOtherClick");

        UserBaseVo userBaseVo = new UserBaseVo();
        GoodsBaseVo goodsBaseVo = new GoodsBaseVo();
        userBaseVo.setUserId(orderDetail.getAnotherUserId());
        userBaseVo.setUserName(orderDetail.getAnotherUserName());
        userBaseVo.setUserIconUrl(orderDetail.getUserPic());
        goodsBaseVo.setGoodsId(orderDetail.getInfoId());
        goodsBaseVo.setGoodsTitle(orderDetail.getInfoTitle());
        goodsBaseVo.setGoodsPrice(orderDetail.getPrice());
        goodsBaseVo.setGoodsOriginalPrice(orderDetail.getOriPrice());
        goodsBaseVo.setGoodsImageUrl(orderDetail.getInfoPics());

        ChatFragment.startChatWithoutHello(getActivity(), userBaseVo, goodsBaseVo);
    }

    /**
     * Every view access is null-checked so setOrderDetail can call this before onCreateView. The
     * contact and good-phone listeners are set even without an order; all the other work needs
     * one.
     */
    private void updateViews() {
        if (contractButton != null) {
            contractButton.setOnClickListener(this);
        }
        if(goodPhoneServiceText != null){
            goodPhoneServiceText.setOnClickListener(this);
        }
        if (orderDetail != null) {
            if (userAvatar != null) {
                userAvatar.setOnClickListener(this);
                userAvatar.setImageURI(Uri.parse(orderDetail.getUserPic()));
            }
            if (userNickname != null) {
                userNickname.setOnClickListener(this);
                userNickname.setText(orderDetail.getUserNickName());
            }
            // Label precedence is set by order of assignment: the seller label, then the buyer
            // label, which the good-phone label replaces when getIsGoodPhone equals
            // goodPhoneYesValue. If both isSeller and isBuyer are true, the buyer text wins
            // because it is written last.
            if (orderDetail.isSeller() && contractButton != null) {
                contractButton.setText(sellerLabel);
            }
            if (orderDetail.isBuyer() && contractButton != null) {
                contractButton.setText(buyerLabel);
                if(goodPhoneYesValue.equals(orderDetail.getIsGoodPhone()) && goodPhoneServiceText != null ){
                    goodPhoneServiceText.setVisibility(View.VISIBLE);
                    contractButton.setText(goodPhoneLabel);
                    goodPhoneServiceText.setText(goodPhoneHint);
                }
            }
            // For buyer orders flagged by isFollowPublicNumberOrder, the button is hidden after
            // its label was set, so the label no longer shows.
            if (orderDetail.isFollowPublicNumberOrder() && orderDetail.isBuyer() && contractButton != null) {
                contractButton.setVisibility(View.GONE);
            }
            // The send-package button and its spacer are collapsed by setting their widths to 0
            // rather than by changing visibility. They get their dimen widths back only while
            // isSellerPaid holds. The spacer is resized only when the button is bound.
            if (isSellerPaid() && sendPackageButton != null) {
                ViewGroup.LayoutParams params = sendPackageButton.getLayoutParams();
                params.width = (int) AppUtils.getContext().getResources().getDimension(R.dimen.cz);
                sendPackageButton.setLayoutParams(params);
                ViewGroup.LayoutParams params2 = sendPackageSpacer.getLayoutParams();
                params2.width = (int) AppUtils.getContext().getResources().getDimension(R.dimen.kg);
                sendPackageSpacer.setLayoutParams(params2);
            } else {
                if (sendPackageButton != null) {
                    ViewGroup.LayoutParams params = sendPackageButton.getLayoutParams();
                    params.width = 0;
                    sendPackageButton.setLayoutParams(params);
                    ViewGroup.LayoutParams params2 = sendPackageSpacer.getLayoutParams();
                    params2.width = 0;
                    sendPackageSpacer.setLayoutParams(params2);
                }
            }
            // Runs after the widths are settled because the banner uses the same isSellerPaid and
            // sendPackageButton checks.
            updateShunfengBanner();
            if (sendPackageButton != null) {
                sendPackageButton.setOnClickListener(this);
            }
        }
    }

    /**
     * The banner shows only when all of these hold: an order exists, its picture string is
     * non-empty, the fragment is added, the button is bound and isSellerPaid is true. Otherwise it
     * is set to GONE.
     */
    private void updateShunfengBanner() {
        if (shunfengBanner != null) {
            if (orderDetail != null && !StringUtils.isEmpty(orderDetail.getShunfengActivePic()) && isAdded() && sendPackageButton != null
                    && isSellerPaid()) {
                // The image is loaded only while the banner is not shown, so repeated updateViews
                // calls on a visible banner do not set the URI again.
                if (!shunfengBanner.isShown()) {
                    shunfengBanner.setVisibility(View.VISIBLE);
                    shunfengBanner.setImageURI(Uri.parse(orderDetail.getShunfengActivePic()));
                }
            } else {
                shunfengBanner.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Compares ordinals of the two seller-paid states. For example, a state of
     * SELLER_HAS_PAY_ASK_FOR_REFUND returns true, and a null order returns false.
     */
    private boolean isSellerPaid() {
        return orderDetail != null && (orderDetail.getState().ordinal() == ConstantOrderData.OrderState.SELLER_HAS_PAY.ordinal() || orderDetail.getState().ordinal() == ConstantOrderData.OrderState.SELLER_HAS_PAY_ASK_FOR_REFUND.ordinal());
    }

    public void setOrderDetail(OrderDetailVo orderDetail) {
        this.orderDetail = orderDetail;
        updateViews();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dt:
                if (orderDetail != null) {
                    LegoUtils.trackEvent("PAGEORDER", "BOOKDELIVERYCLICK");
                    // The target screen receives the order id under the extra key "order_id".
                    Intent it = new Intent(getActivity(), SendPackageActivity.class);
                    it.putExtra("order_id", orderDetail.getOrderId());
                    startActivity(it);
                }
                break;
            case R.id.du:
                openChatWithOther();
                break;
            // Both the avatar and the nickname open the home page of getUserId. The chat instead
            // uses getAnotherUserId.
            case R.id.sj:
            case R.id.sk:
                openSellerHomePage();
                break;
            case R.id.sn:
                if(orderDetail.getGoodPhoneService() != null){
                    callGoodPhoneService(orderDetail.getGoodPhoneService());
                }
                break;
        }
    }

    /**
     * An empty number shows an info Crouton and stops. Otherwise a two-option menu shows
     * R.string.g6 formatted with the number and parsed as HTML, and ServicePhoneMenuCallback acts
     * on the choice.
     */
    private void callGoodPhoneService(String goodPhoneServiceNumber){
        if(com.dortefen.ralsavex.utils.StringUtils.isEmpty(goodPhoneServiceNumber)){
            Crouton.makeText(getActivity(), AppUtils.getContext()
                    .getText(R.string.ym), Style.INFO).show();
            return;
        }
        MenuFactory.showMiddleLeftRightSingleSelectMenu(getFragmentManager(), Html.fromHtml(getString(R.string.g6,goodPhoneServiceNumber)),
                new String[]{getString(R.string.di),getString(R.string.g4)}, new ServicePhoneMenuCallback(this, goodPhoneServiceNumber));

    }

    private void openSellerHomePage() {
        UserBaseVo userBaseVo = new UserBaseVo();
        userBaseVo.setUserId(orderDetail.getUserId());
        HomePageActivityRestructure.start(getActivity(), userBaseVo);
    }
}
