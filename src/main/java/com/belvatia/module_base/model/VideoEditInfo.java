/*
 * Serializable holder for a video file's path and total duration; toString prints both fields,
 * with the duration wrapped in quotes like text.
 */
package com.belvatia.module_base.model;

import java.io.Serializable;

public class VideoEditInfo implements Serializable {

    /**
     * 文件路径
     */
    public String path;

    /**
     * 总时长
     */
    public long time;


    @Override
    public String toString() {
        return "VideoEditInfo{" +
                "path='" + path + '\'' +
                ", time='" + time + '\'' +
                '}';
    }
}
