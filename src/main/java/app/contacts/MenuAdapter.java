/*
 * Shows a list of menu labels in a RecyclerView, one menu_layout row per string, and reports taps
 * to a MenuListener through MenuItemClickListener.
 */
package app.contacts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritetra.fakevideocall.livecamera.randomcall.R;

import listeners.MenuListener;

import java.util.List;

public final class MenuAdapter extends RecyclerView.Adapter {

    public MenuListener listener;

    public List<String> items;


    public MenuAdapter(List<String> items, MenuListener listener) {
        this.items = items;
        this.listener = listener;
    }

    public final class MenuViewHolder extends RecyclerView.ViewHolder {
        public TextView label;

        public MenuViewHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.txt_menu);
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String item = items.get(position);
        // The cast holds because onCreateViewHolder only ever creates MenuViewHolder.
        final MenuViewHolder vh = (MenuViewHolder) holder;
        vh.label.setText(item);

        // A new listener is set on each bind. It keeps the holder rather than this position, so
        // the value sent on a tap is read from the holder at that moment.
        vh.label.setOnClickListener(new MenuItemClickListener(this, vh));

    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType is ignored, since every row uses the same layout.
        View viewLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_layout, parent, false);
        return new MenuViewHolder(viewLayout);
    }

}
