/*
 * Exception that carries a user-facing message and a Type category; getLocalizedMessage returns
 * that message, and when no cause is given a fresh Throwable becomes the cause.
 */
package com.melvevio.localeconomies.app.common.exception

class ColuException(
    throwable: Throwable? = null,
    private val userFriendlyMessage: String,
    private val type: Type = Type.UNKNOWN
) : java.lang.Exception(
    throwable ?: Throwable()
){
    constructor(userFriendlyMessage: String, type: Type = Type.UNKNOWN) : this(null, userFriendlyMessage, type)

    constructor(userFriendlyMessage: String) : this(null, userFriendlyMessage, Type.UNKNOWN)

    enum class Type {
        NETWORK,
        ZOOZ_ERROR,
        COMMUNITY_SERVER_ERROR,
        UNKNOWN
    }

    override fun getLocalizedMessage() = userFriendlyMessage
}
