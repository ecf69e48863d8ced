package com.ixrotra.tool174.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Finds e-book files on external storage.
 */
public class EBookSourceProvider {

    /**
     * Scans storage for files ending in "." + type off the main thread; the list, in a fixed order,
     * arrives on the main thread (empty when the scan fails).
     */
    public static void scanEBookByMineTypes(Context context, String type, Consumer<List<File>> consumer) {
        String suffix = ("." + type).toLowerCase(Locale.ROOT);
        Observable.fromCallable(() -> {
                    List<File> files = new ArrayList<>();
                    scan(Environment.getExternalStorageDirectory(), suffix, files);
                    return files;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, e -> consumer.accept(new ArrayList<>()));
    }

    private static void scan(File dir, String suffix, List<File> out) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files);
        for (File f : files) {
            if (f.isDirectory()) {
                scan(f, suffix, out);
            } else if (f.getName().toLowerCase(Locale.ROOT).endsWith(suffix)) {
                out.add(f);
            }
        }
    }
}
