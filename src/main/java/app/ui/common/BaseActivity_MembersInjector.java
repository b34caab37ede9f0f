package app.ui.common;

import app.util.TrimMemoryLogger;
import com.jalravo.driverapp.AppNavigator;
import com.jalravo.driverapp.DevFlagStore;

/**
 * Sets the members every BaseActivity receives from the graph; the activity components call these
 * before the activity's own members.
 */
public final class BaseActivity_MembersInjector {
  public static void injectNavigator(BaseActivity instance, AppNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectFeatureFlag(BaseActivity instance, DevFlagStore featureFlag) {
    instance._featureFlag = featureFlag;
  }

  public static void injectTrimMemoryLogger(BaseActivity instance, TrimMemoryLogger trimMemoryLogger) {
    instance.trimMemoryLogger = trimMemoryLogger;
  }
}
