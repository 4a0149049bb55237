/*
 * Stand-in for the GalleryFinal photo picker (cn.finalteam.galleryfinal.GalleryFinal). The phone's
 * gallery is a device that is not rebuilt: no picker screen opens. A pick returns the photo files
 * a test or try hands in through the static nextResult (used once), cut to the options'
 * multi-select limit, to onHanlderSuccess; with nothing handed in it reports onHanlderFailure.
 */
package cn.finalteam.galleryfinal;

import java.util.ArrayList;
import java.util.List;

import cn.finalteam.galleryfinal.model.PhotoInfo;

public class GalleryFinal {
    private static CoreConfig coreConfig;

    /**
     * Paths of the photos the next pick returns, set by a test or try; cleared when a pick uses it.
     */
    public static List<String> nextResult;

    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }

    public static void init(CoreConfig config) {
        coreConfig = config;
    }

    public static void openGalleryMuti(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        List<String> paths = nextResult;
        nextResult = null;
        if (callback == null) {
            return;
        }
        if (paths == null || paths.isEmpty()) {
            callback.onHanlderFailure(requestCode, "未选择图片");
            return;
        }
        FunctionConfig options = config != null ? config : coreConfig == null ? null : coreConfig.functionConfig;
        int max = options == null || options.mutiSelectMaxSize <= 0 ? paths.size() : options.mutiSelectMaxSize;
        List<PhotoInfo> result = new ArrayList<>();
        for (String path : paths) {
            if (result.size() == max) {
                break;
            }
            result.add(new PhotoInfo(path));
        }
        callback.onHanlderSuccess(requestCode, result);
    }
}
