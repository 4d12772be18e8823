/*
 * Dagger module that binds UserPaymentOptionsInterpreter to UserPaymentOptionsInterpreterImpl for
 * injection.
 */
package com.melvevio.localeconomies.app.pay.paymentmethods

import dagger.Module
import dagger.Provides

@Module
class PayFlowModule {
    @Provides
    fun provideUserPaymentOptionsInterpreter(interpreter : UserPaymentOptionsInterpreterImpl) : UserPaymentOptionsInterpreter {
        return interpreter
    }
}
