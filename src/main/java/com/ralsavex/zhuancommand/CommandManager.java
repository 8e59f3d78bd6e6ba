// Entry to the clipboard-command module for pages that must not open dialogs over its check dialog; IceHomeFragment asks it before its startup dialogs.
package com.ralsavex.zhuancommand;

public class CommandManager {

    private static final CommandManager INSTANCE = new CommandManager();

    private final CommandDialog commandDialog = new CommandDialog();

    private CommandManager() {
    }

    public static CommandManager getInstance() {
        return INSTANCE;
    }

    public CommandDialog getCommandDialog() {
        return commandDialog;
    }

    /** The check-command dialog of CommandHandler. */
    public static class CommandDialog {
        public boolean isShowing() {
            return CommandHandler.getInstance().isDialogShowing();
        }
    }
}
