/*
 * Room access to the book table: queryAll loads every BookBean row, while insert, update and
 * delete each act on one entity on the calling thread.
 */
package com.ixrotra.tool174.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.ixrotra.tool174.entitys.BookBean;

import java.util.List;

@Dao
public interface BookDao {
    @Query("SELECT * FROM book")
    List<BookBean> queryAll();

    @Insert
    void insert(BookBean entity);

    @Update
    void update(BookBean entity);

    @Delete
    void delete(BookBean entity);
}
