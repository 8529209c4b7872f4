// Stand-in for bottomtrackviewlib's TrackModel: the track modes that its views are set to.
package com.banshengyanyu.bottomtrackviewlib;

public class TrackModel {

    public enum ClipVideoMode {
        OPERATION,
        PREVIEW
    }

    public enum ClipMode {
        CLIP,
        SPLIT,
        CROP
    }
}
