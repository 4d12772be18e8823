/*
 * Has no overrides, so it applies the base basic-limit rules and refuses private sends.
 */
package com.melvevio.localeconomies.app.kyc

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState

class DeniedKYCState(currentUserState: CurrentUserState) : BaseKYCState(currentUserState)
