/*
 * Serializable value for one poem: its name and text plus type, belong, translation and thought
 * strings, set and read through plain accessors with no checks. No field has a default, so any of
 * them stays null until set. With no serialVersionUID declared, Java serialization derives one
 * from the class's shape.
 */
package com.ixrotra.tool174.entitys;

import java.io.Serializable;

/**
 * A poem; type holds the author or category, belong the author when known.
 */
public class PoetryEntity implements Serializable {
    private String name;
    private String content;
    private String type;
    private String belong;
    private String translation;
    private String thought;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBelong() {
        return belong;
    }

    public void setBelong(String belong) {
        this.belong = belong;
    }

    public String getTranslation() {
        return translation;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    public String getThought() {
        return thought;
    }

    public void setThought(String thought) {
        this.thought = thought;
    }
}
