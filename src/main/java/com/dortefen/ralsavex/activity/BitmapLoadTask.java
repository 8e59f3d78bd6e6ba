package com.dortefen.ralsavex.activity;

import android.graphics.Bitmap;
import android.os.Handler;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.BitmapUtils;

class BitmapLoadTask implements Runnable{
    final PhotoEditActivity activity;
    final String imagePath;
    final Handler handler;
    BitmapLoadTask(PhotoEditActivity activity, String imagePath, Handler handler) {
        this.activity = activity;
        this.imagePath = imagePath;
        this.handler = handler;
        // Hack reference, value unused
        Class<Hack> hackClass = Hack.class;
    }

	/**
	 * A null result from decodeFile still goes out as message 0; exceptions send message 1 with no
	 * object.
	 */
	@Override
	public void run() {
		try {
			// 根据存储路径获取对应的Bitmap对象
			Bitmap bitmap = BitmapUtils.decodeFile(imagePath);
			// 通过Handler消息被图片处理结果回传给UI线程
			handler.obtainMessage(0, bitmap).sendToTarget();
		} catch (Exception e) {
			e.printStackTrace();
			handler.obtainMessage(1).sendToTarget();
		}
	}

}
