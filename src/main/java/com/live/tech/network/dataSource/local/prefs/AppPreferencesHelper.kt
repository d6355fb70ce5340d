/*
 * Stores the signed-in user's session and the app's settings in one private SharedPreferences
 * file, implementing PreferencesHelper. The file is opened once when the object is built, and each
 * accessor then reads or writes a single key through that handle. Setters use edit().apply(), so
 * the in-memory value changes at once and the disk write happens later. updateUserInfo and
 * setUserAsLoggedOut chain several single-key writes rather than using one transaction. Getters
 * never fail on a missing key: each returns a fixed default, so callers cannot tell an unset value
 * from a stored default.
 */
package com.live.tech.network.dataSource.local.prefs

import android.content.Context
import android.content.SharedPreferences

import javax.inject.Inject

/**
 * Context and file name both come from injection; two instances built with the same name get the
 * same underlying store, because getSharedPreferences returns one shared instance per name within
 * a process.
 */
class AppPreferencesHelper @Inject constructor(
    private val context: Context,
    private val prefFileName: String
) : PreferencesHelper {
    /**
     * Each key is stored under its own text, so changing a string here strands any data already
     * saved under the old key.
     */
    val PREF_KEY_ACCESS_TOKEN = "PREF_KEY_ACCESS_TOKEN"
    val PREF_KEY_CURRENT_USER_EMAIL = "PREF_KEY_CURRENT_USER_EMAIL"
    val PREF_KEY_CURRENT_USER_ID = "PREF_KEY_CURRENT_USER_ID"
    val PREF_KEY_CURRENT_USER_NAME = "PREF_KEY_CURRENT_USER_NAME"
    val PREF_KEY_CURRENT_USER_PHONE = "PREF_KEY_CURRENT_USER_PHONE"
    val PREF_KEY_CURRENT_USER_OPERATOR = "PREF_KEY_CURRENT_USER_OPERATOR"
    val PREF_KEY_USER_LOGGED_IN_MODE = "PREF_KEY_USER_LOGGED_IN_MODE"
    val PREF_KEY_HOME_PAGE_CACHE = "PREF_KEY_HOME_PAGE_CACHE"
    val PREF_KEY_HOME_VIEW_ALL = "PREF_KEY_HOME_VIEW_ALL"
    val PREF_KEY_PACKAGE = "PREF_KEY_PACKAGE"
    val PREF_KEY_DETAILS = "PREF_KEY_DETAILS"
    val PREF_KEY_DATA_SAVINGS = "PREF_KEY_DATA_SAVINGS"
    val PREF_KEY_DARK_MODE = "PREF_KEY_DARK_MODE"
    val PREF_KEY_PARENTAL_MODE = "PREF_KEY_PARENTAL_MODE"
    val PREF_LAST_VISITED_URL = "PREF_LAST_VISITED_URL"
    val PREF_SEARCH_ENGINE = "PREF_SEARCH_ENGINE"
    val PREF_LANGUARE = "PREF_LANGUARE"
    val PREF_KEY_CLEAR_COOKIES = "PREF_KEY_CLEAR_COOKIES"
    val PREF_KEY_DO_NOT_ASK = "PREF_KEY_DO_NOT_ASK"

    /**
     * Public and nullable, so every accessor dereferences it with !!; it stays non-null from
     * construction on unless code outside reassigns it.
     */
    var mPrefs: SharedPreferences?

    init {
        // MODE_PRIVATE makes the file readable only by this app's own user id.
        mPrefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE)
    }

    override fun getAccessToken(): String? {
        // Defaults to null, so null means no token was stored or it was cleared by writing null,
        // which SharedPreferences treats as removing the key.
        return mPrefs!!.getString(PREF_KEY_ACCESS_TOKEN, null)
    }

    override fun setAccessToken(accessToken: String?) {
        mPrefs!!.edit().putString(PREF_KEY_ACCESS_TOKEN, accessToken).apply()
    }

    override fun getCurrentUserEmail(): String? {
        return mPrefs!!.getString(PREF_KEY_CURRENT_USER_EMAIL, null)
    }

    override fun setCurrentUserEmail(email: String?) {
        mPrefs!!.edit().putString(PREF_KEY_CURRENT_USER_EMAIL, email).apply()
    }

    // -1 is stored when there is no current user
    override fun getCurrentUserId(): Long? {
        val userId = mPrefs!!.getLong(PREF_KEY_CURRENT_USER_ID, -1L)
        return if (userId == -1L) null else userId
    }

    override fun setCurrentUserId(userId: Long?) {
        // Null becomes the -1 sentinel: setCurrentUserId(null) stores -1 and getCurrentUserId()
        // then yields null, so a stored id of -1 also reads back as null.
        val id = userId ?: -1L
        mPrefs!!.edit().putLong(PREF_KEY_CURRENT_USER_ID, id).apply()
    }

    override fun getCurrentUserLoggedInMode(): Int {
        // Returns the raw stored int, not the enum; with nothing stored it is 0, the type of
        // LOGGED_IN_MODE_LOGGED_OUT.
        return mPrefs!!.getInt(PREF_KEY_USER_LOGGED_IN_MODE, PreferencesHelper.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.type)
    }

    override fun setCurrentUserLoggedInMode(mode: PreferencesHelper.LoggedInMode) {
        mPrefs!!.edit().putInt(PREF_KEY_USER_LOGGED_IN_MODE, mode.type).apply()
    }

    override fun getCurrentUserName(): String? {
        // Unlike the email, the name, phone and operator getters default to an empty string, so
        // after logout they return "" rather than null.
        return mPrefs!!.getString(PREF_KEY_CURRENT_USER_NAME, "")
    }

    override fun setCurrentUserName(userName: String?) {
        mPrefs!!.edit().putString(PREF_KEY_CURRENT_USER_NAME, userName).apply()
    }

    override fun getUserPhone(): String? {
        return mPrefs!!.getString(PREF_KEY_CURRENT_USER_PHONE, "")
    }

    override fun setUserPhone(phone: String?) {
        mPrefs!!.edit().putString(PREF_KEY_CURRENT_USER_PHONE, phone).apply()
    }

    override fun getUserOperator(): String? {
        return mPrefs!!.getString(PREF_KEY_CURRENT_USER_OPERATOR, "")
    }

    override fun setUserOperator(operator: String?) {
        mPrefs!!.edit().putString(PREF_KEY_CURRENT_USER_OPERATOR, operator).apply()
    }

    override fun setUserAsLoggedOut() {
        // Clears the session by writing null for token, name, email, phone and operator, which
        // removes those keys. It writes -1 for the id and mode 0, and leaves settings such as dark
        // mode or language untouched.
        updateUserInfo(
            null,
            null,
            PreferencesHelper.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT, null, null, null,null,null)
    }

    override fun getDataSavingsMode(): Boolean {
        return mPrefs!!.getBoolean(PREF_KEY_DATA_SAVINGS,false)
    }

    override fun setDataSavingsMode(mode: Boolean) {
        mPrefs!!.edit().putBoolean(PREF_KEY_DATA_SAVINGS, mode).apply()
    }

    override fun getDarkMode(): Boolean {
        return mPrefs!!.getBoolean(PREF_KEY_DARK_MODE,false)
    }

    override fun setDarkMode(mode: Boolean) {
        mPrefs!!.edit().putBoolean(PREF_KEY_DARK_MODE, mode).apply()
    }

    override fun getParentalMode(): Boolean {
        return mPrefs!!.getBoolean(PREF_KEY_PARENTAL_MODE,false)
    }

    override fun setParentalMode(mode: Boolean) {
        mPrefs!!.edit().putBoolean(PREF_KEY_PARENTAL_MODE, mode).apply()
    }

    override fun setLanguage(name: String) {
        mPrefs!!.edit().putString(PREF_LANGUARE, name).apply()
    }

    override fun getLanguage(): String? {
        // With no stored choice the language falls back to "bn", and getSearchEngine below falls
        // back to "Google".
        return mPrefs!!.getString(PREF_LANGUARE, "bn")
    }

    override fun setSearchEngine(name: String) {
        mPrefs!!.edit().putString(PREF_SEARCH_ENGINE, name).apply()
    }

    override fun getSearchEngine(): String? {
        return mPrefs!!.getString(PREF_SEARCH_ENGINE, "Google")
    }

    /**
     * The generic accessors share one namespace with the named keys, so passing one of the
     * PREF_KEY strings here reads or overwrites that setting. Reading a key with a getter of a
     * different type than it was written with throws ClassCastException.
     */
    override fun setDataBool(key: String, value: Boolean) {
        mPrefs!!.edit().putBoolean(key, value).apply()
    }

    override fun setDataInt(key: String, value: Int) {
        mPrefs!!.edit().putInt(key, value).apply()
    }

    override fun setDataString(key: String, value: String) {
        mPrefs!!.edit().putString(key, value).apply()
    }

    /**
     * In the generic getters a missing key reads as false, 0 or "" respectively.
     */
    override fun getDataBool(key: String): Boolean {
        return mPrefs!!.getBoolean(key, false)
    }

    override fun getAdBlock(): Boolean {
        // Uses the companion's constant rather than an instance field.
        return mPrefs!!.getBoolean(PREF_KEY_AD_BLOCKER,false)
    }

    override fun setAdBlock(mode: Boolean) {
        mPrefs!!.edit().putBoolean(PREF_KEY_AD_BLOCKER, mode).apply()
    }

    override fun getDataInt(key: String): Int {
        return mPrefs!!.getInt(key, 0)
    }

    override fun getDataString(key: String): String? {
        return mPrefs!!.getString(key, "")
    }

    override fun updateUserInfo(
        accessToken: String?, userId: Long?, loggedInMode: PreferencesHelper.LoggedInMode?,
        userName: String?, email: String?, phone:String?,operator:String?,profilePicPath: String?) {
        // Each field is applied separately by its own setter in this order; if loggedInMode is
        // null, the !! below throws after the token and id are already applied, and the remaining
        // fields keep their old values.
        setAccessToken(accessToken)
        setCurrentUserId(userId)
        setCurrentUserLoggedInMode(loggedInMode!!)
        setCurrentUserName(userName)
        setCurrentUserEmail(email)
        setUserPhone(phone)
        setUserOperator(operator)
    }

    override fun getHomePageCache(): Int? {
        // Never returns null despite the Int? type: an unset cache id reads as 0, and the same
        // holds for the other three cache getters.
        return mPrefs!!.getInt(PREF_KEY_HOME_PAGE_CACHE, 0)
    }

    override fun setHomePageCache(cache_id: Int?) {
        // A null id is ignored rather than clearing the key, so the previous cache id stays; the
        // view-all, package and details setters behave the same way.
        if (cache_id != null) {
            mPrefs!!.edit().putInt(PREF_KEY_HOME_PAGE_CACHE, cache_id).apply()
        }
    }

    override fun getViewAllCache(): Int? {
        return mPrefs!!.getInt(PREF_KEY_HOME_VIEW_ALL, 0)
    }

    override fun setViewAllCache(cache_id: Int?) {
        if (cache_id != null) {
            mPrefs!!.edit().putInt(PREF_KEY_HOME_VIEW_ALL, cache_id).apply()
        }
    }

    override fun getPackageCache(): Int? {
        return mPrefs!!.getInt(PREF_KEY_PACKAGE, 0)
    }

    override fun setPackageCache(cache_id: Int?) {
        if (cache_id != null) {
            mPrefs!!.edit().putInt(PREF_KEY_PACKAGE, cache_id).apply()
        }
    }

    override fun getDetailsCache(): Int? {
        return mPrefs!!.getInt(PREF_KEY_DETAILS, 0)
    }

    override fun setDetailsCache(cache_id: Int?) {
        if (cache_id != null) {
            mPrefs!!.edit().putInt(PREF_KEY_DETAILS, cache_id).apply()
        }
    }

    override fun getLastVisitedSiteUrl(): String? {
        // Returns an empty string when no site was recorded; writing null in the setter removes
        // the key.
        return mPrefs!!.getString(PREF_LAST_VISITED_URL, "")
    }

    override fun setLastVisitedSiteUrl(url: String?) {
        mPrefs!!.edit().putString(PREF_LAST_VISITED_URL, url).apply()
    }

    companion object {
        /**
         * Compile-time keys reachable as AppPreferencesHelper.PREF_KEY_... without an instance.
         */
        const val PREF_KEY_AD_BLOCKER = "PREF_KEY_AD_BLOCKER"
        const val PREF_KEY_FONT_SIZE = "PREF_KEY_FONT_SIZE"
        const val PREF_KEY_CLEAR_COOKIES = "PREF_KEY_CLEAR_COOKIES"
        const val PREF_KEY_DO_NOT_ASK = "PREF_KEY_DO_NOT_ASK"
        const val PREF_KEY_NIGHT_MODE = "PREF_KEY_NIGHT_MODE"
        const val PREF_KEY_HOME_CONTENT_UPDATE = "PREF_KEY_HOME_CONTENT_UPDATE"
    }
}
