/*
 * Fills an EarningsDeliveryDetailActivity's presenter field with an EarningsOrderDetailPresenter.
 * create and the constructor both just store the provider. injectMembers draws one presenter from
 * it per call and passes it to the static injectPresenter, which writes the field and can also be
 * called directly.
 */
package com.jalravo.driverapp.feature.earnings.view;

import app.earnings2.EarningsOrderDetailPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EarningsDeliveryDetailActivity_MembersInjector implements MembersInjector<EarningsDeliveryDetailActivity> {
  private final Provider<EarningsOrderDetailPresenter> presenterProvider;

  public EarningsDeliveryDetailActivity_MembersInjector(Provider<EarningsOrderDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EarningsDeliveryDetailActivity> create(Provider<EarningsOrderDetailPresenter> presenterProvider) {
    return new EarningsDeliveryDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EarningsDeliveryDetailActivity instance) {
    // A fresh get() per call, so the provider decides whether instances are shared.
    injectPresenter(instance, presenterProvider.get());
  }
    public static void injectPresenter(EarningsDeliveryDetailActivity instance, EarningsOrderDetailPresenter presenter) {
        instance.presenter = presenter;
    }
}
