/*
 * Room access to the note table: queryAll loads every NoteEntity row, while insert, update and
 * delete each act on one entity on the calling thread.
 */
package com.ixrotra.tool174.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.ixrotra.tool174.entitys.NoteEntity;

import java.util.List;

@Dao
public interface NoteDao {
    @Query("SELECT * FROM note")
    List<NoteEntity> queryAll();

    @Insert
    void insert(NoteEntity entity);

    @Update
    void update(NoteEntity entity);

    @Delete
    void delete(NoteEntity entity);
}
