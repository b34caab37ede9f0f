package com.zalbetia.digital.mobilesdk;

/** Stand-in for the survey SDK's error callback of a survey trigger (see ZalbetiaDigital). */
public interface MDExternalErrorCallback {
    void onError(MDExternalError error);
}
