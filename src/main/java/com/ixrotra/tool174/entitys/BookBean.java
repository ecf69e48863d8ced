package com.ixrotra.tool174.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A txt book on the shelf; progress is the read percent.
 */
@Entity(tableName = "book")
public class BookBean {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String name;
    private String path;
    // "" means no cover.
    private String imageUrl = "";
    public float progress;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl == null ? "" : imageUrl;
    }

    /**
     * The whole percent shown on the shelf; the field keeps the fraction.
     */
    public int getProgress() {
        return (int) progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
