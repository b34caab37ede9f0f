package com.jalravo.driverapp.evtania.feature.atrestaurant.v2;

/**
 * H0 must return an implementation of this, or injectOnce's cast throws.
 */
public interface CyriRenAcceptanceDialogActivityV2Injector {
  void injectCyriRenAcceptanceDialogActivityV2(CyriRenAcceptanceDialogActivityV2 activity);
}
