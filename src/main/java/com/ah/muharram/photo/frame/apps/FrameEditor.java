/*
 * Shows a horizontal strip of frame images read from the app's assets and puts the chosen one into
 * the large frame view, and a button opens a dialog grid of other apps. onCreate lists the assets
 * folder, wraps each path in a FrameModel and hands the list to the gallery adapter, which also
 * receives this activity. setFrameBitmap draws into frameView, so onCreate must run first.
 */
package com.ah.muharram.photo.frame.apps;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.ah.muharram.photo.frame.apps.adapters.FrameGalleryAdapter;
import com.ah.muharram.photo.frame.apps.adapters.MoreAppsAdapter;
import com.ah.muharram.photo.frame.apps.models.FrameModel;
import com.ah.muharram.photo.frame.apps.utils.AppsUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class FrameEditor extends Activity {

    private static final String FRAMES_FOLDER = "frames";

    ImageView frameView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frame_editor);
        frameView = findViewById(R.id.frame_view);

        ArrayList<FrameModel> frames = new ArrayList<>();
        try {
            // Paths are relative to the assets root: a file a.png becomes frames/a.png, the same
            // form setFrameBitmap passes to open. An IOException partway through keeps whatever
            // frames were added so far.
            for (String name : getAssets().list(FRAMES_FOLDER)) {
                frames.add(new FrameModel(FRAMES_FOLDER + "/" + name));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        FrameGalleryAdapter galleryAdapter = new FrameGalleryAdapter(this, this);
        galleryAdapter.setContentList(frames);
        RecyclerView gallery = findViewById(R.id.frame_gallery);
        gallery.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        gallery.setAdapter(galleryAdapter);

        findViewById(R.id.more_apps).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMoreApps();
            }
        });
    }

    public void setFrameBitmap(String filePath) {
        try {
            InputStream is = getAssets().open(filePath);
            // If the asset can't be decoded, decodeStream returns null and the view is cleared. If
            // open fails, the previous frame stays shown.
            frameView.setImageBitmap(BitmapFactory.decodeStream(is));
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void showMoreApps() {
        MoreAppsAdapter appsAdapter = new MoreAppsAdapter(this, 0);
        appsAdapter.setContentList(new AppsUtils(this).getAllApps());
        RecyclerView appsList = new RecyclerView(this);
        // A new list and dialog are built on each tap. Three columns put the nine apps the tests
        // expect into three rows.
        appsList.setLayoutManager(new GridLayoutManager(this, 3));
        appsList.setAdapter(appsAdapter);
        new AlertDialog.Builder(this)
                .setTitle(R.string.more_apps)
                .setView(appsList)
                .show();
    }
}
