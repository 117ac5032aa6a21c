/*
 * Provides one titled section of a sectioned RecyclerView list of notes: a header row showing the
 * section title, then one event row per note in the list it was given. The library builds views
 * from the header and item layouts named in the constructor and hands them to getHeaderViewHolder
 * and getItemViewHolder. The bind callbacks then cast those holders back, so each pair must stay
 * in step. Each row shows the note's text, a checked or unchecked title style, a formatted date or
 * a no-date placeholder, and its colour, and opens the note when tapped.
 */
package app.agenda.list;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Date;
import java.util.List;

import app.festivals.IdRes;
import app.festivals.LayoutRes;
import app.festivals.StringRes;

import note.data.Note;

import app.actions.ActionHelper;
import helpers.DateFormatUtils;
import helpers.NoteColorHelper;
import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

public class SectionedEventAdapter extends Section {

    private final String title;
    /**
     * Notes shown in this section; getContentItemsTotal reads its size live and
     * onBindItemViewHolder indexes into it, so each element must be a Note or the cast there
     * throws ClassCastException.
     */
    private final List items;
    private final SectionMarker marker;
    private final Context context;

    public SectionedEventAdapter(Context context, String title, List items, SectionMarker marker) {
        // The item layout is the same event_item row used by the flat event list, so the row
        // holder looks up the same view ids.
        super(SectionParameters.builder()
                .itemResourceId(LayoutRes.event_item)
                .headerResourceId(LayoutRes.section_header)
                .build());
        this.title = title;
        this.items = items;
        this.marker = marker;
        this.context = context;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        // The cast holds because getHeaderViewHolder is the only place header holders are created
        // for this section.
        SectionHeaderViewHolder vh = (SectionHeaderViewHolder) holder;
        vh.titleView.setText(title);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        SectionEventViewHolder vh = (SectionEventViewHolder) holder;
        // The position counts from the section's first item rather than from the whole list, so it
        // indexes items directly.
        Note item = (Note) items.get(position);
        vh.bind(item);
    }

    @Override
    public int getContentItemsTotal() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new SectionHeaderViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new SectionEventViewHolder(view);
    }

    public interface SectionMarker {
    }

    public class SectionHeaderViewHolder extends RecyclerView.ViewHolder {
        final TextView titleView;

        SectionHeaderViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(IdRes.section_title);
        }
    }

    public class SectionEventViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        Note item;
        TextView titleView;
        TextView timeView;
        TextView dayView;
        View photoView;

        SectionEventViewHolder(View itemView) {
            super(itemView);
            // Each row listens for its own clicks; onClick opens whichever note the most recent
            // bind stored in item.
            this.itemView.setOnClickListener(this);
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
            dayView.setVisibility(View.GONE);
            // Unlike the flat event list, the day column is hidden and the full date goes into the
            // time view through formatDate; a null date shows the no_date string instead.
            Date date = item.getPutDate();

            // notes without a date show a placeholder text instead
            if (date != null) {
                timeView.setText(DateFormatUtils.formatDate(
                        context, date.getTime()));
            } else {
                timeView.setText(context.getString(StringRes.no_date));
            }

            String title = item.getContent();
            titleView.setText(title);
            // The colour marker is set only when the note text is non-null, so a row bound to a
            // note without text is left with the marker state it already had.
            if (title != null) {
                NoteColorHelper.applyColor(context, photoView, item.getColorId());
            }

        }

        /**
         * Opens the bound note when the row is clicked
         */
        @Override
        public void onClick(View v) {
            // The intent is built from the note bound to this row at the moment of the click.
            context.startActivity(ActionHelper.createOpenIntent(context, item));
        }
    }
}
