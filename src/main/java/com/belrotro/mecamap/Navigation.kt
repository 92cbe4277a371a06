package com.belrotro.mecamap

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.belrotro.mecamap.data.model.ElementDetailResponse
import unnamed.Composer
import unnamed.CoroutineUtils

/** The app's screens. A new screen gets its case here and its branch in App. */
sealed interface Screen {
    data object SignIn : Screen
    data object RegisterCompany : Screen
    data object RegisterEmployee : Screen
    data object ForgotPassword : Screen
    data object Home : Screen
    data object Employees : Screen
    data object Zones : Screen
    data object Profile : Screen
    data object Paywall : Screen
    data object Elements : Screen
    data class Element(val id: Long) : Screen
    /**
     * Carries the loaded detail so the form starts from it. zoneId is the preferred zone for a new
     * element.
     */
    data class ElementForm(val detail: ElementDetailResponse?, val zoneId: Long?) : Screen
}

/** The screen stack, held in a runtime state: the last screen shows; back pops it. */
class Navigator(first: Screen) {
    /**
     * Always replaced with a new list, never changed in place, so each write is seen as a state
     * change and recomposes App.
     */
    var stack by mutableStateOf(listOf(first))

    fun open(screen: Screen) {
        stack = stack + screen
    }

    /** Pops the top screen; false at the root. */
    fun back(): Boolean = (stack.size > 1).also { if (it) stack = stack.dropLast(1) }

    /** Starts over on one screen (signed in or out). */
    fun restart(screen: Screen) {
        stack = listOf(screen)
    }
}

/** The app's content: the screen on top of the stack. */
@Composable
fun App(activity: MainActivity) {
    val navigator = activity.navigator
    val client = activity.app.client
    val screen = navigator.stack.last()
    // Only the top screen is composed, and the key changes with every push or pop. A screen's
    // remembered state is lost when another opens above it, and going back starts it fresh, e.g.
    // ElementScreen fetches again.
    key(navigator.stack.size, screen) {
        when (screen) {
            Screen.SignIn -> SignInScreen(client, navigator)
            Screen.RegisterCompany -> RegisterCompanyScreen(client, navigator)
            Screen.RegisterEmployee -> RegisterEmployeeScreen(client, navigator)
            Screen.ForgotPassword -> ForgotPasswordScreen(client, navigator)
            Screen.Home -> HomeScreen(client, navigator)
            Screen.Employees -> EmployeesScreen(activity)
            Screen.Zones -> ZonesScreen(client, navigator)
            Screen.Profile -> ProfileScreen(activity, navigator)
            Screen.Paywall -> PaywallScreen(activity, navigator)
            Screen.Elements -> ElementsScreen(activity)
            is Screen.Element -> ElementScreen(activity, screen.id)
            is Screen.ElementForm -> ElementFormScreen(activity, screen.detail, screen.zoneId)
        }
    }
}

@Composable
private fun EmployeesScreen(activity: MainActivity) =
    CoroutineUtils.EmployeeListScreen(activity.app.client, { activity.navigator.back() }, Composer.of(currentComposer), 0)
