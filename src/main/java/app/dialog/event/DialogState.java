/*
 * Global static flags that mark whether a dialog is open and whether an animation is running.
 */
package app.dialog.event;

public class DialogState {
    public static boolean isShow;//是不是已经打开了
    public static boolean isAnimaion;//是不是在动画执行过程中
}
