/*
 * Dagger module for the receipt activity that binds it as both Activity and Context. It also reads
 * the paid amount, bonus amount and card from the launching intent under the keys generateBundle
 * writes.
 */
package com.melvevio.localeconomies.app.moneyin.v2.receipt;

import android.app.Activity;
import android.content.Context;

import com.melvevio.localeconomies.app.common.appmodel.CreditCard;
import com.melvevio.localeconomies.app.common.finance.Money;
import com.melvevio.localeconomies.app.injection.qualifiers.AmountPayed;
import com.melvevio.localeconomies.app.injection.qualifiers.BonusAmountReceived;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class MoneyInReceiptActivityModule {

    @Binds
    abstract Activity provideActivity(MoneyInReceiptActivity activity);

    @Provides
    static Context providesContext(MoneyInReceiptActivity activity) {
        return activity;
    }

    @AmountPayed
    @Provides
    static Money providesAmountPayed(MoneyInReceiptActivity activity) {
        // The Intent here, rather than the activity's saved state, supplies this value, so the
        // extra must be on the Intent that started the activity.
        return activity.getIntent().getParcelableExtra(MoneyInReceiptActivity.ARGS_KEY_AMOUNT_PAYED);
    }

    @BonusAmountReceived
    @Provides
    static Money providesBonusAmountReceived(MoneyInReceiptActivity activity) {
        // Uses the same intent lookup as the paid amount, under the bonus key.
        return activity.getIntent().getParcelableExtra(MoneyInReceiptActivity.ARGS_KEY_BONUS_AMOUNT_RECEIVED);
    }

    @Provides
    static CreditCard provideCreditCard(MoneyInReceiptActivity activity) {
        // The key is the upper-case one, unlike the two money keys.
        return activity.getIntent().getParcelableExtra(MoneyInReceiptActivity.ARGS_KEY_CREDIT_CARD);
    }
}
