// Stand-in for the maker's framework class stark.common.basic.media.audio.AudioFormat: an audio output format;
// callers only cast list items to it.
package stark.common.basic.media.audio;

public class AudioFormat {
}
