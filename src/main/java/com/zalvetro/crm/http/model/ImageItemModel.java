/*
 * Holds an image's id, thumbnail and full paths, and whether it is selected.
 */
package com.zalvetro.crm.http.model;

import java.io.Serializable;

public class ImageItemModel implements Serializable {
    public String imageId;
    public String thumbnailPath;
    public String imagePath;
    public boolean isSelected;
}
