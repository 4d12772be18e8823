/*
 * Shows the bootstrap loading screen: a title, a description, a percentage label and a circular
 * progress bar. Once its view exists, it sends Initialize to the injected presenter. The presenter
 * answers through displayState, first with an InitializeViewTexts state and then with
 * LoadingProgressUpdated states. The texts state fills the labels in Hebrew or English, depending
 * on languageChooser. Non-empty passed texts then replace the title and description, and a fade
 * animation starts on the percentage label. Progress states stop that animation once, move the
 * bar, and show either a rounded percent or, at exactly 100, a finished label.
 */
package com.melvevio.localeconomies.app.common.bootstrapping.v2.bootstrap_loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.dialog.DialogRoute
import com.melvevio.localeconomies.app.common.fragment.v4.MvpFragment
import com.melvevio.localeconomies.app.common.language.AppLanguage
import com.melvevio.localeconomies.app.common.language.LanguageChooser
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter
import com.melvevio.localeconomies.app.common.toolbar.ToolbarState
import com.melvevio.localeconomies.app.deeplink.Route
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import javax.inject.Inject
import kotlin.math.roundToInt

class BootstrapLoadingFragment : MvpFragment<BootstrapLoadingAction, BootstrapLoadingUiState>()
{
    @Inject
    lateinit var languageChooser        : LanguageChooser

    @Inject
    lateinit var presenter              : BootstrapLoadingPresenter
    /**
     * Stays null until onViewCreated looks it up. Updates arriving before then skip the bar
     * through the safe call but still update the label.
     */
    private var progressBar             : CircularProgressBar? = null
    /**
     * Ensures the label's fade animation is cleared only on the first positive progress value, not
     * on every update.
     */
    private var firstProgressUpdate     : Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // Makes the presenter subscribe to download progress and emit the initial texts state.
        processAction(BootstrapLoadingAction.Initialize)
            progressBar = requireView().findViewById(R.id.bootstrap_loading_progress_bar) as CircularProgressBar?
    }

    override fun onResume()
    {
        super.onResume()
        // Re-applied on every resume, so the screen always shows without a toolbar and with a
        // white status bar.
        setToolbarState     (ToolbarState.NONE)
        setStatusBarColor   (R.color.colorWhite)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View?
    {
        return inflater.inflate(R.layout.fragment_bootstrap_loading, container, false)
    }

    override fun displayState(state: BootstrapLoadingUiState)
    {
        super.displayState(state)

        // Language-specific defaults are written first, so every label has text even when no
        // custom texts were passed.
        if (state is BootstrapLoadingUiState.InitializeViewTexts)
        {
            var mainTitle       : TextView
            var subTitle        : TextView
            var percentage      : TextView

            if (languageChooser.getLanguage() == AppLanguage.Hebrew)
            {
                mainTitle           = requireView().findViewById(R.id.bootstrap_loading_main_title  ) as TextView
                mainTitle.text      = getText(R.string.on_boarding_bootstrap_loading_title_he)
                subTitle            = requireView().findViewById(R.id.bootstrap_loading_sub_title   ) as TextView
                subTitle.text       = getText(R.string.on_boarding_bootstrap_loading_desc_text_he)
                percentage          = requireView().findViewById(R.id.bootstrap_loading_percentage  ) as TextView
                percentage.text     = getText(R.string.on_boarding_bootstrap_loading_label_he)
            }
            else
            {
                mainTitle           = requireView().findViewById(R.id.bootstrap_loading_main_title  ) as TextView
                mainTitle.text      = getText(R.string.on_boarding_bootstrap_loading_title_en)
                subTitle            = requireView().findViewById(R.id.bootstrap_loading_sub_title   ) as TextView
                subTitle.text       = getText(R.string.on_boarding_bootstrap_loading_desc_text_en)
                percentage          = requireView().findViewById(R.id.bootstrap_loading_percentage  ) as TextView
                percentage.text     = getText(R.string.on_boarding_bootstrap_loading_label_en)
            }

            // Both texts must be non-empty to override the defaults. For example, a title "X" with
            // an empty description keeps the language defaults for both.
            if (state.mainTitle.isNotEmpty() && state.descriptionText.isNotEmpty())
            {
                mainTitle           = requireView().findViewById(R.id.bootstrap_loading_main_title  ) as TextView
                mainTitle.text      = state.mainTitle
                subTitle            = requireView().findViewById(R.id.bootstrap_loading_sub_title   ) as TextView
                subTitle.text       = state.descriptionText
            }

            percentage      = requireView().findViewById(R.id.bootstrap_loading_percentage  ) as TextView
            // The percentage label keeps fading in and out until the first positive progress value
            // clears it.
            animate(percentage)
        }

        else if(state is BootstrapLoadingUiState.LoadingProgressUpdated)
        {
            // Posts the update to the UI thread. If the fragment has no activity at that moment,
            // the update is dropped.
            activity?.runOnUiThread(object : Runnable
            {
                override fun run()
                {
                    /** PRE-CALC **/
                    val progressValue : Double = state.progress
                    var percentage : TextView
                    // Zero or negative progress changes nothing, so the initial label and its
                    // animation remain.
                    if(progressValue > 0)
                    {
                        if(firstProgressUpdate)
                        {
                            percentage = requireView().findViewById(R.id.bootstrap_loading_percentage) as TextView
                            percentage.clearAnimation()
                            firstProgressUpdate = false
                        }

                        // The bar receives the raw value converted to Float, without rounding.
                        progressBar?.setProgress(progressValue.toFloat())

                        // Uses exact equality. For example, 99.6 rounds to "100%" in the percent
                        // branch but does not show the finished label.
                        if (progressValue == 100.0)
                        {
                            /** FINISHED **/
                            percentage = requireView().findViewById(R.id.bootstrap_loading_percentage) as TextView
                            percentage.setText(getText(if (languageChooser.getLanguage() == AppLanguage.Hebrew) R.string.on_boarding_bootstrap_finish_to_load_label_he else R.string.on_boarding_bootstrap_finish_to_load_label_en))
                            // Restarts the fade animation, now on the finished label.
                            animate(requireView().findViewById(R.id.bootstrap_loading_percentage) as TextView)
                        }
                        else
                        {
                            /** CONTINUE **/
                            percentage = requireView().findViewById(R.id.bootstrap_loading_percentage) as TextView
                            // Rounds to the nearest integer. For example, 42.4 becomes "42%".
                            percentage.text = progressValue.roundToInt().toString() + "%"
                        }
                    }
                }
            })
        }
    }

    /**
     * Routes passed here are ignored.
     */
    override fun navigate(route: Route)
    {
    }

    /**
     * Dialog routes passed here are ignored.
     */
    override fun displayDialog(dialogRoute: DialogRoute)
    {
    }

    /**
     * Loads the fade animation resource anew on each call and starts it immediately on the given
     * view.
     */
    private fun animate(element : View)
    {
        element.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.anim_fade_in_out))
    }


    /***********************************************************************************************
     * FACTORY METHODS
     **********************************************************************************************/
    override fun createNewPresenter(): BasePresenter<BootstrapLoadingAction, BootstrapLoadingUiState>
    {
        // Hands back the injected instance, so the presenter gets the data Dagger read from this
        // fragment's arguments.
        return presenter
    }


    /***********************************************************************************************
     * STATICS
     **********************************************************************************************/
    companion object
    {
        /**
         * This method can be used to construct this fragment in other places.
         */
        @JvmStatic fun newInstance(args : Bundle) : BootstrapLoadingFragment
        {
            // Expects a bundle built by generateBundle, so the module can find the texts under the
            // shared key.
            val fragment = BootstrapLoadingFragment()
            fragment.arguments = args
            return fragment
        }


        /**
         * This method can be used to generate the bundle out of the passed bootstrap texts.
         */
        @JvmStatic fun generateBundle(mainTitle : String, descriptionText : String) : Bundle
        {
            val bundle : Bundle = Bundle()
            // Stored under the key that BootstrapLoadingFragmentModule reads back when building
            // the presenter.
            bundle.putParcelable(BootstrapLoadingBundleKeys.ARGS_KEY_DATA, BootstrapLoadingData(mainTitle, descriptionText))
            return bundle
        }
    }
}
