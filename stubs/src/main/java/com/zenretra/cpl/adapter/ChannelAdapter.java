// Stand-in for the Zenretra ad SDK's ChannelAdapter (com.zenretra, not served).
package com.zenretra.cpl.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;

/** The news channels as a grid of names; a click tells clickListener the channel's position. */
public class ChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity activity;
    public JSONArray channelList;
    public OnChannelClickListener clickListener;

    public interface OnChannelClickListener {
        void onChannelClick(int pos);
    }

    public ChannelAdapter(Activity activity, JSONArray channelList) {
        this.activity = activity;
        this.channelList = channelList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(activity)) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(channelList.optJSONObject(position).optString("name"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onChannelClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return channelList.length();
    }
}
