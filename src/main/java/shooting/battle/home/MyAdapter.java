/*
 * Fills each grid cell from one site: onCreateViewHolder inflates data_item and caches its icon
 * and name views, and onBindViewHolder sets them from the site at that position and makes a tap
 * pass an ACTION_VIEW intent for the site's URL to the host activity's showinterstitial.
 */
package shooting.battle.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * Binds one category's sites to the grid cells. The context is the DataListActivity that shows
 * the grid: a tap on a cell hands the site's intent to its showinterstitial.
 */
public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

    /**
     * Must be a DataListActivity: each tap casts it, so any other Context throws
     * ClassCastException on click.
     */
    private final Context context;
    private final List<DataMode> modes;

    public MyAdapter(Context context, List<DataMode> modes) {
        this.context = context;
        this.modes = modes;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.data_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final DataMode mode = modes.get(position);
        holder.icon.setImageResource(mode.getImage());
        holder.name.setText(mode.getName());
        // A new listener is set on every bind, so a recycled cell opens the site it now shows, not
        // the one it first held.
        holder.itemView.setOnClickListener(view -> ((DataListActivity) context)
                .showinterstitial(new Intent(Intent.ACTION_VIEW, Uri.parse(mode.getUrl()))));
    }

    @Override
    public int getItemCount() {
        return modes.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView icon;
        private final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            name = itemView.findViewById(R.id.name);
        }
    }
}
