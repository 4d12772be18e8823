/*
 * Feeds a RecyclerView with one row per tag string, each inflated from a single tag layout and
 * shown with a leading "#". Rows are created in onCreateViewHolder, which caches the text view in
 * the holder, and filled by position in onBindViewHolder. The list is fixed at construction, so
 * new tags need a new adapter.
 */
package com.melvevio.localeconomies.app.main.profile.widgets.about

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melvevio.localeconomies.R

class TagsAdapter(private val tags: List<String>): RecyclerView.Adapter<TagsAdapter.Companion.TagsAdapterViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TagsAdapterViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.widget_business_profile_about_item_tags, parent, false)
        return TagsAdapterViewHolder(view)
    }

    override fun onBindViewHolder(holder: TagsAdapterViewHolder, position: Int) {
        val tag = tags[position]
        // For example, the tag "coffee" is shown as "#coffee".
        holder.tagTextView.text = "#$tag"
    }

    override fun getItemCount(): Int = tags.size

    companion object {
        class TagsAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
            var tagTextView: TextView

            init {
                tagTextView = itemView.findViewById(R.id.widgetBusinessProfileTagItemTextview)
            }
        }
    }
}
