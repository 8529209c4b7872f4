// Stand-in for EpMedia's VideoHandle.EpEditor, the FFmpeg video editor: each edit is handed on to the ffmpeg
// program (Debian's ffmpeg package, on the PATH), run on a worker thread. The listener hears on the main thread,
// in order: progress (the output's time over its expected length), then success (ffmpeg ended well and wrote
// the file) or failure.
package VideoHandle;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EpEditor {
    private static final Pattern TIME = Pattern.compile("(Duration: |time=)(\\d+):(\\d+):(\\d+\\.\\d+)");

    /** Where an edit writes its result. */
    public static class OutputOption {
        public final String outPath;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }

    /** The clip, the filters, the rotation (clockwise) and mirror, then each picture over it at its place. */
    public static void exec(EpVideo video, OutputOption outputOption, OnEditorListener listener) {
        List<String> args = new ArrayList<>();
        if (video.clipDuration > 0) {
            args.addAll(Arrays.asList("-ss", String.valueOf(video.clipStart), "-t", String.valueOf(video.clipDuration)));
        }
        args.addAll(Arrays.asList("-i", video.videoPath));
        List<String> chain = new ArrayList<>(video.filters);
        if (video.mirror) {
            chain.add("hflip");
        }
        for (int turn = 0; turn < video.rotation / 90 % 4; turn++) {
            chain.add("transpose=clock");
        }
        StringBuilder graph = new StringBuilder("[0:v]").append(chain.isEmpty() ? "null" : String.join(",", chain)).append("[v0]");
        for (int i = 0; i < video.draws.size(); i++) {
            EpDraw draw = video.draws.get(i);
            args.addAll(Arrays.asList("-i", draw.picPath));
            String angle = draw.rotate + "*PI/180";
            // The picture turns about its centre, which stays where the unturned picture's centre was.
            graph.append(String.format(Locale.US,
                    ";[%d:v]scale=%d:%d,rotate=%s:ow=rotw(%s):oh=roth(%s):c=none[p%d];[v%d][p%d]overlay=%f-w/2:%f-h/2[v%d]",
                    i + 1, Math.max(1, Math.round(draw.width)), Math.max(1, Math.round(draw.height)), angle, angle, angle, i,
                    i, i, draw.x + draw.width / 2, draw.y + draw.height / 2, i + 1));
        }
        args.addAll(Arrays.asList("-filter_complex", graph.toString(), "-map", "[v" + video.draws.size() + "]", "-map", "0:a?"));
        run(args, outputOption.outPath, video.clipDuration, 1, listener);
    }

    /**
     * The video's sound and the music mixed at the two volumes, for the length of the video; a video without
     * sound gets the music alone.
     */
    public static void music(String videoPath, String musicPath, String outPath, float videoVolume, float musicVolume,
            OnEditorListener listener) {
        String graph = hasSound(videoPath)
                ? "[0:a]volume=" + videoVolume + "[a0];[1:a]volume=" + musicVolume
                        + "[a1];[a0][a1]amix=inputs=2:duration=first:normalize=0[a]"
                : "[1:a]volume=" + musicVolume + ",apad[a]";
        run(Arrays.asList("-i", videoPath, "-i", musicPath, "-filter_complex", graph, "-map", "0:v", "-map", "[a]",
                "-c:v", "copy", "-shortest"), outPath, 0, 1, listener);
    }

    /** Whether ffprobe finds a sound stream in the file. */
    private static boolean hasSound(String path) {
        try {
            Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "a",
                    "-show_entries", "stream=index", "-of", "csv=p=0", path).start();
            boolean found = probe.getInputStream().read() != -1;
            probe.waitFor();
            return found;
        } catch (IOException | InterruptedException e) {
            return false;
        }
    }

    /** Plays the video and its sound times as fast. */
    public static void changePTS(String videoPath, String outPath, float times, OnEditorListener listener) {
        // atempo takes 0.5 at least, so a slower tempo is made of halves.
        List<String> tempo = new ArrayList<>();
        float rest = times;
        for (; rest < 0.5f; rest *= 2) {
            tempo.add("atempo=0.5");
        }
        tempo.add("atempo=" + rest);
        run(Arrays.asList("-i", videoPath, "-filter:v", "setpts=PTS/" + times, "-filter:a", String.join(",", tempo)),
                outPath, 0, times, listener);
    }

    /** A looping GIF played speed times as fast, at frameRate frames a second and width x height (0 keeps the video's). */
    public static void video2Gif(String videoPath, String outPath, int frameRate, int width, int height, float speed,
            OnEditorListener listener) {
        run(Arrays.asList("-i", videoPath, "-vf", "setpts=PTS/" + speed + ",fps=" + frameRate + ",scale=" + width + ":" + height,
                "-loop", "0"), outPath, 0, speed, listener);
    }

    /**
     * Runs ffmpeg on args and outPath; the output lasts length seconds (0: the first input's length) divided by
     * speed.
     */
    private static void run(List<String> args, String outPath, float length, float speed, OnEditorListener listener) {
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-nostdin", "-y", "-hide_banner"));
        command.addAll(args);
        command.add(outPath);
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean done = false;
            try {
                Process process = new ProcessBuilder(command).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
                double total = length / speed;
                Scanner log = new Scanner(process.getErrorStream()).useDelimiter("[\r\n]+");
                while (log.hasNext()) {
                    Matcher time = TIME.matcher(log.next());
                    if (!time.find()) {
                        continue;
                    }
                    double seconds = Integer.parseInt(time.group(2)) * 3600 + Integer.parseInt(time.group(3)) * 60
                            + Double.parseDouble(time.group(4));
                    if (time.group(1).startsWith("D")) {
                        total = total > 0 ? total : seconds / speed;
                    } else if (total > 0) {
                        float progress = (float) Math.min(1, seconds / total);
                        main.post(() -> listener.onProgress(progress));
                    }
                }
                done = process.waitFor() == 0 && new File(outPath).length() > 0;
            } catch (IOException | InterruptedException e) {
                e.printStackTrace();
            }
            main.post(done ? listener::onSuccess : listener::onFailure);
        }).start();
    }
}
