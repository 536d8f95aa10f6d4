/*
 * Stand-in for the PictureViewer library's settings (com.SuperKotlin.pictureviewer.PictureConfig):
 * the images, the first one shown, the page number, the download folder and button, the placeholder.
 */
package com.SuperKotlin.pictureviewer;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The Builder writes into a single instance and build returns that same object without copying it;
 * the viewer reads the package-private fields directly.
 */
public class PictureConfig implements Serializable {
    ArrayList<String> list = new ArrayList<>();
    int position, placeHolder;
    String downloadPath = "pictureviewer";
    boolean showNumber = true, needDownload;

    public static class Builder {
        private final PictureConfig config = new PictureConfig();

        public Builder setListData(ArrayList<String> list) {
            config.list = list;
            return this;
        }

        public Builder setPosition(int position) {
            config.position = position;
            return this;
        }

        public Builder setDownloadPath(String downloadPath) {
            config.downloadPath = downloadPath;
            return this;
        }

        public Builder setIsShowNumber(boolean showNumber) {
            config.showNumber = showNumber;
            return this;
        }

        public Builder needDownload(boolean needDownload) {
            config.needDownload = needDownload;
            return this;
        }

        public Builder setPlacrHolder(int placeHolder) {
            config.placeHolder = placeHolder;
            return this;
        }

        public PictureConfig build() {
            return config;
        }
    }
}
