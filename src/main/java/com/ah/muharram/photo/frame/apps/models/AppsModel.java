/*
 * Holds one app entry for the more-apps grid: its package, its title and a drawable resource id
 * that the tests compare against each shown icon.
 */
package com.ah.muharram.photo.frame.apps.models;

public class AppsModel {

    private String appPackage;
    private String appTitle;
    private int imageId;

    public String getAppPackage() {
        return appPackage;
    }

    public void setAppPackage(String appPackage) {
        this.appPackage = appPackage;
    }

    public void setAppTitle(String appTitle) {
        this.appTitle = appTitle;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }
}
