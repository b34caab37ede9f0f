package com.jalravo.driverapp.feature.subcontractor_confirm_identity.ui;

/**
 * H0() in SubstituteZalmeRixActivityBase must return an implementation of this.
 */
public interface SubstituteZalmeRixActivityInjector {
    void injectSubstituteZalmeRixActivity(SubstituteZalmeRixActivity activity);
}
