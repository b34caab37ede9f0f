package com.jalravo.driverapp.support.view;

/**
 * generatedComponent() must return an implementation of this, or injectOnce's cast throws.
 */
public interface ZendeskViewerActivityInjector {
  void injectZendeskViewerActivity(ZendeskViewerActivity activity);
}
