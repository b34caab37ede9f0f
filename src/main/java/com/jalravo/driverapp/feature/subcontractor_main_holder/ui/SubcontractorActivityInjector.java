/*
 * Target type of SubcontractorActivityBase's component cast, used to inject SubcontractorActivity.
 */
package com.jalravo.driverapp.feature.subcontractor_main_holder.ui;

public interface SubcontractorActivityInjector {
    void injectSubcontractorActivity(SubcontractorActivity activity);
}
