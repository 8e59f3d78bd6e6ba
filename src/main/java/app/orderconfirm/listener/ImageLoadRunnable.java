/*
 * Puts a loaded bitmap into the icon span of the remark value text owned by an
 * ApplicantContinuation, then sets the same text again so the span is redrawn. The drawable is
 * first bounded as a square of size pixels, then given the span's own width and height. Any
 * exception thrown during these steps is swallowed. Unlike BitmapDrawableRunnable, no layout step
 * follows.
 */
package app.orderconfirm.listener;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.meituan.robust.PatchProxy;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public final class ImageLoadRunnable implements Runnable {
   public final ApplicantContinuation holder;
   public final Bitmap bitmap;
   public final int size;
   public final ApplicantContinuation.IconReplacementSpan drawableHolder;
   public ImageLoadRunnable(ApplicantContinuation holder, Bitmap bitmap, int i, ApplicantContinuation.IconReplacementSpan iconReplacementSpan) {
      this.holder = holder;
      this.bitmap = bitmap;
      this.size = i;
      this.drawableHolder = iconReplacementSpan;
   }

   @Override
   public final void run() {
      if (!PatchProxy.proxy(new Object[]{bitmap, Integer.valueOf(size), drawableHolder}, holder, ApplicantContinuation.changeQuickRedirect, false, 79330, new Class[]{Bitmap.class, Integer.TYPE, ApplicantContinuation.IconReplacementSpan.class}, Void.TYPE).isSupported) {
         try {
            // Uses the holder's activity resources. A null activity here throws, and the catch
            // below absorbs it.
            BitmapDrawable drawable = new BitmapDrawable(holder.getActivity().getResources(), bitmap);
            drawable.setBounds(0, 0, size, size);
            if (!PatchProxy.proxy(new Object[]{drawable}, drawableHolder, ApplicantContinuation.IconReplacementSpan.changeQuickRedirect, false, 79338, new Class[]{Drawable.class}, Void.TYPE).isSupported) {
               drawableHolder.drawable = drawable;
               // Final bounds come from the span, so the icon is drawn at width by height, not
               // size by size.
               drawable.setBounds(0, 0, drawableHolder.width, drawableHolder.height);
            }
            // setting the same text again redraws the span with the loaded icon
            ExcludeFontPaddingTextView textView = holder.tvRemarkValue;
            textView.setText(textView.getText());
         } catch (Exception e) {
         }
      }
   }
}
