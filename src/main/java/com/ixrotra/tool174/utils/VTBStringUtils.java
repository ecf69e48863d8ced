package com.ixrotra.tool174.utils;

import android.content.Context;
import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;

public class VTBStringUtils {

    /**
     * The picked file's path; a content:// address gives way to the real path, which lasts.
     */
    public static String getPictureSelectorPath(Context context, LocalMedia media) {
        String path = media.getAvailablePath();
        if (TextUtils.isEmpty(path) || path.startsWith("content://")) {
            path = TextUtils.isEmpty(media.getRealPath()) ? media.getPath() : media.getRealPath();
        }
        return path;
    }

    public static String getPersmissionsPrompt(Context context) {
        return "存储权限：用于选择图片和导入本地书籍";
    }
}
