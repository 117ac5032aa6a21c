/*
 * Shows a list of FestivalEntry objects as cards in a RecyclerView and opens
 * Fest_Cale_EventDetailActivity for the tapped one. onCreateViewHolder inflates eventItemLayout,
 * EventViewHolder finds the title, date and card views, and bindHolder fills them and attaches the
 * click handler. A click writes AppState.selectedDate and AppState.isDetailOpen before starting
 * the detail screen. It closes the hosting Activity only when AppState.source is "searchh".
 */
package app.festivals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.holiday.simplemobilecalendar.schedule.Fest_Cale_EventDetailActivity;

import java.util.ArrayList;

public class EventAdapter extends RecyclerView.Adapter {

    Context context;

    /**
     * Raw list: every element must be a FestivalEntry, or the casts in bindHolder throw
     * ClassCastException.
     */
    ArrayList events;

    public EventAdapter(Context context, ArrayList events) {
        this.context = context;
        this.events = events;
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        bindHolder((EventViewHolder) holder, position);
    }

    public void bindHolder(final EventViewHolder holder, final int position) {

        String title = ((FestivalEntry) events.get(position)).name;
        String date = ((FestivalEntry) events.get(position)).date;

        holder.titleText.setText(title);
        holder.dateText.setText(date);

        holder.card.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Read at click time through the captured position, so it reflects the list's
                // contents at the moment of the tap.
                AppState.selectedDate = ((FestivalEntry) events.get(position)).date;
                AppState.isDetailOpen = false;
                Intent intent = new Intent(context, Fest_Cale_EventDetailActivity.class);
                // The extras are read back from the TextViews, which hold the name and date set
                // earlier in bindHolder.
                intent.putExtra("holiday_name", holder.titleText.getText().toString());
                intent.putExtra("holiday_date", holder.dateText.getText().toString());
                context.startActivity(intent);
                if(AppState.source.equals("searchh")){
                    // On this path the context must be an Activity, or the cast throws
                    // ClassCastException.
                    Activity activity = (Activity) context;
                    activity.finish();
                }
            }
        });
    }

    @Override
    public EventViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EventViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(LayoutRes.eventItemLayout, parent, false));
    }

    public class EventViewHolder extends RecyclerView.ViewHolder {

        private final TextView titleText;

        private final TextView dateText;

        private final CardView card;

        public EventViewHolder(View itemView) {
            super(itemView);
            TextView subtitleText = itemView.findViewById(IdRes.subtitleText);
            this.titleText = itemView.findViewById(IdRes.titleText);
            // Selected state is what lets a marquee-ellipsized TextView scroll.
            this.titleText.setSelected(true);
            this.dateText = itemView.findViewById(IdRes.dateText);
            this.card = itemView.findViewById(IdRes.card);
        }
    }
}
