package com.melvevio.localeconomies.app;

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;

/**
 * One-time moves of stored data from an older app version, finished once a bootstrap succeeded
 * (the user's state is then complete). This version stores its data in the layout it reads, so
 * there is nothing left to move.
 */
public final class MigrationUtil {

    private MigrationUtil() {
    }

    public static void finishMigration(CurrentUserState currentUserState) {
        // No older stored layout to carry over.
    }
}
