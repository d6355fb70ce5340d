/*
 * Registers the app's Glide module so Glide's annotation processor generates the app's Glide API.
 */
package net.dalsano.tech.torjoni.core

import com.bumptech.glide.annotation.GlideModule

@GlideModule
class AppGlideModule : com.bumptech.glide.module.AppGlideModule()
