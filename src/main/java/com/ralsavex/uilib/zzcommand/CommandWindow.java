package com.ralsavex.uilib.zzcommand;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

/**
 * The command (pass phrase) check of the home pages: the text on the clipboard is handed to
 * ZZCommandController, which asks the server what it is and opens its page or shows its dialog.
 * While the server is asked the page is told it is busy. The same clipboard text is checked only
 * once.
 */
public class CommandWindow {

    /** Told when a check starts (onBusy) and ends (onIdle). */
    public interface BusyListener {
        void onBusy();

        void onIdle();
    }

    /** Told when a check starts and ends. */
    public interface CommandWindowListener {
        void onBusyStart();

        void onBusyEnd();
    }

    /** Told when a check starts and ends. */
    public interface CommandCallback {
        void onBusyStart();

        void onBusyEnd();
    }

    private final FragmentActivity activity;
    private final ZZCommandController controller;
    private BusyListener busyListener;
    private CommandWindowListener windowListener;
    private CommandCallback commandCallback;
    /** The clipboard text checked last, so the same text is not sent again. */
    private String lastContent;

    /** @param from where the check runs (1: a home page), logged with every check */
    public CommandWindow(FragmentActivity activity, int from) {
        this.activity = activity;
        this.controller = new ZZCommandController(activity, from);
        this.controller.callBack = new ZZCommandController.CommandControllerCallBack() {
            @Override
            public void onLoading() {
                notifyBusy(true);
            }

            @Override
            public void onLoadCompleted() {
                notifyBusy(false);
            }
        };
    }

    public void setBusyListener(BusyListener listener) {
        this.busyListener = listener;
    }

    public void setBusyListener(CommandCallback callback) {
        this.commandCallback = callback;
    }

    public void setListener(CommandWindowListener listener) {
        this.windowListener = listener;
    }

    /** Checks the text on the clipboard, unless it is empty or was checked already. */
    public void checkCommand() {
        String content = readClipboard();
        if (TextUtils.isEmpty(content) || content.equals(lastContent)) {
            return;
        }
        lastContent = content;
        controller.judgeContent(content, 0);
    }

    /** Runs a check now (the same as checkCommand). */
    public void executeCommand() {
        checkCommand();
    }

    /** Shows what the clipboard command opens, after a check (the same as checkCommand). */
    public void show() {
        checkCommand();
    }

    private String readClipboard() {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null || !clipboard.hasPrimaryClip()) {
            return null;
        }
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return null;
        }
        CharSequence text = clip.getItemAt(0).coerceToText(activity);
        return text == null ? null : text.toString().trim();
    }

    private void notifyBusy(boolean busy) {
        if (busyListener != null) {
            if (busy) {
                busyListener.onBusy();
            } else {
                busyListener.onIdle();
            }
        }
        if (windowListener != null) {
            if (busy) {
                windowListener.onBusyStart();
            } else {
                windowListener.onBusyEnd();
            }
        }
        if (commandCallback != null) {
            if (busy) {
                commandCallback.onBusyStart();
            } else {
                commandCallback.onBusyEnd();
            }
        }
    }
}
