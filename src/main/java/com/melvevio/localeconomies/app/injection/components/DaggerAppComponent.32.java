package com.melvevio.localeconomies.app.injection.components;

import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_InviteFriendsDialogCampaignPOC;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_PromotionalEmailDialog;
import com.melvevio.localeconomies.app.main.wallet.PromotionalEmailDialog;
import dagger.internal.Preconditions;

public final class DaggerAppComponent implements AppComponent {

    /**
     * Builds the PromotionalEmailDialog subcomponent from one dialog instance; seedInstance must
     * be called before build.
     */
    private final class PromotionalEmailDialogSubcomponentBuilder
            extends FragmentsModule_PromotionalEmailDialog.PromotionalEmailDialogSubcomponent.Builder {
        private PromotionalEmailDialog seedInstance;

        @Override
        public void seedInstance(PromotionalEmailDialog dialog) {
            // A null dialog is rejected here, at seeding, so the only way to reach build without a
            // dialog is never calling seedInstance.
            seedInstance = Preconditions.checkNotNull(dialog);
        }

        @Override
        public FragmentsModule_PromotionalEmailDialog.PromotionalEmailDialogSubcomponent build() {
            // Fails with the dialog's class name rather than building a subcomponent without its
            // dialog.
            if (seedInstance == null) {
                throw new IllegalStateException(
                        PromotionalEmailDialog.class.getCanonicalName() + " must be set");
            }
            return new PromotionalEmailDialogSubcomponentImpl(this);
        }
    }

    private final class InviteFriendsDialogCampaignPOCSubcomponentImpl
            implements
            FragmentsModule_InviteFriendsDialogCampaignPOC.InviteFriendsDialogCampaignPOCSubcomponent {
        private InviteFriendsDialogCampaignPOCSubcomponentImpl(
                InviteFriendsDialogCampaignPOCSubcomponentBuilder builder) {}

    }

}
