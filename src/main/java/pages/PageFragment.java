/*
 * Builds the Recent page: it reads the bundled skin.json, turns its "Skins" array into SkinItems
 * and hands them to a one-column SkinListAdapter.
 */
package pages;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.skin.list.SkinListAdapter;

import com.torverio.welmevia.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

import model.SkinItem;

import org.json.JSONException;
import org.json.JSONObject;

/** The Recent page: one skin per row, read from the bundled skin.json. */
public class PageFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.page_fragment, container, false);
        ArrayList skins = new ArrayList();
        try {
            InputStream in = getActivity().getAssets().open("skin.json");
            // The \A delimiter makes the whole stream one token, so next() returns the file's full
            // text.
            skins = SkinItem.listOf(new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getJSONArray("Skins"));
            in.close();
        } catch (IOException | JSONException e) {
            Log.e("PageFragment", "skin.json", e);
        }
        RecyclerView recyclerView = view.findViewById(R.id.rl_update);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        // Variant 1 makes the adapter build Recent rows.
        recyclerView.setAdapter(new SkinListAdapter(skins, getActivity(), 1));
        return view;
    }
}
