package app.checklist

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import app.checklist.phone.ChecklistPhoneViewModel
import app.checklist2.ChecklistScreen
import app.navgraph.NavBackStackEntry
import app.runtime.Composer
import app.viewmodelcompose.ComposeLocals
import app.viewmodelcompose.ViewModelHelper
import app.viewmodelfactory.ViewModelFactories

internal object ChecklistScreenContent {
    fun render(it: NavBackStackEntry, composer: Composer, changed: Int) {
        composer.startReplaceableGroup(1890788296)
        // Fails immediately when no store owner is in scope, because the view model cannot be
        // created without one.
        val owner = ComposeLocals.current(composer, ComposeLocals.changedFlags)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val factory = ViewModelFactories.createFactory(owner, composer, 0)
        composer.startReplaceableGroup(1729797275)
        // Owners without a default factory get empty extras instead of their own creation data.
        val extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val model = ViewModelHelper.createViewModel(
            ChecklistPhoneViewModel::class.java,
            owner,
            null,
            factory,
            extras,
            composer,
            36936,
            0
        )
        // Both groups close in reverse order of opening, before the screen renders.
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        ChecklistScreen.showChecklist(model as ChecklistPhoneViewModel, composer, 8)
    }
}
