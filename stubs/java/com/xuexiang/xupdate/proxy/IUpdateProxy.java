package com.xuexiang.xupdate.proxy;

import android.content.Context;

import com.xuexiang.xupdate.entity.UpdateEntity;

import java.io.File;

// Stand-in for XUpdate's update proxy: downloads the package and hands it to the installer.
public interface IUpdateProxy {
    Context getContext();

    void startDownload(UpdateEntity updateEntity, DownloadListener listener);

    /** Called on the main thread. */
    interface DownloadListener {
        void onProgress(int percent);

        /** file is null when the download or the hand-off failed. */
        void onDone(File file, Throwable error);
    }
}
