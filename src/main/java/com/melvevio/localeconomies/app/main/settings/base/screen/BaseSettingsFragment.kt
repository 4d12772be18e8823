/*
 * Base for settings screens that show a vertical list of rows. When the view is created it sends
 * Initialize, then draws each state it receives. A NewData state builds the adapter from the rows
 * after their titles are replaced by getRowStrings. An UpdatedData state redraws one position and
 * needs a NewData to have arrived before it. Subclasses supply the row strings and the toolbar
 * title, and can mark themselves as the root screen.
 */
package com.melvevio.localeconomies.app.main.settings.base.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.fragment.v4.MvpFragment
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil
import com.melvevio.localeconomies.app.common.toolbar.ToolbarState
import com.melvevio.localeconomies.app.main.settings.base.adapter.SettingsAdapter
import com.melvevio.localeconomies.app.main.settings.base.data.SettingsRow

import javax.inject.Inject

abstract class BaseSettingsFragment: MvpFragment<SettingsPresenterAction, SettingsScreenUiState>() {

    @Inject
    lateinit var imageLoader: ImageLoadingUtil

    /**
     * Set only in onNewData. Reading it before then throws UninitializedPropertyAccessException.
     */
    protected lateinit var settingsAdapter: SettingsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutResourceFile(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after the view exists, so the state that answers it can look up the RecyclerView.
        processAction(SettingsPresenterAction.Initialize)
    }

    /**
     * A state may carry both parts. newData is handled first, so an adapter exists before the
     * position update in the same state uses it.
     */
    override fun displayState(state: SettingsScreenUiState?) {
        state?.newData?.run { onNewData(this) }
        state?.updatedData?.run { onUpdatedData(this) }
    }

    protected open fun onNewData(newData: SettingsScreenUiState.NewData) {
        // The view must not be null, and the layout must contain R.id.recyclerView. Each call
        // replaces the layout manager and builds a new adapter over the new rows.
        view!!.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this.context).also {
                it.orientation = RecyclerView.VERTICAL
            }

            settingsAdapter = SettingsAdapter(injectRowStrings(newData.settingsScreenRows), imageLoader)
            adapter = settingsAdapter

            addItemDecoration(
                    DividerItemDecoration(
                            this.context,
                            DividerItemDecoration.VERTICAL
                    ).also {
                        // If the divider drawable can't be resolved, setDrawable is skipped and
                        // the decoration keeps its default drawable.
                        ContextCompat.getDrawable(
                                this.context,
                                R.drawable.settings_divider
                        )?.run(it::setDrawable)
                    }

                        )
        }
    }

    protected open fun onUpdatedData(updatedData: SettingsScreenUiState.UpdatedData) {
        settingsAdapter.onDataUpdated(updatedData.positionChanged)
    }

    /**
     * Overrides must still provide a view with id R.id.recyclerView, because onNewData looks it
     * up.
     */
    protected open fun getLayoutResourceFile(): Int = R.layout.fragment_settings

    /**
     *  List of strings to be injected to their views.
     *
     *  Order of strings sent in the array have to be equivalent to their adapter list in their
     *  context.
     */
    abstract fun getRowStrings(): Array<String>

    abstract fun getToolbarStringResource(): Int

    protected open fun isRootFragment(): Boolean = false

    /**
     * Overwrites each row's title in place by index and returns the same list. For example, with 3
     * rows and strings [A, B, C, D], the titles become A, B, C and D goes unused. With only 2
     * strings, get(2) throws ArrayIndexOutOfBoundsException. Rows that were built without a title,
     * such as the profile row, still get one.
     */
    protected open fun injectRowStrings(settingsScreenRows: List<SettingsRow>): List<SettingsRow> {
        getRowStrings().run {
            val length = settingsScreenRows.size
            for (i in 0 until length) {
                settingsScreenRows[i].title = get(i)
            }
        }
        return settingsScreenRows
    }

    override fun onResume() {
        super.onResume()

        // A root screen gets the toolbar without a back control; every other screen gets the back
        // variant.
        setToolbarState(if(isRootFragment()) ToolbarState.COLU_WITH_TITLE_LIGHT else ToolbarState.COLU_BACK_WITH_TITLE_LIGHT)
        setTitle(getToolbarStringResource())
    }
}
