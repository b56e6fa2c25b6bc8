/*
 * Media record that can be sent as a Parcelable and is immutable except for the play flag.
 * writeToParcel and CREATOR must handle the fields in the same order: path, name, duration, size,
 * lastModified, then play.
 */
package com.solvalin.noiseeraser.bean_raser;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 媒体文件：路径、名称、时长（毫秒）、大小（字节）、修改时间（秒）与播放状态
 */
public class MediaInfo implements Parcelable {
    private final String path;
    private final String displayName;
    private final long duration;
    private final long size;
    private final long lastModified;
    /**
     * play is the only mutable field. It is not a constructor argument, so every new instance
     * starts with false.
     */
    private boolean play;

    public MediaInfo(String path, String displayName, long duration, long size, long lastModified) {
        this.path = path;
        this.displayName = displayName;
        this.duration = duration;
        this.size = size;
        this.lastModified = lastModified;
    }

    public String getPath() {
        return path;
    }

    public String getDisplayName() {
        return displayName;
    }

    public long getDuration() {
        return duration;
    }

    public long getSize() {
        return size;
    }

    public long getLastModified() {
        return lastModified;
    }

    public boolean getPlay() {
        return play;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(displayName);
        dest.writeLong(duration);
        dest.writeLong(size);
        dest.writeLong(lastModified);
        // play goes into the parcel as int 1 or 0, and CREATOR maps only 1 back to true.
        dest.writeInt(play ? 1 : 0);
    }

    public static final Creator<MediaInfo> CREATOR = new Creator<MediaInfo>() {
        @Override
        public MediaInfo createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so these reads follow the order of the
            // writes.
            MediaInfo info = new MediaInfo(in.readString(), in.readString(), in.readLong(), in.readLong(), in.readLong());
            info.play = in.readInt() == 1;
            return info;
        }

        @Override
        public MediaInfo[] newArray(int size) {
            return new MediaInfo[size];
        }
    };
}
