package app.module.follow.prompt.state;

/**
 * Whether the follow-prompt dialog has been shown in this session; read and set by ProfitableLivePresenter.
 */
public class FollowPromptState {
    public static boolean shown;
}
