/*
 * Marks whether a finished transaction animation shows success or error.
 */
package com.melvevio.localeconomies.app.campaigns.view

sealed class EndTransactionAnimationType {
    object SUCCESS : EndTransactionAnimationType()
    object ERROR : EndTransactionAnimationType()
}
