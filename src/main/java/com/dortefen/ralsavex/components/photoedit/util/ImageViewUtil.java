/*
 * Computes where a bitmap lands when shown center-inside a view: shrunk uniformly only if it
 * exceeds the view in some dimension, never enlarged, and centered. Both public overloads pass raw
 * sizes to one helper, which returns the placement as a Rect in view coordinates.
 */
package com.dortefen.ralsavex.components.photoedit.util;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;

public class ImageViewUtil {

   public ImageViewUtil() {
   }

   public static Rect getBitmapRectCenterInside(Bitmap bitmap, View imageViewContainer) {
      return getBitmapRectCenterInsideHelper(bitmap.getWidth(), bitmap.getHeight(), imageViewContainer.getWidth(), imageViewContainer.getHeight());
   }

   public static Rect getBitmapRectCenterInside(int bitmapWidth, int bitmapHeight, int imageViewWidth, int imageViewHeight) {
      return getBitmapRectCenterInsideHelper(bitmapWidth, bitmapHeight, imageViewWidth, imageViewHeight);
   }

   private static Rect getBitmapRectCenterInsideHelper(int bitmapWidth, int bitmapHeight, int imageViewWidth, int imageViewHeight) {
      double originalWidth = (double)bitmapWidth;
      double originalHeight = (double)bitmapHeight;
      int top = 0;
      int left = 0;
      // Infinity marks a dimension that already fits, so it never wins the comparison below.
      double widthRatio = Double.POSITIVE_INFINITY;
      double heightRatio = Double.POSITIVE_INFINITY;
      if((double)imageViewWidth < originalWidth) {
         widthRatio = (double)imageViewWidth / originalWidth;
      }

      if((double)imageViewHeight < originalHeight) {
         heightRatio = (double)imageViewHeight / originalHeight;
      }

      double newWidth;
      double newHeight;
      if(widthRatio == Double.POSITIVE_INFINITY && heightRatio == Double.POSITIVE_INFINITY) {
         newWidth = originalWidth;
         newHeight = originalHeight;
      } else if(widthRatio <= heightRatio) {
         newWidth = (double)imageViewWidth;
         newHeight = originalHeight * newWidth / originalWidth;
      } else {
         newHeight = (double)imageViewHeight;
         newWidth = originalWidth * newHeight / originalHeight;
      }

      // The axis that fills the view gets zero offset and the other is centered, here top =
      // round(50 / 2) = 25, giving Rect(0, 25, 100, 75).
      if(newWidth == (double)imageViewWidth) {
         left = 0;
         top = (int)Math.round(((double)imageViewHeight - newHeight) / 2.0D);
      } else if(newHeight == (double)imageViewHeight) {
         top = 0;
         left = (int)Math.round(((double)imageViewWidth - newWidth) / 2.0D);
      } else {
         top = (int)Math.round(((double)imageViewHeight - newHeight) / 2.0D);
         left = (int)Math.round(((double)imageViewWidth - newWidth) / 2.0D);
      }

      // Ceil rounds fractional scaled sizes up to whole pixels.
      return new Rect(left, top, (int)Math.ceil(newWidth) + left, (int)Math.ceil(newHeight) + top);
   }
}
