/*
 * Adds chainable setters, bind and unbind listener hooks, and value-based equality to
 * NearbyWidgetModel so Epoxy controllers can build, compare and bind it. Each attribute setter
 * calls onMutation before writing through to the superclass property. addTo records the model's
 * state, and the pre-bind and post-bind hooks check that the state has not changed since then.
 * equals and hashCode compare the merchants data and the campaign list by value, but compare the
 * four collaborators and both listeners only by whether they are null. reset clears all of them.
 */
package com.melvevio.localeconomies.app.main.wallet.feed.widgets.nearby;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.language.LanguageChooser;
import com.melvevio.localeconomies.app.common.network.models.Campaign;
import com.melvevio.localeconomies.app.common.rewards.cashback.CashbackManager;
import com.melvevio.localeconomies.app.main.wallet.feed.WalletWidgetsCallbacks;

import java.util.List;

public class NearbyWidgetModel_ extends NearbyWidgetModel
    implements GeneratedModel<NearbyWidgetModel.NearbyWidgetHolder>, NearbyWidgetModelBuilder {
  private OnModelBoundListener<NearbyWidgetModel_, NearbyWidgetModel.NearbyWidgetHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<NearbyWidgetModel_, NearbyWidgetModel.NearbyWidgetHolder> onModelUnboundListener_epoxyGeneratedModel;

  public void addTo(EpoxyController controller) {
    // super.addTo runs first and addWithDebugValidation second, so the saved state is the one the
    // model had when it was added. The validate calls in the bind hooks compare against this saved
    // state.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final NearbyWidgetModel.NearbyWidgetHolder object, final int position) {
    // This check runs before the superclass bind, so a change made after addTo is reported before
    // any view is touched.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final NearbyWidgetModel.NearbyWidgetHolder object,
      final int position) {
    // The bound listener runs after the model's own bind. The check that follows therefore also
    // reports changes made by the listener during the bind pass.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public NearbyWidgetModel_ onBind(
      OnModelBoundListener<NearbyWidgetModel_, NearbyWidgetModel.NearbyWidgetHolder> listener) {
    // onMutation lets Epoxy reject the change if the model is already in a controller. The
    // listener is stored only if that check passes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(NearbyWidgetModel.NearbyWidgetHolder object) {
    // The model's own unbind runs first, so the listener sees the holder after it has already been
    // released.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public NearbyWidgetModel_ onUnbind(
      OnModelUnboundListener<NearbyWidgetModel_, NearbyWidgetModel.NearbyWidgetHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public NearbyWidgetModel_ nearbyMerchantsData(NearbyMerchantsData nearbyMerchantsData) {
    // Every attribute setter below follows this pattern: validate the mutation, write through to
    // the superclass property, and return this for chaining.
    onMutation();
    super.setNearbyMerchantsData(nearbyMerchantsData);
    return this;
  }

  /**
   * Plain read of the superclass property. It is paired with the setter of the same name.
   */
  public NearbyMerchantsData nearbyMerchantsData() {
    return super.getNearbyMerchantsData();
  }

  public NearbyWidgetModel_ currentCampaigns(List<? extends Campaign> currentCampaigns) {
    onMutation();
    super.setCurrentCampaigns(currentCampaigns);
    return this;
  }

  public List<? extends Campaign> currentCampaigns() {
    return super.getCurrentCampaigns();
  }

  public NearbyWidgetModel_ languageChooser(LanguageChooser languageChooser) {
    onMutation();
    super.setLanguageChooser(languageChooser);
    return this;
  }

  public LanguageChooser languageChooser() {
    return super.getLanguageChooser();
  }

  public NearbyWidgetModel_ imageLoadingUtil(ImageLoadingUtil imageLoadingUtil) {
    onMutation();
    super.setImageLoadingUtil(imageLoadingUtil);
    return this;
  }

  public ImageLoadingUtil imageLoadingUtil() {
    return super.getImageLoadingUtil();
  }

  public NearbyWidgetModel_ listener(WalletWidgetsCallbacks listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  public WalletWidgetsCallbacks listener() {
    return super.getListener();
  }

  public NearbyWidgetModel_ cashbackManager(CashbackManager cashbackManager) {
    onMutation();
    super.setCashbackManager(cashbackManager);
    return this;
  }

  public CashbackManager cashbackManager() {
    return super.getCashbackManager();
  }

  @Override
  public NearbyWidgetModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NearbyWidgetModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NearbyWidgetModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NearbyWidgetModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NearbyWidgetModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NearbyWidgetModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NearbyWidgetModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NearbyWidgetModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public NearbyWidgetModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NearbyWidgetModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NearbyWidgetModel_ hide() {
    super.hide();
    return this;
  }

  @NonNull
  @Override
  protected NearbyWidgetModel.NearbyWidgetHolder createNewHolder() {
    // A new holder is created for each view. Its view lookups come from NearbyWidgetHolder.
    return new NearbyWidgetModel.NearbyWidgetHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used unless layout() is called with another resource.
    return R.layout.widget_nearby;
  }

  @Override
  public NearbyWidgetModel_ reset() {
    // reset nulls both listeners and all six attributes before the superclass reset. After that,
    // equals and hashCode see the model as empty.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    super.setNearbyMerchantsData(null);
    super.setCurrentCampaigns(null);
    super.setLanguageChooser(null);
    super.setImageLoadingUtil(null);
    super.setListener(null);
    super.setCashbackManager(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof NearbyWidgetModel_)) return false;
    if (!super.equals(o)) return false;
    NearbyWidgetModel_ that = (NearbyWidgetModel_) o;
    // The listeners count only by presence. Two models that each hold a different non-null
    // listener are equal, so swapping one listener for another does not make Epoxy rebind.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The merchants data and the campaign list use their own equals. A changed list of campaigns
    // therefore makes the models unequal and triggers a rebind.
    if (getNearbyMerchantsData() != null ? !getNearbyMerchantsData().equals(that.getNearbyMerchantsData()) : that.getNearbyMerchantsData() != null) {
      return false;
    }
    if (getCurrentCampaigns() != null ? !getCurrentCampaigns().equals(that.getCurrentCampaigns()) : that.getCurrentCampaigns() != null) {
      return false;
    }
    // The language chooser, image loader, callbacks and cashback manager are also compared only by
    // presence, the same way as the listeners.
    if ((getLanguageChooser() == null) != (that.getLanguageChooser() == null)) {
      return false;
    }
    if ((getImageLoadingUtil() == null) != (that.getImageLoadingUtil() == null)) {
      return false;
    }
    if ((getListener() == null) != (that.getListener() == null)) {
      return false;
    }
    return (getCashbackManager() == null) == (that.getCashbackManager() == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // hashCode mirrors equals so that equal models hash alike. Presence-only fields add 1 or 0,
    // and value fields add their own hash. For example, with every field null, the result is
    // super.hashCode() multiplied by 31 eight times.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getNearbyMerchantsData() != null ? getNearbyMerchantsData().hashCode() : 0);
    result = 31 * result + (getCurrentCampaigns() != null ? getCurrentCampaigns().hashCode() : 0);
    result = 31 * result + (getLanguageChooser() != null ? 1 : 0);
    result = 31 * result + (getImageLoadingUtil() != null ? 1 : 0);
    result = 31 * result + (getListener() != null ? 1 : 0);
    result = 31 * result + (getCashbackManager() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The two bind listeners are left out of this text. Only the six attributes and the superclass
    // text are printed.
    return "NearbyWidgetModel_{" +
        "nearbyMerchantsData=" + getNearbyMerchantsData() +
        ", currentCampaigns=" + getCurrentCampaigns() +
        ", languageChooser=" + getLanguageChooser() +
        ", imageLoadingUtil=" + getImageLoadingUtil() +
        ", listener=" + getListener() +
        ", cashbackManager=" + getCashbackManager() +
        "}" + super.toString();
  }
}
