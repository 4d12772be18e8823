package com.melvevio.localeconomies.app.common.db.room

import com.melvevio.localeconomies.app.common.db.models.DBBusiness

/**
 * The businesses table's entity, under the name ColuRoomDB gives it.
 */
typealias CachedBusiness = DBBusiness
