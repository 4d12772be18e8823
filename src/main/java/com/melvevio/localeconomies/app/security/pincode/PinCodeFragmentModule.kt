/*
 * Dagger module for the pin code fragment, with no bindings declared.
 */
package com.melvevio.localeconomies.app.security.pincode

import dagger.Module

@Module
abstract class PinCodeFragmentModule
