/*
 * Holds fixed strings used across the app: two language codes, a log tag prefix, English labels
 * and descriptions for menus and settings, search engine names with their query URL templates, and
 * two event names. All are compile-time constants, so they are inlined where used and do not
 * follow the locale applied elsewhere in the app.
 */
package net.dalsano.tech.torjoni.constants

object AppLabels {

    const val en = "eng"
    const val bn = "bn"

    const val TAG = "Torjoni::"
    const val newTab = "New Tab"
    const val incognito = "Incognito"
    const val searchEngin = "Search Engine"
    const val searchEnginDes = "Google, Yahoo, Bing"
    const val language = "Language"
    const val languageDes = "Change the Language"
    const val defaultBrowser = "Default Browser"
    const val defaultBrowserDes = "Set Torjoni as your default browser"

    const val clearData = "Clear Data"
    const val clearDataDes = "Clear all cache from the Browser"
    const val dataSave = "Data Save"
    const val mode = "Mode"
    const val nightMode = "Night Mode"
    const val parentalControl = "Parental Control"
    const val clearHistory = "Clear Browser History"
    const val clearHistoryDes = "Delete your browsing data"

    const val about = "About"
    const val aboutDes = "About Torjoni"
    const val privacyPolicy = "Privacy Policy"
    const val privacyPolicyDes = "Browser Privacy Policy"
    const val disclaimer = "Disclaimer"
    const val disclaimerDes = "Scope of rights and obligations"
    const val fairUsagePolicy = "Fair Usage Policy"
    const val fairUsagePolicyDes = "Ensuring everyone has equal access"
    const val reportAProblem = "Report a Problem"
    const val reportAProblemDes = "If you faced any problem then send report"

    const val settings = "Settings"
    const val history = "History"

    const val bookmark = "Bookmark"
    const val save = "Save"
    const val find = "Find"
    const val print = "Print"
    const val english = "English"
    const val bangla = "Bangla"
    const val google = "Google"
    const val yahoo = "Yahoo"
    const val bing = "Bing"
    /**
     * Each template has one %s placeholder for the search query, filled for example with
     * String.format(googleSearchUrl, query).
     */
    const val googleSearchUrl = "https://www.google.com/search?q=%s"
    const val yahooSearchUrl = "https://search.yahoo.com/search?p=%s"
    const val bingSearchUrl = "https://www.bing.com/search?q=%s"
    const val eventNotificationClick = "notification_click_event"
    const val eventContentClick = "content_click_event"

}
