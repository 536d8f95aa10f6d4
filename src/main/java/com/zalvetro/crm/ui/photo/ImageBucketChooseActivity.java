package com.zalvetro.crm.ui.photo;

import android.app.Activity;

/**
 * The album chooser in front of ImageChooseActivity. Nothing in the app opens either screen; only
 * the extra key below, which ImageChooseActivity reads, is used.
 */
public class ImageBucketChooseActivity extends Activity {
    /** Int extra handed back in ImageEvent so the receiver knows which screen asked. */
    public static final String EXTRA_FROM_TYPE = "extra_from_type";
}
