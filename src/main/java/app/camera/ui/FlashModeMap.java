/*
 * Holds a lookup table from CameraView Flash ordinals to the case labels 1 to 4 for OFF, ON, AUTO
 * and TORCH.
 */
package app.camera.ui;

import com.otaliastudios.cameraview.controls.Flash;

public abstract class FlashModeMap {
    // Maps Flash ordinals to switch case labels.
    public static final int[] $SwitchMap$com$otaliastudios$cameraview$controls$Flash = new int[Flash.values().length];

    static {
        // Each entry is filled in its own try, so a constant missing from the runtime Flash enum
        // leaves only its slot at 0 rather than failing class initialisation.
        try {
            $SwitchMap$com$otaliastudios$cameraview$controls$Flash[Flash.OFF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$otaliastudios$cameraview$controls$Flash[Flash.ON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$otaliastudios$cameraview$controls$Flash[Flash.AUTO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$otaliastudios$cameraview$controls$Flash[Flash.TORCH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
