package t0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView adapter whose subclasses give the item count, the binding and the row creation. */
public abstract class x_2 extends RecyclerView.Adapter<U_2> {

    public abstract int a();

    public abstract void c(U_2 holder, int position);

    public abstract U_2 d(ViewGroup parent);

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final void onBindViewHolder(U_2 holder, int position) {
        c(holder, position);
    }

    @Override
    public final U_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return d(parent);
    }
}
