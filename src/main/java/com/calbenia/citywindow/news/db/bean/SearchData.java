/*
 * Holds one search history row as a fixed value: fields are set only in the constructor,
 * NewCity_NewsDBManager builds these from query rows, and it reads content and time when saving.
 */
package com.calbenia.citywindow.news.db.bean;

/**
 * 新闻搜索历史（新闻数据库search_history表的一行）
 */
public class SearchData {
    /**
     * 行id，新建时为null
     */
    private Long id;
    /**
     * 搜索内容
     */
    private String content;
    /**
     * 搜索时间（毫秒）
     */
    private long time;

    public SearchData(Long id, String content, long time) {
        this.id = id;
        this.content = content;
        this.time = time;
    }

    public Long getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public long getTime() {
        return time;
    }
}
