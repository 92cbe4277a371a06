/*
 * Stand-in for compose-ui-text's locale parts that CoroutineUtils.getCurrentLocales builds, under the
 * renamer's names: a locale, a list of locales, and the cache of the platform's current list.
 */
package unnamed

import android.os.LocaleList

/** Locale: a platform locale. */
class LocaleItem(@JvmField val platformLocale: java.util.Locale)

/** LocaleList: the locales in order of preference. */
class LocaleSnapshot(@JvmField val localeList: List<LocaleItem>)

/** The last platform list seen and the snapshot made of it, both guarded by lock. */
class LocaleCache {
    @JvmField
    val lock = Any()

    @JvmField
    var lastLocales: LocaleList? = null

    @JvmField
    var snapshot: LocaleSnapshot? = null
}

object LocaleStore {
    @JvmField
    val CACHE = LocaleCache()
}
