/*
 * Static setters that each write one collaborator straight into a field of a
 * BaseNavigationDrawerActivity, with no check and no return value, so whatever is passed, null
 * included, is stored as it is. The type parameter only carries the activity's presenter type, and
 * these methods impose no order of calls.
 */
package app.debugdrawer;

import app.featureconfig.FeatureConfigurations;
import app.rider.WorkingStatusController;
import app.support.SupportProvider;
import app.util.DeviceInfo2;
import driver.storage.RiderInfoStore;

public final class ScreenFieldInjector<P extends NavigationDrawerPresenter> {
    public static <P extends NavigationDrawerPresenter> void injectSupportConfigProvider(BaseNavigationDrawerActivity<P> instance, DeviceInfo2 supportConfigProvider) {
        instance.supportConfigProvider = supportConfigProvider;
    }

    public static <P extends NavigationDrawerPresenter> void injectFeatureConfigurations(BaseNavigationDrawerActivity<P> instance, FeatureConfigurations featureConfigurations) {
        instance.featureConfigurations = featureConfigurations;
    }

    public static <P extends NavigationDrawerPresenter> void injectRiderInfoProvider(BaseNavigationDrawerActivity<P> instance, RiderInfoStore riderInfoProvider) {
        // The target field is riderInfo, not a field named after the parameter, so search the
        // activity for riderInfo when tracing where this value is read.
        instance.riderInfo = riderInfoProvider;
    }

    public static <P extends NavigationDrawerPresenter> void injectAppFeatureProvider(BaseNavigationDrawerActivity<P> instance, SupportProvider appFeatureProvider) {
        instance.appFeatureProvider = appFeatureProvider;
    }

    public static <P extends NavigationDrawerPresenter> void injectWorkingStatusProvider(BaseNavigationDrawerActivity<P> instance, WorkingStatusController workingStatusProvider) {
        instance.workingStatusProvider = workingStatusProvider;
    }
}
