/*
 * Sets RiderSatisfactionBottomSheet's presenter from a Provider of RiderSatisfactionPresenter;
 * injectMembers fetches one value with get on each call and passes it to the static helper.
 */
package com.jalravo.driverapp.feature.orderfeedback.ui.view;

import app.orderfeedback.presentation.RiderSatisfactionPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderFeedbackFragment_MembersInjector
        implements MembersInjector<RiderSatisfactionBottomSheet> {

    private final Provider<RiderSatisfactionPresenter> presenterProvider;

    public OrderFeedbackFragment_MembersInjector(Provider<RiderSatisfactionPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(RiderSatisfactionBottomSheet instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Assigns the field directly, so it must be reachable from this package; callers can also use
     * it to set the presenter by hand.
     */
    public static void injectPresenter(
            RiderSatisfactionBottomSheet instance, RiderSatisfactionPresenter presenter
    ) {
        instance.presenter = presenter;
    }
}
