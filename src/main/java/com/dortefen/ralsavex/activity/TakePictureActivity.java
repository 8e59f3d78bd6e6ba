/*
 * Launches the system camera so it writes a full-size photo to a millisecond-named file in the
 * app's external "picture" directory, and on a successful result shows a busy message and starts
 * SavePictureTask. saveCompressedPhoto reads that file, downsamples it toward 1080 pixels, rotates
 * it by its EXIF orientation, re-encodes it as JPEG, deletes the original and writes a
 * second-named file, returning that path or an empty string. imageFile is the shared state:
 * onCreate sets it, onSaveInstanceState and onCreate keep it across recreation, and
 * saveCompressedPhoto reads it. dismissRequested, set by a matching keyword event, stops a
 * cancelled capture from closing the activity.
 */
package com.dortefen.ralsavex.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.detail.KeywordEvent;
import com.dortefen.ralsavex.framework.swipeback.BaseActivity;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

public class TakePictureActivity extends BaseActivity {

	private File imageFile;
	/**
	 * Matched in onActivityResult to pick out the camera's result from any other.
	 */
	private int captureRequestCode = 100;
	/**
	 * Set from onEventMainThread; while true, a cancelled capture leaves the activity open.
	 */
	private AtomicBoolean dismissRequested = new AtomicBoolean(false);

	public TakePictureActivity() {
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.mSwipeState = false;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.am);

		String state = Environment.getExternalStorageState();
		// Without mounted external storage no output file is made and the camera is not started;
		// only the dialog is shown.
		if (!Environment.MEDIA_MOUNTED.equals(state)) {
			MenuFactory.showSingleSelectMenu(getSupportFragmentManager(),
					new String[] { "提示", "本机没有sd卡，只能去相册选择啦" }, "知道了",
					new TakePictureMenuCallback(this));
		} else if (savedInstanceState == null) {
			Intent intent = new Intent();
			intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
			imageFile = new File(getExternalFilesDir("picture"),
					String.valueOf(System.currentTimeMillis()));
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageFile));

			// setFlags replaces every flag on the intent rather than adding one.
			if (Build.VERSION.SDK_INT >= 12) {
				intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
			}
			// With no app able to handle the intent the exception is caught and the activity
			// closes.
			try {
				startActivityForResult(intent, captureRequestCode);
			} catch (Exception e) {
				e.printStackTrace();
				finish();
			}
		} else {
			String path = savedInstanceState.getString("imageFile");
			if (path != null) {
				imageFile = new File(path);
			}
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (imageFile != null) {
			outState.putString("imageFile", imageFile.getPath());
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		setOnBusy(false);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == captureRequestCode) {
			if (resultCode == RESULT_OK) {
				setOnBusyWithString(true, "正在处理图片");
				(new SavePictureTask(this)).execute();
			} else {
				// A cancelled or failed capture closes the activity unless a dismiss event has
				// already arrived.
				if (!dismissRequested.get()) {
					this.finish();
				}
			}
		}
	}

	@Override
	public void onEventMainThread(KeywordEvent event) {
		// Only an event whose keyword equals this activity's TAG sets the flag; every event still
		// reaches the base class.
		if (StringUtils.isEqual(TAG, event.getKeyword())) {
			dismissRequested.set(true);
		}
		super.onEventMainThread(event);
	}

	final String saveCompressedPhoto() {
		String imagePath = "";

		if (imageFile == null) {
			return imagePath;
		}
		String picPath = imageFile.getPath();

		BitmapFactory.Options options = new BitmapFactory.Options();
		// This pass fills only outWidth and outHeight and allocates no pixels, so the real decode
		// can be sized.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(picPath, options);
		int maxWidth = 1080;
		int maxHeight = 1080;
		options.inSampleSize = calculateInSampleSize(options, maxWidth, maxHeight);
		options.inJustDecodeBounds = false;
		Bitmap bmp = BitmapFactory.decodeFile(picPath, options);
		// Null when the file is missing or cannot be decoded; the temporary photo is then left in
		// place.
		if (bmp == null) {
			return imagePath;
		}

		int rotate = getExifRotation(picPath);
		Bitmap rotated = rotateBitmap(bmp, rotate);
		// rotateBitmap returns null after running out of memory, and the unrotated bitmap is kept.
		if (rotated != null) {
			bmp = rotated;
		}

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);

		//Delete the temporary photo.
		imageFile.delete();

		try {
			imagePath = saveBytesToFile(baos.toByteArray());
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			bmp.recycle();
			try {
				baos.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		return imagePath;
	}

	private int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int h) {
		int height = options.outHeight;
		int width = options.outWidth;
		int inSampleSize = 1;
		// For a 4000x3000 photo: height ratio round(2.78)=3, width ratio round(3.70)=4, and the
		// larger, 4, is used.
		if (height > h || width > reqWidth) {
			int heightRatio = Math.round((float) height / (float) h);
			int widthRatio = Math.round((float) width / (float) reqWidth);

			inSampleSize = heightRatio < widthRatio ? widthRatio : heightRatio;
		}
		return inSampleSize;
	}

	private int getExifRotation(String filepath) {
		int rotate = 0;
		try {
			ExifInterface exif = new ExifInterface(filepath);
			// A missing tag counts as normal; flipped or transposed orientations also give 0.
			int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
			switch (orientation) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				rotate = 90;
				break;
			case ExifInterface.ORIENTATION_ROTATE_180:
				rotate = 180;
				break;
			case ExifInterface.ORIENTATION_ROTATE_270:
				rotate = 270;
				break;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return rotate;
	}

	private Bitmap rotateBitmap(Bitmap bitmap, int rotate) {
		if (bitmap == null) {
			return bitmap;
		}
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		Matrix matrix = new Matrix();
		matrix.postRotate(rotate);
		try {
			// The bilinear filter smooths the rotated pixels; a rotation of 0 still goes through
			// createBitmap.
			bitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
			bitmap = null;
		}
		return bitmap;
	}

	public String saveBytesToFile(byte[] bytes) throws IOException {
		Date date = new Date();
		// Names have one-second resolution, so two saves in the same second get the same name and
		// the later one overwrites the earlier.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
		String name = formatter.format(date) + ".jpg";
		File outputFile = new File(getExternalFilesDir("picture"), name);

		FileOutputStream output = new FileOutputStream(outputFile);
		try {
			output.write(bytes);
		} finally {
			// Closing in finally frees the file even when the write throws; the IOException still
			// reaches the caller.
			output.close();
		}
		return outputFile.getPath();
	}

}
