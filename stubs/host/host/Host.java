// Host setup for tests and the start example: the pieces of an Android device that Robolectric
// lacks. A media store over the files on the device's shared storage, media information for
// MediaPlayer (and so VideoView) read with ffprobe, storage permissions and all-files access
// granted. Not a copy of any app logic.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

public final class Host {
    private Host() {
    }

    /** Call once per test, before the app's screens start. */
    public static void install() {
        Application app = RuntimeEnvironment.getApplication();
        // Shared storage is the folder that holds the public folders (Music, Movies, ...), new for each
        // test: set here, as a thread left from the last test may have made the lazy default in its folder.
        ShadowEnvironment.setExternalStoragePublicDirectory(RuntimeEnvironment.getTempDirectory().create("storage"));
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        File storage = Environment.getExternalStorageDirectory();
        storage.mkdirs();
        ShadowEnvironment.addExternalDir(storage.getPath());
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(),
                app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        forgetFileProviderRoots();
        ShadowMediaPlayer.setMediaInfoProvider(Host::mediaInfo);
    }

    /** FileProvider keeps the storage roots it first saw in a static cache; each test is a new device. */
    private static void forgetFileProviderRoots() {
        try {
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static ShadowMediaPlayer.MediaInfo mediaInfo(DataSource source) {
        String path;
        try {
            // DataSource keeps the path or URL in a private field and has no getter.
            java.lang.reflect.Field field = DataSource.class.getDeclaredField("dataSource");
            field.setAccessible(true);
            path = (String) field.get(source);
        } catch (ReflectiveOperationException e) {
            path = source.toString();
        }
        return new ShadowMediaPlayer.MediaInfo((int) durationMs(path), 0);
    }

    /** The media's duration in ms as ffprobe reads it (a file or a URL), 0 when unreadable. */
    public static long durationMs(String source) {
        try {
            Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                    "-of", "csv=p=0", source).redirectErrorStream(true).start();
            String line;
            try (BufferedReader out = new BufferedReader(new InputStreamReader(probe.getInputStream()))) {
                line = out.readLine();
            }
            probe.waitFor();
            return (long) (Double.parseDouble(line.trim()) * 1000);
        } catch (Exception e) {
            return 0;
        }
    }
}
