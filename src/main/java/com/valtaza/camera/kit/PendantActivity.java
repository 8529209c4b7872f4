package com.valtaza.camera.kit;

import com.valtaza.camera.kit.filter.CameraActivity;

/**
 * The kit's camera screen as the app opens it: the filter camera with its watermark ("pendant").
 */
public class PendantActivity extends CameraActivity {
}
