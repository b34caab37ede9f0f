/*
 * Extends the standard drawer toggle so that, after the usual open handling, every completed
 * drawer opening reports a screen view through the binder's presenter.
 */
package app.debugdrawer

import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout

class NavigationDrawerToggle(
    toolbar: Toolbar?,
    private val binder: NavigationDrawerBinder,
    activity: AppCompatActivity,
    layout: DrawerLayout,
    openDrawerRes: Int,
    closeDrawerRes: Int
) : ActionBarDrawerToggle(activity, layout, toolbar, openDrawerRes, closeDrawerRes) {

    override fun onDrawerOpened(drawerView: View) {
        super.onDrawerOpened(drawerView)
        binder.navigationDrawerPresenter.trackScreenViewed()
    }
}
