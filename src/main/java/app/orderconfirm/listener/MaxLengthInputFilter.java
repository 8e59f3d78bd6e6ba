/*
 * Input filter that caps a text field at 50 characters. When an insertion would exceed that, it
 * shows a warning toast and rejects the insertion. Otherwise it defers to the standard
 * LengthFilter with the max given to the constructor.
 */
package app.orderconfirm.listener;

import android.text.InputFilter;
import android.text.Spanned;

import app.toast.ToastStyle;
import app.toast.Toaster;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.module.coreutils.impl.UtilExport;

public class MaxLengthInputFilter extends InputFilter.LengthFilter {
	public static ChangeQuickRedirect changeQuickRedirect;
	public MaxLengthInputFilter(ApplicantContinuation holder, int max) {
	    super(max);
}
	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{source, Integer.valueOf(start), Integer.valueOf(end), dest, Integer.valueOf(dstart), Integer.valueOf(dend)}, this, changeQuickRedirect, false, 79317, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Spanned.class, Integer.TYPE, Integer.TYPE}, CharSequence.class);
		if (result.isSupported) {
			return (CharSequence) result.result;
		}
		// end minus start is the number of characters being inserted; dest length minus the
		// replaced range is the text that survives.
		int charSequenceLength = end - start;
		int textLength = dest.length() - (dend - dstart);
	    // Counts the inserted part of the source and the existing text that is kept. Replaced
	    // characters are subtracted: 45 chars plus a 6-char paste gives 51, which is refused.
	    if ((textLength + charSequenceLength) > 50 ) {
			Toaster.makeWithStyle(UtilExport.APP.getStringById(R.string.tl, 50), ToastStyle.WARNING).show();
	        // An empty result drops the whole insertion rather than keeping the part that fits.
	        return "";
	    }
		// LengthFilter then applies its own max, so a constructor max below 50 still truncates.
		return super.filter(source, start, end, dest, dstart, dend);
	}
}
