/*
 * Builds the home page by inflating its layout and giving each entry view a click listener that
 * starts an activity. ENTRIES and SCREENS are parallel arrays matched by index, so they must keep
 * the same length and order. The loop runs over ENTRIES and indexes SCREENS, so a longer ENTRIES
 * would throw once SCREENS runs out.
 */
package app.home.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.SelraLio.R;
import com.SelraLio.ui.Art;
import com.SelraLio.ui.Chaps;
import com.SelraLio.ui.EnglishVideo;
import com.SelraLio.ui.Groups;
import com.SelraLio.ui.KenyaCurrency;
import com.SelraLio.ui.KishwahiliVideo;
import com.SelraLio.ui.Pream;
import com.SelraLio.ui.Sched;

/**
 * The home page: one entry per section, each starting that section's screen.
 */
public class HomeFragment extends Fragment {
    /** Each entry's view id, paired by position with the screen it opens. */
    public static final int[] ENTRIES = {
            R.id.home_preamble, R.id.home_chapters, R.id.home_articles, R.id.home_schedules,
            R.id.home_subsidiary, R.id.home_currency, R.id.home_english_anthem, R.id.home_kiswahili_anthem
    };
    /**
     * Matches ENTRIES position by position: the entry at index i opens SCREENS[i], so index 3
     * pairs home_schedules with Sched.
     */
    public static final Class<?>[] SCREENS = {
            Pream.class, Chaps.class, Art.class, Sched.class,
            Groups.class, KenyaCurrency.class, EnglishVideo.class, KishwahiliVideo.class
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        for (int i = 0; i < ENTRIES.length; i++) {
            // Copied into a final local so that each anonymous listener keeps its own screen class
            // rather than the loop index.
            final Class<?> screen = SCREENS[i];
            view.findViewById(ENTRIES[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The intent is built on each click from the host activity and the captured
                    // class.
                    startActivity(new Intent(getActivity(), screen));
                }
            });
        }
        return view;
    }
}
