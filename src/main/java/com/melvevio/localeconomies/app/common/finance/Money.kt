package com.melvevio.localeconomies.app.common.finance

import android.os.Parcel
import android.os.Parcelable
import com.melvevio.localeconomies.app.common.utils.KParcelable
import java.math.BigDecimal
import java.math.BigInteger
import java.math.MathContext
import java.math.RoundingMode
import kotlin.jvm.JvmStatic
import kotlin.text.substringAfterLast

@Suppress("MemberVisibilityCanPrivate")
class Money private constructor(
    val amount: BigDecimal = BigDecimal.ZERO,
    val currency: Currency
) : KParcelable {

    /**
     * Fields are read in the same order writeToParcel writes them (amount first, then currency),
     * so both must change together. A parcel with no currency throws rather than building a Money
     * without one.
     */
    private constructor(parcel: Parcel) : this(
        amount = parcel.readSerializable() as BigDecimal,
        currency = parcel.readParcelable(Currency::class.java.classLoader) ?: throw RuntimeException("No currency was passed in the parcel")
    )

    /**
     * Returns the amount of units/cents for this object.
     */
    val units: BigInteger
        get() = amount.toBigInteger()

    /**
     * Add [money] to this instance, returns result in a new instance. Throws [IllegalArgumentException] if the currency
     * of [money] does not match the currency of this [Money] instance.
     */
    operator fun plus(money: Money) = requireSameCurrency(money).let {
        Money(amount + money.amount, currency)
    }

    /**
     * Compares [money] to this instance. Throws [IllegalArgumentException] if the currency
     * of [money] does not match the currency of this [Money] instance.
     */
    operator fun compareTo(money: Money): Int = requireSameCurrency(money).let {
        // BigDecimal.compareTo ignores scale, so 1.0 and 1.00 compare equal.
        this.amount.compareTo(money.amount)
    }

    /**
     * Returns the amount in String format.
     */
    fun formatWith(minimumFractionDigits: Int = 0): String {
        val numberFormat = currency.format(minimumFractionDigits)
        // amount is held in the currency's smallest units; with divisibility 2, 2352 is shown as
        // 23.52.
        return numberFormat.format(amount.movePointLeft(currency.divisibility))
    }

    /**
     * Returns the amount in String format.
     */
    override fun toString(): String {
        val numberFormat = currency.format()
        return numberFormat.format(amount.movePointLeft(currency.divisibility))
    }

    /**
     * Returns the integer part of the amount
     *
     * $ 23.52 -> $23
     * 10.00€ -> 10€
     */
    fun wholePortion(): String {
        val numberFormat = currency.format()
        // The fraction is dropped by the format's rounding, not by truncating the amount.
        numberFormat.maximumFractionDigits = 0
        return numberFormat.format(amount.movePointLeft(currency.divisibility))
    }

    /**
     * Returns the decimal part of the amount, the text after the last decimal separator
     *
     * $20.50 -> "50"
     */
    fun decimalPortion(): String {
        // If the formatted text has no separator (no fraction digits shown), substringAfterLast
        // returns the whole text rather than an empty string.
        val decimalSeparator = currency.format().decimalFormatSymbols.decimalSeparator
        return toString().substringAfterLast(decimalSeparator)
    }

    /**
     * Returns the decimal separator used (comma or dot)
     *
     * "20,50" -> ","
     * "20.50" -> "."
     */
    fun decimalSeparator(): Char {
        return currency.format().decimalFormatSymbols.decimalSeparator
    }

    /**
     * Converts the given amount into [targetCurrency].
     * The rate is the amount of [targetCurrency] that one unit of this currency is worth.
     *
     * Example:
     * convertInto(UsdCurrency, 0.93) on £10 gives $9.30
     */
    fun convertInto(targetCurrency: Currency, rate: BigDecimal): Money {
        // Units of the source currency -> human readable amount -> converted -> units of the target currency
        val convertedAmountInUnits = amount.scaleByPowerOfTen(-currency.divisibility)
            .multiply(rate)
            .scaleByPowerOfTen(targetCurrency.divisibility)

        // The result is not rounded: 1000 GBP units (divisibility 2) at rate 0.93 gives 930 USD
        // units, but a rate of 0.935 gives 935.0, and 0.9355 gives a fractional unit count.
        return Money(
            convertedAmountInUnits,
            targetCurrency
        )
    }

    /**
     * Divides the amount with the given number, and returns the result in a new instance.
     */
    fun div(number: BigDecimal, roundingMode: RoundingMode): Money {
        // The result keeps the scale of amount, so 10 units divided by 3 with HALF_UP gives 3, not
        // 3.33. A zero divisor throws ArithmeticException.
        return Money(amount.divide(number, roundingMode), currency)
    }

    /**
     * Multiplies the amount with the given number, and returns the result in a new instance.
     */
    operator fun times(number: BigDecimal): Money {
        // DECIMAL128 limits the product to 34 significant digits.
        return Money(amount.multiply(number, MathContext.DECIMAL128), currency)
    }

    /**
     * Subtracts [money] from this instance, returns result in a new instance. Throws [IllegalArgumentException] if the currency
     * of [money] does not match the currency of this [Money] instance.
     */
    operator fun minus(money: Money): Money = requireSameCurrency(money).let {
        Money(amount.subtract(money.amount), currency)
    }

    /**
     * Requires same currency.
     */
    private fun requireSameCurrency(money: Money) {
        // Currencies match by id only; other fields of Currency are not compared.
        if (this.currency.id != money.currency.id)
            throw IllegalArgumentException("Currencies do not match: ${this.currency} and ${money.currency}")
    }

    /**
     * Is the money's amount > 0
     */
    fun isPositive(): Boolean = amount.signum() == 1

    /**
     * Is the money's amount < 0
     */
    fun isNegative(): Boolean = amount.signum() == -1

    /**
     * Is this less than [money].
     */
    infix fun isLessThan(money: Money): Boolean = requireSameCurrency(money).run {
        amount < money.amount
    }

    /**
     * Is this less than or equal to [money].
     */
    infix fun isLessThanEqualTo(money: Money): Boolean = requireSameCurrency(money).run {
        amount <= money.amount
    }

    /**
     * Is this greater than [money].
     */
    infix fun isGreaterThan(money: Money): Boolean = requireSameCurrency(money).run {
        amount > money.amount
    }

    /**
     * Is this greater than or equal to [money].
     */
    infix fun isGreaterThanEqualTo(money: Money): Boolean = requireSameCurrency(money).run {
        amount >= money.amount
    }

    /**
     * Is the amount zero.
     */
    fun isZeroExact() = amount.signum() == 0

    /**
     * Is the amount equals to zero, in its current representation.
     */
    fun isZero() = zero(this.currency).toString() == this.toString()


    /**
     * Returns the absolute value of this.
     */
    fun abs() : Money = Money(amount.abs(), currency)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeSerializable(amount)
            writeParcelable(currency, flags)
        }
    }

    companion object {

        /**
         * Android looks up this static CREATOR field by name to rebuild a Money from a parcel.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<Money> {
            override fun createFromParcel(parcel: Parcel) = Money(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Money>(size)
        }

        /**
         * Returns a new amount from a number of units and a Currency
         */
        @JvmStatic
        fun moneyFromUnits(amount: BigInteger, currency: Currency) = Money(amount.toBigDecimal(), currency)

        /**
         * Returns a new amount from a BigDecimal and a Currency.
         *
         * Example: moneyFromHumanReadableNumber(10, UsdCurrency) will return $10.00
         */
        @JvmStatic
        fun moneyFromHumanReadableNumber(humanReadableAmount: BigDecimal, currency: Currency) =
            Money(
                humanReadableAmount.movePointRight(currency.divisibility),
                currency
            )

        /**
         * Return a new instance representing zero value for the given currency
         */
        @JvmStatic
        fun zero(currency: Currency) = moneyFromUnits(BigInteger.ZERO, currency)
    }
}
