// Stand-in for the live SDK's UserSig issuer (the sign-in token that the SDK's account service signs with the app's
// secret key, which the app does not hold): the sig is the user id it is given, Base64-encoded, signed with no key.
// The live SDK's stand-in (V2TIMManager, TUILogin) takes it and signs no one in.
package com.ralsavex.module.livekit.init;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class LocalUserSigGenerator implements LiveKitInitializer.IUserSigGenerator {
    @Override
    public String generateUserSig(String userId) {
        return Base64.encodeToString(userId.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
