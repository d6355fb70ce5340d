/*
 * Lists the two build kinds a BuildInfo can carry: DEBUG and RELEASE.
 */
package net.dalsano.tech.torjoni.device

enum class BuildType { DEBUG, RELEASE }
