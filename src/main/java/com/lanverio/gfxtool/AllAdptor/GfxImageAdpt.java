/*
 * Feeds a grid with one image view per name in Constant.imageNames, loading each from the app's
 * "image" asset folder with Glide. The count and the items read the shared list on every call, so
 * the list must be filled before the grid first asks for its count.
 */
package com.lanverio.gfxtool.AllAdptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lanverio.gfxtool.Constant;
import com.lanverio.gfxtool.R;

/**
 * The gallery's images, from Constant.imageNames. Each item carries its position as its tag, which
 * GfxGalleryAct.showImage (the item's android:onClick) reads.
 */
public class GfxImageAdpt extends BaseAdapter {
    private final Context context;

    public GfxImageAdpt(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return Constant.imageNames.size();
    }

    @Override
    public Object getItem(int position) {
        return Constant.imageNames.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is used as it is, so the tag and image below are set again on every
        // bind. The item layout's root must be an ImageView or the cast fails.
        ImageView imageView = (ImageView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.gallery_item, parent, false));
        imageView.setTag(position);
        Glide.with(context).load("file:///android_asset/image/" + Constant.imageNames.get(position)).into(imageView);
        return imageView;
    }
}
