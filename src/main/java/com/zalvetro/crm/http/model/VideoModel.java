/*
 * Moves one video's data between Android components as a Parcelable. writeToParcel writes the
 * eight fields in a fixed order, and CREATOR calls the Parcel constructor, which reads them back
 * in that same order through the public constructor. Only path, duration, title and bitmap have
 * getters, so id, resolution, size and date travel through the parcel but cannot be read from
 * outside.
 */
package com.zalvetro.crm.http.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A video on the phone: its path, title, resolution, size (bytes), date, duration (ms) and a
 * frame to show.
 */
public class VideoModel implements Parcelable {
    private int id;
    private String path;
    private String title;
    private String resolution;
    private long size;
    private long date;
    private long duration;
    private Bitmap bitmap;

    public VideoModel(int id, String path, String title, String resolution, long size, long date, long duration, Bitmap bitmap) {
        this.id = id;
        this.path = path;
        this.title = title;
        this.resolution = resolution;
        this.size = size;
        this.date = date;
        this.duration = duration;
        this.bitmap = bitmap;
    }

    /**
     * Java evaluates arguments left to right, so these reads follow writeToParcel's order: an int,
     * three strings, three longs and a parcelable. Reordering either side puts values into the
     * wrong fields.
     */
    protected VideoModel(Parcel in) {
        this(in.readInt(), in.readString(), in.readString(), in.readString(), in.readLong(), in.readLong(), in.readLong(),
                (Bitmap) in.readParcelable(Bitmap.class.getClassLoader()));
    }

    public static final Creator<VideoModel> CREATOR = new Creator<VideoModel>() {
        @Override
        public VideoModel createFromParcel(Parcel in) {
            return new VideoModel(in);
        }

        @Override
        public VideoModel[] newArray(int size) {
            return new VideoModel[size];
        }
    };

    public String getPath() {
        return path;
    }

    public long getDuration() {
        return duration;
    }

    public String getTitle() {
        return title;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(path);
        dest.writeString(title);
        dest.writeString(resolution);
        dest.writeLong(size);
        dest.writeLong(date);
        dest.writeLong(duration);
        // The bitmap's pixels go into the parcel itself, so a large frame makes the parcel large.
        // A null bitmap is written as null and read back as null.
        dest.writeParcelable(bitmap, flags);
    }
}
