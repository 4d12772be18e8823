/*
 * Shows a full-screen invite-friends notice whose bonus amount and currency name load
 * asynchronously before they fade in. showAlertDialog packs the dialog type and title into the
 * arguments. onCreate picks the style, and onCreateView inflates the layout and runs initContent,
 * which wires the clicks, hides the texts and requests the PRIVATE_REFERRAL exchange rate for the
 * selected community's default fiat and crypto currencies. The result arrives on the main thread
 * in onExchangeRateShown, which fills in the texts and fades them in. The progress bar's
 * visibility is the shared signal: while it shows, the action button does nothing, and
 * onDestroyView cancels any pending request.
 */
package com.melvevio.localeconomies.app.main.wallet.inbox.dialogs.referral.invite;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import at.wirecube.additiveanimations.additive_animator.AdditiveAnimator;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogFragment;
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogFragmentCallbacks;
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogType;
import com.melvevio.localeconomies.app.common.dialog.v2.base.DialogContent;
import com.melvevio.localeconomies.app.common.finance.Money;
import com.melvevio.localeconomies.app.common.network.models.Community;
import com.melvevio.localeconomies.app.common.repository.crypto.CryptoRepository;
import com.melvevio.localeconomies.app.common.repository.crypto.model.ExchangeRate;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;

import javax.inject.Inject;

public class InviteFriendsDialog extends AlertDialogFragment
    implements View.OnClickListener
{
  /**
   * Package-private rather than private so the members injector can assign it directly; both
   * injected fields must be set before onCreateView runs, since initContent reads them.
   */
  @Inject
  CurrentUserState   mCurrentUserState;
  @Inject
  CryptoRepository   mCryptoRepository;

  public static final AlertDialogType DIALOG_TYPE = AlertDialogType.NOTICE_INVITE_FRIENDS;

  /**
   * Length of the fade-in that reveals the title, amount and currency name, passed to setDuration.
   */
  private static final int            ANIMATION_DURATION = 300;

  private TextView                    mTitleTV;
  private TextView                    mBonusCurrencyNameTV;
  private TextView                    mBonusAmountTV;

  private ProgressBar                 mProgressBar;

  /**
   * Handle on the pending exchange-rate request, kept so onDestroyView can cancel it; null when no
   * request was started or after it was disposed.
   */
  private Disposable                  mExchangeRateDisposable;

  /**
   * Builds the arguments from the fixed dialog type and the given title with null content, then
   * shows a fresh instance under the given tag.
   */
  public static void showAlertDialog(FragmentManager fm, String TAG, String alertDialogTitle)
  {
    Bundle b = AlertDialogFragment.generateBundle(DIALOG_TYPE, alertDialogTitle, null);
    InviteFriendsDialog dialog = new InviteFriendsDialog();
    dialog.setArguments(b);
    showDialog(fm, TAG, dialog);
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Set here, before any view or dialog window is created, so the style applies to the window.
    setStyle(STYLE_NORMAL, R.style.Colu_Dialog_Fullscreen_InviteFriends);
  }

  @Override
  public void initContent(View content)
  {
    content.findViewById(R.id.invite_friends_close).setOnClickListener(this);
    content.findViewById(R.id.invite_friends_action_ripple).setOnClickListener(this);

    mBonusAmountTV = content.findViewById(R.id.invite_friends_amount);
    mBonusCurrencyNameTV = content.findViewById(R.id.invite_friends_currency_name);
    mTitleTV = content.findViewById(R.id.invite_friends_title);
    mProgressBar = content.findViewById(R.id.progress_bar);
    // The spinner stays visible until the request ends; onClick reads it to block the action
    // button until then.
    mProgressBar.setVisibility(View.VISIBLE);

    // Start transparent so nothing shows until onExchangeRateShown fades the texts in; if that
    // method returns early they stay invisible.
    mTitleTV.setAlpha(0.f);
    mBonusAmountTV.setAlpha(0.f);
    mBonusCurrencyNameTV.setAlpha(0.f);

    Community community = mCurrentUserState.getSelectedCommunity();
    String fiatId = community.getDefaultFiatCurrencyId();
    String cryptoId = community.getDefaultCryptoCurrencyId();
    // Both default currency ids are needed for the rate lookup; if either is null the dialog
    // closes at once and no request is made.
    if (cryptoId != null && fiatId != null) {
      // Fetched on the io scheduler and observed on the main thread so the callbacks may touch
      // views; doFinally hides the spinner after success, error or disposal, which unlocks the
      // action button.
      mExchangeRateDisposable = mCryptoRepository
          .getExchangeRates(community.getDefaultFiatCurrencyId(), community.getDefaultCryptoCurrencyId(), ExchangeRate.Type.PRIVATE_REFERRAL)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .doFinally(() -> mProgressBar.setVisibility(View.GONE))
          .subscribe(
              exchangeRate -> {
                onExchangeRateShown(exchangeRate);
              },
              throwable -> {
                // A failed lookup closes the dialog instead of leaving the bonus empty.
                dismiss();
              }
          );
    }
    else {
      // no default currencies in the community, nothing to show
      dismiss(true);
    }
  }

  /**
   * Needs the rate's settings and the community's default fiat and crypto currencies; if any is
   * null it returns without filling in or revealing the texts.
   */
  private void onExchangeRateShown(ExchangeRate exchangeRate)
  {
    Community community = mCurrentUserState.getSelectedCommunity();
    if (exchangeRate.getSettings() == null ||
        community == null ||
        community.defaultFiatCurrency() == null ||
        community.defaultCryptoCurrency() == null)
    {
      return;
    }
    // Crypto is shown only when the community has features, allows city rewards and the user opted
    // in; for example, rewards allowed but no opt-in gives the fiat amount and name.
    boolean isShowCrypto = community.getFeatures() != null && community.getFeatures().isAllowCityRewards()
                           && mCurrentUserState.didOptInForCityRewards();
    // The fixed rate, turned into an integer with toBigInteger, is the unit count in the chosen
    // currency; the currency name on the next line follows the same choice.
    Money bonusAmount = Money.moneyFromUnits(exchangeRate.getSettings().getFixedRate().toBigInteger(),
                                             isShowCrypto ? community.defaultCryptoCurrency() : community.defaultFiatCurrency());
    String currencyName = isShowCrypto ? community.defaultCryptoCurrency().getName() : community.defaultFiatCurrency().getName();

    mBonusAmountTV.setText(bonusAmount.toString());
    mBonusCurrencyNameTV.setText(currencyName);

    // Fades all three texts together from the alpha 0 set in initContent to fully opaque.
    new AdditiveAnimator()
        .target(mBonusAmountTV).alpha(1.f)
        .target(mBonusCurrencyNameTV).alpha(1.f)
        .target(mTitleTV).alpha(1.f)
        .setDuration(ANIMATION_DURATION)
        .start();

  }

  @Override
  public void onStart()
  {
    super.onStart();
    // The window exists only once the dialog has started, so the full-screen size is set here; the
    // null check skips this when no dialog is attached.
    Dialog dialog = getDialog();
    if (dialog != null) {
      dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup parentView, Bundle savedInstanceState)
  {
    View content = inflater.inflate(R.layout.dialog_invite_friends, parentView, false);
    // initContent runs right after inflation, so the views and injected fields must be ready at
    // this point.
    initContent(content);
    return content;
  }

  @Override
  public void onDestroyView()
  {
    // Disposing stops the callbacks from touching views after they are destroyed; nulling the
    // handle keeps a second call from disposing again.
    if (mExchangeRateDisposable != null) {
      mExchangeRateDisposable.dispose();
      mExchangeRateDisposable = null;
    }
    super.onDestroyView();
  }

  @Override
  public void onClick(View v)
  {
    DialogContent dialogContent = getDialogContent();
    Serializable extra = dialogContent != null ? dialogContent.getExtra() : null;
    AlertDialogFragmentCallbacks initiator = getInitiator();
    // Without an initiator a click does nothing, and the dialog is not closed either.
    if (initiator != null) {
      switch (v.getId()) {
        case R.id.invite_friends_action_ripple:
          // While the spinner shows the rate is still loading, so the tap is ignored.
          if (mProgressBar.getVisibility() != View.VISIBLE) {
            initiator.onAlertDialogPositiveClick(DIALOG_TYPE, extra);
            dismiss(true);
          }
          break;
        case R.id.invite_friends_close:
          initiator.onAlertDialogDismiss(DIALOG_TYPE, extra);
          dismiss(true);
          break;
      }
    }
  }
}
