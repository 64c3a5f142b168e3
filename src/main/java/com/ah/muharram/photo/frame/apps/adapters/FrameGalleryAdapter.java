/*
 * Shows frame images from the app's assets as a scrollable list and passes the chosen frame's
 * asset path to a FrameEditor. setContentList supplies the FrameModel list. onBindViewHolder
 * decodes each row's asset into a bitmap through getBitmapImageFromAssetsFile and sets a click
 * that sends the same path to frameEditor.setFrameBitmap. The context given to the constructor is
 * used both to inflate rows and to open assets.
 */
package com.ah.muharram.photo.frame.apps.adapters;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ah.muharram.photo.frame.apps.FrameEditor;
import com.ah.muharram.photo.frame.apps.R;
import com.ah.muharram.photo.frame.apps.models.FrameModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class FrameGalleryAdapter extends RecyclerView.Adapter<FrameGalleryAdapter.FrameImageHolder> {

    FrameImageHolder holder;
    View view;
    ArrayList<FrameModel> frame_list = new ArrayList<>();
    Context context;
    LayoutInflater inflater;
    FrameEditor frameEditor;

    public FrameGalleryAdapter(Context context, FrameEditor frameEditor) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.frameEditor = frameEditor;
    }

    /**
     * The list is stored by reference, not copied, and positions 0 to list.size()-1 are reported
     * as changed; a null list throws here.
     */
    public void setContentList(ArrayList<FrameModel> list) {
        this.frame_list = list;
        notifyItemRangeChanged(0, list.size());
    }

    @Override
    public FrameImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = inflater.inflate(R.layout.frame_row_item, parent, false);
        holder = new FrameImageHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(FrameImageHolder holder, int position) {
        // The asset is decoded again on every bind, so scrolling back to a row reads its file
        // again. The frame is held in a final local so the listener, made fresh on each bind, uses
        // this row's path even after the holder is recycled.
        final FrameModel frame = frame_list.get(position);
        holder.frameImage.setImageBitmap(getBitmapImageFromAssetsFile(frame.getFilePath()));
        holder.frameImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                frameEditor.setFrameBitmap(frame.getFilePath());
            }
        });
    }

    /**
     * Opens fileName relative to the assets folder and decodes it as RGB_565, which uses two bytes
     * per pixel and has no alpha channel. If opening or reading throws IOException, the trace is
     * printed and null is returned, which leaves the row's ImageView empty.
     */
    private Bitmap getBitmapImageFromAssetsFile(String fileName) {
        Bitmap image = null;
        AssetManager am = context.getResources().getAssets();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        try {
            InputStream is = am.open(fileName);
            image = BitmapFactory.decodeStream(is, null, options);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return image;
    }

    @Override
    public int getItemCount() {
        return frame_list.size();
    }


    public class FrameImageHolder extends RecyclerView.ViewHolder {

        ImageView frameImage;

        public FrameImageHolder(View itemView) {
            super(itemView);
            frameImage = itemView.findViewById(R.id.frame_image_view);
        }
    }
}
