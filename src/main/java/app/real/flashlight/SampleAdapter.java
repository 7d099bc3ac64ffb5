/*
 * Feeds a RecyclerView from a short string list repeated to fill a fixed 5632 rows, so the list
 * scrolls far without new data. Each row inflates item2 and shows the string at its position
 * modulo the list size.
 */
package app.real.flashlight;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class SampleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * An empty list makes the modulo in onBindViewHolder divide by zero, so it needs at least one
     * item.
     */
    private List<String> items;
    private static final int VIRTUAL_COUNT = 5632;

    public SampleAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item2, parent, false);

        return new ItemViewHolder(v);
    }

    /**
     * Wraps positions around the list: with 3 items, position 7 binds items.get(1).
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder)holder).textView.setText(items.get(position % items.size()));

    }

    @Override
    public int getItemCount() {
        return VIRTUAL_COUNT;
    }

    protected class ItemViewHolder extends RecyclerView.ViewHolder {
        protected TextView textView;
        public ItemViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.item_tview);
        }
    }

}
