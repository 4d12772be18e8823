/*
 * Runs the sign-up screen that follows a social login. It prefills the profile picture, email and
 * names from a SocialInfo in the fragment arguments, and it collects a phone number and a country.
 * User input goes to the injected presenter as SocialRegisterAction objects. The presenter answers
 * through displayState with a SocialRegUiState whose flags each trigger one UI effect. The country
 * chooser dialog is built only when the presenter sends a DialogRoute for it. A successful
 * registration packs the entered data into a bundle and moves to phone verification.
 */
package com.melvevio.localeconomies.app.onboarding.register.facebook

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import androidx.core.content.ContextCompat
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.appmodel.SocialInfo
import com.melvevio.localeconomies.app.common.colu.container.fragment.ColuContainerFragment
import com.melvevio.localeconomies.app.common.dialog.DialogRoute
import com.melvevio.localeconomies.app.common.fragment.PendingFragmentEntry
import com.melvevio.localeconomies.app.common.fragment.v4.MvpFragment
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil
import com.melvevio.localeconomies.app.common.network.models.LogisterResponseSM
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter
import com.melvevio.localeconomies.app.common.toolbar.ToolbarState
import com.melvevio.localeconomies.app.common.views.edittext.UnderlineEditText
import com.melvevio.localeconomies.app.common.views.textview.GothamTextView
import com.melvevio.localeconomies.app.deeplink.Route
import com.melvevio.localeconomies.app.onboarding.register.phone.CountriesListViewAdapter
import com.melvevio.localeconomies.app.onboarding.register.phone.CountryObject
import com.melvevio.localeconomies.app.onboarding.register.verification.RegisterPhoneVerificationFragment
import java.util.Locale
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class SocialRegisterFragment : MvpFragment<SocialRegisterAction, SocialRegUiState>(), View.OnClickListener, UnderlineEditText.OnInputValidityChangedListener {
    @Inject
    lateinit var mPresenter: SocialRegisterPresenter

    @Inject
    lateinit var mImageLoader: ImageLoadingUtil

    private lateinit var countryCodeTextView: GothamTextView
    private lateinit var flagImageView: ImageView
    private lateinit var firstNameTextView: EditText
    private lateinit var lastNameTextView: EditText
    private lateinit var emailView: UnderlineEditText
    private lateinit var phoneInputField: UnderlineEditText
    private lateinit var subtitleTextView: GothamTextView
    private lateinit var profilePictureView: ImageView
    private lateinit var countrySelectorView: View
    private lateinit var nextButton: Button

    private lateinit var countryChooserDialog: Dialog

    /**
     * Hands back the injected presenter instead of creating one. mPresenter is lateinit, so
     * reading it before injection throws.
     */
    override fun createNewPresenter(): BasePresenter<SocialRegisterAction, SocialRegUiState> {
        return mPresenter
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the light back toolbar comes back after returning from another
        // screen.
        baseActivity.toolbarState = ToolbarState.LIGHT_BACK
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_register_social, container, false) ?: super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireView() is the same view passed in, so each lookup searches this fragment's
        // inflated layout.
        emailView = requireView().findViewById(R.id.social_register_email)
        nextButton = requireView().findViewById(R.id.social_register_next_button)
        firstNameTextView = requireView().findViewById(R.id.social_register_first)
        lastNameTextView = requireView().findViewById(R.id.social_register_last)
        phoneInputField = requireView().findViewById(R.id.social_register_phone)
        countryCodeTextView = requireView().findViewById(R.id.social_register_country_code)
        flagImageView = requireView().findViewById(R.id.social_register_flag)
        subtitleTextView = requireView().findViewById(R.id.social_register_subtitle)
        profilePictureView = requireView().findViewById(R.id.social_register_profile_picture)
        // The cast fails if the layout's selector is not a LinearLayout. Only its id and click
        // listener are used afterwards.
        countrySelectorView = (requireView().findViewById<View>(R.id.social_register_country_selector_view) as LinearLayout)
        countrySelectorView.setOnClickListener(this)
        nextButton.setOnClickListener(this)
        // Both fields report validity changes to isInputValid, which decides whether the next
        // button is enabled.
        phoneInputField.setOnInputValidityChangeListener(this)
        emailView.setOnInputValidityChangeListener(this)
        // Sets the mode on the whole activity window, not only on this fragment's views.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // display info
        arguments?.let {
            // Without a SocialInfo in the arguments, the picture and text fields stay at their
            // layout defaults.
            val parcelable = it.getParcelable<SocialInfo>(ARGS_KEY_SOCIAL_INFO)
            parcelable?.let({ socialInfo ->
                val profilePicPath = socialInfo.profilePicUrl
                // The loading drawable shows until the remote picture arrives.
                mImageLoader.displayImageCenterCrop(profilePicPath, R.drawable.profile_pic_loading, profilePictureView)
                emailView.setText(socialInfo.email)
                firstNameTextView.setText(socialInfo.firstName)
                lastNameTextView.setText(socialInfo.lastName)
            })
        }
    }

    override fun onDestroyView() {
        // The dialog exists only after the country chooser has been shown once, and reading an
        // unset lateinit throws. Calling dismiss here also fires its dismiss listener, which sends
        // ACTION_CANCEL_COUNTRY_SELECTOR.
        if (::countryChooserDialog.isInitialized && countryChooserDialog.isShowing) {
            countryChooserDialog.dismiss()
        }
        super.onDestroyView()
    }

    override fun onClick(view: View) {
        // Matches the clicked view by id against the two views registered in onViewCreated.
        if (view.id == countrySelectorView.id) {
            processAction(SocialRegisterAction.ACTION_SHOW_COUNTRY_SELECTOR())
        } else if (view.id == nextButton.id) {
            // update social info & navigate
            arguments?.let {
                val parcelableSocialInfo = it.getParcelable<SocialInfo>(ARGS_KEY_SOCIAL_INFO)
                parcelableSocialInfo?.let { socialInfo ->
                    socialInfo.email = emailView.getTrimmedText().toString()
                    socialInfo.firstName = firstNameTextView.text.toString()
                    socialInfo.lastName = lastNameTextView.text.toString()
                    val phoneNumber = phoneInputField.text.toString()
                    // Writes the edited SocialInfo back so later argument reads, in displayState
                    // and onRegisterPhoneNumberSuccess, get the user's edits.
                    it.putParcelable(ARGS_KEY_SOCIAL_INFO, socialInfo)
                    // The phone number travels separately as raw text and is not stored in
                    // SocialInfo.
                    processAction(SocialRegisterAction.ACTION_NEXT_BUTTON_CLICK(phoneNumber, socialInfo))
                }
            }
        }
    }

    /**
     * Every flag is checked on its own, in this fixed order, so one state can trigger several
     * effects. For example, a state with both showBlockingOverlay and an error flag shows the
     * overlay and then removes it again.
     */
    override fun displayState(state: SocialRegUiState) {
        super.displayState(state)

        if (state.showDefaultCountry) {
            dismissBlockingOverlay()
            // Asks for the current country. The presenter later answers with getCountrySucceeded,
            // which fills in the code and the flag.
            processAction(SocialRegisterAction.ACTION_GET_CURRENT_COUNTRY())
        }

        if (state.phoneNumberValidator != null) {
            phoneInputField.setFieldValidator(state.phoneNumberValidator)
        }
        if (state.emailValidator != null) {
            emailView.setFieldValidator(state.emailValidator)
        }

        if (state.countyDialogSelectedCountry) {
            // Assumes showCountryChooserDialog has already created the dialog. Dismissing it also
            // fires the dismiss listener, so ACTION_CANCEL_COUNTRY_SELECTOR follows the selection.
            countryChooserDialog.dismiss()
            setCountryText(state.countryObject)
        }

        if (state.getCountrySucceeded)
            setCountryText(state.countryObject)


        if (state.showBlockingOverlay) {
            showBlockingOverlay()
        }

        if (state.showErrorEmailAlreadyExists) {
            dismissBlockingOverlay()
            onRegisterEmailError()
        }

        if (state.showErrorSocialAlreadyExists) {
            dismissBlockingOverlay()
            onRegisterSocialError()
        }

        if (state.showErrorPhoneNumberAlreadyExists) {
            dismissBlockingOverlay()
            onRegisterPhoneNumberError()
        }

        // A lost connection and a general failure show the same message.
        if (state.showErrorNoConnection || state.showErrorRegisterFailed) {
            dismissBlockingOverlay()
            onRegisterFailed()
        }

        if (state.registerSucceeded) {
            dismissBlockingOverlay()
            val registerPhoneNumberResponseSM = state.registerPhoneNumberResponseSM
            val fixedPhoneNumber = state.fixedPhoneNumber
            val password = state.password
            // The avatar comes from the arguments, not from the state, so it is the URL of the
            // original social profile.
            val profilePicUrl = arguments?.getParcelable<SocialInfo>(ARGS_KEY_SOCIAL_INFO)?.profilePicUrl
            onRegisterPhoneNumberSuccess(registerPhoneNumberResponseSM, fixedPhoneNumber, password, profilePicUrl)
        }
    }

    override fun displayDialog(dialogRoute: DialogRoute) {
        // Only the country chooser route is handled. Every other dialog type is ignored.
        when (dialogRoute.type) {
            DialogRoute.Type.SHOW_COUNTRY_CHOOSER -> {
                val countryObjects = (dialogRoute as DialogRoute.CountryChooserDialogRoute).countryObjectList
                showCountryChooserDialog(countryObjects)
            }
            else -> {}
        }
    }


    /**
     * Routes are ignored. The only navigation happens in onRegisterPhoneNumberSuccess through
     * navigateTo.
     */
    override fun navigate(route: Route?) {}

    /**
     * Each error handler replaces the subtitle text and turns it the error colour. The next
     * validity change in isInputValid restores both.
     */
    private fun onRegisterPhoneNumberError() {
        activity?.let {
            subtitleTextView.text = it.getString(R.string.social_register_phone_number_exists_error)
            subtitleTextView.setTextColor(ContextCompat.getColor(it, R.color.on_boarding_error_color))
        }
    }

    private fun onRegisterEmailError() {
        activity?.let {
            subtitleTextView.text = it.getString(R.string.social_register_email_already_registered_error)
            subtitleTextView.setTextColor(ContextCompat.getColor(it, R.color.on_boarding_error_color))
        }
    }

    private fun onRegisterSocialError() {
        activity?.let {
            subtitleTextView.text = it.getString(R.string.social_register_social_already_registered_error)
            subtitleTextView.setTextColor(ContextCompat.getColor(it, R.color.on_boarding_error_color))
        }
    }

    private fun onRegisterFailed() {
        activity?.let {
            subtitleTextView.text = it.getString(R.string.local_economies_loading_error_message)
            subtitleTextView.setTextColor(ContextCompat.getColor(it, R.color.on_boarding_error_color))
        }
    }

    /**
     * The arguments are ignored. Each change resets the subtitle to its default, clearing any
     * shown error, then enables next only when both the phone and email fields are currently
     * valid.
     */
    override fun isInputValid(v: View?, valid: Boolean) {
        activity?.let {
            subtitleTextView.text = it.getString(R.string.social_register_subtitle_text)
            subtitleTextView.setTextColor(ContextCompat.getColor(it, R.color.on_boarding_title_color))
            nextButton.isEnabled = phoneInputField.isInputValid && emailView.isInputValid
        }
    }

    /**
     * Names and email are read again from the views at success time. The token is null when the
     * response is null, and the last bundle argument is always null here.
     */
    private fun onRegisterPhoneNumberSuccess(registerPhoneNumberResponseSM: LogisterResponseSM?, fixedPhoneNumber: String?, password: String?, avatarUrl: String?) {
        val firstName = firstNameTextView.text.toString()
        val lastName = lastNameTextView.text.toString()
        val token = registerPhoneNumberResponseSM?.token
        val email = emailView.getTrimmedText().toString()
        val args = arguments
        val bundle = RegisterPhoneVerificationFragment.generateBundle(firstName, lastName, fixedPhoneNumber, password, avatarUrl, token, email, args?.getParcelable<SocialInfo>(ARGS_KEY_SOCIAL_INFO), null)
        navigateTo(PendingFragmentEntry(ColuContainerFragment.FragmentType.PHONE_VERIFICATION, bundle), false)
    }

    private fun setCountryText(country: CountryObject?) {
        // "%2s" left-pads to width two. Code "1" gives "+ 1", "44" gives "+44", and a null country
        // prints "+null".
        countryCodeTextView.text = String.format(Locale.getDefault(), "+%2s", country?.code)
        if (!TextUtils.isEmpty(country?.alphaCode)) {
            // Looks up the flag drawable by name. An alphaCode of "fr" looks up "drawable/fr" in
            // this app's package, and getIdentifier returns 0 when no such drawable exists.
            val countryFullName: String = "drawable/" + country?.alphaCode
            val imageResource = resources.getIdentifier(countryFullName, null, context?.packageName)
            flagImageView.setImageResource(imageResource)
        }
    }

    private fun showCountryChooserDialog(countryObjects: List<CountryObject>?) {
        // A null list shows nothing and leaves any earlier dialog in the field.
        if (countryObjects == null) {
            return
        }

        countryChooserDialog = Dialog(requireActivity())
        countryChooserDialog.setContentView(R.layout.countries_dialog)
        countryChooserDialog.setTitle(R.string.register_phone_number_countries_dialog_title)
        // Dismissing and cancelling both report the same cancel action, so the presenter learns
        // that the chooser closed.
        countryChooserDialog.setOnDismissListener(object : DialogInterface.OnDismissListener {
            override fun onDismiss(di: DialogInterface) {
                processAction(SocialRegisterAction.ACTION_CANCEL_COUNTRY_SELECTOR())
            }
        })
        countryChooserDialog.setOnCancelListener(object : DialogInterface.OnCancelListener {
            override fun onCancel(di: DialogInterface) {
                processAction(SocialRegisterAction.ACTION_CANCEL_COUNTRY_SELECTOR())
            }
        })
        val countryList = countryChooserDialog.findViewById<ListView>(R.id.countriesListView)
        val countriesListViewAdapter = CountriesListViewAdapter(countryObjects)
        countryList?.adapter = countriesListViewAdapter
        // The position indexes the same list the adapter was built from. The dialog stays open
        // until the presenter confirms the choice with countyDialogSelectedCountry.
        countryList?.onItemClickListener = AdapterView.OnItemClickListener { parent, clickedView, position, id -> // selected country
            val country = countryObjects[position]
            processAction(SocialRegisterAction.ACTION_ON_COUNTRY_CLICK(country))
        }
        countryChooserDialog.show()
    }

    companion object Factory {
        @JvmStatic
        private val ARGS_KEY_SOCIAL_INFO: String = "ARGS_KEY_SOCIAL_INFO"
        @JvmStatic
        val socialMethodFacebook: String = "facebook"

        /**
         * Expects a bundle from generateBundle. Other bundles leave the screen unfilled and make
         * the next button do nothing.
         */
        fun newInstance(args: Bundle): SocialRegisterFragment {
            val fragment = SocialRegisterFragment()
            fragment.arguments = args
            return fragment
        }

        fun generateBundle(socialInfo: SocialInfo): Bundle {
            val bundle = Bundle()
            bundle.putParcelable(ARGS_KEY_SOCIAL_INFO, socialInfo)
            return bundle
        }
    }
}
