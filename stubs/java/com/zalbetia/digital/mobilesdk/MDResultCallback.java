package com.zalbetia.digital.mobilesdk;

/** Stand-in for the survey SDK's result callback of init (see ZalbetiaDigital). */
public interface MDResultCallback {
    void onSuccess();

    void onError(MDExternalError error);
}
