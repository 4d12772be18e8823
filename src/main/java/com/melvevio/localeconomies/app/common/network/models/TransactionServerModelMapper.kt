/*
 * Converts server transaction records into app Transactions with a FROM_ME or TO_ME direction,
 * dropping any record that cannot be converted. The list method runs each record through the
 * single-record method and keeps only non-null results, so bad records are skipped without error.
 * For one record, its type picks which side is the other party. A PAYER record takes the other
 * party's account from the first recipient and the amount and currency from the first sender; a
 * PAYEE record does the reverse.
 */
package com.melvevio.localeconomies.app.common.network.models

import com.melvevio.localeconomies.app.common.appmodel.Transaction
import com.melvevio.localeconomies.app.common.finance.Money
import com.melvevio.localeconomies.app.common.utils.ensureNotNull

object TransactionServerModelMapper {

    @JvmStatic
    fun fromServerTransactionModels(serverTransactions: List<ServerTransactionModel>): List<Transaction> = serverTransactions.mapNotNull(::fromServerTransactionModel)

    @JvmStatic
    fun fromServerTransactionModel(serverTransaction: ServerTransactionModel): Transaction? {
        // Only index 0 of each side is read below, so an empty side would throw; such records map
        // to null instead. Any participants after the first are ignored.
        if (serverTransaction.from.isEmpty() || serverTransaction.to.isEmpty()) {
            return null
        }
        val toParticipant = serverTransaction.to[0]
        val fromParticipant = serverTransaction.from[0]

        // The when is the return value, so it must cover every Type value; a new server type needs
        // its own branch here.
        return when (serverTransaction.type) {
            ServerTransactionModel.Type.PAYER -> {
                // Each return null inside these lambdas exits fromServerTransactionModel itself,
                // not just the lambda, so the whole record is dropped whenever ensureNotNull calls
                // the block.
                val account = AccountServerModelMapper.accountFromAccountServerModel(
                    toParticipant.serverAccountModel.ensureNotNull {
                        return null
                    }
                )

                val transactionCurrency = CurrencyServerModelMapper.currencyFromServerCurrencyModel(
                    fromParticipant.currency.ensureNotNull {
                        return null
                    }
                )

                // A missing context falls back to TRANSFER. Id, creation time, community and
                // parent are copied unchanged.
                Transaction(
                    id = serverTransaction.id,
                    createdAt = serverTransaction.createdAt,
                    value = Money.moneyFromUnits(fromParticipant.amount, transactionCurrency),
                    direction = Transaction.Direction.FROM_ME,
                    otherAccount = account,
                    context = serverTransaction.transactionContext ?: ServerTransactionModel.Context.TRANSFER,
                    communityId = serverTransaction.communityId,
                    parentId = serverTransaction.parentId
                )
            }
            // Mirror of the PAYER branch: the other party is the sender, and the amount and
            // currency come from the first recipient.
            ServerTransactionModel.Type.PAYEE -> {
                val account = AccountServerModelMapper.accountFromAccountServerModel(
                    fromParticipant.serverAccountModel.ensureNotNull {
                        return null
                    }
                )
                val transactionCurrency = CurrencyServerModelMapper.currencyFromServerCurrencyModel(
                    toParticipant.currency.ensureNotNull {
                        return null
                    }
                )

                Transaction(
                    id = serverTransaction.id,
                    createdAt = serverTransaction.createdAt,
                    value = Money.moneyFromUnits(toParticipant.amount, transactionCurrency),
                    direction = Transaction.Direction.TO_ME,
                    otherAccount = account,
                    context = serverTransaction.transactionContext ?: ServerTransactionModel.Context.TRANSFER,
                    communityId = serverTransaction.communityId,
                    parentId = serverTransaction.parentId
                )
            }
        }
    }
}
