package com.ralsavex.uilib.zzcommand;

import android.content.Context;

/**
 * {@link ZZCommandHelper} under the listener names of the pages that use it: a clipboard change
 * while the page is shown is reported as {@link CommandListener#onCommand()}.
 */
public class ScrollCommand extends ZZCommandHelper {

    private CommandListener commandListener;

    public ScrollCommand(Context context) {
        super(context);
    }

    public void setCommandListener(CommandListener commandListener) {
        this.commandListener = commandListener;
    }

    @Override
    protected void onCommandChanged() {
        super.onCommandChanged();
        if (commandListener != null) {
            commandListener.onCommand();
        }
    }

    public interface CommandListener {
        void onCommand();
    }
}
