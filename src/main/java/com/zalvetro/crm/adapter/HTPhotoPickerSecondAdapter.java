package com.zalvetro.crm.adapter;

import java.util.List;

/** Photo grid that only shows photos (isShow) or also offers the add cell. */
public class HTPhotoPickerSecondAdapter extends PhotoGridAdapter<String> {
    private boolean isShow;

    /** true: only shows the photos; false: also offers the add cell. */
    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
    }

    public HTPhotoPickerSecondAdapter(List<String> list, boolean isShow) {
        super(list, 70);
        this.isShow = isShow;
    }

    @Override
    String path(String item) {
        return item;
    }

    @Override
    boolean canAdd() {
        return !isShow;
    }
}
