/*
 * Shows a compact address bar with an icon and one line of text, switching between an empty prompt
 * and a filled address. Each constructor calls initView, which inflates the layout and caches the
 * two child views that setData later updates, so setData relies on initView having run first.
 */
package com.ralsavex.orderconfirm.wiget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.AddressVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public class OrderConfirmCeilingAddressView extends ConstraintLayout {

    public static ChangeQuickRedirect changeQuickRedirect;

    private ZZTextView mAddressDetailTv;
    private ZZImageView mCeilingAddressIcon;

    public OrderConfirmCeilingAddressView(@NonNull Context context) {
        super(context);
        initView();
    }

    public OrderConfirmCeilingAddressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public OrderConfirmCeilingAddressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // When a Robust patch reports the call as supported, the patch has handled it and the
        // original body is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79608, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Inflating with this view as the root attaches the layout's children here, which the
        // findViewById calls below depend on.
        ViewGroup.inflate(getContext(), R.layout.amc, this);
        this.mCeilingAddressIcon = (ZZImageView) findViewById(R.id.b8o);
        this.mAddressDetailTv = (ZZTextView) findViewById(R.id.er);
    }

    public void setData(AddressVo addressVo, boolean z) {
        if (!PatchProxy.proxy(new Object[]{addressVo, new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 79609, new Class[]{AddressVo.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            // A null address or one with an empty id counts as no address; the flag only picks the
            // prompt, Add shipping address when false and Select shipping address when true.
            if (addressVo == null || TextUtils.isEmpty(addressVo.getId())) {
                this.mCeilingAddressIcon.setImageDrawable(UtilExport.APP.getDrawable(R.drawable.bgr));
                ZZTextView addressDetailTv = this.mAddressDetailTv;
                addressDetailTv.setText(!z ? "添加收货地址" : "选择收货地址");
                return;
            }
            this.mCeilingAddressIcon.setImageDrawable(UtilExport.APP.getDrawable(R.drawable.bgq));
            this.mAddressDetailTv.setText(addressVo.getAddressDetailsCompMunicipality());
        }
    }
}
