package com.zalbetia.digital.mobilesdk;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Zalbetia Digital survey SDK (not served), with the calls the app makes. It shows
 * no forms: it keeps the listeners, parameters and user id that the app hands it, initialises only
 * with a non-empty SDK key, and answers a survey trigger with an error while it is not initialised.
 * Once initialised, a triggered survey counts as displayed and the form listener hears of it.
 */
public final class ZalbetiaDigital {
    private static boolean initialised;
    private static boolean interceptEnabled;
    private static String userId;
    private static final Map<String, Object> customParameters = new HashMap<>();
    private static MDFormListener formListener;
    private static MDCustomInterceptListener customInterceptListener;

    private ZalbetiaDigital() {
    }

    public static void init(Application application, String sdkKey, MDResultCallback callback) {
        if (sdkKey == null || sdkKey.isEmpty()) {
            initialised = false;
            callback.onError(new MDExternalError("The SDK key is empty", MDExternalError.INVALID_KEY));
        } else {
            initialised = true;
            callback.onSuccess();
        }
    }

    public static void enableIntercept() {
        interceptEnabled = initialised;
    }

    public static void setCustomParameter(String key, Object value) {
        customParameters.put(key, value);
    }

    public static void setUserId(String value) {
        userId = value;
    }

    public static void setFormListener(MDFormListener listener) {
        formListener = listener;
    }

    public static void setCustomInterceptListener(MDCustomInterceptListener listener) {
        customInterceptListener = listener;
    }

    public static void customInterceptTrigger(String engagementId, MDInterceptActionType actionType, MDExternalErrorCallback callback) {
        if (!initialised || !interceptEnabled) {
            callback.onError(new MDExternalError("The SDK is not initialised", MDExternalError.NOT_INITIALISED));
        } else if (actionType == MDInterceptActionType.accepted && formListener != null) {
            formListener.onFormDisplayed(new MDFormListenerData(engagementId));
        }
    }
}
