/*
 * Static setters that each assign one injected dependency to a ChecklistActivity field. The fields
 * must be visible from this package, and nothing here checks for null.
 */
package com.jalravo.driverapp.feature.checklist.ui;

import app.navigation4.ComposeNavigator;
import declaration.api.DeclarationVisitor;

public final class ChecklistActivityMembersInjector {

    public static void injectDeclarationVisitor(ChecklistActivity instance, DeclarationVisitor checklistTracking) {
        instance.checklistTracking = checklistTracking;
    }

    public static void injectComposeActivityNavigator(ChecklistActivity instance, ComposeNavigator composeActivityNavigator) {
        instance.composeActivityNavigator = composeActivityNavigator;
    }
}
