package com.jalravo.driverapp.planner.view;

/** Injects dependencies into a {@link BookingEditorPageFragment}. */
public interface PlannerFragmentInjector {
    /**
     * PlannerFragmentBase casts itself to BookingEditorPageFragment before making this call.
     */
    void injectFragment(BookingEditorPageFragment plannerFragment);
}
