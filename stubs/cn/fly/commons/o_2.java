// Stand-in for MobTech's obfuscated cn.fly.commons.o_2 (MobSDK commons, not served): the string codec
// the app calls. It hands the text back unchanged.
package cn.fly.commons;

public class o_2 {
    public static String a(String s) {
        return s;
    }
}
