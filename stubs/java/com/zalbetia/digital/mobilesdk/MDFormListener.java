package com.zalbetia.digital.mobilesdk;

/** Stand-in for the survey SDK's form listener (see ZalbetiaDigital). */
public interface MDFormListener {
    void onFormClosed(MDFormListenerData data);

    void onFormDismissed(MDFormListenerData data);

    void onFormDisplayed(MDFormListenerData data);

    void onFormLinkSelected(MDFormListenerData data);

    void onFormSubmitted(MDFormListenerData data);

    void onFormThankYouPrompt(MDFormListenerData data);
}
