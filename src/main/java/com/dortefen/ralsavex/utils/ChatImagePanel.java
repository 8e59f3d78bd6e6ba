/*
 * Shows or hides an attachment panel under a chat input and turns taps on its two buttons into
 * activity launches. The camera button starts an image-capture intent that writes to a new file
 * named by timestamp, and the album button starts the picture picker. Both launches use
 * startActivityForResult on the hosting Activity, the camera with request code 2 and the album
 * with code 1, so the results arrive in that Activity's onActivityResult. The camera's target file
 * is kept in a field and read back through getPhotoFile. Nothing happens when the click's context
 * is not an Activity.
 */
package com.dortefen.ralsavex.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.SelectPictureActivity;
import com.dortefen.ralsavex.hackdex.Hack;

import java.io.File;

public class ChatImagePanel implements View.OnClickListener {

    /**
     * Container whose visibility show, hide and isShown manage; the two buttons are looked up from
     * the same root.
     */
    private View panelView;
    private View cameraButton;
    private View albumButton;
    private EditText inputEditText;
    private InputMethodManager inputMethodManager;
    private File photoFile;

    public ChatImagePanel(View rootView, EditText inputEditText) {
        this.inputEditText = inputEditText;
        // The root view must contain the panel and both buttons, or the setOnClickListener calls
        // below fail on a null view.
        panelView = rootView.findViewById(R.id.aca);
        cameraButton = rootView.findViewById(R.id.acb);
        albumButton = rootView.findViewById(R.id.acc);

        cameraButton.setOnClickListener(this);
        albumButton.setOnClickListener(this);

        inputMethodManager = (InputMethodManager) rootView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        Class<Hack> hackClass = Hack.class;
    }


    public void show() {
        panelView.setVisibility(View.VISIBLE);
    }


    public void hide() {
        panelView.setVisibility(View.GONE);
    }


    /**
     * View.isShown also requires every ancestor to be visible, so this can be false after show()
     * if a parent is hidden.
     */
    public boolean isShown() {
        return panelView.isShown();
    }


    @Override
    public void onClick(View v) {
        Context context = v.getContext();
        // Dispatches on the clicked view's id, which matches the ids the constructor used to look
        // up the buttons.
        switch (v.getId()) {
            case R.id.acb:
                openCamera(context);
                break;
            case R.id.acc:
                openAlbum(context);
                break;
            default:
                break;
        }
    }

    private void openCamera(Context context) {
        if (context instanceof Activity) {
            Intent cameraIntent = new Intent();
            cameraIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
            // The file is named by the current time in milliseconds with no extension, e.g. a
            // launch at 1234567890123 ms writes to a file named 1234567890123.
            String timeStamp = String.valueOf(System.currentTimeMillis());
            String dir = AppUtils.getTempDir();
            // With no app temp directory, falls back to the app's external files "picture" folder;
            // only the temp-directory branch creates parent folders first.
            if (dir == null) {
                photoFile = new File(context.getExternalFilesDir("picture"), timeStamp);
            } else {
                photoFile = new File(dir, timeStamp);
                FileUtil.createParentDir(photoFile);
            }
            if (photoFile != null) {
                // Passing a file URI as EXTRA_OUTPUT asks the camera app to write the full image
                // to photoFile rather than return a thumbnail.
                Uri uri = Uri.fromFile(photoFile);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            }
            // A failed launch, such as one with no camera app, is ignored; photoFile still points
            // at a file that was never written.
            try {
                ((Activity) context).startActivityForResult(cameraIntent, 2);
            } catch (Exception exception) {
            }
        }
    }

    private void openAlbum(Context context) {
        if (context instanceof Activity) {
            Intent picListIntent = new Intent(context, SelectPictureActivity.class);
            Bundle bundle = new Bundle();
            // Extras read by the picture picker: no preselected pictures, SIZE set to 10, and the
            // skip_edit flag set.
            bundle.putSerializable("SELECTED_PICTURE", null);
            bundle.putInt("SIZE", 10);
            bundle.putBoolean("skip_edit", true);

            picListIntent.putExtras(bundle);
            try {
                ((Activity) context).startActivityForResult(picListIntent, 1);
            } catch (Exception exception) {
            }
        }
    }

    /**
     * Returns the target of the last camera launch, or null until openCamera has run with an
     * Activity context; each launch replaces it.
     */
    public File getPhotoFile() {
        return photoFile;
    }
}
