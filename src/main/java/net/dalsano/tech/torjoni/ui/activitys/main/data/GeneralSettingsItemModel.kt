/*
 * Immutable data for one general-settings row: title, description, a list of string choices and a
 * show flag.
 */
package net.dalsano.tech.torjoni.ui.activitys.main.data

data class GeneralSettingsItemModel(val title : String,
                                    val description : String,
                                    val list : List<String>,
                                    val isShow : Boolean)
