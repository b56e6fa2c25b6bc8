/*
 * Builds ffmpeg argument strings for muting a video, extracting its audio and replacing its audio
 * track, passing every path through quote.
 */
package utils;

/**
 * The app's ffmpeg command lines: arguments joined by spaces, a path with a space in it wrapped in
 * double quotes so it stays one argument.
 */
public final class CommandBuilder {
    private CommandBuilder() {
    }

    public static String quote(String argument) {
        // Example: /sdcard/My Music/a.mp3 comes back wrapped in double quotes, while /sdcard/a.mp3
        // is returned unchanged.
        return argument.contains(" ") ? "\"" + argument + "\"" : argument;
    }

    /** The video with its audio track removed, the video stream copied as it is. */
    public static String muteVideo(String videoPath, String outputPath) {
        // -c:v copy keeps the video stream without re-encoding it, and -an drops every audio
        // stream.
        return "-i " + quote(videoPath) + " -c:v copy -an " + quote(outputPath);
    }

    /** The audio track of a video as a file of format (mp3, aac, m4a, wav or flac, no dot). */
    public static String extractAudio(String videoPath, String format, String outputPath) {
        String codec;
        switch (format) {
            case "mp3":
                codec = " -acodec libmp3lame";
                break;
            case "aac":
            case "m4a":
                codec = " -acodec aac";
                break;
            case "wav":
                codec = " -acodec pcm_s16le";
                break;
            case "flac":
                codec = " -acodec flac";
                break;
            default:
                // For any other format no codec is named, and ffmpeg picks one from the output
                // file's extension.
                codec = "";
        }
        // -vn drops the video stream, so only audio is written.
        return "-i " + quote(videoPath) + " -vn" + codec + " " + quote(outputPath);
    }

    /** The video stream of videoPath with the audio of audioPath, ending with the shorter one. */
    public static String buildCommand(String videoPath, String audioPath, String outputPath) {
        // Takes the first video stream of the first input and the first audio stream of the
        // second, copying the video and encoding that audio to AAC.
        return "-i " + quote(videoPath) + " -i " + quote(audioPath)
                + " -map 0:v:0 -map 1:a:0 -c:v copy -c:a aac -shortest " + quote(outputPath);
    }
}
