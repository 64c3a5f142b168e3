/*
 * Drives FrameEditor under Robolectric. It checks that every frame asset appears in the gallery,
 * that tapping one copies it into the frame view, and that the more-apps dialog lists each app's
 * icon and opens a store link on tap. Each test starts a fresh activity in launch and idles the
 * main looper, so RecyclerView children exist before they are read.
 */
package com.ah.muharram.photo.frame.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.ah.muharram.photo.frame.apps.adapters.FrameGalleryAdapter;
import com.ah.muharram.photo.frame.apps.models.AppsModel;
import com.ah.muharram.photo.frame.apps.models.FrameModel;
import com.ah.muharram.photo.frame.apps.utils.AppsUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FrameEditorTest {

    /**
     * The test frame assets are expected to be solid images in these colours, in the order the
     * assets folder lists them, so one sampled pixel identifies each frame.
     */
    private static final int[] FRAME_COLORS = {Color.BLUE, Color.GREEN, Color.RED};

    private FrameEditor editor;
    private RecyclerView gallery;

    @Before
    public void launch() {
        editor = Robolectric.setupActivity(FrameEditor.class);
        gallery = editor.findViewById(R.id.frame_gallery);
        // Runs posted work such as layout, so the gallery's children are built before any test
        // counts them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Bitmap bitmapOf(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void galleryShowsEachFrameAsset() {
        assertEquals(FRAME_COLORS.length, gallery.getChildCount());
        for (int i = 0; i < FRAME_COLORS.length; i++) {
            assertEquals(FRAME_COLORS[i], bitmapOf((ImageView) gallery.getChildAt(i)).getPixel(5, 5));
        }
    }

    @Test
    public void tappingAFrameShowsItInTheEditor() {
        ImageView frameView = editor.findViewById(R.id.frame_view);
        for (int i = 0; i < FRAME_COLORS.length; i++) {
            // Each click must replace the frame view's bitmap, so every pass checks the colour of
            // the frame just tapped.
            gallery.getChildAt(i).performClick();
            assertEquals(FRAME_COLORS[i], bitmapOf(frameView).getPixel(5, 5));
        }
    }

    @Test
    public void missingFrameGivesNoBitmap() {
        FrameGalleryAdapter adapter = new FrameGalleryAdapter(editor, editor);
        adapter.setContentList(new ArrayList<>(Arrays.asList(new FrameModel("frames/missing.png"))));
        gallery.setAdapter(adapter);
        shadowOf(Looper.getMainLooper()).idle();
        // The adapter still binds a row for an unreadable path. It gives a drawable with no bitmap
        // rather than throwing.
        assertNull(bitmapOf((ImageView) gallery.getChildAt(0)));
    }

    private RecyclerView openMoreApps() {
        editor.findViewById(R.id.more_apps).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Each click builds a new dialog, so the latest dialog is the one just opened. Its view is
        // the RecyclerView made in showMoreApps.
        return (RecyclerView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
    }

    @Test
    public void moreAppsShowsEachAppsIcon() {
        RecyclerView apps = openMoreApps();
        ArrayList<AppsModel> expected = new AppsUtils(editor).getAllApps();
        assertEquals(9, apps.getChildCount());
        for (int i = 0; i < 9; i++) {
            // Icons must match AppsUtils' list position by position, compared by the resource id
            // each drawable was created from.
            assertEquals(expected.get(i).getImageId(),
                    shadowOf(((ImageView) apps.getChildAt(i)).getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void tappingAnIconOpensItsStorePage() {
        RecyclerView apps = openMoreApps();
        apps.getChildAt(2).performClick();
        Intent intent = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Because the flags are compared with assertEquals, NEW_TASK must be the only flag set.
        // getNextStartedActivity removes the intent it returns, so the later call sees only the
        // second click.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());
        assertEquals("market://details?id=com.ah.army.wallpapers.hd.app", intent.getDataString());
        apps.getChildAt(8).performClick();
        assertEquals("market://details?id=com.ah.latest.mehndi.designs.image",
                shadowOf(editor).getNextStartedActivity().getDataString());
    }

    @Test
    public void tappingAnIconWithoutAStoreKeepsTheAppOpen() {
        // With activity checking on, starting an intent that nothing can handle throws. The test
        // passes only if the click handler absorbs that and no activity is recorded as started.
        shadowOf(editor.getApplication()).checkActivities(true);
        openMoreApps().getChildAt(0).performClick();
        assertNull(shadowOf(editor).getNextStartedActivity());
    }
}
