package app.reach;

import com.dortefen.ralsavex.R;

/**
 * The app's styleable ids of the reach shadow layout under the names its view uses: each field is
 * the R value of the same name.
 */
public final class NetConfig {

    public static final int[] ReachShadowConstraintLayout = R.styleable.ReachShadowConstraintLayout;
    public static final int ReachShadowConstraintLayout_reach_shadow_color = R.styleable.ReachShadowConstraintLayout_reach_shadow_color;
    public static final int ReachShadowConstraintLayout_reach_shadow_content_color = R.styleable.ReachShadowConstraintLayout_reach_shadow_content_color;
    public static final int ReachShadowConstraintLayout_reach_shadow_corners = R.styleable.ReachShadowConstraintLayout_reach_shadow_corners;
    public static final int ReachShadowConstraintLayout_reach_shadow_radius = R.styleable.ReachShadowConstraintLayout_reach_shadow_radius;

    private NetConfig() {
    }
}
