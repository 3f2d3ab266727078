/*
 * Two process-wide mutable flags; both start as false again whenever the process restarts.
 */
package com.common.basic.common

/**
 * App-wide flags kept in memory for this run: [firstFlag] is set at sign-in, [isRefreshNeeded]
 * asks the Mine page to reload.
 */
object AppConstants {
    var firstFlag: Boolean = false
    var isRefreshNeeded: Boolean = false
}
