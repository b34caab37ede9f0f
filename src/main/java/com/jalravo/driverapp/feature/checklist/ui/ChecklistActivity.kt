/*
 * Shows the checklist flow in Compose: onCreate reports one file visit through checklistTracking,
 * then hosts ChecklistNavHost inside NavigationHost with the injected navigator. Both lateinit
 * fields must be set before onCreate runs, or reading them throws.
 */
package com.jalravo.driverapp.feature.checklist.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import app.checklist.ChecklistNavHost
import declaration.api.DeclarationVisitor
import app.navigation2.NavigationHost
import app.navigation4.ComposeNavigator

class ChecklistActivity : ChecklistBaseActivity() {

    /**
     * Not saved in the bundle, so a recreated activity starts false and reports the visit again.
     */
    private var hasVisitedFile = false

    lateinit var checklistTracking: DeclarationVisitor

    lateinit var composeActivityNavigator: ComposeNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tracked only once per activity instance
        if (!hasVisitedFile) {
            checklistTracking.visitFile()
            hasVisitedFile = true
        }
        setContent {
            NavigationHost {
                ChecklistNavHost(composeActivityNavigator)
            }
        }
    }
}
