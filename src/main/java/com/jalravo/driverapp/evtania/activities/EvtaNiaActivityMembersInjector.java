package com.jalravo.driverapp.evtania.activities;

import app.navigation4.ComposeNavigator;
import app.util.ExternalMapLauncher;
import rebounds.ui.ReboundsNavGraph;

import common.NfcReaderController;

/**
 * Each static setter writes one EvtaNiaActivity field directly, so those fields must stay
 * visible in this package. Field names differ from the injected types.
 */
public final class EvtaNiaActivityMembersInjector {

  public static void injectDependency(EvtaNiaActivity instance, ComposeNavigator dependency) {
    instance.composeActivityNavigator = dependency;
  }

  public static void injectSecondDependency(EvtaNiaActivity instance, ExternalMapLauncher dependency) {
    instance.externalMapHelper = dependency;
  }

  public static void injectThirdDependency(EvtaNiaActivity instance, NfcReaderController dependency) {
    instance.nfcAdapterWrapper = dependency;
  }

  public static void injectFourthDependency(EvtaNiaActivity instance, ReboundsNavGraph dependency) {
    instance.reboundsNavGraph = dependency;
  }
}
