/*
 * Shows the onboarding screen with email sign-up, login and social sign-up buttons, plus a consent
 * sentence whose links open policy pages in a browser. Button clicks become OnBoardingAction
 * values sent through processAction. The injected presenter answers with OnBoardingUiState values
 * in displayState and with Route values in navigate, which pushes container screens. A social
 * sign-up state starts the social SDK login, whose result returns through onActivityResult into
 * the injected CallbackManager. The init state asks the presenter to register the social callback.
 */
package com.melvevio.localeconomies.app.onboarding.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.Environment
import com.melvevio.localeconomies.app.common.colu.container.fragment.ColuContainerFragment
import com.melvevio.localeconomies.app.common.dialog.DialogRoute
import com.melvevio.localeconomies.app.common.eventtracking.EventTracker
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.AnalyticsEventFactory
import com.melvevio.localeconomies.app.common.fragment.PendingFragmentEntry
import com.melvevio.localeconomies.app.common.fragment.v4.MvpFragment
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter
import com.melvevio.localeconomies.app.common.toolbar.ToolbarState
import com.melvevio.localeconomies.app.common.utils.NakedClickableSpan
import com.melvevio.localeconomies.app.common.utils.startBrowser
import com.melvevio.localeconomies.app.common.views.textview.GothamTextView
import com.melvevio.localeconomies.app.deeplink.Route
import com.melvevio.localeconomies.app.onboarding.onboarding.OnBoardingAction.Action
import com.melvevio.localeconomies.app.onboarding.register.facebook.SocialRegisterFragment
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import javax.inject.Inject

class OnBoardingFragment : MvpFragment<OnBoardingAction, OnBoardingUiState>(), View.OnClickListener {

    /**
     * Receives the social login result forwarded from onActivityResult. Being lateinit, reading it
     * before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mCallbackManager: CallbackManager

    /**
     * Injected rather than built here; createNewPresenter simply hands this instance back.
     */
    @Inject
    lateinit var mPresenter: BasePresenter<OnBoardingAction, OnBoardingUiState>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_on_boarding, container, false)

    /**
     * Listeners and views are set up before super.onViewCreated runs, so they already exist when
     * anything the base class triggers touches them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initializeClickListeners()
        initializeViews()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun initializeClickListeners() {
        // All three buttons share this fragment as their listener, and onClick tells them apart by
        // view id.
        requireView().findViewById<GothamTextView>(R.id.signUpBtn).setOnClickListener(this@OnBoardingFragment)
        requireView().findViewById<GothamTextView>(R.id.loginBtn).setOnClickListener(this@OnBoardingFragment)
        requireView().findViewById<GothamTextView>(R.id.facebookBtn).setOnClickListener(this@OnBoardingFragment)
    }

    private fun initializeViews() {
        val environmentTextView = requireView().findViewById<GothamTextView>(R.id.environmentTextView)
        // Only QA builds show the environment label, filled with the community base URL. Other
        // builds use INVISIBLE, which keeps the label's layout space, unlike GONE.
        if (Environment.isQa()) {
            environmentTextView.visibility = View.VISIBLE
            environmentTextView.text = Environment.getCommunityBaseUrl()
        } else {
            environmentTextView.visibility = View.INVISIBLE
        }
        setConcessionTextDecorationAndNavigation()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // super runs first, then the same result is forwarded so the social SDK callback can
        // receive the login outcome.
        mCallbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        setToolbarState(ToolbarState.LIGHT_EMPTY)
        setStatusBarColor(R.color.logister_bg)
    }

    override fun createNewPresenter(): BasePresenter<OnBoardingAction, OnBoardingUiState> = mPresenter

    /**
     * Each known id maps to one action; clicks from any other view id are ignored.
     */
    override fun onClick(view: View) {
        when ((view.id)) {
            R.id.signUpBtn -> processAction(OnBoardingAction(Action.ACTION_SIGN_UP_CLICK))
            R.id.loginBtn -> processAction(OnBoardingAction(Action.ACTION_LOG_IN_CLICK))
            R.id.facebookBtn -> processAction(OnBoardingAction(Action.ACTION_SIGN_UP_FACEBOOK_CLICK))
        }
    }

    override fun displayState(uiState: OnBoardingUiState) {
        super.displayState(uiState)
        // A null type means only the base display runs.
        uiState.type?.let {
            when (it) {
                // Starts the social login from this fragment with three read permissions; the
                // outcome comes back through onActivityResult.
                OnBoardingUiState.UiState.UI_STATE_SIGN_UP_FACEBOOK_CLICK -> LoginManager.getInstance()
                    .logInWithReadPermissions(
                        this@OnBoardingFragment,
                        listOf("email", "public_profile", "user_friends")
                    )
                // Every time the init state is displayed, a callback-registration action is fed
                // back to the presenter through processAction.
                OnBoardingUiState.UiState.UI_STATE_INIT -> processAction(OnBoardingAction(Action.ACTION_REGISTER_FACEBOOK_CALLBACK))
                else ->{}
            }
        }
    }

    /**
     * Each screen is pushed with false as navigateTo's second argument. Route types not listed
     * here are ignored.
     */
    override fun navigate(route: Route) {
        when(route.type) {
            Route.Type.ONBOARDING_EMAIL_LOGIN -> navigateTo(PendingFragmentEntry(ColuContainerFragment.FragmentType.LOGIN_EMAIL_STEP_SCREEN, Bundle()), false)
            Route.Type.ONBOARDING_EMAIL_SIGNUP -> navigateTo(PendingFragmentEntry(ColuContainerFragment.FragmentType.REGISTER_USER_DETIALS_STEP_SCREEN, Bundle()), false)
            Route.Type.ONBOARDING_SOCIAL_DETAILS -> {
                // This cast throws ClassCastException if a route reports ONBOARDING_SOCIAL_DETAILS
                // without being a SocialDetailsRoute. The local also shadows the parameter.
                val route = route as Route.SocialDetailsRoute
                val bundle = SocialRegisterFragment.Factory.generateBundle(route.socialInfo)
                navigateTo(PendingFragmentEntry(ColuContainerFragment.FragmentType.REGISTER_SOCIAL_SCREEN, bundle), false)
            }
            else -> {}
        }
    }

    override fun displayDialog(dialogRoute: DialogRoute) {

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The activity may be null at attach time, so the safe call skips setting STATE_HIDDEN,
        // which keeps the soft keyboard closed on entry.
        activity?.let{
            it.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        }
    }

    /**
     * Builds the consent sentence by passing connector strings, three link labels, three clickable
     * spans and one link colour to OnBoardingConcessionTextCreator, which writes the result into
     * concessionTextView. Each lazy value is evaluated as soon as it is passed to the constructor,
     * so the delegates do not defer any work.
     */
    private fun setConcessionTextDecorationAndNavigation() = with(requireView()) {
        val byConnectorText by lazy { getString(R.string.on_boarding_by_signing_up) }
        val asConnectorText by lazy { getString(R.string.on_boarding_and_connector) }
        // The separator resource is padded with one space on each side, so a separator "and"
        // becomes " and " between the two links.
        val andConnectorText by lazy {
            " ${getString(R.string.on_boarding_terms_and_conditions_and_privacy_policy_separator)} "
        }
        val termsOfServiceText by lazy { getString(R.string.on_boarding_terms_of_use) }
        val cookiesPolicyText by lazy { getString(R.string.on_boarding_terms_cookies_policy) }
        val privacyPolicyText by lazy { getString(R.string.on_boarding_terms_privacy_policy) }
        // Passing a null theme resolves the colour without theme attributes.
        val spanColor by lazy { ResourcesCompat.getColor(this@OnBoardingFragment.resources, R.color.green_c_2, null) }
        val termsClickableSpan by lazy { NakedClickableSpan(this@OnBoardingFragment::onTermsAndConditionsClick) }
        val cookiesPolicyClickableSpan by lazy { NakedClickableSpan(this@OnBoardingFragment::onCookiesPolicyClick) }
        val privacyPolicyClickableSpan by lazy { NakedClickableSpan(this@OnBoardingFragment::onPrivacyPolicyClick) }

        val onBoardingConcessionTextCreator = OnBoardingConcessionTextCreator(
            preConcessionString = byConnectorText,
            termsOfUseAndPrivacyPolicyConnectorString = asConnectorText,
            andConnectorString = andConnectorText,
            termsOfUseString = termsOfServiceText,
            cookiesPolicyString = cookiesPolicyText,
            privacyPolicyString = privacyPolicyText,
            termsOfUseClick = termsClickableSpan,
            cookiesPolicyClick = cookiesPolicyClickableSpan,
            privacyPolicyClick = privacyPolicyClickableSpan,
            linkColor = spanColor
        )
        val concessionTextView = findViewById<TextView>(R.id.concessionTextView)
        onBoardingConcessionTextCreator.insert(concessionTextView)
    }

    /**
     * Like the cookies and privacy handlers, this logs a button click with its own item name on
     * the ONBOARDING screen, then opens the matching Environment URL in a browser.
     */
    private fun onTermsAndConditionsClick() {

        EventTracker.track(
            AnalyticsEventFactory.newClickEvent(
                AnalyticsEventItemType.BUTTON,
                AnalyticsEventItemName.TERMS,
                AnalyticsEventItemType.SCREEN,
                AnalyticsEventItemName.ONBOARDING
            )
        )

        val url = Environment.getTermsOfServiceUrl()
        startBrowser(url)
    }

    private fun onCookiesPolicyClick() {

        EventTracker.track(
            AnalyticsEventFactory.newClickEvent(
                AnalyticsEventItemType.BUTTON,
                AnalyticsEventItemName.COOKIES_POLICY,
                AnalyticsEventItemType.SCREEN,
                AnalyticsEventItemName.ONBOARDING
            )
        )

        val url = Environment.getCookiesPolicyUrl()
        startBrowser(url)
    }

    private fun onPrivacyPolicyClick() {

        EventTracker.track(
            AnalyticsEventFactory.newClickEvent(
                AnalyticsEventItemType.BUTTON,
                AnalyticsEventItemName.PRIVACY_POLICY,
                AnalyticsEventItemType.SCREEN,
                AnalyticsEventItemName.ONBOARDING
            )
        )

        val url = Environment.getPrivacyPolicyUrl()
        startBrowser(url)
    }

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle) = OnBoardingFragment().apply {
            arguments = args
        }
    }

}
