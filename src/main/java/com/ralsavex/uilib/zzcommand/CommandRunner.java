package com.ralsavex.uilib.zzcommand;

import android.content.Context;

/**
 * {@link ZZCommandHelper} under the listener names of the pages that use it: a clipboard change
 * while the page is shown is reported as {@link CommandListener#onCommandRequested()}.
 */
public class CommandRunner extends ZZCommandHelper {

    private CommandListener commandListener;

    public CommandRunner(Context context) {
        super(context);
    }

    public void setListener(CommandListener commandListener) {
        this.commandListener = commandListener;
    }

    @Override
    protected void onCommandChanged() {
        super.onCommandChanged();
        if (commandListener != null) {
            commandListener.onCommandRequested();
        }
    }

    public interface CommandListener {
        void onCommandRequested();
    }
}
