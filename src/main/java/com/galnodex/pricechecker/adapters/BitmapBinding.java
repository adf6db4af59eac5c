/*
 * Loads the image at a Uri into an ImageView with Glide, using the view's own context.
 */
package com.galnodex.pricechecker.adapters;

import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class BitmapBinding {

    public static void loadImage(ImageView view, Uri src) {
        Glide
                .with(view.getContext())
                .load(src)
                .into(view);
    }
}
