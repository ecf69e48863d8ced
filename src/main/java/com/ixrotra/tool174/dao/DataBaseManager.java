package com.ixrotra.tool174.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixrotra.tool174.entitys.BookBean;
import com.ixrotra.tool174.entitys.NoteEntity;

import java.util.List;

/**
 * The app's Room database (file "tool174.db"); queries may run on the main thread.
 */
@Database(entities = {NoteEntity.class, BookBean.class}, version = 1, exportSchema = false)
@TypeConverters(DataBaseManager.Converters.class)
public abstract class DataBaseManager extends RoomDatabase {
    private static DataBaseManager instance;
    private static Context appContext;

    public abstract NoteDao getNoteDao();

    public abstract BookDao getBookDao();

    public static synchronized DataBaseManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        // Built again when the application changes (each Robolectric test has its own).
        if (instance == null || appContext != app) {
            instance = Room.databaseBuilder(app, DataBaseManager.class, "tool174.db")
                    .allowMainThreadQueries()
                    .build();
            appContext = app;
        }
        return instance;
    }

    /**
     * Stores a list of picture paths as JSON text.
     */
    public static class Converters {
        @TypeConverter
        public static String fromList(List<String> list) {
            return list == null ? null : new Gson().toJson(list);
        }

        @TypeConverter
        public static List<String> toList(String json) {
            return json == null ? null : new Gson().fromJson(json, new TypeToken<List<String>>() {
            }.getType());
        }
    }
}
