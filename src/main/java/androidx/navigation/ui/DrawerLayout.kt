package androidx.navigation.ui

import android.support.v4.widget.DrawerLayout

import androidx.navigation.NavController

/**
 * Nullable receiver: a null drawer is passed to NavigationUI.navigateUp as is.
 */
fun DrawerLayout?.navigateUp(navController: NavController): Boolean {
    return NavigationUI.navigateUp(this, navController)
}
