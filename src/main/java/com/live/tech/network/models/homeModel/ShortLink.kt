/*
 * Holds one sub-category's icon, names and the Link entries listed under it.
 */
package com.live.tech.network.models.homeModel

data class ShortLink(
    val id: Int,
    val links: List<Link>,
    val sub_category_icon: String,
    val sub_category_name: String,
    val sub_category_name_bn: String
)
