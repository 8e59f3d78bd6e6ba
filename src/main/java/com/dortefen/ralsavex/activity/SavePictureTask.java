/*
 * Saves the photo taken in TakePictureActivity off the main thread and then decides what happens
 * next. doInBackground asks the activity for a compressed photo path, and onPostExecute hands that
 * path to handleSavedPhoto, which finishes the activity when the path is empty. Otherwise
 * handleSavedPhoto inserts the image into the media store and broadcasts a media-scan request. It
 * then reads intent_type from the activity's starting intent and either posts an event carrying
 * the path or opens PhotoEditActivity.
 */
package com.dortefen.ralsavex.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.dortefen.ralsavex.event.NameCountEvent;
import com.dortefen.ralsavex.event.NoteEvent;
import com.dortefen.ralsavex.event.TokenEvent;
import com.dortefen.ralsavex.event.TokenEvent2;
import com.dortefen.ralsavex.event.profile.MessageProfileEvent;
import com.dortefen.ralsavex.framework.bus.EventManager;

import java.io.File;
import java.io.FileNotFoundException;

class SavePictureTask extends AsyncTask<Void, Void, String> {
	final TakePictureActivity activity;
	SavePictureTask(TakePictureActivity params) {
		activity = params;
	}
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	protected String doInBackground(Void... params) {
		return generatePhotoPath(params);
	}

	@Override
	protected void onPostExecute(String result) {
		String photoPath = result;
		handleSavedPhoto(photoPath);
	}

	/**
	 * 在后台生成图片路径
	 * */
	protected String generatePhotoPath(Void... params) {
		// Runs on the worker thread; a null or empty return makes handleSavedPhoto finish the
		// activity and do nothing else.
		return activity.saveCompressedPhoto();
	}

	/**
	 * 将图片加入媒体库并通知扫描；
	 * 按 intent_type 发送对应事件，或跳转到图片编辑页
	 * */
	protected void handleSavedPhoto(String photoPath) {
		super.onPostExecute(photoPath);
		if (TextUtils.isEmpty(photoPath)) {
			activity.finish();
		} else {
			// A failed insert or scan is only logged, so the next-step dispatch below still runs.
			try {
				MediaStore.Images.Media.insertImage(activity.getContentResolver(), photoPath, "", "");

				Uri fileUri = Uri.fromFile(new File(photoPath));
				Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", fileUri);
				activity.sendBroadcast(scanIntent);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}

			Intent sourceIntent = activity.getIntent();
			Bundle bundle = new Bundle();

			// Gives -1 when the extra is absent, which leads to the publish step.
			int type = sourceIntent.getIntExtra("intent_type", -1);
			if(type == -1) {
				bundle.putString("NEXT_STEP_TYPE", "ACTION_DONE_GOTO_PUBLISH");
			} else if(type == 1) {
				bundle.putString("NEXT_STEP_TYPE", "ACTION_DONE_GOTO_PERSONAL");
			} else if(type == 2) {
				bundle.putString("NEXT_STEP_TYPE", "ACTION_DONE_JUMP_PUBLISH");
			} else if(type == 3 || type == 4) {
				NoteEvent noteEvent = new NoteEvent();
				noteEvent.setNote(photoPath);
				EventManager.postEvent(noteEvent);
				activity.finish();
				return;
			} else if(type == 5) {
				TokenEvent2 tokenEvent = new TokenEvent2();
				tokenEvent.setToken(photoPath);
				EventManager.postEvent(tokenEvent);
				activity.finish();
				return;
			} else if(type == 6) {
				TokenEvent tokenEvent = new TokenEvent();
				tokenEvent.setToken(photoPath);
				EventManager.postEvent(tokenEvent);
				activity.finish();
				return;
			} else if(type == 7) {
				MessageProfileEvent messageEvent = new MessageProfileEvent();
				messageEvent.setMessage(photoPath);
				EventManager.postEvent(messageEvent);
				activity.finish();
				return;
			} else if(type == 8 || type == 9 || type == 10) {
				NameCountEvent nameCountEvent = new NameCountEvent();
				nameCountEvent.setCount(type);
				nameCountEvent.setName(photoPath);
				EventManager.postEvent(nameCountEvent);
				activity.finish();
				return;
			}
			// Reached for types -1, 1 and 2 and for any unlisted value; an unlisted type puts no
			// NEXT_STEP_TYPE in the bundle, so only PHOTO_PATH is passed.
			Intent editIntent = new Intent(activity,
					PhotoEditActivity.class);
			bundle.putString("PHOTO_PATH", photoPath);
			editIntent.putExtras(bundle);
			activity.startActivity(editIntent);
			activity.finish();
		}
	}
}
