// Stand-in for EpMedia's VideoHandle.EpEditor, the FFmpeg video editor. FFmpeg can't run here: every edit
// answers at once through the listener's failure path and writes nothing.
package VideoHandle;

public class EpEditor {

    /** Where an edit writes its result. */
    public static class OutputOption {
        public final String outPath;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }

    public static void exec(EpVideo video, OutputOption outputOption, OnEditorListener listener) {
        listener.onFailure();
    }

    public static void music(String videoPath, String musicPath, String outPath, float videoVolume, float musicVolume,
            OnEditorListener listener) {
        listener.onFailure();
    }

    public static void changePTS(String videoPath, String outPath, float times, OnEditorListener listener) {
        listener.onFailure();
    }

    public static void video2Gif(String videoPath, String outPath, int frameRate, int width, int height, float speed,
            OnEditorListener listener) {
        listener.onFailure();
    }
}
