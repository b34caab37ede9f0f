/*
 * Sets OrderFeedbackActivity's presenter: injectMembers calls get on the stored Provider and hands
 * the result to the static helper, which writes the field directly.
 */
package com.jalravo.driverapp.feature.orderfeedback.ui.view;

import app.orderfeedback.presentation.OrderFeedbackPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderFeedbackActivity_MembersInjector
        implements MembersInjector<OrderFeedbackActivity> {

    private final Provider<OrderFeedbackPresenter> presenterProvider;

    public OrderFeedbackActivity_MembersInjector(Provider<OrderFeedbackPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(OrderFeedbackActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Public static, so the presenter can be set without a Provider; the target field cannot be
     * private.
     */
    public static void injectPresenter(
            OrderFeedbackActivity instance, OrderFeedbackPresenter presenter
    ) {
        instance.presenter = presenter;
    }
}
