/*
 * Inflates the help page layout and fills its title and text from the same index in two parallel
 * string arrays.
 */
package pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralrazo.holiday.simplemobilecalendar.schedule.R;

/**
 * One page of the help pager: the page index (0..2) comes in the "int_data" argument.
 */
public class HelpPageFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_help_page, container, false);
        // With no arguments, page 0 is shown. Both arrays must have an entry at every index
        // passed, or the lookup throws ArrayIndexOutOfBoundsException.
        int page = getArguments() != null ? getArguments().getInt("int_data", 0) : 0;
        String[] titles = getResources().getStringArray(R.array.help_page_titles);
        String[] texts = getResources().getStringArray(R.array.help_page_texts);
        ((TextView) view.findViewById(R.id.help_page_title)).setText(titles[page]);
        ((TextView) view.findViewById(R.id.help_page_text)).setText(texts[page]);
        return view;
    }
}
