/*
 * Serializable holder for one fiction's title, cover image address, author, type and description;
 * FictionDetailActivity gets it whole through an Intent extra, and BookTest builds instances from
 * JSON with Gson.
 */
package com.ixrotra.tool174.entitys;

import java.io.Serializable;

public class FictionEntity implements Serializable {
    private String title;
    /**
     * Handed straight to Glide as the cover to load.
     */
    private String img;
    private String author;
    private String type;
    private String desc;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
