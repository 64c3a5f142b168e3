/*
 * Builds the fixed list of promoted apps shown by MoreAppsAdapter. Three parallel arrays hold each
 * app's icon drawable, title and package name. getAllApps joins them by index into AppsModel
 * objects.
 */
package com.ah.muharram.photo.frame.apps.utils;

import android.content.Context;

import com.ah.muharram.photo.frame.apps.R;
import com.ah.muharram.photo.frame.apps.models.AppsModel;

import java.util.ArrayList;

public class AppsUtils {

    /**
     * Index i in appicons, appsTitle and appsPackage describes the same app, so any entry added,
     * removed or moved in one array must be matched in the other two.
     */
    private int[] appicons = {R.drawable.ic_pattern_lock, R.drawable.ic_body_builder,
            R.drawable.fainal_icon,R.drawable.ic_nishan_e_haider,
            R.drawable.ic_eid_mubarak,R.drawable.icon_goat,
            R.drawable.ic_pak_flags,R.drawable.ic_ind_flag,
            R.drawable.ic_mehndi_designs};
    private String appsTitle[] = {"Latest pattern screen lock with pictures", "Best body builder face change editor pro",
            "Latest Army Wallpapers And Backgrounds Images",
            "Pak Army Martyrs Day: Nishan E Haider",
            "Latest Eid Mubarak Photo Frame",
            "Bakra Eid Qurbani Ke Masail Guide",
            "Pak Flag Photo Frame For Pictures Free App",
            "Ind Flag Photo Frame For Pictures Free Apps",
            "New Mehndi Designs Latest Images"};
    private String[] appsPackage = {"com.ah.fancy.pattern.lock.apps", "com.army.face.changer.camera.app",
            "com.ah.army.wallpapers.hd.app", "com.ah.pak.army.nishan.e.haider",
            "com.ah.eid.mubarak.photo.frame","com.ah.masail.e.qurbani.sunnat",
            "com.ah.pakistan.flag.photo.frame.apps","com.ah.Indian.flag.photo.frame.apps",
            "com.ah.latest.mehndi.designs.image"};

    ArrayList<AppsModel> apps_list = new ArrayList<>();
    Context context;

    public AppsUtils(Context context) {
        this.context = context;
    }

    /**
     * The loop bound comes from appicons alone, so a shorter title or package array throws
     * ArrayIndexOutOfBoundsException. Entries are appended to the apps_list field, which keeps its
     * contents between calls. With the nine apps here, a second call on the same instance returns
     * eighteen entries, each app twice.
     */
    public ArrayList<AppsModel> getAllApps(){
        for(int i=0; i< appicons.length; i++){
            AppsModel app = new AppsModel();
            app.setAppPackage(appsPackage[i]);
            app.setAppTitle(appsTitle[i]);
            app.setImageId(appicons[i]);
            apps_list.add(app);
        }
        return apps_list;
    }

}
