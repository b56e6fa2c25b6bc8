/*
 * Static helpers for native library loading and byte-range arithmetic, alongside shared static
 * fields. loadNativeLibrary turns a link failure into an Error whose message describes the device
 * and its ABIs, so startup stops with a detailed report. The range helpers take raw offsets and
 * counts and either compare two arrays or throw when a range does not fit a size.
 */
package ffmpeg;

import android.os.Build;

import com.arthenica.ffmpegkit.FFmpegKitConfig;

import defaults.DefaultSource;

import elements.Element;

import kotlin.jvm.internal.Intrinsics;

import text.Strings;

public abstract class BufferUtil {
    public static final Element[] EMPTY = new Element[0];
    public static SharedState sharedInstance;
    public static boolean loaded;

    public static boolean isNotTestMode() {
        // Test mode is on whenever the property exists, whatever its value; the library loads only
        // when the property is unset.
        return System.getProperty("enable.ffmpeg.kit.test.mode") == null;
    }

    public static void loadNativeLibrary(String libraryName) {
        if (isNotTestMode()) {
            try {
                System.loadLibrary(libraryName);
            } catch (UnsatisfiedLinkError e) {
                Throwable cause = e;

                // The device description joins Build fields with the ABI lists formatted by
                // FFmpegKitConfig.argumentsToString.
                String format = String.format("FFmpegKit failed to start on %s.", "brand: " + Build.BRAND + ", model: " + Build.MODEL + ", device: " + Build.DEVICE + ", api level: " + Build.VERSION.SDK_INT + ", abis: " + FFmpegKitConfig.argumentsToString(Build.SUPPORTED_ABIS) + ", 32bit abis: " + FFmpegKitConfig.argumentsToString(Build.SUPPORTED_32_BIT_ABIS) + ", 64bit abis: " + FFmpegKitConfig.argumentsToString(Build.SUPPORTED_64_BIT_ABIS));

                // Rethrown as an Error with the link error as its cause, so the original stack
                // trace is kept.
                throw new Error(format, cause);
            }
        }
    }

    /**
     * Returns the source's default only for the sentinel; any other value, including 0 or -1, is
     * returned unchanged.
     */
    public static final int resolveOrDefault(DefaultSource source, int value) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        // -1234567890 marks a value that was not set
        return value == -1234567890 ? source.defaultValue() : value;
    }

    public static final boolean regionMatches(int aOffset, byte[] a, int bOffset, byte[] b, int byteCount) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        // There are no bounds checks beyond Java's own: a range past either array throws
        // ArrayIndexOutOfBoundsException, and a byteCount of 0 or less returns true.
        for (int i = 0; i < byteCount; i++) {
            if (a[i + aOffset] != b[i + bOffset]) {
                return false;
            }
        }
        return true;
    }

    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // ORing offset and byteCount is negative if either one is, and size - offset avoids
        // overflow from offset + byteCount. For example, size 10, offset 8 and byteCount 3 fail
        // because 10 - 8 = 2 < 3.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException(Strings.startBuilder("size=", size, " offset=").append(offset).append(" byteCount=").append(byteCount).toString());
        }
    }

}
