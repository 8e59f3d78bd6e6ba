/*
 * Callback that UserManager.updateUser calls once with the newly stored user.
 */
package com.dortefen.ralsavex.utils;

import com.dortefen.ralsavex.vo.UserVo;

public interface UserLoadListener {
    void onUserUpdated(UserVo user);
}
