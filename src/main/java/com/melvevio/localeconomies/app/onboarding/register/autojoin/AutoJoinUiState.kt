/*
 * Empty state type for the auto-join screen, carrying no data.
 */
package com.melvevio.localeconomies.app.onboarding.register.autojoin

class AutoJoinUiState
