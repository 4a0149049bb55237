package com.calbenia.common.http.download;

import androidx.core.content.FileProvider;

/**
 * 兼容安卓7.0文件URI转换的FileProvider
 */
public class InstallProvider extends FileProvider {
}
