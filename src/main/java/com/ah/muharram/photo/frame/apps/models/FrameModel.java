/*
 * Holds one frame's asset path, such as frames/name. It is set only at construction.
 */
package com.ah.muharram.photo.frame.apps.models;

public class FrameModel {

    private String filePath;

    public FrameModel(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }
}
