/*
 * Stand-in for GalleryFinal's set-up (cn.finalteam.galleryfinal.CoreConfig): of what is handed to
 * GalleryFinal.init, the stand-in picker uses the default options; the context, image loader and
 * theme belong to the picker screen, which is not rebuilt.
 */
package cn.finalteam.galleryfinal;

import android.content.Context;

public class CoreConfig {
    FunctionConfig functionConfig;

    public static class Builder {
        private final CoreConfig config = new CoreConfig();

        public Builder(Context context, ImageLoader imageLoader, ThemeConfig themeConfig) {
        }

        public Builder setFunctionConfig(FunctionConfig functionConfig) {
            config.functionConfig = functionConfig;
            return this;
        }

        public CoreConfig build() {
            return config;
        }
    }
}
