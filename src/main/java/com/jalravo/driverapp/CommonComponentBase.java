/*
 * Declares an abstract, memberless class that bundles Hilt's activity-retained component marker
 * with the activity component builder and retained lifecycle entry points, so a concrete subclass
 * must implement all of them.
 */
package com.jalravo.driverapp;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class CommonComponentBase
    implements dagger.hilt.android.components.ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        GeneratedComponent {}
