package com.melvevio.localeconomies.app.injection.components;

import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_CurrencyChooserDialogV2;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_InviteFriendsDialogCampaignPOC;
import com.melvevio.localeconomies.app.main.wallet.inbox.dialogs.referral.invite.poc.InviteFriendsDialogCampaignPOC;
import dagger.internal.Preconditions;

public final class DaggerAppComponent implements AppComponent {
  private final class InviteFriendsDialogCampaignPOCSubcomponentBuilder extends FragmentsModule_InviteFriendsDialogCampaignPOC.InviteFriendsDialogCampaignPOCSubcomponent.Builder {
    private InviteFriendsDialogCampaignPOC seedInstance;

    @Override
    public void seedInstance(InviteFriendsDialogCampaignPOC inviteFriendsDialogCampaignPOC) {
      this.seedInstance = Preconditions.checkNotNull(inviteFriendsDialogCampaignPOC);
    }

    @Override
    public FragmentsModule_InviteFriendsDialogCampaignPOC.InviteFriendsDialogCampaignPOCSubcomponent build(
        ) {
      // Reached only when seedInstance was never called, because seedInstance already rejects
      // null; the message names the dialog class that was missing.
      if (seedInstance == null) {
        throw new IllegalStateException(InviteFriendsDialogCampaignPOC.class.getCanonicalName() + " must be set");
      }
      // The built subcomponent receives the whole builder, not just the seed.
      return new InviteFriendsDialogCampaignPOCSubcomponentImpl(this);
    }
  }

  private final class CurrencyChooserDialogV2SubcomponentImpl implements FragmentsModule_CurrencyChooserDialogV2.CurrencyChooserDialogV2Subcomponent {
    /**
     * Takes nothing from the builder, so this subcomponent holds no seeded state.
     */
    private CurrencyChooserDialogV2SubcomponentImpl(CurrencyChooserDialogV2SubcomponentBuilder builder) {

    }
  }
}
