/*
 * Wraps a single BuildType value that marks the build as debug or release.
 */
package net.dalsano.tech.torjoni.device

data class BuildInfo(
    val buildType: BuildType,
)
