package com.jalravo.driverapp.referral.view;

/**
 * generatedComponent() must return an implementation of this, or injectOnce's cast throws.
 */
public interface ReferralActivityInjector {
  void injectReferralActivity(ReferralActivity activity);
}
