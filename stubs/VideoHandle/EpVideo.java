// Stand-in for EpMedia's VideoHandle.EpVideo: a video and the edits asked of it (filters, clip, rotation,
// pictures drawn over it), handed to EpEditor.
package VideoHandle;

import java.util.ArrayList;
import java.util.List;

public class EpVideo {
    public final String videoPath;
    public final List<String> filters = new ArrayList<>();
    public final List<EpDraw> draws = new ArrayList<>();
    public float clipStart;
    public float clipDuration;
    public int rotation;
    public boolean mirror;

    public EpVideo(String videoPath) {
        this.videoPath = videoPath;
    }

    public EpVideo addFilter(String filter) {
        filters.add(filter);
        return this;
    }

    public EpVideo addDraw(EpDraw draw) {
        draws.add(draw);
        return this;
    }

    public EpVideo clip(float start, float duration) {
        clipStart = start;
        clipDuration = duration;
        return this;
    }

    public EpVideo rotation(int rotation, boolean mirror) {
        this.rotation = rotation;
        this.mirror = mirror;
        return this;
    }
}
