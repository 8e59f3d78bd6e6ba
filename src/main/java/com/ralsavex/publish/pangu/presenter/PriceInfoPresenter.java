package com.ralsavex.publish.pangu.presenter;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ralsavex.neko.child.ChildEvent;

/**
 * Price section of PanguPublishGoodPriceFragment: the selling price input, written to the goods.
 */
public class PriceInfoPresenter extends PriceStepChild {

    @Override
    protected View createRow(ViewGroup parent) {
        EditText priceEdit = new EditText(parent.getContext());
        priceEdit.setHint("¥0.00");
        priceEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        priceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String price = s.toString();
                if (goodInfo == null || price.equals(goodInfo.getNowPrice() == null ? "" : goodInfo.getNowPrice())) {
                    return;
                }
                goodInfo.setNowPrice(price);
                if (getStepCallback() != null) {
                    getStepCallback().onChildEvent(new ChildEvent("priceChanged", price));
                }
            }
        });
        return priceEdit;
    }

    @Override
    protected void bindRow(View row) {
        String price = goodInfo.getNowPrice() == null ? "" : goodInfo.getNowPrice();
        EditText priceEdit = (EditText) row;
        if (!price.equals(priceEdit.getText().toString())) {
            priceEdit.setText(price);
        }
    }
}
