/*
 * Concrete model that callers configure through the RecentWidgetModelBuilder setters and add to an
 * EpoxyController. Each setter calls onMutation before storing its value. addTo registers the
 * model with debug validation, and the pre- and post-bind hooks check that the model has not
 * changed since it was added. equals and hashCode decide when Epoxy treats two instances as the
 * same row: the business list is compared by value, while the helpers and listeners count only by
 * whether they are set.
 */
package com.melvevio.localeconomies.app.main.wallet.feed.widgets.recent

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.appmodel.Business
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil
import com.melvevio.localeconomies.app.common.language.LanguageChooser
import com.melvevio.localeconomies.app.main.wallet.feed.WalletWidgetsCallbacks

open class RecentWidgetModel_ : RecentWidgetModel(), GeneratedModel<RecentWidgetModel.RecentWidgetHolder>,
    RecentWidgetModelBuilder {
    /**
     * Optional callback run after each bind, set through onBind; only whether it is set takes part
     * in equals and hashCode.
     */
    private var onModelBoundListener_epoxyGeneratedModel: OnModelBoundListener<RecentWidgetModel_,
            RecentWidgetModel.RecentWidgetHolder>?
            = null

    /**
     * Optional callback run on unbind, set through onUnbind; like the bound listener, only its
     * presence counts in equality.
     */
    private var onModelUnboundListener_epoxyGeneratedModel: OnModelUnboundListener<RecentWidgetModel_,
            RecentWidgetModel.RecentWidgetHolder>?
            = null

    /**
     * Besides the base add, addWithDebugValidation records the model's state so the bind hooks can
     * detect changes made after adding.
     */
    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
    }

    /**
     * Runs before bind and fails with this message if the model was mutated after being added to
     * the controller.
     */
    override fun handlePreBind(eph: EpoxyViewHolder, holder: RecentWidgetModel.RecentWidgetHolder, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being " +
                "bound.", position)

    }

    /**
     * The bound listener runs after bind finishes, and the check then repeats, so a bind or
     * listener that mutates the model is caught.
     */
    override fun handlePostBind(`object`: RecentWidgetModel.RecentWidgetHolder, position: Int) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel!!.onModelBound(this, `object`, position)
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    /**
     * Like every setter here, onMutation comes first so Epoxy can refuse changes to a model it
     * already holds; returning this allows chaining.
     */
    override fun onBind(onModelBoundListener: OnModelBoundListener<RecentWidgetModel_,
            RecentWidgetModel.RecentWidgetHolder>?): RecentWidgetModel_ {
        onMutation()
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener
        return this
    }

    /**
     * The base unbind runs before the unbound listener is told.
     */
    override fun unbind(`object`: RecentWidgetModel.RecentWidgetHolder) {
        super.unbind(`object`)
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel!!.onModelUnbound(this, `object`)
        }

    }

    override fun onUnbind(onModelUnboundListener: OnModelUnboundListener<RecentWidgetModel_,
            RecentWidgetModel.RecentWidgetHolder>?): RecentWidgetModel_ {
        onMutation()
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener
        return this
    }

    /**
     * The list is stored as given, not copied; because equals compares it by value, a different
     * list makes Epoxy treat the row as changed.
     */
    override fun businesses(businesses: List<Business>?): RecentWidgetModel_ {
        onMutation()
        this.businesses = businesses
        return this
    }

    fun businesses(): List<Business>? {
        return businesses
    }

    /**
     * Only whether this helper is set affects equality, so swapping one non-null instance for
     * another does not mark the row changed.
     */
    override fun imageLoadingUtil(imageLoadingUtil: ImageLoadingUtil?): RecentWidgetModel_ {
        onMutation()
        this.imageLoadingUtil = imageLoadingUtil
        return this
    }

    fun imageLoadingUtil(): ImageLoadingUtil? {
        return imageLoadingUtil
    }

    override fun listener(listener: WalletWidgetsCallbacks?): RecentWidgetModel_ {
        onMutation()
        this.listener = listener
        return this
    }

    fun listener(): WalletWidgetsCallbacks? {
        return listener
    }

    override fun languageChooser(languageChooser: LanguageChooser?): RecentWidgetModel_ {
        onMutation()
        this.languageChooser = languageChooser
        return this
    }

    fun languageChooser(): LanguageChooser? {
        return languageChooser
    }

    /**
     * The id overloads pass straight through to the base model and only narrow the return type for
     * chaining.
     */
    override fun id(id: Long): RecentWidgetModel_ {
        super.id(id)
        return this
    }

    override fun id(vararg _epoxyIdHashCodes: Number): RecentWidgetModel_ {
        super.id(*_epoxyIdHashCodes)
        return this
    }

    override fun id(id1: Long, id2: Long): RecentWidgetModel_ {
        super.id(id1, id2)
        return this
    }

    override fun id(key: CharSequence?): RecentWidgetModel_ {
        super.id(key)
        return this
    }

    override fun id(key: CharSequence?, vararg _epoxyHelperKeys: CharSequence): RecentWidgetModel_ {
        super.id(key, *_epoxyHelperKeys)
        return this
    }

    override fun id(key: CharSequence?, id: Long): RecentWidgetModel_ {
        super.id(key, id)
        return this
    }

    /**
     * Layout, span size, show and hide setters likewise just forward to the base model and return
     * this.
     */
    override fun layout(layoutRes: Int): RecentWidgetModel_ {
        super.layout(layoutRes)
        return this
    }

    override fun spanSizeOverride(spanSizeOverride: EpoxyModel.SpanSizeOverrideCallback?): RecentWidgetModel_ {
        super.spanSizeOverride(spanSizeOverride)
        return this
    }

    override fun show(): RecentWidgetModel_ {
        super.show()
        return this
    }

    override fun show(show: Boolean): RecentWidgetModel_ {
        super.show(show)
        return this
    }

    override fun hide(): RecentWidgetModel_ {
        super.hide()
        return this
    }

    /**
     * Creates the holder whose bindView looks up the inner RecyclerView.
     */
    override fun createNewHolder(): RecentWidgetModel.RecentWidgetHolder {
        return RecentWidgetHolder()
    }

    /**
     * Layout used unless layout(...) sets another; the holder expects it to contain the
     * recents_widget_recycler_view view.
     */
    override fun getDefaultLayout(): Int {
        return R.layout.recents_widget
    }

    /**
     * Clears both listeners and all four fields before the base reset, returning the model to its
     * unset state.
     */
    override fun reset(): RecentWidgetModel_ {
        onModelBoundListener_epoxyGeneratedModel = null
        onModelUnboundListener_epoxyGeneratedModel = null
        businesses = null
        imageLoadingUtil = null
        listener = null
        languageChooser = null
        super.reset()
        return this
    }


    /**
     * Equal only if the base fields match, businesses are equal by value, and each helper and
     * listener is either set on both or unset on both; two different non-null listeners still
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecentWidgetModel_) return false
        if (!super.equals(other)) return false

        if ((onModelBoundListener_epoxyGeneratedModel == null) != (other.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (other.onModelUnboundListener_epoxyGeneratedModel
                        == null)) {
            return false
        }
        if (businesses != other.businesses) {
            return false
        }
        if ((imageLoadingUtil == null) != (other.imageLoadingUtil == null)) {
            return false
        }
        if ((listener == null) != (other.listener == null)) {
            return false
        }
        if ((languageChooser == null) != (other.languageChooser == null)) {
            return false
        }


        return true
    }

    /**
     * Mirrors equals: businesses add their own hash, and the other five fields each add 1 if set
     * and 0 if not. Example: with a base hash of 0 and only listener set, the listener step gives
     * 31*0+1 = 1 and the languageChooser step then gives 31*1+0 = 31.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (if (onModelBoundListener_epoxyGeneratedModel != null) 1 else 0)
        result = 31 * result + (if (onModelUnboundListener_epoxyGeneratedModel != null) 1 else 0)
        result = 31 * result + (if (businesses != null) businesses!!.hashCode() else 0)
        result = 31 * result + (if (imageLoadingUtil != null) 1 else 0)
        result = 31 * result + (if (listener != null) 1 else 0)
        result = 31 * result + (if (languageChooser != null) 1 else 0)

        return result
    }

    /**
     * Prints the four fields, then appends the base model's own description.
     */
    override fun toString(): String {
        return "RecentWidgetModel_{" +
                "businesses=" + businesses +
                ", imageLoadingUtil=" + imageLoadingUtil +
                ", listener=" + listener +
                ", languageChooser=" + languageChooser +
                "}" + super.toString()
    }

}
