/*
 * Binds each RewardData to one row inflated from item_reward_limitation, showing its title and
 * limitations text along with either a percentage or an icon. The list is fixed at construction,
 * and the row count is its size.
 */
package com.melvevio.localeconomies.app.main.profile.widgets.limitations

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.main.merchantprofile.RewardData

class LimitationsWidgetAdapter(private val rewardsData: List<RewardData>) :
    RecyclerView.Adapter<LimitationsWidgetAdapter.Companion.LimitationsViewHolder>() {

    companion object {
        /**
         * Views are looked up once when the holder is created and are reused each time
         * RecyclerView rebinds the row.
         */
        class LimitationsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val rewardPresentImageView: ImageView = itemView.findViewById(R.id.limitationItemRewardIcon)
            val rewardPercentageTextView: TextView = itemView.findViewById(R.id.limitationItemPercentage)
            val rewardTitleTextView: TextView = itemView.findViewById(R.id.limitationItemTitle)
            val rewardContentTextView: TextView = itemView.findViewById(R.id.limitationItemContentText)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LimitationsViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // parent supplies the layout params, but attachToRoot is false because RecyclerView adds
        // the row itself.
        return LimitationsViewHolder(
            layoutInflater.inflate(
                R.layout.item_reward_limitation,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return rewardsData.count()
    }

    override fun onBindViewHolder(holder: LimitationsViewHolder, position: Int) {
        // A non-null percentage shows as text, so 10 reads "10%", and hides the icon; a null
        // percentage shows the icon and hides the text. Both branches set both views, so a
        // recycled row never keeps the other branch's visibility, and isInvisible keeps the hidden
        // view's space.
        rewardsData[position].percentage?.let { rewardPercentage ->
            holder.rewardPresentImageView.isInvisible = true
            holder.rewardPercentageTextView.isInvisible = false
            holder.rewardPercentageTextView.text = "${rewardPercentage}%"
        } ?: kotlin.run {
            holder.rewardPresentImageView.isInvisible = false
            holder.rewardPercentageTextView.isInvisible = true
        }

        holder.rewardTitleTextView.text = rewardsData[position].title
        holder.rewardContentTextView.text = rewardsData[position].limitations
    }
}
