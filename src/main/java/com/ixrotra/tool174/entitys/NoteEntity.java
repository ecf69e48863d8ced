/*
 * Room row for a note in table "note", holding a generated int key, a title, the text, a list of
 * image paths and a long last-modified time, with plain getters and setters and no checks;
 * Serializable so a whole note can travel in an Intent extra.
 */
package com.ixrotra.tool174.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.List;

/**
 * A reading note; id 0 means not stored yet, imgPath may be empty.
 */
@Entity(tableName = "note")
public class NoteEntity implements Serializable {
    /**
     * A 0 id makes Room generate the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String title;
    private String content;
    /**
     * Room needs a type converter to persist this List<String> column.
     */
    private List<String> imgPath;
    private long lastModified;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImgPath() {
        return imgPath;
    }

    public void setImgPath(List<String> imgPath) {
        this.imgPath = imgPath;
    }

    public long getLastModified() {
        return lastModified;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }
}
