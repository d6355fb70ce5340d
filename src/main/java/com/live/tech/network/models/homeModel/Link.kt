/*
 * Holds one short link's id, two titles and its redirect target string.
 */
package com.live.tech.network.models.homeModel

data class Link(
    val id: Int,
    val short_link_title: String,
    val short_link_title_bn: String,
    val short_redirect_link: String
)
