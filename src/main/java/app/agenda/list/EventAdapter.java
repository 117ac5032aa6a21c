package app.agenda.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.festivals.IdRes;
import app.festivals.LayoutRes;

import note.data.Note;

import app.actions.ActionHelper;
import helpers.DateFormatUtils;
import helpers.NoteColorHelper;
import helpers.FontHelper;

public class EventAdapter extends RecyclerView.Adapter {

    private final Context context;
    private List items;

    /**
     * Constructor for the event list adapter
     * @param context Context used for fonts, colors and starting activities
     * @param items The list of notes to display
     */
    public EventAdapter(Context context, List items) {
        this.items = items;
        this.context = context;
    }

    /**
     * onBindViewHolder override for binding views for the event list
     * @param holder ViewHolder for the event list
     * @param position The position of the current view within the recycler
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((EventViewHolder) holder, position);
    }

    /**
     * Event item bind function adds event data to the view
     * @param holder ViewHolder for the event list
     * @param position The position of the current view within the recycler
     */
    public void bindItem(EventViewHolder holder, int position) {
        Note item = (Note) items.get(position);
        holder.bind(item);
    }

    /**
     * Function for getting the number of item objects to be displayed
     * @return Integer value of the number of event items
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * OnCreateViewHolder override for inflating the row layout and creating the event list ViewHolder
     * @param parent The ViewGroup containing the RecyclerView
     * @param viewType The view type
     * @return EventViewHolder object to hold view references
     */
    @Override
    public EventViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(LayoutRes.event_item, parent, false);
        return new EventViewHolder(view);
    }

    /**
     * Function for setting the items list
     * @param items The list of notes to be displayed
     */
    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * EventViewHolder class for view reference definitions
     */
    public class EventViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        Note item;
        TextView titleView;
        TextView timeView;
        TextView dayView;
        View photoView;

        /**
         * Constructor for EventViewHolder object
         * @param itemView The parent of the view including the rows
         */
        public EventViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            timeView = (TextView) itemView.findViewById(IdRes.event_time);
            dayView = (TextView) itemView.findViewById(IdRes.event_day);
            titleView = (TextView) itemView.findViewById(IdRes.event_title);
            photoView = itemView.findViewById(IdRes.event_color);
        }

        /**
         * Bind function for binding event data to the views
         * @param item Event item to be added to the row
         */
        void bind(Note item) {
            this.item = item;
            if (item.isChecked()) {
                DateFormatUtils.applyCheckedStyle(titleView);
            } else {
                DateFormatUtils.applyUncheckedStyle(titleView);
            }
            //Bind Views Here
            Date date = item.getPutDate();

            // take only day of month to display as the day
            String dateString = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
            String[] dayString = dateString.split("-");
            String day = dayString[2];

            dayView.setTypeface(FontHelper.getTypeface(context, "Rubik-Medium"));
            dayView.setText(day);
            timeView.setText(java.text.DateFormat.getTimeInstance(java.text.DateFormat.SHORT).format(date));

            String title = item.getContent();
            titleView.setText(title);
            if (title != null) {
                NoteColorHelper.applyColor(context, photoView, item.getColorId());
            }
        }

        /**
         * Opens the bound note when the row is clicked
         */
        @Override
        public void onClick(View v) {
            context.startActivity(ActionHelper.createOpenIntent(context, item));
        }
    }
}
