/*
 * View type ids shared by getItemViewType and onCreateViewHolder; the values must stay distinct.
 */
package com.melvevio.localeconomies.app.main.settings.base.adapter

internal object ViewHolderTypes {
    const val emptyRow = 0
    const val navigationRow = 1
    const val switchRow = 2
    const val informationRow = 3
    const val profileInfoRow = 4
}
