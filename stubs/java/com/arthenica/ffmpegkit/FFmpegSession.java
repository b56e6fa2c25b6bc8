// Stand-in for ffmpeg-kit's FFmpegSession: one run of /usr/bin/ffmpeg and its exit code.
package com.arthenica.ffmpegkit;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FFmpegSession {
    private static final String FFMPEG = "/usr/bin/ffmpeg";
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    private final String[] arguments;
    private volatile ReturnCode returnCode;

    FFmpegSession(String[] arguments) {
        this.arguments = arguments;
    }

    /** Null until ffmpeg has exited. */
    public ReturnCode getReturnCode() {
        return returnCode;
    }

    /**
     * Runs ffmpeg with -y (the app reserves its output names before the run) and -nostdin, reads
     * its output and reports each time= as statistics and every line to the log callback.
     */
    void run(LogCallback logCallback, StatisticsCallback statisticsCallback) {
        List<String> command = new ArrayList<>();
        command.add(FFMPEG);
        command.add("-y");
        command.add("-nostdin");
        command.addAll(Arrays.asList(arguments));
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (logCallback != null) {
                        logCallback.apply(new Log(line));
                    }
                    Matcher matcher = TIME.matcher(line);
                    if (statisticsCallback != null && matcher.find()) {
                        double time = (Integer.parseInt(matcher.group(1)) * 3600
                                + Integer.parseInt(matcher.group(2)) * 60
                                + Double.parseDouble(matcher.group(3))) * 1000;
                        statisticsCallback.apply(new Statistics(time));
                    }
                }
            }
            returnCode = new ReturnCode(process.waitFor());
        } catch (IOException e) {
            if (logCallback != null) {
                logCallback.apply(new Log(String.valueOf(e)));
            }
            returnCode = new ReturnCode(1);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            returnCode = new ReturnCode(ReturnCode.CANCEL);
        }
    }
}
