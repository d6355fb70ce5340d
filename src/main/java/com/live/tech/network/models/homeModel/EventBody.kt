/*
 * Names a category and a content item by id and title.
 */
package com.live.tech.network.models.homeModel

data class EventBody(
    val category_id: String,
    val category_name: String,
    val content_id: Int,
    val content_title: String
)
