/*
 * Declares an empty class with no members or constructor parameters.
 */
package net.dalsano.tech.torjoni.ui.activitys.login

class ViewModel
