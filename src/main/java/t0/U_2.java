package t0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The list rows' view holder. */
public class U_2 extends RecyclerView.ViewHolder {

    public U_2(View itemView) {
        super(itemView);
    }
}
