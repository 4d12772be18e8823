/*
 * Pairs a reward's maximum progress count with its current count.
 */
package com.melvevio.localeconomies.app.campaigns.view

data class RewardProgressData(
  val maxProgressCount: Int,
  val currentProgressCount: Int
)
