/*
 * Lists countries as flag-and-name rows, saves the tapped one as the chosen country, then restarts
 * Fest_Cale_MainActivity. onCreateViewHolder inflates holidayItemLayout and also opens the "val"
 * preferences and an editor, which the click handler set up in bindHolder later uses. bindHolder
 * loads the flag with Glide and shows the check icon only on the row whose name equals
 * Fest_Cale_MainActivity.countryName. setItems swaps the list and redraws every row.
 */
package app.festivals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrazo.holiday.simplemobilecalendar.schedule.Mycale_Add_Demo.Fest_Cale_SplashScreenActivity;
import com.ralrazo.holiday.simplemobilecalendar.schedule.Mycale_activities.Fest_Cale_MainActivity;

import java.util.ArrayList;

public class HolidayAdapter extends RecyclerView.Adapter {
    /**
     * Public and not final, so changing it sends later onCreateViewHolder calls to a different
     * preferences file.
     */
    public static String PREF_NAME = "val";
    /**
     * Assigned in onCreateViewHolder rather than the constructor. Each new holder reassigns both
     * fields, but they all point to the same preferences file.
     */
    SharedPreferences.Editor editor;
    SharedPreferences prefs;
    /**
     * Raw list whose elements must all be HolidayItem, or the casts in bindHolder throw.
     */
    public ArrayList items;

    private final Context context;

    public HolidayAdapter(ArrayList items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        bindHolder((HolidayViewHolder) holder, position);
    }
    public void bindHolder(final HolidayViewHolder holder, final int position) {
        Glide.with(context)
                .load(((HolidayItem) items.get(position)).getFlagRes())
                .into(holder.flagImage);
        holder.nameText.setText(((HolidayItem) items.get(position)).getName());

        // Visibility is set on both branches because a recycled holder may still show the icon
        // left over from another row.
        if(((HolidayItem) items.get(position)).getName().equals(Fest_Cale_MainActivity.countryName)){
            holder.checkIcon.setVisibility(View.VISIBLE);
        } else{
            holder.checkIcon.setVisibility(View.GONE);
        }

        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Fest_Cale_MainActivity.countryChanged = true;
                Fest_Cale_SplashScreenActivity.splashAdFlag = false;
                // The name and its flag resource id are stored under "countryp" and
                // "countryp_flag", and apply writes them asynchronously.
                editor.putString("countryp", ((HolidayItem) items.get(position)).getName());
                editor.putInt("countryp_flag", ((HolidayItem) items.get(position)).getFlagRes());
                editor.apply();


                context.startActivity(new Intent(context, Fest_Cale_MainActivity.class));
                // Finishing after the start drops this list from the back stack, and the context
                // must be an Activity for the cast.
                Activity activity = (Activity)context;
                activity.finish();
            }
        });
    }

    @Override
    public HolidayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(LayoutRes.holidayItemLayout, parent, false);

        prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
        return new HolidayViewHolder(view);
    }
    public void setItems(ArrayList items) {
        this.items = items;
        // notifyDataSetChanged rebinds every row, so the check icons follow the new list.
        notifyDataSetChanged();
    }

    public class HolidayViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rootLayout;
        ImageView flagImage;
        TextView nameText;
        ImageView checkIcon;

        public HolidayViewHolder(View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(IdRes.rootLayout);
            flagImage = itemView.findViewById(IdRes.flagImage);
            nameText = itemView.findViewById(IdRes.nameText);
            checkIcon = itemView.findViewById(IdRes.checkIcon);
        }
    }
}
