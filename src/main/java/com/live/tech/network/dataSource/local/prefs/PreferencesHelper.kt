/*
 * Declares the storage contract for the user session, app settings and cached ids, so callers
 * depend on it rather than on the SharedPreferences-backed AppPreferencesHelper. Values move
 * through one get/set pair per key, plus generic typed accessors keyed by arbitrary strings.
 * updateUserInfo and setUserAsLoggedOut write the whole session at once.
 */
package com.live.tech.network.dataSource.local.prefs

interface PreferencesHelper {
    fun getAccessToken(): String?
    fun setAccessToken(accessToken: String?)
    fun getCurrentUserEmail(): String?
    fun setCurrentUserEmail(email: String?)
    fun getCurrentUserId(): Long?
    fun setCurrentUserId(userId: Long?)

    /**
     * The mode is read back as its Int type code but written as the enum, so callers compare the
     * result against LoggedInMode.type.
     */
    fun getCurrentUserLoggedInMode(): Int
    fun setCurrentUserLoggedInMode(mode: LoggedInMode)
    fun getCurrentUserName(): String?
    fun setCurrentUserName(userName: String?)
    fun getUserPhone(): String?
    fun setUserPhone(phone: String?)
    fun getUserOperator(): String?
    fun setUserOperator(operator: String?)
    fun setUserAsLoggedOut()
    fun getDataSavingsMode(): Boolean
    fun setDataSavingsMode(mode: Boolean)
    fun getDarkMode(): Boolean
    fun setDarkMode(mode: Boolean)
    fun getParentalMode(): Boolean
    fun setParentalMode(mode: Boolean)
    fun setAdBlock(mode: Boolean)
    fun getAdBlock(): Boolean
    fun setLanguage(name:String)
    fun getLanguage():String?
    fun setSearchEngine(name:String)
    fun getSearchEngine():String?
    fun setDataBool(key:String,value: Boolean)
    fun setDataInt(key:String,value: Int)
    fun setDataString(key:String,value: String)
    fun getDataBool(key:String):Boolean
    fun getDataInt(key:String):Int
    /**
     * loggedInMode is nullable in the updateUserInfo signature, but AppPreferencesHelper requires
     * it to be non-null.
     */
    fun getDataString(key:String):String?
    fun updateUserInfo(
        accessToken: String?,
        userId: Long?,
        loggedInMode: LoggedInMode?,
        userName: String?,
        email: String?,
        phone: String?,
        operator: String?,
        profilePicPath: String?
    )
    fun getHomePageCache(): Int?
    fun setHomePageCache(cache_id: Int?)
    fun getViewAllCache(): Int?
    fun setViewAllCache(cache_id: Int?)
    fun getPackageCache(): Int?
    fun setPackageCache(cache_id: Int?)
    fun getDetailsCache(): Int?
    fun setDetailsCache(cache_id: Int?)

    fun getLastVisitedSiteUrl():String?
    fun setLastVisitedSiteUrl(url:String?)

    /**
     * type is the int actually persisted, so changing these numbers would misread modes already
     * saved on a device.
     */
    enum class LoggedInMode(val type: Int) {
        LOGGED_IN_MODE_LOGGED_OUT(0),
        LOGGED_IN_MODE_SERVER(1),
        LOGGED_IN_MOBILE_DATA(2)
    }
}
