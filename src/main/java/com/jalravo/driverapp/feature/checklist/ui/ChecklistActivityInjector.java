package com.jalravo.driverapp.feature.checklist.ui;

/**
 * The activity component that ChecklistBaseActivity's generatedComponent() returns implements this.
 */
public interface ChecklistActivityInjector {
    void injectChecklistActivity(ChecklistActivity activity);
}
