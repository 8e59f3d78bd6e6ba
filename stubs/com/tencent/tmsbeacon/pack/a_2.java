// Stand-in for the Tencent beacon SDK's obfuscated report pack com.tencent.tmsbeacon.pack.a_2 (not served):
// it holds the items added to it.
package com.tencent.tmsbeacon.pack;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public final List<a_3> items = new ArrayList<>();

    public void a(a_3 item) {
        items.add(item);
    }

    public static class a_3 {
    }
}
