/*
 * Shows LocalVideo entries in a RecyclerView, one row each with the display name and two tappable
 * labels. Taps on either label go to one OnItemClickListener, which the owner sets after
 * construction. The listener gets the row's position so the owner can look the video up in its own
 * list. The adapter keeps the list reference it was given rather than a copy, so the owner's later
 * changes show once it notifies the adapter.
 */
package com.example.bt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eldaren.video.entity.LocalVideo;
import com.example.bt.xiaowu.R;

import java.util.List;

/**
 * A row per video: its name and a 2D and a VR play button.
 */
public class LocalListVideoAdapter extends RecyclerView.Adapter<LocalListVideoAdapter.Holder> {
    private Context context;
    private List<LocalVideo> list;
    /**
     * Stays null until it is set, and the null checks below ignore clicks made before then.
     */
    private OnItemClickListener onItemClickListener = null;

    public LocalListVideoAdapter(Context context, List<LocalVideo> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.local_list_video_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        holder.textName.setText(list.get(position).getDisplayName());
        // The listeners are attached on every bind because a recycled holder still has the
        // listeners of the row it showed before.
        holder.text2D.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick2D(v, position);
        });
        holder.textVR.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemClickVR(v, position);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        TextView textName, text2D, textVR;

        Holder(View view) {
            super(view);
            textName = view.findViewById(R.id.textName);
            text2D = view.findViewById(R.id.text2D);
            textVR = view.findViewById(R.id.textVR);
        }
    }

    public interface OnItemClickListener {
        void onItemClick2D(View v, int position);

        void onItemClickVR(View v, int position);
    }
}
