/*
 * Describes one image folder; count is not derived from imageList, which stays null until
 * assigned.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

/**
 * 图片文件夹
 */
public class ImageBucketModel {
    public String bucketName; //文件夹名称
    public int count; //图片数量
    public boolean selected = false; //是否选取
    public List<ImageItemModel> imageList; //包含图片
    public ImageBucketModel(){
        count = 0;
    }
}
