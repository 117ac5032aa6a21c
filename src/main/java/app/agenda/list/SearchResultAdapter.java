package app.agenda.list;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.festivals.ColorRes;
import app.festivals.DrawableRes;
import app.festivals.IdRes;
import app.festivals.LayoutRes;

import note.data.Note;

import app.actions.ActionHelper;
import helpers.DateFormatUtils;
import helpers.NoteColorHelper;

public class SearchResultAdapter extends RecyclerView.Adapter {

    private String searchText = "";
    private final Context context;
    private List items;
    private int displayMode;

    /**
     * Constructor for the search result list adapter
     * @param items The list of notes to display
     */
    public SearchResultAdapter(List items, Context context, int displayMode) {
        this.items = items;
        this.context = context;
        this.displayMode = displayMode;
    }

    /**
     * onBindViewHolder override for binding views for the event list
     * @param holder ViewHolder for the event list
     * @param i The position of the current view within the recycler
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindItem((SearchResultViewHolder) holder, i);
    }

    /**
     * Event item bind function adds event data to the view
     * @param holder ViewHolder for the event list
     * @param i The position of the current view within the recycler
     */
    public void bindItem(SearchResultViewHolder holder, int i) {
        Note item = (Note) items.get(i);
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
     * OnCreateViewHolder override for inflating the row layout and creating the search result ViewHolder
     * @param parent The ViewGroup containing the RecyclerView
     * @param viewType The view type
     * @return SearchResultViewHolder object to hold view references
     */
    @Override
    public SearchResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutRes.search_result_item, parent, false);
        return new SearchResultViewHolder(view);
    }

    /**
     * Function for setting the items list
     * @param items The list of notes to be displayed
     * @param searchText The text to highlight in the titles
     */
    public void setItemsWithQuery(List items, String searchText) {
        this.items = items;
        this.searchText = searchText;
        notifyDataSetChanged();
    }

    /**
     * ViewHolder for the search result rows
     */
    public class SearchResultViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        Note item;
        TextView dateView;
        TextView titleView;
        ImageView iconView;
        View thumbView;
        RelativeLayout container;

        /**
         * Constructor for the SearchResultViewHolder object
         * @param itemView The parent of the view including the event rows
         */
        public SearchResultViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            iconView = (ImageView) itemView.findViewById(IdRes.result_icon);
            container = (RelativeLayout) itemView.findViewById(IdRes.result_container);
            dateView = (TextView) itemView.findViewById(IdRes.result_date);
            titleView = (TextView) itemView.findViewById(IdRes.result_title);
            thumbView = itemView.findViewById(IdRes.result_color);
        }

        /**
         * Bind function for binding event data to the views
         * @param item Event item to be added to the row
         */
        void bind(Note item) {
            this.item = item;

            this.titleView.setText(item.getContent());

            if (this.item.isChecked()) {
                DateFormatUtils.applyCheckedStyle(titleView);
            } else {
                DateFormatUtils.applyUncheckedStyle(titleView);
            }

            if (item.getPutDate() != null) {
                Calendar result = DateFormatUtils.toCalendar(item.getPutDate());
                Calendar now = Calendar.getInstance();
                long resultMillis = result.getTimeInMillis();
                long nowMillis = now.getTimeInMillis();
                if (resultMillis > nowMillis) {
                    iconView.setImageResource(DrawableRes.ic_upcoming);
                } else {
                    iconView.setImageResource(DrawableRes.ic_past);
                }
                iconView.setVisibility(View.VISIBLE);

                Date date = item.getPutDate();
                String timeString;
                if (displayMode != 1) {
                    timeString = DateFormatUtils.formatDate(
                            context, date.getTime());
                } else {
                    timeString = DateFormat
                            .getTimeInstance(
                                    DateFormat.SHORT)
                            .format(date);
                }
                dateView.setText(timeString);
            }
            else {
                iconView.setVisibility(View.GONE);

                Date date = item.getModifiedDate() == null ?
                        item.getCreateDate() : item.getModifiedDate();
                dateView.setText(DateFormatUtils.formatDate(context, date.getTime()));
            }

            if ((searchText != null) && !searchText.isEmpty()) {
                Log.d("Search_Debug", "Have search text: " + searchText);
                String fullString = item.getContent();
                int start = fullString.toLowerCase().indexOf(searchText.toLowerCase());
                int end = start + searchText.length();
                if (start != -1) {
                    ColorStateList colors = new ColorStateList(
                            new int[][] { new int[] {} },
                            new int[] { context.getResources().getColor(ColorRes.search_highlight) });

                    SpannableString spanText = new SpannableString(fullString);
                    TextAppearanceSpan span = new TextAppearanceSpan(
                            null, android.graphics.Typeface.BOLD, -1, colors, null);
                    spanText.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    titleView.setText(spanText);
                } else {
                    titleView.setText(fullString);
                }
            }

            NoteColorHelper.applyColorWithContainer(context, thumbView, container, item.getColorId());
        }

        /**
         * Opens the bound note, passing along the current search text
         */
        @Override
        public void onClick(View v) {
            Intent intent = ActionHelper.createOpenIntent(context, item);
            intent.putExtra("search_text_key", searchText);
            context.startActivity(intent);
        }
    }
}
