/*
 * Feeds a list of day/time pairs into a RecyclerView, one row per pair. onCreateViewHolder
 * inflates item_opening_hours and keeps its two text views. onBindViewHolder takes the pair at the
 * given position and writes first as the day and second as the time. The list is held as passed
 * in, not copied, so its size and order at bind time decide what is drawn.
 */
package com.melvevio.localeconomies.app.main.profile.widgets.old.hours;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevio.localeconomies.R;

import java.util.List;

public class OpeningHoursAdapter extends RecyclerView.Adapter<OpeningHoursAdapter.OpeningHoursViewHolder> {

    private final List<Pair<String, String>> mOpeningHours;

    public OpeningHoursAdapter(List<Pair<String, String>> openingHours) {
        mOpeningHours = openingHours;
    }

    @NonNull
    @Override
    public OpeningHoursViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself. Passing
        // the parent still lets the row's layout params resolve against it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_opening_hours, parent, false);

        return new OpeningHoursViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OpeningHoursViewHolder holder, int position) {
        Pair<String, String> entry = mOpeningHours.get(position);
        holder.bind(entry.first, entry.second);
    }

    @Override
    public int getItemCount() {
        return mOpeningHours.size();
    }

    public static class OpeningHoursViewHolder extends RecyclerView.ViewHolder {

        TextView mDay;
        TextView mTime;

        public OpeningHoursViewHolder(@NonNull View itemView) {
            super(itemView);
            mDay = itemView.findViewById(R.id.item_opening_hours_day);
            mTime = itemView.findViewById(R.id.item_opening_hours_time);
        }

        public void bind(String day, String time) {
            mDay.setText(day);
            mTime.setText(time);
        }
    }
}
