/*
 * Four static setters, each of which writes one field of a SelfHelpTopicDetailsActivity:
 * composeActivityNavigator, fragmentHelper (typed as DateTimeHelper), presenter and
 * reboundsNavGraph. The setters are independent of one another, so their call order does not
 * matter. None checks for null, and calling a setter twice keeps the last value.
 */
package com.jalravo.driverapp.feature.selfhelp.view;

import app.selfhelp.details.SelfHelpTopicDetailsPresenter;

import app.navigation4.ComposeNavigator;

import app.util.DateTimeHelper;

import rebounds.ui.ReboundsNavGraph;

public final class SelfHelpTopicDetailsMembersInjector {
    public static void injectComposeActivityNavigator(SelfHelpTopicDetailsActivity instance, ComposeNavigator composeActivityNavigator) {
        instance.composeActivityNavigator = composeActivityNavigator;
    }

    public static void injectFragmentHelper(SelfHelpTopicDetailsActivity instance, DateTimeHelper fragmentHelper) {
        instance.fragmentHelper = fragmentHelper;
    }

    public static void injectPresenter(SelfHelpTopicDetailsActivity instance, SelfHelpTopicDetailsPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectReboundsNavGraph(SelfHelpTopicDetailsActivity instance, ReboundsNavGraph reboundsNavGraph) {
        instance.reboundsNavGraph = reboundsNavGraph;
    }
}
