package com.melvevio.localeconomies.app.injection.components;
import com.melvevio.localeconomies.app.campaigns.view.CampaignsActivity;
import com.melvevio.localeconomies.app.common.activity.BaseActivity_MembersInjector;
import com.melvevio.localeconomies.app.common.activity.BaseLoggedInActivity_MembersInjector;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.utils.SessionController;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_CampaignsActivity;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_JoinCCFlowActivity;
import com.melvevio.localeconomies.app.joinflow.JoinCCFlowActivity;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
    private Provider<CurrentUserState> provideCurrentUserStateProvider;

    private Provider<SessionController> sessionControllerProvider;

    private final class JoinCCFlowActivitySubcomponentImpl
            implements ActivitiesModule_JoinCCFlowActivity.JoinCCFlowActivitySubcomponent {
        private JoinCCFlowActivity seedInstance;

        private JoinCCFlowActivitySubcomponentImpl(JoinCCFlowActivitySubcomponentBuilder builder) {
            initialize(builder);
        }
    }

    private final class CampaignsActivitySubcomponentBuilder
            extends ActivitiesModule_CampaignsActivity.CampaignsActivitySubcomponent.Builder {
        private CampaignsActivity seedInstance;

        @Override
        public ActivitiesModule_CampaignsActivity.CampaignsActivitySubcomponent build() {
            // build() refuses to run until seedInstance has been called, so every subcomponent is
            // tied to one activity; the message names the class, as in "...CampaignsActivity must
            // be set".
            if (seedInstance == null) {
                throw new IllegalStateException(CampaignsActivity.class.getCanonicalName() + " must be set");
            }
            return new CampaignsActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CampaignsActivity instance) {
            // Null is rejected here, so build() can only fail when seedInstance was never called
            // at all.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private final class CampaignsActivitySubcomponentImpl
            implements ActivitiesModule_CampaignsActivity.CampaignsActivitySubcomponent {
        /**
         * The builder's seed instance is not kept; inject receives the activity directly instead.
         */
        private CampaignsActivitySubcomponentImpl(CampaignsActivitySubcomponentBuilder builder) {
        }

        /**
         * Members are set on the passed instance in this order: both fragment injectors, the
         * current user state, then the session controller; the same instance is returned.
         */
        private CampaignsActivity injectCampaignsActivity(CampaignsActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
            // Providers are read on each inject call, not when the subcomponent is built.
            BaseActivity_MembersInjector.injectMCurrentUserState(instance, provideCurrentUserStateProvider.get());
            BaseLoggedInActivity_MembersInjector.injectMSessionController(instance, sessionControllerProvider.get());
            return instance;
        }

        @Override
        public void inject(CampaignsActivity activity) {
            injectCampaignsActivity(activity);
        }
    }
}
