/*
 * Carries a partial account update in which null fields stay unset. Its builder lets Java callers
 * set only the fields they change, and build copies those fields into the data class.
 */
package com.melvevio.localeconomies.app.common.network.models

import com.melvevio.localeconomies.app.common.appmodel.AllowMarketMail

data class AccountUpdateData(val allowMarketMail: AllowMarketMail? = null,
                             val seamlessPay: Boolean? = null,
                             val isCityRewardsOptedIn: Boolean? = null) {

    companion object {

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        /**
         * This builder lives inside the companion object. Each setter takes a non-null value and
         * returns the builder for chaining, so a field, once set, cannot be cleared back to null.
         */
        class Builder {

            private var allowMarketMail: AllowMarketMail? = null
            private var seamlessPay: Boolean? = null
            private var isCityRewardsOptedIn: Boolean? = null

            fun allowMarketMail(allowMarketMail: AllowMarketMail) : Builder{
                this.allowMarketMail = allowMarketMail
                return this
            }

            fun seamlessPay(seamlessPay: Boolean) : Builder{
                this.seamlessPay = seamlessPay
                return this
            }

            fun isCityRewardsOptedIn(isOptIn: Boolean) : Builder{
                this.isCityRewardsOptedIn = isOptIn
                return this
            }

            fun build() : AccountUpdateData {
                return AccountUpdateData(allowMarketMail, seamlessPay, isCityRewardsOptedIn)
            }
        }
    }
}
