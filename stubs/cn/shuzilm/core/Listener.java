// Stand-in for the ShuLian device-ID SDK (cn.shuzilm.core, not served by any registry): the
// callback that receives the query ID.
package cn.shuzilm.core;

public interface Listener {
    /** The query ID, or null when none could be obtained. */
    void handler(String qid);
}
