/*
 * Click listener that switches the presenter into invoice mode and fills its remark-and-invoice
 * row and its buyer-remark row from a seller's info item. Each row is shown when its part of the
 * seller data is present and hidden when that part is null. The presenter's views are written
 * directly, so they must already be bound when the click arrives.
 */
package app.orderconfirm.listener;

import android.view.View;
import android.widget.TextView;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.order.confirm.ConfirmOrderLeaveMsgVo;
import com.dortefen.ralsavex.vo.order.confirm.SellerDisplayItem;
import com.dortefen.ralsavex.vo.order.confirm.SellerInfoItem;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.StringUtil;

public final class SellerInvoiceClickListener implements View.OnClickListener {
	public final ApplicantContinuation presenter;
	public final SellerInfoItem sellerInfo;

	public SellerInvoiceClickListener(ApplicantContinuation presenter, SellerInfoItem sellerInfo) {
		this.presenter = presenter;
		this.sellerInfo = sellerInfo;
	}

	@Override
	public final void onClick(View view) {
		ApplicantContinuation presenter = this.presenter;
		SellerInfoItem sellerInfo = this.sellerInfo;
		if (!PatchProxy.proxy(new Object[]{sellerInfo, view}, presenter, ApplicantContinuation.changeQuickRedirect, false, 79311, new Class[]{SellerInfoItem.class, View.class}, Void.TYPE).isSupported) {
			NBSActionInstrumentation.onClickEventEnter(view);
			AutoTrackClick.INSTANCE.autoTrackOnClick(view);
			// invoiceMode is set before any view is touched, so it stays TRUE even when neither
			// part of the seller data is present.
			presenter.invoiceMode = Boolean.TRUE;
			// getBuyerRemarkAndInvoice is called here and again below without a null check, so it
			// must return non-null.
			SellerDisplayItem invoiceDisplayDTO = sellerInfo.getBuyerRemarkAndInvoice().getInvoiceDisplayDTO();
			if (invoiceDisplayDTO != null) {
				presenter.tvRemarkLabel.setText(invoiceDisplayDTO.getLeftText());
				TextView contentView = presenter.tvRemarkValue;
				StringUtil util = UtilExport.STRING;
				// The right text colour string is parsed with the app colour R.color.ff passed as
				// the default.
				contentView.setTextColor(util.parseColor(invoiceDisplayDTO.getRightTextColor(), UtilExport.APP.getColorById(R.color.ff)));
				// Unit 1 is scaled pixels: a font size code of "2" gives 12sp, and any other
				// value, null included, gives 13sp.
				presenter.tvRemarkValue.setTextSize(1, "2".equals(invoiceDisplayDTO.getRightTextFontSize()) ? 12.0F : 13.0F);
				presenter.tvRemarkValue.setMaxLines(30);
				// Visibility 8 is View.GONE and 0 is View.VISIBLE, as in the calls below.
				presenter.ivInvoiceIcon.setVisibility(8);
				// an alert with a tip image is rendered by the holder, otherwise plain text is shown
				if (invoiceDisplayDTO.getAlert() != null && !util.isNullOrEmpty(invoiceDisplayDTO.getAlert().getTipImgUrl(), false)) {
					// bindInvoiceInfo receives the whole display item; the right text is set only
					// on the other branch.
					presenter.bindInvoiceInfo(invoiceDisplayDTO);
				} else {
					presenter.tvRemarkValue.setText(invoiceDisplayDTO.getRightText());
				}
				presenter.layoutRemarkInvoice.setVisibility(0);
			} else {
				// Without an invoice display item the whole row is hidden, and its label and value
				// keep their earlier content.
				presenter.layoutRemarkInvoice.setVisibility(8);
			}
			ConfirmOrderLeaveMsgVo buyerRemark = sellerInfo.getBuyerRemarkAndInvoice().getBuyerRemark();
			if (buyerRemark != null) {
				presenter.tvExtra.setText(buyerRemark.getTitle());
				presenter.etBuyerRemark.setHint(buyerRemark.getHint());
				// The extra row is shown only after its title and hint are set; with no buyer
				// remark it is hidden and the edit text keeps its earlier hint.
				presenter.layoutExtra.setVisibility(0);
			} else {
				presenter.layoutExtra.setVisibility(8);
			}
			NBSActionInstrumentation.onClickEventExit();
		}
	}
}
