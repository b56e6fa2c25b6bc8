// Replacement of the app's backend for runs and tests on this machine: multipart upload, voice/background separation with ffmpeg, files folder.
package backend;

import static backend.ReplacementServer.json;

import backend.ReplacementServer.Fail;
import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Takes the multipart part named "file", writes it to a temp folder and runs ffmpeg twice on it
 * after forcing stereo: the vocals file gets half the sum of the two channels, the accompaniment
 * half their difference. Result names join the filtered base name, a per-upload counter and the
 * upload's extension when it is a listed audio type, else wav; the input copy is deleted whether
 * ffmpeg succeeds or fails. A failed run deletes its output and throws Fail code 2 with the last
 * log line. read serves those files by bare name, refusing slashes and "..".
 */
final class Separator {
    /** Voice is the centre of the stereo mix, background the sides; mono input is first spread to both channels
     * (at ffmpeg's usual -3 dB), so it all counts as voice. */
    private static final String VOICE = "aformat=channel_layouts=stereo,pan=mono|c0=0.5*c0+0.5*c1";
    private static final String BACKGROUND = "aformat=channel_layouts=stereo,pan=mono|c0=0.5*c0-0.5*c1";
    /** Upload extensions kept for the results; anything else (e.g. a video) gives .wav files. */
    private static final Set<String> AUDIO_EXTENSIONS = Set.of("mp3", "wav", "m4a", "aac", "flac", "ogg");
    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern FILE_PART = Pattern.compile(";\\s*name=\"file\"");
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    private record Upload(String fileName, byte[] data) {
    }

    private final ReplacementServer server;
    private final Path folder;
    private final AtomicInteger counter = new AtomicInteger();

    Separator(ReplacementServer server) throws IOException {
        this.server = server;
        this.folder = Files.createTempDirectory("noiseeraser-files");
    }

    Object separate(HttpExchange exchange) throws Exception {
        Upload upload = readUpload(exchange);
        if (upload == null) throw new Fail(1, "file missing");
        String name = upload.fileName().isEmpty() ? "upload" : upload.fileName();
        int dot = name.lastIndexOf('.');
        String base = (dot > 0 ? name.substring(0, dot) : name).replaceAll("[^\\p{L}\\p{N}_-]", "_");
        String original = dot > 0 ? name.substring(dot + 1).replaceAll("[^A-Za-z0-9]", "").toLowerCase() : "";
        String extension = AUDIO_EXTENSIONS.contains(original) ? original : "wav";
        int n = counter.incrementAndGet();
        String vocals = base + "_vocals_" + n + "." + extension;
        String accompaniment = base + "_accompaniment_" + n + "." + extension;
        Path input = folder.resolve("upload_" + n + "." + original);
        Files.write(input, upload.data());
        try {
            ffmpeg(input, VOICE, folder.resolve(vocals));
            ffmpeg(input, BACKGROUND, folder.resolve(accompaniment));
        } finally {
            Files.deleteIfExists(input);
        }
        return json("vocals", url(vocals), "accompaniment", url(accompaniment),
                "vocalsName", vocals, "accompanimentName", accompaniment);
    }

    /** The bytes of a file in the files folder, or null when there is no such file. */
    byte[] read(String name) throws IOException {
        if (name.isEmpty() || name.contains("/") || name.contains("..")) return null;
        Path file = folder.resolve(name);
        return Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
    }

    void deleteFiles() {
        try (Stream<Path> files = Files.walk(folder)) {
            files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
        } catch (IOException ignored) {
            // a temp dir left behind is harmless
        }
    }

    private String url(String name) {
        return server.baseUrl() + "/noiseeraser/files/" + URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20");
    }

    private static void ffmpeg(Path input, String filter, Path output) throws Exception {
        Process process = new ProcessBuilder(List.of("/usr/bin/ffmpeg", "-nostdin", "-y", "-v", "error",
                "-i", input.toString(), "-vn", "-af", filter, output.toString()))
                .redirectErrorStream(true).start();
        String log = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (process.waitFor() != 0) {
            Files.deleteIfExists(output);
            String[] lines = log.strip().split("\n");
            throw new Fail(2, lines[lines.length - 1].strip());
        }
    }

    /** The part named "file" of a multipart/form-data body, or null when there is none. */
    private static Upload readUpload(HttpExchange exchange) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.startsWith("multipart/form-data")) return null;
        Matcher boundary = BOUNDARY.matcher(type);
        if (!boundary.find()) return null;
        byte[] body = exchange.getRequestBody().readAllBytes();
        byte[] delimiter = ("\r\n--" + boundary.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        // the first delimiter has no leading CRLF, the others do; "at" always points at "--boundary"
        int at = indexOf(body, Arrays.copyOfRange(delimiter, 2, delimiter.length), 0);
        while (at >= 0) {
            int start = at + delimiter.length - 2;
            if (start + 2 > body.length || (body[start] == '-' && body[start + 1] == '-')) return null;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delimiter, headersEnd + 4);
            if (headersEnd < 0 || next < 0) return null;
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            if (FILE_PART.matcher(headers).find()) {
                Matcher fileName = FILE_NAME.matcher(headers);
                return new Upload(fileName.find() ? fileName.group(1) : "", Arrays.copyOfRange(body, headersEnd + 4, next));
            }
            at = next + 2;
        }
        return null;
    }

    private static int indexOf(byte[] haystack, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= haystack.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (haystack[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
