/*
 * Lets the user edit an order's price and freight and submit both in one OrderLedgerEvent.
 * onAttach reads the original values from the launching intent, initViews writes them into the two
 * fields, and they serve as the baseline that refreshConfirmState compares against. Both text
 * watchers call refreshConfirmState on every edit. Submitting disables confirm and marks the
 * fragment busy until eventCallBackMainThread gets the result, posts an OrderDetailInfoEvent and
 * closes the activity.
 */
package com.dortefen.ralsavex.fragment;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.event.order.OrderDetailInfoEvent;
import com.dortefen.ralsavex.event.order.OrderLedgerEvent;
import com.dortefen.ralsavex.framework.bus.EventCallback;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.framework.swipeback.BaseFragment;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.KeyboardUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

public class PriceEditFragment extends BaseFragment implements View.OnClickListener, EventCallback {
    /**
     * Package-visible so PriceTextWatcher and FreightTextWatcher can read and rewrite these
     * fields.
     */
    EditText priceEdit, freightEdit;

    private ZZTextView priceClearButton, freightClearButton;

    private ZZImageView backButton;

    private TextView confirmButton;

    private TextWatcher priceWatcher;
    private TextWatcher freightWatcher;

    private String orderId;

    /**
     * Fallback baselines, used when the intent lacks origin_price or origin_freight or holds an
     * empty string for it.
     */
    private String originPrice = "1";

    private String originFreight = "0";

    public PriceEditFragment() {
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // May be null if the extra is missing; it is parsed only on submit.
        orderId = activity.getIntent().getStringExtra("order_id");
        if (!StringUtils.isEmpty(activity.getIntent().getStringExtra("origin_price")))
            originPrice = activity.getIntent().getStringExtra("origin_price");
        if (!StringUtils.isEmpty(activity.getIntent().getStringExtra("origin_freight")))
            originFreight = activity.getIntent().getStringExtra("origin_freight");
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.d3, container, false);
        initViews(rootView);
        return rootView;
    }

    public void initViews(View rootView) {
        priceEdit = (EditText) rootView.findViewById(R.id.s6);
        freightEdit = (EditText) rootView.findViewById(R.id.s8);
        priceClearButton = (ZZTextView) rootView.findViewById(R.id.s5);
        freightClearButton = (ZZTextView) rootView.findViewById(R.id.s7);
        confirmButton = (TextView) rootView.findViewById(R.id.s9);
        backButton = (ZZImageView) rootView.findViewById(R.id.dp);
        backButton.setOnClickListener(this);
        priceClearButton.setOnClickListener(this);
        freightClearButton.setOnClickListener(this);
        // The watchers must exist before they are attached. They are attached before
        // restoreOriginalValues, so its setText calls already pass through the length and
        // leading-zero rules.
        createWatchers();
        priceEdit.addTextChangedListener(priceWatcher);
        freightEdit.addTextChangedListener(freightWatcher);
        confirmButton.setOnClickListener(this);
        setupSelectionMenu(freightEdit);
        setupSelectionMenu(priceEdit);
        restoreOriginalValues();
    }

    private void restoreOriginalValues() {
        priceEdit.setText(originPrice);
        freightEdit.setText(originFreight);
        priceEdit.requestFocus();
        // The setText calls above already ran refreshConfirmState, which disables the button for
        // unchanged values; this disables it again explicitly.
        confirmButton.setEnabled(false);
        KeyboardUtils.showKeyboard(priceEdit);
    }

    final void refreshConfirmState() {
        String price = priceEdit.getText().toString();
        String freight = freightEdit.getText().toString();
        // Confirm is enabled only when at least one field differs from its baseline. Editing "1"
        // to "12" enables it, and editing back to "1" disables it again.
        if (freight.equals(originFreight) && price.equals(originPrice)) {
            confirmButton.setEnabled(false);
            confirmButton.setBackgroundColor(AppUtils.getColor2(R.color.dy));
        } else {
            confirmButton.setEnabled(true);
            confirmButton.setBackgroundColor(AppUtils.getColor2(R.color.l3));
        }
    }


    private void createWatchers() {
        priceWatcher = new PriceTextWatcher(this);
        freightWatcher = new FreightTextWatcher(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dp:
                getActivity().finish();
                break;
            // Both side buttons only focus their field, move the cursor to the end and show the
            // keyboard; the text is left as it is.
            case R.id.s5:
                priceEdit.requestFocus();
                priceEdit.setSelection(priceEdit.length());
                KeyboardUtils.showKeyboard(priceEdit);
                break;
            case R.id.s7:
                freightEdit.requestFocus();
                freightEdit.setSelection(freightEdit.length());
                KeyboardUtils.showKeyboard(freightClearButton);
                break;
            case R.id.s9:
                String price = priceEdit.getText().toString();
                String freight = freightEdit.getText().toString();
                // Empty fields are rejected with a message before anything is dispatched.
                if (StringUtils.isEmpty(price)) {
                    Crouton.makeText("您未填写价格", Style.INFO).show();
                    return;
                }
                if (StringUtils.isEmpty(freight)) {
                    Crouton.makeText("您未填写运费", Style.INFO).show();
                    return;
                }
                // The button stays disabled until eventCallBackMainThread re-enables it, so more
                // taps cannot dispatch a second request in the meantime.
                confirmButton.setEnabled(false);
                OrderLedgerEvent orderLedgerEvent = new OrderLedgerEvent();
                // orderId must be a numeric string here; Long.valueOf throws NumberFormatException
                // for null or non-numeric input.
                orderLedgerEvent.setOrderId(Long.valueOf(orderId));
                // The price travels in the event's buyer-name slot and the freight in its
                // seller-name slot.
                orderLedgerEvent.setBuyerName(price);
                orderLedgerEvent.setSellerName(freight);
                orderLedgerEvent.setCallBack(this);
                EventManager.dispatchEvent(orderLedgerEvent);
                setOnBusy(true);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard whenever the fragment pauses, using backButton's window.
        KeyboardUtils.hideKeyboard(backButton);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Left empty: results are handled in eventCallBackMainThread.
     */
    @Override
    public void eventCallBack(RequestEvent event) {
    }

    @Override
    public void eventCallBackMainThread(RequestEvent event) {
        setOnBusy(false);
        if (event instanceof OrderLedgerEvent) {
            confirmButton.setEnabled(true);
            OrderDetailVo orderDetailVo = ((OrderLedgerEvent) event).getOrderDetail();
            // A non-null order detail means success. Otherwise the event's error message is shown
            // if there is one, and nothing is shown when it is empty.
            if (orderDetailVo != null) {
                Crouton.makeText(AppUtils.getString3(R.string.mc), Style.SUCCESS).show();
            } else if (!StringUtils.isEmpty(event.getErrMsg())) {
                Crouton.makeText(event.getErrMsg(), Style.FAIL).show();
            }
            // The event is posted and the screen closed in every case, so listeners receive a null
            // detail after a failure.
            EventManager.postEvent(new OrderDetailInfoEvent(orderDetailVo));
            getActivity().finish();
        }
    }

    public void setupSelectionMenu(EditText editText) {

        // From Honeycomb on, text selection goes through SelectionActionModeCallback; older
        // versions turn off long-press instead.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            editText.setCustomSelectionActionModeCallback(new SelectionActionModeCallback(this));

        } else {
            editText.setLongClickable(false);
        }

    }
}
