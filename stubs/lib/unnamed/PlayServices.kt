/*
 * Stand-in for the Google Play services and lifecycle types that BillingWrapper's kinds 2 (client
 * settings with scopes) and 3 (a view-model provider) hold, under the renamer's names. Only what
 * those kinds call; no job reaches them.
 */
package unnamed

/** The default sign-in options of client settings. */
class DefaultOptions private constructor() {
    companion object {
        @JvmField
        val INSTANCE = DefaultOptions()
    }
}

/** A store of view models by key; only handed on here. */
class SourceStore

/** Extra creation arguments of a view-model provider. */
class DefaultExtras private constructor() {
    companion object {
        @JvmField
        val EMPTY = DefaultExtras()
    }
}
