package com.dortefen.ralsavex.event;

/**
 * Posted on the bus when the publish drafts changed: draftCleared when the draft was removed,
 * tipDismissed when the user closed the draft tip.
 */
public class DraftChangeEvent {

    private boolean draftCleared;
    private boolean tipDismissed;

    public boolean isDraftCleared() {
        return draftCleared;
    }

    public void setDraftCleared(boolean draftCleared) {
        this.draftCleared = draftCleared;
    }

    public boolean isTipDismissed() {
        return tipDismissed;
    }

    public void setTipDismissed(boolean tipDismissed) {
        this.tipDismissed = tipDismissed;
    }
}
