/*
 * Binds a list of promo JSON objects to a RecyclerView. Each row shows its object's name and loads
 * the object's icon URL with Glide, and a tap opens the store details page for the object's
 * package. The row count follows the list's size. Keys that are missing are read through
 * optString, which returns an empty string instead of throwing.
 */
package com.lanverio.gfxtool.others;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanverio.gfxtool.R;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A promo grid's items: each shows its icon and name, and a tap opens its package's store page.
 */
public class SdkDataAdapter extends RecyclerView.Adapter<SdkDataAdapter.MyViewHolder> {
    private final Context context;
    /**
     * Kept as given, so the grid shows the caller's list itself.
     */
    private final ArrayList<JSONObject> list;

    public SdkDataAdapter(Context context, ArrayList<JSONObject> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.sdk_data_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // This is final so the click listener can capture this row's object. Every bind sets a new
        // listener, so a recycled row opens the package it now shows.
        final JSONObject item = list.get(position);
        holder.name.setText(item.optString("name"));
        Glide.with(context).load(item.optString("icon")).into(holder.icon);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + item.optString("package"))));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the icon and name views once per inflated row, so binding does not search the view
     * tree again.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;

        MyViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.icon);
            name = view.findViewById(R.id.name);
        }
    }
}
